/*
 * Holds forecast details for one side and derives two flags from them. isNotNull is true when a
 * non-empty forecast list exists or the formation or key player reports content. isNotShowPop is
 * true only when the formation scores, the top lists and the missing list all supply nothing.
 */
package com.zendevo.architecture.entity

class ForecastChildInfo {
    var strengthCount: String? = null
    var weaknessCount: String? = null
    var forecast: List<ForecastChild>? = null
    var strength: List<ForecastChild>? = null
    var weakness: List<ForecastChild>? = null
    var style: List<String>? = null
    var formation: FormationChild? = null
    var missing: List<KeyPlayer>? = null
    var top: TopPlayer? = null
    var keyPlayer: KeyPlayer? = null
    val isNotNull: Boolean
        get() = forecast != null && forecast!!.size > 0 || (formation != null && formation!!.isNotnull) || (keyPlayer != null && keyPlayer!!.isNotnull)
    val isNotShowPop: Boolean
        get() {
            if (formation != null) {
                // All three scores must parse as integers above zero; one null or zero score
                // passes the decision on to the top and missing checks.
                if (formation!!.fScore != null && formation!!.fScore!!.toInt() > 0
                    && formation!!.mScore != null && formation!!.mScore!!.toInt() > 0
                    && formation!!.dScore != null && formation!!.dScore!!.toInt() > 0
                ) {
                    return false
                }
            }
            if (top != null) {
                if (top!!.goals != null && top!!.goals!!.size > 0) {
                    return false
                }
                if (top!!.assist != null && top!!.assist!!.size > 0) {
                    return false
                }
                if (top!!.score != null && top!!.score!!.size > 0) {
                    return false
                }
            }
            // Reached only when formation and top supplied nothing, so a null or empty missing
            // list makes the result true.
            return !(missing != null && missing!!.size > 0)
        }

    override fun toString(): String {
        return "ForecastInfo(strengthCount=$strengthCount, weaknessCount=$weaknessCount, forecast=$forecast, strength=$strength, weakness=$weakness, style=$style)"
    }
}
