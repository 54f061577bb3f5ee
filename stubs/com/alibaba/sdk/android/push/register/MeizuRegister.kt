// Stand-in for Aliyun push's MeizuRegister (Aliyun push and the Meizu channel are not served): there is no vendor channel here, so nothing registers.
package com.alibaba.sdk.android.push.register

import android.app.Application

object MeizuRegister {
    @JvmStatic
    fun register(application: Application, appId: String?, appKey: String?) {
    }
}
