/*
 * Holds the relative endpoint paths, a few absolute service URLs, two cookie header names and two
 * cookie helpers. The paths have no leading slash. Some end in a slash and some contain a literal
 * {type} segment, so whatever joins them to a base or fills in parameters must handle each form.
 * mergeCookies flattens several cookie strings into one semicolon-separated string with exact
 * duplicate segments removed. storeCookies writes that kind of string into KvStore under the url
 * and, when given, the host as well.
 */
package app.config

import app.util.KvStore

object ApiPaths {
    const val dataTeamListPath = "soccer/data/getteamlist"
    const val oddsMatchHistoryPath = "odds/match/gethistory/"
    const val dataTransferListPath = "soccer/data/gettransferlist"
    /**
     * Holds the literal text {type}, as oddsProviderListPath and oddsChangeListPath do; nothing in
     * this object replaces it.
     */
    const val oddsTrendPath = "odds/{type}/gettrend/"
    const val dataTransferPlayerListPath = "soccer/data/gettransferplayerlist"
    const val playerHeadInfoPath = "soccer/player/getheadinfo/"
    const val teamHeadInfoPath = "soccer/team/getheadinfo/"
    const val playerClubDataPath = "soccer/player/getclubdata/"
    const val teamMyFollowPath = "soccer/team/myfollow"
    const val playerCountryDataPath = "soccer/player/getcountrydata/"
    const val teamFollowPath = "soccer/team/follow"
    const val playerTransferDataPath = "soccer/player/gettransferdata/"
    const val teamUnfollowPath = "soccer/team/unfollow/"
    const val playerRankListPath = "soccer/player/getranklist/"
    const val teamRecommendLeaguePath = "soccer/team/recommendleague"
    const val teamRecommendTeamPath = "soccer/team/recommendteam"
    const val teamListPath = "soccer/team/getlist"
    const val teamFormationPath = "soccer/team/getformation"
    const val teamInfoPath = "soccer/team/getteaminfo"
    const val teamStaticPath = "soccer/team/getstatic"
    const val teamLeagueStaticPath = "soccer/team/getleaguestatic"
    const val teamCupStaticPath = "soccer/team/getcupstatic"
    const val teamTopStaticPath = "soccer/team/gettopstatic"
    const val snsHomeIndexPath = "sns/home/index"
    const val snsArticleListPath = "sns/home/getarticlelist"
    const val snsArticleDetailPath = "sns/home/getarticledetail"
    const val relationMyFollowListPath = "user/relation/myfollowlist"
    const val relationFollowPath = "user/relation/follow"
    const val relationUnfollowPath = "user/relation/unfollow"
    const val memberInfoPath = "user/member/getinfo"
    const val orderCashierPath = "trade/order/cashier"
    const val orderCreatePath = "trade/order/create"
    const val accountInfoPath = "user/account/info"
    const val orderCheckGoodsStatusPath = "trade/order/checkgoodsorderstatus"
    const val mcBaseUrl = "https://mc.app.example/"
    const val commonRedirectUrl = "https://mc.app.example/util/common/redirect"
    const val wsBroadUrl = "wss://ws.app.example/broad"
    const val snsHotNoteListPath = "sns/home/gethotnotelist"
    /**
     * The response header name is lowercase and the request header name is capitalized; HTTP
     * header names are case-insensitive, but plain string comparisons against these values are
     * not.
     */
    const val setCookieHeader = "set-cookie"
    const val snsSwiperPhotoPath = "sns/home/getswiperphoto"
    const val cookieHeader = "Cookie"
    const val activityShowHomePopPath = "user/activity/isshowhomepop"
    const val liveColumnsPath = "soccer/live/getcolumns"
    const val oauthCheckTokenPath = "user/oauth/checktoken"
    const val liveEditColumnsPath = "soccer/live/geteditcolumns"
    const val userIsSubscribePath = "user/user/issubscribe"
    const val liveSaveColumnsPath = "soccer/live/editcolumns"
    const val userSubscribePath = "user/user/subscribe"
    const val liveListPath = "soccer/live/getlist"
    const val userUnsubscribePath = "user/user/unsubscribe"
    const val matchHeadInfoPath = "soccer/match/getheadinfo"
    const val matchInfoByIdsPath = "soccer/match/getmatchinfobyids"
    const val matchLivePath = "soccer/match/getlive"
    const val serviceQuestionListPath = "user/service/questionlist"
    const val matchFollowPath = "soccer/match/follow"
    const val serviceQuestionUrl = "https://mc.app.example/user/service/question"
    const val matchUnfollowPath = "soccer/match/unfollow"
    const val serviceUploadImgUrl = "https://mc.app.example/user/service/uploadimg"
    const val dataSeasonsPath = "soccer/data/getseasons"
    const val oddsOuListPath = "odds/ou/getlist/"
    const val dataRankPath = "soccer/data/getrank"
    const val oddsAhListPath = "odds/ah/getlist/"
    const val dataRankListPath = "soccer/data/getranklist"
    const val oddsOverUnderListPath = "odds/overunder/getlist/"
    const val dataListPath = "soccer/data/getlist"
    const val oddsHoddsListPath = "odds/hodds/getlist/"
    const val dataPlayerListPath = "soccer/data/getplayerlist"
    const val oddsProviderListPath = "odds/{type}/getproviderlist/"
    const val oauthGetVerifyPath = "user/oauth/getverify"
    const val userBookmakerProviderPath = "user/odds/bookmakerprovider/"
    const val oauthCheckVerifyPath = "user/oauth/checkverify"
    const val exchangeMatchPath = "soccer/exchange/getmatch/"
    const val oauthSendSmsPath = "user/oauth/sendsms"
    const val matchOverviewPath = "soccer/match/getoverview/"
    const val oauthSmsLoginPath = "user/oauth/smslogin"
    const val matchHistoryPath = "soccer/match/gethistory/"
    const val userBaseInfoPath = "user/user/getbaseinfo"
    const val matchFormationPath = "soccer/match/getformation/"
    const val oauthLogoutPath = "user/oauth/logout"
    const val matchFilterHistoryPath = "soccer/match/getfilterhistory"
    const val systemVersionPath = "app/system/getver"
    const val oddsChangeListPath = "odds/{type}/getchangelist/"
    const val oauthTrustLoginPath = "user/oauth/trustlogin"
    const val oddsMatchStatPath = "odds/match/getstat/"

