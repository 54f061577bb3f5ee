/*
 * ARouter interceptor that replaces the normal login route with the one-key login route when the
 * JVerification SDK is ready. For /module_login/Login it redirects with the same extras and
 * interrupts the original navigation, unless the extras hold isOneKey equal to the String "1".
 * Every other route continues unchanged.
 */
package app.lifecycle

import android.content.Context
import cn.jiguang.verifysdk.api.JVerificationInterface
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Interceptor
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.template.IInterceptor
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils

@Interceptor(name = "登录拦截器", priority = 1)
class LoginInterceptor : IInterceptor {
    /**
     * Set by init and passed to checkVerifyEnable; it stays null until init runs.
     */
    var context: Context? = null
    override fun init(context: Context?) {
        this.context = context
    }
    override fun process(postcard: Postcard?, callback: InterceptorCallback?) {
        val path = postcard?.path
        val extras = postcard?.extras
        val isOneKey = extras?.get("isOneKey")
        if (path == "/module_login/Login") {
            /**
             * Checks whether SDK initialized successfully.
             */
            val isSuccess = JVerificationInterface.isInitSuccess()
            /**
             * Checks whether verification is enabled.
             */
            val verifyEnable = JVerificationInterface.checkVerifyEnable(context)
            LogUtils.i("LLLLCCC", "isSuccess->$isSuccess  verifyEnable->${verifyEnable}")
            // Only the String "1" skips the redirect; an Int 1 or a missing extra still redirects.
            if (isSuccess && verifyEnable && isOneKey != "1") {
                ARouter.getInstance().build("/module_login/OneKeyLogin").with(extras).navigation()

                // Interrupting stops the original Login navigation, so only the one-key page
                // opens.
                callback?.onInterrupt(null)
            } else {
                callback?.onContinue(postcard)
            }
        }else{
            callback?.onContinue(postcard)
        }

    }
}
