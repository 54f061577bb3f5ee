/*
 * Binds one rating per item, writing the name and value into the shared player detail cell, the
 * same ids that ClubHeadAdapter fills.
 */
package com.zendevo.commain.adapter.player

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.PlayRat
import com.zendevo.commain.R

/**
 * Ability ratings of a player: name and value.
 */
class PlayerDescAdapter(data: MutableList<PlayRat>?) :
    BaseQuickAdapter<PlayRat, BaseViewHolder>(R.layout.item_playerdetails_desc_layout, data) {

    override fun convert(holder: BaseViewHolder, item: PlayRat) {
        holder.setText(R.id.tv_player_desc_title, item.name)
        holder.setText(R.id.tv_player_desc_desc, item.value)
    }
}
