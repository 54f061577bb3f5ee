// Stand-in for Aliyun push's HuaWeiRegister (Aliyun push and the Huawei channel are not served): there is no vendor channel here, so nothing registers.
package com.alibaba.sdk.android.push.huawei

import android.app.Application

object HuaWeiRegister {
    /**
     * Empty body: no Huawei channel is set up, unlike the Aliyun push call.
     */
    @JvmStatic
    fun register(application: Application) {
    }
}
