/*
 * Forwards app version, token and home pop-up requests through the inherited request helper to a
 * lazily created ApiService.
 */
package app.repository

import app.api.ApiService
import app.api.ApiServiceFactory
import app.api.BaseRepository
import com.zendevo.architecture.entity.ApiResponse
import com.zendevo.architecture.entity.LoginInfo
import com.zendevo.architecture.entity.ShowPopInfo
import com.zendevo.architecture.entity.UpDateAppInfo

class MainRepository : BaseRepository() {

    private val service: ApiService by lazy { ApiServiceFactory.getApi() }

    suspend fun upDateApp(): ApiResponse<UpDateAppInfo> = request {
        service.getAppVersion()
    }

    /**
     * The response is typed as LoginInfo even though the call is checkToken.
     */
    suspend fun refreshToken(): ApiResponse<LoginInfo> = request {
        service.checkToken()
    }

    suspend fun showHomePop(): ApiResponse<ShowPopInfo> = request {
        service.getHomePopInfo()
    }

}
