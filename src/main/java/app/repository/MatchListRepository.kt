/*
 * Reads live match lists and match details and toggles match follows through a lazily created
 * ApiService; every suspend method hands one service call to BaseRepository's safeCall and returns
 * the ApiResponse it yields.
 */
package app.repository

import app.api.ApiService
import app.api.ApiServiceFactory
import app.api.BaseRepository
import com.zendevo.architecture.entity.ApiResponse
import com.zendevo.architecture.entity.MatchInfo
import java.util.HashMap
import java.util.TreeMap

class MatchListRepository : BaseRepository() {
    private val service: ApiService by lazy {
        ApiServiceFactory.getApi()
    }

    suspend fun getMatchList(
        date: String,
        play: Int,
        competition: Int,
        refresh: Int?,
        tag: Int?
    ): ApiResponse<TreeMap<String,MutableList<MatchInfo>>> {
        // All five arguments pass straight through, including null refresh or tag, and the TreeMap
        // result keeps its String keys in sorted order.
        return safeCall(call = { service.getLiveMatchList(date, play, competition,refresh,tag) })
    }

    /**
     * A null matchId is forwarded as-is.
     */
    suspend fun postFollow(
        matchId:Int?
    ):ApiResponse<MutableList<Any>>{
        return safeCall(call = {service.followMatch(matchId)})
    }
    suspend fun postUnfollow(
        matchId:Int?
    ):ApiResponse<MutableList<Any>>{
        return safeCall(call = {service.unfollowMatch(matchId)})
    }
    suspend fun postMatchByIds(
        ids:String?,
        tab:Int
    ):ApiResponse<HashMap<String,MatchInfo>>{
        // The ids string goes to the service unchanged, with no splitting or checking here.
        return safeCall(call = {service.getMatchInfoByIds(ids,tab)})
    }
}
