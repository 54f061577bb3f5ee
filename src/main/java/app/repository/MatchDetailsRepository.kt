/*
 * Fetches a match's header info by forwarding matchId and sid to ApiService through the inherited
 * apiCall wrapper, creating the service lazily on the first request.
 */
package app.repository

import app.api.ApiService
import app.api.BaseRepository
import app.api.ApiServiceFactory
import com.zendevo.architecture.entity.ApiResponse
import com.zendevo.architecture.entity.MatchHeaderInfo

class MatchDetailsRepository: BaseRepository() {

    private val service: ApiService by lazy {
        ApiServiceFactory.getApi()
    }

    suspend fun getHeaderInfo(matchId: Int, sid: Int): ApiResponse<MatchHeaderInfo> {
        return apiCall { service.getMatchHeader(matchId, sid) }
    }
}
