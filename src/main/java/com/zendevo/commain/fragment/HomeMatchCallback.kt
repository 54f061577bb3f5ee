/*
 * Applies a fetched home match payload to HomeFragment. An empty or absent module list clears the
 * header and the homeHotMatch store entry. Otherwise each module typed hotMatchs is cached through
 * IndexStatsBuilder, and its list becomes the fragment's shared matches. A null payload changes
 * nothing.
 */
package com.zendevo.commain.fragment

import app.odds.IndexStatsBuilder
import app.util.KvStore
import com.zendevo.architecture.entity.HomeMatchData

class HomeMatchCallback(private val fragment: HomeFragment) : (HomeMatchData?) -> Unit {

    override fun invoke(data: HomeMatchData?) {
        onHomeMatchLoaded(data)
    }

    private fun onHomeMatchLoaded(data: HomeMatchData?) {
        if (data != null) {
            val modules = data.module
            if (modules == null || modules.isEmpty()) {
                fragment.matches?.clear()
                fragment.headerAdapter?.setList(fragment.matches)
                KvStore.remove("homeHotMatch")
            } else {
                for (module in modules) {
                    if (module.type == "hotMatchs") {
                        IndexStatsBuilder.saveHotMatches(module.list)
                        fragment.matches?.clear()
                        // With several hotMatchs modules, the last one's list stays in matches.
                        fragment.matches = module.list
                        fragment.headerAdapter?.setList(fragment.matches)
                    }
                }
            }
        }
    }
}
