/*
 * Inspects responses from the four verification and SMS-login endpoints and passes any Set-Cookie
 * headers to ApiPaths, which merges and stores them. The request goes out unchanged, and every
 * response is returned as received.
 */
package network

import app.config.ApiPaths
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

/**
 * 统一处理并保存多个Cookie
 */
class CookieInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()
        val response: Response = chain.proceed(request)
        val url = request.url.toString()
        val host = request.url.host
        // Matching is by substring on the full URL, so any longer path or query string that
        // contains one of these fragments also matches.
        if (url.contains("user/oauth/getverify")
            || url.contains("user/oauth/checkverify")
            || url.contains("user/oauth/sendsms")
            || url.contains("user/oauth/smslogin")
        ) {
            // A response without Set-Cookie headers leaves the stored cookies untouched.
            if (!response.headers("set-cookie").isEmpty()) {
                // 获取所有的Cookie
                val cookies: List<String> = response.headers("set-cookie")
                // 合并更新的Cookie
                val updatedCookies: String = ApiPaths.mergeCookies(cookies)
                // 保存更新后的Cookie
                ApiPaths.storeCookies(url, host, updatedCookies)
            }
        }
        return response
    }
}
