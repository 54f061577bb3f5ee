/*
 * Passes requests for followed authors, followed teams, recommended leagues and a league's teams
 * straight to one MyFollowRepository and returns the results unchanged to the suspending caller.
 * The four LiveData holders below are posted to and observed from outside this class.
 */
package com.zendevo.commain.viewmodel

import androidx.lifecycle.MutableLiveData
import app.repository.MyFollowRepository
import com.zendevo.architecture.entity.FollowTeamData
import com.zendevo.architecture.net.BaseViewModel

/**
 * 我关注的:集合球队、作者
 */
class MyFollowViewModel : BaseViewModel() {
    val repository by lazy { MyFollowRepository() }

    suspend fun fetchAuthors(page: Int) = repository.getMyFollowAuthor(page)

    suspend fun fetchTeams() = repository.getMyFollowTeam()

    /**
     * Each holder is created on first read, so every later reader gets the same instance.
     */
    val followTeamLiveData by lazy { MutableLiveData<FollowTeamData>() }
    val followStatusLiveData by lazy { MutableLiveData<Boolean>() }
    val loadingLiveData by lazy { MutableLiveData<Boolean>() }
    val successLiveData by lazy { MutableLiveData<Boolean>() }
    suspend fun fetchFollowTeams() = repository.getRecommendLeague()

    suspend fun fetchLeagueTeams(leagueId: Int) = repository.getRecommendTeam(leagueId)

}
