/*
 * Singleton click handler that logs a match-settings event, then navigates through ARouter to the
 * push settings route.
 */
package com.zendevo.commain.activity

import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import app.util.EventLogger

/**
 * 比赛设置页点击"推送设置"时跳转到推送设置页
 */
object PushSettingOpener : (TextView) -> Unit {
    override fun invoke(view: TextView) {
        EventLogger.trackSingleValue("matchSettings", "前往推送设置")
        ARouter.getInstance().build("/module_main/PushSetting")
            .navigation()
    }
}
