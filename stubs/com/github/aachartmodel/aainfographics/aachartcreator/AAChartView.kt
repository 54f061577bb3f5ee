// Stand-in for AAChartCore's AAChartView (AAChartCore is not served; the real one is a WebView running a JS chart):
// draws the model's series as lines on a Canvas. Inflates from XML.
package com.github.aachartmodel.aainfographics.aachartcreator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

class AAChartView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private var model: AAChartModel? = null
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val markerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val density = resources.displayMetrics.density

    fun aa_drawChartWithChartModel(chartModel: AAChartModel) {
        model = chartModel
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val model = model ?: return
        canvas.drawColor(model.backgroundColor)
        val lines = model.series.map { it.values() }
        val all = lines.flatten().filterNotNull()
        if (all.isEmpty()) return
        // Unset bounds are the data's exact lowest and highest values, so the extreme points sit
        // on the padding edge; AAChartCore's Highcharts axis by default rounds its bounds out to
        // whole ticks.
        val min = model.yAxisMin ?: all.minOrNull()!!
        val max = model.yAxisMax ?: all.maxOrNull()!!
        val span = if (max > min) max - min else 1f
        val points = maxOf(model.categories.size, lines.maxOf { it.size })
        val radius = model.markerRadius * density
        val pad = radius + 2 * density
        val w = width - 2 * pad
        val h = height - 2 * pad
        fun x(i: Int) = pad + if (points > 1) w * i / (points - 1) else w / 2
        fun y(v: Float) = pad + h * (if (model.yAxisReversed) v - min else max - v) / span
        lines.forEachIndexed { s, values ->
            val element = model.series[s]
            val color = runCatching { Color.parseColor(model.colorsTheme[s % model.colorsTheme.size]) }.getOrDefault(Color.GRAY)
            linePaint.color = color
            linePaint.strokeWidth = element.lineWidth * density
            // Only ShortDot is dashed, and every other dash style draws solid, where AAChartCore
            // hands any Highcharts dash style on to the chart.
            linePaint.pathEffect = if (element.dashStyle == AAChartLineDashStyleType.ShortDot)
                DashPathEffect(floatArrayOf(density, 2 * density), 0f) else null
            val path = Path()
            var last: Float? = null
            values.forEachIndexed { i, v ->
                if (v != null) {
                    if (last == null) path.moveTo(x(i), y(v)) else path.lineTo(x(i), y(v))
                }
                last = v
            }
            canvas.drawPath(path, linePaint)
            if (model.markerSymbol != null) {
                markerPaint.color = color
                values.forEachIndexed { i, v -> if (v != null) canvas.drawCircle(x(i), y(v), radius, markerPaint) }
            }
        }
    }
}
