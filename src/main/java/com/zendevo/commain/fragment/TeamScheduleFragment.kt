/*
 * Shows one team's match schedule as a list grouped under date headers, with a year label that
 * opens a season picker and a row of league tabs above it. initView reads teamId from the
 * arguments set by newInstance and wires the adapter, pinned headers, tab listener and picker;
 * lazyLoad then fetches with no season id. A non-empty response stores the seasons, builds tabs
 * from the first season on that initial load, and rebuilds the shared list in applySchedule.
 * Picking a tab or a year refetches by that league-season id, and failures or empty results show
 * an empty-state view.
 */
package com.zendevo.commain.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dialog.SeasonWheelDialog
import app.odds.IndexStatsBuilder
import app.util.launchAndCollect
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.flyco.tablayout.CommonTabLayout
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.zendevo.architecture.base.BaseFragment
import com.zendevo.architecture.entity.TeamScheduleData
import com.zendevo.architecture.entity.TeamScheduleSection
import com.zendevo.architecture.entity.TeamSeason
import com.zendevo.architecture.entity.TeamTabEntity
import com.zendevo.commain.R
import com.zendevo.commain.adapter.TeamScheduleAdapter
import com.zendevo.commain.databinding.FragmentTeamscheduleBinding
import com.zendevo.commain.viewmodel.TeamDetailsViewModel
import com.oushangfeng.pinnedsectionitemdecoration.PinnedHeaderItemDecoration

class TeamScheduleFragment : BaseFragment<FragmentTeamscheduleBinding>() {

    private var yearTv: TextView? = null
    private var tabLayout: CommonTabLayout? = null
    private var recyclerView: RecyclerView? = null
    private var wheelDialog: SeasonWheelDialog? = null
    private var adapter: TeamScheduleAdapter? = null
    /**
     * This is the same list object handed to TeamScheduleAdapter, so it is cleared and refilled in
     * place and then notifyDataSetChanged is called; assigning a new list would leave the adapter
     * showing the old one.
     */
    private var mDatas: MutableList<TeamScheduleSection>? = null

    private val viewModel: TeamDetailsViewModel by viewModels()

    /**
     * Replaced by each non-empty response; the picker's committed index is looked up in this list.
     */
    private var seasons: List<TeamSeason> = ArrayList()

    /**
     * Tab positions index into this list, so it has to be rebuilt together with setTabData to stay
     * aligned with the visible tabs.
     */
    private val tabEntities = ArrayList<CustomTabEntity>()
    private var timeSea: MutableList<String> = mutableListOf()
    private var teamId = 0

    override fun initView() {
        mDatas = ArrayList()
        arguments?.run {
            // Bundle.getInt falls back to 0 when newInstance was not used to set the argument.
            teamId = getInt("teamId")
        }
        yearTv = binding?.tvSeasonYear
        tabLayout = binding?.tabLayout
        recyclerView = binding?.recyclerView

        adapter = TeamScheduleAdapter(mDatas)
        recyclerView?.layoutManager = LinearLayoutManager(mContext)
        recyclerView?.adapter = adapter

        tabLayout?.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // A season with no leagues keeps the old tabs on screen while tabEntities is empty.
                val data = tabEntities.getOrNull(position) as? TeamTabEntity ?: return
                loadSchedule(data.titleId)
            }