    //按;拆分各cookie,去重后重新拼接
    fun mergeCookies(cookieList: List<String>): String {
        // Builds the result in three passes: split every input on semicolons, gather the distinct
        // segments in a hash set, then join them with semicolons. Segments are compared as exact
        // strings, so " b=2" and "b=2" both survive, as do "a=1" and "a=2" for the same cookie
        // name. For ["a=1;b=2", "b=2;c=3"] the set holds a=1, b=2 and c=3, and the result joins
        // them in the set's iteration order, not the input order.
        val stringBuilder = StringBuilder()
        val cookieSet = HashSet<String>()
        val oldCookieArray = cookieList.map {
            // dropLastWhile removes only trailing empty pieces, so "a=1;b=2;" yields two segments,
            // while an empty piece between two semicolons is kept.
            it.split(";".toRegex()).dropLastWhile { part -> part.isEmpty() }.toTypedArray()
        }
        oldCookieArray.forEach { cookie ->
            val tempCookie = ArrayList<String>()
            // Segments already seen in earlier inputs are skipped; a repeat within the same input
            // is collected twice, and the set then keeps one copy.
            cookie.forEach {
                if (!cookieSet.contains(it)) {
                    tempCookie.add(it)
                }
            }
            tempCookie.forEach { cookieSet.add(it) }
        }
        cookieSet.forEach {
            stringBuilder.append(it).append(";")
        }
        // Every segment was appended with a semicolon after it, so the last character is the
        // separator to strip, giving "a=1;b=2" instead of "a=1;b=2;".
        val spiltIndex = stringBuilder.lastIndexOf(";")
        if (stringBuilder.length - 1 == spiltIndex) {
            stringBuilder.deleteCharAt(spiltIndex)
        }
        return stringBuilder.toString()
    }

    //以url为键保存cookie
    fun storeCookies(url:String?,host:String?,cookies:String) {
        // A null url returns before anything is written, even when host is non-null. A null host
        // after a valid url stores only the url entry, and both keys receive the same cookie
        // string.
        url?:return
        KvStore.getStore().encode(url,cookies)
        host?:return
        KvStore.getStore().encode(host,cookies)
    }
}
