/*
 * One entry of a name, a value and a description, all null until set.
 */
package com.zendevo.architecture.entity

class MatchLeagueBody {
    var name: String? = null
    var value: String? = null
    var desc: String? = null
}
