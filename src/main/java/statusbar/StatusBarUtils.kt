/*
 * Sets the window's status bar colour and adjusts the decor view's system UI flags to match. The
 * current flags are read first, so unrelated flags survive.
 */
package statusbar

import android.app.Activity
import android.os.Build
import android.view.View
import android.view.WindowManager
import androidx.core.graphics.ColorUtils

/**
 * Colours the status bar. Its icons turn dark on a light colour and light on a dark one, so they
 * stay readable. With isFullScreen the content is laid out under the status bar (a photo viewer,
 * say); otherwise it starts below it.
 */
object StatusBarUtils {

    fun setStatusBarColor(activity: Activity, isFullScreen: Boolean, color: Int) {
        val window = activity.window
        // statusBarColor only takes effect while the window draws the system bar backgrounds and
        // the status bar is not translucent.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = color
        val decor = window.decorView
        var flags = decor.systemUiVisibility
        val layoutFlags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        flags = if (isFullScreen) flags or layoutFlags else flags and layoutFlags.inv()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Luminance runs from 0 to 1. White (1.0) asks for dark icons and black (0.0) for
            // light ones. Below API 23 the icon flag does not exist, so it is left alone.
            flags = if (ColorUtils.calculateLuminance(color) > 0.5) {
                flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            }
        }
        decor.systemUiVisibility = flags
    }
}
