/*
 * Shows each string from the list as the text of the single title view in
 * item_overview_key_layout, with no other per-item state.
 */
package com.zendevo.commain.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.commain.R

class OverViewKeyAdapter(data:MutableList<String>?) : BaseQuickAdapter<String,BaseViewHolder>(R.layout.item_overview_key_layout,data){

    override fun convert(holder: BaseViewHolder, item: String) {
        var itemText = holder.getView<TextView>(R.id.tv_overview_key_title)
        itemText.text = item
    }
}
