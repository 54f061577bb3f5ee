/*
 * Every figure is either a ChangeChild or a string, and fields a section does not use stay null.
 */
package com.zendevo.architecture.entity

/**
 * 交易盈亏：必发（allOdds、allTrade、sumMoney）、竞彩（odds、amount、sumMoney）与竞彩人气（odds、bet、sumBet）
 */
class TradeInfo {
    // 交易量排名
    var hot: String? = null
    // 冷热排名
    var win: String? = null
    var odds: ChangeChild? = null
    var allOdds: ChangeChild? = null
    var allTrade: ChangeChild? = null
    var amount: ChangeChild? = null
    var bet: ChangeChild? = null
    var winLost: ChangeChild? = null
    var hotCold: ChangeChild? = null
    var per: ChangeChild? = null
    /**
     * The two sums are plain strings, not ChangeChild values.
     */
    var sumMoney: String? = null
    var sumBet: String? = null
}
