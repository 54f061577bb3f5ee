/*
 * Passes every touch to the bridge web view unchanged; when intercept is on, it also tells the
 * parent chain whether it may intercept. A setIntercept call takes effect from the next event.
 */
package com.zendevo.architecture.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.zendevo.lib_jsbridge.BridgeWebView

/**
 * A bridge web view inside scrolling parents (pager, app bar). While intercept is on, it keeps
 * each gesture for itself: the parents are asked not to take it over, so swipes inside the page
 * stay with the page. While off, the parents handle their own swipes as usual.
 */
class SlidingConflictWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BridgeWebView(context, attrs) {

    private var intercept = false

    fun setIntercept(intercept: Boolean) {
        this.intercept = intercept
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (intercept) {
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE ->
                    parent?.requestDisallowInterceptTouchEvent(true)
                // Lifting the block when the gesture ends lets the parents intercept the next
                // gesture again.
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL ->
                    parent?.requestDisallowInterceptTouchEvent(false)
            }
        }
        // The page still gets every event, whatever intercept is set to.
        return super.onTouchEvent(event)
    }
}
