/*
 * Plain holder for one article's text, image and author fields; every one is a nullable string
 * left null until set.
 */
package com.zendevo.architecture.entity

class ArticleInfo {
    var id: String? = null
    var type: String? = null
    var title: String? = null
    var content: String? = null
    var img: String? = null
    var userName: String? = null
    var createTime: String? = null
}
