// Stand-in for Umeng's com.umeng.analytics.MobclickAgent (the Umeng SDK is not served; analytics is not rebuilt):
// events and page timings are taken and recorded nowhere, since the app reads none back.
package com.umeng.analytics

import android.content.Context

object MobclickAgent {
    enum class PageMode { AUTO }

    @JvmStatic
    fun setPageCollectionMode(mode: PageMode) {
    }

    @JvmStatic
    fun onEvent(context: Context?, eventId: String) {
    }

    @JvmStatic
    fun onEvent(context: Context?, eventId: String, label: String) {
    }

    @JvmStatic
    fun onEvent(context: Context?, eventId: String, attributes: Map<String, String>) {
    }

    @JvmStatic
    fun onEventObject(context: Context?, eventId: String, attributes: Map<String, Any>) {
    }

    @JvmStatic
    fun onPageStart(pageName: String) {
    }

    @JvmStatic
    fun onPageEnd(pageName: String) {
    }

    @JvmStatic
    fun onResume(context: Context?) {
    }

    @JvmStatic
    fun onPause(context: Context?) {
    }
}
