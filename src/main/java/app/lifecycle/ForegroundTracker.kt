/*
 * Tracks whether the app is in the foreground by counting started activities. The count going from
 * 0 to 1 marks a return to the foreground, and 1 to 0 marks going to the background. Each change
 * updates isForeground and AppConfig. Going to the background stores the current time string in
 * KvStore. Returning after a long enough gap posts LiveEventBus events.
 */
package app.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.store.AppConfig
import app.util.KvStore
import com.blankj.utilcode.util.TimeUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlin.math.abs

class ForegroundTracker : Application.ActivityLifecycleCallbacks {
    var startedCount = 0
    var isForeground = false

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {
        // This is checked before the increment, so only the first started activity counts as a
        // return.
        if (startedCount == 0) {
            // 从后台切到前端
            isForeground = true
            AppConfig.lazyInstance.setInForeground(true)
            val kv = KvStore.getStore().decodeString("isForeground")
            // Events fire only if a value was stored at the last backgrounding and
            // TimeUtils.getTimeSpanByNow on it with 1000 has a magnitude above 5.
            if (kv != null && abs(TimeUtils.getTimeSpanByNow(kv, 1000)) > 5){
                // A unit of 1000 gives the span in seconds. Returning after 10 s yields -10, and
                // abs 10 > 5, so the events post. If no time was ever stored, they are skipped.
                LiveEventBus.get<String>("tag_foreground").post("")
                // The extra item event goes out only when the starting activity's simple class
                // name matches exactly.
                if(activity::class.java.simpleName=="MatchItemDetailsActivity"){
                    LiveEventBus.get<String>("tag_foreground_item").post("")
                }
            }



        }
        startedCount++
    }

    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {
        // The count is decremented first so that the last stop reaches zero.
        startedCount--
        if (startedCount == 0) {
            // 即将切换到后台
            isForeground = false
            AppConfig.lazyInstance.setInForeground(false)

            KvStore.getStore().encode("isForeground", TimeUtils.getNowString())

        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
