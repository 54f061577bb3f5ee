// Stand-in for Aliyun push's com.alibaba.sdk.android.push.notification.PushData (Aliyun push is not served): the notification being built.
package com.alibaba.sdk.android.push.notification

class PushData(val title: String?, val summary: String?, val extras: Map<String, String>)
