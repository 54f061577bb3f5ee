/*
 * Loads and shows a standings list for the season passed in the fragment arguments. initView reads
 * the arguments and attaches an adapter to a list that the fragment keeps for later refills.
 * lazyLoad calls getTranks, which asks the activity-scoped view model for the data while showing a
 * loading state. The result goes to showTranks, which flattens the grouped rows into that list and
 * shows the optional description text.
 */
package com.zendevo.commain.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.launchWithLoadingAndCollect
import com.zendevo.architecture.base.BaseFragment
import com.zendevo.architecture.entity.SeasonInfo
import com.zendevo.architecture.entity.TrankData
import com.zendevo.commain.adapter.IntegralAdapter
import com.zendevo.commain.databinding.FragmentIntegralBinding
import com.zendevo.commain.viewmodel.MatchDataViewModel

class IntegralFragment : BaseFragment<FragmentIntegralBinding>() {

    private var recyclerView: RecyclerView? = null

    /**
     * Scoped to the host activity, so other fragments in the same activity share this instance.
     */
    private val viewModel: MatchDataViewModel by activityViewModels()

    private var adapter: IntegralAdapter? = null

    /**
     * The adapter receives this list object, and showTranks clears and refills it instead of
     * creating a new one.
     */
    private var trankList = ArrayList<TrankData.TrankInfo>()

    private var fragmentId: Int = 0

    private var seasonInfo: SeasonInfo? = null

    val matchViewModel: MatchDataViewModel
        get() = viewModel

    companion object {

        /**
         * initView reads these two keys back, so the key names must match on both sides.
         */
        fun newInstance(id: Int, seasonInfo: SeasonInfo): IntegralFragment {
            val fragment = IntegralFragment().apply {
                arguments = Bundle().apply {
                    putInt("id", id)
                    putSerializable("seasonInfo", seasonInfo)
                }
            }
            return fragment
        }

    }

    override fun initView() {
        // A fresh list is created before the adapter is built, so the adapter and the fragment
        // hold the same instance.
        trankList = ArrayList()
        arguments?.let {
            fragmentId = it.getInt("id")
            // Casting to a nullable type means a missing key gives null, and then getTranks passes
            // null ids.
            seasonInfo = it.getSerializable("seasonInfo") as SeasonInfo?
        }
        recyclerView = binding?.recyclerIntegral
        adapter = IntegralAdapter(trankList!!)
        recyclerView?.layoutManager = LinearLayoutManager(mContext)
        recyclerView?.adapter = adapter
    }

    override fun lazyLoad() {
        getTranks()
        super.lazyLoad()
    }

    private fun getTranks() {

        launchWithLoadingAndCollect({
            // If seasonInfo is null, both ids are null when they reach fetchTrank.
            val leagueId = seasonInfo?.leagueId?.toInt()
            val seasonId = seasonInfo?.seasonId?.toInt()
            matchViewModel.fetchTrank(leagueId, seasonId)
        }) {
            // Only the data callback is handled here.
            onData { showTranks(it) }
        }
    }

    private fun showTranks(data: TrankData?) {

        trankList?.clear()

        // Each map value is a group of rows. Null groups are skipped and the rest are joined in
        // map iteration order, so groups of 10 and 8 rows become one list of 18.
        data?.list?.let { map ->
            for (entry in map.entries) {
                val key = entry.key
                val value = entry.value ?: continue
                trankList?.addAll(value)
            }
        }

        data?.description?.let {
            // Turns each literal backslash-n pair into a real line break, so "A\nB" as typed text
            // shows on two lines.
            val values = it.replace("\\n", "\n")
            // The title is shown only when a description exists, and a later result without one
            // does not hide it again.
            binding?.llIntegralDescriptionTitle?.visibility = View.VISIBLE
            binding?.tvIntegralDescription?.text = values
        }

        adapter?.setList(trankList)
    }

}
