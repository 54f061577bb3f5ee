/*
 * Hosts a JavaScript-bridge WebView that opens the url from the intent extras, passing the stored
 * token and expiry to WebNavigator.syncCookies before each load. init reads the stored login
 * values into headers, sets up the toolbar and clients, and then loads straight away. When the
 * stored expiry has passed, it fetches fresh login info first and loads from refreshToken instead.
 * Page titles and load progress drive the toolbar and progress bar, and back steps through web
 * history before closing.
 */
package com.zendevo.architecture.base

import android.os.Build
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.activity.viewModels
import app.store.ScreenMatchStore
import app.util.WebNavigator
import app.util.isNotNullOrEmpty
import app.util.launchAndCollect
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.LogUtils
import com.zendevo.architecture.databinding.ActivityH5Binding
import com.zendevo.architecture.viewmodel.MainViewModel
import app.jsbridge.HandlerRegistry
import com.zendevo.lib_jsbridge.BridgeTiny
import com.zendevo.lib_jsbridge.BridgeWebView
import com.zendevo.lib_jsbridge.BridgeWebViewClient
import com.zendevo.lib_jsbridge.BridgeWebviewChromeClient

@Route(path = "/module_base/H5")
class H5Activity: BaseActivity<ActivityH5Binding>() {

    private var showTitle = false
    private var title:String?=null
    private var url:String?=null
    private var webView: BridgeWebView?=null
    /**
     * Header strings in name=value form, filled in init and replaced by refreshToken.
     */
    private val headers by lazy { arrayListOf<String>() }

    private val viewModel: MainViewModel by viewModels()

    override fun init() {
        val store = ScreenMatchStore
        val accessToken = store.accessToken
        val tagExpires = store.tagExpires
        // This value is in seconds, so tagExpires is compared as a seconds value.
        val currentTime = TimeUtils.getNowMills() / 1000
        if(accessToken != null){
            headers.add("token=${accessToken}")
        }
        if(tagExpires != null){
            headers.add("expires=${tagExpires}")
        }
        intent?.run {
            // The extras isShowTitle, title and url choose the toolbar title state and the page.
            showTitle = getBooleanExtra("isShowTitle",false)
            title = getStringExtra("title")
            url = getStringExtra("url")
            LogUtils.i("LLLLCCCCC", "url->$url")
        }
        webView = binding.x5Webview
        if (showTitle){
            binding.toolbarH5.titleText.visibility = View.VISIBLE
        }else{
            binding.toolbarH5.titleText.visibility = View.GONE
        }
        setTitleText(title)
        binding.toolbarH5.backButton.setOnLazyClickListener {
            finish()
        }
        initWebClients()

        if(tagExpires.isNotNullOrEmpty()) {
            // tagExpires must parse as a Long here; for example, now 5000 against expires 4000
            // refreshes first, while expires 6000 loads at once with the current headers.
            if(currentTime > tagExpires!!.toLong()) {
                refreshToken()
            } else {
                url?.run {
                    WebNavigator.syncCookies(this@H5Activity, this, headers)
                    webView?.loadUrl(this)
                }
            }
        } else {
            url?.run {
                WebNavigator.syncCookies(this@H5Activity, this, headers)
                webView?.loadUrl(this)
            }
        }
    }

    override fun onDestroy() {

        // The view is detached from its parent before being stopped and destroyed; super.onDestroy
        // runs last, after the view is gone.
        webView?.run {
            (parent as ViewGroup).removeView(this)
            stopLoading()
            settings.javaScriptEnabled = false
            clearHistory()
            clearView()
            removeAllViews()
            destroy()
        }
        super.onDestroy()

    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if(webView != null){
            if (keyCode == KeyEvent.KEYCODE_BACK){
                // With web history, back goes one page back and the key is consumed; at the first
                // page the activity finishes and the event still reaches super.
                if (webView!!.canGoBack()){
                    webView!!.goBack()
                    return true
                }else{
                    finish()
                }
            }
        }else if (keyCode == KeyEvent.KEYCODE_BACK){
            finish()
        }
        return super.onKeyDown(keyCode, event)
    }

    fun getBridgeWebView(): BridgeWebView {
        return binding.x5Webview
    }

    private fun initWebClients() {
        // Handlers from HandlerRegistry are registered before the clients are set and before any
        // page loads.
        webView?.registerHandlers(HandlerRegistry.getHandlers())
        webView?.run {
            // The chrome client and the web client each get their own BridgeTiny over the same
            // WebView.
            val tiny = BridgeTiny(this)
            webChromeClient = object : BridgeWebviewChromeClient(this, tiny){
                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    // The bar hides at 100 and reappears with the new value when a later load
                    // reports less.
                    if (newProgress ==100){
                        binding.pbProgress.visibility = View.GONE
                    }else{
                        if (binding.pbProgress.visibility == View.GONE){
                            binding.pbProgress.visibility = View.VISIBLE
                        }
                        binding.pbProgress.progress = newProgress
                    }
                    super.onProgressChanged(view, newProgress)
                }

                override fun onReceivedTitle(view: WebView?, title: String?) {
                    setTitleText(title)
                    super.onReceivedTitle(view, title)
                }
            }
        }
        webView?.run {
            val tiny = BridgeTiny(this)
            webViewClient = object : BridgeWebViewClient(this, tiny){
                override fun onPageFinished(view: WebView?, url: String?) {
                    setTitleText(view?.title)
                    // 与 h5 的通信
                    webView?.callHandler("setAppBaseInfo", ScreenMatchStore.buildSignParams()) { }
                    val cookieManager = CookieManager.getInstance()
                    cookieManager.getCookie(url)
                    super.onPageFinished(view, url)
                }

                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        val urls = request?.url.toString()
                        view?.loadUrl(urls)
                    } else {
                        val urls = request.toString()
                        view?.loadUrl(urls)
                    }
                    // Every navigation is loaded into this same WebView, and returning true keeps
                    // the system from handling it.
                    return true
                }
            }
        }
    }

    private fun refreshToken() {
        launchAndCollect({
            viewModel.fetchLoginInfo()
        }) {
            // The page loads from this path only in onSuccess, after the headers are replaced with
            // the fresh token and expiry and the login info is saved.
            onSuccess { data ->
                headers.clear()
                headers.add("token=${data?.accessToken}")
                headers.add("expires=${data?.expires}")
                ScreenMatchStore.saveLoginInfo(data)
                url?.run {
                    WebNavigator.syncCookies(this@H5Activity, this, headers)
                    webView?.loadUrl(this)
                }
            }
        }
    }

    private fun setTitleText(title: String?) {
        // A null title leaves the previous text, so the extras title stays until a page reports
        // one.
        title?.let {
            binding.toolbarH5.titleText.text = title
        }
    }
}
