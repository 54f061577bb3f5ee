/*
 * Nested nullable holders. To reach one set of figures a reader walks statistic, then twenty or
 * six, then home or away, then sameHomeAway or all, and any level may be null. The rank side is
 * similar: rank holds home and away OverRank values.
 */
package com.zendevo.architecture.entity

/**
 * 比赛总览：排名、近期战绩、赛前预测与近 20/6 场统计
 */
class OverViewInfo {
    var rank: RankData? = null
    // 键为 "home"、"away"
    var record: Map<String, RecordInfo>? = null
    var forecast: ForecastInfo? = null
    var statistic: StatisticData? = null

    /**
     * type 为 "league"（联赛排名）或 "fifa"（世界排名）
     */
    class RankData {
        /**
         * The same OverRank type serves both cases, so which of its fields are filled depends on
         * this value.
         */
        var type: String? = null
        var home: OverRank? = null
        var away: OverRank? = null
    }

    class RecordInfo {
        var tag: String? = null
        var homeAwayRate: String? = null
        var allRate: String? = null
        // 近期赛果，如 "胜"、"平"、"负"
        var recent: MutableList<String>? = null
    }

    /**
     * twenty 为近 20 场，six 为近 6 场
     */
    class StatisticData {
        var twenty: StatisticPeriod? = null
        var six: StatisticPeriod? = null
    }

    class StatisticPeriod {
        var home: TeamStatistic? = null
        var away: TeamStatistic? = null
    }

    /**
     * sameHomeAway 为同主客场的统计，all 为全部比赛的统计
     */
    class TeamStatistic {
        var sameHomeAway: OverStatistic? = null
        var all: OverStatistic? = null
    }
}
