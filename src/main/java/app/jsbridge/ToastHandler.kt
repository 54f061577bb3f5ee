/*
 * Shows a fixed short toast on the supplied context when the page calls toast; no reply is sent
 * through the callback.
 */
package app.jsbridge

import android.content.Context
import android.widget.Toast
import com.zendevo.lib_jsbridge.BridgeHandler
import com.zendevo.lib_jsbridge.CallBackFunction
import org.json.JSONObject

/**
 * 全局bridge
 *
 */
class ToastHandler : BridgeHandler() {
    override fun handler(context: Context, data: String, callBackFunction: CallBackFunction) {
        val jsonObject = JSONObject(data)

        Toast.makeText(context, "点击了按钮", Toast.LENGTH_SHORT)
                .show()

    }
}
