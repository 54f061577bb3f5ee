// Stand-in for Aliyun push's OppoRegister (Aliyun push and the Oppo channel are not served): there is no vendor channel here, so nothing registers.
package com.alibaba.sdk.android.push.register

import android.app.Application

object OppoRegister {
    @JvmStatic
    fun register(application: Application, appId: String?, appKey: String?) {
    }
}
