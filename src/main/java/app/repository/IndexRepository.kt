/*
 * Most of these suspend methods pass their arguments unchanged to a single ApiService call, run it
 * inside the inherited apiCall helper, and return the resulting ApiResponse. The ApiService is
 * fetched from ApiServiceFactory once, on first use, and then shared by every call on the same
 * repository instance. Only buildProviderRequest does work of its own: it assembles a JSON request
 * body from its arguments before posting it.
 */
package app.repository

import app.api.ApiService
import app.api.BaseRepository
import app.api.ApiServiceFactory

import com.zendevo.architecture.entity.ApiResponse
import com.zendevo.architecture.entity.ChangListInfo
import com.zendevo.architecture.entity.CustomInfo
import com.zendevo.architecture.entity.DiskPopInfo
import com.zendevo.architecture.entity.ExchangeInfo
import com.zendevo.architecture.entity.IndexLineInfo
import com.zendevo.architecture.entity.IndexOuInfo
import com.zendevo.architecture.entity.IndexYaInfo
import com.zendevo.architecture.entity.LoginInfo
import com.zendevo.architecture.entity.StatInfo

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class IndexRepository : BaseRepository() {
    /**
     * Built on first access with Kotlin's default synchronized lazy, so constructing the
     * repository does not touch the factory, and every later call reuses the same service
     * instance.
     */
    private val apiService: ApiService by lazy { ApiServiceFactory.getApi() }

    /**
     * 荐球大小盘数据 2  1主流盘2附加盘
     * key  1 全场 2 上半 3 下盘 1:全;2上;3下半
     */
    suspend fun getBigList(matchId: Int?, mainPanel: Int, key: String?): ApiResponse<List<IndexOuInfo>> {
        return apiCall { apiService.getOverUnderOddsList(matchId, mainPanel, key) }
    }

    /**
     * 即盘变盘和即盘盘口头顶数据
     */
    suspend fun getCustomList(key: String?, mainPanel: Int): ApiResponse<List<CustomInfo>> {
        return apiCall { apiService.getProviderList(key, mainPanel) }
    }


    /**
     * 统计
     */
    suspend fun getStat(match_id: Int?, season_id: Int?, match_uid: Int?, type: Int?,): ApiResponse<StatInfo> {
        return apiCall { apiService.getMatchStat(match_id,season_id,match_uid,type) }
    }

    /**
     * 盘变走势
     */
    suspend fun getTrend(whichHalf: String?, rowlevel: Int?, dropOrRise: Int?, matchStatus: Int?): ApiResponse<IndexLineInfo> {
        return apiCall { apiService.getTrend(whichHalf,rowlevel,dropOrRise,matchStatus) }
    }

    /**
     * 盘变弹窗
     */
    suspend fun getHistory(
        matchId : Int?,
        nowWin : Int?,
        nowLet : Int?,
        nowGre : String?,
        nowLost : String?,
        nowGoal : String?,
        company: Int?,
    ): ApiResponse<DiskPopInfo> {
        return apiCall { apiService.getOddsHistory(matchId, nowWin, nowLet, nowGre, nowLost, nowGoal, company) }
    }

    /**
     * 登录
     */
    suspend fun refreshToken(): ApiResponse<LoginInfo> {
        return apiCall { apiService.checkToken() }
    }

    /**
     * 即盘变盘
     */
    suspend fun getExchange(id: Int?): ApiResponse<ExchangeInfo> {
        return apiCall { apiService.getExchangeMatch(id) }
    }

    /**
     * All six filters go through as given, nulls included; nothing here replaces a missing value
     * with a default.
     */
    suspend fun getChangeList(whichHalf: String?, rowlevel: Int?, dropOrRise: Int?, matchStatus: Int?,matchDate: Int?,companyId: Int?): ApiResponse<ChangListInfo> {
        return apiCall { apiService.getChangeList(whichHalf,rowlevel, dropOrRise, matchStatus,matchDate, companyId) }
    }

    /**
     * getYaList, getOuList and getLetList take the same id, p and key arguments and differ only in
     * the endpoint called; getYaList alone returns IndexYaInfo items.
     */
    suspend fun getYaList(id: Int?, p: Int, key: String?): ApiResponse<List<IndexYaInfo>> {
        return apiCall { apiService.getAsianHandicapList(id, p, key) }
    }

    suspend fun getOuList(id: Int?, p: Int, key: String?): ApiResponse<List<IndexOuInfo>> {
        return apiCall { apiService.getOuOddsList(id, p, key) }
    }

    suspend fun getLetList(id: Int?, p: Int, key: String?): ApiResponse<List<IndexOuInfo>> {
        return apiCall { apiService.getHandicapOddsList(id, p, key) }
    }

    /**
     * 方案供应商
     */
    suspend fun makeProvider(whichHalf: Int?, handicapDisplayMode: Int?, key: String?): ApiResponse<Any?> {
        // The payload type is Any?, so callers must inspect or cast the result themselves.
        return apiCall { apiService.getBookmakerProviders(whichHalf, handicapDisplayMode, key) }
    }

    /**
     * 方案供应商
     */
    @Throws(JSONException::class)
    suspend fun buildProviderRequest(sportId: Int?, bettingTypeId: Int?, company: List<Int>?): ApiResponse<*> {
        // Example: sportId 1, bettingTypeId 2 and company [3, 8] produce an object with keys
        // sportId 1, bettingTypeId 2 and company [3,8].
        val json = JSONObject()
        val array = JSONArray()
        // A null company list skips this loop, so the body still carries company as an empty array
        // rather than omitting it.
        company?.forEach {
            array.put(it)
        }
        // With org.json, putting a null value removes the key, so a null sportId or bettingTypeId
        // is simply absent from the body.
        json.put("sportId", sportId)
        json.put("bettingTypeId", bettingTypeId)
        json.put("company", array)
        // The body is sent as JSON text with an explicit UTF-8 charset.
        val mediaType = "application/json; charset=UTF-8".toMediaTypeOrNull()
        val body = json.toString().toRequestBody(mediaType)
        return apiCall { apiService.postBookmakerProviderBody(body) }
    }
}
