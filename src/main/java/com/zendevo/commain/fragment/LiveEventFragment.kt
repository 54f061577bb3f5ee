/*
 * Shows the live match event timeline in a list whose adapter holds the same eventList instance,
 * so every change clears or adds to that list and then notifies the adapter. Three sources write
 * to it: single events pushed on the match-details bus, which are appended; full score pushes,
 * which replace the list; and the activity-shared LiveInfoViewModel, whose liveInfo also replaces
 * it. Only pushes whose match_id text equals this fragment's matchId are applied. Header and
 * footer views are attached once, the first time the list gets filled. When the view model
 * delivers no events, an empty view is shown instead.
 */
package com.zendevo.commain.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.DateUtils2
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zendevo.architecture.base.BaseFragment
import com.zendevo.architecture.entity.LiveInfo
import com.zendevo.architecture.entity.LivePushInfo
import com.zendevo.architecture.entity.ScorePushData
import com.zendevo.commain.R
import com.zendevo.commain.adapter.LiveEventAdapter
import com.zendevo.commain.databinding.FragmentLiveeventBinding
import com.zendevo.commain.viewmodel.LiveInfoViewModel

class LiveEventFragment : BaseFragment<FragmentLiveeventBinding>() {
    companion object {
        fun newInstance(matchId: String?): LiveEventFragment {
            val fragment = LiveEventFragment()
            val bundle = Bundle()
            bundle.putString("matchId", matchId)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var recyclerView: RecyclerView? = null
    private var adapter: LiveEventAdapter? = null

    private var matchId: String? = null

    private val viewModel: LiveInfoViewModel by activityViewModels()

    private var liveInfo: LiveInfo? = null

    private var headersAdded: Boolean = false

    /**
     * Passed by reference to LiveEventAdapter in initView, so the adapter reads this list
     * directly; replacing the reference instead of mutating it would leave the adapter on the old
     * list.
     */
    private val eventList: ArrayList<LiveInfo.EventLiveInfo> by lazy { arrayListOf() }

    override fun initView() {
        matchId = arguments?.getString("matchId")
        recyclerView = binding?.recyclerLiveevent
        adapter = LiveEventAdapter(eventList)
        recyclerView?.layoutManager = LinearLayoutManager(mContext)
        recyclerView?.adapter = adapter
        // observeSticky also delivers the last value already posted under this key, so a push sent
        // before this fragment subscribed is still applied once.
        LiveEventBus.get<LivePushInfo>("tag_matchdetails_event").observeSticky(this, Observer<LivePushInfo> {
            // Both sides are compared as text, so a null data or match_id becomes "null" and only
            // matches nothing unless matchId is also unset in a way that equals it.
            if (it?.data?.match_id.toString() == this@LiveEventFragment.matchId) {
                val liveInfo = it?.data
                val newEvent = LiveInfo.EventLiveInfo()
                // Any raw value other than the three listed still appends an event, with none of
                // these fields set.
                when (it?.raw) {
                    "updateGoals", "updateCard" -> {
                        newEvent.type = liveInfo?.type
                        newEvent.playerName = liveInfo?.player_name
                        newEvent.time = liveInfo?.time.toString()
                        newEvent.team = liveInfo?.team
                    }
                    "updateSubstitution" -> {
                        newEvent.type = liveInfo?.type
                        newEvent.time = liveInfo?.time.toString()
                        newEvent.team = liveInfo?.team
                        newEvent.inPlayer = liveInfo?.in_player
                        newEvent.outPlayer = liveInfo?.out_player
                    }
                }
                // Appends to the end, so pushed events follow whatever order the last full list
                // had.
                eventList?.add(newEvent)
                adapter?.notifyDataSetChanged()
            }
        })
        binding?.ckLiveevent?.setOnCheckedChangeListener { btn, checked ->
            adapter?.setFilterKeyEvents(checked)
        }
        LiveEventBus.get<ScorePushData>("tag_scorepush_event").observeSticky(this, Observer<ScorePushData> {
            // A matching score push discards all current events, including ones appended from
            // single pushes, and rebuilds the list from it.events; a null events leaves the list
            // empty.
            if (it.match_id.toString() == this@LiveEventFragment.matchId) {
                eventList.clear()
                it.events?.forEach { item ->
                    eventList.add(LiveInfo.EventLiveInfo(item))
                }
                addHeaderAndFooters()
                adapter?.notifyDataSetChanged()
            }
        })
        viewModel.liveInfo.observe(this@LiveEventFragment, Observer {
            liveInfo = it
            refreshEventList()
        })
    }

    /**
     * headersAdded makes this a no-op after the first call, so repeated refreshes from either the
     * score push or the view model do not stack extra header or footer rows.
     */
    private fun addHeaderAndFooters() {
        if (headersAdded) return
        val headerView = layoutInflater.inflate(
            R.layout.item_liveevent_header,
            recyclerView,
            false
        )
        val footerView = layoutInflater.inflate(
            R.layout.item_liveevent_footer,
            recyclerView,
            false
        )
        val footerView2 = layoutInflater.inflate(
            R.layout.item_liveevent_footer2,
            recyclerView,
            false
        )
        adapter?.addHeaderView(headerView)
        adapter?.addFooterView(footerView)
        adapter?.addFooterView(footerView2)
        headersAdded = true
    }

    /**
     * Status 2 with a dtime gives "prefix + formatted duration" text, with dtime converted to Int
     * seconds-or-units as DateUtils2 expects; status 2 with a null dtime keeps the layout's own
     * text; any other status, including null, shows the fixed message.
     */
    private fun createEmptyView(status: Int?): View = layoutInflater.inflate(
        R.layout.recycler_emptyview_layout,
        recyclerView,
        false
    ).apply {
        val tvMsg = findViewById<TextView>(R.id.tv_emptview_msg)
        when (status) {
            2 -> {
                liveInfo?.textEvent?.dtime?.also {
                    tvMsg.text = StringBuffer().apply {
                        append("距离比赛开始还有")
                        append(DateUtils2.formatDuration(it.toInt()))
                    }.toString()
                }
            }
            else -> tvMsg.text = "没有比赛信息"
        }
    }

    /**
     * Called for every liveInfo value from the view model; the list is always cleared first, so a
     * LiveInfo with a null eventList leaves zero items and takes the empty-view branch.
     */
    private fun refreshEventList() {
        eventList.clear()
        liveInfo?.let {
            it.eventList?.let { events -> eventList.addAll(events) }
        }
        // Example: three events gives size 3, so headers are added once and the adapter refreshed;
        // zero events installs a freshly inflated empty view built from the current liveStatus.
        if (eventList.size > 0) {
            addHeaderAndFooters()
            adapter?.notifyDataSetChanged()
        } else adapter?.setEmptyView(createEmptyView(liveInfo?.textEvent?.liveStatus))
    }
}
