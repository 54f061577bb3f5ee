/*
 * Binds one history row that lists a team's coming matches. A tapped match is routed to the detail
 * screen with the sport id read from the owning HistoryFragment.
 */
package app.h2h.history

import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.HistoryMultiEntity
import com.zendevo.commain.R
import com.zendevo.commain.adapter.history.HistoryFourChildAdapter
import com.zendevo.commain.fragment.HistoryFragment

/**
 * A team's coming matches: the title and one row per match, which opens that match.
 */
class HistoryFourAdapter(
        override val itemViewType: Int,
        override val layoutId: Int,
        private val mContext: HistoryFragment) : BaseItemProvider<HistoryMultiEntity>() {

    override fun convert(helper: BaseViewHolder, item: HistoryMultiEntity) {
        helper.getView<TextView>(R.id.tv_history_four_title).text = item.title
        val recyclerView = helper.getView<RecyclerView>(R.id.recycler_history_four)
        recyclerView.layoutManager = LinearLayoutManager(context)
        // A new child adapter is made on every bind from the item's match list, match info and
        // team type.
        val adapter = HistoryFourChildAdapter(item.matchList?.list, item.matchInfo, item.teamType)
        adapter.setOnItemClickListener { _, _, position ->
            adapter.getItem(position).matchId?.let {
                ARouter.getInstance().build("/module_main/ItemDetails").withString("matchId", it)
                    .withString("mChildStr", "战绩").withInt("sportId", mContext.currentSportId()).navigation()
            }
        }
        recyclerView.adapter = adapter
    }
}
