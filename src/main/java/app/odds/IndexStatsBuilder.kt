/*
 * Builds hidden summary rows from lists of IndexOuInfo or IndexYaInfo entries: averages, maxima
 * and minima, each labelled with a fixed company name. Averages parse every text value to
 * hundredths with toScaledInt, sum them as Int, divide by the list size in formatAverage and
 * format the result back to text through formatValue. Max and min rows instead choose, for each
 * field, the entry with the extreme parsed value and copy that entry's original text. Status codes
 * map to labels and categories. Lists are cached as JSON strings in KvStore under fixed keys
 * shared by matching save and load calls. Five object-level lists are cleared and refilled by the
 * tab builders, so each builder hands back the same instance every time.
 */
package app.odds

import android.app.Activity
import app.util.KvStore
import app.util.isNotNullOrEmpty
import com.blankj.utilcode.util.GsonUtils
import com.flyco.tablayout.listener.CustomTabEntity
import com.google.gson.reflect.TypeToken
import com.zendevo.architecture.entity.BannerData
import com.zendevo.architecture.entity.HotNoteInfo
import com.zendevo.architecture.entity.IndexChild
import com.zendevo.architecture.entity.IndexOuInfo
import com.zendevo.architecture.entity.IndexYaInfo
import com.zendevo.architecture.entity.MatchInfo
import com.zendevo.architecture.entity.TabChannel
import com.zendevo.architecture.entity.TabEntity
import com.zendevo.commain.R
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.ArrayList
import java.util.HashMap

// Builds averaged index statistics, saves and loads cached lists, and creates the tab
// entities for the index and user screens.
object IndexStatsBuilder {

    /**
     * Shared tab list, cleared and refilled by [buildTabs].
     */
    @JvmField
    val tabEntities = ArrayList<CustomTabEntity>()
    /**
     * Refilled by createTabEntities; every call clears it and returns this same instance, so
     * earlier references see the new tabs.
     */
    @JvmField
    val matchTabs = ArrayList<CustomTabEntity>()
    @JvmField
    val secondaryTabs: ArrayList<CustomTabEntity> = ArrayList()
    /**
     * Refilled by buildIndexTabs and returned by it, with the same shared-instance behaviour.
     */
    @JvmField
    val indexTabs = ArrayList<CustomTabEntity>()
    /**
     * Refilled by buildUserTeamTabs and returned by it.
     */
    @JvmField
    val userTabs = ArrayList<CustomTabEntity>()

    /**
     * Averages over, under and boundary for the start and end sections. Each value is scaled to
     * hundredths, summed as Int and passed to formatAverage with the full list size. Example:
     * start.over "1.90" and "2.10" sum to 400, and 400 / 2 = 200 shows as "2.00". An entry whose
     * start or end is null adds nothing but still counts in the divisor. An empty list leaves
     * every sum at 0, so each field becomes null. Non-numeric text makes toScaledInt throw, and
     * the exception leaves this call.
     */
    fun averageOuInfo(mOuInfos: List<IndexOuInfo>): IndexOuInfo {
        val indexOuInfo = IndexOuInfo()
        indexOuInfo.isHide = true
        indexOuInfo.companyName = "平均值"
        var start = 0
        var end = 0
        var startUnder = 0
        var endUnder = 0
        var startBoundary = 0
        var endBoundary = 0
        for (ouInfo in mOuInfos) {
            ouInfo.start?.let {
                start += toScaledInt(it.over)
                startUnder += toScaledInt(it.under)
                startBoundary += toScaledInt(it.boundary)
            }
            ouInfo.end?.let {
                end += toScaledInt(it.over)
                endUnder += toScaledInt(it.under)
                endBoundary += toScaledInt(it.boundary)
            }
        }
        // A field whose sum is 0 stays null rather than showing "0.00", because formatAverage
        // returns null for a zero sum.
        val startChild = IndexChild()
        startChild.over = formatAverage(mOuInfos.size, start)
        startChild.under = formatAverage(mOuInfos.size, startUnder)
        startChild.boundary = formatAverage(mOuInfos.size, startBoundary)

        val endChild = IndexChild()
        endChild.over = formatAverage(mOuInfos.size, end)
        endChild.under = formatAverage(mOuInfos.size, endUnder)
        endChild.boundary = formatAverage(mOuInfos.size, endBoundary)

        indexOuInfo.start = startChild
        indexOuInfo.end = endChild

        // The change child is not computed from the data; home, away and draw always hold "1".
        val child = IndexChild()
        child.home = "1"
        child.away = "1"
        child.draw = "1"
        indexOuInfo.change = child
        return indexOuInfo
    }

    /**
     * Uses the same scaling and averaging as averageOuInfo, but over home, away and draw. Example:
     * end.home "2.40", "2.50" and "2.55" sum to 745, and integer division 745 / 3 gives 248, so
     * the average shows as "2.48" rather than a rounded "2.48(3)".
     */
    fun averageEuroInfo(mOuInfos: List<IndexOuInfo>): IndexOuInfo {
        val indexOuInfo = IndexOuInfo()
        indexOuInfo.isHide = true
        indexOuInfo.companyName = "平均值"
        var start = 0
        var end = 0
        var startDraw = 0
        var endDraw = 0
        var startAway = 0
        var endAway = 0
        for (ouInfo in mOuInfos) {
            ouInfo.start?.let {
                start += toScaledInt(it.home)
                startAway += toScaledInt(it.away)
                startDraw += toScaledInt(it.draw)
            }
            ouInfo.end?.let {
                end += toScaledInt(it.home)
                endAway += toScaledInt(it.away)
                endDraw += toScaledInt(it.draw)
            }
        }
        val startChild = IndexChild()
        startChild.home = formatAverage(mOuInfos.size, start)
        startChild.away = formatAverage(mOuInfos.size, startAway)
        startChild.draw = formatAverage(mOuInfos.size, startDraw)

        val endChild = IndexChild()
        endChild.home = formatAverage(mOuInfos.size, end)
        endChild.away = formatAverage(mOuInfos.size, endAway)
        endChild.draw = formatAverage(mOuInfos.size, endDraw)

        indexOuInfo.start = startChild
        indexOuInfo.end = endChild

        val child = IndexChild()
        child.home = "1"
        child.away = "1"
        child.draw = "1"
        indexOuInfo.change = child
        return indexOuInfo
    }

