/*
 * Keeps one view that floats over whichever activity last called attach. attach inflates a layout
 * into that activity's android.R.id.content frame and adds it last, so it draws above the other
 * children. detach takes the view off again. The single instance is made lazily on the first get()
 * and keeps the view between activities, so attaching on a new screen first pulls the view off the
 * old one.
 */
package floatview

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.LayoutRes

/**
 * Holds the one floating view: inflated from a layout and laid over an activity's content, above
 * every other view of that screen.
 */
class FloatViewManager private constructor() {

    companion object {
        private val instance by lazy { FloatViewManager() }

        fun get(): FloatViewManager = instance
    }

    /** The floating view; set by [attach]. */
    lateinit var view: View
        private set

    fun attach(activity: Activity, @LayoutRes layoutId: Int, params: FrameLayout.LayoutParams): View {
        val content = activity.findViewById<FrameLayout>(android.R.id.content)
        // A view can have only one parent, and addView throws while the old view still has one.
        if (this::view.isInitialized) (view.parent as? FrameLayout)?.removeView(view)
        view = LayoutInflater.from(activity).inflate(layoutId, content, false)
        content.addView(view, params)
        return view
    }

    /** Removes the floating view when it lies over this activity. */
    fun detach(activity: Activity) {
        if (!this::view.isInitialized) return
        val content = activity.findViewById<FrameLayout>(android.R.id.content)
        // The view is removed only when this activity's content holds it, so a detach from any
        // other screen leaves it where it is.
        if (view.parent === content) content.removeView(view)
    }
}
