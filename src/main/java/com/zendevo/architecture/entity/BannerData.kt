/*
 * Serializable, so a banner can be written to an object stream; sportId defaults to 0 while every
 * string defaults to null.
 */
package com.zendevo.architecture.entity

import java.io.Serializable

class BannerData : Serializable {
    var image: String? = null
    var type: String? = null
    var link: String? = null
    var articleType: String? = null
    var needLogin: String? = null
    var to: String? = null
    var sportId: Int = 0
}
