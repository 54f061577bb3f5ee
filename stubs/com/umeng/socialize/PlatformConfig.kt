// Stand-in for Umeng U-Share's com.umeng.socialize.PlatformConfig (the Umeng SDK is not served; sharing is not rebuilt): platform keys are taken and not used.
package com.umeng.socialize

object PlatformConfig {
    @JvmStatic
    fun setWeixin(appId: String?, appSecret: String?) {
    }

    @JvmStatic
    fun setWXFileProvider(authority: String?) {
    }

    @JvmStatic
    fun setQQZone(appId: String?, appKey: String?) {
    }

    @JvmStatic
    fun setQQFileProvider(authority: String?) {
    }
}
