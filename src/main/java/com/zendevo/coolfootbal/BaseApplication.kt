/*
 * Keeps the running Application in the companion. At start it initialises MMKV and ARouter,
 * registers a ForegroundTracker and calls SdkInitializer.initSdk, in that order.
 */
package com.zendevo.coolfootbal

import android.app.Application
import app.lifecycle.ForegroundTracker
import app.push.SdkInitializer
import com.alibaba.android.arouter.launcher.ARouter
import com.tencent.mmkv.MMKV

open class BaseApplication : Application() {

    companion object holder {
        private lateinit var instance: BaseApplication

        /**
         * Throws UninitializedPropertyAccessException if called before onCreate has set instance.
         */
        fun getInstance(): BaseApplication = instance
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        MMKV.initialize(this)
        ARouter.init(this)
        registerActivityLifecycleCallbacks(ForegroundTracker())
        SdkInitializer.initSdk()
    }
}
