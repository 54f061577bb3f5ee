/*
 * Adds two app parameters, appId and appVersion, to outgoing OkHttp requests before passing them
 * down the chain. intercept picks the route by HTTP method. GET requests get the values as query
 * parameters, and POST requests with a form body get them as extra form fields. Every other
 * request proceeds unchanged.
 */
package network

import app.util.DeviceInfo
import okhttp3.FormBody
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

class AppParamInterceptor : Interceptor {
    companion object {
        const val METHOD_GET = "GET"
        const val METHOD_POST = "POST"
    }
    
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var request: Request = chain.request()
        if (METHOD_GET == request.method) {
            request = addAppParams(request)
        } else if (METHOD_POST == request.method) {
            request = addAppParamsToForm(request)
        }
        return chain.proceed(request)
    }
    
    private fun addAppParams(request: Request): Request {
        // addQueryParameter appends rather than replaces, so a URL that already carries appId ends
        // up sending it twice.
        val newUrl: HttpUrl = request.url.newBuilder()
            .addQueryParameter("appId", "YOUR_APP_ID")
            .addQueryParameter("appVersion", DeviceInfo.getVersionName())
            .build()
        return request.newBuilder().url(newUrl).build()
    }
    
    private fun addAppParamsToForm(request: Request): Request {
        var request = request
        // Only a FormBody is rebuilt; a POST with any other body type is returned exactly as it
        // came.
        if (request.body is FormBody) {
            val oldFormBody: FormBody = request.body as FormBody
            val formBuilder: FormBody.Builder = FormBody.Builder()
            for (i in 0 until oldFormBody.size) {
                // Fields with an empty value are dropped while copying, so a form a=1&b= becomes
                // a=1 followed by appId and appVersion.
                if (oldFormBody.value(i).isNotEmpty()) {
                    formBuilder.add(oldFormBody.name(i), oldFormBody.value(i))
                }
            }
            formBuilder.add("appId", "YOUR_APP_ID")
            formBuilder.add("appVersion", DeviceInfo.getVersionName())
            val newBody: FormBody = formBuilder.build()
            // post() swaps in the new body and keeps the original URL and headers.
            request = request.newBuilder().post(newBody).build()
        }
        return request
    }
}
