/*
 * Shows the app update dialog with details from the page. Gson maps the payload onto
 * UpDateAppInfo, which is handed to a new AppUpdater along with the hosting activity.
 */
package app.jsbridge

import android.content.Context
import androidx.fragment.app.FragmentActivity
import app.util.AppUpdater
import com.blankj.utilcode.util.GsonUtils
import com.zendevo.architecture.entity.UpDateAppInfo
import com.zendevo.lib_jsbridge.BridgeHandler
import com.zendevo.lib_jsbridge.CallBackFunction

/**
 *  升级app
 *
 */
class UpdateAppHandler : BridgeHandler() {
    override fun handler(context: Context?, data: String?, function: CallBackFunction?) {
        if (data != null) {
            try {
                // Any parse or cast failure is caught, so a bad payload shows no dialog.
                val updateAppInfo = GsonUtils.fromJson(data, UpDateAppInfo::class.java)
                //显示升级提示
                if (updateAppInfo != null) {
                    val appUpdater = AppUpdater()
                    appUpdater.showUpdateDialog(context as FragmentActivity,updateAppInfo)
                }
            } catch (e: Exception) {
            }
        }
    }
}
