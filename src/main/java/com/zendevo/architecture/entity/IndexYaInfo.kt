/*
 * Serializable mutable record of one company's index data, like IndexOuInfo but with change as a
 * string map and no boundary field.
 */
package com.zendevo.architecture.entity

import java.io.Serializable
import java.util.HashMap

/**
 * HashMap is itself Serializable, so serializing succeeds when the IndexChild values are too.
 */
class IndexYaInfo : Serializable {
    var isHide: Boolean = false
    //公司id
    var companyId: Int? = null
    //公司名称
    var companyName: String? = null
    //公司数据排
    var displayOrder: String? = null
    //盘口变化次数
    var change: HashMap<String, String>? = null
    //初盘数据
    var start: IndexChild? = null
    //即时(终盘)数据
    var end: IndexChild? = null
    //初始返回率
    var startPayoff: String? = null
    //实时返回率
    var endPayoff: String? = null
    //初盘数据（概率/赔付）
    var startRadio: IndexChild? = null
    //终盘数据（概率/赔付）
    var endRadio: IndexChild? = null
    //即时凯利指数
    var endKelly: IndexChild? = null
    //初始凯利指数
    var startKelly: IndexChild? = null
    /**
     * The map prints through HashMap's toString, so its entry order is not fixed.
     */
    override fun toString(): String {
        return "IndexYaInfo(isHide=$isHide, companyId=$companyId, companyName=$companyName, displayOrder=$displayOrder, change=$change, start=$start, end=$end, startPayoff=$startPayoff, endPayoff=$endPayoff, startRadio=$startRadio, endRadio=$endRadio, endKelly=$endKelly, startKelly=$startKelly)"
    }

}
