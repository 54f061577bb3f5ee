/*
 * Implementations are registered by name through BridgeWebView.registerHandlers and run on the
 * main thread.
 */
package com.zendevo.lib_jsbridge;

import android.content.Context;

/**
 * A native handler that a page calls by name. The context is the web view's; data is the page's
 * data (JSON text, or null); function answers the page.
 */
public abstract class BridgeHandler {
    public abstract void handler(Context context, String data, CallBackFunction function);
}
