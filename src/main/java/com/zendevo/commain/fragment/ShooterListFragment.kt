/*
 * Shows a paged ranking of players for one statistic in one season. newInstance turns a Chinese
 * title into an English stat key with toStatKey and stores it, with the season, in the arguments.
 * initView reads both back, sets the column headers, binds the adapter to the players list and
 * wires refresh and load-more to loadPlayers. loadPlayers sends the shared page counter to the
 * activity-scoped view model, then replaces or appends the results in players. Refresh and the
 * empty-view retry reset page to 1, load-more increments it before fetching, and a failed
 * load-more steps it back.
 */
package com.zendevo.commain.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.zendevo.architecture.base.BaseFragment
import com.zendevo.architecture.entity.PlayerInfo
import com.zendevo.architecture.entity.SeasonInfo
import com.zendevo.commain.R
import com.zendevo.commain.adapter.ShooterListAdapter
import com.zendevo.commain.databinding.FragmentShooterlistBinding
import com.zendevo.commain.viewmodel.MatchDataViewModel
import app.util.launchAndCollect

/**
 * 球员排行榜-各项数据-fragment
 */
class ShooterListFragment : BaseFragment<FragmentShooterlistBinding>() {
    /**
     * English stat key read from the arguments. It is sent with each request and handed to the
     * adapter; when it is null, updateHeaders leaves the headers unchanged.
     */
    private var statType: String? = null
    private var recyclerView: RecyclerView? = null

    private var adapter: ShooterListAdapter? = null
    /**
     * The adapter holds this same list instance, so loadPlayers changes it in place and then
     * notifies the adapter instead of supplying a new list.
     */
    private var players: MutableList<PlayerInfo>? = null

    private var argumentId = 0

    private var seasonInfo: SeasonInfo? = null

    /**
     * Scoped to the host activity, so every fragment in that activity gets the same view model
     * instance.
     */
    private val viewModel by activityViewModels<MatchDataViewModel>()

    /**
     * Page number, starting at 1, sent with each request and changed by the refresh, load-more and
     * retry handlers.
     */
    private var page = 1

    /**
     * type 0 is a first load or refresh and replaces the list; type 1 is load-more and appends to
     * it. Nothing is requested while seasonInfo is null.
     */
    private fun loadPlayers(type: Int) {
        seasonInfo?.let { info ->
            launchAndCollect({
                viewModel.fetchPlayerList(
                    info.leagueId?.toInt(),
                    info.seasonId?.toInt(),
                    statType,
                    page
                )
            }) {
                // Stops the refresh or load-more indicator that matches type before the result is
                // handled.
                when (type) {
                    0 -> binding?.smartlayoutShooterlist?.finishRefresh()
                    1 -> binding?.smartlayoutShooterlist?.finishLoadMore()
                }
                onSuccess {
                    if (it.isNullOrEmpty()) {
                        adapter?.setEmptyView(inflateEmptyView())
                    }
                    // Example: a refresh returning 20 players clears the list and adds them, and a
                    // following page-2 load returning 20 more brings it to 40. A null result
                    // leaves the list unchanged.
                    if (it!=null){
                        if (type == 0)
                            players?.clear()
                        players?.addAll(it)
                    }
                    adapter?.notifyDataSetChanged()
                }
                onFinish {
                    adapter?.setEmptyView(inflateEmptyView())
                    binding?.smartlayoutShooterlist?.setEnableLoadMore(true)
                }
                onFailure { _, _ ->
                    if (type == 1) page--
                    adapter?.setEmptyView(inflateEmptyView())
                }
                onException {
                    if (type == 1) page--
                    adapter?.setEmptyView(inflateEmptyView())
                }
                onEmpty {
                    // Argument 1 selects the network-error version of the empty view.
                    adapter?.setEmptyView(inflateEmptyView(1))
                }
            }
        }
    }

    private fun updateHeaders() {
        val type = statType ?: return
        // Only the goal ranking gets the extra penalty column.
        val isShooter = type == GOAL
        if (isShooter) { // 显示点球列
            binding?.tvShooterlistTotal?.text = "进球"
            binding?.tvShooterlistAptotal?.visibility = View.VISIBLE
            binding?.tvShooterlistAptotal?.text = "点球"
        } else {
            binding?.tvShooterlistTotal?.text = "总计"
        }
    }

