/*
 * Self-referencing like HistoryPlayer: leagueRank nests another HistoryRank that holds the same
 * three items.
 */
package com.zendevo.architecture.entity

/**
 * 一队的积分排名：总、主客场、近期；leagueRank 为联赛积分中的同样三项
 */
class HistoryRank {
    var total: HistoryRankItem? = null
    var homeAway: HistoryRankItem? = null
    var recent: HistoryRankItem? = null
    var leagueRank: HistoryRank? = null
}
