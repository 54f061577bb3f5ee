/*
 * Saves the page's WLAN auto-download setting by writing the status field as a string under
 * wlandownloadapp in KvStore.
 */
package app.jsbridge

import android.content.Context
import app.util.KvStore
import com.zendevo.lib_jsbridge.BridgeHandler
import com.zendevo.lib_jsbridge.CallBackFunction
import org.json.JSONObject

/**
 * WlanAutoDownload
 *
 */
class WlanAutoDownloadHandler : BridgeHandler() {
    override fun handler(context: Context?, data: String?, function: CallBackFunction?) {
        if (data != null) {
            try {
                val jsonObject = JSONObject(data)
                // A missing status stores an empty string.
                val status = jsonObject.optString("status")
                //记录js设置的自动下载APP状态
                KvStore.getStore().encode("wlandownloadapp", status)
            } catch (e: Exception) {
            }
        }
    }
}
