package app.odds

import android.app.Activity
import com.flyco.tablayout.listener.CustomTabEntity
import com.zendevo.architecture.entity.IndexChild
import com.zendevo.architecture.entity.IndexOuInfo
import com.zendevo.architecture.entity.TabEntity
import com.zendevo.commain.R

// Holds the shared tab list, the helpers that turn a match status code into display text
// and a category value, the tab builder for the match live page, and the builder for the
// maximum-value index row.
object IndexStatsBuilder {
    /**
     * Shared tab list, cleared and refilled by [buildTabs].
     */
    @JvmField
    val tabEntities: ArrayList<CustomTabEntity> = arrayListOf()

    fun buildMaxInfo(mOuInfos: List<IndexOuInfo>): IndexOuInfo {
        // Picks the entry whose selected value is the largest number (blank counts as 0)
        // and returns that entry's original text.
        fun value(selector: (IndexOuInfo) -> String?): String? {
            return mOuInfos.maxByOrNull {
                val v = selector(it)
                if (!v.isNullOrBlank()) v.toDouble() else 0.0
            }?.let(selector)
        }

        val maxInfo = IndexOuInfo()
        maxInfo.isHide = true
        maxInfo.companyName = "最大值"
        // Each field is picked on its own, so over, under and boundary may come from different
        // entries, e.g. over 2.1 from one and under 1.9 from another.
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
        // Change values are fixed at "1", not taken from the list.
        maxInfo.change = IndexChild().also { c ->
            c.over = "1"
            c.under = "1"
        }
        return maxInfo
    }

    /**
     * Returns the shared tabEntities instance itself, so a list kept from an earlier call is
     * cleared and refilled as well.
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
     * Null and unlisted codes give an empty string. Codes 32 and 34 share one text, as do 40 to
     * 42.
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
     * 10 marks in-play codes and 11 finished ones. Null, unlisted codes and 60 to 92 all fall to
     * 0, the same as not started.
     */
    fun statusCategory(status: Int?): Int {
        return when (status) {
            0 -> return 0
            6, 7, 20, 31, 32, 33, 34, 40, 41, 42, 50 -> return 10
            100, 110, 120 -> return 11
            else -> return 0
        }
    }
}
