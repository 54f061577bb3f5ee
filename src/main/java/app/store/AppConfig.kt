/*
 * Holds process-wide settings that are read once, when the single lazy instance is first built.
 * Only the foreground flag changes afterwards, through setInForeground.
 */
package app.store

import app.api.ApiServiceFactory
import app.util.DeviceInfo

/**
 * 应用运行配置：渠道号、是否在前台（ForegroundTracker 设置）、所连接口主机是否为测试主机。
 */
class AppConfig private constructor() {

    val appChannel: String = DeviceInfo.getChannelCode()

    /** 应用在前台时为 true，比赛事件弹窗只在此时入队 */
    var isInForeground = false
        private set

    /** 接口指向设置的测试主机（api.base.url）而不是代码里的线上主机时为 true */
    val isTestHost: Boolean = ApiServiceFactory.baseUrlSetting != null

    fun setInForeground(inForeground: Boolean) {
        isInForeground = inForeground
    }

    fun isInternalHost(): Boolean = isTestHost

    companion object {
        /**
         * The private constructor leaves this lazily created instance as the only one.
         */
        val lazyInstance: AppConfig by lazy { AppConfig() }
    }
}
