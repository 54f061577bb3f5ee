/*
 * Opens the native ItemDetails route for a match named by the web page, passing matchId, a fixed
 * tab title and sportId as ARouter extras.
 */
package app.jsbridge

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.zendevo.lib_jsbridge.BridgeHandler
import com.zendevo.lib_jsbridge.CallBackFunction
import org.json.JSONObject

/**
 *  gotoMatchDetailPage
 *
 */
class MatchDetailHandler : BridgeHandler() {
    override fun handler(context: Context?, data: String?, function: CallBackFunction?) {
        if (data != null) {
            try {
                val jsonObject = JSONObject(data)
                // "0" is the fallback for a missing match_id, so a payload without it opens
                // nothing. An explicit match_id of "0" is skipped the same way.
                var matchId = jsonObject.optString("match_id", "0")
                val sportId = jsonObject.optInt("sport_id")
                if (matchId != "0") {
                    ARouter.getInstance().build("/module_main/ItemDetails")
                            .withString("matchId", matchId)
                            .withString("mChildStr", "战绩")
                            .withInt("sportId", sportId)
                            .navigation()
                }
            } catch (e: Exception) {
            }
        }
    }
}
