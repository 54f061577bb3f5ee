/*
 * Implements Serializable, so it can go into a Bundle, and type is a nullable Int.
 */
package com.zendevo.architecture.entity

import java.io.Serializable

/**
 * 转会分类（如某支球队）：name 为标题
 */
class TransferInfo : Serializable {
    var name: String? = null
    var type: Int? = null
    var teamId: String? = null
}
