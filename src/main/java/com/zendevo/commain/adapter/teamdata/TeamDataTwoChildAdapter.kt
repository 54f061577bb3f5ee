/*
 * Binds one player row per TeamPlayer, setting the title, player name and total as text, and loads
 * the player picture when one is present.
 */
package com.zendevo.commain.adapter.teamdata

import android.widget.ImageView
import android.widget.TextView
import app.util.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.TeamPlayer
import com.zendevo.commain.R

class TeamDataTwoChildAdapter(data: MutableList<TeamPlayer>?) : BaseQuickAdapter<TeamPlayer, BaseViewHolder>(
    R.layout.item_teamdata_child_layout1,
    data) {

    override fun convert(holder: BaseViewHolder, item: TeamPlayer) {
        val titleView = holder.getView<TextView>(R.id.tv_teamdata_child1_title)
        val imgView = holder.getView<ImageView>(R.id.img_teamdata_child1)
        val playerNameView = holder.getView<TextView>(R.id.tv_teamdata_child1_name)
        val totalView = holder.getView<TextView>(R.id.tv_teamdata_child_total)
        titleView.text = item.title
        playerNameView.text = item.playerName
        totalView.text = item.total
        // No load call is made for a null playerPic, so the image view keeps whatever it already
        // shows. Otherwise the loader gets the path plus the main_icon_qy mipmap.
        item.playerPic?.let {
            ImageLoader.instance.loadTransformedImage(imgView, it, com.zendevo.architecture.R.mipmap.main_icon_qy)
        }
    }
}
