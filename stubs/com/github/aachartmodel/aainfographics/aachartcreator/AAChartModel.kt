// Stand-in for AAChartCore's AAChartModel (AAChartCore is not served): what a line chart is drawn from.
package com.github.aachartmodel.aainfographics.aachartcreator

import android.content.Context
import android.graphics.Color
import androidx.core.content.ContextCompat

class AAChartModel private constructor(
    val colorsTheme: Array<String>,
    val backgroundColor: Int,
    val markerRadius: Int,
    val markerSymbol: String?,
    val yAxisReversed: Boolean,
    val categories: Array<String>,
    val yAxisMax: Float?,
    val yAxisMin: Float?,
    val series: Array<out AASeriesElement>
) {
    /** The stand-in draws lines only: legend, axes, axis title and marker style are taken and not drawn. */
    class Builder(private val context: Context) {
        private var colorsTheme = arrayOf("#1E90FF", "#EF476F", "#FFD066", "#04D69F")
        private var backgroundColor = Color.WHITE
        private var markerRadius = 3
        private var markerSymbol: String? = null
        private var yAxisReversed = false
        private var categories = emptyArray<String>()
        private var yAxisMax: Float? = null
        private var yAxisMin: Float? = null
        private var series: Array<out AASeriesElement> = emptyArray()

        /**
         * The chart type is dropped too, so a column or area chart that AAChartCore would draw
         * comes out here as lines.
         */
        fun setChartType(prop: String) = this
        fun setColorsTheme(prop: Array<String>) = apply { colorsTheme = prop }

        /** Takes a colour, or a colour resource id. */
        fun setBackgroundColor(prop: Int) = apply {
            backgroundColor = if (prop ushr 24 == 0x7f) ContextCompat.getColor(context, prop) else prop
        }

        fun setMarkerRadius(prop: Int) = apply { markerRadius = prop }
        fun setMarkerSymbol(prop: String) = apply { markerSymbol = prop }
        fun setMarkerSymbolStyle(prop: String) = this
        fun setLegendEnabled(prop: Boolean) = this
        fun setXAxisVisible(prop: Boolean) = this
        fun setYAxisReversed(prop: Boolean) = apply { yAxisReversed = prop }
        fun setCategories(prop: Array<String>) = apply { categories = prop }
        fun setYAxisTitle(prop: String) = this
        fun setYAxisMax(prop: Number?) = apply { yAxisMax = prop?.toFloat() }
        fun setYAxisMin(prop: Number?) = apply { yAxisMin = prop?.toFloat() }
        fun setSeries(vararg prop: AASeriesElement) = apply { series = prop }

        fun build() = AAChartModel(
            colorsTheme, backgroundColor, markerRadius, markerSymbol, yAxisReversed, categories,
            yAxisMax, yAxisMin, series
        )
    }
}
