/*
 * Shows a team's lineup as a sectioned RecyclerView list and opens a player's details when a row
 * is tapped. initView reads teamId from the arguments and builds the adapter on the shared
 * sections list. lazyLoad then asks TeamDetailsViewModel for the lineup through launchAndCollect.
 * A success result is flattened into header and player sections in that same list before the
 * adapter is notified. Empty, error, failed and network-error outcomes instead install an empty
 * view whose refresh text repeats the request.
 */
package com.zendevo.commain.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.launchAndCollect
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zendevo.architecture.base.BaseFragment
import com.zendevo.architecture.entity.TeamLineupData
import com.zendevo.architecture.entity.TeamLineupSection
import com.zendevo.commain.R
import com.zendevo.commain.adapter.TeamLineupAdapter
import com.zendevo.commain.databinding.FragemntTeamlineupBinding
import com.zendevo.commain.viewmodel.TeamDetailsViewModel

/**
 * @Description 球队阵容
 */
class TeamLineupFragemnt :BaseFragment<FragemntTeamlineupBinding>(){
    companion object {

        /**
         * Stores teamId under the same "teamId" key that initView reads back; a fragment built any
         * other way keeps teamId at 0.
         */
        fun newInstance(teamId: Int): TeamLineupFragemnt {
            val fragment = TeamLineupFragemnt()
            val args = Bundle()
            args.putInt("teamId", teamId)
            fragment.arguments = args
            return fragment
        }
    }


    private var recyclerView: RecyclerView? = null

    private var adapter: TeamLineupAdapter? = null

    /**
     * This is the id sent to fetchLineup on the first load and on every refresh tap.
     */
    private var teamId =0

    private val viewModel: TeamDetailsViewModel by viewModels()

    /**
     * The adapter is built on this list object itself, so bindLineupData edits it in place and
     * then calls notifyDataSetChanged rather than passing in a new list.
     */
    private val sections: MutableList<TeamLineupSection> by lazy {
        mutableListOf<TeamLineupSection>()
    }

    override fun initView() {
        arguments?.let {
            teamId = it.getInt("teamId")
        }

        recyclerView = binding?.recyclerView
        recyclerView?.layoutManager = LinearLayoutManager(mContext)
        adapter = TeamLineupAdapter(sections)
        recyclerView?.adapter = adapter
        // row click opens the player's details
        adapter?.setOnItemChildClickListener(::onItemChildClick)

    }

    override fun lazyLoad() {
        getTeamLineup()
        super.lazyLoad()
    }

    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int){
        val data: TeamLineupSection? = this.adapter?.getItem(position)
        // If childeLineup or playerId is null, the click does nothing.
        if(view.id == R.id.ll_teamlineup_body &&  null != data) {
            data.childeLineup?.playerId?.let { playerId ->
                ARouter.getInstance().build("/module_main/PlayerDetails").withString("playerId",
                    playerId
                ).navigation()
            }
        }
    }
    /**
     * Type 0 shows the no-data text with the refresh text invisible. Any other value, such as the
     * 1 from onNetworkError, shows the network text and makes the refresh text visible; tapping it
     * reruns getTeamLineup.
     */
    private fun createEmptyView(type: Int = 0): View {
        val layoutInflater = layoutInflater
        val view = layoutInflater.inflate(R.layout.recycler_emptyview_layout, recyclerView, false)
        val msgTv = view.findViewById<TextView>(R.id.tv_emptview_msg)
        val imageView = view.findViewById<ImageView>(R.id.img_emptyview)
        val refreshTv = view.findViewById<TextView>(R.id.tv_emptview_refresh)
        if(type == 0){
            msgTv.text = "暂无数据"
            imageView.setImageResource(R.mipmap.main_emptyview_bg)
            refreshTv.visibility = View.INVISIBLE
        }else{
            msgTv.text = "网络不给力～"
            refreshTv.visibility= View.VISIBLE
            imageView.setImageResource(R.mipmap.main_emptyview_wife_bg)
        }
        refreshTv.setOnLazyClickListener {
            getTeamLineup()
        }
        return view
    }

    private fun getTeamLineup()   {
        launchAndCollect({
            viewModel.fetchLineup(teamId)
        }) {
            onSuccess{
                // A null success payload leaves the current sections untouched.
                it?.let { result -> bindLineupData(result) }
            }
            onDataEmpty {
                adapter?.setEmptyView(createEmptyView())
            }
            onError {
                adapter?.setEmptyView(createEmptyView())
            }
            onFailed { _, _ ->
                adapter?.setEmptyView(createEmptyView())
            }
            onNetworkError {
                adapter?.setEmptyView(createEmptyView(1))
            }
        }

    }

    /**
     * For each group this adds one header section with the group's title, then one section per
     * player, and copies the title onto each player. For example, group A with 2 players and group
     * B with 1 player give 5 sections. A null data.list leaves the list empty.
     */
    private fun bindLineupData(data: TeamLineupData){
        sections.clear()
        adapter?.setTeamType(data.teamType)
        data.list?.let { list ->
            list.forEach { item ->
                sections.add(TeamLineupSection(true,item.title))
                item.list?.let {
                    it.forEach {
                            lineupItem ->
                        lineupItem.title = item.title
                        sections.add(TeamLineupSection(lineupItem))
                    }
                }

            }
        }
        val footerView = layoutInflater.inflate(R.layout.item_team_lineup_footer_layout, recyclerView, false)
        // footer below the lineup list
        adapter?.addFooterView(footerView)
        adapter?.notifyDataSetChanged()
    }
}
