/*
 * Shows five odds pages for one match in a ViewPager and keeps a tab bar in step with it.
 * `initView` reads `matchId` and `sportId` from the arguments set by `newInstance`. `lazyLoad`
 * then builds the child fragments, the adapter and the listeners. The pager and the tabs update
 * each other by position, so tab `i` shows `fragments[i]`.
 */
package com.zendevo.commain.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.flyco.tablayout.listener.OnTabSelectListener
import com.zendevo.architecture.base.BaseFragment
import com.zendevo.commain.adapter.MatchTabAdapter
import com.zendevo.commain.databinding.FragmentIndexBinding
import app.odds.IndexStatsBuilder
import app.util.EventLogger

class IndexFragment : BaseFragment<FragmentIndexBinding>() {

    private var sportId: Int = 0
    private var matchId: String? = null
    /**
     * Index order is the page order the tabs select by position.
     */
    private val fragments = ArrayList<Fragment>()
    private lateinit var mainAdapter: MatchTabAdapter

    override fun initView() {
        arguments?.let {
            matchId = it.getString("matchId")
            sportId = it.getInt("sportId")
        }
    }

    override fun lazyLoad() {
        fragments.add(OuIndexFragment.newInstance(matchId,sportId))
        fragments.add(YaIndexFragment.newInstance(matchId,sportId))
        fragments.add(LetIndexFragment.newInstance(matchId,sportId))
        fragments.add(BigIndexFragment.newInstance(matchId,sportId))
        // This page is built from `matchId` alone, without `sportId`.
        fragments.add(ExchangeFragment.newInstance(matchId))

        mainAdapter = MatchTabAdapter(childFragmentManager, fragments)
        binding?.vpIndex?.adapter = mainAdapter
        binding?.vpIndex?.setScroll(false)
        // With five pages, a limit of 4 keeps every created page alive, since any page is at most
        // four positions away from any other.
        binding?.vpIndex?.offscreenPageLimit = 4

        binding?.vpIndex?.addOnPageChangeListener(object :
            androidx.viewpager.widget.ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                // Moves the tab indicator when the page changes.
                binding?.commontabIndex?.currentTab = position
            }
        })

        binding?.commontabIndex?.setTabData(IndexStatsBuilder.buildIndexTabs(mContext))
        binding?.commontabIndex?.setOnTabSelectListener(object : OnTabSelectListener {
            // Reselecting the current tab does the same as selecting it, so the position is set
            // again and logged again.
            override fun onTabReselect(position: Int) {
                binding?.vpIndex?.currentItem = position
                EventLogger.switchMatchOddsType(position)
            }

            override fun onTabSelect(position: Int) {
                binding?.vpIndex?.currentItem = position
                EventLogger.switchMatchOddsType(position)
            }
        })

        super.lazyLoad()
    }

    companion object {
        /**
         * The values go into the arguments bundle so `initView` can read them back after the
         * fragment is recreated; a missing `sportId` reads as 0 there.
         */
        fun newInstance(matchId: String?, sportId: Int): IndexFragment {
            val fragment = IndexFragment()
            val args = Bundle()
            args.putString("matchId", matchId)
            args.putInt("sportId", sportId)
            fragment.arguments = args
            return fragment
        }
    }
}
