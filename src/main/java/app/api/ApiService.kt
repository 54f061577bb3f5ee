/*
 * Declares the Retrofit endpoints the app calls. Each method maps to one HTTP request, and a
 * converter turns the response body into an ApiResponse wrapper around the typed payload. Every
 * method except checkTokenCall is a suspend function, so callers run it inside a coroutine and get
 * the parsed body back directly. checkTokenCall instead returns a Call that the caller must
 * execute or enqueue. Relative paths resolve against the base URL set where the interface is
 * built, except in the two methods that carry a full URL. No state is shared between methods, and
 * any order between calls, such as verifying before logging in, is left to callers.
 */
package app.api

import com.blankj.utilcode.util.DeviceUtils
import com.zendevo.architecture.entity.AccountInfo
import com.zendevo.architecture.entity.ApiResponse
import com.zendevo.architecture.entity.ArticleInfo
import com.zendevo.architecture.entity.AuthorInfo
import com.zendevo.architecture.entity.BannerData
import com.zendevo.architecture.entity.CashierData
import com.zendevo.architecture.entity.ChangListInfo
import com.zendevo.architecture.entity.CheckVerifyInfo
import com.zendevo.architecture.entity.ColumnsInfo
import com.zendevo.architecture.entity.CountryItem
import com.zendevo.architecture.entity.CustomInfo
import com.zendevo.architecture.entity.DiskPopInfo
import com.zendevo.architecture.entity.ExchangeInfo
import com.zendevo.architecture.entity.ExpertHomeInfo
import com.zendevo.architecture.entity.FollowTeamData
import com.zendevo.architecture.entity.FormationInfo
import com.zendevo.architecture.entity.GoodsStatusInfo
import com.zendevo.architecture.entity.HistoryInfo
import com.zendevo.architecture.entity.HistoryMatch
import com.zendevo.architecture.entity.HomeMatchData
import com.zendevo.architecture.entity.HotNoteInfo
import com.zendevo.architecture.entity.ImageInfo
import com.zendevo.architecture.entity.IndexLineInfo
import com.zendevo.architecture.entity.IndexOuInfo
import com.zendevo.architecture.entity.IndexYaInfo
import com.zendevo.architecture.entity.LiveInfo
import com.zendevo.architecture.entity.LoginInfo
import com.zendevo.architecture.entity.MatchHeaderInfo
import com.zendevo.architecture.entity.MatchInfo
import com.zendevo.architecture.entity.MatchLeague
import com.zendevo.architecture.entity.OrderInfo
import com.zendevo.architecture.entity.OverViewInfo
import com.zendevo.architecture.entity.PlayClubInfo
import com.zendevo.architecture.entity.PlayDetailsInfo
import com.zendevo.architecture.entity.PlayRankInfo
import com.zendevo.architecture.entity.PlayTransferInfo
import com.zendevo.architecture.entity.PlayerInfo
import com.zendevo.architecture.entity.PlayerTransferInfo
import com.zendevo.architecture.entity.QuestionInfo
import com.zendevo.architecture.entity.RankInfo
import com.zendevo.architecture.entity.ScheduleData
import com.zendevo.architecture.entity.SeasonInfo
import com.zendevo.architecture.entity.ShowPopInfo
import com.zendevo.architecture.entity.StatInfo
import com.zendevo.architecture.entity.SubscribeInfo
import com.zendevo.architecture.entity.TabChannel
import com.zendevo.architecture.entity.TeamAllData
import com.zendevo.architecture.entity.TeamData
import com.zendevo.architecture.entity.TeamHeaderInfo
import com.zendevo.architecture.entity.TeamInfo
import com.zendevo.architecture.entity.TeamLineupData
import com.zendevo.architecture.entity.TeamScheduleData
import com.zendevo.architecture.entity.TeamStaticInfo
import com.zendevo.architecture.entity.TrankData
import com.zendevo.architecture.entity.TransferInfo
import com.zendevo.architecture.entity.UpDateAppInfo
import com.zendevo.architecture.entity.UserInfo
import com.zendevo.architecture.entity.VerifyInfo

