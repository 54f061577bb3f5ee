/*
 * Handles gotoPushSetting by opening the applet_id_pushsetting applet through BannerJumper;
 * payload, context and callback are unused.
 */
package app.jsbridge

import android.content.Context
import banner.BannerJumper
import com.zendevo.lib_jsbridge.BridgeHandler
import com.zendevo.lib_jsbridge.CallBackFunction

/**
 *  推送开关设置
 *
 */
class PushSettingHandler : BridgeHandler() {
    override fun handler(context: Context?, data: String?, function: CallBackFunction?) {
        BannerJumper.openApplet("applet_id_pushsetting")
    }
}
