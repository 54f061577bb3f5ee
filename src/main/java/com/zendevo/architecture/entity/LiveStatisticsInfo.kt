/*
 * Same raw-plus-data wrapper as the other pushes, carrying player statistics in LiveInfo's
 * PlayerStatisitcData shape.
 */
package com.zendevo.architecture.entity

/**
 * 球员统计推送
 */
class LiveStatisticsInfo {
    var raw: String? = null
    var data: LiveInfo.PlayerStatisitcData? = null
}
