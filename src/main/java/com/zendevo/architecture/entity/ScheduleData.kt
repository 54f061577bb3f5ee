/*
 * Rounds appear twice: grouped with their matches in schedule, and as the plain list of choices in
 * roundList.
 */
package com.zendevo.architecture.entity

/**
 * 赛季赛程：schedule 按轮次分组，roundList 为全部轮次，currentRound 为当前轮次
 */
class ScheduleData {
    var schedule: MutableList<RoundInfo>? = null
    var roundList: MutableList<RoundInfo>? = null
    var currentRound: RoundInfo? = null

    /**
     * A round is built from stageRound and roundName, and its matches are set afterwards through
     * list.
     */
    class RoundInfo(var stageRound: String?, var roundName: String?) {
        var list: MutableList<MatchInfo>? = null
    }
}
