/*
 * Fetches a match's header info through MatchDetailsRepository and returns the ApiResponse to the
 * caller. headerFlow is a read-only StateFlow over headerState, which starts from a
 * default-constructed ApiResponse and can only be assigned inside this class.
 */
package com.zendevo.commain.viewmodel

import app.repository.MatchDetailsRepository
import com.zendevo.architecture.entity.ApiResponse
import com.zendevo.architecture.entity.MatchHeaderInfo
import com.zendevo.architecture.net.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class MatchDetailsViewModel : BaseViewModel() {

    private val headerApi: MatchDetailsRepository by lazy { MatchDetailsRepository() }

    private val headerState = MutableStateFlow(ApiResponse<MatchHeaderInfo>())

    val headerFlow = headerState.asStateFlow()

    suspend fun fetchHeaderInfo(matchId: Int, sportId: Int): ApiResponse<MatchHeaderInfo> {
        return headerApi.getHeaderInfo(matchId, sportId)
    }

}
