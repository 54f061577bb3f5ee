/*
 * Binds one selectable competition label per item, with its look driven by the item's isSelect
 * flag; setSelectedPosition rewrites those flags and rebinds.
 */
package com.zendevo.commain.adapter.player

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.ClubSeasonItem
import com.zendevo.commain.R

/**
 * Competitions of the chosen year; the selected one is highlighted.
 */
class ClubSeasonAdapter(data: MutableList<ClubSeasonItem>?) :
    BaseQuickAdapter<ClubSeasonItem, BaseViewHolder>(R.layout.item_playclub_layout, data) {

    override fun convert(holder: BaseViewHolder, item: ClubSeasonItem) {
        holder.getView<TextView>(R.id.tv_playclub_season).apply {
            text = item.leagueName
            // isSelected feeds any state-list drawables or colours on the view, while the
            // background image is switched explicitly in both cases.
            isSelected = item.isSelect
            setBackgroundResource(if (item.isSelect) R.mipmap.playclub_select_selected else R.mipmap.playclub_select_normal)
        }
    }

    /**
     * Single selection: only the item at position is selected.
     */
    fun setSelectedPosition(position: Int) {
        data.forEachIndexed { index, item ->
            item.isSelect = position == index
        }
        notifyDataSetChanged()
    }
}