    /**
     * Averages, in one pass: the two payoffs, start and end home/away/draw, start and end Kelly
     * values, and start and end radio values. Radio values go through formatAverageTrimmed and
     * keep only the whole part; all other values keep two decimals. Every group divides by the
     * full list size. An entry lacking startKelly therefore still lowers the start Kelly averages.
     */
    fun averageFullInfo(mOuInfos: List<IndexOuInfo>): IndexOuInfo {
        val indexOuInfo = IndexOuInfo()
        indexOuInfo.isHide = true
        indexOuInfo.companyName = "平均值"
        var start = 0
        var end = 0
        var startDraw = 0
        var endDraw = 0
        var startAway = 0
        var endAway = 0
        var sStartKellyHome = 0
        var sStartKellyAway = 0
        var sStartKellyDraw = 0
        var sEndKellyHome = 0
        var sEndKellyAway = 0
        var sEndKellyDraw = 0
        var sStartRadioHome = 0
        var sStartRadioAway = 0
        var sStartRadioDraw = 0
        var sEndRadioHome = 0
        var sEndRadioAway = 0
        var sEndRadioDraw = 0
        var sStartPayoff = 0
        var sEndPayoff = 0
        for (ouInfo in mOuInfos) {
            // Payoffs are plain strings on the entry itself, so they are scaled directly instead
            // of through a child section.
            ouInfo.startPayoff?.let {
                sStartPayoff += toScaledInt(it)
            }
            ouInfo.endPayoff?.let {
                sEndPayoff += toScaledInt(it)
            }
            ouInfo.start?.let {
                start += toScaledInt(it.home)
                startAway += toScaledInt(it.away)
                startDraw += toScaledInt(it.draw)
            }
            ouInfo.end?.let {
                end += toScaledInt(it.home)
                endAway += toScaledInt(it.away)
                endDraw += toScaledInt(it.draw)
            }
            ouInfo.startKelly?.let {
                sStartKellyHome += toScaledInt(it.home)
                sStartKellyAway += toScaledInt(it.away)
                sStartKellyDraw += toScaledInt(it.draw)
            }
            ouInfo.endKelly?.let {
                sEndKellyHome += toScaledInt(it.home)
                sEndKellyAway += toScaledInt(it.away)
                sEndKellyDraw += toScaledInt(it.draw)
            }
            ouInfo.startRadio?.let {
                sStartRadioHome += toScaledInt(it.home)
                sStartRadioAway += toScaledInt(it.away)
                sStartRadioDraw += toScaledInt(it.draw)
            }
            ouInfo.endRadio?.let {
                sEndRadioHome += toScaledInt(it.home)
                sEndRadioAway += toScaledInt(it.away)
                sEndRadioDraw += toScaledInt(it.draw)
            }
        }
        val startChild = IndexChild()
        startChild.home = formatAverage(mOuInfos.size, start)
        startChild.away = formatAverage(mOuInfos.size, startAway)
        startChild.draw = formatAverage(mOuInfos.size, startDraw)

        val endChild = IndexChild()
        endChild.home = formatAverage(mOuInfos.size, end)
        endChild.away = formatAverage(mOuInfos.size, endAway)
        endChild.draw = formatAverage(mOuInfos.size, endDraw)

        val startKellyChild = IndexChild()
        startKellyChild.home = formatAverage(mOuInfos.size, sStartKellyHome)
        startKellyChild.away = formatAverage(mOuInfos.size, sStartKellyAway)
        startKellyChild.draw = formatAverage(mOuInfos.size, sStartKellyDraw)

        val endKellyChild = IndexChild()
        endKellyChild.home = formatAverage(mOuInfos.size, sEndKellyHome)
        endKellyChild.away = formatAverage(mOuInfos.size, sEndKellyAway)
        endKellyChild.draw = formatAverage(mOuInfos.size, sEndKellyDraw)

        // Example of the trimmed radio output: sums 9500 and 9300 over two entries give 18800 / 2
        // = 9400, formatted "94.00" and cut to "94".
        val startRadioChild = IndexChild()
        startRadioChild.home = formatAverageTrimmed(mOuInfos.size, sStartRadioHome)
        startRadioChild.away = formatAverageTrimmed(mOuInfos.size, sStartRadioAway)
        startRadioChild.draw = formatAverageTrimmed(mOuInfos.size, sStartRadioDraw)

        val endRadioChild = IndexChild()
        endRadioChild.home = formatAverageTrimmed(mOuInfos.size, sEndRadioHome)
        endRadioChild.away = formatAverageTrimmed(mOuInfos.size, sEndRadioAway)
        endRadioChild.draw = formatAverageTrimmed(mOuInfos.size, sEndRadioDraw)

        indexOuInfo.start = startChild
        indexOuInfo.end = endChild
        indexOuInfo.startKelly = startKellyChild
        indexOuInfo.endKelly = endKellyChild
        indexOuInfo.startRadio = startRadioChild
        indexOuInfo.endRadio = endRadioChild

        val child = IndexChild()
        child.home = "1"
        child.away = "1"
        child.draw = "1"
        indexOuInfo.change = child
        // The payoffs follow the same zero-sum-gives-null rule as every other field.
        indexOuInfo.startPayoff = formatAverage(mOuInfos.size, sStartPayoff)
        indexOuInfo.endPayoff = formatAverage(mOuInfos.size, sEndPayoff)
        return indexOuInfo
    }

