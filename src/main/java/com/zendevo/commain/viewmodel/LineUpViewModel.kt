/*
 * Loads a match's formation for a sport through a lazily built LineUpRepository's getFormation
 * call and returns its ApiResponse unchanged.
 */
package com.zendevo.commain.viewmodel

import app.repository.LineUpRepository
import com.zendevo.architecture.entity.ApiResponse
import com.zendevo.architecture.entity.FormationInfo
import com.zendevo.architecture.net.BaseViewModel

class LineUpViewModel : BaseViewModel() {

    private val api: LineUpRepository by lazy { LineUpRepository() }
    suspend fun getLineUp(matchId: Int?,sportId: Int): ApiResponse<FormationInfo> {
        return api.getFormation(matchId,sportId)
    }
}
