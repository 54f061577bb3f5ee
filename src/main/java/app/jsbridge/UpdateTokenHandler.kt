/*
 * Registered for updateToken; its handler takes no action with context, data or callback.
 */
package app.jsbridge

import android.content.Context
import com.zendevo.lib_jsbridge.BridgeHandler
import com.zendevo.lib_jsbridge.CallBackFunction

/**
 * 更新令牌
 *
 */
class UpdateTokenHandler : BridgeHandler() {
    override fun handler(context: Context?, data: String?, function: CallBackFunction?) {

    }
}
