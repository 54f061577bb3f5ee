/*
 * Shows one H5 page in a bridge-enabled WebView under a pull-to-refresh layout, taking the page
 * address from the fragment arguments. initView picks up the address and views, then lazyLoad
 * installs the bridge clients and starts the first load. Initial loads, refreshes and error
 * retries all go through loadPage, which adds the stored token and expiry to the shared cookie
 * list. If the expiry has passed it first fetches new login info, otherwise it syncs the cookies
 * and loads the URL. After each page finishes, app base info is pushed to the page through the
 * bridge.
 */
package com.zendevo.architecture.base

import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.fragment.app.viewModels
import app.store.ScreenMatchStore
import app.util.WebNavigator
import app.util.isNotNullOrEmpty
import app.util.launchAndCollect
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.LogUtils
import com.zendevo.architecture.R
import com.zendevo.architecture.databinding.FragmentH5nonestedBinding
import com.zendevo.architecture.view.SlidingConflictWebView
import com.zendevo.architecture.viewmodel.MainViewModel
import app.jsbridge.HandlerRegistry
import com.zendevo.lib_jsbridge.BridgeTiny
import com.zendevo.lib_jsbridge.BridgeWebViewClient
import com.zendevo.lib_jsbridge.BridgeWebviewChromeClient
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout

class H5NoNestedFragment : BaseFragment<FragmentH5nonestedBinding>() {
    private var progressBar: ProgressBar? = null
    private var refreshLayout: SmartRefreshLayout? = null

    private var webView: SlidingConflictWebView? = null
    private val viewModel: MainViewModel by viewModels()
    private var url: String? = null
    /**
     * Shared by loadPage and requestToken. loadPage only appends to it; requestToken is the only
     * place it is cleared before new values are added.
     */
    private val cookieList: ArrayList<String> by lazy {
        arrayListOf()
    }

    companion object {
        /**
         * Only url goes into the bundle, under the key "url" that initView reads back. With a null
         * url, loadPage never calls loadUrl.
         */
        fun newInstance(url: String?, isShowTitle: Boolean = false): H5NoNestedFragment {
            val fragment = H5NoNestedFragment()
            val bundle = Bundle().apply {
                putString("url", url)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initView() {
        url = arguments?.getString("url")
        webView = binding?.webView
        refreshLayout = binding?.refreshLayout
        progressBar = binding?.pbH5nonested
        refreshLayout?.setOnRefreshListener {
            onRefresh(it)
        }
    }

    /**
     * initWebView must run before loadPage so the progress, error and bridge clients are already
     * attached for the first load.
     */
    override fun lazyLoad() {
        initWebView()
        loadPage()
        super.lazyLoad()
    }

    /**
     * Returns the live field rather than a copy, so anything added through it is synced on the
     * next load.
     */
    fun getCookies(): ArrayList<String> {
        return cookieList
    }

    /**
     * A new view is inflated for each main-frame error, and its retry button re-enters loadPage.
     * onPageStarted removes all child views, so this overlay is gone as soon as the next load
     * begins.
     */
    private fun createEmptyView(): View {
        val view = View.inflate(mContext, R.layout.webview_emptyview_layout, null)
        val retry = view.findViewById<TextView>(R.id.tv_emptview_refresh)
        retry.setOnLazyClickListener {
            loadPage()
        }
        return view
    }

    private fun onRefresh(refreshEvent: RefreshLayout) {
        loadPage()
    }

    /**
     * 登录获取token
     */
    private fun requestToken() {
        // On success the cookie list is replaced with the new token and expiry, and the login info
        // is saved. loadPage then runs again and re-reads the saved values through
        // ScreenMatchStore.
        this.launchAndCollect({
            viewModel.fetchLoginInfo()
        }, {
            onSuccess {
                getCookies().clear()
                getCookies().add("token=" + it?.accessToken)
                getCookies().add("expires=" + it?.expires.toString())
                ScreenMatchStore.saveLoginInfo(it)
                loadPage()
            }
        })
    }

    private fun initWebView() {
        webView?.apply {
            registerHandlers(HandlerRegistry.getHandlers())
            LogUtils.i("LLLLCCC", "mUrl->$url")
            webChromeClient = object : BridgeWebviewChromeClient(this@apply, BridgeTiny(this@apply)) {
                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    // Progress 100 hides the bar. Any lower value shows the bar again if it was
                    // hidden and updates it, so each new load brings the bar back.
                    if (newProgress == 100) {
                        progressBar?.visibility = View.GONE
                    } else {
                        if (progressBar?.visibility == View.GONE) {
                            progressBar?.visibility = View.VISIBLE
                        }
                        progressBar?.progress = newProgress
                    }
                    super.onProgressChanged(view, newProgress)
                }
            }
            webViewClient = object : BridgeWebViewClient(this@apply, BridgeTiny(this@apply)) {
                @RequiresApi(23)
                override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                    super.onReceivedError(view, request, error)
                    // Only a failed main document triggers the overlay, so failed images or
                    // scripts leave the page as it is. Index 0 inserts the overlay as the
                    // WebView's first child.
                    if (request?.isForMainFrame == true) {
                        val layoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.MATCH_PARENT
                        )
                        view?.addView(createEmptyView(), 0, layoutParams)
                    }
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    // Clearing the children here is what removes an error overlay left by an
                    // earlier failed load.
                    view?.clearView() //清楚页面内容
                    view?.removeAllViews()
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    refreshLayout?.finishRefresh()
                    // Ends the refresh animation and sends the sign params from ScreenMatchStore
                    // to the page's setAppBaseInfo handler. The reply goes to onHandlerResult.
                    webView?.callHandler(
                        "setAppBaseInfo", ScreenMatchStore.buildSignParams()
                    ) { data -> onHandlerResult(data) }
                    super.onPageFinished(view, url)
                }


                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    // Every navigation is loaded in this same WebView, and returning true stops
                    // the system from handling it a second time.
                    if (Build.VERSION.SDK_INT >= 21) {
                        view?.loadUrl(request?.url.toString())
                    } else {
                        view?.loadUrl(request.toString())
                    }
                    return true
                }

                private fun onHandlerResult(data: String?) {
                }
            }
        }
    }

    /**
     * 加载H5页面
     */
    private fun loadPage() {
        val signParamsBean = ScreenMatchStore
        val tagToken = signParamsBean.accessToken
        val tagExpires = signParamsBean.tagExpires
        // Seconds, so it can be compared with the stored expiry. For example, an expiry of "1000"
        // and a current value of 1005 give 1005 > 1000, which calls requestToken. A non-numeric
        // expiry would make toLong throw.
        val currTimeStamp = TimeUtils.getNowMills() / 1000

        tagToken?.apply {
            getCookies().add("token=$tagToken")
        }
        tagExpires?.apply {
            getCookies().add("expires=$tagExpires")
        }
        // A null or empty expiry skips the freshness check and loads the page with whatever
        // cookies are present.
        if (tagExpires.isNotNullOrEmpty()) {
            if (currTimeStamp > tagExpires!!.toLong()) {
                requestToken()
            } else {
                url?.apply {
                    WebNavigator.syncCookies(mContext, this, getCookies())
                    webView?.loadUrl(this)
                }

            }
        } else {
            url?.apply {
                WebNavigator.syncCookies(mContext, this, getCookies())
                webView?.loadUrl(this)
            }
        }

    }
}
