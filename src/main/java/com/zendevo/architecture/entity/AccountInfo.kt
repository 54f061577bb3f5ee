/*
 * Holds an account's phone and kMoney values as nullable strings that start as null.
 */
package com.zendevo.architecture.entity

class AccountInfo {
    var phone: String? = null
    var kMoney: String? = null
}
