/*
 * Nests records as HistoryGrade, then a TeamGrade per side, then a GradeItem per group, and keeps
 * the cut-off counts as strings. Every count, rate and goal figure is a nullable string.
 */
package com.zendevo.architecture.entity

/**
 * 战绩特征：两队对积分榜前 frontCount 名与后 backCount 名球队的战绩
 */
class HistoryGrade {
    var frontCount: String? = null
    var backCount: String? = null
    var home: TeamGrade? = null
    var away: TeamGrade? = null

    class TeamGrade {
        var front: GradeItem? = null
        var back: GradeItem? = null
    }

    /**
     * Holds result counts with their rates, plus goals scored and conceded with per-match
     * averages, for one group of opponents.
     */
    class GradeItem {
        var win: String? = null
        var draw: String? = null
        var lose: String? = null
        var winRate: String? = null
        var drawRate: String? = null
        var loseRate: String? = null
        var goal: String? = null
        var goalAvg: String? = null
        var against: String? = null
        var againstAvg: String? = null
    }
}
