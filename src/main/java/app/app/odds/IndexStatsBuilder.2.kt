package app.odds

import com.flyco.tablayout.listener.CustomTabEntity
import com.zendevo.architecture.entity.IndexChild
import com.zendevo.architecture.entity.IndexOuInfo

class IndexStatsBuilder {

    companion object {
        /**
         * JvmField exposes this as a plain static field to Java, so every caller shares and
         * mutates one list.
         */
        @JvmField
        val tabEntities = arrayListOf<CustomTabEntity>()
    }

    // Builds the minimum-value index entry: each field takes the value of the row whose parsed
    // value is smallest, with missing or blank values counted as 0.
    fun buildMinInfo(mOuInfos: List<IndexOuInfo>) = IndexOuInfo().apply {
        hide = true
        companyName = "最小值"
        start = IndexChild().apply {
            // An empty list leaves each field null. A blank or missing value ranks as 0, so it
            // wins over any positive value and its blank or null value is copied. Non-numeric text
            // throws NumberFormatException.
            over = mOuInfos.minByOrNull { info -> if (!info.start?.over.isNullOrBlank()) info.start?.over?.toDouble()!! else 0.0 }?.start?.over
            under = mOuInfos.minByOrNull { info -> if (!info.start?.under.isNullOrBlank()) info.start?.under?.toDouble()!! else 0.0 }?.start?.under
            boundary = mOuInfos.minByOrNull { info -> if (!info.start?.boundary.isNullOrBlank()) info.start?.boundary?.toDouble()!! else 0.0 }?.start?.boundary
        }
        end = IndexChild().apply {
            over = mOuInfos.minByOrNull { info -> if (!info.end?.over.isNullOrBlank()) info.end?.over?.toDouble()!! else 0.0 }?.end?.over
            under = mOuInfos.minByOrNull { info -> if (!info.end?.under.isNullOrBlank()) info.end?.under?.toDouble()!! else 0.0 }?.end?.under
            boundary = mOuInfos.minByOrNull { info -> if (!info.end?.boundary.isNullOrBlank()) info.end?.boundary?.toDouble()!! else 0.0 }?.end?.boundary
        }
        change = IndexChild().apply {
            over = "1"
            under = "1"
        }
    }
}