import java.util.HashMap
import java.util.TreeMap

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit builds the implementation at runtime as a proxy. For suspend methods, a non-2xx status
 * is thrown as an HttpException and a network failure as an IOException rather than returned, so
 * callers expecting an ApiResponse must catch these.
 */
interface ApiService {

    /**
     * Because type is non-nullable it always appears in the query string, unlike the nullable
     * parameters elsewhere here, which Retrofit drops when they are null.
     */
    @GET("user/oauth/getverify")
    suspend fun getVerifyCode(@Query("type") type: String): ApiResponse<VerifyInfo>

    /**
     * The three fields are form-encoded into the request body, and any passed as null is left out
     * rather than sent blank. The payload type is a star projection, so callers can read the
     * wrapper's own fields but not typed data.
     */
    @FormUrlEncoded
    @POST("user/oauth/sendsms")
    suspend fun sendSms(
        @Field("phone") phone: String?,
        @Field("verify") verify: String?,
        @Field("type") type: String?
    ): ApiResponse<*>

    /**
     * Same null rule as sendSms: a null verify or type is simply missing from the form body.
     */
    @FormUrlEncoded
    @POST("user/oauth/checkverify")
    suspend fun checkVerify(
        @Field("verify") verify: String?,
        @Field("type") type: String?
    ): ApiResponse<CheckVerifyInfo>

    /**
     * deviceName and osVersion default to the device model and the Android version name from
     * DeviceUtils. Kotlin evaluates these defaults on the calling side at each call, so Retrofit
     * receives concrete strings and a caller may pass its own values instead.
     */
    @FormUrlEncoded
    @POST("user/oauth/smslogin")
    suspend fun smsLogin(
        @Field("phone") phone: String?,
        @Field("verify") verify: String?,
        @Field("deviceName") deviceName: String = DeviceUtils.getModel(),
        @Field("osVersion") osVersion: String = DeviceUtils.getSDKVersionName()
    ): ApiResponse<LoginInfo>

    /**
     * Unlike smsLogin, deviceName here has no default and is nullable, so a null device name is
     * omitted from the body while osVersion is still filled in from DeviceUtils.
     */
    @FormUrlEncoded
    @POST("user/oauth/trustlogin")
    suspend fun trustLogin(
        @Field("loginToken") loginToken: String?,
        @Field("deviceName") deviceName: String?,
        @Field("osVersion") osVersion: String = DeviceUtils.getSDKVersionName()
    ): ApiResponse<LoginInfo>

    /**
     * 检查令牌 同步请求
     */
    @GET("user/oauth/checktoken")
    fun checkTokenCall(): Call<ApiResponse<LoginInfo>>

    /**
     * 检查令牌 异步请求
     */
    @GET("user/oauth/checktoken")
    suspend fun checkToken(): ApiResponse<LoginInfo>

    @GET("user/user/getbaseinfo")
    suspend fun getUserInfo(): ApiResponse<UserInfo>

    /**
     * Both ids are nullable; for example, getLiveInfo(5, null) sends only matchId=5.
     */
    @GET("soccer/match/getlive")
    suspend fun getLiveInfo(
        @Query("matchId") matchId: Int?,
        @Query("sportId") sportId: Int?
    ): ApiResponse<LiveInfo>


    /**
     * Only this request carries the ignoreToken header with value false, and nothing in this
     * interface reads it. Any handling of that header happens in the HTTP client this interface is
     * built on.
     */
    @GET("app/system/getver")
    @Headers("ignoreToken:false")
    suspend fun getAppVersion(): ApiResponse<UpDateAppInfo>

