/*
 * Ten match statistics for one team, each a nullable string that callers must parse before doing
 * arithmetic.
 */
package com.zendevo.architecture.entity

class OverStatistic {
    var shotsGoal: String? = null
    var shotsOnGoal: String? = null
    var goal: String? = null
    var loseGoal: String? = null
    var fouls: String? = null
    var yellowCards: String? = null
    var redCards: String? = null
    var ballPossession: String? = null
    var freeKicks: String? = null
    var corners: String? = null
}
