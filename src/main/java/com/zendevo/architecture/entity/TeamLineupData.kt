/*
 * Two levels: groups under list, each group holding its own players in its own list.
 */
package com.zendevo.architecture.entity

/**
 * 球队阵容，按位置分组
 */
class TeamLineupData {
    var teamType: String? = null
    var list: MutableList<LineupGroup>? = null

    class LineupGroup {
        var title: String? = null
        var list: MutableList<TeamChildLineup>? = null
    }
}
