/*
 * Recursive shape in which home and away are themselves HistoryPlayer, so one type serves the
 * combined block and each side's block.
 */
package com.zendevo.architecture.entity

/**
 * 两队顶尖球员：射手王、助攻王、评分最高
 */
class HistoryPlayer {
    var goals: HistoryPlayerItem? = null
    var assist: HistoryPlayerItem? = null
    var score: HistoryPlayerItem? = null
    // 主队、客队各自的顶尖球员
    var home: HistoryPlayer? = null
    var away: HistoryPlayer? = null
}
