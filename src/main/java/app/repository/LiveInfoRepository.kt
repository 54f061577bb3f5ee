/*
 * Fetches live data for one match by passing matchId and status to ApiService inside the inherited
 * apiCall. The service comes from ApiServiceFactory on first use.
 */
package app.repository

import app.api.ApiService
import app.api.ApiServiceFactory
import app.api.BaseRepository
import com.zendevo.architecture.entity.ApiResponse
import com.zendevo.architecture.entity.LiveInfo

/**
 * 直播数据
 */
class LiveInfoRepository : BaseRepository() {
    private val apiLazy = lazy {
        ApiServiceFactory.getApi()
    }

    private fun getApi(): ApiService {
        return apiLazy.value
    }

    /**
     *获取数据流
     * @param matchId matchId
     * @param status matchStatus
     */
    suspend fun getLiveInfo(matchId: Int?, status: Int?): ApiResponse<LiveInfo> = apiCall {
        // Both nullable arguments are forwarded as they are.
        getApi().getLiveInfo(matchId,status)
    }


}
