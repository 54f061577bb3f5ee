package app.odds

import com.flyco.tablayout.listener.CustomTabEntity
import com.zendevo.architecture.entity.IndexChild
import com.zendevo.architecture.entity.IndexYaInfo

object IndexStatsBuilder {

    @JvmField
    val tabEntities = ArrayList<CustomTabEntity>()

    // ── Max-payoff summary ─────────────────────────────────────────────────────

    /** Builds the synthetic "最大值" (max) aggregate row from a list of [IndexYaInfo]. */
    fun buildMaxPayoffInfo(mOuInfos: List<IndexYaInfo>): IndexYaInfo {
        val info = IndexYaInfo()
        info.hide = true
        info.companyName = "最大值"
        info.startPayoff = mOuInfos.maxByOrNull {
            if (it.startPayoff.isNullOrBlank()) 0.0 else it.startPayoff!!.toDouble()
        }?.startPayoff
        info.endPayoff = mOuInfos.maxByOrNull {
            if (it.endPayoff.isNullOrBlank()) 0.0 else it.endPayoff!!.toDouble()
        }?.endPayoff

        val startRadio = IndexChild()
        startRadio.home = mOuInfos.maxByOrNull {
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
        // This uses the same boundary key as the line above, so boundaryName always comes from the
        // entry that holds the maximum boundary. On ties, maxByOrNull keeps the first such entry.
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
        // This uses the same key as end.boundary, so the name stays paired with that value.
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

        // Both sides are set to "1" whatever the inputs hold.
        val map = HashMap<String, String>()
        map["home"] = "1"
        map["away"] = "1"
        info.change = map
        return info
    }
}
