/*
 * A year label with numeric league and season ids, all nullable.
 */
package com.zendevo.architecture.entity

class TeamSeasonInfo {
    var year: String? = null
    var leagueId: Int? = null
    var seasonId: Int? = null
}
