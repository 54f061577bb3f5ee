/*
 * Each DaySchedule pairs a date string with its matches, and seasons lists TeamSeason entries,
 * each with its competitions.
 */
package com.zendevo.architecture.entity

/**
 * 球队赛程：schedule 按日期分组，currentDate 为当前日期，seasons 为可选年度
 */
class TeamScheduleData {
    var schedule: MutableList<DaySchedule>? = null
    var currentDate: String? = null
    var seasons: MutableList<TeamSeason>? = null

    class DaySchedule {
        var matchDate: String? = null
        var list: MutableList<MatchInfo>? = null
    }
}
