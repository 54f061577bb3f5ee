/*
 * Shows a season's transfer data as vertical tabs, one tab and one child page per entry returned
 * for the season passed in through the arguments. initView restores the arguments, and lazyLoad
 * then asks the activity-scoped view model for the list. On success the empty view is hidden and
 * the pager is rebuilt. On error an empty state appears whose retry button runs the same load
 * again.
 */
package com.zendevo.commain.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.util.launchAndCollect
import com.zendevo.architecture.base.BaseFragment
import com.zendevo.architecture.entity.SeasonInfo
import com.zendevo.architecture.entity.TransferInfo
import com.zendevo.commain.R
import com.zendevo.commain.adapter.PlayerPageAdapter
import com.zendevo.commain.databinding.FragmentTransferBinding
import com.zendevo.commain.viewmodel.MatchDataViewModel
import q.rorbin.verticaltablayout.VerticalTabLayout
import q.rorbin.verticaltablayout.widget.TabView

class TransferFragment : BaseFragment<FragmentTransferBinding>() {
    private var seasonInfo: SeasonInfo? = null
    private var itemId: Int = 0
    /**
     * Scoped to the host activity, so this view model instance is shared with other fragments of
     * that activity.
     */
    private val matchViewModel: MatchDataViewModel by activityViewModels()
    private var pagerAdapter: PlayerPageAdapter? = null

    override fun initView() {

        arguments?.let {
            itemId = it.getInt("id")
            // If seasonInfo stays null, loadTransfers passes null for both league and season ids.
            seasonInfo = it.getSerializable("seasonInfo") as SeasonInfo?
        }
    }

    override fun lazyLoad() {
        loadTransfers()
        super.lazyLoad()
    }

    fun showEmptyState() {
        binding?.emptyView?.llEmpty?.visibility = View.VISIBLE
        binding?.emptyView?.tvEmpty?.text = "网络不给力～"
        binding?.emptyView?.imgEmpty?.setImageResource(R.mipmap.main_emptyview_wife_bg)
        binding?.emptyView?.tvRetry?.apply {
            this.visibility = View.VISIBLE
            // Retry reruns the full load; a later success hides this view again.
            this.setOnLazyClickListener {
                loadTransfers()
            }
        }
    }

    private fun loadTransfers() {
        launchAndCollect({
            matchViewModel.fetchTransferList(
                seasonInfo?.leagueId?.toInt(),
                seasonInfo?.seasonId?.toInt()
            )
        }) {
            onSuccess {
                // Hidden explicitly because an earlier failed load may have left the empty view
                // showing.
                binding?.emptyView?.llEmpty?.visibility = View.GONE
                showTransfers(it)
            }
            onError {
                showEmptyState()
            }
        }
    }

    /**
     * The two lists are filled in step, so tab i's title belongs to page i. A null list yields an
     * adapter with no pages.
     */
    private fun showTransfers(transferList: List<TransferInfo>?) {
        val data = ArrayList<String>()
        val fragments = ArrayList<Fragment>()
        if (transferList != null) {
            for (item in transferList) {
                data.add(item.name.toString())
                fragments.add(TransferListFragment.newInstance(item, seasonInfo))
            }
        }
        // Uses childFragmentManager because the pages are nested inside this fragment; each load
        // replaces the previous adapter.
        pagerAdapter = PlayerPageAdapter(childFragmentManager, fragments, data)
        binding?.viewPager?.adapter = pagerAdapter
        binding?.tabLayout?.setupWithViewPager(binding?.viewPager)
        // Keeps up to ten pages on each side of the current one alive, so switching tabs doesn't
        // recreate them.
        binding?.viewPager?.offscreenPageLimit = 10
        binding?.tabLayout?.setTabSelected(0)
        binding?.tabLayout?.addOnTabSelectedListener(object :
            VerticalTabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabView?, position: Int) {
            }

            override fun onTabReselected(tab: TabView?, position: Int) {
            }
        })
    }

    companion object {
        /**
         * The keys written here must match the ones initView reads back.
         */
        fun newInstance(id: Int, seasonInfo: SeasonInfo): TransferFragment {
            val fragment = TransferFragment()
            val bundle = Bundle()
            bundle.putInt("id", id)
            bundle.putSerializable("seasonInfo", seasonInfo)
            fragment.arguments = bundle
            return fragment
        }
    }
}
