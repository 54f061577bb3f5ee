/*
 * Standings keyed by group name, with rows of per-team totals.
 */
package com.zendevo.architecture.entity

/**
 * 积分榜：list 按分组（如小组）给出各队排名，description 为说明文字
 */
class TrankData {
    /**
     * Both the map and each group's row list may be null.
     */
    var list: Map<String, MutableList<TrankInfo>?>? = null
    var description: String? = null

    /**
     * One team's standing; every count and the goal difference are strings, so sorting by them
     * needs parsing.
     */
    class TrankInfo {
        var teamName: String? = null
        var logo: String? = null
        var color: String? = null
        var matchesTotal: String? = null
        var winTotal: String? = null
        var drawTotal: String? = null
        var lossTotal: String? = null
        var goalsForTotal: String? = null
        var goalsAgainstTotal: String? = null
        var goalDiffTotal: String? = null
        var pointsTotal: String? = null
    }
}
