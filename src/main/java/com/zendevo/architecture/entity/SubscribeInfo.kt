/*
 * Seven switches are kept as strings rather than Booleans, so callers compare their text instead
 * of testing true or false.
 */
package com.zendevo.architecture.entity

/**
 * 推送订阅开关，取值 "Y"/"N"
 */
class SubscribeInfo {
    var soccerMatchPush: String? = null
    var live_start: String? = null
    var live_result: String? = null
    var live_goals: String? = null
    var live_redcard: String? = null
    var attenAuthorAttitude: String? = null
    var nightQuiet: String? = null
}