    /**
     * Both ids are non-null Ints and always sent, whereas the match calls below accept a nullable
     * matchId.
     */
    @GET("soccer/match/getheadinfo")
    suspend fun getMatchHeader(
        @Query("matchId") matchId: Int,
        @Query("sportId") sportId: Int
    ): ApiResponse<MatchHeaderInfo>


    /**
     * The trailing slash is sent as part of the path. For example, getMatchOverview(null, 1)
     * requests this path with only sportId=1, because the null matchId is dropped.
     */
    @GET("soccer/match/getoverview/")
    suspend fun getMatchOverview(@Query("matchId") matchId: Int?, @Query("sportId") sportId: Int): ApiResponse<OverViewInfo>

    /**
     * Handles parameters the same way as getMatchOverview: matchId is dropped when null, and
     * sportId is always sent.
     */
    @GET("soccer/match/getformation/")
    suspend fun getFormation(@Query("matchId") matchId: Int?, @Query("sportId") sportId: Int): ApiResponse<FormationInfo>

    @GET("soccer/match/gethistory/")
    suspend fun getMatchHistory(@Query("matchId") matchId: Int?, @Query("sportId") sportId: Int): ApiResponse<HistoryInfo>

    /**
     * Each of the four filters is optional, and only non-null ones reach the query. A call with
     * all of them null sends just matchId and sportId.
     */
    @GET("soccer/match/getfilterhistory")
    suspend fun getFilteredHistory(
        @Query("matchId") matchId: Int?,
        @Query("sportId") sportId: Int,
        @Query("type") type: String?,
        @Query("count") count: Int?,
        @Query("leagueFilter") leagueFilter: Int?,
        @Query("homeAwayFilter") homeAwayFilter: Int?
    ): ApiResponse<HistoryMatch>

    /**
     * type is substituted into the path and URL-encoded, so a value containing a slash becomes %2F
     * instead of a new segment. Retrofit rejects a null path value with an
     * IllegalArgumentException before any request is made.
     */
    @GET("odds/{type}/getproviderlist/")
    suspend fun getProviderList(@Path("type") type: String?, @Query("sportId") sportId: Int): ApiResponse<List<CustomInfo>>

    /**
     * All four parameters are nullable, and each null one is left out of the query.
     */
    @GET("odds/match/getstat/")
    suspend fun getMatchStat(
        @Query("matchId") matchId: Int?,
        @Query("sportId") sportId: Int?,
        @Query("companyId") companyId: Int?,
        @Query("bettingTypeId") bettingTypeId: Int?
    ): ApiResponse<StatInfo>

    /**
     * page and boundary are plain query values; nothing here tracks position, so a caller paging
     * through changes must supply each page number itself. The type path rule from getProviderList
     * applies here as well.
     */
    @GET("odds/{type}/getchangelist/")
    suspend fun getChangeList(
        @Path("type") type: String?,
        @Query("matchId") matchId: Int?,
        @Query("sportId") sportId: Int?,
        @Query("companyId") companyId: Int?,
        @Query("boundary") boundary: Int?,
        @Query("page") page: Int?
    ): ApiResponse<ChangListInfo>

    /**
     * Uses the same path substitution as getChangeList, minus the paging parameters.
     */
    @GET("odds/{type}/gettrend/")
    suspend fun getTrend(
        @Path("type") type: String?,
        @Query("matchId") matchId: Int?,
        @Query("sportId") sportId: Int?,
        @Query("companyId") companyId: Int?
    ): ApiResponse<IndexLineInfo>

    /**
     * Unlike the GET lookups, this sends matchId, sportId and company as form fields in a POST
     * body. sportId is non-null and always present, while a null company is omitted.
     */
    @FormUrlEncoded
    @POST("odds/ah/getlist/")
    suspend fun getAsianHandicapList(
        @Field("matchId") matchId: Int?,
        @Field("sportId") sportId: Int,
        @Field("company") company: String?
    ): ApiResponse<MutableList<IndexYaInfo>>