    override fun initView() {
        players = mutableListOf()
        arguments?.let {
            statType = it.getString("title") // 统计项的英文 key
            // newInstance never puts "id", so getInt returns its default of 0 here.
            argumentId = it.getInt("id")
            seasonInfo = it.getSerializable("seasonInfo") as SeasonInfo?
        }
        updateHeaders()
        recyclerView = binding?.recyclerShooterlist
        recyclerView?.layoutManager = LinearLayoutManager(mContext)
        adapter = ShooterListAdapter(players, statType)
        recyclerView?.adapter = adapter
        binding?.smartlayoutShooterlist?.setEnableRefresh(true)
        binding?.smartlayoutShooterlist?.setEnableLoadMore(true)
        binding?.smartlayoutShooterlist?.setOnRefreshListener {
            page = 1
            loadPlayers(0)
        }
        // 加载更多
        binding?.smartlayoutShooterlist?.setOnLoadMoreListener {
            ++page
            loadPlayers(1)
        }

        // Navigates only when the clicked item has a non-null playerId, which is passed to the
        // details route as the "playerId" string.
        adapter?.setOnItemClickListener { _, _, postion ->
            val info = adapter?.getItem(postion) as PlayerInfo?
            val playerId = info?.playerId
            playerId?.let {
                ARouter.getInstance().build("/module_main/PlayerDetails").withString("playerId", it).navigation()
            }
        }
    }

    /**
     * The first fetch waits until lazyLoad instead of running in initView.
     */
    override fun lazyLoad() {
        loadPlayers(0)
        super.lazyLoad()
    }

    // 0：暂无数据，其他：网络异常
    private fun inflateEmptyView(errorType: Int = 0): View {
        // recyclerView is passed as the parent only for layout params; attachToRoot is false
        // because the adapter shows this view as its empty view.
        val view = layoutInflater.inflate(R.layout.recycler_emptyview_layout, recyclerView, false)
        val tvMsg = view.findViewById<TextView>(R.id.tv_emptview_msg)
        val tvRefresh = view.findViewById<TextView>(R.id.tv_emptview_refresh)
        val img = view.findViewById<ImageView>(R.id.img_emptyview)
        if (errorType == 0) {
            tvMsg.text = "暂无数据"
            img.setImageResource(R.mipmap.main_emptyview_bg)
            tvRefresh.setVisibility(View.INVISIBLE)
        } else {
            tvMsg.text = "网络不给力～"
            tvRefresh.setVisibility(View.VISIBLE)
            img.setImageResource(R.mipmap.main_emptyview_wife_bg)
        }
        // Retry starts over from page 1 as a refresh.
        tvRefresh.setOnLazyClickListener {
            page = 1
            loadPlayers(0)
            return@setOnLazyClickListener
        }
        return view
    }

    companion object {
        const val SHOT_BLOCK = "shotblock"//"射门被挡"
        const val CHANGE_ON = "changeon"//"换上场"
        const val CHANGE_DOWN = "changedown"//"换下场"
        const val FOULED = "fouled"
        const val GOAL = "goal"//"射手榜"
        const val ASSIST = "assist"//"助攻榜"
        const val YELLOW_CARD = "yellowcard"//"黄牌"
        const val RED_CARD = "redcard"//"红牌"
        const val APPEARANCE = "appearance"//"出场时间"
        const val OFFSIDE = "offside"//"越位"
        const val CORNER_KICKS = "cornerkicks"//"角球"
        const val OWN_GOAL = "owngoal"//"乌龙球"
        const val PENALTY_MISS = "penaltymiss"//"罚失点球"
        const val SHOT_ON = "shoton"//"射正"
        const val SHOT_OFF = "shotoff"//"射偏"
        /**
         * Any title not listed, null included, maps to the empty string.
         */
        fun toStatKey(title: String?): String {
            return when (title) {
                "射手榜" -> GOAL
                "助攻榜" -> ASSIST
                "红牌" -> RED_CARD
                "黄牌" -> YELLOW_CARD
                "出场时间" -> APPEARANCE
                "越位" -> OFFSIDE
                "角球" -> CORNER_KICKS
                "乌龙球" -> OWN_GOAL
                "射门被挡" -> SHOT_BLOCK
                "换上场" -> CHANGE_ON
                "换下场" -> CHANGE_DOWN
                "罚失点球" -> PENALTY_MISS
                "射正" -> SHOT_ON
                "射偏" -> SHOT_OFF
                else -> ""
            }
        }
        fun newInstance(title: String, seasonInfo: SeasonInfo?): ShooterListFragment {
            val fragment = ShooterListFragment()
            val args = Bundle()
            // The title is stored already converted, so initView reads the English key directly.
            args.putString("title", toStatKey(title)) // 传英文 key
            args.putSerializable("seasonInfo", seasonInfo)
            fragment.arguments = args
            return fragment
        }
    }
}
