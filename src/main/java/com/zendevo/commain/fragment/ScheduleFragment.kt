/*
 * Shows one season's match schedule as a flat list of round headers and match rows, with a round
 * label that follows scrolling and a wheel picker for jumping between rounds. Data comes from the
 * activity-scoped view model on lazy load, pull-to-refresh or the empty view's retry button.
 * onScheduleLoaded flattens the response into sections, scrolls to the current round and refills
 * the picker's names. Scrolling and picker commits both write stageRound, which preselects the
 * picker the next time it opens. Every failure path clears the list and swaps in an empty view.
 */
package com.zendevo.commain.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dialog.SeasonWheelDialog
import app.odds.IndexStatsBuilder
import app.util.launchAndCollect
import com.alibaba.android.arouter.launcher.ARouter
import com.zendevo.architecture.base.BaseFragment
import com.zendevo.architecture.entity.ScheduleData
import com.zendevo.architecture.entity.ScheduleInfoSection
import com.zendevo.architecture.entity.SeasonInfo
import com.zendevo.commain.R
import com.zendevo.commain.adapter.ScheduleAdapter
import com.zendevo.commain.databinding.FragmentScheduleBinding
import com.zendevo.commain.viewmodel.MatchDataViewModel
import com.scwang.smartrefresh.layout.SmartRefreshLayout

/**
 * Schedule list (比赛赛程).
 */
class ScheduleFragment : BaseFragment<FragmentScheduleBinding>() {

    private var seasonInfo: SeasonInfo? = null
    private var adapter: ScheduleAdapter? = null
    /**
     * Flattened rows: each round adds one header section followed by its match sections; cleared
     * and refilled in place before notifyDataSetChanged.
     */
    private var sections: MutableList<ScheduleInfoSection>? = null
    private var recyclerView: RecyclerView? = null
    private var refreshLayout: SmartRefreshLayout? = null
    private var argumentId: Int = 0
    /**
     * Stage-round key of the round currently shown, written by scrolling and by picker commits.
     */
    private var stageRound: String? = null

    /**
     * Taken from schedule.roundList; the picker's commit position indexes into this list.
     */
    private var roundInfos: List<ScheduleData.RoundInfo>? = null
    /**
     * Picker items: the non-null round names from roundInfos, in their order.
     */
    private val roundNames = mutableListOf<String>()
    private var roundPicker: SeasonWheelDialog? = null

    private val viewModel: MatchDataViewModel by activityViewModels()


