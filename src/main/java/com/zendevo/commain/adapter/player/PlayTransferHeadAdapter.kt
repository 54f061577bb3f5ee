/*
 * Binds a player's transfer history; each row shows the date, both team names and logos, and the
 * type with the fee. getDefItemCount reports fewer rows while collapsed, so only the first
 * COLLAPSED_COUNT transfers show until setExpanded(true) rebinds the list with all of them.
 */
package com.zendevo.commain.adapter.player

import android.widget.ImageView
import app.util.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.TransferItem
import com.zendevo.commain.R

/**
 * A player's transfers: date, the club left and joined, and type and fee. Collapsed, only the
 * first three are shown.
 */
class PlayTransferHeadAdapter(data: MutableList<TransferItem>?) :
    BaseQuickAdapter<TransferItem, BaseViewHolder>(R.layout.item_playtransfer_header_layout, data) {

    private var expanded = false

    fun setExpanded(expanded: Boolean) {
        this.expanded = expanded
        notifyDataSetChanged()
    }

    /**
     * Collapsed, 5 transfers report 3 and 2 transfers report 2; expanded, the full size is
     * reported. Only the count changes, and the data stays whole.
     */
    override fun getDefItemCount(): Int = if (expanded) data.size else minOf(data.size, COLLAPSED_COUNT)

    override fun convert(holder: BaseViewHolder, item: TransferItem) {
        holder.setText(R.id.tv_playtrandfer_head_time, item.transferTime)
        holder.setText(R.id.tv_playtrandfer_head_old, item.fromTeamName)
        holder.setText(R.id.tv_playtrandfer_head_new, item.toTeamName)
        // Nulls become empty strings, so a transfer with a fee but no type starts with a space.
        holder.setText(R.id.tv_playtrandfer_head_desc, "${item.transferType ?: ""} ${item.fee ?: ""}")
        loadLogo(holder.getView(R.id.img_playtrandfer_head_old), item.fromTeamLogo)
        loadLogo(holder.getView(R.id.img_playtrandfer_head_new), item.toTeamLogo)
    }

    /**
     * Used for both logos. A null URL sets the placeholder, so reused rows never keep an old logo.
     */
    private fun loadLogo(view: ImageView, url: String?) {
        url?.let {
            ImageLoader.instance.loadImage(view, it, com.zendevo.architecture.R.mipmap.main_icon_qd)
        } ?: view.setImageResource(com.zendevo.architecture.R.mipmap.main_icon_qd)
    }

    companion object {
        private const val COLLAPSED_COUNT = 3
    }
}
