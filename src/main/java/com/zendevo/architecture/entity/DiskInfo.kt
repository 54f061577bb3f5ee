/*
 * Builds a display row from a StatChild's home, draw, away, sum and league values, storing
 * nameType as both nameType and range.
 */
package com.zendevo.architecture.entity

class DiskInfo() {

    var home: String? = null
    var draw: String? =null
    var away: String? =null
    var sum: String? =null
    var leagueName: String? =null
    var nameType: String? =null
    var type: String? =null
    var range: String? =null
    var name: String? = null
    constructor(child: StatChild?, nameType: String, type: String): this() {
        this.home = child?.home
        this.draw=child?.draw
        this.away = child?.away
        this.sum= child?.sum
        this.leagueName = child?.leagueName
        this.nameType = nameType
        this.type = type
        this.range = nameType
        // An unknown nameType gives a null name; "local" takes the league name, which is also null
        // when child is null.
        this.name = when(nameType){
            "all"->"全部比赛"
            "end"->"终赔同赔"
            "top5"->"五大联赛"
            "start"->"初赔同赔"
            "local"-> child?.leagueName
            else->null
        }
    }
}
