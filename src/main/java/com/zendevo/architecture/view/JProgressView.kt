/*
 * Draws a progress indicator as a circular arc, a filled rectangle or a rounded rectangle, with
 * optional text, and can animate the shown value linearly. XML attributes are read once during
 * construction. onMeasure then derives the centre, radius and drawing rectangles from the content
 * size, and onDraw dispatches on type to the matching draw method. All three draw methods read the
 * shared progress and maxValue fields, so animation only rewrites progress each frame and requests
 * a redraw. The chainable setters return the view: paint-related ones reconfigure their paint at
 * once, setProgress also redraws, and the rest only store a value for the next measure, draw or
 * start.
 */
package com.zendevo.architecture.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.os.Looper
import android.text.TextPaint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.annotation.ColorInt
import androidx.annotation.Dimension
import com.zendevo.architecture.R

/**
 *
 * 具有进度平滑动画效果的自定义View（支持矩形、圆角矩形、圆形，支持圆形角度定制）
 *
 * 用法示例：
 *      progressView.setProgress(0f).setMax(100)
 *      .setProgressWidth(30f).setRadius(400f).setStartAngleType(1)
 *
 * 1、可以自定义圆形进度条先开始的角度，并预定义了几个常用的
 * 2、可以定制矩形进度条文字，定制圆形进度中心文字
 */
class JProgressView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : View(context, attributeSet, defStyleAttr, defStyleRes) {
    /**
     * TYPE values pick the branch in onDraw, onMeasure and configurePaint, ALIGN values only move
     * the text in the two rectangle modes, and the durations are milliseconds handed to
     * ValueAnimator.
     */
    companion object {
        const val TYPE_RECT = 0
        const val TYPE_CIRCLE = 1
        const val TYPE_ROUND_RECT = 2
        const val DEFAULT_DURATION = 2000L
        const val DEFAULT_START_DELAY = 0L
        const val DEFAULT_WIDTH = 10f
        const val ALIGN_LEFT = 0
        const val ALIGN_CENTER = 1
        const val ALIGN_RIGHT = 2
    }

    /**
     * 画笔工具
     */
    private val bgPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
    /**
     * The geometry fields below are written by onMeasure and read by the draw methods, and they
     * stay zero until the first measure pass.
     */
    private var centerX = 0f
    private var centerY = 0f
    /**
     * In circle mode a value below 1 tells onMeasure to derive the radius from the view size,
     * while a value from setRadius or the XML attribute is kept as is.
     */
    private var radius = 0f
    private var roundRadius = 0f
    private var contentWidth = 0f
    private var contentHeight = 0f
    private val bgRect = RectF()
    private val progressRect = RectF()
    /**
     * Holds the value being drawn, in the same units as maxValue; createAnimator also reads it as
     * the animation target before the animator overwrites it frame by frame.
     */
    private var progress = 0f
    private var animator: ValueAnimator? = null
    private var maxValue = 100
    private var startAnimate = false
    private var reverse = false
    private var textVisible = false

    //可配置属性
    private var bgWidth = DEFAULT_WIDTH
    private var bgColor = Color.GRAY
    private var progressWidth = DEFAULT_WIDTH
    private var progressColor = Color.GREEN
    private var textSize = spToPx(20f)
    private var textColor = Color.BLUE
    /**
     * Degrees in the Canvas arc convention, where 0 is three o'clock and angles grow clockwise, so
     * -90 starts the arc at the top.
     */
    private var startAngle = -90f
    private var duration = DEFAULT_DURATION
    private var type = TYPE_CIRCLE
    private var textAlign = ALIGN_CENTER
    private var text: String = ""

    init {
        loadAttributes(attributeSet)
    }

