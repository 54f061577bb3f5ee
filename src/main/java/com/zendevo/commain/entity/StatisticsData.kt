/*
 * Pairs home and away statistic info under a title; its only behavior is a toString that prints
 * all three.
 */
package com.zendevo.commain.entity

import com.zendevo.architecture.entity.LiveInfo

class StatisticsData(private var homeInfo: LiveInfo.StatisticInfo?, private var awayInfo: LiveInfo.StatisticInfo?, private var title: String) {
    override fun toString(): String {
        return "StatisticsData(homeInfo=$homeInfo, awayInfo=$awayInfo, title='$title')"
    }
}
