// Stand-in for Aliyun push's com.alibaba.sdk.android.push.noonesdk.PushServiceFactory (Aliyun push is not served): hands out the one push service.
package com.alibaba.sdk.android.push.noonesdk

import com.alibaba.sdk.android.push.CloudPushService

object PushServiceFactory {
    private val service = CloudPushService()

    @JvmStatic
    fun getCloudPushService(): CloudPushService = service
}
