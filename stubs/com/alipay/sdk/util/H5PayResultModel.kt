// Stand-in for the Alipay SDK's com.alipay.sdk.util.H5PayResultModel (the Alipay SDK is not served): a pay page's result code and return URL.
package com.alipay.sdk.util

class H5PayResultModel(val resultCode: String, val returnUrl: String)
