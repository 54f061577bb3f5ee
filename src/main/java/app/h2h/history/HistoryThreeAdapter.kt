/*
 * Binds a head-to-head row with a title and a vertical nested list built from the entity's
 * hFeatures, matchInfo and frontCount. A new child adapter is created on every bind, so no list
 * state is kept between rows.
 */
package app.h2h.history

import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.HistoryMultiEntity
import com.zendevo.commain.R
import com.zendevo.commain.adapter.history.HistoryThreeChildAdapter

import com.chad.library.adapter.base.provider.BaseItemProvider

class HistoryThreeAdapter(
        override val itemViewType: Int,
        override val layoutId: Int) : BaseItemProvider<HistoryMultiEntity>() {

    override fun convert(helper: BaseViewHolder, item: HistoryMultiEntity) {
        val context = helper.itemView.context
        // Without a context the bind stops here, leaving the title and list as they were.
        if (context == null) {
            return
        }
        val tvTitle = helper.getView<TextView>(R.id.tv_history_three_title)
        tvTitle.text = item.title

        val recyclerView = helper.getView<RecyclerView>(R.id.recycler_history_three)
        recyclerView.layoutManager = LinearLayoutManager(context)

        val adapter = HistoryThreeChildAdapter(item.hFeatures, item.matchInfo, item.frontCount)
        recyclerView.adapter = adapter
    }

}
