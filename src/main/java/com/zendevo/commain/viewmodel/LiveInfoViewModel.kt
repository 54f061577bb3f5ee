/*
 * Fetches live info for a match and sport through a lazily built LiveInfoRepository and returns
 * the ApiResponse to the caller.
 */
package com.zendevo.commain.viewmodel

import androidx.lifecycle.MutableLiveData
import app.repository.LiveInfoRepository
import com.zendevo.architecture.entity.ApiResponse
import com.zendevo.architecture.entity.LiveInfo
import com.zendevo.architecture.net.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class LiveInfoViewModel : BaseViewModel() {
    private val api: LiveInfoRepository by lazy { LiveInfoRepository() }
    val liveInfo by lazy { MutableLiveData<LiveInfo>() }
    private val stateFlow = MutableStateFlow<ApiResponse<LiveInfo>>(ApiResponse())
    /**
     * Read-only StateFlow over stateFlow that starts from an empty ApiResponse(); liveInfo is a
     * separate LiveData holder.
     */
    val flow = stateFlow.asStateFlow()

    suspend fun getLiveInfo(matchId: Int?,sportId: Int?): ApiResponse<LiveInfo> {
      return api.getLiveInfo(matchId,sportId)
    }
}
