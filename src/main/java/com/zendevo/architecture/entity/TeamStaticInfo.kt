/*
 * One TeamLeague type serves league, cup and top, each pairing a current MatchLeague with its
 * season choices.
 */
package com.zendevo.architecture.entity

/**
 * 球队数据：联赛、杯赛与顶尖球员，各自带当前赛季的数据与可选赛季
 */
class TeamStaticInfo {
    var league: TeamLeague? = null
    var cup: TeamLeague? = null
    var top: TeamLeague? = null

    class TeamLeague {
        var currentSeason: MatchLeague? = null
        var seasons: MutableList<TeamSeasonInfo>? = null
    }
}
