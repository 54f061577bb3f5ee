/*
 * Shows per-player statistics for one match, with home and away each shown as two lists: a name
 * list and a details list, built over the same backing list. initView reads the LiveInfo and
 * matchId arguments, sets the team names, builds the four adapters and subscribes to sticky
 * player-statistics events. lazyLoad then takes the team lists from LiveInfo, or shows a status
 * message when both are empty. Events for the same matchId either fill an empty list or merge into
 * it by player id, and then hide the empty view.
 */
package com.zendevo.commain.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.DateUtils2
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zendevo.architecture.base.BaseFragment
import com.zendevo.architecture.entity.LiveInfo
import com.zendevo.commain.adapter.PlayerDetailsAdapter
import com.zendevo.commain.adapter.PlayerNameAdapter
import com.zendevo.commain.databinding.FragmentPlayerstatisticsBinding

class PlayerStatisticsFragment : BaseFragment<FragmentPlayerstatisticsBinding>() {

	private var liveInfo: LiveInfo? = null
	private var matchId :String ?= null
	/**
	 * Each team list is handed to both its name adapter and its details adapter, and is mutated in
	 * place by live updates.
	 */
	private var homeStats: MutableList<LiveInfo.PlayerStatisitcData.PlayerDataInfo>? = null
	private var awayStats: MutableList<LiveInfo.PlayerStatisitcData.PlayerDataInfo>? = null
	private var homeNameRecycler: RecyclerView? = null
	private var homeDetailsRecycler: RecyclerView? = null
	private var awayNameRecycler: RecyclerView? = null
	private var awayDetailsRecycler: RecyclerView? = null
	private var homeNameAdapter: PlayerNameAdapter? = null
	private var awayNameAdapter: PlayerNameAdapter? = null
	private var homeDetailsAdapter: PlayerDetailsAdapter? = null
	private var awayDetailsAdapter: PlayerDetailsAdapter? = null

	override fun initView() {
		arguments?.let { args ->
			liveInfo =args.getSerializable("liveInfo") as LiveInfo?
			matchId = args.getString("matchId")
		}

		binding?.tvPlayerstatisticsHome?.text = liveInfo?.homeName
		binding?.tvPlayerstatisticsAway?.text = liveInfo?.awayName
		// 获取列表控件
		homeNameRecycler = binding?.recyclerHomePlayername
		homeDetailsRecycler = binding?.recyclerHomePlayerdetails
		awayNameRecycler = binding?.recyclerAwayPlayername
		awayDetailsRecycler = binding?.recyclerAwayPlayerdetails

		homeNameRecycler?.isNestedScrollingEnabled = false
		awayNameRecycler?.isNestedScrollingEnabled = false
		homeDetailsRecycler?.isNestedScrollingEnabled = false
		awayDetailsRecycler?.isNestedScrollingEnabled = false

		// 初始化适配器
		homeNameAdapter = PlayerNameAdapter(homeStats)
		awayNameAdapter = PlayerNameAdapter(awayStats)
		// The name and details adapters of a team get the same list reference, so their rows stay
		// in step.
		homeDetailsAdapter = PlayerDetailsAdapter(homeStats)
		awayDetailsAdapter = PlayerDetailsAdapter(awayStats)

		// 设置 RecyclerView
		homeNameRecycler?.layoutManager = LinearLayoutManager(mContext)
		awayNameRecycler?.layoutManager = LinearLayoutManager(mContext)
		homeDetailsRecycler?.layoutManager = LinearLayoutManager(mContext)
		awayDetailsRecycler?.layoutManager = LinearLayoutManager(mContext)

		homeNameRecycler?.adapter = homeNameAdapter
		awayNameRecycler?.adapter = awayNameAdapter
		homeDetailsRecycler?.adapter = homeDetailsAdapter
		awayDetailsRecycler?.adapter = awayDetailsAdapter

		// A sticky observer also receives the last value posted before it subscribed, and it is
		// bound to this fragment's lifecycle; the handler sits in the companion object, so the
		// fragment is passed in explicitly.
		LiveEventBus.get<LiveInfo.PlayerStatisitcData>("tag_matchdetails_player_statist")
			.observeSticky(this) {
				handleStatisticsUpdate(this,it)
			}
	}

