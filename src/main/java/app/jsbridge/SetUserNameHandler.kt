/*
 * Passes a new nickname from the page to native code by posting the username field on the
 * tag_update_username channel. Nothing is returned to the page.
 */
package app.jsbridge

import android.content.Context
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zendevo.lib_jsbridge.BridgeHandler
import com.zendevo.lib_jsbridge.CallBackFunction
import org.json.JSONObject

/**
 * 去修改用户昵称
 * {username:"sb"}
 */
class SetUserNameHandler : BridgeHandler() {
    override fun handler(context: Context?, data: String?, function: CallBackFunction?) {
        if (data != null) {
            try {
                val json = JSONObject(data)
                val userNameStr = json.optString("username")
                // optString never returns null, so a missing username posts an empty string.
                if (userNameStr != null) {
                    LiveEventBus.get("tag_update_username", String::class.java).post(userNameStr)
                }

            } catch (e: Exception) {
            }
        }
    }
}
