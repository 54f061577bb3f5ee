/*
 * Shows per-player attack and defence statistics for the home and away sides of one match, each
 * side in two lists switched by a segment tab. Rows arrive by two paths: the activity-scoped view
 * model's liveInfo, which replaces a side's list when it carries non-empty statistics, and a
 * sticky event bus channel whose entries are merged into the lists by player id. Both paths mutate
 * the same homePlayers and awayPlayers lists the four adapters were built on, then call the
 * adapters' mark-max methods. Observers are registered in initView after the adapters exist, so
 * both paths see them already built.
 */
package com.zendevo.commain.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.DateUtils2
import com.flyco.tablayout.SegmentTabLayout
import com.flyco.tablayout.listener.OnTabSelectListener
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zendevo.architecture.base.BaseFragment
import com.zendevo.architecture.entity.LiveInfo
import com.zendevo.architecture.entity.LiveInfo.PlayerStatisitcData
import com.zendevo.architecture.entity.LiveInfo.PlayerStatisitcData.PlayerDataInfo
import com.zendevo.commain.adapter.PlayerAttackAdapter
import com.zendevo.commain.adapter.PlayerDefendAdapter
import com.zendevo.commain.databinding.FragmentLiveplayerBinding
import com.zendevo.commain.viewmodel.LiveInfoViewModel

class LivePlayerFragment : BaseFragment<FragmentLiveplayerBinding>() {

    companion object {
        /**
         * The id goes into the arguments under "matchId" and is read back in initView; it must be
         * a decimal integer string, because handlePlayerStatistics parses it with toInt before
         * comparing.
         */
        fun newInstance(matchId: String?): LivePlayerFragment {
            val fragment = LivePlayerFragment()
            val args = Bundle()
            args.putString("matchId", matchId)
            fragment.arguments = args
            return fragment
        }
    }

    var matchId: String? = null
    var homeAttackRecycler: RecyclerView? = null
    var homeDefendRecycler: RecyclerView? = null
    var awayAttackRecycler: RecyclerView? = null
    var awayDefendRecycler: RecyclerView? = null
    var homeAttackAdapter: PlayerAttackAdapter? = null
    var awayAttackAdapter: PlayerAttackAdapter? = null
    var homeDefendAdapter: PlayerDefendAdapter? = null
    var awayDefendAdapter: PlayerDefendAdapter? = null
    /**
     * Each side's list is shared by its attack and defend adapter and is only changed in place,
     * never reassigned, so both adapters always hold the instance that gets updated.
     */
    private val homePlayers: MutableList<PlayerDataInfo> by lazy { mutableListOf() }
    private val awayPlayers: MutableList<PlayerDataInfo> by lazy{ mutableListOf() }
    /**
     * Index 0 is the attack tab; the listeners treat position 0 as attack and any other position
     * as defend.
     */
    val tabTitles = arrayOf("进攻", "防守")
    var tabLayoutHome: SegmentTabLayout? = null
    var tabLayoutAway: SegmentTabLayout? = null
    var liveInfo: LiveInfo? = null
    private val viewModelLazy: LiveInfoViewModel by activityViewModels()


