/*
 * Pairs home and away ForecastChildInfo entries; either side may be null.
 */
package com.zendevo.architecture.entity

class ForecastInfo {
    var home: ForecastChildInfo? = null
    var away: ForecastChildInfo? = null
}
