/*
 * Adds a common set of headers to every request: app channel, a timestamp in seconds, device model
 * and an MD5 signature built from that timestamp and a fixed key. It also adds the access token
 * and device id when the key-value store holds them. For the four verification and SMS-login
 * endpoints it attaches the cookie stored under the request's host.
 */
package network

import app.store.AppConfig
import app.util.DeviceInfo
import app.util.KvStore
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.EncryptUtils
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

/**
 * 统一添加公共参数
 */
class HeaderInterceptor : Interceptor {
    /**
     * @param chain 请求链
     * @return Response
     * @throws IOException
     */
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {

        // A null from the store means the matching header is left out rather than sent empty.
        val accessToken = KvStore.getStore().decodeString("accessToken")
        val deviceId = KvStore.getStore().decodeString("getdeviceid")

        val request = chain.request()
        val builder = request.newBuilder()
        // Milliseconds are cut to whole seconds, for example 12345678 becomes 12345. The same
        // value feeds both stime and the signature, so both must come from this one variable.
        val timeStamp = TimeUtils.getNowMills() / 1000
        // The signature is the MD5 hex string of the decimal seconds followed by the key, so a
        // receiver can only recompute it from the unchanged stime header.
        val sign: String = EncryptUtils.encryptMD5ToString(timeStamp.toString() + "YOUR_SIGNING_KEY")
        builder.addHeader("appChannel", AppConfig.lazyInstance.appChannel)

        builder.addHeader("stime", timeStamp.toString())
        builder.addHeader("deviceName", DeviceInfo.getModel2())
        builder.addHeader("signature", sign)

        if (accessToken != null) {
            builder.addHeader("accessToken", accessToken)
        }
        if (deviceId != null) {
            builder.addHeader("deviceId", deviceId)
        }

        val host = request.url.host
        val url = request.url.toString()
        if (host.isNotEmpty()) {
            if (url.contains("user/oauth/getverify")
                || url.contains("user/oauth/checkverify")
                || url.contains("user/oauth/sendsms")
                || url.contains("user/oauth/smslogin")
            ) {
                // The cookie is looked up with the bare host name as the key; a missing or empty
                // entry adds no Cookie header.
                var cookie = KvStore.getStore().decodeString(host)?:""
                if (cookie.isNotEmpty()) {
                    builder.addHeader("Cookie", cookie)
                }
            }
        }


        return chain.proceed(builder.build())
    }

}
