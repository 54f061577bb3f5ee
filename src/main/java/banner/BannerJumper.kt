/*
 * Turns a BannerData record or an applet id into navigation, mostly through ARouter path routes
 * and in some cases by posting the banner on a LiveEventBus channel. navigateBanner first checks a
 * stored access token, then picks a route from the banner's type and its to field. openApplet
 * first checks PrivacyState.privacyAccepted and, while that is false, allows only two ids and
 * sends everything else to openLoginPage. The class holds no state of its own; it only reads the
 * KvStore token and the shared privacy flag.
 */
package banner

import app.config.WebUrls
import app.util.KvStore
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zendevo.architecture.entity.BannerData

/**
 * 轮播图与个人中心入口的通用跳转
 */
class BannerJumper {

    companion object {

        /**
         * 通用 Banner 跳转
         */
        fun navigateBanner(bannerData: BannerData) {
            // A null token and an empty token both count as logged out.
            val acloginToken = KvStore.getStore().decodeString("accessToken")
            // Only a needLogin of exactly "Y" triggers the gate; the banner travels to the login
            // page as a serializable extra, and the return skips all routing below.
            if ("Y" == bannerData.needLogin && (acloginToken == null || acloginToken.isEmpty())) {
                // 需要登录且未登录时跳转登录页
                ARouter.getInstance()
                    .build("/module_login/Login")
                    .withSerializable("bannerData", bannerData)
                    .navigation()
                return
            }
            // A type matching no branch does nothing; "gamechannel" navigates nowhere and instead
            // posts the banner on the "tag_jump_match" channel for whoever observes it.
            when (bannerData.type) {
                "h5" -> {
                    ARouter.getInstance().build("/module_base/H5")
                        .withBoolean("isShowTitle", false)
                        .withString("url", bannerData.link)
                        .navigation()
                }
                "gamechannel" -> LiveEventBus.get<BannerData>("tag_jump_match").post(bannerData)
                "article" -> {
                    ARouter.getInstance().build("/module_base/H5")
                        .withBoolean("isShowTitle", false)
                        .withString("url", WebUrls.buildArticleUrl(bannerData.articleType, bannerData.link))
                        .navigation()
                }
                "note" -> {
                    ARouter.getInstance().build("/module_base/H5")
                        .withBoolean("isShowTitle", false)
                        .withString("url", WebUrls.buildNoteUrl(bannerData.link))
                        .navigation()
                }
                "member" -> {
                    // A null link skips navigation, while a non-numeric link makes toInt throw
                    // NumberFormatException.
                    bannerData.link?.let {
                        ARouter.getInstance().build("/module_main/Expert")
                            .withInt("userId", it.toInt())
                            .navigation()
                    }
                }
                "about" -> {
                    // 关于我们，无需跳转
                }
                "discount" -> {
                    ARouter.getInstance().build("/module_base/H5")
                        .withBoolean("isShowTitle", false)
                        .withString("url", WebUrls.buildNzheliActivityUrl())
                        .navigation()
                }
                "my" -> {
                    // With no to value, "my" behaves like "gamechannel" and posts on the same
                    // event channel.
                    if (bannerData.to == null) {
                        LiveEventBus.get<BannerData>("tag_jump_match").post(bannerData)
                    } else {
                        if (bannerData.to == "wodeguanzhu") {
                            ARouter.getInstance().build("/module_main/FollowTeam").navigation()
                        } else if (bannerData.to == "chongzhi") {
                            ARouter.getInstance().build("/module_main/Pay").navigation()
                        } else {
                            // Every other to value opens the same settings H5 page, and only the
                            // shown title changes; for example "kefu" gives "客服", and an unknown
                            // value gives an empty title.
                            var title = ""
                            title = when (bannerData.to) {
                                "nichengxiugai" -> "昵称修改"
                                "wodegoumai" -> "我的购买"
                                "shezhi" -> "我的设置"
                                "kefu" -> "客服"
                                else -> ""
                            }
                            ARouter.getInstance().build("/module_base/H5")
                                .withString("title", title)
                                .withString("url", "https://as.portal.example/about/setting/")
                                .withBoolean("isShowTitle", true)
                                .navigation()
                        }
                    }
                }
                "index" -> {
                    // The to field is passed on unchanged as "type", even when it is null.
                    ARouter.getInstance().build("/module_main/Custom")
                        .withInt("sportId", bannerData.sportId)
                        .withString("type", bannerData.to)
                        .navigation()
                }
                "match" -> {
                    // The tab name defaults to "live"; for example a to value of "jifen" maps to
                    // "rank", and sportId is always sent as 1.
                    var mChildStr = "live"
                    when (bannerData.to) {
                        "zonglan" -> mChildStr = "all"
                        "taidu" -> mChildStr = "attitude"
                        "zhenrong" -> mChildStr = "lineup"
                        "jifen" -> mChildStr = "rank"
                        else -> mChildStr = "live"
                    }
                    ARouter.getInstance().build("/module_main/ItemDetails")
                        .withString("matchId", bannerData.link)
                        .withInt("sportId", 1)
                        .withString("mChildStr", mChildStr)
                        .navigation()
                }
                "team" -> {
                    // This maps to onto a tab index, for example "shuju" → 2; unknown or null
                    // values fall back to tab 0.
                    val mTab = when (bannerData.to) {
                        "zhenrong" -> 3
                        "shuju" -> 2
                        "saicheng" -> 1
                        "zonglan" -> 0
                        else -> 0
                    }
                    // The same link rule applies here: null skips navigation, and a non-numeric
                    // link throws in toInt.
                    bannerData.link?.let {
                        ARouter.getInstance().build("/module_main/TeamDetails")
                            .withInt("teamId", it.toInt())
                            .withInt("mTab", mTab)
                            .navigation()
                    }
                }
            }
        }

        /**
         * 打开登录页，携带 appId
         */
        fun openLoginPage(appId: String) {
            // The appId is forwarded so the login page receives which entry was requested.
            ARouter.getInstance().build("/module_login/Login")
                .withString("appId", appId)
                .navigation()
        }

        /**
         * 通过 appId 跳转个人中心各入口；privacyAccepted 为 false 时只开放客服与设置，其余跳转登录页
         */
        fun openApplet(appId: String, tab: Int = 0) {
            // Before consent, only customer service and settings open; any other id routes to
            // login with that id, and the return prevents the normal routing.
            if (!PrivacyState.privacyAccepted) {
                if ("applet_id_lxkf" == appId) {
                    ARouter.getInstance().build("/module_login/OnlineService").navigation()
                } else if ("applet_id_setting" == appId) {
                    ARouter.getInstance().build("/module_login/Setting").navigation()
                } else {
                    openLoginPage(appId)
                }
                return
            }
            // Only the two payment ids assign url; any id matched nowhere still reaches the H5
            // route below with url as initialised here.
            var url = ""
            when (appId) {
                "applet_id_wdgz" -> {
                    // tab is forwarded only for this entry.
                    ARouter.getInstance().build("/module_main/FollowTeam").withInt("tab", tab).navigation()
                    return
                }
                "applet_id_echarge" -> {
                    ARouter.getInstance().build("/module_main/Pay").navigation()
                    return
                }
                "applet_id_lxkf" -> {
                    ARouter.getInstance().build("/module_login/OnlineService").navigation()
                    return
                }
                "applet_id_wdgm" -> url = "https://as.portal.example/payment/paynote/"
                "applet_id_paylist" -> url = "https://as.portal.example/payment/paylist/"
                "applet_id_pushsetting" -> {
                    ARouter.getInstance().build("/module_main/PushSetting").navigation()
                    return
                }
                "applet_id_feedback" -> {
                    ARouter.getInstance().build("/module_main/FeedBack").navigation()
                    return
                }
                "applet_id_setting" -> {
                    ARouter.getInstance().build("/module_login/Setting").navigation()
                    return
                }
            }
            // Reached only by ids whose branch did not return, and this route shows the page
            // title.
            ARouter.getInstance().build("/module_base/H5")
                .withString("url", url)
                .withBoolean("isShowTitle", true)
                .navigation()
        }
    }
}
