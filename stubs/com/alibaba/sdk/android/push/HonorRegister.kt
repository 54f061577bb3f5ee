// Stand-in for Aliyun push's HonorRegister (Aliyun push and the Honor channel are not served): there is no vendor channel here, so nothing registers.
package com.alibaba.sdk.android.push

import android.app.Application

object HonorRegister {
    /**
     * Empty body: no Honor channel is set up, unlike the Aliyun push call.
     */
    @JvmStatic
    fun register(application: Application) {
    }
}
