/*
 * One pop-up event tied to a match by match_id, with every field except mill starting null.
 */
package com.zendevo.architecture.entity

/**
 * 进球、红牌等事件的弹窗提示；mill 为显示时长（毫秒）
 */
class PopEventInfo {
    var match_id: String? = null
    var eventId: Int? = null
    var time: String? = null
    var team: Int? = null
    var h_name: String? = null
    var a_name: String? = null
    var homeGoal: String? = null
    var awayGoal: String? = null
    /**
     * Four seconds unless a value is set.
     */
    var mill: Long = 4000L
}
