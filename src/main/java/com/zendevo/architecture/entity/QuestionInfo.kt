/*
 * A feedback entry with its own text and images; the messages in replyList follow it, each marked
 * by its type.
 */
package com.zendevo.architecture.entity

/**
 * 用户反馈；status 为 "not"（未处理）或 "deal"（已回复），replyList 为往来消息
 */
class QuestionInfo {
    var id: String? = null
    var content: String? = null
    var createTime: String? = null
    var status: String? = null
    var imgList: MutableList<String>? = null
    var replyList: MutableList<QuestionBodyInfo>? = null
}
