// Stand-in for Aliyun push's MiPushRegister (Aliyun push and the Xiaomi channel are not served): there is no vendor channel here, so nothing registers.
package com.alibaba.sdk.android.push.register

import android.app.Application

object MiPushRegister {
    @JvmStatic
    fun register(application: Application, appId: String?, appKey: String?) {
    }
}
