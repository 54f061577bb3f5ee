/*
 * Keeps a process-wide registry of CountDownTimer objects keyed by an integer order id. Code
 * anywhere can cancel one timer or all of them.
 */
package app.util

import android.os.CountDownTimer
import android.util.SparseArray

object CountDownManager {

    /**
     * Holds one timer per id. Putting an existing id replaces the stored reference without
     * cancelling the earlier timer.
     */
    private val timers = SparseArray<CountDownTimer>()

    fun cancelAll() {
        val size = timers.size()
        if (size > 0) {
            for (i in 0 until size) {

                val key = timers.keyAt(i)
                timers.valueAt(i)
                val timer = timers[key]

                timer?.cancel()

            }
        }
    }

    fun putTimer(orderId: Int, timer: CountDownTimer) {
        timers.put(orderId, timer)
    }

    /**
     * Cancels only the timer whose key equals orderId, and an unknown id does nothing. Cancelled
     * timers remain in the array.
     */
    fun cancelTimer(orderId: Int) {
        val size = timers.size()
        if (size > 0) {
            for (i in 0 until size) {

                val key = timers.keyAt(i)
                val value = timers.valueAt(i)
                if (orderId == key) {
                    val timer = timers[key]

                    timer?.cancel()
                }

            }
        }
    }

}
