/*
 * Carries a single nullable status string.
 */
package com.zendevo.architecture.entity

class GoodsStatusInfo {
    var status: String? = null
}
