/*
 * Lists EditInfoSection entries as a sectioned list. Header entries use item_edit_header_layout
 * and show their header text, and the other entries use item_editdialog_item with the add icon and
 * the tabInfo name. findHeaderPosition lets callers find a header by its text in the current data.
 */
package com.zendevo.architecture.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.R
import com.zendevo.architecture.entity.EditInfoSection

/**
 * Describe: EditInfosAdapter
 */
class EditInfosAdapter(data: MutableList<EditInfoSection>) : BaseSectionQuickAdapter<EditInfoSection,BaseViewHolder>(R.layout.item_edit_header_layout,R.layout.item_editdialog_item, data) {

    init {
        // Registers rl_edit_body so that taps on it are sent to the adapter's item-child click
        // listener.
        addChildClickViewIds(R.id.rl_edit_body)
    }

    override fun convert(holder: BaseViewHolder, item: EditInfoSection) {

        holder.getView<ImageView>(R.id.img_item_edit_add).apply {
            visibility = View.VISIBLE
            setImageResource(R.mipmap.main_edit_add)
        }
        holder.setText(R.id.tv_item_edit_name, item.tabInfo?.name)

    }


    override fun convertHeader(helper: BaseViewHolder, item: EditInfoSection) {
       helper.setText(R.id.tv_edit_item_header,item.header)
    }


    fun findHeaderPosition(titleTag:String):Int {

        // Scans all entries and keeps the last header whose text equals titleTag. With no match,
        // or with empty data, 0 is returned.
        var index = 0
        data.forEachIndexed { i, t ->
            if (t.isHeader && titleTag == t.header) {
                index = i
            }
        }
        return index
    }


}
