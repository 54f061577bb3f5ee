// Stand-in for Aliyun push's com.alibaba.sdk.android.push.MessageReceiver (Aliyun push is not served; push is not rebuilt):
// a BroadcastReceiver that hands a pushed message or notification, delivered to it as a broadcast, to its callbacks,
// and posts the notification when showNotificationNow allows it.
package com.alibaba.sdk.android.push

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.alibaba.sdk.android.push.notification.CPushMessage
import com.alibaba.sdk.android.push.notification.NotificationConfigure
import com.alibaba.sdk.android.push.notification.PushData
import org.json.JSONObject

abstract class MessageReceiver : BroadcastReceiver() {

    open fun hookNotificationBuild(): NotificationConfigure? = null

    open fun showNotificationNow(context: Context?, extras: Map<String, String>?): Boolean = true

    abstract fun onNotification(context: Context?, title: String?, summary: String?, extras: Map<String, String>?)

    abstract fun onNotificationOpened(context: Context?, title: String?, summary: String?, extras: String?)

    /** The stand-in delivers no click without action and no in-app notification: every open goes to onNotificationOpened. */
    abstract fun onNotificationClickedWithNoAction(context: Context?, title: String?, summary: String?, extras: String?)

    abstract fun onNotificationRemoved(context: Context?, messageId: String?)

    abstract fun onNotificationReceivedInApp(
        context: Context?, title: String?, summary: String?, extras: Map<String, String>?, openType: Int,
        openActivity: String?, openUrl: String?
    )

    abstract fun onMessage(context: Context?, message: CPushMessage?)

    override fun onReceive(context: Context, intent: Intent) {
        val msgId = intent.getStringExtra(EXTRA_MESSAGE_ID)
        val title = intent.getStringExtra(EXTRA_TITLE)
        val summary = intent.getStringExtra(EXTRA_SUMMARY)
        val extras = intent.getStringExtra(EXTRA_EXTRAS)
        when (intent.action) {
            ACTION_RECEIVE -> if (intent.getStringExtra(EXTRA_TYPE) == TYPE_MESSAGE) {
                onMessage(context, CPushMessage(msgId, title, summary))
            } else {
                val map = HashMap<String, String>()
                extras?.let { json -> JSONObject(json).let { o -> o.keys().forEach { map[it] = o.optString(it) } } }
                onNotification(context, title, summary, map)
                if (showNotificationNow(context, map)) post(context, intent, PushData(title, summary, map))
            }
            ACTION_OPENED -> onNotificationOpened(context, title, summary, extras)
            ACTION_REMOVED -> onNotificationRemoved(context, msgId)
        }
    }

    private fun post(context: Context, received: Intent, data: PushData) {
        val id = (received.getStringExtra(EXTRA_MESSAGE_ID) ?: "").hashCode()
        fun pending(action: String) = PendingIntent.getBroadcast(
            context, id, Intent(received).setAction(action).setClass(context, javaClass),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val builder = NotificationCompat.Builder(context, received.getStringExtra(EXTRA_CHANNEL) ?: "default")
            .setSmallIcon(context.applicationInfo.icon)
            .setContentTitle(data.title)
            .setContentText(data.summary)
            .setAutoCancel(true)
            .setContentIntent(pending(ACTION_OPENED))
            .setDeleteIntent(pending(ACTION_REMOVED))
        val configure = hookNotificationBuild()
        configure?.configBuilder(builder, data)
        val notification = builder.build()
        configure?.configNotification(notification, data)
        NotificationManagerCompat.from(context).notify(id, notification)
    }

    companion object {
        /** A pushed message or notification arrives. */
        const val ACTION_RECEIVE = "com.alibaba.sdk.android.push.RECEIVE"
        const val ACTION_OPENED = "com.alibaba.push2.action.NOTIFICATION_OPENED"
        const val ACTION_REMOVED = "com.alibaba.push2.action.NOTIFICATION_REMOVED"
        /** "message" for a message; anything else is a notification. */
        const val EXTRA_TYPE = "type"
        const val TYPE_MESSAGE = "message"
        const val EXTRA_MESSAGE_ID = "msgId"
        const val EXTRA_TITLE = "title"
        const val EXTRA_SUMMARY = "summary"
        /** The notification's extra values as one JSON object. */
        const val EXTRA_EXTRAS = "extras"
        const val EXTRA_CHANNEL = "channelId"
    }
}
