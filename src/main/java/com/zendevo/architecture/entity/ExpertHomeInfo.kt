/*
 * Header fields for one profile page; fansNum is kept as a string and relation as a nullable Int.
 */
package com.zendevo.architecture.entity

/**
 * 达人主页头部；relation 为 1 时已关注
 */
class ExpertHomeInfo {
    var ownerName: String? = null
    var ownerAvatar: String? = null
    var fansNum: String? = null
    var userDesc: String? = null
    var relation: Int? = null
}
