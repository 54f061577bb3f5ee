/*
 * Bundles three TradeInfo groups, a ChangeChild, a statement and a fivePoint map from string keys
 * to FivePointInfo, all nullable.
 */
package com.zendevo.architecture.entity

class ExchangeInfo {
    var wdlTrade: TradeInfo? = null
    var jcTrade: TradeInfo? = null
    var popu: TradeInfo? = null
    var win99: ChangeChild? = null
    var statement: StatementInfo? = null
    var fivePoint: HashMap<String, FivePointInfo>? = null
}
