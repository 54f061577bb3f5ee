/*
 * Each side carries a team name and a logo, while type and fee are strings that may be null.
 */
package com.zendevo.architecture.entity

/**
 * 球员的一次转会
 */
class TransferItem {
    var transferTime: String? = null
    var fromTeamName: String? = null
    var fromTeamLogo: String? = null
    var toTeamName: String? = null
    var toTeamLogo: String? = null
    var transferType: String? = null
    var fee: String? = null
}
