/*
 * Adapter for the channel dialog's sections: each row shows a section title and a nested
 * four-column grid of its TabChannels, backed by a fresh ChildrenBodyAdapter. Tapping a channel in
 * a grid hands it to ChannelDialog.onChannelSelected and removes it from that section. The
 * editable flag lives here and is copied into each child adapter on bind, so setEditable reaches
 * the grids through a full rebind.
 */
package com.zendevo.architecture.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.R
import com.zendevo.architecture.dialog.ChannelDialog
import com.zendevo.architecture.entity.BodyChannel
import com.zendevo.architecture.entity.TabChannel

class ChannelBodyAdapter(data: MutableList<BodyChannel>?,
                         context: Context,
                         private val channelDialog: ChannelDialog):
    BaseQuickAdapter<BodyChannel, BaseViewHolder>(R.layout.channel_body_item, data) {

    private val layoutInflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Both fields are overwritten on every convert call, so they refer to the most recently bound
     * row.
     */
    private var childrenAdapter: ChildrenBodyAdapter? = null
    private var editable = false
    private lateinit var mRecyclerView: RecyclerView

    override fun convert(holder: BaseViewHolder, item: BodyChannel) {
        holder.setText(R.id.tv_channel_body_title, item.title)
         mRecyclerView = holder.getView<RecyclerView>(R.id.recycler_channel_body)
        mRecyclerView.layoutManager = GridLayoutManager(context, 4)
         childrenAdapter = ChildrenBodyAdapter(item.tabChannels)
        mRecyclerView.adapter = childrenAdapter
        childrenAdapter?.setEditable(editable)
        // A null channel list gets no empty view; only a non-null, empty list does.
        if (item.tabChannels != null&& item.tabChannels.isEmpty()) {
            childrenAdapter?.setEmptyView(createEmptyView(mRecyclerView))
        }
        childrenAdapter?.setOnItemClickListener{ adapter, view, position ->
           val channel:TabChannel =adapter.getItem(position) as TabChannel
            channelDialog.onChannelSelected(channel)
            adapter.removeAt(position)
            if (adapter.data.size==0){
                adapter.setEmptyView(createEmptyView(mRecyclerView))
            }
        }
    }

    fun createEmptyView(recyclerView:RecyclerView?): View {
        return layoutInflater.inflate(R.layout.channeldialog_emptyview, recyclerView, false)
    }

    fun onTabChanged(tab: TabChannel) {
    }

    /**
     * return@lit only ends the current lambda call, so the loop goes on and the last matching
     * index wins; with no match the result is 0.
     */
    fun indexOfTitle(titleTag: String?): Int {
        var title = 0
        data.forEachIndexed lit@ { index, item ->
            if (item.title == titleTag) {
                title = index
                return@lit
            }
        }
        return title
    }

    fun setEditable(editable: Boolean) {
        this.editable = editable
        notifyDataSetChanged()
    }

}
