/*
 * Shows a web page in a bridge-enabled WebView. The toolbar title and the URL both come from the
 * launching intent's "title" and "url" extras. onCreate wires the views, registers the bridge
 * handlers and installs the chrome and view clients before loading, so the first load already runs
 * through them. The back key walks the page history before closing the screen, and onDestroy tears
 * the WebView down.
 */
package com.zendevo.commain.activity

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.jsbridge.HandlerRegistry
import com.alibaba.android.arouter.facade.annotation.Route
import com.zendevo.commain.R
import com.zendevo.lib_jsbridge.BridgeTiny
import com.zendevo.lib_jsbridge.BridgeWebView
import com.zendevo.lib_jsbridge.BridgeWebViewClient
import com.zendevo.lib_jsbridge.BridgeWebviewChromeClient

/**
 * 协议等普通网页（title, url）
 */
@Route(path = "/module_login/Webview")
class WebViewActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate; onKeyDown and onDestroy read it, so both rely on onCreate having run
     * first.
     */
    private lateinit var webView: BridgeWebView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_webview)
        webView = findViewById(com.zendevo.architecture.R.id.x5webview_h5)
        val progressBar = findViewById<ProgressBar>(R.id.progress_bar_h5title)
        findViewById<TextView>(R.id.toolbar_title).text = intent?.getStringExtra("title")
        findViewById<ImageView>(R.id.toolbar_left_image_back).setOnClickListener { finish() }

        webView.registerHandlers(HandlerRegistry.getHandlers())
        webView.webChromeClient = object : BridgeWebviewChromeClient(webView, BridgeTiny(webView)) {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                // The bar stays visible for every value below 100 and disappears once loading
                // completes: 35 shows it at 35, and 100 hides it.
                progressBar.visibility = if (newProgress == 100) View.GONE else View.VISIBLE
                progressBar.progress = newProgress
                super.onProgressChanged(view, newProgress)
            }
        }
        webView.webViewClient = BridgeWebViewClient(webView, BridgeTiny(webView))
        // Without a "url" extra nothing is loaded and the page stays blank.
        intent?.getStringExtra("url")?.let { webView.loadUrl(it) }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back goes back a page only when the page has history; otherwise the key falls through
        // and the activity closes as usual.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onDestroy() {
        webView.run {
            (parent as ViewGroup).removeView(this)
            stopLoading()
            settings.javaScriptEnabled = false
            clearHistory()
            removeAllViews()
            destroy()
        }
        super.onDestroy()
    }
}
