/*
 * Keeps the base addresses of web pages and builds page URLs by appending path segments to them in
 * a StringBuffer. Nullable arguments are appended only when present, so a missing id shortens the
 * URL instead of inserting the text null.
 */
package app.config

import com.blankj.utilcode.util.LogUtils

/**
 * h5指定页面url
 */
object WebUrls {
    //首页
    const val baseUrl = "https://as.app.example/"

    //赛事
    const val matchUrl = "https://as.app.example/match/"


    //积分
    const val integralUrl = "https://as.app.example/integral/"

    //球队页
    const val teamUrl = "https://as.app.example/team/"
    //软件设置地址
    const val settingUrl = "https://as.app.example/about/setting/"
    //个人资料页地址
    const val userEditUrl = "https://as.app.example/user/edit"
    //文章详情地址
    const val articleDetailUrl = "https://as.app.example/detail/article/"
    //笔记详情地址
    const val noteDetailUrl = "https://as.app.example/detail/note/"
    //个人主页地址
    const val homepageUrl = "https://as.app.example/homepage/"
    //n折活动页地址
    const val nzheliActivityUrl = "https://as.app.example/activity/nzheli/"
    //支付列表地址
    const val payListUrl = "https://as.app.example/payment/paylist/"
    //支付详情
    const val payDetailUrl = "https://as.app.example/payment/paydetail/"
    //支付说明
    const val payNoteUrl = "https://as.app.example/payment/paynote/"
    //联系我们
    const val contactUsUrl = "https://as.app.example/about/contactus"
    //指数走势
    const val oddsTrendUrl = "https://as.app.example/odds/trend/"

    /**
     * type is appended right after the base's trailing slash and id gets its own slash, so type
     * "news" with id "5" gives .../detail/article/news/5.
     */
    fun buildArticleUrl(type: String?, id: String?): String {
        val urlBuilder = StringBuffer()
        urlBuilder.append(articleDetailUrl)
        type?.let { urlBuilder.append(type) }
        id?.let { urlBuilder.append("/$id") }
        return urlBuilder.toString()
    }

    fun buildNoteUrl(id: String?): String {
        val urlBuilder = StringBuffer()
        urlBuilder.append(noteDetailUrl)
        id?.let { urlBuilder.append(id) }
        return urlBuilder.toString()
    }

    /**
     * Returns nzheliActivityUrl unchanged, since there are no parameters to add.
     */
    fun buildNzheliActivityUrl(): String {
        val urlBuilder = StringBuffer()
        urlBuilder.append(nzheliActivityUrl)
        return urlBuilder.toString()
    }

    /**
     * sportId defaults to 1 and is always written, while matchId is optional: matchId "88" with
     * type "live" gives .../match/1/88/live, and a null matchId gives .../match/1/live.
     */
    fun buildMatchUrl(matchId: String?,type: String, sportId: Int = 1): String {
        val urlBuilder = StringBuffer()
        urlBuilder.append(matchUrl)
        urlBuilder.append(sportId).append("/")
        matchId?.let { urlBuilder.append("$matchId/") }
            urlBuilder.append(type)
        return urlBuilder.toString()
    }

    fun buildHomepageUrl(id: String?): String {
        val urlBuilder = StringBuffer()
        urlBuilder.append(homepageUrl)
        id?.let { urlBuilder.append(id) }
        return urlBuilder.toString()
    }

    /**
     * Segments are positional: type, then sportId, then matchId and companyId when non-null, and
     * isStart last. Type "ah", sportId 1, matchId "9", companyId 3 and isStart 0 give
     * .../odds/trend/ah/1/9/3/0; with matchId null, companyId moves into the third slot. The
     * finished URL is also written to the info log.
     */
    fun buildOddsTrendUrl(type: String, sportId: Int, matchId: String?,companyId: Int?, isStart: Int): String {
        val urlBuilder = StringBuffer()
        urlBuilder.append(oddsTrendUrl).append(type)
        urlBuilder.append("/$sportId")
        matchId?.let { urlBuilder.append("/$matchId") }
        companyId?.let { urlBuilder.append("/$companyId") }
        urlBuilder.append("/$isStart")
        LogUtils.i("LLLLCCCCCC","URL->${urlBuilder}")
        return urlBuilder.toString()
    }

    /**
     * leagueId carries its own trailing slash, so "36" and "s1" give .../integral/36/s1, while a
     * null leagueId puts seasonId straight after integral/.
     */
    fun buildIntegralUrl(leagueId: String?, seasonId: String?): String {
        val urlBuilder = StringBuffer()
        urlBuilder.append(integralUrl)
        leagueId?.let { urlBuilder.append("$leagueId/") }
        seasonId?.let { urlBuilder.append(seasonId) }
        return urlBuilder.toString()
    }

    /**
     * Both arguments are non-null, so the result always has the form .../team/teamId/type.
     */
    fun buildTeamUrl(teamId: Int , type: String): String {
        val urlBuilder = StringBuffer()
        urlBuilder.append(teamUrl)
            .append(teamId).append("/").append(type)
        return urlBuilder.toString()
    }
}
