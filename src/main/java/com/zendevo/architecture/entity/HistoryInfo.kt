/*
 * Gathers every section of the page into one object; each section is nullable, so a missing
 * section leaves its field null. homeFuture and awayFuture reuse the HistoryMatch shape.
 */
package com.zendevo.architecture.entity

/**
 * 历史交锋页数据
 */
class HistoryInfo {
    var matchInfo: HistoryMatchItem? = null
    var homeRank: HistoryRank? = null
    var awayRank: HistoryRank? = null
    // 主队、客队近期战绩
    var home: HistoryMatch? = null
    var away: HistoryMatch? = null
    // 两队交锋
    var vsHome: HistoryMatch? = null
    var grade: HistoryGrade? = null
    var homeFuture: HistoryMatch? = null
    var awayFuture: HistoryMatch? = null
    var topPlayer: HistoryPlayer? = null
}
