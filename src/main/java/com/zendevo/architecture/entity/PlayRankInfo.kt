/*
 * One row of a player ranking: identity, team, position, and rating, price and weekPrice as
 * strings.
 */
package com.zendevo.architecture.entity

class PlayRankInfo {
    var playerId: String? = null
    var playerName: String? = null
    var playerPic: String? = null
    var teamName: String? = null
    var position: String? = null
    var rating: String? = null
    var price: String? = null
    var weekPrice: String? = null
}
