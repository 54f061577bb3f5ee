/*
 * Holds an order id with a redirect URL and a URL scheme, all nullable.
 */
package com.zendevo.architecture.entity

class OrderInfo {
    var goodsOrderId: String? = null
    var redirectUrl: String? = null
    var urlScheme: String? = null
}
