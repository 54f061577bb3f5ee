/*
 * Hosts four live-match child pages in a ViewPager kept in step with a tab bar, and loads the
 * match's live info into the activity-scoped LiveInfoViewModel that the child pages observe.
 * Arguments are read before initTabs runs, because every child is created with matchId. Loading
 * happens on lazyLoad and again on each foreground event, and each successful result is posted to
 * viewModel.liveInfo.
 */
package com.zendevo.commain.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import app.odds.IndexStatsBuilder
import app.util.launchWithLoadingAndCollect
import com.flyco.tablayout.listener.OnTabSelectListener
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zendevo.architecture.base.BaseFragment
import com.zendevo.commain.adapter.MatchTabAdapter
import com.zendevo.commain.databinding.FragmentLiveBinding
import com.zendevo.commain.viewmodel.LiveInfoViewModel

class LiveFragment : BaseFragment<FragmentLiveBinding>() {
    companion object {

        fun newInstance(matchId: String?, sportId: Int, mChildTab: Int): LiveFragment {
            val fragment =
                LiveFragment()
            val bundle = Bundle()
            bundle.putString("matchId", matchId)
            bundle.putInt("sportId", sportId)
            bundle.putInt("mChildTab", mChildTab)
            fragment.arguments = bundle
            return fragment
        }

    }


    private val viewModel: LiveInfoViewModel by activityViewModels()

    private var matchId: String? = null

    private var sportId: Int? = null

    private var childTab: Int = 0

    private lateinit var mainAdapter: MatchTabAdapter

    private val fragments: ArrayList<Fragment> = arrayListOf()

    override fun initView() {
        arguments?.let {
            matchId = it.getString("matchId")
            // getInt returns 0 when the key is missing, so sportId is never null after this block
            // runs with arguments present.
            sportId = it.getInt("sportId")
            childTab = it.getInt("mChildTab")
        }
        initTabs()
        // Being sticky, an earlier foreground event fires loadLiveInfo right at subscription, in
        // addition to the load from lazyLoad.
        LiveEventBus.get("tag_foreground_item", String::class.java)
            .observeSticky(this, Observer {
                loadLiveInfo()
            })
    }

    override fun lazyLoad() {
        loadLiveInfo()
        super.lazyLoad()
    }

    private fun loadLiveInfo() {
        launchWithLoadingAndCollect({
            // matchId is parsed with toInt, so a null matchId passes null, while non-numeric text
            // throws NumberFormatException.
            viewModel.getLiveInfo(matchId?.toInt(),sportId)
        }){
            onSuccess { liveInfoData ->
                liveInfoData?.let { viewModel.liveInfo.postValue(it) }
            }
        }
    }

    private fun initTabs() {
        // Insertion order fixes the page indexes 0 to 3 that the tab bar positions and the
        // childTab check below rely on.
        fragments.add(LiveDetalisFragment.newInstance(matchId))
        fragments.add(LiveEventFragment.newInstance(matchId))
        fragments.add(LiveStatisticsFragment.newInstance(matchId))
        fragments.add(LivePlayerFragment.newInstance(matchId))
        mainAdapter = MatchTabAdapter(childFragmentManager, fragments)
        binding?.vpLive?.adapter = mainAdapter
        binding?.vpLive?.setScroll(false)
        // With four pages, a limit of 3 keeps every page alive alongside the current one, so all
        // children stay attached and keep their observers.
        binding?.vpLive?.offscreenPageLimit = 3
        binding?.vpLive?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Swipes are turned off, so pages change through currentItem; this keeps the tab
            // highlight matching the shown page.
            override fun onPageSelected(position: Int) {
                binding?.commontabLive?.setCurrentTab(position)
            }
        })
        binding?.commontabLive?.setTabData(IndexStatsBuilder.buildTabs(mContext))
        binding?.commontabLive?.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabReselect(position: Int) {
                binding?.vpLive?.currentItem = position
            }

            override fun onTabSelect(position: Int) {
                binding?.vpLive?.currentItem = position
            }
        })
        // childTab 11 opens page 1, the LiveEventFragment; every other value, including the
        // default 0, opens page 0.
        if (childTab == 11) {
            binding?.vpLive?.currentItem = 1
        } else {
            binding?.vpLive?.currentItem = 0
        }
    }
}