    /**
     * This method and the two after it take identical fields and return the same IndexOuInfo list,
     * differing only in path. The compiler therefore cannot tell one of them from another at a
     * call site.
     */
    @FormUrlEncoded
    @POST("odds/hodds/getlist/")
    suspend fun getHandicapOddsList(
        @Field("matchId") matchId: Int?,
        @Field("sportId") sportId: Int,
        @Field("company") company: String?
    ): ApiResponse<MutableList<IndexOuInfo>>


    @FormUrlEncoded
    @POST("odds/ou/getlist/")
    suspend fun getOuOddsList(
        @Field("matchId") matchId: Int?,
        @Field("sportId") sportId: Int,
        @Field("company") company: String?
    ): ApiResponse<MutableList<IndexOuInfo>>

    @FormUrlEncoded
    @POST("odds/overunder/getlist/")
    suspend fun getOverUnderOddsList(
        @Field("matchId") matchId: Int?,
        @Field("sportId") sportId: Int,
        @Field("company") company: String?
    ): ApiResponse<MutableList<IndexOuInfo>>

    /**
     * All seven parameters are nullable. range and homeAway are passed through as strings, with no
     * checking on the client side.
     */
    @GET("odds/match/gethistory/")
    suspend fun getOddsHistory(
        @Query("matchId") matchId: Int?,
        @Query("sportId") sportId: Int?,
        @Query("companyId") companyId: Int?,
        @Query("type") type: String?,
        @Query("range") range: String?,
        @Query("homeAway") homeAway: String?,
        @Query("bettingTypeId") bettingTypeId: Int?
    ): ApiResponse<DiskPopInfo>

    @GET("sns/home/index")
    suspend fun getHomeIndex(): ApiResponse<HomeMatchData>

    /**
     * The response object is parsed into a TreeMap, so its keys iterate in natural String order
     * rather than server order. For example, keys "10" and "9" come out as "10" before "9". type,
     * dateSkip and dateLimit are always sent; leagueId and matchIds only when non-null.
     */
    @GET("soccer/live/getlist")
    suspend fun getLiveMatchList(
        @Query("type") type: String,
        @Query("dateSkip") dateSkip: Int,
        @Query("dateLimit") dateLimit: Int,
        @Query("leagueId") leagueId: Int?,
        @Query("matchIds") matchIds: Int?
    ): ApiResponse<TreeMap<String, MutableList<MatchInfo>>>

    /**
     * type is always sent in the form body; localLeagueIds is passed through as given and omitted
     * when null.
     */
    @FormUrlEncoded
    @POST("soccer/live/geteditcolumns")
    suspend fun getEditColumns(
        @Field("type") type: String,
        @Field("localLeagueIds") localLeagueIds: String?
    ): ApiResponse<ColumnsInfo>

    @GET("soccer/live/getcolumns")
    suspend fun getLiveColumns(
        @Query("type") type: String
    ): ApiResponse<MutableList<TabChannel>>

    /**
     * The result's element type is Any, so the data carries no typed fields; the same holds for
     * the follow and unfollow calls below.
     */
    @FormUrlEncoded
    @POST("soccer/live/editcolumns")
    suspend fun saveLiveColumns(
        @Field("leagueIds") leagueIds: String?,
        @Field("type") type: String?
    ): ApiResponse<MutableList<Any>>

    /**
     * A null matchId leaves the form body without any match id; unfollowMatch below follows the
     * same rule.
     */
    @FormUrlEncoded
    @POST("soccer/match/follow")
    suspend fun followMatch(@Field("matchId") matchId: Int?): ApiResponse<MutableList<Any>>

    @FormUrlEncoded
    @POST("soccer/match/unfollow")
    suspend fun unfollowMatch(@Field("matchId") matchId: Int?): ApiResponse<MutableList<Any>>

    @GET("soccer/team/recommendleague")
    suspend fun getRecommendedLeagues(): ApiResponse<MutableList<FollowTeamData>>