    override fun initView() {
        sections = arrayListOf()
        initRoundPicker()
        // Filled by newInstance; without arguments argumentId stays 0 and seasonInfo stays null,
        // so the fetch sends null league and season ids.
        arguments?.let {
            argumentId = it.getInt("id")
            seasonInfo = it.getSerializable("seasonInfo") as SeasonInfo?
        }
        recyclerView = binding?.recyclerView
        refreshLayout = binding?.refreshLayout

        adapter = ScheduleAdapter(sections)
        recyclerView?.layoutManager = LinearLayoutManager(mContext)
        recyclerView?.adapter = adapter

        binding?.layoutRound?.setOnLazyClickListener {
            // Nothing to pick before a successful load or after a failure cleared the names.
            if (roundNames.isEmpty()) return@setOnLazyClickListener
            var position = 0
            val currentValue = binding?.tvRoundName?.text.toString()
            // Preselect the round that is currently shown
            roundInfos?.forEachIndexed { index, roundInfo ->
                if (stageRound == roundInfo.stageRound) {
                    // For example, if stageRound matches the third entry, the wheel opens at index
                    // 2; with no match it opens at 0.
                    position = index
                }
            }

            roundPicker?.setDataAndSelectIndex(roundNames, position)
            roundPicker?.show()
        }

        // Any child click in a row opens the match detail route with the match id, its status text
        // and sportId 1.
        adapter?.setOnItemChildClickListener { _, _, position ->
            val sectionInfo = adapter?.getItem(position)
            ARouter.getInstance()
                .build("/module_main/ItemDetails")
                .withString(
                    "matchId",
                    sectionInfo?.matchInfos?.matchId
                )
                .withString(
                    "mChildStr",
                    IndexStatsBuilder.statusText(sectionInfo?.matchInfos)
                )
                .withInt("sportId", 1)
                .navigation()
        }

        recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager = recyclerView.layoutManager
                if (layoutManager is LinearLayoutManager) {
                    // With no rows, findFirstVisibleItemPosition returns -1, so the lookup below
                    // is skipped.
                    if (sections != null && sections!!.size == 0) {
                        return
                    }

                    val firstVisibleItemPos = layoutManager.findFirstVisibleItemPosition()
                    val sectionInfo =
                        (adapter as ScheduleAdapter).getItem(firstVisibleItemPos) as ScheduleInfoSection

                    // Header rows carry the round in header, match rows in the fields stamped by
                    // onScheduleLoaded, so either kind of row updates the label.
                    if (sectionInfo.isHeader) {
                        binding?.tvRoundName?.text = sectionInfo.header?.roundName
                        setStageRound(sectionInfo.header?.stageRound)
                    } else {
                        binding?.tvRoundName?.text = sectionInfo.matchInfos?.roundName
                        setStageRound(sectionInfo.matchInfos?.stageRound)
                    }
                }
            }
        })

        initRoundPicker()

        refreshLayout?.setOnRefreshListener {
            getScheduleList()
        }
    }

    private fun setStageRound(stageRound: String?){
        this.stageRound = stageRound
    }

    private fun getScheduleList(){
        // The first lambda performs the fetch and the second registers result handlers;
        // finishRefresh runs before them, so the spinner stops on every outcome.
        launchAndCollect({
            viewModel.fetchScheduleList(seasonInfo?.leagueId?.toInt(), seasonInfo?.seasonId?.toInt())
        }) {
            refreshLayout?.finishRefresh()
            onSuccess{
                // A null success payload changes nothing and leaves the previous list in place.
                if (it!=null) onScheduleLoaded(it)
            }
            onDataEmpty{
                showEmptyView()
            }
            onFailed{_,_->
                showEmptyView()
            }
            onError{
                showEmptyView()
            }
            onNetworkError{
                // Variant 1 shows the network message and makes the retry button visible.
                showEmptyView(1)
            }
        }
    }


    private fun onScheduleLoaded(schedule: ScheduleData){
        binding?.layoutRound?.visibility = View.VISIBLE

        // Cleared first so a repeated refresh does not append duplicate rows.
        sections?.clear()

        schedule.schedule?.let {
            for (section in it) {
                // For example, two rounds with 3 and 2 matches give 7 rows: header, 3 matches,
                // header, 2 matches.
                sections?.add(ScheduleInfoSection(true, ScheduleData.RoundInfo(section.stageRound,section.roundName)))
                section.list?.let { list->
                    for (item in list) {
                        // Copies the round onto each match so the scroll listener can read it from
                        // match rows.
                        item.roundName = section.roundName
                        item.stageRound = section.stageRound
                        sections?.add(ScheduleInfoSection(item))
                    }
                }
            }
        }

        adapter?.notifyDataSetChanged()

        // Runs after the notify so the adapter resolves the position against the new rows.
        scrollToStage(schedule.currentRound?.stageRound)

        roundInfos = schedule.roundList
        roundNames.clear()
        roundInfos?.forEach {
           it.roundName?.let { name->
               roundNames.add(name)
           }
        }
    }


    private fun initRoundPicker() {
        roundPicker = SeasonWheelDialog.create(
            mContext,
            0,
            object : SeasonWheelDialog.CommitListener {
                override fun onCommit(position: Int) {
                    // position is the wheel index, read directly from roundInfos for the label,
                    // stageRound and scroll target.
                    binding?.tvRoundName?.text = roundInfos?.get(position)?.roundName
                    setStageRound(roundInfos?.get(position)?.stageRound)
                    scrollToStage(roundInfos?.get(position)?.stageRound)
                }
            }
        )
    }

    private fun scrollToStage(stageRound: String?) {
        // If the adapter returns null for the stage, the method returns without scrolling; offset
        // 0 pins the row to the top.
        val position = adapter?.getPositionForStage(stageRound)
        (recyclerView?.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
            position ?: return, 0
        )
    }


    /**
     * type 0 is the plain empty state and 1 is the network-error state; the round bar is hidden in
     * both.
     */
    private fun showEmptyView(type: Int = 0) {
        sections?.clear()
        adapter?.notifyDataSetChanged()
        adapter?.setEmptyView(createEmptyView(type))
        binding?.layoutRound?.visibility = View.GONE
    }

    private fun createEmptyView(type: Int = 0): View {
        val emptyView =
            layoutInflater.inflate(R.layout.recycler_emptyview_layout, recyclerView, false)
        val tvMsg = emptyView.findViewById<TextView>(R.id.tv_emptview_msg)
        val ivImage = emptyView.findViewById<ImageView>(R.id.img_emptyview)
        val tvRefresh = emptyView.findViewById<TextView>(R.id.tv_emptview_refresh)
        if (type == 0) {
            ivImage.setImageResource(R.mipmap.main_emptyview_bg)
            tvRefresh.visibility = View.INVISIBLE
        } else {
            // Only this variant replaces the message; type 0 keeps whatever text the layout
            // defines.
            tvMsg.text = "网络不给力～"
            tvRefresh.visibility = View.VISIBLE
            ivImage.setImageResource(R.mipmap.main_emptyview_wife_bg)
        }
        // The retry listener is attached in both variants, although the button is invisible for
        // type 0.
        tvRefresh.setOnClickListener {
           getScheduleList()
        }
        return emptyView
    }

    /**
     * First fetch happens on lazy load rather than in initView.
     */
    override fun lazyLoad() {
        getScheduleList()
        super.lazyLoad()
    }

    companion object {
        /**
         * Packs the keys that initView reads back: "id" as an Int and "seasonInfo" as a
         * Serializable.
         */
        fun newInstance(id: Int, seasonInfo: SeasonInfo): ScheduleFragment {
            val fragment = ScheduleFragment()
            val bundle = Bundle()
            bundle.run {
                putInt("id", id)
                putSerializable("seasonInfo", seasonInfo)
            }
            fragment.arguments = bundle
            return fragment
        }
    }
}
