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
import com.zendevo.architecture.entity.TabEntity
import com.zendevo.commain.R
import java.text.DecimalFormat
import java.util.ArrayList
import java.util.HashMap

// Builds averaged index statistics, saves and loads cached lists, and creates the tab
// entities for the index and user screens.
object IndexStatsBuilder {

    @JvmField
    val tabEntities = ArrayList<CustomTabEntity>()
    @JvmField
    val matchTabs = ArrayList<CustomTabEntity>()
    @JvmField
    val indexTabs = ArrayList<CustomTabEntity>()
    @JvmField
    val userTabs = ArrayList<CustomTabEntity>()

    /**
     * The averaged row takes its start and end values from every entry in the list, with the
     * company name set to a fixed label.
     */
    fun averageOuInfo(mOuInfos: List<IndexOuInfo>): IndexOuInfo {
        val indexOuInfo = IndexOuInfo()
        indexOuInfo.hide = true
        indexOuInfo.companyName = "平均值"
        var start = 0
        var end = 0
        var startUnder = 0
        var endUnder = 0
        var startBoundary = 0
        var endBoundary = 0
        // Entries whose start or end is null add nothing to the sums, but they still count in the
        // divisor. For example, "2.00" plus a missing value gives 200 / 2 = 100, so the result is
        // "1.00".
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

        // The change markers are always "1" and do not depend on the input list.
        val child = IndexChild()
        child.home = "1"
        child.away = "1"
        child.draw = "1"
        indexOuInfo.change = child
        return indexOuInfo
    }

