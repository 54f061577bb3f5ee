/*
 * All three fields are nullable strings, value included, so numeric use needs parsing.
 */
package com.zendevo.architecture.entity

/**
 * 球员的一项数据（能力评分、徽章、俱乐部数据）：名称、数值与图标
 */
class PlayRat {
    var name: String? = null
    var value: String? = null
    var logo: String? = null
}
