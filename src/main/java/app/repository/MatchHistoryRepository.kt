/*
 * Fetches match history from the API through a lazily created ApiService, with each suspend method
 * wrapping one service call in BaseRepository's safeCall and returning its ApiResponse.
 */
package app.repository

import app.api.ApiService
import app.api.ApiServiceFactory
import app.api.BaseRepository
import com.zendevo.architecture.entity.ApiResponse
import com.zendevo.architecture.entity.HistoryInfo
import com.zendevo.architecture.entity.HistoryMatch

class MatchHistoryRepository : BaseRepository() {
    /**
     * Built from ApiServiceFactory on first access, then reused for every later call on this
     * repository.
     */
    private val service: ApiService by lazy {
        ApiServiceFactory.getApi()
    }
    suspend fun getFilterHistory(
        matchID: Int?,
        type: Int,
        matchNum: String?,
        history: Int?,
        ope: Int?,
        subsidy: Int?
    ): ApiResponse<HistoryMatch> {
        // The first two arguments go by position; matchNum reaches the service as its type
        // parameter, history as count, ope as leagueFilter and subsidy as homeAwayFilter.
        return safeCall(call = {
            service.getFilteredHistory(
                matchID,
                type,
                type = matchNum,
                count = history,
                leagueFilter = ope,
                homeAwayFilter = subsidy
            )
        })
    }
    suspend fun getHistory(
        matchID: Int?,
        type: Int
    ): ApiResponse<HistoryInfo> {
        return safeCall(call = {
            service.getMatchHistory(
                matchID,
                type
            )
        })
    }

}
