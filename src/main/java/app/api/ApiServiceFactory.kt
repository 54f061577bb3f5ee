/*
 * Builds one Retrofit ApiService on first use and hands the same instance to every repository.
 * When api.base.url is set, an extra interceptor sits ahead of the header, parameter, token and
 * cookie interceptors and rewrites each request's scheme, host and port, so those later
 * interceptors already see the rewritten URL.
 */
package app.api

import app.config.ApiPaths
import network.AppParamInterceptor
import network.CookieInterceptor
import network.HeaderInterceptor
import network.TokenRefreshInterceptor
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * 唯一的接口客户端。接口主机默认是代码里的 ApiPaths.mcBaseUrl；设置系统属性 api.base.url
 * （例如 http://127.0.0.1:8080/）后，所有请求（连同 ApiService 里写成绝对地址的）都发往它。
 */
object ApiServiceFactory {

    /** 设置的接口主机，未设时为 null */
    val baseUrlSetting: String? = System.getProperty("api.base.url")

    private val apiService: ApiService by lazy {
        val client = OkHttpClient.Builder().apply {
            baseUrlSetting?.toHttpUrl()?.let { base ->
                addInterceptor { chain ->
                    val url = chain.request().url.newBuilder().scheme(base.scheme).host(base.host).port(base.port).build()
                    chain.proceed(chain.request().newBuilder().url(url).build())
                }
            }
        }
            .addInterceptor(HeaderInterceptor())
            .addInterceptor(AppParamInterceptor())
            .addInterceptor(TokenRefreshInterceptor())
            .addInterceptor(CookieInterceptor())
            .build()
        Retrofit.Builder()
            .baseUrl(baseUrlSetting ?: ApiPaths.mcBaseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ApiService::class.java)
    }

    fun getApi(): ApiService = apiService
}
