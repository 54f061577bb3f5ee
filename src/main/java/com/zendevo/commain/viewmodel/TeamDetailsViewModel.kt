package com.zendevo.commain.viewmodel

import app.repository.TeamDetailsRepository
import com.zendevo.architecture.net.BaseViewModel

class TeamDetailsViewModel : BaseViewModel() {
    val repository by lazy { TeamDetailsRepository() }

    suspend fun fetchTeamHeader(teamId: Int) = repository.getTeamHeader(teamId)

    suspend fun fetchTeamAll(teamId: Int) = repository.getTeamAll(teamId)

    /**
     * leagueId and seasonId may be null; this call and the season call take the same arguments.
     */
    suspend fun fetchLeagueMatches(teamId: Int, leagueId: Int?, seasonId: Int?) =
        repository.getLeagueMatches(teamId, leagueId, seasonId)

    suspend fun fetchSeasonMatches(teamId: Int, leagueId: Int?, seasonId: Int?) =
        repository.getSeasonMatches(teamId, leagueId, seasonId)

    /**
     * year is a string, unlike the integer seasonId used by the league and season calls.
     */
    suspend fun fetchYearMatches(teamId: Int, year: String?) =
        repository.getYearMatches(teamId, year)

    suspend fun fetchLineup(teamId: Int) = repository.getLineup(teamId)

    /**
     * The schedule uses a string leagueSeasonId instead of separate league and season ids.
     */
    suspend fun fetchSchedule(teamId: Int, leagueSeasonId: String?) =
        repository.getSchedule(teamId, leagueSeasonId)

    suspend fun fetchStaticInfo(teamId: Int) = repository.getStaticInfo(teamId)
}
