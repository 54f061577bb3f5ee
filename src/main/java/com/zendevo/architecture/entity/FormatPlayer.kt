/*
 * One lineup player, Serializable because the Serializable FormatBody and FormatBodyItem hold
 * lists of it; every field is a nullable string, including shirtNumber, price and rating.
 */
package com.zendevo.architecture.entity

import java.io.Serializable

/**
 * 阵容中的球员；isDoubtful 为 "Y" 时出场成疑，reason 为伤停原因
 */
class FormatPlayer : Serializable {
    var playerId: String? = null
    var playerName: String? = null
    var playerPic: String? = null
    var shirtNumber: String? = null
    var pos: String? = null
    var price: String? = null
    var rating: String? = null
    var isDoubtful: String? = null
    var reason: String? = null
}
