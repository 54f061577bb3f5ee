// Stand-in for Aliyun push's com.alibaba.sdk.android.push.notification.NotificationConfigure (Aliyun push is not served): lets the app adjust a pushed notification as it is built.
package com.alibaba.sdk.android.push.notification

import android.app.Notification
import androidx.core.app.NotificationCompat

interface NotificationConfigure {
    fun configBuilder(builder: Notification.Builder, data: PushData?)
    fun configBuilder(builder: NotificationCompat.Builder, data: PushData?)
    fun configNotification(notification: Notification?, data: PushData?)
}
