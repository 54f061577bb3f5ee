// Stand-in for Aliyun push's com.alibaba.sdk.android.push.CloudPushService (Aliyun push is not served; push is not rebuilt):
// registering gives this install a device id, kept across starts, and hands it to CommonCallback.onSuccess.
package com.alibaba.sdk.android.push

import android.content.Context
import android.os.Handler
import android.os.Looper
import java.util.UUID

class CloudPushService internal constructor() {
    var deviceId: String? = null
        private set

    fun register(context: Context, callback: CommonCallback) {
        val prefs = context.getSharedPreferences("cloud_push", Context.MODE_PRIVATE)
        val id = prefs.getString("deviceId", null)
            ?: UUID.randomUUID().toString().replace("-", "").also { prefs.edit().putString("deviceId", it).apply() }
        deviceId = id
        // onFailed is never called, unlike Aliyun push, which reports registration failures there.
        Handler(Looper.getMainLooper()).post { callback.onSuccess(id) }
    }
}
