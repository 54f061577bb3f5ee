/*
 * Receives possibly null live data and ignores null; otherwise the fragment applies the data, then
 * refreshes its header, event list, text live and player statistics.
 */
package com.zendevo.commain.fragment

import com.zendevo.architecture.entity.LiveInfo

private class LiveInfoCallback(
    private val fragment: NewLiveFragment,
) : (LiveInfo?) -> Unit {

    override fun invoke(liveInfo: LiveInfo?) {
        if (liveInfo != null) {
            fragment.applyLiveInfo(liveInfo)
            fragment.refreshHeader()
            fragment.refreshEventList()
            fragment.refreshTextLive()
            fragment.refreshPlayerStatistics()
        }
    }
}
