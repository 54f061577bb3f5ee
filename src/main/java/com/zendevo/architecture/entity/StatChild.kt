/*
 * Home, draw and away figures with their sum and a league name.
 */
package com.zendevo.architecture.entity

class StatChild {
    var home: String? = null
    var draw: String? = null
    var away: String? = null
    var sum: String? = null
    var leagueName: String? = null
}
