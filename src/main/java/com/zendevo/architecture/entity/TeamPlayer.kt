/*
 * One titled player entry with a picture and a total string.
 */
package com.zendevo.architecture.entity

class TeamPlayer {
    var title: String? = null
    var playerName: String? = null
    var playerPic: String? = null
    var total: String? = null
}
