package com.zendevo.architecture.entity

/**
 * 战绩特征的一行：home、away 为两队数值（type 0 为百分比），homeRate、awayRate 为附注；
 * backType 0 为对前几名，1 为对后几名；type 2 为分组标题行
 */
class HistoryFeature(
    var title: String?,
    var home: String?,
    var away: String?,
    var homeRate: String?,
    var awayRate: String?,
    var backType: Int,
    var type: Int = 0
)
