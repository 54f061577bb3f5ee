/*
 * Binds one summary cell per item, writing the value and the name into the same layout and view
 * ids that PlayerDescAdapter and ClubLeagueAdapter use.
 */
package com.zendevo.commain.adapter.player

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.PlayRat
import com.zendevo.commain.R

/**
 * Season summary cells of a player's club data: value over name.
 */
class ClubHeadAdapter(data: MutableList<PlayRat>?) :
    BaseQuickAdapter<PlayRat, BaseViewHolder>(R.layout.item_playerdetails_desc_layout, data) {

    override fun convert(holder: BaseViewHolder, item: PlayRat) {
        holder.setText(R.id.tv_player_desc_desc, item.value)
        holder.setText(R.id.tv_player_desc_title, item.name)
    }
}