    /**
     * leagueId is a non-null Int, so a league must always be chosen.
     */
    @GET("soccer/team/recommendteam")
    suspend fun getRecommendedTeams(@Query("leagueId") leagueId: Int): ApiResponse<MutableList<TeamData>>

    @FormUrlEncoded
    @POST("soccer/team/follow")
    suspend fun followTeam(@Field("teamId") teamId: Int?): ApiResponse<MutableList<Any>>

    @FormUrlEncoded
    @POST("soccer/team/unfollow/")
    suspend fun unfollowTeam(@Field("teamId") teamId: Int?): ApiResponse<MutableList<Any>>

    @GET("soccer/team/myfollow")
    suspend fun getMyFollowedTeams(): ApiResponse<MutableList<TeamData>>

    /**
     * The result is a HashMap keyed by String, so iteration order is not tied to the order of ids
     * in matchIds. Look entries up by key instead.
     */
    @FormUrlEncoded
    @POST("soccer/match/getmatchinfobyids")
    suspend fun getMatchInfoByIds(
        @Field("matchIds") matchIds: String?,
        @Field("sportId") sportId: Int
    ): ApiResponse<HashMap<String, MatchInfo>>

    @GET("user/activity/isshowhomepop")
    suspend fun getHomePopInfo(): ApiResponse<ShowPopInfo>

    /**
     * page and limit are both non-null and always sent.
     */
    @GET("sns/home/gethotnotelist")
    suspend fun getHotNotes(@Query("page") page: Int, @Query("limit") limit: Int): ApiResponse<MutableList<HotNoteInfo>>

    @GET("sns/home/getarticledetail")
    suspend fun getArticleDetail(
        @Query("id") id: String?,
        @Query("type") type: String?
    ): ApiResponse<ArticleInfo>

    @GET("soccer/team/getteaminfo")
    suspend fun getTeamInfo(@Query("teamId") teamId: Int): ApiResponse<TeamAllData>

    @GET("soccer/team/getheadinfo/")
    suspend fun getTeamHeader(@Query("teamId") teamId: Int): ApiResponse<TeamHeaderInfo>

    /**
     * leagueSeasonId is a String here, while the season filters below use an Int seasonId; a null
     * value is dropped.
     */
    @GET("soccer/team/getlist")
    suspend fun getTeamSchedule(
        @Query("teamId") teamId: Int,
        @Query("leagueSeasonId") leagueSeasonId: String?
    ): ApiResponse<TeamScheduleData>

    @GET("soccer/team/getstatic")
    suspend fun getTeamStatic(@Query("teamId") teamId: Int): ApiResponse<TeamStaticInfo>

    @GET("soccer/team/getformation")
    suspend fun getTeamFormation(@Query("teamId") teamId: Int): ApiResponse<TeamLineupData>

    @GET("soccer/team/gettopstatic")
    suspend fun getTeamTopStatic(
        @Query("teamId") teamId: Int,
        @Query("year") year: String?
    ): ApiResponse<MatchLeague>

    /**
     * Shares its signature and result type with getTeamCupStatic; the two differ only in path.
     */
    @GET("soccer/team/getleaguestatic")
    suspend fun getTeamLeagueStatic(
        @Query("teamId") teamId: Int,
        @Query("leagueId") leagueId: Int?,
        @Query("seasonId") seasonId: Int?
    ): ApiResponse<MatchLeague>

    @GET("soccer/team/getcupstatic")
    suspend fun getTeamCupStatic(
        @Query("teamId") teamId: Int,
        @Query("leagueId") leagueId: Int?,
        @Query("seasonId") seasonId: Int?
    ): ApiResponse<MatchLeague>

    @GET("soccer/data/getseasons")
    suspend fun getSeasons(@Query("leagueId") leagueId: Int): ApiResponse<MutableList<SeasonInfo>>

