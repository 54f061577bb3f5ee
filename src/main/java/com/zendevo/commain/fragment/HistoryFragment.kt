/*
 * Shows a match's history as a list of titled sections built from one server response. The match
 * id and sport id travel in the fragment arguments and are read back in initView, which also hands
 * the shared entries list to the adapter. lazyLoad calls getHistory, which rebuilds that list in
 * place and refreshes the whole adapter. getFilterHistory later reloads only one row's match list,
 * so it needs a loaded list and a valid row index.
 */
package com.zendevo.commain.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.launchAndCollect
import app.util.launchWithLoadingAndCollect
import com.zendevo.architecture.base.BaseFragment
import com.zendevo.architecture.entity.HistoryInfo
import com.zendevo.architecture.entity.HistoryMultiEntity
import com.zendevo.commain.adapter.history.HistoryMulitAdapter
import com.zendevo.commain.databinding.FragmentHistoryBinding
import com.zendevo.commain.viewmodel.MatchHistoryViewModel

class HistoryFragment : BaseFragment<FragmentHistoryBinding>() {
    companion object {
        /**
         * The keys written here must match the ones read in initView; a null matchId is stored as
         * is.
         */
        fun newInstance(matchId: String?, sportId: Int): HistoryFragment {
            val fragment = HistoryFragment()
            val bundle = Bundle()
            bundle.putString("matchId", matchId)
            bundle.putInt("sportId", sportId)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var recyclerView: RecyclerView? = null
    private var adapter: HistoryMulitAdapter? = null
    private var matchId: String? = null
    private var sportId: Int = 0
    private val viewModel: MatchHistoryViewModel by viewModels()
    /**
     * The adapter holds this same list instance, so it is always changed in place and never
     * replaced.
     */
    private val entries by lazy { mutableListOf<HistoryMultiEntity>() }

    override fun initView() {
        arguments?.apply {
            matchId = getString("matchId")
            sportId = getInt("sportId")
        }
        recyclerView = binding?.recyclerHistory
        recyclerView?.layoutManager = LinearLayoutManager(mContext)
        adapter = HistoryMulitAdapter(entries, this)
        recyclerView?.adapter = adapter
    }


    override fun lazyLoad() {
        getHistory()
        super.lazyLoad()
    }

    /**
     * Sections are appended in a fixed order and each appears only when its data is non-null,
     * except the last, which is always added. For example, a response with only home and away
     * gives three entries: two of type 2, then type 5.
     */
    private fun buildEntries(info: HistoryInfo) {
        entries.clear()
        // One ranking row is enough for the section to appear.
        if (info.homeRank?.homeAway != null || info.awayRank?.homeAway != null) {
            entries.add(
                HistoryMultiEntity(
                    "赛前积分",
                    1,
                    info.matchInfo,
                    info.homeRank,
                    info.awayRank,
                    info.matchInfo?.leagueType
                )
            )
        }
        info.home?.let {
            entries.add(
                HistoryMultiEntity(
                    "近期战绩", 2, info.matchInfo, it
                )
            )
        }
        // The trailing tag sets this entry apart from the other type 2 entries.
        info.away?.let {
            entries.add(
                HistoryMultiEntity(
                    "近期战绩", 2, info.matchInfo, it, "away"
                )
            )
        }
        info.vsHome?.let {
            entries.add(
                HistoryMultiEntity(
                    "两队交锋", 2, info.matchInfo, it, "vsHome"
                )
            )
        }
        info.grade?.let {
            entries.add(
                HistoryMultiEntity(
                    "战绩特征", 3, info.matchInfo, it
                )
            )
        }
        info.homeFuture?.let {
            // A null matchInfo makes the template print "null" in the title.
            entries.add(
                HistoryMultiEntity(
                    "${info.matchInfo?.homeName}未来比赛", 4, info.matchInfo, it
                )
            )
        }
        info.awayFuture?.let {
            entries.add(
                HistoryMultiEntity(
                    "${info.matchInfo?.awayName}未来比赛", 4, info.matchInfo, it, "away"
                )
            )
        }
        entries.add(
            HistoryMultiEntity(
                "顶尖球员", 5, info.topPlayer
            )
        )
        // The whole list may have changed, so every row is redrawn.
        adapter?.notifyDataSetChanged()
    }

    fun getFilterHistory(
        leagueId: String?,
        homeTeamId: Int,
        awayTeamId: Int,
        changeTeamID: Int,
        position: Int
    ) {
        launchAndCollect({
            viewModel.getFilterHistory(
                matchId?.toInt(),
                sportId,
                leagueId,
                homeTeamId,
                awayTeamId,
                changeTeamID
            )
        }) {
            onSuccess {
                // Only this entry's matches are replaced, and the other rows stay as they are.
                entries[position].matchList = it
                adapter?.notifyItemChanged(position)
            }
        }
    }

    fun getHistory() {
        launchWithLoadingAndCollect({
            viewModel.getHistory(
                matchId?.toInt(),
                sportId
            )
        }) {
            onSuccess {
                // A null result leaves the current list untouched.
                it?.apply {
                    buildEntries(this)
                }
            }
        }
    }

    /**
     * This is 0 until initView has run, and also when the argument is absent.
     */
    fun currentSportId(): Int = sportId

}
