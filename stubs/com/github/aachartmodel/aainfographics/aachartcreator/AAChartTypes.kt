// Stand-in for AAChartCore's type constants (AAChartCore is not served): the names the chart model takes.
package com.github.aachartmodel.aainfographics.aachartcreator

object AAChartType {
    /**
     * Only Line is defined here, unlike AAChartCore, which names more types, such as Column.
     */
    const val Line = "line"
}

object AAChartSymbolType {
    const val Circle = "circle"
}

object AAChartSymbolStyleType {
    const val BorderBlank = "borderBlank"
}

object AAChartLineDashStyleType {
    const val ShortDot = "ShortDot"
}
