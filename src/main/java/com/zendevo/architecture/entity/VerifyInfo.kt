/*
 * Holds a single image string, img, null until set.
 */
package com.zendevo.architecture.entity

class VerifyInfo {
    var img: String? = null
}
