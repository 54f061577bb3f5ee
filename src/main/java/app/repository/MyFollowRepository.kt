/*
 * Loads recommended and followed teams, recommended leagues and followed authors through a lazily
 * created ApiService, with each suspend method passing one service call to BaseRepository's
 * safeCall and returning its ApiResponse.
 */
package app.repository

import app.api.ApiService
import app.api.ApiServiceFactory
import app.api.BaseRepository
import com.zendevo.architecture.entity.ApiResponse
import com.zendevo.architecture.entity.AuthorInfo
import com.zendevo.architecture.entity.FollowTeamData
import com.zendevo.architecture.entity.TeamData

class MyFollowRepository : BaseRepository() {
    private val service: ApiService by lazy {
        ApiServiceFactory.getApi()
    }

    suspend fun getRecommendTeam(authid: Int): ApiResponse<MutableList<TeamData>> {
        // authid is forwarded unchanged to getRecommendedTeams.
        return safeCall(call = { service.getRecommendedTeams(authid) })
    }

    suspend fun getMyFollowTeam(): ApiResponse<MutableList<TeamData>> {
        return safeCall(call = { service.getMyFollowedTeams() })
    }

    suspend fun getRecommendLeague(): ApiResponse<List<FollowTeamData>> {
        return safeCall(call = { service.getRecommendedLeagues() })
    }

    /**
     * pageSize defaults to 10, so a call that gives only page sends a pageSize of 10 to
     * getMyFollowList.
     */
    suspend fun getMyFollowAuthor(
        page: Int,
        pageSize: Int = 10
    ): ApiResponse<List<AuthorInfo>> {
        return safeCall(call = { service.getMyFollowList(page, pageSize) })
    }

}
