/*
 * Exposes team lookups for the header, an overview, the lineup, the schedule, static info and
 * three kinds of match statistics. Each call is forwarded, keyed by a team id, to one lazily
 * created TeamDetailsRepository.
 */
package com.zendevo.commain.viewmodel

import app.repository.TeamDetailsRepository
import com.zendevo.architecture.net.BaseViewModel

class TeamDetailsViewModel : BaseViewModel() {
    val repository by lazy { TeamDetailsRepository() }

    suspend fun fetchTeamHeader(teamId: Int) = repository.getHeaderInfo(teamId)

    suspend fun fetchTeamAll(teamId: Int) = repository.getTeamAll(teamId)

    /**
     * This call reaches getTeamCupStatic, while fetchSeasonMatches below reaches
     * getTeamLeagueStatic, so check the repository name before changing either.
     */
    suspend fun fetchLeagueMatches(teamId: Int, leagueId: Int?, seasonId: Int?) =
        repository.getTeamCupStatic(teamId, leagueId, seasonId)

    suspend fun fetchSeasonMatches(teamId: Int, leagueId: Int?, seasonId: Int?) =
        repository.getTeamLeagueStatic(teamId, leagueId, seasonId)

    /**
     * Filters by a year string instead of league and season ids.
     */
    suspend fun fetchYearMatches(teamId: Int, year: String?) =
        repository.getTeamTopStatic(teamId, year)

    suspend fun fetchLineup(teamId: Int) = repository.getTeamLineup(teamId)

    suspend fun fetchSchedule(teamId: Int, leagueSeasonId: String?) =
        repository.getTeamScheduleList(teamId, leagueSeasonId)

    suspend fun fetchStaticInfo(teamId: Int) = repository.getTeamStatic(teamId)
}
