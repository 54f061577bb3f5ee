/*
 * Fetches a current token for the page through an event round trip. handler keeps the callback,
 * posts an empty string on tag_settoken, and observes tag_gettoken. When a LoginInfo arrives,
 * respondWithToken replies with its accessToken and expires, then clears the callback and detaches
 * the observer.
 */
package app.jsbridge

import android.content.Context
import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zendevo.architecture.entity.LoginInfo
import com.zendevo.lib_jsbridge.BridgeHandler
import com.zendevo.lib_jsbridge.CallBackFunction
import org.json.JSONObject

/**
 *  获取app的token回传给js
 *
 */
class SetTokenHandler : BridgeHandler() {
    //登录成功回调
    private var pendingCallback: CallBackFunction? = null //接收js回调
    /**
     * Kept as a single field instance so that removeObserver receives the same reference that
     * observeForever registered.
     */
    val tokenObserver: Observer<LoginInfo> = Observer {
        respondWithToken(it)
    }

    override fun handler(context: Context?, data: String?, function: CallBackFunction?) {
        //存储function回调响应登录信息
        pendingCallback = function
        //发送消息，刷新token
        LiveEventBus.get<String>("tag_settoken").post("")
        LiveEventBus.get<LoginInfo>("tag_gettoken").observeForever(tokenObserver)

    }

    //正常登录情况下响应页面
    fun respondWithToken(loginInfo: LoginInfo) {
        val jsonObject = JSONObject()
        try {
            jsonObject.put("token", loginInfo.accessToken)
            jsonObject.put("expires", loginInfo.expires)
        } catch (e: Exception) {

        } finally {
            // finally runs even if put throws. The page therefore always gets a reply, possibly an
            // empty object, and the observer is always removed.
            if (pendingCallback != null) {
                pendingCallback!!.onCallBack(jsonObject.toString())
            }
            pendingCallback = null
            //回调后移除
            LiveEventBus.get<LoginInfo>("tag_gettoken").removeObserver(tokenObserver)
        }
    }
}
