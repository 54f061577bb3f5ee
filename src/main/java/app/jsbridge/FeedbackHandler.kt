/*
 * Handles gotoFeedback by asking BannerJumper to open the applet_id_feedback applet. The payload,
 * context and callback are not used.
 */
package app.jsbridge

import android.content.Context
import banner.BannerJumper
import com.zendevo.lib_jsbridge.BridgeHandler
import com.zendevo.lib_jsbridge.CallBackFunction

/**
 *  帮助与投诉
 *
 */
class FeedbackHandler : BridgeHandler() {
    override fun handler(context: Context?, data: String?, function: CallBackFunction?) {
        BannerJumper.openApplet("applet_id_feedback")
    }
}
