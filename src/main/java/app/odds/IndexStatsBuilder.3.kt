package app.odds

import com.flyco.tablayout.listener.CustomTabEntity
import com.zendevo.architecture.entity.IndexChild
import com.zendevo.architecture.entity.IndexOuInfo

object IndexStatsBuilder {
    /**
     * JvmField exposes this as a static field to Java callers. As an object member, the single
     * list is shared by every caller.
     */
    @JvmField
    val tabEntities = ArrayList<CustomTabEntity>()

    // Builds a summary entry that takes, for home, away and draw, the start and end values
    // of the entry with the highest number; blank values count as 0.
    fun buildMaxInfo2(mOuInfos: List<IndexOuInfo>): IndexOuInfo {
        val indexOuInfo = IndexOuInfo()
        // The summary entry is marked hidden and given a fixed display name, so it can sit beside
        // the real entries.
        indexOuInfo.hide = true
        indexOuInfo.companyName = "最大值"
        val indexChild = IndexChild()
        // Each of the six fields picks its own winner. For example, start.home and start.away may
        // come from different entries.
        var indexOuInfo2: IndexOuInfo? = null
        val it2: Iterator<IndexOuInfo> = mOuInfos.iterator()
        // With an empty list no entry is chosen, so every copied field stays null.
        if (it2.hasNext()) {
            val next: IndexOuInfo = it2.next()
            // A single entry is taken as is, without parsing, so its values are never converted.
            if (it2.hasNext()) {
                var d2: Double =
                    (next.start?.home?.takeIf { !it.isBlank() }?.toDouble()) ?: 0.0
                var maxValue: IndexOuInfo = next
                do {
                    val next2: IndexOuInfo = it2.next()
                    val d3: Double =
                        (next2.start?.home?.takeIf { !it.isBlank() }?.toDouble()) ?: 0.0
                    // The comparison is strict, so on a tie the earliest entry wins. With
                    // start.home "2.10", "", "2.35", the values are 2.10, 0.0 and 2.35, so the
                    // third entry is chosen.
                    if (d2.compareTo(d3) < 0) {
                        maxValue = next2
                        d2 = d3
                    }
                } while (it2.hasNext())
                indexOuInfo2 = maxValue
            } else {
                indexOuInfo2 = next
            }
        }
        // The chosen entry's original string is copied, not the parsed number. If every value is
        // blank, the first entry's blank or null string is kept.
        indexChild.home = indexOuInfo2?.start?.home
        var maxValue2: IndexOuInfo? = null
        val it3: Iterator<IndexOuInfo> = mOuInfos.iterator()
        if (it3.hasNext()) {
            val next3: IndexOuInfo = it3.next()
            if (it3.hasNext()) {
                var d4: Double =
                    (next3.start?.away?.takeIf { !it.isBlank() }?.toDouble()) ?: 0.0
                var maxValue3: IndexOuInfo = next3
                do {
                    val next4: IndexOuInfo = it3.next()
                    val d5: Double =
                        (next4.start?.away?.takeIf { !it.isBlank() }?.toDouble()) ?: 0.0
                    if (d4.compareTo(d5) < 0) {
                        maxValue3 = next4
                        d4 = d5
                    }
                } while (it3.hasNext())
                maxValue2 = maxValue3
            } else {
                maxValue2 = next3
            }
        }
        indexChild.away = maxValue2?.start?.away
        var maxValue4: IndexOuInfo? = null
        val it4: Iterator<IndexOuInfo> = mOuInfos.iterator()
        if (it4.hasNext()) {
            val next5: IndexOuInfo = it4.next()
            if (it4.hasNext()) {
                var d6: Double =
                    (next5.start?.draw?.takeIf { !it.isBlank() }?.toDouble()) ?: 0.0
                var maxValue5: IndexOuInfo = next5
                do {
                    val next6: IndexOuInfo = it4.next()
                    val d7: Double =
                        (next6.start?.draw?.takeIf { !it.isBlank() }?.toDouble()) ?: 0.0
                    if (d6.compareTo(d7) < 0) {
                        maxValue5 = next6
                        d6 = d7
                    }
                } while (it4.hasNext())
                maxValue4 = maxValue5
            } else {
                maxValue4 = next5
            }
        }
        indexChild.draw = maxValue4?.start?.draw
        indexOuInfo.start = indexChild
        val indexChild2 = IndexChild()
        var maxValue6: IndexOuInfo? = null
        val it5: Iterator<IndexOuInfo> = mOuInfos.iterator()
        if (it5.hasNext()) {
            val next7: IndexOuInfo = it5.next()
            if (it5.hasNext()) {
                var d8: Double =
                    (next7.end?.home?.takeIf { !it.isBlank() }?.toDouble()) ?: 0.0
                var maxValue7: IndexOuInfo = next7
                do {
                    val next8: IndexOuInfo = it5.next()
                    val d9: Double =
                        (next8.end?.home?.takeIf { !it.isBlank() }?.toDouble()) ?: 0.0
                    if (d8.compareTo(d9) < 0) {
                        maxValue7 = next8
                        d8 = d9
                    }
                } while (it5.hasNext())
                maxValue6 = maxValue7
            } else {
                maxValue6 = next7
            }
        }
        indexChild2.home = maxValue6?.end?.home
        var maxValue8: IndexOuInfo? = null
        val it6: Iterator<IndexOuInfo> = mOuInfos.iterator()
        if (it6.hasNext()) {
            val next9: IndexOuInfo = it6.next()
            if (it6.hasNext()) {
                var d10: Double =
                    (next9.end?.away?.takeIf { !it.isBlank() }?.toDouble()) ?: 0.0
                var maxValue9: IndexOuInfo = next9
                do {
                    val next10: IndexOuInfo = it6.next()
                    val d11: Double =
                        (next10.end?.away?.takeIf { !it.isBlank() }?.toDouble()) ?: 0.0
                    if (d10.compareTo(d11) < 0) {
                        maxValue9 = next10
                        d10 = d11
                    }
                } while (it6.hasNext())
                maxValue8 = maxValue9
            } else {
                maxValue8 = next9
            }
        }
        indexChild2.away = maxValue8?.end?.away
        var maxValue10: IndexOuInfo? = null
        val it7: Iterator<IndexOuInfo> = mOuInfos.iterator()
        if (it7.hasNext()) {
            val next11: IndexOuInfo = it7.next()
            if (it7.hasNext()) {
                var d12: Double =
                    next11.end?.draw?.takeIf { !it.isBlank() }?.toDouble()
                        ?: 0.0
                var maxValue11: IndexOuInfo = next11
                do {
                    val next12: IndexOuInfo = it7.next()
                    val d13: Double =
                        next12.end?.draw?.takeIf { !it.isBlank() }?.toDouble()
                            ?: 0.0
                    if (d12.compareTo(d13) < 0) {
                        maxValue11 = next12
                        d12 = d13
                    }
                } while (it7.hasNext())
                maxValue10 = maxValue11
            } else {
                maxValue10 = next11
            }
        }
        indexChild2.draw = maxValue10?.end?.draw
        indexOuInfo.end = indexChild2
        val indexChild3 = IndexChild()
        // Unlike start and end, change is fixed to "1" for all three fields and is never derived
        // from the input.
        indexChild3.home = "1"
        indexChild3.away = "1"
        indexChild3.draw = "1"
        indexOuInfo.change = indexChild3
        return indexOuInfo
    }
}
