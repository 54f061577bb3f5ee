/*
 * Each series holds two point lists; three series use Double values and one uses HandicapPoint
 * name and value pairs. maxPoint and minPoint are nullable Doubles sent alongside the series.
 */
package com.zendevo.architecture.entity

/**
 * 指数走势：h 主胜(主水)、d 平、a 客胜(客水)、b 盘口；first 为初赔点，second 为走势点
 */
class IndexLineInfo {
    var h: LinePoints<Double>? = null
    var d: LinePoints<Double>? = null
    var a: LinePoints<Double>? = null
    var b: LinePoints<HandicapPoint>? = null
    var maxPoint: Double? = null
    var minPoint: Double? = null

    class LinePoints<T> {
        var first: MutableList<T>? = null
        var second: MutableList<T>? = null
    }

    class HandicapPoint {
        var name: String? = null
        var value: String? = null
    }
}
