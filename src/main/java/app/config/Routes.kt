/*
 * Holds string route paths grouped into nested objects, one per module (main, login, base). Each
 * path is built by appending a page segment to its module's ROOT, so every route of a module
 * shares that first segment. Because all values are const val, the interpolation is resolved at
 * compile time.
 */
package app.config

/**
 * 路由地址
 */
object Routes {

    /**
     * 主模块的路由
     */
    object MainRoutes {
        /**
         * Shared prefix for every main-module route, so changing it changes all of them; for
         * example MAIN resolves to "/module_main/Main".
         */
        const val ROOT = "/module_main"

        const val MAIN = "$ROOT/Main"
        const val ITEM_DETAILS = "$ROOT/ItemDetails"
        const val FOLLOW_TEAM = "$ROOT/FollowTeam"
        const val EDIT_FOLLOW_TEAM = "$ROOT/EditFollowTeam"
        const val TEAM_DETAILS = "$ROOT/TeamDetails"
        const val PAY = "$ROOT/Pay"
        const val EXPERT = "$ROOT/Expert"
        const val PUSH_SETTING = "$ROOT/PushSetting"
        const val FEED_BACK = "$ROOT/FeedBack"
        const val QUESTION = "$ROOT/Question"
        const val PHOTO_VIEW = "$ROOT/PhotoView"
        const val MATCH_SETTING = "$ROOT/MatchSetting"
        const val MATCH_CHANNEL = "$ROOT/MctchChannel"
        const val ARTICLE_DETAILS = "$ROOT/ArticleDetails"
        const val CUSTOM = "$ROOT/Custom"
        const val OU_DETAILS = "$ROOT/OuDetails"
        const val YA_DETAILS = "$ROOT/YaDetails"
        const val BALL_DETAILS = "$ROOT/BallDetails"
        const val PLAYER_DETAILS = "$ROOT/PlayerDetails"
        const val PLAY_RANK = "$ROOT/PlayRank"

    }

    /**
     * 登录模块的路由
     */
    object LoginRoutes {
        /**
         * Prefix for the login-module routes below; LOGIN resolves to "/module_login/Login".
         */
        const val ROOT = "/module_login"

        const val LOGIN = "$ROOT/Login"
        const val REGISTER = "$ROOT/Register"
        const val WEBVIEW = "$ROOT/Webview"
        const val ONE_KEY_LOGIN = "$ROOT/OneKeyLogin"
        const val ONLINE_SERVICE = "$ROOT/OnlineService"
        const val SETTING = "$ROOT/Setting"

    }

    object BaseRoutes {
        /**
         * 基础服务的根路由
         */
        const val ROOT = "/module_base"

        /**
         * H5
         */
        const val H5 = "$ROOT/H5"

        /**
         * Uses the same root as H5, so it resolves to "/module_base/H5Payment".
         */
        const val H5_PAYMENT = "$ROOT/H5Payment"
    }
}