    /**
     * Averages IndexYaInfo entries. The start and end sections average home, away and boundary;
     * the boundary sums live in the draw-named counters. The Kelly and radio groups average only
     * home and away, and the radio averages are trimmed to the whole part as in averageFullInfo.
     * The draw field of each child is never set.
     */
    fun averageYaInfo(mOuInfos: List<IndexYaInfo>): IndexYaInfo {
        val indexOuInfo = IndexYaInfo()
        indexOuInfo.isHide = true
        indexOuInfo.companyName = "平均值"
        var start = 0
        var end = 0
        var startDraw = 0
        var endDraw = 0
        var startAway = 0
        var endAway = 0
        var sStartKellyHome = 0
        var sStartKellyAway = 0
        var sEndKellyHome = 0
        var sEndKellyAway = 0
        var sStartRadioHome = 0
        var sStartRadioAway = 0
        var sEndRadioHome = 0
        var sEndRadioAway = 0
        var sStartPayoff = 0
        var sEndPayoff = 0
        for (ouInfo in mOuInfos) {
            ouInfo.startPayoff?.let {
                sStartPayoff += toScaledInt(it)
            }
            ouInfo.endPayoff?.let {
                sEndPayoff += toScaledInt(it)
            }
            ouInfo.start?.let {
                start += toScaledInt(it.home)
                startAway += toScaledInt(it.away)
                // The boundary value accumulates under the draw-named counter and is written back
                // to boundary when the child is built.
                startDraw += toScaledInt(it.boundary)
            }
            ouInfo.end?.let {
                end += toScaledInt(it.home)
                endAway += toScaledInt(it.away)
                endDraw += toScaledInt(it.boundary)
            }
            // The kelly boundary and radio draw values are parsed but not averaged.
            ouInfo.startKelly?.let {
                sStartKellyHome += toScaledInt(it.home)
                sStartKellyAway += toScaledInt(it.away)
                // This discarded parse still throws on non-numeric text, so a bad Kelly boundary
                // or radio draw value fails the whole call even though it affects no output.
                toScaledInt(it.boundary)
            }
            ouInfo.endKelly?.let {
                sEndKellyHome += toScaledInt(it.home)
                sEndKellyAway += toScaledInt(it.away)
                toScaledInt(it.boundary)
            }
            ouInfo.startRadio?.let {
                sStartRadioHome += toScaledInt(it.home)
                toScaledInt(it.draw)
                sStartRadioAway += toScaledInt(it.away)
            }
            ouInfo.endRadio?.let {
                sEndRadioHome += toScaledInt(it.home)
                toScaledInt(it.draw)
                sEndRadioAway += toScaledInt(it.away)
            }
        }
        val startChild = IndexChild()
        startChild.home = formatAverage(mOuInfos.size, start)
        startChild.away = formatAverage(mOuInfos.size, startAway)
        // The boundary average comes from the draw-named sum filled from it.boundary above.
        startChild.boundary = formatAverage(mOuInfos.size, startDraw)

        val endChild = IndexChild()
        endChild.home = formatAverage(mOuInfos.size, end)
        endChild.away = formatAverage(mOuInfos.size, endAway)
        endChild.boundary = formatAverage(mOuInfos.size, endDraw)

        val startKellyChild = IndexChild()
        startKellyChild.home = formatAverage(mOuInfos.size, sStartKellyHome)
        startKellyChild.away = formatAverage(mOuInfos.size, sStartKellyAway)

        val endKellyChild = IndexChild()
        endKellyChild.home = formatAverage(mOuInfos.size, sEndKellyHome)
        endKellyChild.away = formatAverage(mOuInfos.size, sEndKellyAway)

        val startRadioChild = IndexChild()
        startRadioChild.home = formatAverageTrimmed(mOuInfos.size, sStartRadioHome)
        startRadioChild.away = formatAverageTrimmed(mOuInfos.size, sStartRadioAway)

        val endRadioChild = IndexChild()
        endRadioChild.home = formatAverageTrimmed(mOuInfos.size, sEndRadioHome)
        endRadioChild.away = formatAverageTrimmed(mOuInfos.size, sEndRadioAway)

        indexOuInfo.start = startChild
        indexOuInfo.end = endChild
        indexOuInfo.startKelly = startKellyChild
        indexOuInfo.endKelly = endKellyChild
        indexOuInfo.startRadio = startRadioChild
        indexOuInfo.endRadio = endRadioChild

        // Here change is a string map holding only home and away, not the IndexChild used by the
        // IndexOuInfo builders.
        val child = HashMap<String, String>()
        child["home"] = "1"
        child["away"] = "1"
        indexOuInfo.change = child
        indexOuInfo.startPayoff = formatAverage(mOuInfos.size, sStartPayoff)
        indexOuInfo.endPayoff = formatAverage(mOuInfos.size, sEndPayoff)
        return indexOuInfo
    }

    // Averages a sum kept in hundredths; a zero sum gives no value.
    private fun formatAverage(size: Int, mValue: Int): String? {
        // Integer division truncates toward zero: sum 610 over 3 entries gives 203, shown as
        // "2.03". A zero sum returns null before any division. For the callers here that also
        // covers an empty list, since every sum starts at 0 and only grows from entries.
        return if (mValue != 0) {
            formatValue(mValue / size)
        } else {
            null
        }
    }

    // Like formatAverage, but drops the decimal part.
    private fun formatAverageTrimmed(size: Int, mValue: Int): String? {
        // Example: sum 9450 over 2 entries gives 4725, formatted "47.25" and cut at the decimal
        // separator to "47". A zero sum stays null and is returned unchanged.
        var mDouble: String? = null
        if (mValue != 0) {
            mDouble = formatValue(mValue / size)
        }
        return if (mDouble != null) {
            // The separator comes from the default locale. DecimalFormat in formatValue also uses
            // the default locale, so the split point matches the formatted text, whether that uses
            // a dot or a comma.
            mDouble.substringBefore(DecimalFormatSymbols.getInstance().decimalSeparator)
        } else {
            mDouble
        }
    }

    /**
     * Turns hundredths back into text with exactly two decimals. For example, 203 gives "2.03", 5
     * gives "0.05" and -150 gives "-1.50". Default-locale symbols apply.
     */
    private fun formatValue(value: Int): String {
        return DecimalFormat("0.00").format(value * 1.0 / 100)
    }

    /**
     * Picks the label for a match's main tab from its status. A null match gives an empty string.
     * For status 0 the label depends on hasLineUp being exactly "Y". The in-play codes and the
     * finished codes 100, 110 and 120 are the same groups that statusCategory maps to 10 and 11.
     * Every other code, including unknown ones, gets the last label.
     */
    fun statusText(matchInfo: MatchInfo?): String {
        if (matchInfo == null) {
            return ""
        }
        return when (matchInfo.status) {
            0 -> if ("Y" == matchInfo.hasLineUp) "阵容" else "分析"
            6, 7, 20, 31, 32, 33, 34, 40, 41, 42, 50 -> "文字直播"
            100, 110, 120 -> "重要事件"
            else -> "总览"
        }
    }

    // Parses a decimal string into hundredths.
    fun toScaledInt(str: String?): Int {
        return if (str.isNullOrBlank()) 0 else (str.toDouble() * 100).toInt()
    }

    /**
     * Reads the JSON written by saveHotMatches under the same key. A missing or empty string gives
     * null. The anonymous TypeToken keeps the generic List<MatchInfo> type for parsing.
     */
    fun loadHotMatches(): List<MatchInfo>? {
        val data = KvStore.getStore().decodeString("homeHotMatch")
        return if (data.isNotNullOrEmpty()) {
            GsonUtils.fromJson<List<MatchInfo>>(data, object : TypeToken<List<MatchInfo>>() {}.type)
        } else null
    }

