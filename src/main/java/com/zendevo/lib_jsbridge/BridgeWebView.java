/*
 * Runs the native end of the message bridge. Outgoing calls that want an answer get an id
 * native_N, and their callback waits in responseCallbacks. Incoming text arrives on postMessage,
 * moves to the main thread and is routed by handleMessage to the waiting callback or to a
 * registered BridgeHandler. All sending goes through send, which wraps the JSON with
 * BridgeTiny.deliverScript and evaluates it on the main thread.
 */
package com.zendevo.lib_jsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * The native side of the bridge. Messages are JSON objects:
 * a call {"handlerName": name, "data": text, "callbackId": id} (callbackId only when an answer is
 * wanted) and an answer {"responseId": id, "responseData": text}.
 * The page posts them to {@link #postMessage} (window.AppBridgeNative.postMessage), native code
 * sends them to the page's window.AppBridge (see {@link BridgeTiny}).
 */
public class BridgeWebView extends WebView {
    private final Map<String, BridgeHandler> handlers = new HashMap<>();
    private final Map<String, CallBackFunction> responseCallbacks = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Counts up from 1 for each call that wants an answer, so ids do not repeat within one view.
     */
    private long callbackCount = 0;

    public BridgeWebView(Context context) {
        super(context);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void init() {
        getSettings().setJavaScriptEnabled(true);
        // Exposes this object's @JavascriptInterface methods, here postMessage, to the page under
        // the name the bridge script uses.
        addJavascriptInterface(this, BridgeTiny.NATIVE_NAME);
    }

    /** Registers handlers that the page calls by name. */
    public void registerHandlers(Map<String, BridgeHandler> handlers) {
        this.handlers.putAll(handlers);
    }

    /** Calls the page's handler registered under handlerName; callBack gets its answer. */
    public void callHandler(String handlerName, String data, CallBackFunction callBack) {
        JSONObject message = new JSONObject();
        try {
            message.put("handlerName", handlerName);
            // org.json drops a key whose value is null, so for a null data the page sees data as
            // undefined.
            message.put("data", data);
            if (callBack != null) {
                String callbackId = "native_" + (++callbackCount);
                responseCallbacks.put(callbackId, callBack);
                message.put("callbackId", callbackId);
            }
        } catch (JSONException e) {
            return;
        }
        send(message);
    }

    /** Receives a page's message (a call or an answer); runs it on the main thread. */
    @JavascriptInterface
    public void postMessage(final String message) {
        // JavaScript interface methods are called on a WebView background thread, while handlers,
        // the maps and the view are used here on the main thread.
        runOnMain(new Runnable() {
            @Override
            public void run() {
                handleMessage(message);
            }
        });
    }

    private void handleMessage(String message) {
        JSONObject json;
        try {
            json = new JSONObject(message);
        } catch (JSONException e) {
            return;
        }
        String responseId = json.optString("responseId");
        // optString returns an empty string when the field is absent, so a message without
        // responseId is treated as a call.
        if (!responseId.isEmpty()) {
            // Removing the callback means it runs at most once; an answer with an unknown id is
            // ignored.
            CallBackFunction callBack = responseCallbacks.remove(responseId);
            if (callBack != null) {
                callBack.onCallBack(text(json, "responseData"));
            }
            return;
        }
        BridgeHandler handler = handlers.get(json.optString("handlerName"));
        // A call to an unregistered name gets no answer, so the page's callback for it never runs.
        if (handler == null) {
            return;
        }
        final String callbackId = json.optString("callbackId");
        handler.handler(getContext(), text(json, "data"), new CallBackFunction() {
            @Override
            public void onCallBack(String data) {
                // Without a callbackId the page wants no answer, so the handler's answer is
                // dropped.
                if (callbackId.isEmpty()) {
                    return;
                }
                JSONObject response = new JSONObject();
                try {
                    response.put("responseId", callbackId);
                    response.put("responseData", data);
                } catch (JSONException e) {
                    return;
                }
                send(response);
            }
        });
    }

    /** A field as text: a string as it is, an object or array as JSON, absent or null as null. */
    private static String text(JSONObject json, String name) {
        Object value = json.opt(name);
        // For example, the string abc stays abc, the object {"a":1} comes back as that JSON text,
        // and the number 5 becomes "5".
        return value == null || value == JSONObject.NULL ? null : value.toString();
    }

    private void send(JSONObject message) {
        final String script = BridgeTiny.deliverScript(message.toString());
        runOnMain(new Runnable() {
            @Override
            public void run() {
                evaluateJavascript(script, null);
            }
        });
    }

    private void runOnMain(Runnable runnable) {
        // Runs at once when already on the main thread; otherwise posts to the main looper.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }
}
