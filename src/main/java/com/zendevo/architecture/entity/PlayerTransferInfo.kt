/*
 * One transfer record for a player: profile fields plus the time, a description and the teams left
 * and joined, all nullable strings.
 */
package com.zendevo.architecture.entity

class PlayerTransferInfo {
    var playerName: String? = null
    var playerPic: String? = null
    var country: String? = null
    var position: String? = null
    var height: String? = null
    var weight: String? = null
    var transferTime: String? = null
    var describe: String? = null
    var fromTeamName: String? = null
    var toTeamName: String? = null
}
