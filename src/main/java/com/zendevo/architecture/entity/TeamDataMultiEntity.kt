package com.zendevo.architecture.entity

/**
 * 球队数据页的一行；teamType 1 为联赛、杯赛数据，2 为顶尖球员
 */
class TeamDataMultiEntity(
    var title: String?,
    var teamLeague: TeamStaticInfo.TeamLeague?,
    var teamType: Int
)
