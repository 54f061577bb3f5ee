/*
 * Serves the match list: it fetches matches over a date range, loads matches by id and follows or
 * unfollows matches through MatchListRepository. Every request returns the repository's
 * ApiResponse directly. followEventLive and loadingLive are lazily created public holders, and
 * listFlow gives read-only access to listState.
 */
package com.zendevo.commain.viewmodel

import androidx.lifecycle.MutableLiveData
import app.repository.MatchListRepository
import com.zendevo.architecture.entity.ApiResponse
import com.zendevo.architecture.entity.FollowEvent
import com.zendevo.architecture.entity.MatchInfo
import com.zendevo.architecture.net.BaseViewModel
import java.util.HashMap
import java.util.TreeMap
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class MatchListViewModel : BaseViewModel() {

    private val listApi: MatchListRepository by lazy { MatchListRepository() }

    val followEventLive: MutableLiveData<FollowEvent> by lazy { MutableLiveData() }

    private val listState = MutableStateFlow(ApiResponse<HashMap<String, MutableList<MatchInfo>>>())

    val listFlow = listState.asStateFlow() //转换为只读的StateFlow

    val loadingLive: MutableLiveData<Boolean> by lazy { MutableLiveData() }

    /**
     * 获取比赛列表
     */
    suspend fun getMatchList(
        type: String, dateSkip: Int, leagueId: Int?, matchIds: Int?, dateLimit: Int = 7
    ): ApiResponse<TreeMap<String, MutableList<MatchInfo>>> {
        // The repository takes dateLimit third, before leagueId and matchIds, so this order
        // differs from the method's own parameters; dateLimit defaults to 7 days of range.
        return listApi.getMatchList(type, dateSkip, dateLimit, leagueId, matchIds)
    }

    suspend fun postFollow(matchId: Int?): ApiResponse<MutableList<Any>> {
        return listApi.postFollow(matchId)
    }

    /**
     * isSelect is the current state: true calls postUnfollow and false calls postFollow, so
     * passing a toggle's selected state flips it.
     */
    suspend fun switchFollow(matchId: Int?, isSelect: Boolean): ApiResponse<MutableList<Any>> {
        if (isSelect) {
            return listApi.postUnfollow(matchId)
        }
        return listApi.postFollow(matchId)
    }

    suspend fun postMatchByIds(matchIds: String?, sportId: Int): ApiResponse<HashMap<String, MatchInfo>> {
        return listApi.postMatchByIds(matchIds, sportId)
    }

    suspend fun postUnfollow(matchId: Int?): ApiResponse<MutableList<Any>> {
        return listApi.postUnfollow(matchId)
    }

}
