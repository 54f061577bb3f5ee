/*
 * Binds a player ranking: the row position as rank, the player with team and position, a money
 * value, a rating and the picture. updateSort stores the current sort key and price direction and
 * rebinds every row. convert reads both values to choose the money value and to decide which of
 * the two columns is bold.
 */
package com.zendevo.commain.adapter.player

import android.graphics.Typeface
import android.widget.ImageView
import android.widget.TextView
import app.util.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.PlayRankInfo
import com.zendevo.commain.R

/**
 * Player ranking. The money column shows the price when sorted by price ascending, otherwise the
 * weekly contract price; the column the list is sorted by is bold.
 */
class PlayRankAdapter(data: MutableList<PlayRankInfo>?) :
    BaseQuickAdapter<PlayRankInfo, BaseViewHolder>(R.layout.item_playrank_layout, data) {

    private var sortKey: String? = null
    private var priceAscending = true

    fun updateSort(sortKey: String?, priceAscending: Boolean) {
        this.sortKey = sortKey
        this.priceAscending = priceAscending
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: PlayRankInfo) {
        // The rank is the adapter position plus one, not a value from the item, so it follows the
        // list order as given.
        holder.setText(R.id.tv_playrank_rank, "${holder.layoutPosition + 1}")
        holder.setText(R.id.tv_playrank_name, "${item.playerName ?: ""}\n${item.teamName ?: ""} ${item.position ?: ""}")
        holder.getView<TextView>(R.id.tv_playrank_price).apply {
            // When the flag is true the price is shown; when it is false the weekly price is
            // shown.
            text = if (priceAscending) item.price else item.weekPrice
            // The money column is bold for every sort key except "rating", including a null key.
            // The rating column below does the opposite, so exactly one of the two is bold.
            typeface = Typeface.defaultFromStyle(if (sortKey == "rating") Typeface.NORMAL else Typeface.BOLD)
        }
        holder.getView<TextView>(R.id.tv_playrank_rat).apply {
            text = item.rating
            typeface = Typeface.defaultFromStyle(if (sortKey == "rating") Typeface.BOLD else Typeface.NORMAL)
        }
        val logo = holder.getView<ImageView>(R.id.img_playrank_logo)
        item.playerPic?.let {
            ImageLoader.instance.loadImage(logo, it, com.zendevo.architecture.R.mipmap.main_icon_qy)
        } ?: logo.setImageResource(com.zendevo.architecture.R.mipmap.main_icon_qy)
    }
}
