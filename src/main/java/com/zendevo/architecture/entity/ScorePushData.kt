/*
 * Live score state for one match. Later pushes are folded in through updata, so one instance keeps
 * the newest known status, score and events.
 */
package com.zendevo.architecture.entity

/**
 * 一场比赛的即时比分；result 中每组比分为 [主队, 客队]
 */
class ScorePushData {
    var match_id: Int? = null
    var updated: Int = 0
    var status: Int? = null
    var total_stoppage_time: Int = 0
    // 当前阶段开始时间（秒）
    var current_period_start: Double? = null
    var result: Result? = null
    var events: MutableList<MatchEvent>? = null
    /**
     * Never null, so callers can iterate it without a check.
     */
    var popEvents: MutableList<PopEventInfo> = mutableListOf()

    /**
     * ft 常规时间，ht 半场，ot 加时，pt 点球，all 总比分
     */
    class Result {
        var ft: MutableList<Int>? = null
        var ht: MutableList<Int>? = null
        var ot: MutableList<Int>? = null
        var pt: MutableList<Int>? = null
        var all: MutableList<Int>? = null
    }

    class MatchEvent {
        var type: Int? = null
        var team: Int? = null
        var time: String? = null
        var player_name: String? = null
        var assist_player_name: String? = null
        var in_player: String? = null
        var out_player: String? = null
        var score: String? = null
    }

    /**
     * 合并同一场比赛的推送：带有的字段覆盖，没有的保持原值
     */
    fun updata(data: ScorePushData) {
        // Merging an object into itself would change nothing, so it returns at once.
        if (data === this) return
        data.match_id?.let { match_id = it }
        data.status?.let { status = it }
        data.current_period_start?.let { current_period_start = it }
        data.result?.let { result = it }
        data.events?.let { events = it }
        // updated never goes back: a push stamped 100 after one stamped 120 keeps 120, while the
        // other present fields still overwrite.
        if (data.updated > updated) updated = data.updated
        // These two are copied from every push: a push without stoppage time resets it to 0, and
        // popEvents becomes the pushed list object itself.
        total_stoppage_time = data.total_stoppage_time
        popEvents = data.popEvents
    }
}
