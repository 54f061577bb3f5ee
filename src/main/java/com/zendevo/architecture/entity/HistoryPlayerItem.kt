/*
 * Mutable player row; the secondary constructor copies another item's fields under a new title.
 */
package com.zendevo.architecture.entity

class HistoryPlayerItem() {
    var playerId: String? = null
    var playerName: String? = null
    var playerPic: String? = null
    var title: String? = null
    var total: String? = null

    constructor(title: String, item: HistoryPlayerItem?) : this() {
        this.title = title
        this.total = item?.total
        this.playerId = item?.playerId
        this.playerName = item?.playerName
        // A null or blank picture becomes an empty string here.
        this.playerPic = if (item?.playerPic.isNullOrBlank()) "" else item?.playerPic
    }
}
