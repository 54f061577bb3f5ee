/*
 * count is a string, held apart from the seasons list.
 */
package com.zendevo.architecture.entity

/**
 * 球队的一项荣誉：名称、获得次数与对应赛季
 */
class TeamHonour {
    var name: String? = null
    var logo: String? = null
    var count: String? = null
    var seasons: MutableList<String>? = null
}
