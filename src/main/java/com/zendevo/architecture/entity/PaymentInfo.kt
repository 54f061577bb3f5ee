/*
 * One payment option: a numeric id with title, icon and type strings.
 */
package com.zendevo.architecture.entity

class PaymentInfo {
    var id: Int? = null
    var title: String? = null
    var icon: String? = null
    var type: String? = null
}