	override fun lazyLoad() {
		homeStats = mutableListOf()
		awayStats = mutableListOf()
		// These lists replace the empty lists created just above, so they may be null when
		// LiveInfo has no player statistics.
		homeStats = liveInfo?.playerStatistic?.home
		awayStats = liveInfo?.playerStatistic?.away
		// The status message appears only when both lists are non-null and empty; a null list
		// makes the condition false, and the adapters are then given that null.
		if ((homeStats?.isEmpty() == true) && (awayStats?.isEmpty() == true)) {
			val liveStatus = liveInfo?.textEvent?.liveStatus
			showStatusText(liveStatus)
			return
		}
		homeNameAdapter?.setList(homeStats)
		awayNameAdapter?.setList(awayStats)
		homeDetailsAdapter?.setList(homeStats)
		awayDetailsAdapter?.setList(awayStats)
		// This is reached only when data is present, because the empty path returns before it.
		super.lazyLoad()
	}

	/**
	 * The default text is set first and stays in place when status is 2 but dtime is null; status
	 * 2 replaces it with a countdown built from dtime converted to Int; any other status,
	 * including null, shows "no match information".
	 */
	fun showStatusText(liveStatus: Int?) {
		binding?.includeEmptyview?.llEmpty?.visibility = View.VISIBLE
		binding?.includeEmptyview?.tvEmpty?.text = "比赛还未开始"
		val sb = StringBuffer()
		when (liveStatus) {
			2 -> {
				sb.append("距离比赛开始还有")
				liveInfo?.textEvent?.dtime?.let {
					val duration= DateUtils2.formatDuration(it.toInt())
					sb.append(duration)
					binding?.includeEmptyview?.tvEmpty?.text = sb.toString()
				}
			}
			else -> {
				binding?.includeEmptyview?.tvEmpty?.text = "没有比赛信息"
			}
		}
	}

	companion object {
		/**
		 * These argument keys must match the ones initView reads.
		 */
		fun newInstance(liveInfo: LiveInfo?, matchId: String?) = PlayerStatisticsFragment().apply {
			arguments = Bundle().apply {
				putSerializable("liveInfo", liveInfo)
				putString("matchId", matchId)
			}
		}


	    // 处理实时更新的数据
		private fun handleStatisticsUpdate(fragment: PlayerStatisticsFragment, data: LiveInfo.PlayerStatisitcData) {
			// 检查是否是当前 matchId 的数据
			if (data.matchId == (fragment.matchId?.toInt())) {
				// 更新主队数据
				data.home?.let {
					// An empty list is filled wholesale and the adapters are reset. Otherwise the
					// update is merged, and if homeStats is null no entries are added at all.
					if(fragment.homeStats?.isEmpty() == true) {
						fragment.homeStats?.addAll(it)
						fragment.homeNameAdapter?.setList(fragment.homeStats)
						fragment.homeDetailsAdapter?.setList(fragment.homeStats)
					}else{
						// Each incoming stat is compared by id against every existing entry, and
						// matches are updated in place; for example, existing ids {1,2} with
						// incoming ids {2,3} update 2 and append 3, giving {1,2,3}.
						it.forEach { newStat ->
							var isExisted = false
							fragment.homeStats?.forEach { stat ->
								if(newStat.id == stat.id){
									isExisted = true
									stat.updata(newStat)
								}
							}
							if(!isExisted)fragment?.homeStats?.add(newStat)
						}
						// A full refresh is used because in-place updates and appends report no
						// item positions.
						fragment.homeNameAdapter?.notifyDataSetChanged()
						fragment.homeDetailsAdapter?.notifyDataSetChanged()
					}
				}
				// 更新客队数据
				data.away?.let { newAwayStats ->
					if (fragment?.awayStats?.isEmpty() == true) {
						fragment?.awayStats?.addAll(newAwayStats)
						fragment?.awayNameAdapter?.setList(fragment?.awayStats)
						fragment.awayDetailsAdapter?.setList(fragment?.awayStats)
					} else {
						newAwayStats.forEach { newStat ->
							var isExisted = false
							fragment?.awayStats?.forEach { stat ->
								if(newStat.id == stat.id){
									isExisted = true
									stat.updata(newStat)
								}
							}
							if(!isExisted)fragment?.awayStats?.add(newStat)
						}
						fragment.awayNameAdapter?.notifyDataSetChanged()
						fragment.awayDetailsAdapter?.notifyDataSetChanged()
					}
				}
				// The empty view is hidden after any event for this match, even one with no home
				// or away data.
				fragment.binding?.includeEmptyview?.llEmpty?.visibility = View.GONE
			}
		}
	}
}
