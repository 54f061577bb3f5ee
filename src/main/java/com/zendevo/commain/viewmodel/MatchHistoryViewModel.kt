/*
 * Forwards match history requests to MatchHistoryRepository, one plain and one filtered, and
 * returns its ApiResponse unchanged.
 */
package com.zendevo.commain.viewmodel

import app.repository.MatchHistoryRepository
import com.zendevo.architecture.entity.ApiResponse
import com.zendevo.architecture.entity.HistoryInfo
import com.zendevo.architecture.entity.HistoryMatch
import com.zendevo.architecture.net.BaseViewModel

class MatchHistoryViewModel : BaseViewModel() {

    private val historyApi: MatchHistoryRepository by lazy { MatchHistoryRepository() }

    suspend fun getHistory(matchId: Int?, sportId: Int): ApiResponse<HistoryInfo> {
        return historyApi.getHistory(matchId, sportId)
    }

    /**
     * matchId may be null but sportId is required; type, count, leagueFilter and homeAwayFilter
     * are all nullable and passed positionally in this order.
     */
    suspend fun getFilterHistory(
        matchId: Int?, sportId: Int, type: String?, count: Int?, leagueFilter: Int?, homeAwayFilter: Int?
    ): ApiResponse<HistoryMatch> {
        return historyApi.getFilterHistory(matchId, sportId, type, count, leagueFilter, homeAwayFilter)
    }

}
