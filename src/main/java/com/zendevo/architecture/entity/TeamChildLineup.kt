/*
 * One lineup player whose fields are all nullable strings, age, price and the three counts
 * included, so numbers must be parsed.
 */
package com.zendevo.architecture.entity

/**
 * 阵容中的一名球员；title 为所在位置分组
 */
class TeamChildLineup {
    var title: String? = null
    var playerId: String? = null
    var playerName: String? = null
    var playerPic: String? = null
    var shirtNumber: String? = null
    var age: String? = null
    var price: String? = null
    // 出场、进球、助攻
    var total: String? = null
    var goal: String? = null
    var assist: String? = null
}