    private fun loadAttributes(attributeSet: AttributeSet?) {
        // Attributes are read only when present, but updatePaints runs either way so a view built
        // from code still gets configured paints.
        attributeSet?.run {
            val array =
                context.obtainStyledAttributes(attributeSet, R.styleable.ProgressView)
            // If any read throws, the attributes after it keep their current values, and the
            // finally block recycles the TypedArray in every case.
            try {
                progressColor = array.getColor(R.styleable.ProgressView_progress_color, progressColor)
                bgColor = array.getColor(R.styleable.ProgressView_progress_color_background, bgColor)
                bgWidth = array.getDimension(R.styleable.ProgressView_progress_paint_bg_width, bgWidth)
                progressWidth = array.getDimension(R.styleable.ProgressView_progress_paint_value_width, progressWidth)
                textColor = array.getColor(R.styleable.ProgressView_progress_text_color, textColor)
                textSize = array.getDimension(R.styleable.ProgressView_progress_text_size, textSize)
                duration =
                    array.getInteger(R.styleable.ProgressView_progress_animate_duration, duration.toInt()).toLong()
                // The direction attribute defaults to 0, which maps to 180 degrees, so an inflated
                // view without it starts its arc on the left instead of at the -90 field default.
                startAngle =
                    directionToAngle(array.getInteger(R.styleable.ProgressView_progress_circle_sweep_angle, 0))
                type = array.getInteger(R.styleable.ProgressView_progress_type, type)
                // This inflated value becomes the animation target if start runs, for example
                // through onFinishInflate.
                progress = array.getInteger(R.styleable.ProgressView_progress_value, 0).toFloat()
                maxValue = array.getInteger(R.styleable.ProgressView_progress_value_max, maxValue)
                textAlign = array.getInteger(R.styleable.ProgressView_progress_rect_text_align, textAlign)
                textVisible = array.getBoolean(R.styleable.ProgressView_progress_text_visible, textVisible)
                text = array.getString(R.styleable.ProgressView_progress_text) ?: text
                radius = array.getDimension(R.styleable.ProgressView_progress_rect_radius, radius)
                startAnimate = array.getBoolean(R.styleable.ProgressView_progress_start_animate, startAnimate)
            } catch (e: Exception) {
            } finally {
                array.recycle()
            }
        }
        updatePaints()
    }

    private fun spToPx(textSize: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize, resources.displayMetrics)

    /**
     * Compares threads so invalidateView can choose between invalidate and postInvalidate.
     */
    private fun isMainThread() = Looper.getMainLooper().thread == Thread.currentThread()

    fun start() {
        createAnimator()
        animator?.start()
    }

    private fun createAnimator() {
        // Ending a running animation jumps it to its end value, so progress holds the old target
        // again before the new animator reads it; a 0→80 run cut off at 30 restarts as 0→80.
        if (animator?.isRunning == true) finishAnimation()
        // In reverse the animator counts down from the current progress to 0, which leaves
        // progress at 0 when it finishes.
        animator = if (reverse) {
            ValueAnimator.ofFloat(progress, 0f)
        } else {
            ValueAnimator.ofFloat(0f, progress)
        }

        animator?.let { v ->
            v.duration = duration
            v.startDelay = DEFAULT_START_DELAY
            v.interpolator = LinearInterpolator()
            // Each frame writes the animated value into progress and redraws, so the draw methods
            // never see the animator directly.
            v.addUpdateListener { animation ->
                val animatedValue = animation.animatedValue as Float
                updateProgress(animatedValue)
            }
        }
    }

    fun finishAnimation() {
        animator?.end()
    }

    private fun drawCircleProgress(canvas: Canvas) {
        canvas.drawCircle(centerX, centerY, radius, bgPaint)
        // The sweep is the fraction of maxValue times 360; progress 25 of 100 sweeps 90 degrees
        // clockwise from startAngle.
        canvas.drawArc(bgRect, startAngle, progress / maxValue * 360, false, progressPaint)

        val fontMetrics = textPaint.fontMetrics
        // With no custom text, the string resource is formatted with the integer part of progress,
        // so 42.7 is shown as 42.
        val str = if (text.isEmpty()) String.format(
            context.getString(R.string.circle_progress_value),
            progress.toInt()
        ) else text

        // fontMetrics.top is negative and bottom positive, so subtracting their half-sum centres
        // the glyph box vertically; top -20 and bottom 5 put the baseline 7.5 px below the centre.
        val dx = bgRect.centerY() - fontMetrics.top / 2 - fontMetrics.bottom / 2
        val strw = textPaint.measureText(str, 0, str.length)
        if (textVisible) canvas.drawText(str, bgRect.centerX() - strw / 2, dx, textPaint)
    }

