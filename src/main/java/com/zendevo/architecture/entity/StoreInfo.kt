/*
 * Pairs a store entity id with its price, both kept as strings.
 */
package com.zendevo.architecture.entity

class StoreInfo {
    var entityId: String? = null
    var price: String? = null
}
