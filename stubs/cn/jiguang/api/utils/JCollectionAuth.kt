// Stand-in for JCore's cn.jiguang.api.utils.JCollectionAuth (JCore is not served; its services are not rebuilt): nothing is collected, so the grant changes nothing.
package cn.jiguang.api.utils

import android.content.Context

object JCollectionAuth {
    /**
     * Empty body: the flag is ignored, where JCore switches its data collection on or off.
     */
    @JvmStatic
    fun setAuth(context: Context?, auth: Boolean) {
    }
}
