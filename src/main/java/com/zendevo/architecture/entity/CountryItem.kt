/*
 * Groups PlayRat entries under a year string, in the same shape as ClubSeason.
 */
package com.zendevo.architecture.entity

class CountryItem {
    var year: String? = null
    var list: MutableList<PlayRat>? = null
}
