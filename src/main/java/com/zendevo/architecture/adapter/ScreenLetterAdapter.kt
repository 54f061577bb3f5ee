/*
 * Shows a plain list of strings, writing each one into the header text view of the section-header
 * layout, with no click handling.
 */
package com.zendevo.architecture.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.R

class ScreenLetterAdapter(datas:MutableList<String>?)
    :BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_screenmatch_header_layout,datas){
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_screen_match_header, item)
    }
}
