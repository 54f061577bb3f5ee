/*
 * One row in a match history list. Every field, scores and cards included, is a nullable string,
 * so numeric comparisons need parsing first.
 */
package com.zendevo.architecture.entity

class HistoryMatchItem {
    var matchId: String? = null
    var leagueName: String? = null
    var leagueType: String? = null
    var matchDate: String? = null
    // 距比赛的天数，已赛的比赛为空
    var gapDay: String? = null
    var homeName: String? = null
    var awayName: String? = null
    var homeLogo: String? = null
    var awayLogo: String? = null
    /**
     * Only the home side has a rank field here, while both sides have a position.
     */
    var homeRank: String? = null
    var homePosition: String? = null
    var awayPosition: String? = null
    var homeGoals: String? = null
    var awayGoals: String? = null
    var homeHaffGoals: String? = null
    var awayHaffGoals: String? = null
    var homeRedCards: String? = null
    var awayRedCards: String? = null
    // 盘口与盘路（赢、走、输）
    var handicap: String? = null
    var panlu: String? = null
    // 大小球盘口与结果（大、小）
    var overgoal: String? = null
    var daxiaoqiu: String? = null
}
