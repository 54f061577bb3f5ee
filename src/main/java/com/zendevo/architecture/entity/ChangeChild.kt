/*
 * Three nullable strings, one per outcome, kept as text rather than numbers.
 */
package com.zendevo.architecture.entity

/**
 * 交易数据的一组主胜、平、客胜数值
 */
class ChangeChild {
    var home: String? = null
    var draw: String? = null
    var away: String? = null
}
