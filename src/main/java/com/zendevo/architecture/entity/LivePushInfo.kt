/*
 * Splits one push into its raw type and LivePushData; fields a push does not carry keep their null
 * defaults. The home and away maps are in the form LiveInfo.StatisticInfo.update reads, and type,
 * team, time and player_name are what MatchInfo.EventInfo copies.
 */
package com.zendevo.architecture.entity

/**
 * 比赛实况推送；raw 为推送类型（updateStatus、updateScore、updateOtScore、updatePtScore、
 * updateGoals、updateCard、updateSubstitution、updateStatistics 等）
 */
class LivePushInfo {
    var raw: String? = null
    var data: LivePushData? = null

    class LivePushData {
        var match_id: Int? = null
        var status: Int? = null
        // 比分，如 "2-1"
        var goal: String? = null
        var type: Int? = null
        var team: Int? = null
        var time: String? = null
        var player_name: String? = null
        var in_player: String? = null
        var out_player: String? = null
        // 技术统计，键为 LiveInfo.StatisticInfo 的字段名
        var home: HashMap<String, String?>? = null
        var away: HashMap<String, String?>? = null
    }
}
