/*
 * Holds one match's live page and lets it be kept current from pushes. A pushed event becomes an
 * EventLiveInfo through the ScorePushData.MatchEvent constructor. Pushed statistic maps reach
 * StatisticInfo through its map constructor or update. Pushed player rows reach PlayerDataInfo
 * through updataLive or updata. Every nested class is Serializable, so a whole LiveInfo can be
 * serialized as long as new nested types are Serializable too.
 */
package com.zendevo.architecture.entity

import java.io.Serializable

/**
 * 比赛直播数据：文字直播、重要事件、技术统计与球员统计
 */
class LiveInfo : Serializable {
    var homeName: String? = null
    var awayName: String? = null
    var textEvent: TextEventInfo? = null
    var eventList: MutableList<EventLiveInfo>? = null
    var statistic: StatisticData? = null
    var playerStatistic: PlayerStatisitcData? = null

    /**
     * 文字直播；liveStatus 为 2 时比赛未开始，dtime 为距开赛的秒数
     */
    class TextEventInfo : Serializable {
        var liveStatus: Int? = null
        /**
         * Nullable Long, so a missing countdown stays null rather than reading as 0.
         */
        var dtime: Long? = null
        var textLive: MutableList<TextLive>? = null

        class TextLive : Serializable {
            var type: String? = null
            var text: String? = null
            var time: String? = null
            var stoppageTime: String? = null
        }
    }

    /**
     * 重要事件；team 1 为主队，2 为客队
     */
    class EventLiveInfo() : Serializable {
        var type: Int? = null
        var team: Int? = null
        var time: String? = null
        var playerName: String? = null
        var assistPlayerName: String? = null
        var inPlayer: String? = null
        var outPlayer: String? = null
        var score: String? = null

        /**
         * Copies each event field from the pushed MatchEvent and renames the snake_case fields to
         * camelCase; no value is changed or checked on the way.
         */
        constructor(event: ScorePushData.MatchEvent) : this() {
            type = event.type
            team = event.team
            time = event.time
            playerName = event.player_name
            assistPlayerName = event.assist_player_name
            inPlayer = event.in_player
            outPlayer = event.out_player
            score = event.score
        }
    }

    /**
     * Home and away statistics; each side is updated separately from its own pushed map.
     */
    class StatisticData : Serializable {
        var home: StatisticInfo? = null
        var away: StatisticInfo? = null
    }

    /**
     * 一方的技术统计；推送按字段名给出有变化的数值
     */
    class StatisticInfo() : Serializable {
        var ballPossession: String? = null
        var shotsGoal: String? = null
        var shotsOnGoal: String? = null
        var shotsOffGoal: String? = null
        var freeKicks: String? = null
        var fouls: String? = null
        var offsides: String? = null
        var corners: String? = null
        var goalkeeperSaves: String? = null
        var throwIns: String? = null
        var goalkeeperKicks: String? = null
        var yellowCards: String? = null
        var redCards: String? = null

        /**
         * Builds a side's statistics from its first pushed map; keys absent from the map leave
         * their fields null.
         */
        constructor(values: Map<String, String?>) : this() {
            update(values)
        }

        /**
         * 只覆盖推送中带有的字段，其余保持原值
         */
        fun update(values: Map<String, String?>) {
            // containsKey decides each write, not a null check: a key sent with a null value
            // clears the field, and an absent key leaves it alone. For example, {"corners": "5"}
            // changes only corners, and {"fouls": null} sets fouls to null. Keys must match the
            // field names exactly; any other key is ignored.
            if (values.containsKey("ballPossession")) ballPossession = values["ballPossession"]
            if (values.containsKey("shotsGoal")) shotsGoal = values["shotsGoal"]
            if (values.containsKey("shotsOnGoal")) shotsOnGoal = values["shotsOnGoal"]
            if (values.containsKey("shotsOffGoal")) shotsOffGoal = values["shotsOffGoal"]
            if (values.containsKey("freeKicks")) freeKicks = values["freeKicks"]
            if (values.containsKey("fouls")) fouls = values["fouls"]
            if (values.containsKey("offsides")) offsides = values["offsides"]
            if (values.containsKey("corners")) corners = values["corners"]
            if (values.containsKey("goalkeeperSaves")) goalkeeperSaves = values["goalkeeperSaves"]
            if (values.containsKey("throwIns")) throwIns = values["throwIns"]
            if (values.containsKey("goalkeeperKicks")) goalkeeperKicks = values["goalkeeperKicks"]
            if (values.containsKey("yellowCards")) yellowCards = values["yellowCards"]
            if (values.containsKey("redCards")) redCards = values["redCards"]
        }
    }

    /**
     * 双方球员统计
     */
    class PlayerStatisitcData : Serializable {
        var matchId: Int? = null
        var home: MutableList<PlayerDataInfo>? = null
        var away: MutableList<PlayerDataInfo>? = null

        class PlayerDataInfo : Serializable {
            var id: String? = null
            var name: String? = null
            /**
             * Counts default to 0, so a player row without a figure reads as zero rather than
             * null.
             */
            var goalScored: Int = 0
            var assists: Int = 0
            var shotsGoal: Int = 0
            var shotsOnGoal: Int = 0
            var shotsOffGoal: Int = 0
            var offsides: Int = 0
            var corners: Int = 0
            var yellowCards: Int = 0
            var redCards: Int = 0
            var ownGoals: Int = 0
            var penaltiesMissed: Int = 0

            // 各项数据是否为本队最高，由列表计算后标记
            var maxGoal: Boolean = false
            var maxAssist: Boolean = false
            var maxShot: Boolean = false
            var maxShoton: Boolean = false
            var maxShotoff: Boolean = false
            var maxOffside: Boolean = false
            var maxCorner: Boolean = false
            var maxYellow: Boolean = false
            var maxRed: Boolean = false
            var maxOwngoal: Boolean = false
            var maxMiss: Boolean = false

            /**
             * 用同一球员的新数据更新各项统计
             */
            fun updata(info: PlayerDataInfo) {
                // Overwrites all eleven counts but keeps id, name and the max flags, so an
                // existing row can be refreshed in place.
                goalScored = info.goalScored
                assists = info.assists
                shotsGoal = info.shotsGoal
                shotsOnGoal = info.shotsOnGoal
                shotsOffGoal = info.shotsOffGoal
                offsides = info.offsides
                corners = info.corners
                yellowCards = info.yellowCards
                redCards = info.redCards
                ownGoals = info.ownGoals
                penaltiesMissed = info.penaltiesMissed
            }

            /**
             * 从实时推送的球员数据复制球员与各项统计
             */
            fun updataLive(info: PlayerDataInfo) {
                // Copies identity first and then hands the counts to updata, so an empty row can
                // be filled wholly from a pushed one.
                id = info.id
                name = info.name
                updata(info)
            }
        }
    }
}
