/*
 * Shows text commentary for one match by merging two sources into one list that the adapter also
 * holds. Single items arrive on a sticky event-bus channel, are kept only if their match id
 * matches this fragment's, and are put at the front. Full LiveInfo snapshots come from the
 * activity-scoped view model. Each new snapshot first removes the previous snapshot's items and
 * then adds its own. When the merged list is empty, an empty view shows either a countdown or a
 * no-match message, and the check box switches filtering in the adapter.
 */
package com.zendevo.commain.fragment

import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.DateUtils2
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zendevo.architecture.base.BaseFragment
import com.zendevo.architecture.entity.LiveCenterInfo
import com.zendevo.architecture.entity.LiveInfo
import com.zendevo.commain.R
import com.zendevo.commain.adapter.LiveDetailsAdapter
import com.zendevo.commain.databinding.FragmentLivedetalisBinding
import com.zendevo.commain.viewmodel.LiveInfoViewModel

/**
 * 文字直播Fragment
 */
class LiveDetalisFragment : BaseFragment<FragmentLivedetalisBinding>() {

    /**
     * Compared as a string with each event's match id. When this is null, every event is rejected,
     * because the template text "null" never equals a null value.
     */
    private var matchId: String? = null

    private var recyclerView: RecyclerView? = null

    private var adapter: LiveDetailsAdapter? = null

    private val viewModel: LiveInfoViewModel by activityViewModels()

    val liveViewModel: LiveInfoViewModel
        get() = viewModel

    private var liveInfo: LiveInfo? = null

    /**
     * Pushed items sit at the front with the newest at index 0, and snapshot items are added after
     * them.
     */
    private val liveTextList: ArrayList<LiveInfo.TextEventInfo.TextLive> by lazy { ArrayList<LiveInfo.TextEventInfo.TextLive>() }

    companion object {
        fun newInstance(matchId: String?): LiveDetalisFragment {
            val fragment = LiveDetalisFragment().apply {
                arguments = Bundle().apply {
                    putString("matchId", matchId)
                }
            }
            return fragment
        }
    }

    override fun initView() {

        matchId = arguments?.getString("matchId")

        recyclerView = binding?.recyclerLive
        adapter = LiveDetailsAdapter(liveTextList)
        recyclerView?.layoutManager = LinearLayoutManager(mContext)
        recyclerView?.adapter = adapter
        binding?.filterCheckBox?.setOnCheckedChangeListener { button, isChecked ->
            onCheckedChanged(button, isChecked)
        }

        // Sticky observation delivers the last posted event on subscribe, so an item posted before
        // this view existed is still added.
        LiveEventBus.get<LiveCenterInfo>("tag_matchdetails_text")
            .observeSticky(this, Observer<LiveCenterInfo> {
                appendLiveText(it)
            })
        liveViewModel.liveInfo.observe(this, Observer<LiveInfo> {
            onLiveInfo(it);
        })
    }


    private fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
        adapter?.setFilterEnabled(isChecked)
    }

    private fun appendLiveText(info: LiveCenterInfo?) {

        // A null match_id becomes the text "null" here, so such events are dropped unless matchId
        // is also that text.
        if("${info?.data?.match_id}" != matchId){
            return
        }

        val text = LiveInfo.TextEventInfo.TextLive().apply {
            type = "${info?.data?.phrase_type}"
            text = info?.data?.text
            time = "${info?.data?.time}"
        }
        // Inserting at index 0 keeps the newest pushed item first, and the full-data notify
        // redraws every row.
        liveTextList.add(0, text)
        adapter?.notifyDataSetChanged()
    }

    private fun onLiveInfo(info: LiveInfo) {
        // Removing only the old snapshot's items keeps pushed items and stops the new snapshot
        // from adding duplicates.
        this.liveInfo?.textEvent?.textLive?.also {
            liveTextList.removeAll(it)
        }
        this.liveInfo = info;
        refreshList();
    }

    /**
     * Only live status 2 shows a countdown. If dtime is null, the message view keeps its layout
     * text.
     */
    private fun createEmptyView(type: Int?): View {
        val emptyView = layoutInflater.inflate(R.layout.recycler_emptyview_layout, recyclerView, false)
        val tvMessage = emptyView.findViewById<TextView>(R.id.tv_emptview_msg)
        when(type){
            2->{
                var sType = StringBuffer().append("距离比赛开始还有")
                liveInfo?.textEvent?.dtime?.toLong()?.let { dtime ->
                    tvMessage.text = sType.append(DateUtils2.formatDuration(dtime.toInt())).toString()
                }
            }
            else->{
                tvMessage.text = "没有比赛信息"
            }
        }
        return emptyView
    }

    private fun refreshList(){

        // Snapshot items are added after any pushed items already in the list.
        liveInfo?.textEvent?.textLive?.also {
            liveTextList.addAll(it)
        }
        // The content layout is made visible once items exist and is not hidden again here.
        if(liveTextList.size > 0){
            binding?.contentLayout?.visibility = View.VISIBLE
            adapter?.notifyDataSetChanged()
        }else{
            // The live status selects which empty message createEmptyView builds.
            val liveStatus = liveInfo?.textEvent?.liveStatus
            adapter?.setEmptyView(createEmptyView(liveStatus))
        }

    }
}
