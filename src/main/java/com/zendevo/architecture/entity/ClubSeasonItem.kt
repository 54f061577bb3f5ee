/*
 * One league season entry; isSelect starts false until it is set.
 */
package com.zendevo.architecture.entity

class ClubSeasonItem {
    var leagueSeasonId: String? = null
    var leagueName: String? = null
    var isSelect: Boolean = false
}
