/*
 * Refreshes the access token before a request once the stored expiry time, in epoch seconds, has
 * passed, and makes concurrent requests wait for that single refresh. An AtomicBoolean lets
 * exactly one thread perform the refresh. A ConditionVariable, closed for the duration of the
 * refresh, blocks the other threads for up to ten seconds. The refreshed request carries the new
 * token, and waiters read the stored token afterwards. URLs containing /checktoken pass straight
 * through without any check.
 */
package network

import android.os.ConditionVariable
import app.api.ApiServiceFactory
import app.store.ScreenMatchStore
import app.util.KvStore
import app.util.isNotNullOrEmpty
import com.blankj.utilcode.util.TimeUtils
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import java.io.IOException
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 在请求前检查认证状态
 * 如果需要，刷新token
 * 处理并发请求以避免多次刷新 token
 */
class TokenRefreshInterceptor : Interceptor {
    /**
     * True only while a thread is inside the refresh; compareAndSet lets at most one thread set
     * it.
     */
    private val refreshing = AtomicBoolean(false)
    /**
     * Starts open so block() returns at once, and is closed only while a refresh runs.
     */
    private val tokenLock = ConditionVariable(true)

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()

        val ignoreToken = originalRequest.header("ignoreToken")
        if (ignoreToken.isNotNullOrEmpty()) {
            if (ignoreToken=="false"){

            }
        }

        val url = originalRequest.url.toString()
        if(url.contains("/checktoken")){
            return chain.proceed(originalRequest)
        }

        // 检查是否已认证
        val now = TimeUtils.getNowMills() / 1000
        // The expiry is a string of epoch seconds. Null or empty skips the check, and the request
        // proceeds unchanged.
        val tagExpires = KvStore.getStore().decodeString("tagExpires")


        // A request arriving during a refresh waits up to 10000 ms. It then proceeds with whatever
        // token is stored, whether the wait finished or timed out.
        if (refreshing.get()) {
            // 当token过期时,如果此时有很多请求,则其中一个请求去刷新token,其余则等待刷新,等待完成后继续
            // 等待 token 刷新完成
            tokenLock.block(10000) // 最多等待 10 秒
            return proceedWithToken(originalRequest, chain, null)
        }


        // 每次检查当前时间, 如果大于我们存储的token刷新时间,则去刷新token
        if (tagExpires.isNotNullOrEmpty()){
            //检查token是否过期
            if (now > tagExpires!!.toLong()) {
                // The comparison is strict: with tagExpires 1000, a now of 1001 triggers a refresh
                // and a now of 1000 does not.
                if (refreshing.compareAndSet(false, true)) {
                    // 关闭锁，等待 token 刷新完成
                    tokenLock.close()
                    // finally reopens the lock and clears the flag even when fetchAccessToken
                    // throws, so waiters are released. The exception still propagates out of
                    // intercept.
                    val newToken = try {
                        fetchAccessToken()
                    } finally {
                        // 释放锁并允许等待请求继续
                        tokenLock.open()
                        refreshing.set(false)
                    }
                    // The refreshing thread sends the token returned directly, which is an empty
                    // string when the response held none.
                    return proceedWithToken(originalRequest, chain, newToken)
                } else {
                    // 等待 token 刷新完成
                    val unblocked = tokenLock.block(10000) // 最多等待 10 秒
                    // On a timeout this path sends the original request with its old headers,
                    // unlike the waiting path above.
                    return if (unblocked) {
                        proceedWithToken(originalRequest, chain, null)
                    } else {
                        chain.proceed(originalRequest)
                    }
                }
            }
        }

        return chain.proceed(originalRequest)
    }

    /**
     * 获取新的 access token
     */
    @Throws(IOException::class)
    private fun fetchAccessToken(): String {

        // execute() runs the call synchronously on the current thread, and Retrofit's body() is
        // null for a non-successful response.
        val response = ApiServiceFactory.getApi().checkTokenCall().execute().body()

        // saveLoginInfo is called before the token is extracted, and receives null when the body
        // or its data is missing.
        ScreenMatchStore.saveLoginInfo(response?.data)
        var token = ""
        response?.let {
            it.data?.let { data ->
                data.accessToken?.let { t ->
                    token = t
                }
            }
        }
        return  token
    }


    /**
     * 重新发起请求
     */
    @Throws(IOException::class)
    private fun proceedWithToken(originalRequest: Request, chain: Interceptor.Chain, newToken: String?): Response {
        // Any existing accessToken header is removed first so at most one is sent; with null (a
        // request that waited for another thread's refresh), the token that refresh stored is sent.
        val newRequest = if (newToken != null) {
            originalRequest.newBuilder()
                .removeHeader("accessToken")
                .addHeader("accessToken", newToken)
                .build()
        } else {
            originalRequest.newBuilder()
                .removeHeader("accessToken")
                .apply { ScreenMatchStore.accessToken?.let { addHeader("accessToken", it) } }
                .build()
        }
        // The response is rebuilt around its own body, so its content is passed back unchanged.
        val response = chain.proceed(newRequest)
        val responseBody = response.body
        return response.newBuilder()
            .body(responseBody)
            .build()
    }

}
