/*
 * Holds the page-side bridge script and the script that delivers native messages. onPageFinished
 * evaluates the bridge script in the page. deliverScript wraps each outgoing message so that it
 * reaches window.AppBridge._receive, or waits in window.AppBridgeQueue until the bridge script
 * drains the queue.
 */
package com.zendevo.lib_jsbridge;

import org.json.JSONObject;

/**
 * The page side of the bridge: a tiny script, put into each finished page, that gives the page
 * window.AppBridge with callHandler(name, data, callback) and registerHandler(name,
 * function(data, answer)). It fires the document event "AppBridgeReady", then hands on the
 * messages that native code sent before it stood (kept in window.AppBridgeQueue).
 */
public class BridgeTiny {
    /** The name under which the page reaches {@link BridgeWebView#postMessage}. */
    static final String NATIVE_NAME = "AppBridgeNative";

    /**
     * The early return makes a second injection into the same page do nothing, so registered
     * handlers and pending callbacks survive it. Page callback ids run js_1, js_2 and so on, and a
     * callback is deleted when its answer arrives. A message for an unknown handler is dropped
     * without an answer. The ready event fires before the queue is drained, so handlers registered
     * in its listener still get the queued messages.
     */
    private static final String SCRIPT = "(function(){"
            + "if(window.AppBridge)return;"
            + "var handlers={},callbacks={},seq=0;"
            + "function text(d){return d==null||typeof d==='string'?d:JSON.stringify(d);}"
            + "function post(m){window." + NATIVE_NAME + ".postMessage(JSON.stringify(m));}"
            + "window.AppBridge={"
            + "registerHandler:function(name,handler){handlers[name]=handler;},"
            + "callHandler:function(name,data,callback){"
            + "var m={handlerName:name,data:text(data)};"
            + "if(callback){m.callbackId='js_'+(++seq);callbacks[m.callbackId]=callback;}"
            + "post(m);},"
            + "_receive:function(s){var m=JSON.parse(s);"
            + "if(m.responseId){var c=callbacks[m.responseId];delete callbacks[m.responseId];"
            + "if(c)c(m.responseData);return;}"
            + "var h=handlers[m.handlerName];if(!h)return;"
            + "h(m.data,function(r){if(m.callbackId)post({responseId:m.callbackId,responseData:text(r)});});}"
            + "};"
            + "document.dispatchEvent(new Event('AppBridgeReady'));"
            + "var q=window.AppBridgeQueue||[];window.AppBridgeQueue=null;"
            + "for(var i=0;i<q.length;i++)window.AppBridge._receive(q[i]);"
            + "})();";

    private final BridgeWebView webView;

    public BridgeTiny(BridgeWebView webView) {
        this.webView = webView;
    }

    /** Puts the script into the page that has just finished loading. */
    public void onPageFinished() {
        if (webView != null) {
            webView.evaluateJavascript(SCRIPT, null);
        }
    }

    /** The script that hands a message to the page, or queues it until the page has the bridge. */
    static String deliverScript(String message) {
        // JSONObject.quote turns the message into one JavaScript string literal, which _receive
        // then parses with JSON.parse.
        return "(function(m){if(window.AppBridge){window.AppBridge._receive(m);}"
                + "else{(window.AppBridgeQueue=window.AppBridgeQueue||[]).push(m);}})("
                + JSONObject.quote(message) + ");";
    }
}
