/*
 * Receives push-SDK callbacks, groups the notifications it builds and sends opened notifications
 * to in-app screens. A counter, raised in onNotification and lowered when a notification is opened
 * or removed, decides in the builder hooks whether the notification being built is the group
 * summary. onNotificationOpened parses its last argument as JSON and uses its "type" field to pick
 * an ARouter destination: a match detail page or a web page.
 */
package com.zendevo.architecture.receiver

import android.app.Notification
import android.content.Context
import androidx.core.app.NotificationCompat
import app.config.WebUrls
import app.util.isNotNullOrEmpty
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.sdk.android.push.MessageReceiver
import com.alibaba.sdk.android.push.notification.CPushMessage
import com.alibaba.sdk.android.push.notification.NotificationConfigure
import com.alibaba.sdk.android.push.notification.PushData
import org.json.JSONException
import org.json.JSONObject

class MyMsgReceiver : MessageReceiver() {
    /**
     * Starts at 1, so a notification built while nothing else is counted becomes the group
     * summary. No lower bound is enforced.
     */
    var notificationCount = 1

    override fun hookNotificationBuild(): NotificationConfigure {
        return object : NotificationConfigure {
            override fun configBuilder(builder: Notification.Builder, data: PushData?) {
                builder.setGroup("saishibaijia")
                // Only a build made while the count is exactly 1 sets the summary flag. Both
                // builder overloads apply the same group key and the same rule.
                builder.setGroupSummary(notificationCount == 1)
            }

            override fun configBuilder(builder: NotificationCompat.Builder, data: PushData?) {
                builder.setGroup("saishibaijia")
                builder.setGroupSummary(notificationCount == 1)
            }

            override fun configNotification(notification: Notification?, data: PushData?) {
            }
        }
    }


    override fun onNotification(p0: Context?, p1: String?, p2: String?, p3: Map<String, String>?) {
        notificationCount++
    }

    override fun onNotificationClickedWithNoAction(
        p0: Context?, p1: String?, p2: String?, p3: String?
    ) {

    }

    @Throws(JSONException::class)
    override fun onNotificationOpened(
        p0: Context?, p1: String?, p2: String?, p3: String?
    ) {
        if (p3 != null) {
            // Malformed JSON throws JSONException out of this method, and the decrement below is
            // then skipped. optString returns an empty string for a missing key, which the id
            // checks reject.
            val jsonObject = JSONObject(p3)
            val type = jsonObject.optString("type")
            val id = jsonObject.optString("id")
            // Any other type value leads to no navigation, but the count is still lowered.
            if (type == "live_score") {
                if (id.isNotNullOrEmpty()) {
                    ARouter.getInstance().build("/module_main/ItemDetails")
                        .withString("matchId", id).withInt("sportId", 1).navigation()
                }
            } else if (type == "atten_author_attitude") {
                if (id.isNotNullOrEmpty()) {
                    ARouter.getInstance().build("/module_base/H5").withBoolean("isShowTitle", true)
                        .withString("title", "态度详情").withString("url", WebUrls.buildNoteUrl(id))
                        .navigation()
                }
            }
        }
        notificationCount--
    }

    override fun onNotificationRemoved(p0: Context?, p1: String?) {
        notificationCount--
    }

    override fun onNotificationReceivedInApp(
        p0: Context?, p1: String?, p2: String?, p3: Map<String, String>?, p4: Int, p5: String?,
        p6: String?
    ) {

    }

    override fun onMessage(p0: Context?, p1: CPushMessage?) {

    }

    override fun showNotificationNow(p0: Context?, p1: Map<String, String>?): Boolean {
        return true
    }

}
