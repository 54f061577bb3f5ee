/*
 * Opens the native TeamDetails route for the team_id sent by the page, passed as an Int extra.
 */
package app.jsbridge

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.zendevo.lib_jsbridge.BridgeHandler
import com.zendevo.lib_jsbridge.CallBackFunction
import org.json.JSONObject

/**
 *  球队详情
 *
 */
class TeamDetailHandler : BridgeHandler() {
    override fun handler(context: Context?, data: String?, function: CallBackFunction?) {
        if (data != null) {
            try {
                val json = JSONObject(data)
                // A missing team_id falls back to "1". A non-numeric one makes toInt throw, and
                // the catch leaves the route unopened.
                val teamIdStr = json.optString("team_id", "1")
                ARouter.getInstance().build("/module_main/TeamDetails")
                        .withInt("teamId", teamIdStr.toInt())
                        .navigation()
            } catch (e: Exception) {
            }
        }
    }
}
