/*
 * Holds the data for one titled block, where each constructor fills only the fields that one kind
 * of block uses and leaves the rest null, plus a pieType taken from the PIE constants. The
 * map-based constructor turns keyed FivePointInfo values into a list ordered by a fixed rank,
 * writing a name and sort into each value it keeps.
 */
package com.zendevo.architecture.entity

class ExChangeMultiEntity {
    var title: String? = null
    var win99: ChangeChild? = null
    var winJc: ChangeChild? = null
    var winWdl: ChangeChild? = null
    var winPopu: ChangeChild? = null
    var pieType = 0
    var tradeInfo: TradeInfo? = null
    var fiveList: MutableList<FivePointInfo>? = null
    var statement: StatementInfo? = null

    /**
     * The empty constructor leaves every reference field null and pieType at 0, which matches none
     * of the PIE constants.
     */
    constructor() {}
    constructor(title: String?, tradeInfo: TradeInfo?, pieType: Int) {
        this.title = title
        this.tradeInfo = tradeInfo
        this.pieType = pieType
    }

    constructor(
        title: String?,
        pieType: Int,
        win99: ChangeChild?,
        winWdl: ChangeChild?,
        winPopu: ChangeChild?,
        winJc: ChangeChild?
    ) {
        this.title = title
        this.pieType = pieType
        this.win99 = win99
        this.winJc = winJc
        this.winWdl = winWdl
        this.winPopu = winPopu
    }

    constructor(title: String?, statement: StatementInfo?, pieType: Int) {
        this.title = title
        this.statement = statement
        this.pieType = pieType
    }

    constructor(title: String?, pieType: Int, map: HashMap<String, FivePointInfo>?) {
        this.title = title
        this.pieType = pieType
        // A null or empty map still produces an empty list, so this constructor never leaves
        // fiveList null.
        val fiveList: MutableList<FivePointInfo> = ArrayList()
        if (map != null) {
            // Keys outside the five handled below are skipped, and each kept value is changed in
            // place, so the caller's map sees the new name and sort.
            for ((key, f) in map) {
                val fivePointInfo = f
                when (key) {
                    "winLost" -> {
                        fivePointInfo.name = "主客"
                        fivePointInfo.sort = 3
                        fiveList.add(fivePointInfo)
                    }
                    "renqi" -> {
                        fivePointInfo.name = "人气"
                        fivePointInfo.sort = 5
                        fiveList.add(fivePointInfo)
                    }
                    "odds" -> {
                        fivePointInfo.name = "赔率"
                        fivePointInfo.sort = 4
                        fiveList.add(fivePointInfo)
                    }
                    "cross" -> {
                        fivePointInfo.name = "交锋"
                        fivePointInfo.sort = 1
                        fiveList.add(fivePointInfo)
                    }
                    "status" -> {
                        fivePointInfo.name = "状态"
                        fivePointInfo.sort = 2
                        fiveList.add(fivePointInfo)
                    }
                }
            }
        }
        this.fiveList = fiveList
        // After sorting, the order is cross, status, winLost, odds, renqi; for example, a map
        // holding renqi and cross yields cross (sort 1) then renqi (sort 5).
        if (this.fiveList!!.size > 1) {
            // order the entries by their display rank
            fiveList.sortBy { it.sort }
        }
    }

    companion object {
        const val PIE_ONE = 1
        const val PIE_TWO = 2
        const val PIE_THREE = 3
        const val PIE_FOUR = 4
        const val PIE_FIVE = 5
        const val PIE_SIX = 6
    }
}
