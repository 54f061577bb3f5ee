/*
 * Splits one message into a raw string and parsed LiveCenterData. data uses snake_case names,
 * unlike LiveInfo's TextLive, which holds similar text, time and stoppage values.
 */
package com.zendevo.architecture.entity

/**
 * 文字直播推送
 */
class LiveCenterInfo {
    var raw: String? = null
    var data: LiveCenterData? = null

    class LiveCenterData {
        var match_id: Int? = null
        var phrase_type: String? = null
        var text: String? = null
        var time: String? = null
        var stoppage_time: String? = null
    }
}
