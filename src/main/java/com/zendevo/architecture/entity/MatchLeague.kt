/*
 * Plain mutable holder for one season of a team's data, with every field starting null, so readers
 * must treat each list as possibly absent rather than empty.
 */
package com.zendevo.architecture.entity

/**
 * 球队某赛季的数据：联赛（home、away、sum）、杯赛（group、eliminate）或顶尖球员（shoter、assist、appearance）
 */
class MatchLeague {
    var year: String? = null
    /**
     * leagueId and seasonId are nullable Int here, while SeasonInfo keeps the same ids as strings.
     */
    var leagueId: Int? = null
    var seasonId: Int? = null
    var leagueName: String? = null
    var home: MutableList<MatchLeagueBody>? = null
    var away: MutableList<MatchLeagueBody>? = null
    var sum: MutableList<MatchLeagueBody>? = null
    var group: MutableList<MatchLeagueBody>? = null
    var eliminate: MutableList<MatchLeagueBody>? = null
    var shoter: MutableList<TeamPlayer>? = null
    var assist: MutableList<TeamPlayer>? = null
    var appearance: MutableList<TeamPlayer>? = null
}
