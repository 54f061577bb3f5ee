/*
 * Binds one substitute per row: the shirt number, the name, and the position and price together in
 * one cell.
 */
package com.zendevo.commain.adapter.lineup

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.FormatPlayer
import com.zendevo.commain.R

/**
 * One side's substitutes: shirt number, name, position and price.
 */
class FormatSubAdapter(data: MutableList<FormatPlayer>?) :
    BaseQuickAdapter<FormatPlayer, BaseViewHolder>(R.layout.item_lineupchild_sub_layout, data) {

    override fun convert(holder: BaseViewHolder, item: FormatPlayer) {
        holder.setText(R.id.tv_miss_num, item.shirtNumber)
        holder.setText(R.id.tv_miss_name, item.playerName)
        // Nulls become empty strings, so position "F" with no price reads "F ", and with both
        // missing the cell holds a single space.
        holder.setText(R.id.tv_miss_price, "${item.pos ?: ""} ${item.price ?: ""}")
    }
}
