/*
 * Flat profile of one player: identity, body data, shirt numbers and position, then rating, market
 * value and weekly value, each with an overall and a position rank. Every field is nullable.
 */
package com.zendevo.architecture.entity

class PlayDetailsInfo {
    var playerName: String? = null
    var playerEnName: String? = null
    var playerPic: String? = null
    var teamName: String? = null
    var teamLogo: String? = null
    var country: String? = null
    var age: String? = null
    var height: String? = null
    var weight: String? = null
    var birthday: String? = null
    var preferred: String? = null
    var abilityFoot: String? = null
    /**
     * A list of numbers, with shirtNumberDesc kept as separate text.
     */
    var shirtNumber: MutableList<String>? = null
    var shirtNumberDesc: String? = null
    var position: String? = null
    var rating: String? = null
    var ratingRank: String? = null
    var ratingPositionRank: String? = null
    var price: String? = null
    var maxPrice: String? = null
    var priceRank: String? = null
    var pricePositionRank: String? = null
    var weekPrice: String? = null
    var weekPriceRank: String? = null
    var weekPricePositionRank: String? = null
    /**
     * abilityRating and badge both reuse PlayRat name, value and logo entries.
     */
    var abilityRating: MutableList<PlayRat>? = null
    var badge: MutableList<PlayRat>? = null
    /**
     * A list of plain strings, null until set.
     */
    var column: MutableList<String>? = null
}
