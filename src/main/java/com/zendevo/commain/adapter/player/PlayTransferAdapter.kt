/*
 * Binds a player's honours: the name with its count, an icon chosen by honour type, and the
 * seasons. setHonourType switches the icon for every row.
 */
package com.zendevo.commain.adapter.player

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.HonourTransferItem
import com.zendevo.commain.R

/**
 * A player's honours, team (type 0) or personal (type 1): name and count, and the seasons won.
 */
class PlayTransferAdapter(data: MutableList<HonourTransferItem>?) :
    BaseQuickAdapter<HonourTransferItem, BaseViewHolder>(R.layout.item_playtransfer_child_item, data) {

    private var honourType = 0

    fun setHonourType(honourType: Int) {
        this.honourType = honourType
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: HonourTransferItem) {
        holder.getView<TextView>(R.id.tv_playtransfer_child_desc).apply {
            // A blank or null count shows the name alone; a count of "2" gives "Name ×2".
            text = if (item.count.isNullOrBlank()) item.name else "${item.name} ×${item.count}"
            // Type 0 gets one icon and every other value gets the second, set as the left compound
            // drawable.
            setCompoundDrawablesWithIntrinsicBounds(
                if (honourType == 0) R.mipmap.main_icon_team_lsgj else R.mipmap.main_icon_team_grry, 0, 0, 0
            )
        }
        // Seasons are joined with two spaces, so ["A", "B"] gives "A  B"; null seasons set null
        // text.
        holder.setText(R.id.tv_playtransfer_child_season, item.seasons?.joinToString("  "))
    }
}
