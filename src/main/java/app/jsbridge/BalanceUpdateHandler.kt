/*
 * Relays a balance from the page to native screens by reading the balance field and posting it as
 * a String on the tag_update_balance LiveEventBus channel.
 */
package app.jsbridge

import android.content.Context
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zendevo.lib_jsbridge.BridgeHandler
import com.zendevo.lib_jsbridge.CallBackFunction
import org.json.JSONObject

/**
 *  js通知余额更新
 *
 */
class BalanceUpdateHandler : BridgeHandler() {
    override fun handler(context: Context?, data: String?, function: CallBackFunction?) {
        if (data != null) {
            try {
                val json = JSONObject(data)
                // A missing balance key posts an empty string. Unparsable data throws and is
                // dropped silently.
                val balanceStr = json.optString("balance")
                LiveEventBus.get<String>("tag_update_balance").post(balanceStr)
            } catch (e: Exception) {
            }
        }
    }
}
