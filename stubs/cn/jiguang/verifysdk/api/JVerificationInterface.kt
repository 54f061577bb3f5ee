// Stand-in for JVerification's cn.jiguang.verifysdk.api.JVerificationInterface (JVerification is not served; one-key sign-in is not rebuilt):
// one-key login is unavailable here: init fails, isInitSuccess and checkVerifyEnable answer false, and every request
// answers with a failure code, so the app takes its SMS login path.
package cn.jiguang.verifysdk.api

import android.content.Context

object JVerificationInterface {
    private const val UNAVAILABLE = -1
    private const val MESSAGE = "one-key login is not available here"

    @JvmStatic
    fun init(context: Context?, callback: RequestCallback<String>) {
        // Fails with -1 every time, before returning, where the SDK really initialises and can
        // succeed; isInitSuccess below stays false to match.
        callback.onResult(UNAVAILABLE, MESSAGE)
    }

    @JvmStatic
    fun isInitSuccess() = false

    @JvmStatic
    fun checkVerifyEnable(context: Context?) = false

    @JvmStatic
    fun clearPreLoginCache() {
    }

    @JvmStatic
    fun preLogin(context: Context?, timeout: Int, listener: PreLoginListener) {
        listener.onResult(UNAVAILABLE, MESSAGE)
    }

    @JvmStatic
    fun setCustomUIWithConfig(portraitConfig: JVerifyUIConfig, landscapeConfig: JVerifyUIConfig) {
    }

    @JvmStatic
    fun loginAuth(context: Context?, listener: VerifyListener) {
        listener.onResult(UNAVAILABLE, MESSAGE, "")
    }

    @JvmStatic
    fun dismissLoginAuthActivity() {
    }
}
