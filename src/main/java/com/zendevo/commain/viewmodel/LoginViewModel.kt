/*
 * Maps login screen actions to LoginRepository calls: fetching and checking a verification code,
 * sending an SMS, logging in by phone or by token, loading the profile and logging out. Each
 * method only renames the call and returns its ApiResponse, and the repository is created on first
 * use.
 */
package com.zendevo.commain.viewmodel

import app.repository.LoginRepository
import com.zendevo.architecture.entity.ApiResponse
import com.zendevo.architecture.entity.CheckVerifyInfo
import com.zendevo.architecture.entity.LoginInfo
import com.zendevo.architecture.entity.UserInfo
import com.zendevo.architecture.entity.VerifyInfo
import com.zendevo.architecture.net.BaseViewModel

class LoginViewModel : BaseViewModel() {
    private val api: LoginRepository by lazy {
        LoginRepository()
    }

    suspend fun getVerifyCheck(verify: String?,type: String?): ApiResponse<CheckVerifyInfo> {
        return api.checkVerify(verify,type)
    }
    suspend fun getUserInfo(): ApiResponse<UserInfo> {
        return api.getBaseInfo()
    }
    /**
     * Served by getLogout; the result is untyped (Any?).
     */
    suspend fun logoutUser(): ApiResponse<Any?> {
        return api.getLogout()
    }
    suspend fun getVerifyInfo(type:String): ApiResponse<VerifyInfo> {
        return api.getVerify(type)
    }

    /**
     * Sends phone, verify and type to postSendSms; the result is untyped (Any?).
     */
    suspend fun submitPhoneVerify(phone: String?,verify: String?,type: String?): ApiResponse<Any?> {
        return api.postSendSms(phone,verify,type)
    }

    suspend fun loginByPhone(phone: String?, verify: String?): ApiResponse<LoginInfo>{
        return api.postSmslogin(phone,verify)
    }
    /**
     * Uses postTrustlogin with the given login token and device name.
     */
    suspend fun loginByToken(loginToken: String?, deviceName: String?): ApiResponse<LoginInfo>{
        return api.postTrustlogin(loginToken,deviceName)
    }
}
