/*
 * Extends ViewPager so that swipe paging is off until setScroll(true) is called. While it is off,
 * touches are neither intercepted nor handled by the pager but are still reported as consumed, and
 * horizontal scrolling is always reported as unavailable.
 */
package com.zendevo.architecture.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * description : ViewPager支持禁止GRID_SCROLL
 *
 *
 */
class NoScrollViewPager : ViewPager {
    //是否可以滚动
    private var scrollEnabled = false

    /**
     * The nullable context is forced with !!, so passing null throws.
     */
    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)
    constructor(context: Context?) : super(context!!)

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        return super.dispatchTouchEvent(ev)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {//GRID_SCROLL事件的拦截
        return if (scrollEnabled) {
            super.onInterceptTouchEvent(ev)
        } else false
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {//GRID_SCROLL的消费
        return if (scrollEnabled) {
            super.onTouchEvent(ev)
        } else true
    }

    fun setScroll(scrollEnabled: Boolean) {
        this.scrollEnabled = scrollEnabled
    }

    override fun canScrollHorizontally(direction: Int): Boolean {
        return false
    }
}
