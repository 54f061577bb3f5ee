// Stand-in for Aliyun push's VivoRegister (Aliyun push and the Vivo channel are not served): there is no vendor channel here, so nothing registers.
package com.alibaba.sdk.android.push.register

import android.app.Application

object VivoRegister {
    @JvmStatic
    fun register(application: Application) {
    }
}