            override fun onTabReselect(position: Int) {
            }
        })

        recyclerView?.addItemDecoration(
            PinnedHeaderItemDecoration.Builder(-99)
                .enableDivider(false)
                .create()
        )
        adapter?.setOnItemChildClickListener { baseAdapter, view, position ->
            onItemChildClick(baseAdapter, view, position)
        }

        initSeasonPicker()
    }

    override fun lazyLoad() {
        loadSchedule()
        super.lazyLoad()
    }

    private fun loadSchedule(seasonId: String? = null) {
        launchAndCollect({
            viewModel.fetchSchedule(teamId, seasonId)
        }) {
            onSuccess {
                // A null response counts as empty too; this branch leaves seasons, tabs and the
                // header row as they were.
                if (it?.schedule.isNullOrEmpty()) {
                    mDatas?.clear()
                    adapter?.notifyDataSetChanged()
                    adapter?.setEmptyView(createEmptyView())
                } else {
                    binding?.llHeader?.visibility = View.VISIBLE
                    it?.seasons?.run {
                        seasons = this
                    }
                    // No season chosen yet: show the leagues of the first season
                    if (seasonId == null || seasonId.isBlank()) {
                        applySeason(it?.seasons?.firstOrNull())
                    }
                    applySchedule(it)
                }
            }
            onEmpty {
                adapter?.setEmptyView(createEmptyView())
            }
            // Every failure path only sets the empty view and keeps whatever entries mDatas
            // already holds.
            onError { code, message ->
                adapter?.setEmptyView(createEmptyView())
            }
            onThrowable {
                adapter?.setEmptyView(createEmptyView())
            }
        }
    }

    /**
     * Builds one tab per league of the season, titled with its leagueName and keyed by its
     * leagueSeasonId.
     */
    private fun applySeason(seasion: TeamSeason?) {
        tabEntities.clear()
        yearTv?.text = seasion?.year
        seasion?.list?.forEach {
            val data = TeamTabEntity(it.leagueName, it.leagueSeasonId)
            tabEntities.add(data)
        }
        if (tabEntities.isNotEmpty()) {
            tabLayout?.setTabData(tabEntities)
        }
    }

    private fun initSeasonPicker() {
        wheelDialog = SeasonWheelDialog.create(mContext, 1, object : SeasonWheelDialog.CommitListener {
            override fun onCommit(index: Int) {
                // Guards against an index past the end, e.g. index 3 with three seasons is
                // ignored.
                if (seasons.size > index) {
                    yearTv?.text = seasons[index].year
                    // Selecting tab 0 before rebuilding keeps the highlighted tab in line with the
                    // first league loaded below; a season with no leagues loads nothing.
                    tabLayout?.currentTab = 0
                    applySeason(seasons[index])
                    val data = tabEntities.firstOrNull() as? TeamTabEntity
                    data?.let { loadSchedule(it.titleId) }
                }
            }
        })
        yearTv?.setOnLazyClickListener {
            if (seasons.size > 0) {
                // Rebuilt on every click; seasons with a null year are skipped.
                timeSea.clear()
                seasons.forEach {
                    it.year?.let { timeSea.add(it) }
                }
                // Preselects the wheel entry equal to the year currently shown in the label.
                wheelDialog?.setDataAndSelectTitle(timeSea, it.text.toString())
                wheelDialog?.show()
            }
        }
    }

    private fun applySchedule(schedule: TeamScheduleData?) {
        mDatas?.clear()
        schedule?.schedule?.forEach {
            // Each date becomes a header section followed by one section per match, e.g. two dates
            // with 3 and 2 matches give 7 entries.
            mDatas?.add(TeamScheduleSection(true, it.matchDate))
            it.list?.forEach { item ->
                mDatas?.add(TeamScheduleSection(item))
            }
        }
        adapter?.notifyDataSetChanged()
        // If the adapter returns no position for currentDate, the list stays where it is.
        val position = adapter?.findPositionByDate(schedule?.currentDate)
        val lm = recyclerView?.layoutManager as LinearLayoutManager
        position?.let {
            lm.scrollToPositionWithOffset(it, 0)
        }
    }

    private fun onItemChildClick(
        baseAdapter: BaseQuickAdapter<*, *>,
        view: View,
        i: Int,
    ) {
        when (view.id) {
            R.id.ll_item_schedule -> {
                // A null item still navigates, passing a null matchId.
                val item = adapter?.getItem(i)
                ARouter.getInstance().build("/module_main/ItemDetails")
                    .withString("matchId", item?.matchInfos?.matchId)
                    .withString("mChildStr", IndexStatsBuilder.statusText(item?.matchInfos))
                    .withInt("sportId", 1).navigation()
            }
        }
    }

    private fun createEmptyView(): View {
        // Inflated against recyclerView for layout params without attaching; a fresh view is
        // created on each call.
        val view = layoutInflater.inflate(R.layout.recycler_emptyview_layout, recyclerView, false)
        val textView = view.findViewById<TextView>(R.id.tv_emptview_msg)
        textView.text = "暂无数据"
        return view
    }

    companion object {
        /**
         * Stores teamId under the same "teamId" key that initView reads.
         */
        fun newInstance(teamId: Int): TeamScheduleFragment {
            val args = Bundle()
            args.putInt("teamId", teamId)
            val fragment = TeamScheduleFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
