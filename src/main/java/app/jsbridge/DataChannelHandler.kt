/*
 * Opens the native MctchChannel route for a league chosen in the web page. leagueId and leagueName
 * from the JSON payload are passed as ARouter extras, and bad JSON is ignored.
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
class DataChannelHandler : BridgeHandler() {
    override fun handler(context: Context?, data: String?, function: CallBackFunction?) {
        if (data != null) {
            try {
                val json = JSONObject(data)
                // optInt yields 0 when leagueId is missing or not numeric, and the route is still
                // opened with that 0.
                val leagueId = json.optInt("leagueId")
                val leagueName = json.optString("leagueName")
                ARouter.getInstance().build("/module_main/MctchChannel")
                        .withInt("leagueId", leagueId)
                        .withString("leagueName", leagueName)
                        .navigation()
            } catch (e: Exception) {
            }
        }
    }
}
