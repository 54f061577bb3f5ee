/*
 * Loads an expert's home page and refreshes the login token, each through the shared ApiService,
 * with failures returned inside the response by apiCall.
 */
package app.repository

import app.api.ApiService
import app.api.ApiServiceFactory
import app.api.BaseRepository
import com.zendevo.architecture.entity.ApiResponse
import com.zendevo.architecture.entity.ExpertHomeInfo
import com.zendevo.architecture.entity.LoginInfo

class ExpertHomeApi : BaseRepository() {

    private val service: ApiService by lazy { ApiServiceFactory.getApi() }

    suspend fun getExpertHome(ownerId: Int): ApiResponse<ExpertHomeInfo> = apiCall {
        // ownerId picks the expert whose home is loaded.
        service.getExpertHome(ownerId)
    }

    /** 刷新登录信息（token 与过期时刻） */
    suspend fun getLoginInfo(): ApiResponse<LoginInfo> = apiCall {
        service.checkToken()
    }
}
