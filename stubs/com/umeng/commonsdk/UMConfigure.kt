// Stand-in for Umeng's com.umeng.commonsdk.UMConfigure (the Umeng SDK is not served; analytics is not rebuilt): init does nothing.
package com.umeng.commonsdk

import android.content.Context

object UMConfigure {
    @JvmStatic
    fun init(context: Context?, deviceType: Int, pushSecret: String?) {
    }
}
