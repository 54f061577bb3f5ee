/*
 * seasons lists the choices, and the id of a chosen season looks up its ClubInfo in seasonInfo,
 * which holds header figures and per-league lists.
 */
package com.zendevo.architecture.entity

class PlayClubInfo {
    var seasons: MutableList<ClubSeason>? = null
    /**
     * 键为赛季 id（leagueSeasonId）
     */
    var seasonInfo: HashMap<String, ClubInfo>? = null

    class ClubInfo {
        var head: MutableList<PlayRat>? = null
        var league: MutableList<LeagueInfo>? = null
    }

    class LeagueInfo {
        var leagueName: String? = null
        var teamName: String? = null
        var list: MutableList<PlayRat>? = null
    }
}
