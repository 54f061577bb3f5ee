/*
 * Groups ClubSeasonItem entries under one year string; both may be null.
 */
package com.zendevo.architecture.entity

class ClubSeason {
    var year: String? = null
    var list: MutableList<ClubSeasonItem>? = null
}
