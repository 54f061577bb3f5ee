/*
 * Holds the names under which the web page invokes native handlers. HandlerRegistry uses these
 * constants as its map keys, so each string must match exactly what the JavaScript side passes
 * when calling the bridge.
 */
package app.jsbridge

/**
 * key 通用类
 *
 */
class HandlerNames {
    companion object {
        const val toastKey = "toast"
        const val setUserNameSuccessKey = "setUserNameSuccess"
        const val openWebviewKey = "openWebview"
        const val closeWebviewKey = "closeWebview"
        const val updateTokenKey = "updateToken"
        const val setWlanAutoDownloadAppKey = "setWlanAutoDownloadApp"

        //跳转登录页面
        const val gotoLoginPageKey = "gotoLoginPage"
        /**
         * Mapped to AnalysisHandler, which forwards page events to EventLogger.
         */
        const val analysisKey = "analysis"
        //升级app
        const val updateAppKey = "updateApp"
        //app基础信息
        const val getAppBaseInfoKey = "getAppBaseInfo"
        //跳转比赛详情页
        const val gotoMatchDetailPageKey = "gotoMatchDetailPage"
        //弹出选择框
        const val showPopUpBoxKey = "showPopUpBox"
        //跳转球队详情页
        const val gotoTeamDetailPageKey = "gotoTeamDetailPage"
        //跳转动态详情页
        const val gotoNoteDetailPageKey = "gotoNoteDetailPage"
        //跳用户主页
        const val gotoUserPageKey = "gotoUserPage"
        //跳定价页
        const val gotoPricePageKey = "gotoPricePage"
        //logout
        const val logoutKey = "logout"

        /**
         * The string refreshK differs from the constant's name. HandlerRegistry maps it to
         * BalanceUpdateHandler, so this is the name a page uses to push a new balance.
         */
        const val refreshKey = "refreshK"
        // 修饰符const val必须在单例或者伴生对象内部
        //设置token
        const val setTokenKey = "setToken"
        //帮助与投诉
        const val gotoFeedbackKey = "gotoFeedback"
        //推送开关设置
        const val gotoPushSettingKey = "gotoPushSetting"

        //跳转添加赛事频道
        const val gotoDataChannelPageKey = "gotoDataChannelPage"
    }
}
