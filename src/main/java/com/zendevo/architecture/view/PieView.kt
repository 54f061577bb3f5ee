/*
 * Draws a ring chart from the arrays passed to setPieData. Each setter stores its value or
 * restyles a paint and then calls invalidate, so all drawing happens in onDraw. onDraw sizes the
 * ring to the smaller side and draws one arc per positive value. It hands each arc's mid-angle to
 * drawLabel, then calls drawCenter to stack the text lines in the middle. The paints and arcRect
 * are reused on every draw.
 */
package com.zendevo.architecture.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.roundToInt
import kotlin.math.sin

/**
 * A ring chart: one arc per value in its colour, clockwise from twelve o'clock. The middle shows
 * the top title, the total of the values and the title, one under the other. With labels on, each
 * slice with a value gets its label and share ("胜 45%") outside the ring.
 */
class PieView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * The arrays are kept as given, not copied. Only the first min(values, colors) entries are
     * drawn, and labels may be shorter.
     */
    private var values = FloatArray(0)
    private var labels: Array<String> = emptyArray()
    private var colors = IntArray(0)
    private var showLabels = false
    private var topTitle: String? = null
    private var title: String? = null

    private val arcPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        // Default ring width is 8 dp converted to pixels; setPieArcWidth replaces it.
        strokeWidth = dp(8f)
    }
    /**
     * Its text size also sets how much room labels take around the ring.
     */
    private val labelPaint = textPaint(10f, Color.GRAY)
    private val valuePaint = textPaint(10f, Color.GRAY)
    private val topTitlePaint = textPaint(12f, Color.GRAY)
    private val centerPaint = textPaint(14f, Color.DKGRAY)
    private val titlePaint = textPaint(12f, Color.GRAY)
    /**
     * Reused by each onDraw, which resets its bounds before drawing.
     */
    private val arcRect = RectF()

    /**
     * The arrays line up by index: value i is drawn in colors[i] with labels[i].
     */
    fun setPieData(values: FloatArray, labels: Array<String>, colors: IntArray, showLabels: Boolean) {
        this.values = values
        this.labels = labels
        this.colors = colors
        this.showLabels = showLabels
        invalidate()
    }

    /** Ring width in dp. */
    fun setPieArcWidth(width: Int) {
        // A new width also shrinks or grows the radius, since onDraw subtracts half the stroke.
        arcPaint.strokeWidth = dp(width.toFloat())
        invalidate()
    }

    fun setTopTitle(text: String?) {
        topTitle = text
        invalidate()
    }

    fun setTitle(text: String?) {
        title = text
        invalidate()
    }

    /** Slice labels; sizes are in sp. */
    fun setLabelTextStyle(size: Float, color: Int) = style(labelPaint, size, color)

    /** Slice shares next to the labels. */
    fun setValueTextStyle(size: Float, color: Int) = style(valuePaint, size, color)

    fun setTopTitleTextStyle(size: Float, color: Int) = style(topTitlePaint, size, color)

    /** The total in the middle. */
    fun setCenterTextStyle(size: Float, color: Int) = style(centerPaint, size, color)

    fun setTitleTextStyle(size: Float, color: Int) = style(titlePaint, size, color)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cx = width / 2f
        val cy = height / 2f
        // Labels get a margin of 1.4 times their text size, or 0 when they are off.
        val labelSpace = if (showLabels) labelPaint.textSize * 1.4f else 0f
        // Half the stroke is subtracted because a stroke is centred on the arc path, and the label
        // margin keeps text inside the view. For example, a view 200 px wide with a 16 px stroke
        // and 20 px labels gives 100 - 8 - 28 = 64.
        val radius = min(width, height) / 2f - arcPaint.strokeWidth / 2f - labelSpace
        // A view too small for the ring draws nothing, not even the centre text.
        if (radius <= 0f) return
        arcRect.set(cx - radius, cy - radius, cx + radius, cy + radius)

        // Values or colours beyond the shorter array are ignored.
        val count = min(values.size, colors.size)
        // Only positive values count, so a negative value neither adds to nor takes from the
        // total.
        val total = values.take(count).filter { it > 0f }.sum()
        // A total of 0 also covers empty arrays and values that are all zero or negative.
        if (total <= 0f) {
            // Nothing to share out: one full ring in the first colour.
            arcPaint.color = colors.firstOrNull() ?: Color.LTGRAY
            canvas.drawArc(arcRect, 0f, 360f, false, arcPaint)
        } else {
            // -90 degrees is twelve o'clock, since canvas angles start at three o'clock and grow
            // clockwise.
            var start = -90f
            for (i in 0 until count) {
                if (values[i] <= 0f) continue
                // Each sweep is the value's share of 360; values 3 and 1 give 270 and 90 degrees.
                val sweep = values[i] / total * 360f
                arcPaint.color = colors[i]
                canvas.drawArc(arcRect, start, sweep, false, arcPaint)
                if (showLabels && i < labels.size) {
                    // The label sits at the arc's mid-angle, and its share uses the same positive
                    // total, so the shown percentages add up to about 100.
                    drawLabel(canvas, cx, cy, radius, start + sweep / 2f, labels[i], values[i] / total)
                }
                // start advances only past drawn arcs, so skipped values leave no gap.
                start += sweep
            }
        }
        drawCenter(canvas, cx, cy, total)
    }

    private fun drawLabel(canvas: Canvas, cx: Float, cy: Float, radius: Float, angle: Float, label: String, share: Float) {
        val rad = Math.toRadians(angle.toDouble())
        // The extra 0.7 of the text size keeps the label clear of the ring's outer edge.
        val r = radius + arcPaint.strokeWidth / 2f + labelPaint.textSize * 0.7f
        val x = cx + (r * cos(rad)).toFloat()
        val y = cy + (r * sin(rad)).toFloat()
        // A share of 0.456 becomes " 46%", whose leading space separates it from the label.
        val percent = " ${(share * 100).roundToInt()}%"
        val labelWidth = labelPaint.measureText(label)
        val fullWidth = labelWidth + valuePaint.measureText(percent)
        // Labels on the left half end at the point, those on the right half start there.
        val left = when {
            // The 1 px band around the centre line catches labels at twelve and six o'clock, which
            // are centred on their point.
            x < cx - 1f -> x - fullWidth
            x > cx + 1f -> x
            else -> x - fullWidth / 2f
        }
        // Shifting by half of ascent plus descent centres the text vertically on the point instead
        // of resting it on the baseline.
        val baseline = y - (labelPaint.ascent() + labelPaint.descent()) / 2f
        // Both paints align to centre, so each piece is drawn at the middle of its own width.
        canvas.drawText(label, left + labelWidth / 2f, baseline, labelPaint)
        canvas.drawText(percent, left + labelWidth + valuePaint.measureText(percent) / 2f, baseline, valuePaint)
    }

    private fun drawCenter(canvas: Canvas, cx: Float, cy: Float, total: Float) {
        // Null or empty titles drop out, so the total, which is always present, may stand alone.
        val lines = listOfNotNull(
            topTitle?.takeIf { it.isNotEmpty() }?.let { it to topTitlePaint },
            formatTotal(total) to centerPaint,
            title?.takeIf { it.isNotEmpty() }?.let { it to titlePaint }
        )
        // Each line's height is its paint's descent minus its ascent, which is negative.
        val heights = lines.map { (_, paint) -> paint.descent() - paint.ascent() }
        // The block of lines is centred on cy; heights 14, 18 and 14 start the block at cy - 23.
        var top = cy - heights.sum() / 2f
        lines.forEachIndexed { index, (text, paint) ->
            canvas.drawText(text, cx, top - paint.ascent(), paint)
            // Each next line starts where the previous line's descent ends.
            top += heights[index]
        }
    }

    /**
     * Whole totals print without decimals (12.0 as 12), and others get two places in the default
     * locale (12.5 as 12.50).
     */
    private fun formatTotal(total: Float): String =
        if (total == total.toLong().toFloat()) total.toLong().toString() else String.format("%.2f", total)

    private fun style(paint: Paint, size: Float, color: Int) {
        // Sizes given to the style setters are in sp and are converted to pixels here.
        paint.textSize = sp(size)
        paint.color = color
        invalidate()
    }

    /**
     * Every text paint centres on x, which drawLabel and drawCenter rely on.
     */
    private fun textPaint(size: Float, color: Int) = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = sp(size)
        this.color = color
        textAlign = Paint.Align.CENTER
    }

    private fun dp(value: Float) =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics)

    private fun sp(value: Float) =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, resources.displayMetrics)
}
