/*
 * Holds the data for one row of a history list whose kind is given by mType, one of the H_
 * constants. Each constructor fills only the fields its kind uses, and the rest keep their
 * defaults. The constructor that takes a HistoryGrade turns the grade into a ready-made list of
 * twelve HistoryFeature rows through upDataGrade. The other constructors only store the references
 * they are given.
 */
package com.zendevo.architecture.entity

class HistoryMultiEntity {
    /**
     * Defaults to H_ONE. Only the no-argument constructor keeps this default; every other
     * constructor overwrites it with the caller's value and does not check it against the
     * constants.
     */
    var mType = H_ONE
    var title : String? = null
    var matchInfo: HistoryMatchItem? = null
    var frontCount : String? = null
    var backCount : String? = null
    /**
     * Starts at 6, and no constructor here changes it.
     */
    var matchCount : Int = 6
    var matchList : HistoryMatch? = null
    var showMatch : Boolean = false
    var leagueFilter : Int = 0
    var resultType : Int = 0
    var teamType : String? = null
    var homeAwayFilter : Int = 0
    // 两队积分排名
    var homeRank : HistoryRank? = null
    var awayRank : HistoryRank? = null
    var leagueType : String? = null
    var topPlayer : HistoryPlayer? = null
    var hFeatures : MutableList<HistoryFeature>? = null

    constructor()

    constructor(title : String, mType : Int, matchInfo: HistoryMatchItem?, homeRank : HistoryRank?, awayRank : HistoryRank?, leagueType : String?) {
        this.mType = mType
        this.title = title
        this.matchInfo = matchInfo
        this.homeRank = homeRank
        this.awayRank = awayRank
        this.leagueType = leagueType
    }

    /**
     * teamType falls back to "home" when the caller leaves it out.
     */
    constructor(title: String, mType: Int, matchInfo: HistoryMatchItem?, matchList: HistoryMatch?, teamType : String = "home") {
        this.title = title
        this.mType = mType
        this.matchInfo = matchInfo
        this.matchList = matchList
        this.teamType = teamType
    }

    /**
     * Only frontCount is copied here, so backCount stays null, while upDataGrade reads the back
     * count straight from grade.
     */
    constructor(title : String, mType : Int, matchInfo: HistoryMatchItem?, grade : HistoryGrade?) {
        this.title = title
        this.mType = mType
        this.matchInfo = matchInfo
        this.frontCount = grade?.frontCount
        // A null grade still yields twelve rows: every value is null and both headers show "null"
        // in place of the count.
        this.hFeatures = upDataGrade(grade)
    }

    constructor(title: String, mType: Int, topPlayer: HistoryPlayer?) {
        this.title = title
        this.mType = mType
        this.topPlayer = topPlayer
    }

    // Builds the comparison rows of both teams against the front and the back ranks;
    // the sixth argument marks the group (0 front, 1 back).
    private fun upDataGrade(grade : HistoryGrade?) : MutableList<HistoryFeature> {
        val featureList : MutableList<HistoryFeature> = ArrayList()
        val hTeam = grade?.home?.front
        val hBack = grade?.home?.back
        val aTeam = grade?.away?.front
        val aBack = grade?.away?.back
        // Header row of the front group, with no values, group 0 and the extra argument 2.
        featureList.add(HistoryFeature("对前" + grade?.frontCount + "名", null, null, null, null, 0, 2))
        // Result rows pass rates before counts, while the goal rows below pass totals before
        // averages and add the extra argument 1.
        featureList.add(HistoryFeature("胜", hTeam?.winRate, aTeam?.winRate, hTeam?.win, aTeam?.win, 0))
        featureList.add(HistoryFeature("平", hTeam?.drawRate, aTeam?.drawRate, hTeam?.draw, aTeam?.draw, 0))
        featureList.add(HistoryFeature("负", hTeam?.loseRate, aTeam?.loseRate, hTeam?.lose, aTeam?.lose, 0))
        featureList.add(HistoryFeature("进", hTeam?.goal, aTeam?.goal, hTeam?.goalAvg, aTeam?.goalAvg, 0, 1))
        featureList.add(HistoryFeature("失", hTeam?.against, aTeam?.against, hTeam?.againstAvg, aTeam?.againstAvg, 0, 1))
        // The back group repeats the same six-row layout with group 1.
        featureList.add(HistoryFeature("对后" + grade?.backCount + "名", null, null, null, null, 1, 2))
        featureList.add(HistoryFeature("胜", hBack?.winRate, aBack?.winRate, hBack?.win, aBack?.win, 1))
        featureList.add(HistoryFeature("平", hBack?.drawRate, aBack?.drawRate, hBack?.draw, aBack?.draw, 1))
        featureList.add(HistoryFeature("负", hBack?.loseRate, aBack?.loseRate, hBack?.lose, aBack?.lose, 1))
        featureList.add(HistoryFeature("进", hBack?.goal, aBack?.goal, hBack?.goalAvg, aBack?.goalAvg, 1, 1))
        featureList.add(HistoryFeature("失", hBack?.against, aBack?.against, hBack?.againstAvg, aBack?.againstAvg, 1, 1))
        return featureList
    }

    /**
     * Only the values 1 to 6 are defined, and nothing in this class ties them to a layout.
     */
    companion object {
        const val H_ONE = 1
        const val H_TWO = 2
        const val H_THREE = 3
        const val H_FOUR = 4
        const val H_FIVE = 5
        const val H_SIX = 6
    }
}
