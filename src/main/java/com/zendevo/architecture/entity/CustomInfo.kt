/*
 * One selectable entry whose check defaults to 0 and whose default may stay null.
 */
package com.zendevo.architecture.entity

class CustomInfo {
    var id: String? = null
    var name: String? = null
    var country: String? = null
    var check: Int = 0
    var default: Int? = null
}
