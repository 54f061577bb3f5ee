// Stand-in for Aliyun push's com.alibaba.sdk.android.push.CommonCallback (Aliyun push is not served): a registration's result.
package com.alibaba.sdk.android.push

interface CommonCallback {
    fun onSuccess(response: String?)
    fun onFailed(errorCode: String?, errorMessage: String?)
}
