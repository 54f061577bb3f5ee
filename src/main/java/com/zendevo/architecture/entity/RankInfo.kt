/*
 * Wraps a list of standings rows, reusing TrankData.TrankInfo for each one.
 */
package com.zendevo.architecture.entity

class RankInfo {
    var list: MutableList<TrankData.TrankInfo>? = null
}
