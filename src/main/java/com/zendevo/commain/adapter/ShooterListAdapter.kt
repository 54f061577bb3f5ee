/*
 * Shows a player leaderboard row by row, with rank, name, position and team, match count, total
 * and a photo. The type string given at construction decides what is added to each row: "goal"
 * reveals a second count column, "appearance" marks the total with an apostrophe, and any other
 * value shows the plain total.
 */
package com.zendevo.commain.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.util.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.PlayerInfo
import com.zendevo.commain.R

class ShooterListAdapter constructor(datas: MutableList<PlayerInfo>?, type: String?) :
    BaseQuickAdapter<PlayerInfo, BaseViewHolder>(R.layout.item_shooterlist_layout, datas) {
    /**
     * This is set once from the constructor and read on every bind; only "goal" and "appearance"
     * change the output.
     */
    var shooterType: String?

    init {
        shooterType = type
    }

    override fun convert(holder: BaseViewHolder, item: PlayerInfo) {
        val tvShooterRank: TextView = holder.getView(R.id.tv_item_shooter_rank)
        val tvPlayerName: TextView = holder.getView(R.id.img_item_shooter_name)
        val tvPlayerPosition: TextView = holder.getView(R.id.img_item_shooter_position)
        val tvPlayerMatchTotal: TextView = holder.getView(R.id.img_item_shooter_matchtotal)
        val tvPlayerTotal: TextView = holder.getView(R.id.img_item_shooter_total)
        val tvPlayerApTotal: TextView = holder.getView(R.id.img_item_shooter_apTotal)
        val img: ImageView = holder.getView(R.id.img_item_shooter_logo)
        tvShooterRank.setText(item.rank.toString())
        tvPlayerName.setText(item.playerName)
        // Position and team name are joined by "・" into one line.
        tvPlayerPosition.setText(item.position.toString() + "・" + item.teamName)
        tvPlayerMatchTotal.setText(item.matchTotal.toString())
        tvPlayerTotal.setText(item.total.toString())
        // The photo loads through a transforming loader, with a fallback image resource when it
        // fails.
        item.playerPic?.let {
            ImageLoader.instance.loadTransformedImage(
                img,
                it, com.zendevo.architecture.R.mipmap.main_icon_qy
            )
        }
        // The type is compared against the literals with the constant first, so a null type falls
        // through to the plain total. With "appearance", a total of 1234 becomes "1234'",
        // replacing the text set a few lines above.
        if ("goal" == shooterType) {
            tvPlayerApTotal.visibility = View.VISIBLE
            tvPlayerApTotal.setText(item.apTotal.toString())
        } else if ("appearance" == shooterType) {
            tvPlayerTotal.setText(item.total.toString() + "\'")
        } else {
            tvPlayerTotal.setText(item.total.toString())
        }
    }

}
