package app.odds

import com.flyco.tablayout.listener.CustomTabEntity
import com.zendevo.architecture.entity.IndexChild
import com.zendevo.architecture.entity.IndexOuInfo

object IndexStatsBuilder {
    @JvmField
    val tabEntities = ArrayList<CustomTabEntity>()

    // Builds the "最小值" summary row: for each start/end value, the lowest one across all
    // records; blank values count as 0.0.
    fun buildMinInfo(mOuInfos: List<IndexOuInfo>): IndexOuInfo {
        val maxOuInfo = IndexOuInfo()
        // Hidden so this summary row is set apart from the per-company records.
        maxOuInfo.setHide(true)
        maxOuInfo.setCompanyName("最小值")

        // Start（初盘）最小
        val startCheck = IndexChild()
        // Picks the record with the lowest parsed value but keeps its raw string, so a null or
        // blank value ranks as 0.0 and can be what is returned. An empty list yields null, and a
        // non-numeric string throws NumberFormatException.
        startCheck.home = mOuInfos.minByOrNull {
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
        // Fixed at "1" in every summary row, whatever the inputs.
        chaCheck.home = "1"
        chaCheck.away = "1"
        chaCheck.draw = "1"
        maxOuInfo.change = chaCheck

        return maxOuInfo
    }
}