    private fun updatePaints() {
        configurePaint(bgPaint, bgColor, bgWidth)
        configurePaint(progressPaint, progressColor, progressWidth)
        configureTextPaint(textPaint, textColor)
    }

    private fun configureTextPaint(paint: TextPaint, color: Int) {
        paint.color = color
        paint.isAntiAlias = true
        paint.style = Paint.Style.FILL
        paint.textSize = textSize
    }

    private fun configurePaint(paint: Paint, color: Int, width: Float) {
        paint.color = color
        paint.isAntiAlias = true
        // Rectangle modes fill their shapes, and stroke width is set only in circle mode, so the
        // width setters have a visible effect only for circles.
        when (type) {
            TYPE_RECT, TYPE_ROUND_RECT -> paint.style = Paint.Style.FILL
            else -> {
                paint.style = Paint.Style.STROKE
                paint.strokeWidth = width
                paint.strokeCap = Paint.Cap.ROUND
            }
        }
    }

    private fun drawRoundRectProgress(canvas: Canvas) {
        canvas.drawRoundRect(bgRect, roundRadius, roundRadius, bgPaint)
        // The progress bar starts at the left padding edge and is as wide as the proportional
        // value, sharing roundRadius with the background so its ends are rounded too.
        val p = getProgressRectValue()
        progressRect.set(
            paddingLeft.toFloat(),
            paddingTop.toFloat(),
            p + paddingLeft,
            contentHeight + paddingTop
        )
        canvas.drawRoundRect(progressRect, roundRadius, roundRadius, progressPaint)

        val fontMetrics = textPaint.fontMetrics
        val str = if (text.isEmpty()) String.format(
            context.getString(R.string.circle_progress_value),
            progress.toInt()
        ) else text

        val baseLineY = bgRect.centerY() - fontMetrics.top / 2 - fontMetrics.bottom / 2
        val strw = textPaint.measureText(str, 0, str.length)
        // Positions are in view coordinates: left is a fixed 10 px, right ends the text 10 px
        // before bgRect.width(), and an unknown value falls back to centring.
        val xPos = when (textAlign) {
            ALIGN_LEFT -> 10f
            ALIGN_RIGHT -> bgRect.width() - strw - 10
            ALIGN_CENTER -> bgRect.centerX() - strw / 2
            else -> bgRect.centerX() - strw / 2
        }
        if (textVisible) canvas.drawText(str, xPos, baseLineY, textPaint)
    }

    private fun drawRectProgress(canvas: Canvas) {
        canvas.drawRect(bgRect, bgPaint)
        progressRect.set(
            paddingLeft.toFloat(),
            paddingTop.toFloat(),
            getProgressRectValue() + paddingLeft,
            contentHeight + paddingTop
        )
        canvas.drawRect(progressRect, progressPaint)

        val fontMetrics = textPaint.fontMetrics
        val str = if (text.isEmpty()) String.format(
            context.getString(R.string.circle_progress_value),
            progress.toInt()
        ) else text

        val baseLineY = bgRect.centerY() - fontMetrics.top / 2 - fontMetrics.bottom / 2
        val strw = textPaint.measureText(str, 0, str.length)
        val xPos = when (textAlign) {
            ALIGN_LEFT -> 10f
            ALIGN_RIGHT -> bgRect.width() - strw - 10
            ALIGN_CENTER -> bgRect.centerX() - strw / 2
            else -> bgRect.centerX() - strw / 2
        }
        if (textVisible) canvas.drawText(str, xPos, baseLineY, textPaint)
    }

    /**
     * Scales progress to pixels; a 300 px content width with progress 40 of 100 gives 120 px.
     */
    private fun getProgressRectValue() = (contentWidth * (progress) / maxValue)

    private fun updateProgress(progress: Float) {
        this.progress = progress
        invalidateView()
    }

