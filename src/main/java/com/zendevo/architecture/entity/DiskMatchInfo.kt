/*
 * One past match row with league, date, teams, scores and result, all kept as nullable strings, so
 * scores must be parsed before any arithmetic.
 */
package com.zendevo.architecture.entity

class DiskMatchInfo {
    var leagueName: String? = null
    var matchDate: String? = null
    var homeName: String? = null
    var awayName: String? = null
    var homeScore: String? = null
    var awayScore: String? = null
    var result: String? = null
}
