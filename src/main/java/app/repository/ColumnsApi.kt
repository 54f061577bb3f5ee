/*
 * Reads and saves the channel tabs through the shared ApiService. Each call is wrapped by apiCall,
 * so errors come back inside the response.
 */
package app.repository

import app.api.ApiService
import app.api.ApiServiceFactory
import app.api.BaseRepository
import com.zendevo.architecture.entity.ApiResponse
import com.zendevo.architecture.entity.ColumnsInfo
import com.zendevo.architecture.entity.TabChannel

/**
 * 比赛、数据页的频道栏：type 为 "live" 或 "data"。
 */
class ColumnsApi : BaseRepository() {

    private val service: ApiService by lazy { ApiServiceFactory.getApi() }

    /** 保存用户编辑后的频道 */
    suspend fun getColumns(leagueIds: String?, type: String?): ApiResponse<List<Any>> = apiCall {
        // The arguments are forwarded as given, so a null leagueIds reaches saveLiveColumns
        // unchanged.
        service.saveLiveColumns(leagueIds, type)
    }

    suspend fun getTabChannels(type: String): ApiResponse<List<TabChannel>> = apiCall {
        // type selects which column's tabs are listed.
        service.getLiveColumns(type)
    }

    /** 编辑频道用的全部频道，localLeagueIds 为本地保存的已选频道 */
    suspend fun getColumnsInfo(type: String, localLeagueIds: String?): ApiResponse<ColumnsInfo> = apiCall {
        service.getEditColumns(type, localLeagueIds)
    }
}
