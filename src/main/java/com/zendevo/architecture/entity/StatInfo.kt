/*
 * Each StatGroup holds four StatChild rows (stat, all, top5 and local), and any of them may be
 * null.
 */
package com.zendevo.architecture.entity

/**
 * 同赔统计：start 为初赔同赔，end 为终赔同赔
 */
class StatInfo {
    var start: StatGroup? = null
    var end: StatGroup? = null

    class StatGroup {
        var stat: StatChild? = null
        var all: StatChild? = null
        var top5: StatChild? = null
        var local: StatChild? = null
    }
}
