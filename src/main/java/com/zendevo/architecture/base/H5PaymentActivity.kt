/*
 * Shows a payment page in a bridge WebView reached by its router path, loading the URL passed in
 * the intent extra "url". Each http navigation is first offered to Alipay's PayTask interceptor.
 * When the interceptor takes the URL, the pay flow runs and its non-blank return URL is loaded
 * back into the same WebView. Otherwise the URL loads normally. SSL errors cancel the load, and
 * onDestroy detaches and tears down the WebView.
 */
package com.zendevo.architecture.base

import android.net.http.SslError
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alipay.sdk.app.PayTask
import com.alipay.sdk.util.H5PayResultModel
import com.blankj.utilcode.util.LogUtils
import com.zendevo.architecture.databinding.ActivityH5paymentBinding
import app.jsbridge.HandlerRegistry
import com.zendevo.lib_jsbridge.BridgeTiny
import com.zendevo.lib_jsbridge.BridgeWebView
import com.zendevo.lib_jsbridge.BridgeWebViewClient

/**
 * 支付用的H5页面
 */
@Route(path = "/module_base/H5Payment")
class H5PaymentActivity : BaseActivity<ActivityH5paymentBinding>() {

    private var webView: BridgeWebView? = null
    private var url: String? = null

    override fun init() {
        intent?.apply {
            url = intent.getStringExtra("url")
        }
        webView = binding.x5Webview
        url?.apply {
            webView?.loadUrl(this)
        }
        binding.toolbarH5.apply {
            titleText.text = "K钻支付"
            backButton.setOnLazyClickListener {
                finish()
            }
        }
        webView?.apply {
            registerHandlers(HandlerRegistry.getHandlers())
            webViewClient = object:BridgeWebViewClient(this,BridgeTiny(this) ) {
                private fun handlePayResult(
                    activity: H5PaymentActivity,
                    view: WebView?,
                    payResult: H5PayResultModel
                ) {
                    // A blank return URL leaves the WebView where it is. The load is posted to the
                    // UI thread because WebView methods must be called there.
                    val url = payResult.returnUrl
                    if (url.isNotBlank()) {
                        activity.runOnUiThread {
                            // 支付结束，在此处理议程操作
                            loadReturnUrl(view, url)
                        }
                    }
                }

                /**
                 * 加载支付结果
                 */
                private fun loadReturnUrl(view: WebView?, url: String) {
                    view?.loadUrl(url)
                }

                override fun onReceivedSslError(
                    view: WebView?,
                    handler: SslErrorHandler?,
                    error: SslError?
                ) {
                    // Cancelling on any certificate error stops that load instead of proceeding
                    // past the error.
                    handler?.cancel()
                }

                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    url: String?
                ): Boolean {
                    LogUtils.i("LLLLLCCCC", "URL->$url")
                    // Returning false for null lets the WebView handle it. Any non-http scheme
                    // falls through to the final return true and is never loaded.
                    if (url == null) return false
                    if (url.startsWith("http") || url.startsWith("https")) {
                        val payTask = PayTask(this@H5PaymentActivity)
                        // isIntercepted is true when PayTask takes the URL as a payment. The
                        // result callback then drives handlePayResult.
                        val isIntercepted = payTask.payInterceptorWithUrl(
                            url,
                            true
                        ) { payResult ->
                            handlePayResult(this@H5PaymentActivity, view, payResult)
                        }
                        if (!isIntercepted) view?.loadUrl(url)
                        return true
                    }
                    return true
                }

                override fun onReceivedError(
                    view: WebView?,
                    errorCode: Int,
                    description: String?,
                    failingUrl: String?
                ) {
                    // Logs the failure details, then keeps the default bridge handling.
                    LogUtils.i(
                        "LLLLLLCCCCC",
                        "errorCode->$errorCode   description->$description     failingUrl->$failingUrl"
                    )
                    super.onReceivedError(view, errorCode, description, failingUrl)
                }
            }
        }
    }

    override fun onDestroy() {
        webView?.apply {
            // The view is detached from its parent and its loading, scripts, history and children
            // are stopped or cleared before destroy. This happens before super.onDestroy.
            val wr = parent as ViewGroup
            wr.removeView(webView)
            stopLoading()
            settings.javaScriptEnabled = false
            clearHistory()
            clearView()
            removeAllViews()
            destroy()
        }
        super.onDestroy()
    }
}
