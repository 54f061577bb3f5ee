/*
 * One message with its text, creation time and attached image links, where imgList may be null.
 */
package com.zendevo.architecture.entity

/**
 * 反馈中的一条消息；type 为 "question"（用户追问）或 "answer"（客服回复）
 */
class QuestionBodyInfo {
    var type: String? = null
    var content: String? = null
    var createTime: String? = null
    var imgList: MutableList<String>? = null
}
