/*
 * Serializable mutable record of one company's start and end index values, payoffs, radio and
 * Kelly figures, with a debug string of every field.
 */
package com.zendevo.architecture.entity

import java.io.Serializable

class IndexOuInfo : Serializable {
    /**
     * isHide defaults to false, and every other property starts null.
     */
    var isHide: Boolean = false
    var companyId: Int? = null
    var companyName: String? = null
    var displayOrder: String? = null
    var change: IndexChild? = null
    var start: IndexChild? = null
    var end: IndexChild? = null
    var startPayoff: String? = null
    var endPayoff: String? = null
    var startRadio: IndexChild? = null
    var endRadio: IndexChild? = null
    var endKelly: IndexChild? = null
    var startKelly: IndexChild? = null
    var boundary: Int? = null
    /**
     * Lists every property, relying on IndexChild's own toString for the nested values.
     */
    override fun toString(): String {
        return "IndexOuInfo(isHide=$isHide, companyId=$companyId, companyName=$companyName, displayOrder=$displayOrder, change=$change, start=$start, end=$end, startPayoff=$startPayoff, endPayoff=$endPayoff, startRadio=$startRadio, endRadio=$endRadio, endKelly=$endKelly, startKelly=$startKelly, boundary=$boundary)"
    }

}
