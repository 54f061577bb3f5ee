/*
 * Sends the user to the native login page and answers the web page once login succeeds. handler
 * stores the callback, navigates, and registers loginObserver on tag_login_success. That event
 * triggers respondWithLogin, which replies with the stored token and expiry, then clears the
 * callback and unregisters the observer, so each request is answered once.
 */
package app.jsbridge

import android.content.Context
import androidx.lifecycle.Observer
import app.store.ScreenMatchStore
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zendevo.architecture.entity.UserInfo
import com.zendevo.lib_jsbridge.BridgeHandler
import com.zendevo.lib_jsbridge.CallBackFunction
import org.json.JSONObject

/**
 *  跳转登录并回传登录信息
 *
 */
class LoginHandler : BridgeHandler() {
    //登录成功回调
    private var pendingCallback: CallBackFunction? = null
    /**
     * One observer instance is held in a field, so the same reference can later be passed to
     * removeObserver.
     */
    val loginObserver: Observer<UserInfo> = Observer { //登录成功
        respondWithLogin()
    }

    override fun handler(context: Context?, data: String?, function: CallBackFunction?) {
        //存储function回调响应登录信息
        pendingCallback = function
        //跳转至登录
        ARouter.getInstance().build("/module_login/Login").navigation()
        //1 登录成功回调
        LiveEventBus.get<UserInfo>("tag_login_success").observeForever(loginObserver)
    }

    //正常登录情况下响应页面
    fun respondWithLogin() {
        val jsonObject = JSONObject()
        jsonObject.put("token", ScreenMatchStore.accessToken)
        jsonObject.put("expires", ScreenMatchStore.tagExpires)
        if (pendingCallback != null) {
            pendingCallback!!.onCallBack(jsonObject.toString())
        }
        pendingCallback = null
        //回调后移除
        LiveEventBus.get<UserInfo>("tag_login_success").removeObserver(loginObserver)
    }
}
