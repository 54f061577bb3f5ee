// Stand-in for Aliyun push's com.alibaba.sdk.android.push.notification.CPushMessage (Aliyun push is not served): a pushed message that shows no notification.
package com.alibaba.sdk.android.push.notification

class CPushMessage(val messageId: String?, val title: String?, val content: String?)
