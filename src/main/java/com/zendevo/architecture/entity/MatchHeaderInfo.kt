/*
 * Holds the header data for one match (teams, league, kickoff and scores) as mutable, mostly
 * nullable fields, which updata later refreshes from live score pushes. Every call to updata
 * overwrites status, stoppage time and the update counter. It changes the start time and score
 * pairs only when the push carries them, so earlier values survive partial pushes. Each score
 * period keeps its own pair of home and away fields.
 */
package com.zendevo.architecture.entity

class MatchHeaderInfo {
    var homeName: String? = null
    var homeId: Int = 0
    var homeRank: String? = null
    var awayName: String? = null
    var awayId: Int = 0
    var awayRank: String? = null
    var homeLogo: String? = null
    var awayLogo: String? = null
    var leagueName: String? = null
    var matchDate: String? = null
    var beginTime: String? = null
    var homeGoals: Int? = null
    var awayGoals: Int? = null
    var homeHtGoals: Int? = null
    var awayHtGoals: Int? = null
    var homeOtGoals: Int? = null
    var awayOtGoals: Int? = null
    var homeApGoals: Int? = null
    var awayApGoals: Int? = null
    var roundDesc: String? = null
    var doubleScoreDesc: String? = null
    var doubleHomeScore: String? = null
    var doubleAwayScore: String? = null
    var status: Int? = null
    var minute: String? = null
    var event: String? = null
    var leagueId: Int = 0
    var fixtureName: String? = null
    var groupName: String? = null
    var turnName: String? = null
    var weather: String? = null
    var temperature: String? = null
    var startTime: String? = null
    var isFollow: String? = null
    var column: List<String>? = null
    var neutralGround: String? = null
    var venue: String? = null
    var updated: Int = 0
    var stoppageTime: Int = 0
    var liveStartTime: String? = null
    var homeCtGoals: Int? = null
    var awayCtGoals: Int? = null

    override fun toString(): String {
        return "MatchHeaderInfo(homeName=$homeName, homeId=$homeId, homeRank=$homeRank, awayName=$awayName, awayId=$awayId, awayRank=$awayRank, homeLogo=$homeLogo, awayLogo=$awayLogo, leagueName=$leagueName, matchDate=$matchDate, beginTime=$beginTime, homeGoals=$homeGoals, awayGoals=$awayGoals, homeHtGoals=$homeHtGoals, awayHtGoals=$awayHtGoals, homeOtGoals=$homeOtGoals, awayOtGoals=$awayOtGoals, homeApGoals=$homeApGoals, awayApGoals=$awayApGoals, roundDesc=$roundDesc, doubleScoreDesc=$doubleScoreDesc, doubleHomeScore=$doubleHomeScore, doubleAwayScore=$doubleAwayScore, status=$status, minute=$minute, event=$event, leagueId=$leagueId, fixtureName=$fixtureName, groupName=$groupName, turnName=$turnName, weather=$weather, temperature=$temperature, startTime=$startTime, isFollow=$isFollow, column=$column, neutralGround=$neutralGround, venue=$venue, updated=$updated, stoppageTime=$stoppageTime, liveStartTime=$liveStartTime, homeCtGoals=$homeCtGoals, awayCtGoals=$awayCtGoals)"
    }

    /**
     * Merges one ScorePushData into this object in place, and callers read the fields afterwards.
     */
    fun updata(scorePushData: ScorePushData) {
        // Skipped when the push has no period start, which keeps the last known value; otherwise
        // the value is stored as the decimal text of its integer.
        scorePushData.current_period_start?.let {
            liveStartTime = it.toInt().toString()
        }
        // These three fields are replaced on every call, with no null check.
        stoppageTime = scorePushData.total_stoppage_time
        status = scorePushData.status
        updated = scorePushData.updated

        // Each score list below must hold at least two entries, with home at index 0 and away at
        // index 1; for example, ft [2, 1] sets homeGoals to 2 and awayGoals to 1.
        scorePushData.result?.apply {
            ft?.apply {
                homeGoals = get(0)
                awayGoals = get(1)
            }
            ot?.apply {
                homeOtGoals = get(0)
                awayOtGoals = get(1)
            }
            // The pt pair lands in the Ap fields, and all lands in the Ct fields.
            pt?.apply {
                homeApGoals = get(0)
                awayApGoals = get(1)
            }
            ht?.apply {
                homeHtGoals = get(0)
                awayHtGoals = get(1)
            }
            all?.apply {
                homeCtGoals = get(0)
                awayCtGoals = get(1)
            }
        }

    }
}
