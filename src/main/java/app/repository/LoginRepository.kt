/*
 * Wraps remote calls for user info, verify codes, logout, SMS sending and login, trust login and
 * verify checks. Each suspend method hands its ApiService call to the inherited request helper and
 * returns that helper's ApiResponse. The class keeps no state except the shared service, so the
 * methods can be called in any order, and the login sequence is up to the caller.
 */
package app.repository

import app.api.ApiService
import app.api.ApiServiceFactory
import app.api.BaseRepository
import com.zendevo.architecture.entity.ApiResponse
import com.zendevo.architecture.entity.CheckVerifyInfo
import com.zendevo.architecture.entity.LoginInfo
import com.zendevo.architecture.entity.UserInfo
import com.zendevo.architecture.entity.VerifyInfo

class LoginRepository : BaseRepository() {
    /**
     * Built on first access, so creating the repository does not build the API, and later calls on
     * this instance reuse it.
     */
    private val service: ApiService by lazy { ApiServiceFactory.getApi() }

    suspend fun getBaseInfo(
    ): ApiResponse<UserInfo> =
        request { service.getUserInfo() }

    suspend fun getVerify(
        param: String
    ): ApiResponse<VerifyInfo> =
        request { service.getVerifyCode(param) }

    suspend fun getLogout(
    ): ApiResponse<Any?> =
        request { service.logout() }

    suspend fun postSmslogin(
        mobile: String?,
        smsCode: String?
    ): ApiResponse<LoginInfo> =
        request {
            // remaining parameters keep the service's defaults
            service.smsLogin(phone = mobile, verify = smsCode)
        }

    suspend fun postSendSms(
        mobile: String?,
        areaCode: String?,
        captchaVerifyToken: String?
    ): ApiResponse<Any?> =
        request {
            service.sendSms(
                phone = mobile,
                verify = areaCode,
                type = captchaVerifyToken
            )
        }

    suspend fun postTrustlogin(
        trustCode: String?,
        istest: String?
    ): ApiResponse<LoginInfo> =
        request {
            // the third parameter keeps the service's default
            service.trustLogin(
                loginToken = trustCode,
                deviceName = istest
            )
        }
    suspend fun checkVerify(
        mobile: String?,
        smsCode: String?
    ): ApiResponse<CheckVerifyInfo> =
        request {
            // These arguments are passed by position, so their order must match the parameter
            // order of checkVerify.
            service.checkVerify(mobile,smsCode)
        }

}
