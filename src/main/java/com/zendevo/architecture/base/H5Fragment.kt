/*
 * Shows a web page, whose address comes from the fragment arguments, inside a web view that
 * supports a JavaScript bridge. initView reads the arguments and takes the view from the binding.
 * lazyLoad then builds token and expiry cookie strings from ScreenMatchStore. If the stored expiry
 * has passed, it fetches fresh login info and rebuilds those strings first; otherwise it loads at
 * once. setupWebView registers the bridge handlers, syncs the strings as cookies for the URL,
 * loads it and installs clients that drive the progress bar and send sign parameters to the page.
 */
package com.zendevo.architecture.base

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.fragment.app.viewModels
import app.store.ScreenMatchStore
import app.util.WebNavigator
import app.util.isNotNullOrEmpty
import app.util.launchAndCollect
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.LogUtils
import com.zendevo.architecture.databinding.FragmentH5Binding
import com.zendevo.architecture.view.SlidingConflictWebView
import com.zendevo.architecture.viewmodel.MainViewModel
import app.jsbridge.HandlerRegistry
import com.zendevo.lib_jsbridge.BridgeTiny
import com.zendevo.lib_jsbridge.BridgeWebViewClient
import com.zendevo.lib_jsbridge.BridgeWebviewChromeClient

/**
 * H5页面加载
 */
class H5Fragment : BaseFragment<FragmentH5Binding>() {
    private var webView: SlidingConflictWebView? = null
    private var url: String? = null
    private var showTitle = false
    private val viewModel: MainViewModel by viewModels()
    /**
     * Holds "name=value" strings that are passed to WebNavigator.syncCookies for the page URL.
     */
    private val headers by lazy { ArrayList<String>() }

    /**
     * 设置滑动时是否拦截
     */
    var intercept = false
        set(value) {
            // Setting this before initView has assigned webView only stores the flag; it does not
            // reach the view.
            field = value
            webView?.setIntercept(value)
        }

    companion object {
        /**
         * The "url" and "isShowTitle" keys must match the ones initView reads back.
         */
        fun newInstance(url: String?, isShowTitle: Boolean = false): H5Fragment {
            val fragment = H5Fragment()
            val bundle = Bundle()
            bundle.putString("url", url)
            bundle.putBoolean("isShowTitle", isShowTitle)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initView() {
        arguments?.let {
            url = it.getString("url")
            showTitle = it.getBoolean("isShowTitle", false)
        }
        webView = binding?.webView
    }

    override fun lazyLoad() {
        val accessToken = ScreenMatchStore.accessToken
        val expires = ScreenMatchStore.tagExpires
        // Seconds, to compare with the stored expiry: with expires "1000" and a current time of
        // 1200, 1200 > 1000, so refresh runs instead of loading.
        val currentTime = TimeUtils.getNowMills() / 1000

        if (accessToken != null) headers.add("token=$accessToken")
        if (expires != null) headers.add("expires=$expires")

        // A missing or empty expiry skips the time check and loads the page directly.
        if (expires.isNotNullOrEmpty()) {
            if (currentTime > expires!!.toLong()) {
                refresh()
            } else {
                setupWebView()
            }
        } else {
            setupWebView()
        }
        super.lazyLoad()
    }

    private fun setupWebView() {
        webView?.let {
            it.registerHandlers(HandlerRegistry.getHandlers())
            LogUtils.i("URL===", " $url")
            url?.run {
                WebNavigator.syncCookies(mContext, this, headers)
                it.loadUrl(this)
            }

            it.webChromeClient = object : BridgeWebviewChromeClient(webView, BridgeTiny(webView)) {
                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    // Progress 100 hides the bar; any other value shows it again and sets its
                    // progress.
                    if (newProgress == 100) {
                        binding?.pbH5?.visibility = View.GONE
                    } else {
                        if (binding?.pbH5?.visibility == View.GONE) binding?.pbH5?.visibility =
                            View.VISIBLE
                        binding?.pbH5?.progress = newProgress
                    }
                    super.onProgressChanged(view, newProgress)
                }
            }

            it.webViewClient = object : BridgeWebViewClient(webView, BridgeTiny(webView)) {
                override fun onPageFinished(view: WebView?, url: String?) {
                    // After every finished page load, the sign parameters are pushed to the page
                    // through the bridge; the reply callback is empty.
                    webView?.callHandler("setAppBaseInfo", ScreenMatchStore.buildSignParams()) {
                    }
                    super.onPageFinished(view, url)
                }

                @SuppressLint("NewApi")
                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                    if (Build.VERSION.SDK_INT >= 21) {
                        view?.loadUrl(request?.url.toString())
                    } else {
                        view?.loadUrl(request.toString())
                    }
                    // Returning true means the view handles navigation itself by loading the
                    // request into the same web view.
                    return true
                }
            }
        }
    }

    private fun refresh() {
        // Only a success handler is given, so setupWebView runs only after the store is updated
        // and the headers are replaced with the new token and expiry.
        launchAndCollect({ viewModel.fetchLoginInfo() }) {
            onSuccess {
                ScreenMatchStore.saveLoginInfo(loginInfo = it)
                headers.clear()
                headers.add("token=${it?.accessToken}")
                headers.add("expires=${it?.expires}")
                setupWebView()
            }
        }
    }

}
