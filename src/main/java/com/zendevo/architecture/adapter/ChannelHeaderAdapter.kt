/*
 * Adapter for a draggable list of TabChannel names, each with a delete icon that is shown only in
 * edit mode. When type is 0, the first three rows are drawn dimmed and never show the icon.
 */
package com.zendevo.architecture.adapter

import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.R
import com.zendevo.architecture.entity.TabChannel
import com.chad.library.adapter.base.module.DraggableModule
import app.util.ResHelper

class ChannelHeaderAdapter(mTabChannels:MutableList<TabChannel>?,private var type:Int):
    BaseQuickAdapter<TabChannel, BaseViewHolder>(R.layout.item_editdialog_item, mTabChannels),DraggableModule {
    private var editable = false

    override fun convert(holder: BaseViewHolder, item: TabChannel) {
        val tv = holder.getView<TextView>(R.id.tv_item_edit_name)
        val addImg = holder.getView<ImageView>(R.id.img_item_edit_add)
        // The text view's original colours are cached in its tag on first bind, so a recycled view
        // that was dimmed can be restored to them.
        val defaultColors = tv.getTag(R.id.tv_item_edit_name) as? ColorStateList
            ?: tv.textColors.also { tv.setTag(R.id.tv_item_edit_name, it) }
        addImg.setImageResource(R.mipmap.main_edit_delete)
        if (editable) {
            addImg.visibility = View.VISIBLE
        } else {
            addImg.visibility = View.GONE
        }
        // Example: with type 0 and editable true, row 1 stays dimmed with no icon while row 3
        // shows the icon; any other type treats all rows alike.
        if ((holder.layoutPosition == 0 || holder.layoutPosition == 1|| holder.layoutPosition == 2) && type == 0) {
            tv.setTextColor(ResHelper.getColor(R.color.basic_text_color_explain))
            addImg.visibility = View.GONE
        } else {
            tv.setTextColor(defaultColors)
        }
        tv.text = item.name
    }

    fun setEditable(editable: Boolean) {
        this.editable = editable
        notifyDataSetChanged()
    }
}
