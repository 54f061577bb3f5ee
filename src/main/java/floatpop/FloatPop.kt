/*
 * Configures a floating view through chained setters, then attaches it to an activity with
 * FloatViewManager and wires up dragging. show attaches the layout with the current params, adds a
 * touch listener when draggable is set, and only then passes the view to viewListener. Dragging
 * moves the view by translation; on release, when attachEdge is set, the view animates sideways to
 * the nearer edge.
 */
package floatpop

import android.annotation.SuppressLint
import android.app.Activity
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import floatview.FloatViewManager

/**
 * Builds and shows the floating pop over an activity (see [FloatViewManager]). By default it sits
 * at the bottom right, can be dragged, and on release sticks to the nearer side edge.
 */
class FloatPop private constructor(@LayoutRes private val layoutId: Int) {

    companion object {
        fun create(@LayoutRes layoutId: Int) = FloatPop(layoutId)

        fun dismiss(activity: Activity) = FloatViewManager.get().detach(activity)
    }

    private var params = FrameLayout.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT,
        Gravity.BOTTOM or Gravity.END
    )
    private var draggable = true
    private var attachEdge = true
    private var viewListener: ((View) -> Unit)? = null

    fun setLayoutParams(params: FrameLayout.LayoutParams): FloatPop {
        this.params = params
        return this
    }

    fun setDraggable(draggable: Boolean): FloatPop {
        this.draggable = draggable
        return this
    }

    fun setAttachEdge(attachEdge: Boolean): FloatPop {
        this.attachEdge = attachEdge
        return this
    }

    /** Gets the view once it is shown. */
    fun setViewListener(listener: (View) -> Unit): FloatPop {
        viewListener = listener
        return this
    }

    fun show(activity: Activity) {
        val view = FloatViewManager.get().attach(activity, layoutId, params)
        if (draggable) enableDrag(view)
        // The listener runs after the drag listener is set, so any touch listener it sets replaces
        // the drag.
        viewListener?.invoke(view)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun enableDrag(view: View) {
        var lastX = 0f
        var lastY = 0f
        view.setOnTouchListener { v, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    lastX = event.rawX
                    lastY = event.rawY
                }
                MotionEvent.ACTION_MOVE -> {
                    // Raw coordinates are screen-based, so each move adds the finger's change
                    // since the last event, whatever the view's own shift.
                    v.translationX += event.rawX - lastX
                    v.translationY += event.rawY - lastY
                    lastX = event.rawX
                    lastY = event.rawY
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (attachEdge) {
                    val parent = v.parent as? View ?: return@setOnTouchListener true
                    // Slide to whichever side edge is nearer.
                    val toLeft = v.x + v.width / 2f < parent.width / 2f
                    // With a parent 1080 wide and a view 200 wide: at x 300 the centre is 400,
                    // which is below 540, so the target is 0; at x 700 the centre is 800, so the
                    // target is 880.
                    val targetX = if (toLeft) 0f else (parent.width - v.width).toFloat()
                    // x is left plus translationX, so adding targetX minus x puts the left edge
                    // exactly on targetX; the vertical position stays as dragged.
                    v.animate().translationX(v.translationX + targetX - v.x).setDuration(200).start()
                }
            }
            // Consuming every event means the view's own onTouchEvent, and so its click handling,
            // does not run while dragging is on.
            true
        }
    }
}