    /**
     * Null or empty lists are not written. The previously cached list therefore stays in place
     * rather than being cleared.
     */
    fun saveHotMatches(list: List<MatchInfo>?) {
        if (list != null && list.isNotEmpty()) {
            val data = GsonUtils.toJson(list)
            KvStore.getStore().encode("homeHotMatch", data)
        }
    }

    /**
     * Pairs with loadHotNotes through the key "homeHotnote", which must be spelled the same on
     * both sides. Null or empty lists leave the old cache untouched.
     */
    fun saveHotNotes(list: List<HotNoteInfo>?) {
        if (list != null && list.isNotEmpty()) {
            val data = GsonUtils.toJson(list)
            KvStore.getStore().encode("homeHotnote", data)
        }
    }

    /**
     * Returns null when nothing is stored under "homeHotnote"; otherwise it parses the JSON saved
     * by saveHotNotes.
     */
    fun loadHotNotes(): List<HotNoteInfo>? {
        val data = KvStore.getStore().decodeString("homeHotnote")
        return if (data.isNotNullOrEmpty()) {
            GsonUtils.fromJson<List<HotNoteInfo>>(data, object : TypeToken<List<HotNoteInfo>>() {}.type)
        } else null
    }

    /**
     * Same write-only-when-non-empty rule as the other save methods, under the key "bannerData".
     */
    fun saveBanners(list: List<BannerData>?) {
        if (list != null && list.isNotEmpty()) {
            val data = GsonUtils.toJson(list)
            KvStore.getStore().encode("bannerData", data)
        }
    }

    /**
     * Parses the list saved by saveBanners; a missing or empty value gives null.
     */
    fun loadBanners(): List<BannerData>? {
        val data = KvStore.getStore().decodeString("bannerData")
        return if (data.isNotNullOrEmpty()) {
            GsonUtils.fromJson<List<BannerData>>(data, object : TypeToken<List<BannerData>>() {}.type)
        } else null
    }

    /**
     * Returns the raw stored string for the given key without parsing. loadChannels reads the same
     * store, with the key passed as type.
     */
    fun loadCachedString(type: String): String? {
        return KvStore.getStore().decodeString(type)
    }

    /**
     * Clears and refills the shared indexTabs list with five string-resource titles, then returns
     * that same list. Tab positions follow this add order, so reordering the calls changes which
     * index each tab has.
     */
    fun buildIndexTabs(context: Activity): ArrayList<CustomTabEntity> {
        indexTabs.clear()
        indexTabs.add(
            TabEntity(
                context.resources.getString(R.string.main_index_ou)
            )
        )
        indexTabs.add(
            TabEntity(
                context.resources.getString(R.string.main_index_ya)
            )
        )
        indexTabs.add(
            TabEntity(
                context.resources.getString(R.string.main_index_rang)
            )
        )
        indexTabs.add(
            TabEntity(
                context.resources.getString(R.string.main_index_big)
            )
        )
        indexTabs.add(
            TabEntity(
                context.resources.getString(R.string.main_index_ying)
            )
        )
        return indexTabs
    }

    /**
     * Uses the same shared-list pattern as buildIndexTabs, with two fixed titles in this order.
     */
    fun buildUserTeamTabs(context: Activity): ArrayList<CustomTabEntity> {
        userTabs.clear()
        userTabs.add(TabEntity("用户"))
        userTabs.add(TabEntity("球队"))
        return userTabs
    }

    // Holds the shared tab list, the helpers that turn a match status code into display text
    // and a category value, the tab builder for the match live page, and the builder for the
    // maximum-value index row.
    fun buildMaxInfo(mOuInfos: List<IndexOuInfo>): IndexOuInfo {
        // Picks the entry whose selected value is the largest number (blank counts as 0)
        // and returns that entry's original text.
        fun value(selector: (IndexOuInfo) -> String?): String? {
            // maxByOrNull returns the first entry on ties and null for an empty list. Example:
            // selected values "1.85", "" and "2.05" compare as 1.85, 0.0 and 2.05, so "2.05" is
            // returned. If every value is blank, the first entry's own blank or null text comes
            // back. Non-numeric text throws.
            return mOuInfos.maxByOrNull {
                val v = selector(it)
                if (!v.isNullOrBlank()) v.toDouble() else 0.0
            }?.let(selector)
        }

        // Each field runs its own search, so over, under and boundary in one section may come from
        // different entries.
        val maxInfo = IndexOuInfo()
        maxInfo.isHide = true
        maxInfo.companyName = "最大值"
        maxInfo.start = IndexChild().also { c ->
            c.over = value { info -> info.start?.over }
            c.under = value { info -> info.start?.under }
            c.boundary = value { info -> info.start?.boundary }
        }
        maxInfo.end = IndexChild().also { c ->
            c.over = value { info -> info.end?.over }
            c.under = value { info -> info.end?.under }
            c.boundary = value { info -> info.end?.boundary }
        }
        // Only over and under are set on change, both "1"; draw, home and away stay unset.
        maxInfo.change = IndexChild().also { c ->
            c.over = "1"
            c.under = "1"
        }
        return maxInfo
    }

    /**
     * Clears and refills the shared tabEntities list with four titles and returns it. The local
     * variable refers to the same list, not a copy.
     */
    fun buildTabs(context: Activity): ArrayList<CustomTabEntity> {
        val mTabEntities = tabEntities
        mTabEntities.clear()
        mTabEntities.add(
            TabEntity(
                context.resources
                    .getString(R.string.main_matchlive_details)
            )
        )
        mTabEntities.add(
            TabEntity(
                context.resources
                    .getString(R.string.main_matchlive_events)
            )
        )
        mTabEntities.add(
            TabEntity(
                context.resources
                    .getString(R.string.main_matchlive_artsummary)
            )
        )
        mTabEntities.add(
            TabEntity(
                context.resources
                    .getString(R.string.main_matchlive_playersummary)
            )
        )
        return mTabEntities
    }