    override fun initView() {
        matchId = arguments?.getString("matchId")
        homeAttackRecycler = binding?.rvHomeAttack
        homeDefendRecycler = binding?.rvHomeDefend
        awayAttackRecycler = binding?.rvAwayAttack
        awayDefendRecycler = binding?.rvAwayDefend
        homeAttackRecycler?.isNestedScrollingEnabled = false
        homeDefendRecycler?.isNestedScrollingEnabled = false
        awayAttackRecycler?.isNestedScrollingEnabled = false
        awayDefendRecycler?.isNestedScrollingEnabled = false
        // Passing the same list to both adapters of a side means one update feeds both the attack
        // and the defend view.
        homeAttackAdapter = PlayerAttackAdapter(homePlayers)
        homeDefendAdapter = PlayerDefendAdapter(homePlayers)
        awayAttackAdapter = PlayerAttackAdapter(awayPlayers)
        awayDefendAdapter = PlayerDefendAdapter(awayPlayers)
        homeAttackRecycler?.layoutManager = LinearLayoutManager(mContext)
        homeDefendRecycler?.layoutManager = LinearLayoutManager(mContext)
        awayAttackRecycler?.layoutManager = LinearLayoutManager(mContext)
        awayDefendRecycler?.layoutManager = LinearLayoutManager(mContext)
        homeAttackRecycler?.adapter = homeAttackAdapter
        homeDefendRecycler?.adapter = homeDefendAdapter
        awayAttackRecycler?.adapter = awayAttackAdapter
        awayDefendRecycler?.adapter = awayDefendAdapter
        tabLayoutHome = binding?.homeTabLayout
        tabLayoutAway = binding?.awayTabLayout
        tabLayoutHome?.setTabData(tabTitles)
        tabLayoutAway?.setTabData(tabTitles)

        // Position 0 shows the attack layout and hides the defend one, any other position does the
        // reverse; reselecting a tab does nothing.
        tabLayoutHome?.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                if (position == 0) {
                    binding?.homeAttackLayout?.setVisibility(View.VISIBLE)
                    binding?.homeDefendLayout?.setVisibility(View.GONE)
                } else {
                    binding?.homeAttackLayout?.setVisibility(View.GONE)
                    binding?.homeDefendLayout?.setVisibility(View.VISIBLE)
                }
            }

