/*
 * All three parts are nullable and set independently, and TeamBaseInfo keeps its three fields as
 * plain strings.
 */
package com.zendevo.architecture.entity

/**
 * 球队概况：球队资料、荣誉与简介
 */
class TeamAllData {
    var teamInfo: TeamBaseInfo? = null
    var honour: MutableList<TeamHonour>? = null
    var description: String? = null

    class TeamBaseInfo {
        // 成立时间
        var createTime: String? = null
        var area: String? = null
        var stadium: String? = null
    }
}
