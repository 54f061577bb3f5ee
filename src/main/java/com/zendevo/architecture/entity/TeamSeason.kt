/*
 * year stays a string, not a number, and list may be null.
 */
package com.zendevo.architecture.entity

/**
 * 球队的一个年度及该年度参加的赛事
 */
class TeamSeason {
    var year: String? = null
    var list: MutableList<ClubSeasonItem>? = null
}
