/*
 * Shows a paged, pull-to-refresh list of teams for one match statistic in one season. newInstance
 * turns a displayed statistic title into a request key and stores it with the SeasonInfo in the
 * arguments. initView reads them back, gives the adapter the same mutable list the fragment fills,
 * and wires refresh and load-more listeners that set the page counter before calling getTeamList.
 * getTeamList asks the activity-scoped MatchDataViewModel for one page, then stops the refresh or
 * load-more animation and replaces rows, appends rows or shows an empty view. The first load runs
 * from lazyLoad.
 */
package com.zendevo.commain.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.EventLogger
import app.util.launchAndCollect
import com.alibaba.android.arouter.launcher.ARouter
import com.zendevo.architecture.base.BaseFragment
import com.zendevo.architecture.entity.SeasonInfo
import com.zendevo.architecture.entity.TeamInfo
import com.zendevo.commain.R
import com.zendevo.commain.adapter.TeamListAdapter
import com.zendevo.commain.databinding.FragmentTeamlistBinding
import com.zendevo.commain.viewmodel.MatchDataViewModel

class TeamListFragment : BaseFragment<FragmentTeamlistBinding>() {
    companion object {
        const val OFFSIDE = "offside" //越位
        const val FREE_KICKS = "freekicks" //任意球
        const val CORNER_KICKS = "cornerkicks" //角球
        const val PENALTY_MISS = "penaltymiss" //罚失点球
        const val GOAL_FIRST_HALF = "goalfirsthalf" //上半场进球
        const val GOAL_SECOND_HALF = "goalsecondhalf" //下半场进球
        const val CONCEDED_FIRST_HALF = "concedfirsthalf" //上半场失球
        const val CONCEDED_SECOND_HALF = "concedsecondhalf" //下半场失球
        const val GOAL = "goal" //进球
        const val BALL_POSSESSION = "ballpossession" //控球率
        const val YELLOW_CARD = "yellowcard" //黄牌
        const val RED_CARD = "redcard" //红牌
        const val SHOT = "shot" //射门
        const val SHOT_ON = "shoton" //射正
        const val SHOT_OFF = "shotoff" //射偏
        const val SHOT_BLOCK = "shotblock" //射门被挡
        const val SHOT_ON_BAR = "shotonbar" //击中横梁
        const val SHOT_ON_POST = "shotonpost" //击中门柱
        const val HEAD_GOAL = "headgoal" //头球破门

        // Maps a displayed statistic title to the key used in the request
        private fun mapTitleToKey(title: String?): String {
            // Titles must match exactly, including the line break in the half-time goal titles;
            // for example "角球" gives "cornerkicks", while null or any unlisted title gives an
            // empty key.
            return when (title) {
                "越位" -> OFFSIDE
                "任意球" -> FREE_KICKS
                "角球" -> CORNER_KICKS
                "罚失点球" -> PENALTY_MISS
                "上半场\n进球" -> GOAL_FIRST_HALF
                "下半场\n进球" -> GOAL_SECOND_HALF
                "上半场\n失球" -> CONCEDED_FIRST_HALF
                "下半场\n失球" -> CONCEDED_SECOND_HALF
                "进球" -> GOAL
                "控球率" -> BALL_POSSESSION
                "头球破门" -> HEAD_GOAL
                "击中门柱" -> SHOT_ON_POST
                "击中横梁" -> SHOT_ON_BAR
                "射门被挡" -> SHOT_BLOCK
                "射门" -> SHOT
                "射偏" -> SHOT_OFF
                "射正" -> SHOT_ON
                "黄牌" -> YELLOW_CARD
                "红牌" -> RED_CARD
                else -> ""
            }
        }

        fun newInstance(title: String, seasonInfo: SeasonInfo?): TeamListFragment {
            val fragment = TeamListFragment()
            val bundle = Bundle()
            // The arguments hold the request key, not the displayed title, so the title field read
            // in initView is already a key.
            val keyTitle = mapTitleToKey(title)
            bundle.putString("title", keyTitle)
            bundle.putSerializable("seasonInfo", seasonInfo)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var title: String? = null
    private var recyclerView: RecyclerView? = null
    private var adapter: TeamListAdapter? = null
    private var teamList: MutableList<TeamInfo>? = null
    private var _sourceId = 0
    private var seasonInfo: SeasonInfo? = null

    private val viewModel by activityViewModels<MatchDataViewModel>()

    /**
     * Pages start at 1: refresh resets to 1, load-more increments before requesting, and a failed
     * load-more steps back.
     */
    private var page = 1

    private fun getTeamList(refreshStatus: Int) {
        // Without a season, no request is made.
        val seasonInfo = seasonInfo ?: return
        launchAndCollect({
            viewModel.fetchTeamList(
                seasonInfo.leagueId?.toInt(),
                seasonInfo.seasonId?.toInt(),
                title,
                page
            )
        }) {
            // 0 means refresh and 1 means load-more; the layout is finished before the outcome is
            // handled, so the animation stops whatever the result.
            when (refreshStatus) {
                0 -> binding?.smartlayoutTeamlist?.finishRefresh()
                1 -> binding?.smartlayoutTeamlist?.finishLoadMore()
            }
            onSuccess {
                // An empty page shows the empty view but still reaches the code below, so an empty
                // refresh result clears the old rows; a null result leaves the list unchanged.
                if (it.isNullOrEmpty()) {
                    adapter?.setEmptyView(createEmptyView(0))
                }
                if (it != null) {
                    // Refresh replaces the rows and load-more appends to them.
                    if (refreshStatus == 0) {
                        teamList?.clear()
                    }
                    teamList?.addAll(it)
                }
                // The adapter holds this same list instance, so a full redraw is enough to show
                // the changes.
                adapter?.notifyDataSetChanged()
            }
            onEmpty {
                adapter?.setEmptyView(createEmptyView(0))
            }
            // Rolling back the page means the next load-more asks for the same page again: if page
            // 3 fails, page returns to 2 and the next load-more requests 3.
            onFailed { code, msg ->
                if (refreshStatus == 1) page--
                adapter?.setEmptyView(createEmptyView(0))
            }
            onError {
                if (refreshStatus == 1) page--
                adapter?.setEmptyView(createEmptyView(0))
            }
            // A network error uses the empty view variant that shows a retry control.
            onNetworkError {
                if (refreshStatus == 1) page--
                adapter?.setEmptyView(createEmptyView(1))
            }
        }
    }

    private fun updateCountLabel() {
        val title = title ?: return
        when (title) {
            // The goal statistic gets its own column label; every other key gets the generic total
            // label.
            GOAL -> binding?.tvTeamlistTotal?.text = "进球"
            else -> binding?.tvTeamlistTotal?.text = "总计"
        }
    }

    override fun initView() {
        teamList = ArrayList()
        title = arguments?.getString("title")
        arguments?.let {
            _sourceId = it.getInt("id")
            seasonInfo = it.getSerializable("seasonInfo") as SeasonInfo?
        }
        updateCountLabel()
        recyclerView = binding?.recyclerTeamlist
        recyclerView?.layoutManager = LinearLayoutManager(mContext)
        // The adapter also gets the statistic key, along with the list that getTeamList mutates in
        // place.
        adapter = TeamListAdapter(teamList, title)
        recyclerView?.adapter = adapter
        binding?.smartlayoutTeamlist?.setEnableRefresh(true)
        binding?.smartlayoutTeamlist?.setEnableLoadMore(true)
        binding?.smartlayoutTeamlist?.setOnRefreshListener {
            page = 1
            getTeamList(0)
        }
        binding?.smartlayoutTeamlist?.setOnLoadMoreListener {
            // The increment comes before the request, so getTeamList sends the next page number.
            page++
            getTeamList(1)
        }
        // Opens the team detail route for the tapped row, passing its teamId, after logging the
        // event.
        adapter?.setOnItemClickListener { adapter, _, position ->
            val teamInfo = adapter.getItem(position) as TeamInfo
            EventLogger.trackSingleValue("leagueCalendar", "前往球队详情")
            ARouter.getInstance().build("/module_main/TeamDetails")
                .withInt("teamId", teamInfo.teamId).navigation()
        }
    }

    /**
     * The initial load is a refresh of page 1.
     */
    override fun lazyLoad() {
        getTeamList(0)
        super.lazyLoad()
    }

    /**
     * viewType 0 means no data and hides the retry text; any other value shows the network message
     * with retry visible. The view is inflated against recyclerView without attaching it, so it
     * gets that parent's layout params.
     */
    private fun createEmptyView(viewType: Int): View {
        val emptyView = layoutInflater.inflate(
            R.layout.recycler_emptyview_layout,
            recyclerView,
            false
        )
        val tvMessage: TextView = emptyView.findViewById(R.id.tv_emptview_msg)
        val ivImage: ImageView = emptyView.findViewById(R.id.img_emptyview)
        val tvRefresh: TextView = emptyView.findViewById(R.id.tv_emptview_refresh)

        if (viewType == 0) {
            tvMessage.text = "暂无数据"
            ivImage.setImageResource(R.mipmap.main_emptyview_bg)
            tvRefresh.visibility = View.INVISIBLE
        } else {
            tvMessage.text = "网络不给力～"
            tvRefresh.visibility = View.VISIBLE
            ivImage.setImageResource(R.mipmap.main_emptyview_wife_bg)
        }

        // The listener is always set, but it can only be tapped when the retry text is visible.
        // Retry restarts from page 1 as a refresh.
        tvRefresh.setOnLazyClickListener {
            page = 1
            getTeamList(0)
        }

        return emptyView
    }
}
