/*
 * Opens the native Expert route for the user id sent by the page, using the given context for
 * ARouter navigation.
 */
package app.jsbridge

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.zendevo.lib_jsbridge.BridgeHandler
import com.zendevo.lib_jsbridge.CallBackFunction
import org.json.JSONObject

/**
 *  用户主页
 *
 */
class UserPageHandler : BridgeHandler() {
    override fun handler(context: Context?, data: String?, function: CallBackFunction?) {
        if (data != null) {
            try {
                val json = JSONObject(data)
                val userId = json.optString("id")
                // id arrives as a string and is parsed to an Int. An empty or non-numeric id
                // throws, and nothing opens.
                ARouter.getInstance().build("/module_main/Expert")
                    .withInt("userId", Integer.parseInt(userId))
                    .navigation(context)
            } catch (e: Exception) {
            }
        }
    }
}
