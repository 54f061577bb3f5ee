package app.odds

import com.flyco.tablayout.listener.CustomTabEntity
import com.zendevo.architecture.entity.IndexChild
import com.zendevo.architecture.entity.IndexOuInfo

// Builds the minimum-value record from a list of odds entries,
// taking the smallest payoff, radio, odds and Kelly values for each field.
// Blank or missing values count as 0.0 when comparing.
object IndexStatsBuilder {
    /**
     * This list lives on an object, so every caller in the process shares one instance.
     */
    @JvmField
    val tabEntities: ArrayList<CustomTabEntity> = ArrayList()

    fun buildMinValueInfo(mOuInfos: List<IndexOuInfo>): IndexOuInfo {
        val ouInfo = IndexOuInfo()
        ouInfo.hide = true
        ouInfo.companyName = "最小值"

        //  start payoff
        ouInfo.startPayoff = mOuInfos.minByOrNull { it.startPayoff?.takeIf { it.isNotBlank() }?.toDouble() ?: 0.0 }?.startPayoff

        //   end payoff
        ouInfo.endPayoff = mOuInfos.minByOrNull { it.endPayoff?.takeIf { it.isNotBlank() }?.toDouble() ?: 0.0 }?.endPayoff


        // Home, away and draw are each minimized separately, so the three values can come from
        // different entries.
        val startRadioChild = IndexChild()
        // A null or blank value counts as 0.0, so it beats any positive value. For "1.9", "" and
        // "2.1" the result is "", not "1.9".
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

        // Change is always "1" on every side and does not depend on the inputs.
        val changeChild = IndexChild()
        changeChild.home = "1"
        changeChild.away = "1"
        changeChild.draw = "1"
        ouInfo.change = changeChild

        return ouInfo
    }
}
