/*
 * Three nullable strings: winLost, betfaScale and jcScale.
 */
package com.zendevo.architecture.entity

class StatementInfo {
    var winLost: String? = null
    var betfaScale: String? = null
    var jcScale: String? = null
}
