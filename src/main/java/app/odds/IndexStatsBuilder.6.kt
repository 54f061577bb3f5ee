package app.odds

import com.flyco.tablayout.listener.CustomTabEntity
import com.zendevo.architecture.entity.IndexChild
import com.zendevo.architecture.entity.IndexYaInfo

// Builds summary records from lists of index entries.
object IndexStatsBuilder {

    /**
     * Builds a synthetic "最小值" summary row (reuses IndexYaInfo).
     * Blank values count as 0.0 when looking for the smallest entry.
     */
    fun buildMinInfo3(mOuInfos: List<IndexYaInfo>): IndexYaInfo {
        // An empty list makes every minByOrNull return null. The row then has only its name, hide
        // flag and change map, with empty child objects.
        val info = IndexYaInfo()
        info.isHide = true
        info.companyName = "最小值"

        // Each field takes its minimum separately, so the row can mix values from different
        // entries. Because a blank counts as 0.0, an entry with a blank field beats any positive
        // value and its blank or null string is copied. For example, with "1.9", "" and "2.1" the
        // result is "", not "1.9".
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
        // The name is taken from whichever entry has the smallest start boundary, so it belongs
        // with the boundary chosen above. Ties go to the first such entry in the list.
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
        // This picks by the smallest end boundary, the same rule as above, so the name matches the
        // chosen end boundary.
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

        val map: HashMap<String, String> = HashMap()
        map["home"] = "1"
        map["away"] = "1"
        info.change = map
        return info
    }

    @JvmField
    val tabEntities = ArrayList<CustomTabEntity>()
}
