/*
 * Handles logout by posting the string 1 on the tag_refresh_tab channel for its subscribers, then
 * finishing the hosting activity when a context is supplied.
 */
package app.jsbridge

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zendevo.lib_jsbridge.BridgeHandler
import com.zendevo.lib_jsbridge.CallBackFunction

/**
 *  logout
 *
 */
class LogoutHandler : BridgeHandler() {
    override fun handler(context: Context?, data: String?, function: CallBackFunction?) {
        LiveEventBus
            .get("tag_refresh_tab", String::class.java)
            .post("1")
        if (context != null) {
            (context as FragmentActivity).finish()
        }
    }
}
