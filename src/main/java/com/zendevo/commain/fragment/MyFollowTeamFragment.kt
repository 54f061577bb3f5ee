/*
 * Shows the teams the user follows in a list, with a footer and an empty view that both open the
 * team-editing screen. The team list comes from the activity-scoped MyFollowViewModel. It is
 * fetched in lazyLoad and fetched again whenever that shared view model's followStatusLiveData
 * emits true. Tapping a team opens its details page. Tapping its select control sends a
 * follow-state change through FollowViewModel, then removes the row locally and posts true to the
 * shared view model's successLiveData.
 */
package com.zendevo.commain.fragment

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.EventLogger
import app.util.ToastHelper
import app.util.launchWithLoadingAndCollect
import com.alibaba.android.arouter.launcher.ARouter
import com.zendevo.architecture.base.BaseFragment
import com.zendevo.architecture.entity.TeamData
import com.zendevo.commain.R
import com.zendevo.commain.adapter.FollowTeamAdapter
import com.zendevo.commain.databinding.FragmentMyfollowteamBinding
import com.zendevo.commain.viewmodel.FollowViewModel
import com.zendevo.commain.viewmodel.MyFollowViewModel

class MyFollowTeamFragment : BaseFragment<FragmentMyfollowteamBinding>() {


    private var recyclerView: RecyclerView? = null
    private var teamAdapter: FollowTeamAdapter? = null
    /**
     * The unfollow handler removes rows from this list by position and then notifies the adapter,
     * so that path relies on the adapter showing this same list.
     */
    private var teams: MutableList<TeamData>? = null
    private var needsRefresh = false

    //共享viewmodel
    private val myFollowViewModel by activityViewModels<MyFollowViewModel>()

    /**
     * Scoped to this fragment and used only for the follow-state request.
     */
    private val followViewModel by viewModels<FollowViewModel>()

    /**
     * The recycler is passed as the parent only for layout params, with attachToRoot false; a
     * fresh footer is built on each delivered list.
     */
    private fun createFooterView(): View =
        layoutInflater.inflate(R.layout.item_followteam_footer, recyclerView, false).apply {
            findViewById<LinearLayout>(R.id.ll_followteam_item).setOnClickListener {
                EventLogger.trackSingleValue(
                    "manageFollow",
                    "前往管理更多"
                )
                openEditFollowTeam()
            }
        }


    /**
     * Used whenever the list ends up empty or the load fails; its add button leads to the same
     * edit screen as the footer.
     */
    private fun createEmptyView(): View =
        layoutInflater.inflate(R.layout.recycler_emptyview_layout, recyclerView, false).apply {
            val emptyViewMsg = findViewById<TextView>(R.id.tv_emptview_msg)
            val emptyViewAdd = findViewById<TextView>(R.id.tv_emptview_add)
            emptyViewAdd.visibility = View.VISIBLE
            emptyViewAdd.setOnClickListener {
                EventLogger.trackSingleValue(
                    "manageFollow",
                    "前往管理更多"
                )
                openEditFollowTeam()
            }
            emptyViewMsg.text = "暂无数据~"
        }

    private fun loadTeams() {
        launchWithLoadingAndCollect({ myFollowViewModel.fetchTeams() }) {
            onData {
                teams = it
                teamAdapter?.setNewInstance(teams)
                teamAdapter?.setFooterView(createFooterView())
            }

            onSuccess {
                teams?.clear()
                teamAdapter?.notifyDataSetChanged()
                teamAdapter?.setEmptyView(createEmptyView())
            }

            // API errors and thrown exceptions both fall back to the empty view; the error code
            // and message are ignored.
            onApiError { code, message ->
                //API 错误
                teamAdapter?.setEmptyView(createEmptyView())
            }

            onThrowable {
                //抛出异常
                teamAdapter?.setEmptyView(createEmptyView())
            }
        }
    }


    /**
     * 跳转关注界面
     */
    private fun openEditFollowTeam() {
        // Request code 1000 is passed with mContext so the edit screen is opened for a result.
        ARouter.getInstance().build("/module_main/EditFollowTeam").navigation(
            mContext,
            1000
        )
    }


    override fun initView() {
        recyclerView = binding?.recyclerMyfollowteam
        teamAdapter = FollowTeamAdapter(teams)
        recyclerView?.layoutManager = LinearLayoutManager(mContext)
        recyclerView?.adapter = teamAdapter

        // The position given here is used both to read the clicked item and, after the request
        // succeeds, to remove it from teams.
        teamAdapter?.setOnItemChildClickListener { adapter, view, position ->
            val teamData = adapter.getItem(position) as TeamData

            view.run {
                when (id) {
                    R.id.shapeview_followteam_item, R.id.tv_followteam_item -> {//跳转球队详情界面
                        val teamId = teamData.teamId
                        // A null teamId skips navigation; otherwise the id is converted to Int for
                        // the route extra.
                        teamId?.let {
                            ARouter.getInstance()
                                .build("/module_main/TeamDetails")
                                .withInt("teamId", it.toInt()).navigation()
                        }
                    }


                    R.id.tv_followteam_select -> {//关注、取关球队
                        EventLogger.trackSingleValue(
                            "followMore",
                            "关注球队"
                        )
                        // The requested state is the inverse of the view's selection; for example,
                        // a selected control sends false.
                        launchWithLoadingAndCollect(
                            { followViewModel.updateFollowTeam(teamData.teamId?.toInt(), !view.isSelected) }) {
                            onSuccess {
                                needsRefresh = true
                                ToastHelper.showShortToast("取消关注")
                                teams?.removeAt(position)
                                teamAdapter?.notifyDataSetChanged()
                                if (teams?.isEmpty() == true) {
                                    teamAdapter?.setEmptyView(createEmptyView())
                                }
                                // Notifies other observers of the shared activity-scoped view
                                // model that a change succeeded.
                                myFollowViewModel.successLiveData.postValue(true)
                            }
                        }
                    }
                }
            }
        }


        //刷新界面
        myFollowViewModel.followStatusLiveData.observe(this) {
            // Only a true emission reloads the list; false is ignored.
            if (it) loadTeams()
        }

    }

    /**
     * The teams are fetched before the base class's lazyLoad runs.
     */
    override fun lazyLoad() {
        loadTeams()
        super.lazyLoad()
    }
}
