/*
 * Implements Serializable, so it can be written into a Bundle, and its ids are strings here.
 */
package com.zendevo.architecture.entity

import java.io.Serializable

/**
 * 赛事的一个赛季；column 为该赛季可看的数据页（schedule、players、rank 等）
 */
class SeasonInfo : Serializable {
    var leagueId: String? = null
    var seasonId: String? = null
    var seasonName: String? = null
    var column: MutableList<String>? = null
}
