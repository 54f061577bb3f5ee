/*
 * Pairs a player's transfer list with an Honour holder. Either may be null, and so may each honour
 * list.
 */
package com.zendevo.architecture.entity

class PlayTransferInfo {
    var transfer: MutableList<TransferItem>? = null
    var honour: Honour? = null

    /**
     * team 为团队荣誉，person 为个人荣誉
     */
    class Honour {
        var team: MutableList<HonourTransferItem>? = null
        var person: MutableList<HonourTransferItem>? = null
    }
}