    @GET("soccer/data/gettransferlist")
    suspend fun getTransferList(
        @Query("leagueId") leagueId: Int?,
        @Query("seasonId") seasonId: Int?
    ): ApiResponse<MutableList<TransferInfo>>

    /**
     * limit is non-null and always sent, while page, like every filter, may be omitted when null.
     * For example, page = null with limit = 20 sends only limit=20 plus any non-null filters.
     */
    @GET("soccer/data/gettransferplayerlist")
    suspend fun getTransferPlayerList(
        @Query("leagueId") leagueId: Int?,
        @Query("seasonId") seasonId: Int?,
        @Query("type") type: String?,
        @Query("teamId") teamId: Int?,
        @Query("page") page: Int?,
        @Query("limit") limit: Int
    ): ApiResponse<MutableList<PlayerTransferInfo>>


    /**
     * Same paging rule as getTransferPlayerList: limit always sent, page optional.
     */
    @GET("soccer/data/getteamlist")
    suspend fun getTeamList(
        @Query("leagueId") leagueId: Int?,
        @Query("seasonId") seasonId: Int?,
        @Query("type") type: String?,
        @Query("page") page: Int?,
        @Query("limit") limit: Int
    ): ApiResponse<MutableList<TeamInfo>>

    @GET("soccer/data/getplayerlist")
    suspend fun getPlayerList(
        @Query("leagueId") leagueId: Int?,
        @Query("seasonId") seasonId: Int?,
        @Query("type") type: String?,
        @Query("page") page: Int?,
        @Query("limit") limit: Int
    ): ApiResponse<MutableList<PlayerInfo>>

    @GET("soccer/data/getranklist")
    suspend fun getRankList(
        @Query("leagueId") leagueId: Int?,
        @Query("seasonId") seasonId: Int?
    ): ApiResponse<RankInfo>

    @GET("soccer/data/getrank")
    suspend fun getRank(@Query("leagueId") leagueId: Int?, @Query("seasonId") seasonId: Int?): ApiResponse<TrankData>

    @GET("soccer/data/getlist")
    suspend fun getMatchSchedule(
        @Query("leagueId") leagueId: Int?,
        @Query("seasonId") seasonId: Int?
    ): ApiResponse<ScheduleData>

    /**
     * page and limit are both required.
     */
    @GET("user/relation/myfollowlist")
    suspend fun getMyFollowList(
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): ApiResponse<MutableList<AuthorInfo>>

    @FormUrlEncoded
    @POST("user/relation/unfollow")
    suspend fun unfollowUser(@Field("userId") userId: Int?): ApiResponse<MutableList<Any>>

    @FormUrlEncoded
    @POST("user/relation/follow")
    suspend fun followUser(@Field("userId") userId: Int?): ApiResponse<MutableList<Any>>

    /**
     * ownerId is non-null and always sent.
     */
    @GET("user/member/getinfo")
    suspend fun getExpertHome(@Query("ownerId") ownerId: Int): ApiResponse<ExpertHomeInfo>

    @GET("soccer/exchange/getmatch/")
    suspend fun getExchangeMatch(@Query("matchId") matchId: Int?): ApiResponse<ExchangeInfo>

    @GET("sns/home/getarticlelist")
    suspend fun getArticleList(
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): ApiResponse<MutableList<ArticleInfo>>

    @GET("user/service/questionlist")
    suspend fun getQuestionList(
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): ApiResponse<MutableList<QuestionInfo>>

    /**
     * The path is a full URL, so the configured base URL is ignored for this call. imgList is
     * written as one repeated imgList field per element, and a null list adds no imgList field at
     * all.
     */
    @FormUrlEncoded
    @POST("https://api.example/user/service/question")
    suspend fun postQuestion(
        @Field("content") content: String?,
        @Field("parentId") parentId: Int,
        @Field("imgList") imgList: MutableList<String>?
    ): ApiResponse<*>

