// Stand-in for Umeng U-Share's com.umeng.socialize.UMShareAPI (the Umeng SDK is not served; sharing is not rebuilt):
// no share leaves the app, so no activity result is waited for.
package com.umeng.socialize

import android.content.Context
import android.content.Intent

class UMShareAPI private constructor() {
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }

    companion object {
        private val instance = UMShareAPI()

        @JvmStatic
        fun get(context: Context?) = instance
    }
}
