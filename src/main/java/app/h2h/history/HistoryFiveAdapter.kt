/*
 * Binds one history row that switches between the home and away top players. Each bind makes a
 * fresh list that the child adapter and the tab listener share by reference. fillPlayers refills
 * that same list in place before every notifyDataSetChanged.
 */
package app.h2h.history

import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.flyco.tablayout.SegmentTabLayout
import com.flyco.tablayout.listener.OnTabSelectListener
import com.zendevo.architecture.entity.HistoryMultiEntity
import com.zendevo.architecture.entity.HistoryPlayer
import com.zendevo.architecture.entity.HistoryPlayerItem
import com.zendevo.commain.R
import com.zendevo.commain.adapter.history.HistoryFiveChildAdapter

/**
 * Top players of the two teams: a home/away switch over the top scorer, top assister and best
 * rated player of that side.
 */
class HistoryFiveAdapter(
        override val itemViewType: Int,
        override val layoutId: Int) : BaseItemProvider<HistoryMultiEntity>() {

    private val tabTitles = arrayOf("主队", "客队")

    override fun convert(helper: BaseViewHolder, item: HistoryMultiEntity) {
        helper.getView<TextView>(R.id.tv_history_five_title).text = item.title
        val players = mutableListOf<HistoryPlayerItem>()
        val adapter = HistoryFiveChildAdapter(players)
        val recyclerView = helper.getView<RecyclerView>(R.id.recycler_history_five)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
        val tabLayout = helper.getView<SegmentTabLayout>(R.id.stab_history_five)
        tabLayout.setTabData(tabTitles)
        // The listener is replaced on every bind, so it reads the item bound now rather than the
        // one a recycled view showed before.
        tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                fillPlayers(players, if (position == 0) item.topPlayer?.home else item.topPlayer?.away)
                adapter.notifyDataSetChanged()
            }

            override fun onTabReselect(position: Int) {}
        })
        // The first fill follows the tab the view is showing. That is home (0) unless the reused
        // tab layout already had the away tab selected.
        fillPlayers(players, if (tabLayout.currentTab == 0) item.topPlayer?.home else item.topPlayer?.away)
        adapter.notifyDataSetChanged()
    }

    private fun fillPlayers(players: MutableList<HistoryPlayerItem>, side: HistoryPlayer?) {
        // Rows appear in a fixed order and a missing category is skipped. A side with goals and
        // score but no assist gives two rows, 射手王 then 评分最高. A null side leaves the list empty.
        players.clear()
        side?.goals?.let { players.add(HistoryPlayerItem("射手王", it)) }
        side?.assist?.let { players.add(HistoryPlayerItem("助攻王", it)) }
        side?.score?.let { players.add(HistoryPlayerItem("评分最高", it)) }
    }
}
