/*
 * Adds nothing to WebChromeClient; the constructor accepts both arguments and keeps neither.
 */
package com.zendevo.lib_jsbridge;

import android.webkit.WebChromeClient;

/**
 * The chrome client of a bridge web view. The page's messages come in through the web view's
 * JavaScript interface, so it needs nothing of its own beyond the plain client.
 */
public class BridgeWebviewChromeClient extends WebChromeClient {
    public BridgeWebviewChromeClient(BridgeWebView webView, BridgeTiny tiny) {
    }
}
