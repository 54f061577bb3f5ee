/*
 * The answer is passed as text and may be null.
 */
package com.zendevo.lib_jsbridge;

/**
 * Answers the other side of the bridge: a native handler's answer goes to the page, a page
 * handler's answer comes back to native code.
 */
public interface CallBackFunction {
    void onCallBack(String data);
}
