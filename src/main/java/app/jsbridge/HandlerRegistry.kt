/*
 * Builds the table that connects bridge call names to their handler objects. Each getHandlers call
 * creates a fresh HashMap and fresh handler instances. Stateful handlers such as LoginHandler and
 * SetTokenHandler therefore keep their pending callback per returned map, not globally. Keys come
 * from HandlerNames, and registering two handlers under one key would keep only the later one.
 */
package app.jsbridge

import com.zendevo.lib_jsbridge.BridgeHandler
import java.util.HashMap

/**
 * 注册管理所有
 *
 */
class HandlerRegistry {
    companion object {
        /**
         * 获取
         */
        fun getHandlers(): HashMap<String, BridgeHandler> {
            // Each call returns a new map, so a caller may add or replace entries without
            // affecting other callers.
            val handlerMap = HashMap<String, BridgeHandler>()
            handlerMap[HandlerNames.toastKey] = ToastHandler()
            handlerMap[HandlerNames.setUserNameSuccessKey] = SetUserNameHandler()
            handlerMap[HandlerNames.openWebviewKey] = OpenWebviewHandler()
            handlerMap[HandlerNames.closeWebviewKey] = CloseWebviewHandler()
            handlerMap[HandlerNames.updateTokenKey] = UpdateTokenHandler()
            handlerMap[HandlerNames.setWlanAutoDownloadAppKey] = WlanAutoDownloadHandler()
            handlerMap[HandlerNames.gotoLoginPageKey] = LoginHandler()
            handlerMap[HandlerNames.analysisKey] = AnalysisHandler()
            handlerMap[HandlerNames.updateAppKey] = UpdateAppHandler()
            handlerMap[HandlerNames.getAppBaseInfoKey] = AppBaseInfoHandler()
            handlerMap[HandlerNames.gotoMatchDetailPageKey] = MatchDetailHandler()
            handlerMap[HandlerNames.showPopUpBoxKey] = PopupBoxHandler()
            handlerMap[HandlerNames.gotoTeamDetailPageKey] = TeamDetailHandler()
            handlerMap[HandlerNames.gotoNoteDetailPageKey] = NoteDetailHandler()
            handlerMap[HandlerNames.gotoUserPageKey] = UserPageHandler()
            handlerMap[HandlerNames.gotoPricePageKey] = PricePageHandler()
            handlerMap[HandlerNames.logoutKey] = LogoutHandler()

            // refreshKey maps to the balance handler, so a page calling refreshK posts a balance
            // update.
            handlerMap[HandlerNames.refreshKey] = BalanceUpdateHandler()
            handlerMap[HandlerNames.setTokenKey] = SetTokenHandler()

            handlerMap[HandlerNames.gotoFeedbackKey] = FeedbackHandler()
            handlerMap[HandlerNames.gotoPushSettingKey] = PushSettingHandler()
            handlerMap[HandlerNames.gotoDataChannelPageKey] = DataChannelHandler()

            return handlerMap
        }
    }
}