    /**
     * invalidate may only be called on the UI thread, so updates from other threads go through
     * postInvalidate.
     */
    private fun invalidateView() = apply {
        if (isMainThread()) {
            invalidate()
        } else {
            postInvalidate()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // A type outside the three constants draws nothing.
        when (type) {
            TYPE_CIRCLE -> drawCircleProgress(canvas)
            TYPE_ROUND_RECT -> drawRoundRectProgress(canvas)
            TYPE_RECT -> drawRectProgress(canvas)
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The animation starts on inflation only when the start attribute is set and the view is
        // visible at that point.
        if (startAnimate && visibility == VISIBLE) {
            start()
        }
    }

    /**
     * Maps the XML direction codes to Canvas degrees: 0 is left, 1 top, 2 right and 3 bottom, and
     * any unknown code falls back to 0 degrees.
     */
    private fun directionToAngle(direction: Int) = when (direction) {
        0 -> 180f
        1 -> -90f
        2 -> 0f
        3 -> 90f
        4 -> -120f
        5 -> 70f
        else -> 0f
    }

    fun setStartAngleType(type: Int) = apply {
        startAngle = directionToAngle(type)
    }

    /**
     * Both text setters rewrite the text paint immediately, so the next draw uses the new color or
     * size.
     */
    fun setTextColor(@ColorInt colodId: Int) = apply {
        this.textColor = colodId
        configureTextPaint(textPaint, colodId)
    }

    fun setTextSize(@Dimension textSize: Float) = apply {
        this.textSize = textSize
        configureTextPaint(textPaint, textColor)
    }

    fun setTextVisible(visible: Boolean) = apply {
        textVisible = visible
    }

    fun setDuration(animate: Long) = apply {
        duration = animate
    }

    fun setMax(maxProgress: Int) = apply {
        maxValue = maxProgress
    }

    /**
     * Setting a value redraws at once without animation, and a later start animates up to this
     * value.
     */
    fun setProgress(progress: Float) = apply {
        this.progress = progress
        updateProgress(progress)
    }

    fun setProgress(progress: Int) = setProgress(progress.toFloat())

    fun setProgressColor(@ColorInt colorId: Int) = apply {
        progressColor = colorId
        configurePaint(progressPaint, colorId, progressWidth)
    }

    fun setBgColor(@ColorInt colorId: Int) = apply {
        bgColor = colorId
        configurePaint(bgPaint, colorId, bgWidth)
    }

    fun setBgWidth(@Dimension width: Float) = apply {
        bgWidth = width
        configurePaint(bgPaint, bgColor, width)
    }

    fun setProgressWidth(@Dimension width: Float) = apply {
        progressWidth = width
        configurePaint(progressPaint, progressColor, width)
    }

    fun setRadius(@Dimension radius: Float) = apply {
        this.radius = radius
    }

    fun setTextAlign(align: Int) = apply {
        textAlign = align
    }

    fun setReverse(reverse: Boolean) = apply {
        this.reverse = reverse
    }

    /**
     * Paints are rebuilt because their style depends on type, but the geometry changes only when
     * onMeasure runs again.
     */
    fun setType(type: Int) = apply {
        this.type = type
        updatePaints()
    }

    /**
     * Padding is removed first, so contentWidth and contentHeight describe only the drawable area.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        contentWidth = measuredWidth - paddingLeft.toFloat() - paddingRight
        contentHeight = measuredHeight - paddingTop.toFloat() - paddingBottom
        when (type) {
            TYPE_CIRCLE -> {
                centerX = contentWidth / 2
                // r is the smaller of the two half sizes and both centre coordinates take it;
                // for example, a width of 200 and a height of 100 give r = 50.
                centerY = contentHeight / 2
                val r =
                    if (centerX < centerY) centerX.also { centerY = it } else centerY.also { centerX = it }
                // With r = 50 and widths 10 and 30, the radius becomes 50 - 30 = 20, so bgRect
                // spans 30 to 70 on both axes.
                if (radius < 1) radius = r - (if (bgWidth > progressWidth) bgWidth else progressWidth)
                bgRect.set(r - radius, r - radius, r + radius, r + radius)
            }
            TYPE_RECT, TYPE_ROUND_RECT -> {
                // Half the content height makes each end of the round rectangle a full semicircle.
                roundRadius = contentHeight / 2
                bgRect.set(
                    paddingLeft.toFloat(),
                    paddingTop.toFloat(),
                    contentWidth + paddingLeft,
                    contentHeight + paddingTop
                )
            }
        }
    }
}
