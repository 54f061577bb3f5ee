/*
 * Fetches a match formation by passing matchId and type unchanged to ApiService inside the
 * inherited apiCall, with the service obtained lazily on first use.
 */
package app.repository

import app.api.ApiService
import app.api.ApiServiceFactory
import app.api.BaseRepository
import com.zendevo.architecture.entity.ApiResponse
import com.zendevo.architecture.entity.FormationInfo

class LineUpRepository : BaseRepository() {
    private val apiLazy = lazy {
        ApiServiceFactory.getApi()
    }

    private fun getApi(): ApiService {
        return apiLazy.value
    }

    suspend fun getFormation(matchId: Int?, type: Int): ApiResponse<FormationInfo> = apiCall {
        getApi().getFormation(matchId, type)
    }
}
