/*
 * Fetches the separate sections of a team's detail data by team id. Each method passes its
 * arguments unchanged to a single ApiService endpoint inside the inherited apiCall and returns
 * that call's ApiResponse. The methods keep no state of their own and share only the lazily
 * created service, so they can be called in any order.
 */
package app.repository

import app.api.ApiService
import app.api.BaseRepository
import app.api.ApiServiceFactory
import com.zendevo.architecture.entity.ApiResponse
import com.zendevo.architecture.entity.MatchLeague
import com.zendevo.architecture.entity.TeamAllData
import com.zendevo.architecture.entity.TeamHeaderInfo
import com.zendevo.architecture.entity.TeamLineupData
import com.zendevo.architecture.entity.TeamScheduleData
import com.zendevo.architecture.entity.TeamStaticInfo

class TeamDetailsRepository : BaseRepository() {

    /**
     * Built through the factory on first access, and every later call reuses the same instance.
     */
    private val teamApi: ApiService by lazy {
        ApiServiceFactory.getApi()
    }

    suspend fun getHeaderInfo(teamId: Int): ApiResponse<TeamHeaderInfo> {
        return apiCall {
            teamApi.getTeamHeader(teamId)
        }
    }

    suspend fun getTeamAll(teamId: Int): ApiResponse<TeamAllData> {
        return apiCall {
            teamApi.getTeamInfo(teamId)
        }
    }

    suspend fun getTeamCupStatic(teamId: Int, seasonId: Int?, stageId: Int?): ApiResponse<MatchLeague> {
        return apiCall {
            // seasonId and stageId are nullable and are passed through unchanged, null included.
            teamApi.getTeamCupStatic(teamId, seasonId, stageId)
        }
    }

    suspend fun getTeamLeagueStatic(teamId: Int, seasonId: Int?, stageId: Int?): ApiResponse<MatchLeague> {
        return apiCall {
            teamApi.getTeamLeagueStatic(teamId, seasonId, stageId)
        }
    }

    suspend fun getTeamLineup(teamId: Int): ApiResponse<TeamLineupData> {
        return apiCall {
            // The lineup is fetched from the formation endpoint.
            teamApi.getTeamFormation(teamId)
        }
    }

    suspend fun getTeamScheduleList(teamId: Int, date: String?): ApiResponse<TeamScheduleData> {
        return apiCall {
            teamApi.getTeamSchedule(teamId, date)
        }
    }

    suspend fun getTeamStatic(teamId: Int): ApiResponse<TeamStaticInfo> {
        return apiCall {
            teamApi.getTeamStatic(teamId)
        }
    }

    suspend fun getTeamTopStatic(teamId: Int, date: String?): ApiResponse<MatchLeague> {
        return apiCall {
            // date may be null and is forwarded unchanged, the same way getTeamScheduleList
            // handles it.
            teamApi.getTeamTopStatic(teamId, date)
        }
    }
}
