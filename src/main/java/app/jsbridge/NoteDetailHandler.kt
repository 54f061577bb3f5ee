/*
 * Shows a note in the in-app H5 screen. The id from the payload is turned into a URL by
 * WebUrls.buildNoteUrl and opened with a fixed title and the title bar shown.
 */
package app.jsbridge

import android.content.Context
import app.config.WebUrls
import com.alibaba.android.arouter.launcher.ARouter
import com.zendevo.lib_jsbridge.BridgeHandler
import com.zendevo.lib_jsbridge.CallBackFunction
import org.json.JSONObject

/**
 *  动态详情
 *
 */
class NoteDetailHandler : BridgeHandler() {
    override fun handler(context: Context?, data: String?, function: CallBackFunction?) {
        if (data != null) {
            try {
                val json = JSONObject(data)
                // A missing id yields an empty string, which is still passed to buildNoteUrl.
                val noteId = json.optString("id")
                ARouter.getInstance().build("/module_base/H5")
                        .withBoolean("isShowTitle", true)
                        .withString("title", "态度详情")
                        .withString("url", WebUrls.buildNoteUrl(noteId))
                        .navigation()

            } catch (e: Exception) {
            }
        }
    }
}
