/*
 * Receives the banner list from HomeFragment's banner request, caches a non-null list through
 * IndexStatsBuilder and puts it into the fragment's banner view; null changes nothing.
 */
package com.zendevo.commain.fragment

import app.odds.IndexStatsBuilder
import com.zendevo.architecture.entity.BannerData

class BannerLoadCallback(private val fragment: HomeFragment) : (List<BannerData>?) -> Unit {

    override fun invoke(list: List<BannerData>?) {
        onBannersLoaded(list)
    }

    private fun onBannersLoaded(list: List<BannerData>?) {
        if (list != null) {
            IndexStatsBuilder.saveBanners(list)
            fragment.banner?.setDatas(list)
        }
    }
}
