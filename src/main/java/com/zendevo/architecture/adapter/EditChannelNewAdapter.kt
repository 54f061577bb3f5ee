/*
 * Binds TabChannel items into item_editdialog_item rows, each showing the add icon and the channel
 * name, with the library's DraggableModule mixed in for drag support. setEditing stores a flag and
 * then forces every row to rebind.
 */
package com.zendevo.architecture.adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.R
import com.zendevo.architecture.entity.TabChannel
import com.chad.library.adapter.base.module.DraggableModule

/**
 * Describe: EditChannelNewAdapter
 */
class EditChannelNewAdapter(data: MutableList<TabChannel>?) :
    BaseQuickAdapter<TabChannel, BaseViewHolder>(R.layout.item_editdialog_item, data), DraggableModule {


    private var isEditing = false


    @SuppressLint("ResourceAsColor")
    override fun convert(holder: BaseViewHolder, item: TabChannel) {

        // Visibility and icon are set on every bind, so a recycled row never keeps a state left
        // over from an earlier item.
        holder.getView<ImageView>(R.id.img_item_edit_add).apply {
            visibility = View.VISIBLE
            setImageResource(R.mipmap.main_edit_add)
        }

        holder.setText(R.id.tv_item_edit_name, item.name)

    }


    /**
     * Calls notifyDataSetChanged after storing the flag, so every visible row is bound again
     * through convert.
     */
    fun setEditing(editing: Boolean) {
        isEditing = editing
        notifyDataSetChanged()
    }


}
