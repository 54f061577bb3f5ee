/*
 * Adapter for a draggable list of TabChannel names that shows a delete icon in edit mode. The
 * first two rows are the exception: they are always dimmed, non-clickable and shown without the
 * icon.
 */
package com.zendevo.architecture.adapter

import android.annotation.SuppressLint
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

class EditChannelAdapter(data:MutableList<TabChannel>?): BaseQuickAdapter<TabChannel,BaseViewHolder>(R.layout.item_editdialog_item,data), DraggableModule {
    private var editable = false
    @SuppressLint("ResourceAsColor")
    override fun convert(holder: BaseViewHolder, item: TabChannel) {

        val tv=holder.getView<TextView>(R.id.tv_item_edit_name)
        tv.text=item.name
        // The original text colours are cached in the view's tag once, so rows after the first two
        // can restore them on a recycled view.
        val defaultColors = tv.getTag(R.id.tv_item_edit_name) as? ColorStateList
            ?: tv.textColors.also { tv.setTag(R.id.tv_item_edit_name, it) }
        val addImg=holder.getView<ImageView>(R.id.img_item_edit_add)
        if (editable) {
            addImg.visibility = View.VISIBLE
            addImg.setImageResource(R.mipmap.main_edit_delete)
        } else {
            addImg.visibility = View.GONE
        }
        // Example: with editable true, row 0 hides the icon set just above, while row 2 keeps the
        // icon and the cached colour.
        if (holder.layoutPosition == 0 || holder.layoutPosition == 1) {
            tv.setTextColor(ResHelper.getColor(R.color.basic_text_color_explain))
            tv.isClickable = false
            addImg.visibility = View.GONE
        } else {
            tv.setTextColor(defaultColors)
        }
    }

    fun setEditable(editable: Boolean) {
        this.editable = editable
        notifyDataSetChanged()
    }
}
