/*
 * Holds an access token with its expires value, both as nullable strings.
 */
package com.zendevo.architecture.entity

class LoginInfo {
    var accessToken: String? = null
    var expires: String? = null
}
