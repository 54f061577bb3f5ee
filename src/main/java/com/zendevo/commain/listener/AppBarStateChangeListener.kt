/*
 * Reports an AppBarLayout's collapse as state changes and, while it is partly collapsed, the
 * direction of each move. onOffsetChanged takes the absolute offset and picks a state against
 * totalScrollRange. It calls that state's callback only when the state differs from the last one,
 * then compares the offset with lastOffset to find the direction.
 */
package com.zendevo.commain.listener

import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

/**
 * Turns an AppBarLayout's offsets into states: EXPANDED (offset 0), COLLAPSED (scrolled its whole
 * range) and IDLE (anywhere between). Entering a state calls its callback once; while between,
 * every move also says which way the bar is going.
 */
class AppBarStateChangeListener : AppBarLayout.OnOffsetChangedListener {

    private enum class State { EXPANDED, COLLAPSED, IDLE }

    interface OnStateChangeListener {
        fun onExpanded()
        fun onCollapsed()
        /** The bar has left EXPANDED or COLLAPSED and is between the two. */
        fun onIdle()
        /** Between, moving towards EXPANDED. */
        fun onExpanding()
        /** Between, moving towards COLLAPSED. */
        fun onCollapsing()
    }

    /**
     * Starts as null, so the first offset always fires one state callback.
     */
    private var state: State? = null
    private var lastOffset = 0
    private var listener: OnStateChangeListener? = null

    fun setOnStateChangeListener(listener: OnStateChangeListener?) {
        this.listener = listener
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val offset = abs(verticalOffset)
        val newState = when {
            offset == 0 -> State.EXPANDED
            offset >= appBarLayout.totalScrollRange -> State.COLLAPSED
            else -> State.IDLE
        }
        if (newState != state) {
            state = newState
            when (newState) {
                State.EXPANDED -> listener?.onExpanded()
                State.COLLAPSED -> listener?.onCollapsed()
                State.IDLE -> listener?.onIdle()
            }
        }
        // With a range of 300, offsets 120 then 150 call onCollapsing, and 150 then 90 call
        // onExpanding. Leaving EXPANDED straight to 120 calls onIdle and then onCollapsing in the
        // same pass.
        if (newState == State.IDLE && offset != lastOffset) {
            if (offset < lastOffset) listener?.onExpanding() else listener?.onCollapsing()
        }
        lastOffset = offset
    }
}
