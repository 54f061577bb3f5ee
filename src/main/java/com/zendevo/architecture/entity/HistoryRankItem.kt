/*
 * One standings row; position, counts, goals, points and winRate are all nullable strings, so
 * sorting or arithmetic must parse them first.
 */
package com.zendevo.architecture.entity

class HistoryRankItem {
    var name: String? = null
    var logo: String? = null
    var position: String? = null
    var matches: String? = null
    var win: String? = null
    var draw: String? = null
    var loss: String? = null
    var goals: String? = null
    var goalsAgainst: String? = null
    var points: String? = null
    var winRate: String? = null
}