    /**
     * Also uses a full URL. The MultipartBody.Part carries its own form name, filename and content
     * type, so the annotation names no part; the caller must build the part with these set.
     */
    @Multipart
    @POST("https://api.example/user/service/uploadimg")
    suspend fun uploadImage(@Part file: MultipartBody.Part): ApiResponse<ImageInfo>


    /**
     * position and sort are optional query values.
     */
    @GET("soccer/player/getranklist/")
    suspend fun getPlayerRankList(
        @Query("position") position: String?,
        @Query("sort") sort: String?
    ): ApiResponse<MutableList<PlayRankInfo>>

    @GET("user/account/info")
    suspend fun getAccountInfo(): ApiResponse<AccountInfo>

    @GET("sns/home/getswiperphoto")
    suspend fun getBannerList(): ApiResponse<MutableList<BannerData>>

    @GET("soccer/player/getheadinfo/")
    suspend fun getPlayerHeader(@Query("playerId") playerId: Int?): ApiResponse<PlayDetailsInfo>

    /**
     * A GET with no parameters; the payload is a star projection, as in sendSms.
     */
    @GET("user/oauth/logout")
    suspend fun logout(): ApiResponse<*>

    @GET("user/user/issubscribe")
    suspend fun isSubscribed(@Query("eventType") eventType: String?): ApiResponse<SubscribeInfo>

    @GET("trade/order/cashier")
    suspend fun getCashier(): ApiResponse<CashierData>

    /**
     * goodsOrderId is a String, dropped from the query when null.
     */
    @GET("trade/order/checkgoodsorderstatus")
    suspend fun getGoodsOrderStatus(@Query("goodsOrderId") goodsOrderId: String?): ApiResponse<GoodsStatusInfo>

    /**
     * All four order fields are nullable, and a null one is omitted from the form body rather than
     * sent empty.
     */
    @FormUrlEncoded
    @POST("trade/order/create")
    suspend fun createOrder(
        @Field("entityId") entityId: String?,
        @Field("paymentId") paymentId: String?,
        @Field("paymentType") paymentType: String?,
        @Field("entityType") entityType: String?
    ): ApiResponse<OrderInfo>

    /**
     * subscribe and unsubscribe use GET with a single eventType query and return the same
     * SubscribeInfo type as isSubscribed.
     */
    @GET("user/user/subscribe")
    suspend fun subscribe(@Query("eventType") eventType: String?): ApiResponse<SubscribeInfo>

    @GET("user/user/unsubscribe")
    suspend fun unsubscribe(@Query("eventType") eventType: String?): ApiResponse<SubscribeInfo>

    @GET("soccer/player/getcountrydata/")
    suspend fun getPlayerCountryData(@Query("playerId") playerId: Int?): ApiResponse<MutableList<CountryItem>>

    /**
     * Takes the same String leagueSeasonId filter as getTeamSchedule, alongside a nullable
     * playerId.
     */
    @GET("soccer/player/getclubdata/")
    suspend fun getPlayerClubData(@Query("playerId") playerId: Int?,
                                  @Query("leagueSeasonId") leagueSeasonId: String?): ApiResponse<PlayClubInfo>

    @GET("soccer/player/gettransferdata/")
    suspend fun getPlayerTransferData(@Query("playerId") playerId: Int?): ApiResponse<PlayTransferInfo>

    /**
     * Sends the RequestBody unchanged, with whatever content type it was built with; the method
     * below posts to the same path as form fields instead. This is the only method declared with a
     * nullable return type.
     */
    @POST("user/odds/bookmakerprovider/")
    suspend fun postBookmakerProviderBody(@Body part: RequestBody?): ApiResponse<*>?

    @FormUrlEncoded
    @POST("user/odds/bookmakerprovider/")
    suspend fun getBookmakerProviders(
        @Field("sportId") sportId: Int?,
        @Field("bettingTypeId") bettingTypeId: Int?,
        @Field("company") company: String?
    ): ApiResponse<*>


}
