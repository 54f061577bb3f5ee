/*
 * Keeps the wheel's state as one pixel offset, with item n resting at n * itemHeight. Drags change
 * the offset directly, while flings and snaps run through an OverScroller that computeScroll polls
 * each frame. Every motion ends in settle, which snaps to the nearest item or, once there, reports
 * it. currentIndex follows the middle row live, for the click sound and tap targets; reportedIndex
 * remembers the last item given to the listener, so each resting item is reported once.
 */
package com.zendevo.architecture.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.SoundEffectConstants
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.widget.OverScroller
import com.zendevo.architecture.R
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * A vertical picker wheel. The items scroll under a fixed middle row; a drag or fling settles on
 * the nearest item, and once it rests on a new one the listener is told. Setting the position from
 * code moves the wheel and tells the listener too.
 */
class WheelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    interface OnItemSelectedListener {
        fun onItemSelected(wheelView: WheelView, data: Any, position: Int)
    }

    private var items: List<*> = emptyList<Any>()
    private var listener: OnItemSelectedListener? = null
    private var soundEffect = false

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }
    private val dividerPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var normalColor = Color.GRAY
    private var selectedColor = Color.BLACK
    private var visibleItems = 5
    private var lineSpacing = 0f
    private var showDivider = true
    /**
     * The row pitch is the text line height plus lineSpacing, for example 22px + 14px = 36px; it
     * is fixed once in init.
     */
    private var itemHeight = 1f

    /** Scroll distance from the first item, in pixels; item n rests at n * itemHeight. */
    private var offset = 0f
    private var currentIndex = 0
    /**
     * The last index given to the listener; because settle compares against it, a wheel that comes
     * back to the same item reports nothing.
     */
    private var reportedIndex = 0

    private val scroller = OverScroller(context)
    private var velocityTracker: VelocityTracker? = null
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private val minFling = ViewConfiguration.get(context).scaledMinimumFlingVelocity
    private val maxFling = ViewConfiguration.get(context).scaledMaximumFlingVelocity
    private var downY = 0f
    private var lastY = 0f
    private var dragging = false

    init {
        val metrics = resources.displayMetrics
        var textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16f, metrics)
        lineSpacing = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14f, metrics)
        var dividerColor = Color.LTGRAY
        var dividerHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, metrics)
        val a = context.obtainStyledAttributes(attrs, R.styleable.WheelView)
        try {
            textSize = a.getDimension(R.styleable.WheelView_wv_textSize, textSize)
            visibleItems = a.getInt(R.styleable.WheelView_wv_visibleItems, visibleItems)
            lineSpacing = a.getDimension(R.styleable.WheelView_wv_lineSpacing, lineSpacing)
            normalColor = a.getColor(R.styleable.WheelView_wv_normalItemTextColor, normalColor)
            selectedColor = a.getColor(R.styleable.WheelView_wv_selectedItemTextColor, selectedColor)
            showDivider = a.getBoolean(R.styleable.WheelView_wv_showDivider, showDivider)
            dividerColor = a.getColor(R.styleable.WheelView_wv_dividerColor, dividerColor)
            dividerHeight = a.getDimension(R.styleable.WheelView_wv_dividerHeight, dividerHeight)
            currentIndex = a.getInt(R.styleable.WheelView_wv_selectedItemPosition, 0)
        } finally {
            a.recycle()
        }
        // An even count would leave no middle row.
        if (visibleItems % 2 == 0) visibleItems++
        textPaint.textSize = textSize
        dividerPaint.color = dividerColor
        dividerPaint.strokeWidth = dividerHeight
        itemHeight = textPaint.fontSpacing + lineSpacing
        // Starting equal means the initial position is never reported as a selection.
        reportedIndex = currentIndex
    }

    fun setDataItems(data: List<*>) {
        items = data
        scroller.forceFinished(true)
        // moveTo also resets reportedIndex, so new data never fires the listener. The old position
        // is kept but clamped: 7 with 5 items becomes 4, and any position becomes 0 for an empty
        // list.
        moveTo(currentIndex.coerceIn(0, maxIndex()))
        requestLayout()
    }

    fun setOnItemSelectedListener(listener: OnItemSelectedListener?) {
        this.listener = listener
    }

    fun setSelectedItemPosition(position: Int) {
        scroller.forceFinished(true)
        moveTo(position.coerceIn(0, maxIndex()))
        // Unlike a drag, this reports even when the position is unchanged, and a null item is
        // reported as an empty string. An empty list reports nothing.
        if (currentIndex < items.size) listener?.onItemSelected(this, items[currentIndex] ?: "", currentIndex)
    }

    /** With true, a click sounds each time a new item passes the middle row. */
    fun setSoundEffect(enabled: Boolean) {
        soundEffect = enabled
    }

    private fun moveTo(index: Int) {
        currentIndex = index
        reportedIndex = index
        offset = index * itemHeight
        invalidate()
    }

    /**
     * Gives 0 for an empty list as well as for one item, so coerceIn(0, maxIndex()) never gets an
     * empty range.
     */
    private fun maxIndex() = (items.size - 1).coerceAtLeast(0)

    private fun maxOffset() = maxIndex() * itemHeight

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Tall enough for visibleItems rows, for example 5 * 36 = 180px plus padding; resolveSize
        // lets an exact or smaller parent limit win.
        val wanted = (itemHeight * visibleItems).roundToInt() + paddingTop + paddingBottom
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize(wanted, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cx = width / 2f
        val cy = height / 2f
        // Only rows near the middle are drawn, with one extra on each side so rows sliding in are
        // not cut off. With offset 72 (item 2 at a 36px pitch) and 5 visible, first = 2 - 2 - 1
        // clamps to 0 and last = 5 clamps to the last item.
        val first = ((offset / itemHeight).toInt() - visibleItems / 2 - 1).coerceAtLeast(0)
        val last = ((offset / itemHeight).toInt() + visibleItems / 2 + 1).coerceAtMost(items.size - 1)
        val textCenter = (textPaint.ascent() + textPaint.descent()) / 2f
        for (i in first..last) {
            val y = cy + i * itemHeight - offset
            val distance = abs(y - cy)
            textPaint.color = if (distance < itemHeight / 2f) selectedColor else normalColor
            // Rows fade towards the edges.
            val fade = 1f - (distance / (itemHeight * (visibleItems / 2 + 1))).coerceIn(0f, 0.8f)
            // The fade is capped at 0.8, so the farthest rows keep alpha 51 (255 * 0.2); with 5
            // visible rows the cap is reached 2.4 rows from the middle.
            textPaint.alpha = (255 * fade).toInt()
            canvas.drawText(items[i].toString(), cx, y - textCenter, textPaint)
        }
        textPaint.alpha = 255
        if (showDivider) {
            // The two lines frame the middle row, half a row above and half a row below the
            // centre.
            canvas.drawLine(0f, cy - itemHeight / 2f, width.toFloat(), cy - itemHeight / 2f, dividerPaint)
            canvas.drawLine(0f, cy + itemHeight / 2f, width.toFloat(), cy + itemHeight / 2f, dividerPaint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returning false lets touches on a disabled or empty wheel fall through to the views
        // below it.
        if (!isEnabled || items.isEmpty()) return false
        // The tracker is obtained on the first event and recycled on up or cancel.
        val tracker = velocityTracker ?: VelocityTracker.obtain().also { velocityTracker = it }
        tracker.addMovement(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                scroller.forceFinished(true)
                parent?.requestDisallowInterceptTouchEvent(true)
                downY = event.y
                lastY = event.y
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> {
                // Scrolling starts only after the finger passes the touch slop, so a tap with a
                // little jitter stays a tap.
                if (!dragging && abs(event.y - downY) > touchSlop) dragging = true
                if (dragging) {
                    // When the finger moves up, y falls, lastY - y is positive and the offset
                    // grows towards later items.
                    scrollBy(lastY - event.y)
                }
                lastY = event.y
            }
            MotionEvent.ACTION_UP -> {
                if (dragging) {
                    tracker.computeCurrentVelocity(1000, maxFling.toFloat())
                    val velocity = tracker.yVelocity
                    if (abs(velocity) > minFling) {
                        // The velocity is negated because an upward swipe has negative y velocity
                        // but must increase the offset. The fling is bounded to 0..maxOffset and
                        // may stop between items; computeScroll settles it afterwards.
                        scroller.fling(0, offset.toInt(), 0, -velocity.toInt(), 0, 0, 0, maxOffset().toInt())
                        postInvalidateOnAnimation()
                    } else {
                        settle()
                    }
                } else {
                    // A tap on a row above or below the middle brings that row to the middle.
                    val rows = ((event.y - height / 2f) / itemHeight).roundToInt()
                    // Example: height 180, pitch 36, tap at y 150 gives (150 - 90) / 36 = 1.67,
                    // which rounds to 2, so the item two rows below moves to the middle. A tap on
                    // the middle row rounds to 0 and only re-settles.
                    smoothScrollTo((currentIndex + rows).coerceIn(0, maxIndex()))
                    performClick()
                }
                recycleTracker()
            }
            MotionEvent.ACTION_CANCEL -> {
                // A cancelled gesture gets no fling, only a snap to the nearest item.
                settle()
                recycleTracker()
            }
        }
        return true
    }

    override fun performClick(): Boolean = super.performClick()

    override fun computeScroll() {
        if (scroller.computeScrollOffset()) {
            // The view system calls computeScroll while drawing. Each frame copies the scroller's
            // position into the offset and asks for another frame; when the scroller finishes, the
            // wheel snaps.
            setOffset(scroller.currY.toFloat())
            if (scroller.isFinished) settle() else postInvalidateOnAnimation()
        }
    }

    private fun scrollBy(dy: Float) {
        // Drags stop at the first and last items, with no overscroll.
        setOffset((offset + dy).coerceIn(0f, maxOffset()))
    }

    private fun setOffset(value: Float) {
        offset = value
        val index = (offset / itemHeight).roundToInt().coerceIn(0, maxIndex())
        if (index != currentIndex) {
            currentIndex = index
            if (soundEffect) playSoundEffect(SoundEffectConstants.CLICK)
        }
        invalidate()
    }

    /** Snaps to the nearest item, or reports it when the wheel already rests there. */
    private fun settle() {
        val target = (offset / itemHeight).roundToInt().coerceIn(0, maxIndex())
        // itemHeight can be fractional while scroller positions are whole pixels, so an exact
        // match is not required; a larger gap starts another short scroll.
        if (abs(offset - target * itemHeight) > 0.5f) {
            smoothScrollTo(target)
        } else {
            offset = target * itemHeight
            currentIndex = target
            invalidate()
            if (target != reportedIndex && target < items.size) {
                reportedIndex = target
                listener?.onItemSelected(this, items[target] ?: "", target)
            }
        }
    }

    private fun smoothScrollTo(index: Int) {
        val dy = (index * itemHeight - offset).roundToInt()
        if (dy == 0) {
            // Snapping exactly first makes settle take its reporting branch instead of calling
            // back here.
            offset = index * itemHeight
            settle()
            return
        }
        scroller.startScroll(0, offset.roundToInt(), 0, dy, 250)
        postInvalidateOnAnimation()
    }

    private fun recycleTracker() {
        velocityTracker?.recycle()
        velocityTracker = null
    }
}
