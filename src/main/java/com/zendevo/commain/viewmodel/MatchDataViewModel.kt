/*
 * Wraps MatchDataRepository for league data: standings, rankings, players, schedules, seasons,
 * teams and transfers. Each suspend method passes its arguments through in the same order and
 * returns the repository's ApiResponse unchanged. Paging, filtering and null handling are all left
 * to the repository. seasonLive is a lazily created public holder for a SeasonInfo that callers
 * set and observe.
 */
package com.zendevo.commain.viewmodel

import androidx.lifecycle.MutableLiveData
import app.repository.MatchDataRepository
import com.zendevo.architecture.entity.ApiResponse
import com.zendevo.architecture.entity.PlayerInfo
import com.zendevo.architecture.entity.PlayerTransferInfo
import com.zendevo.architecture.entity.RankInfo
import com.zendevo.architecture.entity.ScheduleData
import com.zendevo.architecture.entity.SeasonInfo
import com.zendevo.architecture.entity.TeamInfo
import com.zendevo.architecture.entity.TrankData
import com.zendevo.architecture.entity.TransferInfo
import com.zendevo.architecture.net.BaseViewModel

class MatchDataViewModel : BaseViewModel() {

    val seasonLive: MutableLiveData<SeasonInfo> by lazy { MutableLiveData() }

    /**
     * Built once on first use, and every fetch method below shares this one instance.
     */
    private val dataApi: MatchDataRepository by lazy { MatchDataRepository() }

    suspend fun fetchTrank(leagueId: Int?, seasonId: Int?): ApiResponse<TrankData> {
        return dataApi.geTrank(leagueId, seasonId)
    }

    suspend fun fetchRankList(leagueId: Int?, seasonId: Int?): ApiResponse<RankInfo> {
        return dataApi.geTrankList(leagueId, seasonId)
    }

    /**
     * limit defaults to 30 when omitted; leagueId, seasonId, type and page may be null and are
     * handed on as null.
     */
    suspend fun fetchPlayerList(
        leagueId: Int?, seasonId: Int?, type: String?, page: Int?, limit: Int = 30
    ): ApiResponse<List<PlayerInfo>> {
        return dataApi.getPlayerList(leagueId, seasonId, type, page, limit)
    }

    suspend fun fetchScheduleList(leagueId: Int?, seasonId: Int?): ApiResponse<ScheduleData> {
        return dataApi.getScheduleList(leagueId, seasonId)
    }

    /**
     * Unlike the other calls, leagueId is non-null here, so a league must be known before its
     * seasons are asked for.
     */
    suspend fun fetchSeasons(leagueId: Int): ApiResponse<List<SeasonInfo>> {
        return dataApi.getSeasons(leagueId)
    }

    suspend fun fetchTeamList(
        leagueId: Int?, seasonId: Int?, type: String?, page: Int?, limit: Int = 30
    ): ApiResponse<List<TeamInfo>> {
        return dataApi.getTeamList(leagueId, seasonId, type, page, limit)
    }

    suspend fun fetchTransferList(leagueId: Int?, seasonId: Int?): ApiResponse<List<TransferInfo>> {
        return dataApi.getTransferList(leagueId, seasonId)
    }

    /**
     * The arguments are positional and several share the type Int?, so a swap of teamId, page or
     * limit against the repository signature would still compile.
     */
    suspend fun fetchTransferPlayers(
        leagueId: Int?, seasonId: Int?, type: String?, teamId: Int?, page: Int?, limit: Int = 30
    ): ApiResponse<List<PlayerTransferInfo>> {
        return dataApi.getTransferPlayers(leagueId, seasonId, type, teamId, page, limit)
    }

}
