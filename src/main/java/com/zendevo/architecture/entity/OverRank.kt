/*
 * Holds one team's ranking fields as nullable strings, and isNull reports whether the ranking
 * parts are all missing.
 */
package com.zendevo.architecture.entity

/**
 * 一队的排名：联赛排名（league、position、matches、points 与胜平负）或世界排名（rank 与洲际排名）
 */
class OverRank {
    var league: String? = null
    var position: String? = null
    var matches: String? = null
    var points: String? = null
    var win: String? = null
    var draw: String? = null
    var loss: String? = null
    var rank: String? = null
    var zonalArea: String? = null
    var zonalRank: String? = null

    /**
     * 没有任何排名数据
     */
    fun isNull(): Boolean {
        // league, win, draw, loss and zonalArea are not checked, so a rank holding only those
        // still counts as empty; null and blank both count as missing.
        return position.isNullOrBlank() && rank.isNullOrBlank() && matches.isNullOrBlank()
                && points.isNullOrBlank() && zonalRank.isNullOrBlank()
    }
}
