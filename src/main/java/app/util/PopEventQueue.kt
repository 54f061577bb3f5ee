/*
 * Holds pop-up events in one app-wide blocking FIFO queue; events are accepted only while the app
 * is in the foreground, and take blocks the consumer thread until one arrives.
 */
package app.util

import app.store.AppConfig
import com.zendevo.architecture.entity.PopEventInfo
import java.util.concurrent.LinkedBlockingQueue

object PopEventQueue {
    private val popQueue = LinkedBlockingQueue<PopEventInfo>()

    fun clear(){
        popQueue.clear()
    }

    fun size(): Int {
        return popQueue.size
    }

    fun enqueue(popEventInfo: PopEventInfo) {
        //应用在前台时才入队
        if (AppConfig.lazyInstance.isInForeground) {
            //保存的设置与当前值不同时，更新设置并将显示时长设为8000毫秒
            val popShowSetting = KvStore.getStore().decodeString("popShowSetting", "")
            val today = DateUtils2.getToday()
            // On a fresh store the empty default differs from today, so the very first event also
            // gets 8000 ms; later events on the same day keep their own mill.
            if (popShowSetting != null && popShowSetting != today) {
                KvStore.getStore().encode("popShowSetting", today)
                popEventInfo.mill = 8000
            }
            popQueue.put(popEventInfo)
        }
    }

    fun enqueueAll(popEvents: List<PopEventInfo>) {
        for (popEvent in popEvents) {
            enqueue(popEvent)
        }
    }

    @Throws(InterruptedException::class)
    fun take(): PopEventInfo {
        return popQueue.take()
    }
}
