/*
 * Suspend wrappers for player endpoints, each forwarding its nullable arguments unchanged to one
 * ApiService call inside the inherited apiCall.
 */
package app.repository

import app.api.ApiService
import app.api.BaseRepository
import app.api.ApiServiceFactory

class PlayerRepository : BaseRepository() {

    /**
     * Obtained from ApiServiceFactory on first use, then reused.
     */
    private val service: ApiService by lazy { ApiServiceFactory.getApi() }


    /**
     * 球员详情头部信息-根据球员ID获取基本信息和聚合信息
     */
    suspend fun getPlayerHeader(playerId: Int?) = apiCall { service.getPlayerHeader(playerId) }

    /**
     * Transfer data for one player; a null playerId is passed through unchecked.
     */
    suspend fun getTransferData(playerId: Int?) = apiCall { service.getPlayerTransferData(playerId) }


    /**
     * 球员详情-职业生涯数据
     */
    suspend fun getClubData(clubId: Int?, season: String?) =
        apiCall { service.getPlayerClubData(clubId, season) }

    suspend fun getCountryData(clubId: Int?) = apiCall { service.getPlayerCountryData(clubId) }

    /**
     * 获取球员榜单
     */
    suspend fun getRankList(type: String?, rankType: String?) =
        apiCall { service.getPlayerRankList(type, rankType) }

}
