/*
 * Binds one transfer per row: the player's name, the team left, the team joined, and the player's
 * picture.
 */
package com.zendevo.commain.adapter

import android.widget.ImageView
import app.util.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.PlayerTransferInfo
import com.zendevo.commain.R

/**
 * League transfer list: player, and the club left and joined.
 */
class TransferListAdapter(data: MutableList<PlayerTransferInfo>?) :
    BaseQuickAdapter<PlayerTransferInfo, BaseViewHolder>(R.layout.item_transferlist_layout, data) {

    override fun convert(holder: BaseViewHolder, item: PlayerTransferInfo) {
        holder.setText(R.id.tv_item_transfer_name, item.playerName)
        holder.setText(R.id.tv_item_transfer_oldteam, item.fromTeamName)
        holder.setText(R.id.tv_item_transfer_newteam, item.toTeamName)
        // A null picture URL skips loading; otherwise the placeholder icon is passed to the image
        // loader together with the URL.
        item.playerPic?.let {
            ImageLoader.instance.loadImage(
                holder.getView<ImageView>(R.id.img_item_transfer_logo), it,
                com.zendevo.architecture.R.mipmap.main_icon_qy
            )
        }
    }
}
