/*
 * One player entry carrying league and season ids, a rank and three total counts, where every
 * field is a nullable string.
 */
package com.zendevo.architecture.entity

class PlayerInfo {
    var playerId: String? = null
    var playerName: String? = null
    var playerPic: String? = null
    var position: String? = null
    var teamName: String? = null
    var leagueId: String? = null
    var seasonId: String? = null
    var rank: String? = null
    var matchTotal: String? = null
    var total: String? = null
    var apTotal: String? = null
}
