/*
 * Answers getAppBaseInfo with a JSON string built from a fixed appId, the version name from
 * DeviceInfo and the channel from AppConfig, delivered through the callback.
 */
package app.jsbridge

import android.content.Context
import app.store.AppConfig
import app.util.DeviceInfo
import com.zendevo.lib_jsbridge.BridgeHandler
import com.zendevo.lib_jsbridge.CallBackFunction
import org.json.JSONObject

/**
 *  获取app基础信息
 *
 */
class AppBaseInfoHandler : BridgeHandler() {
    override fun handler(context: Context?, data: String?, function: CallBackFunction?) {
        // This local JSONObject shadows the incoming data parameter, so whatever the page sent is
        // ignored.
        var data = JSONObject()
        data.put("appId", "btivnmli")
        data.put("appVersion", DeviceInfo.getVersionName())
        data.put("appChannel", AppConfig.lazyInstance.appChannel)
        if (function != null) {
            function.onCallBack(data.toString())
        }
    }
}
