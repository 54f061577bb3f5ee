/*
 * One opinion card with author, match, pricing and read count, plus the nested OwnerRecord and
 * Profit for the author's record. Prices, discounts and counts are strings, so any calculation
 * with them needs parsing. Every field may be null.
 */
package com.zendevo.architecture.entity

/**
 * 热门态度（专家观点）；isZhuanXiang 为 "Y" 时是专享折扣
 */
class HotNoteInfo {
    var id: String? = null
    var userId: String? = null
    var userName: String? = null
    var userAvatar: String? = null
    var content: String? = null
    var leagueName: String? = null
    var homeName: String? = null
    var awayName: String? = null
    var matchTime: String? = null
    var price: String? = null
    var isZhuanXiang: String? = null
    var zhuanXiangDiscount: String? = null
    var zhuanXiangDiscountPrice: String? = null
    var zhuanXiangOriginalPrice: String? = null
    var countRead: String? = null
    var ownerRecord: OwnerRecord? = null

    /**
     * 作者战绩：label 为战绩标签，profit 为盈利率
     */
    class OwnerRecord {
        var label: MutableList<String>? = null
        var profit: Profit? = null
    }

    /**
     * Pairs a title with its rate string; either may be null.
     */
    class Profit {
        var title: String? = null
        var rate: String? = null
    }
}
