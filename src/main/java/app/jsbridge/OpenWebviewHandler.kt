/*
 * Opens the href sent by the page in the app's H5 screen, with an empty title and the title bar
 * shown. A missing href passes an empty URL, and malformed JSON is ignored.
 */
package app.jsbridge

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.zendevo.lib_jsbridge.BridgeHandler
import com.zendevo.lib_jsbridge.CallBackFunction
import org.json.JSONObject

/**
 * 全局bridge
 *
 */
class OpenWebviewHandler : BridgeHandler() {
    override fun handler(context: Context?, data: String?, function: CallBackFunction?) {
        if (data != null) {
            try {
                val json = JSONObject(data)
                val href = json.optString("href")
                ARouter.getInstance().build("/module_base/H5")
                        .withString("title", "")
                        .withString("url", href)
                        .withBoolean("isShowTitle", true)
                        .navigation()
            } catch (e: Exception) {
            }
        }
    }
}
