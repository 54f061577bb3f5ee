/*
 * Summary figures for both teams side by side; the missing counts are nullable Ints and every
 * other value is a string. A count of null means it was not sent, which is not the same as 0.
 */
package com.zendevo.architecture.entity

class FormatHead {
    var homeAvgHeight: String? = null
    var awayAvgHeight: String? = null
    var homeAvgAge: String? = null
    var awayAvgAge: String? = null
    var homePrice: String? = null
    var awayPrice: String? = null
    var homeMissingCount: Int? = null
    var awayMissingCount: Int? = null
    var homeMissingPrice: String? = null
    var awayMissingPrice: String? = null
}
