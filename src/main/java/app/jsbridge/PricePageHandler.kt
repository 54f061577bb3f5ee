/*
 * Navigates to the native Pay route for the gotoPricePage call; the payload and callback are not
 * used.
 */
package app.jsbridge

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.zendevo.lib_jsbridge.BridgeHandler
import com.zendevo.lib_jsbridge.CallBackFunction

/**
 *  定价页
 *
 */
class PricePageHandler : BridgeHandler() {
    override fun handler(context: Context?, data: String?, function: CallBackFunction?) {
        ARouter.getInstance().build("/module_main/Pay").navigation()
    }
}