    /**
     * Maps a status code to display text; null and unlisted codes give "". Codes 32 and 34 share
     * one label, as do 40, 41 and 42. The trailing commas after 33 and 40 are allowed in a when
     * condition and add no codes.
     */
    fun statusText(status: Int?): String {
        return when (status) {
            0 -> return "未开始"
            6 -> return "上半场"
            7 -> return "下半场"
            20 -> return "开始"
            31 -> return "中场"
            32 -> return "等待加时"
            33, -> return "加时中场"
            34 -> return "等待加时"
            40, -> return "加时"
            41 -> return "加时"
            42 -> return "加时"
            50 -> return "点球"
            60 -> return "延期"
            61 -> return "推迟"
            70 -> return "取消"
            80 -> return "中断"
            81 -> return "延后"
            90 -> return "腰斩"
            91 -> return "不战而胜"
            92 -> return "弃权"
            100 -> return "完"
            110 -> return "加时完"
            120 -> return "点球完"
            else -> return ""
        }
    }

    /**
     * Folds a status into three groups: 10 for the in-play codes, 11 for the finished codes 100,
     * 110 and 120, and 0 for status 0, null and everything else. Not-started and unknown codes are
     * therefore not told apart.
     */
    fun statusCategory(status: Int?): Int {
        return when (status) {
            0 -> return 0
            6, 7, 20, 31, 32, 33, 34, 40, 41, 42, 50 -> return 10
            100, 110, 120 -> return 11
            else -> return 0
        }
    }

