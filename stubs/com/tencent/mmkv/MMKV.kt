// Stand-in for MMKV (com.tencent.mmkv.MMKV): the served AAR's native library can't load on this JVM,
// so each store is kept in Android SharedPreferences under its id.
package com.tencent.mmkv

import android.content.Context
import android.content.SharedPreferences
import java.io.File

class MMKV private constructor(private val prefs: SharedPreferences) {

    fun encode(key: String, value: String?): Boolean {
        prefs.edit().putString(key, value).apply()
        return true
    }

    fun encode(key: String, value: Boolean): Boolean {
        prefs.edit().putBoolean(key, value).apply()
        return true
    }

    /** A key that holds another type reads as absent. */
    fun decodeString(key: String, defaultValue: String? = null): String? =
        prefs.all[key] as? String ?: defaultValue

    fun decodeBool(key: String, defaultValue: Boolean = false): Boolean =
        prefs.all[key] as? Boolean ?: defaultValue

    fun contains(key: String): Boolean = prefs.contains(key)

    fun removeValueForKey(key: String) {
        prefs.edit().remove(key).apply()
    }

    fun clearAll() {
        prefs.edit().clear().apply()
    }

    companion object {
        private var appContext: Context? = null

        /** Returns the folder that holds the stores. */
        @JvmStatic
        fun initialize(context: Context): String {
            val app = context.applicationContext ?: context
            appContext = app
            // MMKV itself defaults to an mmkv folder under the app's files folder; here the stores
            // live in shared_prefs, as the returned path shows.
            return File(app.applicationInfo.dataDir, "shared_prefs").absolutePath
        }

        @JvmStatic
        fun mmkvWithID(mmapID: String): MMKV {
            val context = appContext ?: throw IllegalStateException("You should Call MMKV.initialize() first.")
            return MMKV(context.getSharedPreferences(mmapID, Context.MODE_PRIVATE))
        }
    }
}
