/*
 * Fetches a match overview through a lazily created ApiService, passing the call through
 * BaseRepository's safeCall.
 */
package app.repository

import app.api.ApiService
import app.api.ApiServiceFactory
import app.api.BaseRepository
import com.zendevo.architecture.entity.ApiResponse
import com.zendevo.architecture.entity.OverViewInfo

class OverViewRepository : BaseRepository() {
    private val service: ApiService by lazy {
        ApiServiceFactory.getApi()
    }
    /**
     * A null matchId is forwarded as-is along with type.
     */
    suspend fun getOverView(matchId:Int?,type:Int):ApiResponse<OverViewInfo>{
        return safeCall(call = {service.getMatchOverview(matchId, type)})
    }
}
