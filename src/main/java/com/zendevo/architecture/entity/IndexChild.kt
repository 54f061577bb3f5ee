/*
 * Serializable so it can sit inside serialized objects; fields a market does not use stay null,
 * for example draw in a set holding only over and under.
 */
package com.zendevo.architecture.entity

import java.io.Serializable

/**
 * 一组指数（欧赔主平客、大小球大小与盘口、亚盘盘口），也用于标记各项的变化
 */
class IndexChild : Serializable {
    var home: String? = null
    var draw: String? = null
    var away: String? = null
    var over: String? = null
    var under: String? = null
    var boundary: String? = null
    var boundaryName: String? = null
}
