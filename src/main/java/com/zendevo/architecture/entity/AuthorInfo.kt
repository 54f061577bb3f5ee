/*
 * Holds one author's identity, avatar and a numeric relation value, all nullable.
 */
package com.zendevo.architecture.entity

class AuthorInfo {
    var userId: Int? = null
    var userName: String? = null
    var avatar: String? = null
    var relation: Int? = null
}
