/*
 * One batch of ChangItem records plus a nextPage string; both may be null.
 */
package com.zendevo.architecture.entity

class ChangListInfo {
    var nextPage: String? = null
    var change: MutableList<ChangItem>? = null
}
