/*
 * Calls BridgeTiny.onPageFinished after each page finishes loading.
 */
package com.zendevo.lib_jsbridge;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Gives each finished page the bridge script. Subclasses that override onPageFinished call super.
 */
public class BridgeWebViewClient extends WebViewClient {
    private final BridgeTiny tiny;

    public BridgeWebViewClient(BridgeWebView webView, BridgeTiny tiny) {
        this.tiny = tiny;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // This runs after super, once the page has loaded; the script itself skips any page that
        // already has the bridge.
        tiny.onPageFinished();
    }
}
