/*
 * Shows a two-tab pager of odds details for one match. newInstance packs the arguments, initView
 * unpacks them into fields, and lazyLoad builds the tabs, so the tab pages see whatever initView
 * stored. Listeners keep the ViewPager and the tab strip in step in both directions. Each tap on a
 * tab also logs an analytics event.
 */
package com.zendevo.commain.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.zendevo.architecture.base.BaseFragment
import com.zendevo.architecture.entity.IndexOuInfo
import com.zendevo.commain.adapter.MatchTabAdapter
import com.zendevo.commain.databinding.FragmentYadetailsBinding
import com.zendevo.architecture.entity.TabEntity
import app.util.EventLogger

class OuDetailsFragment : BaseFragment<FragmentYadetailsBinding>() {

    companion object {

        /**
         * The keys written here must match the ones initView reads, and indexOuInfo is stored as a
         * Serializable.
         */
        fun newInstance(
            matchId: String?,
            sportId: Int,
            indexOuInfo: IndexOuInfo?,
            status: Int
        ): OuDetailsFragment {
            val fragment = OuDetailsFragment()
            val bundle = Bundle()
            bundle.putString("matchId", matchId)
            bundle.putInt("sportId", sportId)
            bundle.putSerializable("index", indexOuInfo)
            bundle.putInt("status", status)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * The titles and pages are parallel lists: index i in each describes the same tab, and both
     * listeners rely on that.
     */
    private var tabEntities = ArrayList<CustomTabEntity>()
    private val fragments = ArrayList<Fragment>()
    private var matchId: String? = null
    private var sportId: Int = 0
    private var indexInfo: IndexOuInfo? = null
    private var status = 0
    private var adapter: MatchTabAdapter? = null

    override fun initView() {
        // With no arguments, the fields keep their defaults: null id and info, zero sport and
        // status.
        arguments?.let {
            matchId = it.getString("matchId")
            sportId = it.getInt("sportId")
            // The nullable cast means a missing entry gives null instead of throwing.
            indexInfo = it.getSerializable("index") as IndexOuInfo?
            status = it.getInt("status")
        }
    }

    override fun lazyLoad() {
        // The tabs and pages are built before the base class finishes its lazy load.
        setupTabs()
        super.lazyLoad()
    }

    fun setupTabs() {
        // Clearing both lists first stops a repeated call from appending duplicate tabs and pages.
        tabEntities.clear()
        fragments.clear()
        tabEntities.add(TabEntity("指数变化"))
        tabEntities.add(TabEntity("历史同赔"))
        fragments.add(OuChangFragment.newInstance(matchId, sportId, indexInfo, status))
        // The second page gets the company id from the index info (null when there is no info) and
        // a fixed 1.
        fragments.add(
            DiskFragment.newInstance(
                matchId,
                sportId,
                indexInfo?.companyId,
                1
            )
        )
        // The child fragment manager owns the pages, which ties them to this fragment's lifecycle.
        adapter = MatchTabAdapter(childFragmentManager, fragments)
        binding?.viewPager?.adapter = adapter
        binding?.viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // A swipe moves the tab indicator to the page now shown.
            override fun onPageSelected(position: Int) {
                binding?.tabLayout?.currentTab = position
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        binding?.tabLayout?.setTabData(tabEntities)
        // A tap drives the pager. Selecting and reselecting log the same event for positions 0 and
        // 1, and any other position logs nothing.
        binding?.tabLayout?.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                binding?.viewPager?.currentItem = position
                when (position) {
                    0 -> {
                        EventLogger.trackSingleValue("oddsDetail", "切换指数变化")
                    }
                    1 -> {
                        EventLogger.trackSingleValue("oddsDetail", "切换历史同赔")
                    }
                }
            }

            override fun onTabReselect(position: Int) {
                binding?.viewPager?.currentItem = position
                when (position) {
                    0 -> {
                        EventLogger.trackSingleValue("oddsDetail", "切换指数变化")
                    }
                    1 -> {
                        EventLogger.trackSingleValue("oddsDetail", "切换历史同赔")
                    }
                }
            }
        })
    }

}
