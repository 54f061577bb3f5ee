/*
 * Fetches an expert's home data by owner id, and the current login info, through one lazily built
 * ExpertHomeApi. Each ApiResponse is returned as received.
 */
package com.zendevo.commain.viewmodel

import app.repository.ExpertHomeApi
import com.zendevo.architecture.entity.ApiResponse
import com.zendevo.architecture.entity.ExpertHomeInfo
import com.zendevo.architecture.entity.LoginInfo
import com.zendevo.architecture.net.BaseViewModel

class ExpertHomeViewModel : BaseViewModel() {
    private val api: ExpertHomeApi by lazy { ExpertHomeApi() }

    /**
     * ownerId is passed on without any range check.
     */
    suspend fun getExpertHome(ownerId: Int): ApiResponse<ExpertHomeInfo> {
        return api.getExpertHome(ownerId)
    }

    suspend fun getLoginInfo():ApiResponse<LoginInfo>{
        return api.getLoginInfo()
    }
}