    // Builds a summary entry that takes, for home, away and draw, the start and end values
    // of the entry with the highest number; blank values count as 0.
    fun buildMaxInfo2(mOuInfos: List<IndexOuInfo>): IndexOuInfo {
        // Six scans follow, one per field, each written out by hand. Each scan picks the same
        // entry maxByOrNull would pick on the parsed value.
        val indexOuInfo = IndexOuInfo()
        indexOuInfo.isHide = true
        indexOuInfo.companyName = "最大值"
        val indexChild = IndexChild()
        var indexOuInfo2: IndexOuInfo? = null
        val it2: Iterator<IndexOuInfo> = mOuInfos.iterator()
        // The first entry seeds the running maximum. A single-entry list returns that entry
        // directly, and an empty list leaves the choice null, so the field becomes null.
        if (it2.hasNext()) {
            val next: IndexOuInfo = it2.next()
            if (it2.hasNext()) {
                var d2: Double =
                    (next.start?.home?.takeIf { !it.isBlank() }?.toDouble()) ?: 0.0
                var maxValue: IndexOuInfo = next
                do {
                    val next2: IndexOuInfo = it2.next()
                    val d3: Double =
                        (next2.start?.home?.takeIf { !it.isBlank() }?.toDouble()) ?: 0.0
                    // Strict less-than keeps the earlier entry on ties: values 2.1, 2.3 and 2.3
                    // pick the second entry. Blank or missing text counts as 0.0, so a blank entry
                    // is passed over only by values above 0.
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
        // The field takes the chosen entry's original text, not the parsed number, so its
        // formatting is kept as received.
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
        // The change child holds the constant "1" in home, away and draw, whatever the input.
        val indexChild3 = IndexChild()
        indexChild3.home = "1"
        indexChild3.away = "1"
        indexChild3.draw = "1"
        indexOuInfo.change = indexChild3
        return indexOuInfo
    }

    // Builds the "最小值" summary row: for each start/end value, the lowest one across all
    // records; blank values count as 0.0.
    fun buildMinInfo2(mOuInfos: List<IndexOuInfo>): IndexOuInfo {
        // Blank or missing values count as 0.0, so such an entry wins the minimum against positive
        // values. For example, home values "1.80", "" and "2.10" select the second entry, and the
        // field becomes "". minByOrNull keeps the first entry on ties, and an empty list makes
        // every field null.
        val maxOuInfo = IndexOuInfo()
        maxOuInfo.isHide = true
        maxOuInfo.companyName = "最小值"

        // Start（初盘）最小
        val startCheck = IndexChild()
        startCheck.home = mOuInfos.minByOrNull {
            // The inner isNullOrBlank only ever sees non-null text, because let runs only after ?.
            // succeeds. A null section or value falls through to the outer 0.0.
            it.start?.home?.let { start -> if (start.isNullOrBlank()) 0.0 else start.toDouble() }
                ?: 0.0
        }?.start?.home
        startCheck.away = mOuInfos.minByOrNull {
            it.start?.away?.let { away -> if (away.isNullOrBlank()) 0.0 else away.toDouble() }
                ?: 0.0
        }?.start?.away
        startCheck.draw = mOuInfos.minByOrNull {
            it.start?.draw?.let { draw -> if (draw.isNullOrBlank()) 0.0 else draw.toDouble() }
                ?: 0.0
        }?.start?.draw
        maxOuInfo.start = startCheck
        // End（终盘）最小
        val endCheck = IndexChild()
        endCheck.home = mOuInfos.minByOrNull {
            it.end?.home?.let { home -> if (home.isNullOrBlank()) 0.0 else home.toDouble() }
                ?: 0.0
        }?.end?.home
        endCheck.away = mOuInfos.minByOrNull {
            it.end?.away?.let { away -> if (away.isNullOrBlank()) 0.0 else away.toDouble() }
                ?: 0.0
        }?.end?.away
        endCheck.draw = mOuInfos.minByOrNull {
            it.end?.draw?.let { draw -> if (draw.isNullOrBlank()) 0.0 else draw.toDouble() }
                ?: 0.0
        }?.end?.draw
        maxOuInfo.end = endCheck

        // The change row is always "1"
        val chaCheck = IndexChild()
        chaCheck.home = "1"
        chaCheck.away = "1"
        chaCheck.draw = "1"
        maxOuInfo.change = chaCheck

        return maxOuInfo
    }

    // Builds the minimum-value record from a list of odds entries,
    // taking the smallest payoff, radio, odds and Kelly values for each field.
    // Blank or missing values count as 0.0 when comparing.
    fun buildMinValueInfo(mOuInfos: List<IndexOuInfo>): IndexOuInfo {
        // Each field runs its own minByOrNull over the whole list, twenty passes in all. The home,
        // away and draw of one child can therefore come from different entries.
        val ouInfo = IndexOuInfo()
        ouInfo.isHide = true
        ouInfo.companyName = "最小值"

        //  start payoff
        ouInfo.startPayoff = mOuInfos.minByOrNull { it.startPayoff?.takeIf { it.isNotBlank() }?.toDouble() ?: 0.0 }?.startPayoff

        //   end payoff
        ouInfo.endPayoff = mOuInfos.minByOrNull { it.endPayoff?.takeIf { it.isNotBlank() }?.toDouble() ?: 0.0 }?.endPayoff


        val startRadioChild = IndexChild()
        startRadioChild.home = mOuInfos.minByOrNull { it.startRadio?.home?.takeIf { it.isNotBlank() }?.toDouble() ?: 0.0 }?.startRadio?.home
        startRadioChild.away = mOuInfos.minByOrNull { it.startRadio?.away?.takeIf { it.isNotBlank() }?.toDouble() ?: 0.0 }?.startRadio?.away
        startRadioChild.draw = mOuInfos.minByOrNull { it.startRadio?.draw?.takeIf { it.isNotBlank() }?.toDouble() ?: 0.0 }?.startRadio?.draw
        ouInfo.startRadio = startRadioChild

        val endRadioChild = IndexChild()
        endRadioChild.home = mOuInfos.minByOrNull { it.endRadio?.home?.takeIf { it.isNotBlank() }?.toDouble() ?: 0.0 }?.endRadio?.home
        endRadioChild.away = mOuInfos.minByOrNull { it.endRadio?.away?.takeIf { it.isNotBlank() }?.toDouble() ?: 0.0 }?.endRadio?.away
        endRadioChild.draw = mOuInfos.minByOrNull { it.endRadio?.draw?.takeIf { it.isNotBlank() }?.toDouble() ?: 0.0 }?.endRadio?.draw
        ouInfo.endRadio = endRadioChild

        val startChild = IndexChild()
        startChild.home = mOuInfos.minByOrNull { it.start?.home?.takeIf { it.isNotBlank() }?.toDouble() ?: 0.0 }?.start?.home
        startChild.away = mOuInfos.minByOrNull { it.start?.away?.takeIf { it.isNotBlank() }?.toDouble() ?: 0.0 }?.start?.away
        startChild.draw = mOuInfos.minByOrNull { it.start?.draw?.takeIf { it.isNotBlank() }?.toDouble() ?: 0.0 }?.start?.draw
        ouInfo.start = startChild

        val endChild = IndexChild()
        endChild.home = mOuInfos.minByOrNull { it.end?.home?.takeIf { it.isNotBlank() }?.toDouble() ?: 0.0 }?.end?.home
        endChild.away = mOuInfos.minByOrNull { it.end?.away?.takeIf { it.isNotBlank() }?.toDouble() ?: 0.0 }?.end?.away
        endChild.draw = mOuInfos.minByOrNull { it.end?.draw?.takeIf { it.isNotBlank() }?.toDouble() ?: 0.0 }?.end?.draw
        ouInfo.end = endChild

        val startKellyInfo = IndexChild()
        startKellyInfo.home = mOuInfos.minByOrNull { it.startKelly?.home?.takeIf { it.isNotBlank() }?.toDouble() ?: 0.0 }?.startKelly?.home
        startKellyInfo.away = mOuInfos.minByOrNull { it.startKelly?.away?.takeIf { it.isNotBlank() }?.toDouble() ?: 0.0 }?.startKelly?.away
        startKellyInfo.draw = mOuInfos.minByOrNull { it.startKelly?.draw?.takeIf { it.isNotBlank() }?.toDouble() ?: 0.0 }?.startKelly?.draw
        ouInfo.startKelly = startKellyInfo

        val endKellyInfo = IndexChild()
        endKellyInfo.home = mOuInfos.minByOrNull { it.endKelly?.home?.takeIf { it.isNotBlank() }?.toDouble() ?: 0.0 }?.endKelly?.home
        endKellyInfo.away = mOuInfos.minByOrNull { it.endKelly?.away?.takeIf { it.isNotBlank() }?.toDouble() ?: 0.0 }?.endKelly?.away
        endKellyInfo.draw = mOuInfos.minByOrNull { it.endKelly?.draw?.takeIf { it.isNotBlank() }?.toDouble() ?: 0.0 }?.endKelly?.draw
        ouInfo.endKelly = endKellyInfo

        // The change child is the constant "1" for home, away and draw, as in the other summary
        // builders.
        val changeChild = IndexChild()
        changeChild.home = "1"
        changeChild.away = "1"
        changeChild.draw = "1"
        ouInfo.change = changeChild

        return ouInfo
    }

    // Builds summary records from lists of index entries.
    /**
     * Builds a synthetic "最小值" summary row (reuses IndexYaInfo).
     * Blank values count as 0.0 when looking for the smallest entry.
     */
    fun buildMinInfo3(mOuInfos: List<IndexYaInfo>): IndexYaInfo {
        // Applies the same minimum rule as buildMinValueInfo to IndexYaInfo. The Kelly and radio
        // children get only home and away. The start and end children get home, away and boundary
        // plus boundaryName. Blank or missing values count as 0.0, and the first entry wins ties.
        val info = IndexYaInfo()
        info.isHide = true
        info.companyName = "最小值"

        info.startPayoff = mOuInfos.minByOrNull {
            if (!it.startPayoff.isNullOrBlank()) {
                it.startPayoff?.toDouble()!!
            } else {
                0.0
            }
        }?.startPayoff
        info.endPayoff = mOuInfos.minByOrNull {
            if (!it.endPayoff.isNullOrBlank()) {
                it.endPayoff?.toDouble()!!
            } else {
                0.0
            }
        }?.endPayoff

        val indexcild: IndexChild = IndexChild()
        indexcild.home = mOuInfos.minByOrNull {
            if (!it.startRadio?.home.isNullOrBlank()) {
                it.startRadio?.home?.toDouble()!!
            } else {
                0.0
            }
        }?.startRadio?.home
        indexcild.away = mOuInfos.minByOrNull {
            if (!it.startRadio?.away.isNullOrBlank()) {
                it.startRadio?.away?.toDouble()!!
            } else {
                0.0
            }
        }?.startRadio?.away
        info.startRadio = indexcild

        val indexcild2: IndexChild = IndexChild()
        indexcild2.home = mOuInfos.minByOrNull {
            if (!it.endRadio?.home.isNullOrBlank()) {
                it.endRadio?.home?.toDouble()!!
            } else {
                0.0
            }
        }?.endRadio?.home
        indexcild2.away = mOuInfos.minByOrNull {
            if (!it.endRadio?.away.isNullOrBlank()) {
                it.endRadio?.away?.toDouble()!!
            } else {
                0.0
            }
        }?.endRadio?.away
        info.endRadio = indexcild2

        val indexchild3: IndexChild = IndexChild()
        indexchild3.home = mOuInfos.minByOrNull {
            if (!it.start?.home.isNullOrBlank()) {
                it.start?.home?.toDouble()!!
            } else {
                0.0
            }
        }?.start?.home
        indexchild3.boundary = mOuInfos.minByOrNull {
            if (!it.start?.boundary.isNullOrBlank()) {
                it.start?.boundary?.toDouble()!!
            } else {
                0.0
            }
        }?.start?.boundary
        // boundaryName is found by a second pass with the same selector as boundary. minByOrNull
        // is deterministic, so both fields come from the same entry and the name stays paired with
        // its boundary value.
        indexchild3.boundaryName = mOuInfos.minByOrNull {
            if (!it.start?.boundary.isNullOrBlank()) {
                it.start?.boundary?.toDouble()!!
            } else {
                0.0
            }
        }?.start?.boundaryName

        indexchild3.away = mOuInfos.minByOrNull {
            if (!it.start?.away.isNullOrBlank()) {
                it.start?.away?.toDouble()!!
            } else {
                0.0
            }
        }?.start?.away
        info.start = indexchild3

        val indexchild5 = IndexChild()
        indexchild5.home = mOuInfos.minByOrNull {
            if (!it.end?.home.isNullOrBlank()) {
                it.end?.home?.toDouble()!!
            } else {
                0.0
            }
        }?.end?.home
        indexchild5.away = mOuInfos.minByOrNull {
            if (!it.end?.away.isNullOrBlank()) {
                it.end?.away?.toDouble()!!
            } else {
                0.0
            }
        }?.end?.away
        indexchild5.boundary = mOuInfos.minByOrNull {
            if (!it.end?.boundary.isNullOrBlank()) {
                it.end?.boundary?.toDouble()!!
            } else {
                0.0
            }
        }?.end?.boundary
        indexchild5.boundaryName = mOuInfos.minByOrNull {
            if (!it.end?.boundary.isNullOrBlank()) {
                it.end?.boundary?.toDouble()!!
            } else {
                0.0
            }
        }?.end?.boundaryName

        info.end = indexchild5

        val indexcild6: IndexChild = IndexChild()
        indexcild6.home = mOuInfos.minByOrNull {
            if (!it.startKelly?.home.isNullOrBlank()) {
                it.startKelly?.home?.toDouble()!!
            } else {
                0.0
            }
        }?.startKelly?.home
        indexcild6.away = mOuInfos.minByOrNull {
            if (!it.startKelly?.away.isNullOrBlank()) {
                it.startKelly?.away?.toDouble()!!
            } else {
                0.0
            }
        }?.startKelly?.away
        info.startKelly = indexcild6

        val indexcild7: IndexChild = IndexChild()
        indexcild7.home = mOuInfos.minByOrNull {
            if (!it.endKelly?.home.isNullOrBlank()) {
                it.endKelly?.home?.toDouble()!!
            } else {
                0.0
            }
        }?.endKelly?.home
        indexcild7.away = mOuInfos.minByOrNull {
            if (!it.endKelly?.away.isNullOrBlank()) {
                it.endKelly?.away?.toDouble()!!
            } else {
                0.0
            }
        }?.endKelly?.away
        info.endKelly = indexcild7

        // change is a string map with home and away set to "1", the form IndexYaInfo uses in
        // averageYaInfo too.
        val map: HashMap<String, String> = HashMap()
        map["home"] = "1"
        map["away"] = "1"
        info.change = map
        return info
    }

    /**
     * A named TypeToken subclass, so Gson receives the full List<TabChannel> type instead of an
     * erased List.
     */
    class TabChannelListType : TypeToken<List<TabChannel>>()

    //按type读取缓存的频道集合(JSON)
    fun loadChannels(type: String): List<TabChannel>? {
        /**
         * Null or blank stored text returns null before parsing; otherwise the JSON is parsed as a
         * channel list. The key is whatever the caller passes as type.
         */
        val strs = KvStore.getStore().decodeString(type)
        if (null == strs || strs.isBlank()) {
            return null
        }
        return GsonUtils.fromJson<List<TabChannel>>(strs, TabChannelListType().type)
    }

    /**
     * Clears and refills the shared matchTabs list with four tabs, each with a title, a selected
     * icon and a normal icon, then returns that same list. Tab positions follow the add order.
     */
    fun createTabEntities(context: Activity): ArrayList<CustomTabEntity> {
        matchTabs.clear()
        matchTabs.add(
                TabEntity(
                        context.resources.getString(R.string.main_homepage_home),
                        R.mipmap.main_tabs_home_select,
                        R.mipmap.main_tabs_home_normal
                )
        )

        matchTabs.add(
                TabEntity(
                        context.resources.getString(R.string.main_homepage_match),
                        R.mipmap.main_tabs_match_select,
                        R.mipmap.main_tabs_match_normal
                )
        )


        matchTabs.add(
                TabEntity(
                        context.resources.getString(R.string.main_homepage_data),
                        R.mipmap.main_tabs_data_select,
                        R.mipmap.main_tabs_data_normal
                )
        )
        matchTabs.add(
                TabEntity(
                        context.resources.getString(R.string.main_homepage_mine),
                        R.mipmap.main_tabs_mine_select,
                        R.mipmap.main_tabs_mine_normal
                )
        )

        return matchTabs
    }

    //返回值可能为null
    fun joinChannelIds(type: String): String? {
        // Joins channel ids with commas and no trailing separator: ids 3, 7 and 9 give "3,7,9".
        // null comes back when loadChannels finds nothing stored. A stored list with no entries
        // gives an empty string.
        val channels = loadChannels(type) ?: return null
        val buffer = StringBuffer()
        // The last-index check is what keeps a comma from following the final id.
        channels.forEachIndexed { index, obj ->
            if (index == channels.size - 1) {
                buffer.append(obj.id)
            } else {
                buffer.append("${obj.id},")
            }
        }
        return buffer.toString()
    }

    // ── Max-payoff summary ─────────────────────────────────────────────────────

    /** Builds the synthetic "最大值" (max) aggregate row from a list of [IndexYaInfo]. */
    fun buildMaxPayoffInfo(mOuInfos: List<IndexYaInfo>): IndexYaInfo {
        // The maximum counterpart of buildMinInfo3: for each field, the entry with the largest
        // parsed value supplies its text. The first entry wins ties, and blank or missing values
        // count as 0.0. Example: start.home "1.90", "" and "2.05" gives "2.05". An all-blank
        // column returns the first entry's text, and an empty list leaves every field null.
        val info = IndexYaInfo()
        info.isHide = true
        info.companyName = "最大值"
        info.startPayoff = mOuInfos.maxByOrNull {
            if (it.startPayoff.isNullOrBlank()) 0.0 else it.startPayoff!!.toDouble()
        }?.startPayoff
        info.endPayoff = mOuInfos.maxByOrNull {
            if (it.endPayoff.isNullOrBlank()) 0.0 else it.endPayoff!!.toDouble()
        }?.endPayoff

        val startRadio = IndexChild()
        startRadio.home = mOuInfos.maxByOrNull {
            // The !! calls run only when isNullOrBlank on the same chain was false, so the section
            // and value exist at that point.
            if (it.startRadio?.home.isNullOrBlank()) 0.0 else it.startRadio!!.home!!.toDouble()
        }?.startRadio?.home
        startRadio.away = mOuInfos.maxByOrNull {
            if (it.startRadio?.away.isNullOrBlank()) 0.0 else it.startRadio!!.away!!.toDouble()
        }?.startRadio?.away
        info.startRadio = startRadio

        val endRadio = IndexChild()
        endRadio.home = mOuInfos.maxByOrNull {
            if (it.endRadio?.home.isNullOrBlank()) 0.0 else it.endRadio!!.home!!.toDouble()
        }?.endRadio?.home
        endRadio.away = mOuInfos.maxByOrNull {
            if (it.endRadio?.away.isNullOrBlank()) 0.0 else it.endRadio!!.away!!.toDouble()
        }?.endRadio?.away
        info.endRadio = endRadio

        val start = IndexChild()
        start.home = mOuInfos.maxByOrNull {
            if (it.start?.home.isNullOrBlank()) 0.0 else it.start!!.home!!.toDouble()
        }?.start?.home
        start.boundary = mOuInfos.maxByOrNull {
            if (it.start?.boundary.isNullOrBlank()) 0.0 else it.start!!.boundary!!.toDouble()
        }?.start?.boundary
        // boundaryName reuses the boundary selector, so it comes from the same entry as boundary.
        start.boundaryName = mOuInfos.maxByOrNull {
            if (it.start?.boundary.isNullOrBlank()) 0.0 else it.start!!.boundary!!.toDouble()
        }?.start?.boundaryName
        start.away = mOuInfos.maxByOrNull {
            if (it.start?.away.isNullOrBlank()) 0.0 else it.start!!.away!!.toDouble()
        }?.start?.away
        info.start = start

        val end = IndexChild()
        end.home = mOuInfos.maxByOrNull {
            if (it.end?.home.isNullOrBlank()) 0.0 else it.end!!.home!!.toDouble()
        }?.end?.home
        end.away = mOuInfos.maxByOrNull {
            if (it.end?.away.isNullOrBlank()) 0.0 else it.end!!.away!!.toDouble()
        }?.end?.away
        end.boundary = mOuInfos.maxByOrNull {
            if (it.end?.boundary.isNullOrBlank()) 0.0 else it.end!!.boundary!!.toDouble()
        }?.end?.boundary
        end.boundaryName = mOuInfos.maxByOrNull {
            if (it.end?.boundary.isNullOrBlank()) 0.0 else it.end!!.boundary!!.toDouble()
        }?.end?.boundaryName
        info.end = end

        val startKelly = IndexChild()
        startKelly.home = mOuInfos.maxByOrNull {
            if (it.startKelly?.home.isNullOrBlank()) 0.0 else it.startKelly!!.home!!.toDouble()
        }?.startKelly?.home
        startKelly.away = mOuInfos.maxByOrNull {
            if (it.startKelly?.away.isNullOrBlank()) 0.0 else it.startKelly!!.away!!.toDouble()
        }?.startKelly?.away
        info.startKelly = startKelly

        val endKelly = IndexChild()
        endKelly.home = mOuInfos.maxByOrNull {
            if (it.endKelly?.home.isNullOrBlank()) 0.0 else it.endKelly!!.home!!.toDouble()
        }?.endKelly?.home
        endKelly.away = mOuInfos.maxByOrNull {
            if (it.endKelly?.away.isNullOrBlank()) 0.0 else it.endKelly!!.away!!.toDouble()
        }?.endKelly?.away
        info.endKelly = endKelly

        // change is a string map with only home and away, set to "1".
        val map = HashMap<String, String>()
        map["home"] = "1"
        map["away"] = "1"
        info.change = map
        return info
    }

    // Builds the minimum-value index entry: each field takes the value of the row whose parsed
    // value is smallest, with missing or blank values counted as 0.
    fun buildMinInfo(mOuInfos: List<IndexOuInfo>) = IndexOuInfo().apply {
        // Applies the same minimum rule as buildMinInfo2, over over, under and boundary. apply
        // makes the expression body return the configured IndexOuInfo. Example: start.over "2.5"
        // and "2.25" yield "2.25", but a blank value among them would win as 0.0.
        isHide = true
        companyName = "最小值"
        start = IndexChild().apply {
            over = mOuInfos.minByOrNull { info -> if (!info.start?.over.isNullOrBlank()) info.start?.over?.toDouble()!! else 0.0 }?.start?.over
            under = mOuInfos.minByOrNull { info -> if (!info.start?.under.isNullOrBlank()) info.start?.under?.toDouble()!! else 0.0 }?.start?.under
            boundary = mOuInfos.minByOrNull { info -> if (!info.start?.boundary.isNullOrBlank()) info.start?.boundary?.toDouble()!! else 0.0 }?.start?.boundary
        }
        end = IndexChild().apply {
            over = mOuInfos.minByOrNull { info -> if (!info.end?.over.isNullOrBlank()) info.end?.over?.toDouble()!! else 0.0 }?.end?.over
            under = mOuInfos.minByOrNull { info -> if (!info.end?.under.isNullOrBlank()) info.end?.under?.toDouble()!! else 0.0 }?.end?.under
            boundary = mOuInfos.minByOrNull { info -> if (!info.end?.boundary.isNullOrBlank()) info.end?.boundary?.toDouble()!! else 0.0 }?.end?.boundary
        }
        // Only over and under are set on change, matching buildMaxInfo.
        change = IndexChild().apply {
            over = "1"
            under = "1"
        }
    }
}
