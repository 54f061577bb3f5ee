/*
 * Exposes league data fetches (rankings, players, schedules, seasons, teams and transfers) as
 * suspend functions. Each one forwards its arguments unchanged to the matching ApiService call and
 * hands that call as a lambda to apiCall, inherited from BaseRepository. It then returns the
 * ApiResponse that apiCall yields. All methods share one ApiService, obtained once on first use.
 */
package app.repository

import app.api.ApiService
import app.api.BaseRepository
import app.api.ApiServiceFactory
import com.zendevo.architecture.entity.ApiResponse
import com.zendevo.architecture.entity.PlayerInfo
import com.zendevo.architecture.entity.PlayerTransferInfo
import com.zendevo.architecture.entity.RankInfo
import com.zendevo.architecture.entity.ScheduleData
import com.zendevo.architecture.entity.SeasonInfo
import com.zendevo.architecture.entity.TeamInfo
import com.zendevo.architecture.entity.TrankData
import com.zendevo.architecture.entity.TransferInfo

class MatchDataRepository: BaseRepository() {
    /**
     * Built by ApiServiceFactory.getApi() on the first method call rather than at construction;
     * Kotlin's default lazy is synchronized, so concurrent first calls still get a single
     * instance.
     */
    private val service: ApiService by lazy {
        ApiServiceFactory.getApi()
    }

    suspend fun geTrank(leagueId: Int?, seasonId: Int?): ApiResponse<TrankData> {
        return apiCall { service.getRank(leagueId,seasonId) }
    }

    suspend fun geTrankList(leagueId: Int?, seasonId: Int?): ApiResponse<RankInfo> {
        return apiCall { service.getRankList(leagueId,seasonId) }
    }

    suspend fun getPlayerList(
        teamId: Int?,
        seasonId: Int?,
        name: String?,
        position: Int?,
        page: Int
    ): ApiResponse<List<PlayerInfo>> {
        // Nullable filters such as name and position pass through exactly as given, with no
        // defaulting here; page is the only argument that must be supplied.
        return apiCall { service.getPlayerList(teamId, seasonId, name, position, page) }
    }

    suspend fun getScheduleList(leagueId: Int?, seasonId: Int?): ApiResponse<ScheduleData> {
        return apiCall { service.getMatchSchedule(leagueId,seasonId) }
    }

    suspend fun getSeasons(leagueId: Int): ApiResponse<List<SeasonInfo>> {
        return apiCall { service.getSeasons(leagueId) }
    }

    suspend fun getTeamList(
        leagueId: Int?,
        seasonId: Int?,
        name: String?,
        position: Int?,
        page: Int
    ): ApiResponse<List<TeamInfo>> {
        return apiCall { service.getTeamList(leagueId,seasonId,name,position,page) }
    }

    suspend fun getTransferList(leagueId: Int?, seasonId: Int?): ApiResponse<List<TransferInfo>> {
        return apiCall { service.getTransferList(leagueId,seasonId) }
    }

    suspend fun getTransferPlayers(
        teamId: Int?,
        seasonId: Int?,
        name: String?,
        position: Int?,
        type: Int?,
        page: Int
    ): ApiResponse<List<PlayerTransferInfo>> {
        return apiCall { service.getTransferPlayerList(teamId,seasonId,name,position,type,page) }
    }
}
