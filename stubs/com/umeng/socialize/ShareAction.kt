// Stand-in for Umeng U-Share's com.umeng.socialize.ShareAction (the Umeng SDK is not served; sharing is not rebuilt):
// a share reaches no other app; it calls its listener back with onStart, then onResult, or onError when
// the target's app is not installed.
package com.umeng.socialize

import android.app.Activity
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMWeb

class ShareAction(private val activity: Activity) {
    private var platform: SHARE_MEDIA? = null
    private var listener: UMShareListener? = null

    fun setPlatform(platform: SHARE_MEDIA) = apply { this.platform = platform }
    fun withMedia(media: UMWeb) = this
    fun setCallback(listener: UMShareListener) = apply { this.listener = listener }

    fun share() {
        // Callbacks run inside share() before it returns; in U-Share, onResult comes later, from
        // the other app.
        listener?.onStart(platform)
        val app = if (platform == SHARE_MEDIA.QQ) "com.tencent.mobileqq" else "com.tencent.mm"
        if (runCatching { activity.packageManager.getPackageInfo(app, 0) }.isSuccess) listener?.onResult(platform)
        else listener?.onError(platform, Throwable("没有安装应用"))
    }
}
