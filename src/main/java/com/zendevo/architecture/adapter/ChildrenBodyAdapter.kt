/*
 * Adapter for one section's draggable grid of TabChannel names, created per row by
 * ChannelBodyAdapter, which passes its edit state in through setEditable.
 */
package com.zendevo.architecture.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.R
import com.zendevo.architecture.entity.TabChannel
import com.chad.library.adapter.base.module.DraggableModule

class ChildrenBodyAdapter(mTabChannels:MutableList<TabChannel>?):
    BaseQuickAdapter<TabChannel, BaseViewHolder>(R.layout.item_editdialog_item, mTabChannels),DraggableModule {
    private var editable = false
    var type = 0

    override fun convert(holder: BaseViewHolder, item: TabChannel) {
        val tv = holder.getView<TextView>(R.id.tv_item_edit_name)
        val addImg = holder.getView<ImageView>(R.id.img_item_edit_add)
        tv.text = item.name
        // A shown icon uses whatever image the item layout provides, because convert sets no image
        // here.
        if (editable) {
            addImg.visibility = View.VISIBLE
        } else {
            addImg.visibility = View.GONE
        }

    }

    /**
     * notifyDataSetChanged rebinds every item, so each delete icon follows the new flag.
     */
    fun setEditable(editable: Boolean) {
        this.editable = editable
        notifyDataSetChanged()
    }
}
