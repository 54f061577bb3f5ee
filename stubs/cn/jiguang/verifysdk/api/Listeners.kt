// Stand-in for JVerification's callback interfaces in cn.jiguang.verifysdk.api (JVerification is not served): RequestCallback, PreLoginListener, VerifyListener, JVerifyUIClickCallback.
package cn.jiguang.verifysdk.api

import android.content.Context
import android.view.View

fun interface RequestCallback<T> {
    fun onResult(code: Int, msg: T)
}

fun interface PreLoginListener {
    fun onResult(code: Int, content: String)
}

fun interface VerifyListener {
    fun onResult(code: Int, content: String, operator: String)
}

fun interface JVerifyUIClickCallback {
    fun onClicked(context: Context, view: View)
}
