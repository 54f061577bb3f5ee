/*
 * Starts a one-shot vibration from a shared, lazily created instance and remembers the Vibrator so
 * that cancel can stop it.
 */
package app.util

import android.content.Context
import android.os.Vibrator

class VibratorHelper {
    companion object VibratorHolder {
        val instance: VibratorHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            VibratorHelper()
        }
    }

    /**
     * Null until vibrate2 runs once, so calling cancel before that does nothing.
     */
    private var vibrator: Vibrator? = null

    fun vibrate2(context: Context, milliseconds: Long) {
        val vib = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        vibrator = vib
        vib.vibrate(milliseconds)
    }

    fun cancel() {
        vibrator?.let {
            it.cancel()
        }
    }
}