    /**
     * This works like averageOuInfo, but reads the home, away and draw fields instead of over,
     * under and boundary.
     */
    fun averageEuroInfo(mOuInfos: List<IndexOuInfo>): IndexOuInfo {
        val indexOuInfo = IndexOuInfo()
        indexOuInfo.hide = true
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
     * This averages the start, end, kelly, radio and payoff values across all entries. Each sum is
     * divided by the full list size, even when an entry lacks that field.
     */
    fun averageFullInfo(mOuInfos: List<IndexOuInfo>): IndexOuInfo {
        val indexOuInfo = IndexOuInfo()
        indexOuInfo.hide = true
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
        // Payoffs are plain decimal strings. They are scaled and averaged in the same way as the
        // child fields.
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

        val startRadioChild = IndexChild()
        startRadioChild.home = formatAverageTrimmed(mOuInfos.size, sStartRadioHome)
        startRadioChild.away = formatAverageTrimmed(mOuInfos.size, sStartRadioDraw)
        startRadioChild.draw = formatAverageTrimmed(mOuInfos.size, sStartRadioAway)

        val endRadioChild = IndexChild()
        endRadioChild.home = formatAverageTrimmed(mOuInfos.size, sEndRadioHome)
        endRadioChild.away = formatAverageTrimmed(mOuInfos.size, sEndRadioDraw)
        endRadioChild.draw = formatAverageTrimmed(mOuInfos.size, sEndRadioAway)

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
        indexOuInfo.startPayoff = formatAverage(mOuInfos.size, sStartPayoff)
        indexOuInfo.endPayoff = formatAverage(mOuInfos.size, sEndPayoff)
        return indexOuInfo
    }

    /**
     * This is the handicap version. The start and end boundary values go into the startDraw and
     * endDraw sums, and back out as boundary. Kelly and radio children get only home and away, so
     * their other fields stay unset.
     */
    fun averageYaInfo(mOuInfos: List<IndexYaInfo>): IndexYaInfo {
        val indexOuInfo = IndexYaInfo()
        indexOuInfo.hide = true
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

        // The change markers here are a map with only the home and away keys, not an IndexChild.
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
        // A zero sum returns null before any division happens. So an empty list, or values that
        // cancel out to zero, never divide by zero. This also means a true average of 0.00 shows
        // as no value.
        return if (mValue != 0) {
            // This is integer division, so the fraction is truncated toward zero. For example, 3
            // entries summing to 500 give 166, which becomes "1.66".
            formatValue(mValue / size)
        } else {
            null
        }
    }

    // Like formatAverage, but drops the decimal part.
    private fun formatAverageTrimmed(size: Int, mValue: Int): String? {
        var mDouble: String? = null
        if (mValue != 0) {
            mDouble = formatValue(mValue / size)
        }
        return if (mDouble != null) {
            // Only the digits before the separator are kept. For example, a sum of 25000 over 3
            // entries gives 8333, then "83.33", then "83".
            mDouble.substring(0, mDouble.indexOf("."))
        } else {
            mDouble
        }
    }

    private fun formatValue(value: Int): String {
        // The value is in hundredths and is always printed with two decimals. For example, 5
        // becomes "0.05".
        return DecimalFormat("0.00").format(value * 1.0 / 100)
    }

    /**
     * A null match gives an empty string.
     */
    fun statusText(matchInfo: MatchInfo?): String {
        if (matchInfo == null) {
            return ""
        }
        return when (matchInfo.status) {
            // Status 0 checks only for an exact "Y". Null or any other value picks the second
            // label.
            0 -> if ("Y" == matchInfo.hasLineUp) "阵容" else "分析"
            6, 7, 20, 31, 32, 33, 34, 40, 41, 42, 50 -> "文字直播"
            100, 110, 120 -> "重要事件"
            else -> "总览"
        }
    }

    // Parses a decimal string into hundredths.
    fun toScaledInt(str: String?): Int {
        return if (str == null) 0 else (str.toDouble() * 100).toInt()
    }

    /**
     * This returns null when nothing is stored under the key or the stored string is empty.
     */
    fun loadHotMatches(): List<MatchInfo>? {
        // The key must match the one used in saveHotMatches.
        val data = KvStore.store().decodeString("homeHotMatch")
        return if (data.isNotNullOrEmpty()) {
            GsonUtils.fromJson<List<MatchInfo>>(data, object : TypeToken<List<MatchInfo>>() {}.type)
        } else null
    }

    fun saveHotMatches(list: List<MatchInfo>?) {
        // A null or empty list writes nothing, so any previously saved list stays in place.
        if (list != null && list.isNotEmpty()) {
            val data = GsonUtils.toJson(list)
            KvStore.store().encode("homeHotMatch", data)
        }
    }

    /**
     * A null or empty list leaves the earlier cache untouched.
     */
    fun saveHotNotes(list: List<HotNoteInfo>?) {
        if (list != null && list.isNotEmpty()) {
            val data = GsonUtils.toJson(list)
            // loadHotNotes reads the same key, including its lowercase "n".
            KvStore.store().encode("homeHotnote", data)
        }
    }

    /**
     * This returns null when the key is missing or holds an empty string.
     */
    fun loadHotNotes(): List<HotNoteInfo>? {
        val data = KvStore.store().decodeString("homeHotnote")
        return if (data.isNotNullOrEmpty()) {
            GsonUtils.fromJson<List<HotNoteInfo>>(data, object : TypeToken<List<HotNoteInfo>>() {}.type)
        } else null
    }

    /**
     * A null or empty list is not saved, so the last saved banners remain.
     */
    fun saveBanners(list: List<BannerData>?) {
        if (list != null && list.isNotEmpty()) {
            val data = GsonUtils.toJson(list)
            KvStore.store().encode("bannerData", data)
        }
    }

    /**
     * This returns null when nothing is stored under "bannerData".
     */
    fun loadBanners(): List<BannerData>? {
        val data = KvStore.store().decodeString("bannerData")
        return if (data.isNotNullOrEmpty()) {
            GsonUtils.fromJson<List<BannerData>>(data, object : TypeToken<List<BannerData>>() {}.type)
        } else null
    }

    /**
     * This returns the stored string exactly as saved, with no parsing. The key is the type passed
     * in.
     */
    fun loadCachedString(type: String): String? {
        return KvStore.store().decodeString(type)
    }

    /**
     * This always clears and refills the shared indexTabs list, then returns that same instance. A
     * list returned earlier therefore reflects the latest call.
     */
    fun buildIndexTabs(context: Activity): ArrayList<CustomTabEntity> {
        // Clearing first keeps repeated calls from adding duplicate tabs.
        indexTabs.clear()
        // The tab order is the order of these add calls, so reordering them reorders the tabs.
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
     * Like buildIndexTabs, this reuses the shared userTabs list. Each call clears it and adds the
     * same two tabs.
     */
    fun buildUserTeamTabs(context: Activity): ArrayList<CustomTabEntity> {
        userTabs.clear()
        userTabs.add(TabEntity("用户"))
        userTabs.add(TabEntity("球队"))
        return userTabs
    }
}
