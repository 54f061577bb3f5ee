/*
 * Closes the hosting screen by finishing the context as a FragmentActivity. A null context leaves
 * the page open, and nothing is sent back.
 */
package app.jsbridge

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.zendevo.lib_jsbridge.BridgeHandler
import com.zendevo.lib_jsbridge.CallBackFunction

/**
 * 全局bridge
 *
 */
class CloseWebviewHandler : BridgeHandler() {
    override fun handler(context: Context?, data: String?, function: CallBackFunction?) {
        if (context != null) {
            (context as FragmentActivity).finish()
        }
    }
}
