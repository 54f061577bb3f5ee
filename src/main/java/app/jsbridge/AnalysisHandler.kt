/*
 * Forwards analytics events from the web page. The raw payload is logged, then event_id and
 * args.value are read and sent to EventLogger.trackSingleValue. Malformed JSON is swallowed, so
 * the bridge call has no effect.
 */
package app.jsbridge

import android.content.Context
import app.util.EventLogger
import com.blankj.utilcode.util.LogUtils
import com.zendevo.lib_jsbridge.BridgeHandler
import com.zendevo.lib_jsbridge.CallBackFunction
import org.json.JSONObject

/**
 * 全局bridge
 *
 */
class AnalysisHandler : BridgeHandler() {
    override fun handler(context: Context?, data: String?, function: CallBackFunction?) {
        LogUtils.i("LLLLLLLCCCCCC", "埋点统计-》$data")
        if (data != null) {
            try {
                val json = JSONObject(data)
                val eventId = json.optString("event_id")
                // value stays null unless args is present, so events without args are not tracked.
                // With args present, a missing value key gives an empty string, and the event is
                // still tracked.
                var value: String? = null
                if (json.has("args")) {
                    val args = json.optJSONObject("args")
                    val moreValue = args.optString("more")
                    value = args.optString("value")
                }
                //带单个value的事件
                if (value != null) {
                    EventLogger.trackSingleValue(eventId, value)
                }
            } catch (e: Exception) {
            }
        }
    }
}
