/*
 * Team header fields are all strings, isFollow included, so a follow check compares its text
 * rather than a Boolean.
 */
package com.zendevo.architecture.entity

/**
 * 球队详情头部；column 为球队详情的标签页
 */
class TeamHeaderInfo {
    var teamName: String? = null
    var teamEnName: String? = null
    var logo: String? = null
    var price: String? = null
    var recentRecord: String? = null
    var teamRank: String? = null
    var isFollow: String? = null
    var column: MutableList<String>? = null
}
