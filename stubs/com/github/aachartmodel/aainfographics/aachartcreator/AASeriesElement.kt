// Stand-in for AAChartCore's AASeriesElement (AAChartCore is not served): one named series of points.
package com.github.aachartmodel.aainfographics.aachartcreator

class AASeriesElement {
    var name: String? = null
        private set
    var lineWidth: Int = 2
        private set
    var data: Array<out Any?> = emptyArray()
        private set
    var dashStyle: String? = null
        private set

    fun name(prop: String) = apply { name = prop }
    fun lineWidth(prop: Int) = apply { lineWidth = prop }
    fun data(prop: Array<out Any?>) = apply { data = prop }
    fun dashStyle(prop: String) = apply { dashStyle = prop }

    /** The y value of each point: a number, or the last number of a [name, value] pair; null where there is none. */
    fun values(): List<Float?> = data.map { point ->
        when (point) {
            is Number -> point.toFloat()
            is Array<*> -> (point.lastOrNull() as? Number)?.toFloat()
            is List<*> -> (point.lastOrNull() as? Number)?.toFloat()
            else -> null
        }
    }
}
