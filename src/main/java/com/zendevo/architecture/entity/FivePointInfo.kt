/*
 * One named row of win, draw, lost and tui values; sort defaults to 0 and the rest to null.
 */
package com.zendevo.architecture.entity

class FivePointInfo {
    var name: String? = null
    var sort: Int = 0
    var win: String? = null
    var draw: String? = null
    var lost: String? = null
    var tui: String? = null
}
