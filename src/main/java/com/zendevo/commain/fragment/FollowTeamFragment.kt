/*
 * Shows a list of teams, opens a team's detail screen, and follows or unfollows teams. newInstance
 * packs an index and a FollowTeamData into the arguments. initView reads them back and wires the
 * adapter, and lazyLoad uses the data's id to fetch the teams into that adapter. A follow toggle
 * calls FollowViewModel, then flips the button's selected state, adjusts the follow count in
 * FollowTeamData and posts it to the activity-scoped MyFollowViewModel.
 */
package com.zendevo.commain.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.EventLogger
import app.util.ToastHelper
import app.util.launchAndCollect
import app.util.launchWithLoadingAndCollect
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zendevo.architecture.base.BaseFragment
import com.zendevo.architecture.entity.FollowTeamData
import com.zendevo.architecture.entity.TeamData
import com.zendevo.commain.R
import com.zendevo.commain.adapter.FollowTeamAdapter
import com.zendevo.commain.databinding.FragmentFollowteamBinding
import com.zendevo.commain.viewmodel.FollowViewModel
import com.zendevo.commain.viewmodel.MyFollowViewModel

class FollowTeamFragment : BaseFragment<FragmentFollowteamBinding>() {
    private var recyclerView: RecyclerView? = null
    private var adapter: FollowTeamAdapter? = null
    private var teamList: MutableList<TeamData>? = null
    private var index = 0
    private var followTeamData: FollowTeamData? = null
    /**
     * Scoped to the hosting activity, so it is shared with that activity's other fragments, unlike
     * followViewModel, which belongs to this fragment.
     */
    private val myFollowViewModel: MyFollowViewModel by activityViewModels()
    private val followViewModel by viewModels<FollowViewModel>()

    override fun initView() {
        teamList = ArrayList()
        val arguments = arguments
        if (arguments != null) {
            index = arguments.getInt("index")
            // Keys must match those written in newInstance; without arguments, followTeamData
            // stays null and lazyLoad fetches nothing.
            followTeamData = arguments.getSerializable("followTeamData") as FollowTeamData?
        }
        recyclerView = binding?.recyclerFollowteam
        adapter = FollowTeamAdapter(teamList)
        recyclerView?.layoutManager = LinearLayoutManager(mContext)
        recyclerView?.adapter = adapter
        // Child clicks are sent to onItemChildClick, which tells the click targets apart by view
        // id.
        adapter?.setOnItemChildClickListener { baseAdapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            onItemChildClick(baseAdapter, view, position)
        }
    }

    private fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>, view: View, position: Int
    ) {
        val team = adapter.getItem(position) as TeamData
        val viewId = view.id
        // The item background and the team name open the team's details, and the select button
        // toggles following; other child ids do nothing.
        if (viewId == R.id.shapeview_followteam_item || viewId == R.id.tv_followteam_item) {
            EventLogger.trackSingleValue("manageFollow", "前往球队详情")
            // Nothing happens when teamId is null.
            team.teamId?.let { teamId ->
                ARouter.getInstance().build("/module_main/TeamDetails").withInt("teamId", teamId.toInt()).navigation()
            }
        } else if (viewId == R.id.tv_followteam_select) {
            EventLogger.trackSingleValue("followMore", "关注球队")
            launchWithLoadingAndCollect({
                val teamId = team.teamId?.toInt()
                // A selected button marks a team that is already followed, so a selected button
                // sends false (unfollow) and an unselected one sends true.
                val teamFollowFlag = !view.isSelected
                followViewModel.updateFollowTeam(teamId, teamFollowFlag)
            }) {
                onSuccess {
                    val tips: String
                    val num: Int
                    // The state is read before it is flipped below; for example, a selected button
                    // means the unfollow succeeded, so num is -1 and followTeams "5" becomes "4".
                    if (view.isSelected) {
                        tips = "取消关注"
                        num = -1
                        team.isFollow = "N"
                    } else {
                        tips = "关注成功"
                        num = 1
                        team.isFollow = "Y"
                    }
                    view.isSelected = !view.isSelected
                    ToastHelper.showShortToast(tips)
                    followTeamData?.let { data ->
                        //更新关注球队数量
                        data.followTeams = (data.followTeams?.toInt()?.plus(num)).toString()
                    }
                    // followTeamData may be null here, and it is posted either way.
                    myFollowViewModel.followTeamLiveData.postValue(followTeamData)
                }
                onError { _, msg ->
                    msg?.let { ToastHelper.showShortToast(it) }
                }
            }
        }
    }

    override fun lazyLoad() {
        // The fetch runs only when followTeamData and its id are present. Its data replaces
        // teamList and the adapter's contents, while an error or exception shows the empty view
        // instead.
        followTeamData?.let { data ->
            data.id?.let { id ->

                launchAndCollect({
                    myFollowViewModel.fetchLeagueTeams(id.toInt())
                }) {
                    onData { it ->
                        teamList = it
                        adapter?.setList(teamList)
                    }
                    onError { _, _ ->
                        adapter?.setEmptyView(createEmptyView())
                    }
                    onException {
                        adapter?.setEmptyView(createEmptyView())
                    }
                }
            }
        }

        // This is called right after the fetch is launched, not after it finishes.
        super.lazyLoad()
    }

    /**
     * The view is inflated against recyclerView without being attached, so its layout params fit
     * that parent and the adapter decides where it goes.
     */
    private fun createEmptyView(): View {
        val emptyView =
            layoutInflater.inflate(R.layout.recycler_emptyview_layout, recyclerView, false)
        val emptyTips = emptyView.findViewById<TextView>(R.id.tv_emptview_msg)
        emptyTips.text = "暂无数据~"
        return emptyView
    }

    companion object {
        /**
         * Both values go into the arguments bundle under the keys that initView reads.
         */
        fun newInstance(
            index: Int, followTeamData: FollowTeamData
        ): FollowTeamFragment {
            val fragment = FollowTeamFragment()
            val bundle = Bundle()
            bundle.putInt("index", index)
            bundle.putSerializable("followTeamData", followTeamData)
            fragment.arguments = bundle
            return fragment
        }
    }
}
