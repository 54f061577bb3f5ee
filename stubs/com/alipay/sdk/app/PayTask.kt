// Stand-in for the Alipay SDK's com.alipay.sdk.app.PayTask (the Alipay SDK is not served; billing is not rebuilt):
// it takes over Alipay pay pages and always answers unpaid (result "6001", no return URL). Only a test's own call to
// setPaidForTest makes it answer paid ("9000" and the page's return_url).
package com.alipay.sdk.app

import android.app.Activity
import android.net.Uri
import androidx.annotation.VisibleForTesting
import com.alipay.sdk.util.H5PayResultModel

class PayTask(activity: Activity) {

    /** Returns whether the URL is an Alipay pay page that this task took over; its result then goes to the callback. */
    fun payInterceptorWithUrl(url: String, isShowPayLoading: Boolean, callback: H5PayCallback): Boolean {
        // isShowPayLoading is ignored here, whereas the Alipay SDK shows its own loading view
        // while the pay page opens when it is true.
        val uri = Uri.parse(url)
        if (uri.host?.contains("alipay") != true) return false
        val result = if (paidForTest) {
            H5PayResultModel("9000", uri.getQueryParameter("return_url") ?: "")
        } else {
            H5PayResultModel("6001", "")
        }
        Thread { callback.onPayResult(result) }.start()
        return true
    }

    companion object {
        @Volatile
        private var paidForTest = false

        /** For tests only: no start, setting or app path calls this. */
        @VisibleForTesting
        @JvmStatic
        fun setPaidForTest(paid: Boolean) {
            paidForTest = paid
        }
    }
}
