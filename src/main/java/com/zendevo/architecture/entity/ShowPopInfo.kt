/*
 * Holds a single nullable string named show, null until set.
 */
package com.zendevo.architecture.entity

class ShowPopInfo {
    var show: String? = null
}
