/*
 * Pairs a list of HistoryMatchItem rows with one Sum of totals; both may be null.
 */
package com.zendevo.architecture.entity

/**
 * 一组历史比赛与其汇总
 */
class HistoryMatch {
    var list: MutableList<HistoryMatchItem>? = null
    var sum: Sum? = null

    /**
     * Totals for the list: cards, goals and goals conceded with their averages, result counts with
     * winRate, and the pan and big figures, all as nullable strings.
     */
    class Sum {
        var redCards: String? = null
        var yellowCards: String? = null
        var goal: String? = null
        var avgGoal: String? = null
        var against: String? = null
        var avgAgainst: String? = null
        var winRate: String? = null
        var home: String? = null
        var draw: String? = null
        var away: String? = null
        var panRate: String? = null
        var panHome: String? = null
        var panDraw: String? = null
        var panAway: String? = null
        var bigRate: String? = null
        var bigHome: String? = null
        var bigAway: String? = null
    }
}
