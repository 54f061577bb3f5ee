/*
 * Puts login cookies into the app-wide WebView cookie store for one URL and writes them to storage
 * before a web view loads that URL.
 */
package app.util

import android.content.Context
import android.webkit.CookieManager

/**
 * Prepares the H5 screens' web views: the login cookies ("token=…", "expires=…") are set for a
 * page's URL before the page is loaded, so its first request carries them.
 */
object WebNavigator {

    /**
     * Sets each "name=value" cookie for url and writes them out. The cookie store is the app's one
     * store for all web views, whatever the context.
     */
    @Suppress("UNUSED_PARAMETER")
    fun syncCookies(context: Context?, url: String?, cookies: List<String>) {
        // A null or empty url returns before the store is touched, so no cookie is set.
        if (url.isNullOrEmpty()) return
        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        cookies.forEach { cookieManager.setCookie(url, it) }
        cookieManager.flush()
    }
}