            override fun onTabReselect(position: Int) {}
        })
        tabLayoutAway?.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                if (position == 0) {
                    binding?.awayAttackLayout?.setVisibility(View.VISIBLE)
                    binding?.awayDefendLayout?.setVisibility(View.GONE)
                } else {
                    binding?.awayAttackLayout?.setVisibility(View.GONE)
                    binding?.awayDefendLayout?.setVisibility(View.VISIBLE)
                }
            }

            override fun onTabReselect(position: Int) {}
        })

        //用于取得球员数据
        LiveEventBus
            .get<PlayerStatisitcData>("tag_matchdetails_player_statist")
            .observeSticky(this@LivePlayerFragment) { obj ->
                handlePlayerStatistics(obj)
            }
        // The bus observer above is sticky, so statistics posted before this fragment registered
        // are still delivered; this LiveData observer is tied to the fragment's lifecycle and
        // feeds the same lists.
        liveInfoViewModel.liveInfo.observe(this@LivePlayerFragment) { onLiveInfoChanged(it) }
    }

    /**
     * Caches the value in the field because updateContent and showEmptyMessage read liveInfo from
     * there, not from a parameter.
     */
    private fun onLiveInfoChanged(liveInfo: LiveInfo) {
        this.liveInfo= liveInfo
        updateContent()
    }

    /**
     * Example: home holds 11 entries and away is null, so the home list is replaced by those 11
     * while the away list keeps whatever the bus merged earlier; one side being non-empty is
     * enough to skip the empty panel and mark maxima.
     */
    private fun updateContent() {
        binding?.tvHomeName?.text = liveInfo?.homeName
        binding?.tvAwayName?.text = liveInfo?.awayName
        // A null or empty side adds nothing. Entries replace whatever the list already
        // holds.
        if (liveInfo?.playerStatistic?.home?.isNotEmpty() == true) {
            homePlayers.clear()
            homePlayers.addAll(liveInfo?.playerStatistic?.home!!)
        }
        if (liveInfo?.playerStatistic?.away?.isNotEmpty() == true) {
            awayPlayers.clear()
            awayPlayers.addAll(liveInfo?.playerStatistic?.away!!)
        }
        // Both lists are empty only when neither this update nor any earlier bus event supplied
        // players; this is the only place the empty panel is shown.
        if(homePlayers.isEmpty() && awayPlayers.isEmpty()){
            showEmptyMessage(liveInfo?.textEvent?.liveStatus)
        }else{
            homeAttackAdapter?.markMaxAttackStats()
            homeDefendAdapter?.markMaxDefendStats()
            awayAttackAdapter?.markMaxAttackStats()
            awayDefendAdapter?.markMaxDefendStats()
        }
    }

    /**
     * Returns the activity-scoped instance, so every fragment of the same activity observes one
     * shared liveInfo.
     */
    private val liveInfoViewModel: LiveInfoViewModel
        get() = viewModelLazy

    /**
     * Example: home holds ids 7 and 9, the event brings 9 and 12, so 9 is updated in place, 12 is
     * appended and 7 stays; entries are never removed here. A side the event leaves null is not
     * touched.
     */
    private fun handlePlayerStatistics(playerStatisitcData: PlayerStatisitcData) {
        // Events for any other match are dropped before touching either list.
        if (playerStatisitcData.matchId != matchId?.toInt()) return
        if (playerStatisitcData.home != null) {
            // On the first arrival for a side the event's entries are copied in wholesale with no
            // id matching.
            if (homePlayers.size == 0) {
                homePlayers.addAll(playerStatisitcData.home!!)
                homeAttackAdapter?.markMaxAttackStats()
                homeDefendAdapter?.markMaxDefendStats()
            } else {
                for (newPlayer in playerStatisitcData.home!!) {
                    var found = false
                    // The inner loop does not stop at the first match, so every existing entry
                    // sharing the id is updated.
                    for (oldPlayer in homePlayers) {
                        if (newPlayer.id == oldPlayer.id) {
                            oldPlayer.updata(newPlayer)
                            found = true
                        }
                    }
                    if (!found) {
                        homePlayers.add(newPlayer)
                    }
                }
                homeAttackAdapter?.markMaxAttackStats()
                homeDefendAdapter?.markMaxDefendStats()
            }
        }
        if (playerStatisitcData.away != null) {
            if (awayPlayers.size == 0) {
                awayPlayers.addAll(playerStatisitcData.away!!)
                awayAttackAdapter?.markMaxAttackStats()
                awayDefendAdapter?.markMaxDefendStats()

            } else {
                for (newPlayer in playerStatisitcData.away!!) {
                    var found = false
                    for (oldPlayer in awayPlayers) {
                        if (newPlayer.id == oldPlayer.id) {
                            oldPlayer.updata(newPlayer)
                            found = true
                        }
                    }
                    if (!found) {
                        awayPlayers.add(newPlayer)
                    }
                }
                awayAttackAdapter?.markMaxAttackStats()
                awayDefendAdapter?.markMaxDefendStats()
            }
        }
        // Any accepted event hides the empty panel, even one whose home and away are both null.
        binding?.emptyLayout?.llEmpty?.setVisibility(View.GONE)
    }

    /**
     * Only the status the code names isNotBegin gets the countdown text; any other status,
     * including null, gets the no-information text.
     */
    private fun showEmptyMessage(liveStatus: Int?) {
        binding?.emptyLayout?.llEmpty?.visibility= View.VISIBLE
        val isNotBegin= 2
        // This default stays in place when the match has not begun but dtime is null, since the
        // countdown text is only written when dtime exists.
        binding?.emptyLayout?.tvEmpty?.text = "比赛还未开始"
        val startTimeStr = StringBuffer()
        if (liveStatus == isNotBegin) { //比赛未开始
            startTimeStr.append("距离比赛开始还有")
            val dtime = liveInfo?.textEvent?.dtime
            if (dtime != null) {
                // The duration is narrowed to Int before formatting.
                startTimeStr.append(DateUtils2.formatDuration(dtime.toLong().toInt()))
                binding?.emptyLayout?.tvEmpty?.text = startTimeStr.toString()
            }
        } else {
            binding?.emptyLayout?.tvEmpty?.text = "没有比赛信息"
        }
    }
}
