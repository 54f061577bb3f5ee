/*
 * One change record that pairs two IndexChild values with boundary, handicap and time strings, all
 * nullable.
 */
package com.zendevo.architecture.entity

class ChangItem {
    var odds: IndexChild? = null
    var change: IndexChild? = null
    var boundary: String? = null
    var handicapCn: String? = null
    var timeCn: String? = null
    var update_time: String? = null
}
