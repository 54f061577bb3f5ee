/*
 * Wraps ColumnsApi for column screens. Each suspend method forwards its arguments unchanged and
 * returns the API's ApiResponse, so threading and error handling rest with the caller and the API.
 * The API object is built on first use and then reused.
 */
package com.zendevo.commain.viewmodel

import app.repository.ColumnsApi
import com.zendevo.architecture.entity.ApiResponse
import com.zendevo.architecture.entity.ColumnsInfo
import com.zendevo.architecture.entity.TabChannel
import com.zendevo.architecture.net.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class ColumnsTabViewModel : BaseViewModel() {

    private val api: ColumnsApi by lazy { ColumnsApi() }
    private val channelsState = MutableStateFlow<ApiResponse<List<TabChannel>>>(ApiResponse())

    /**
     * Read-only view of channelsState; collectors first see the empty ApiResponse() it was created
     * with.
     */
    val channels: StateFlow<ApiResponse<List<TabChannel>>> = channelsState.asStateFlow()

    /**
     * The result list is typed as Any, so callers must cast its items.
     */
    suspend fun loadColumns(leagueIds: String?, type: String?): ApiResponse<List<Any>> {
        return api.getColumns(leagueIds, type)
    }

    suspend fun getTabChannels(type: String): ApiResponse<List<TabChannel>>{
        return api.getTabChannels(type)

    }

    suspend fun getColumnsInfo(type: String,localLeagueIds: String?): ApiResponse<ColumnsInfo> {
        return api.getColumnsInfo(type,localLeagueIds)
    }
}
