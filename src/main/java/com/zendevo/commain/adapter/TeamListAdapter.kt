/*
 * Binds one ranked team per row: the rank, the name, the statistic's total and the team logo.
 */
package com.zendevo.commain.adapter

import android.widget.ImageView
import app.util.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.TeamInfo
import com.zendevo.commain.R
import com.zendevo.commain.fragment.TeamListFragment

/**
 * League team ranking for one statistic. The type is the statistic key the list was requested
 * with; ball possession is shown as a percentage.
 */
class TeamListAdapter(data: MutableList<TeamInfo>?, private val type: String?) :
    BaseQuickAdapter<TeamInfo, BaseViewHolder>(R.layout.item_teamlist_layout, data) {

    override fun convert(holder: BaseViewHolder, item: TeamInfo) {
        // A missing rank falls back to the row's position plus one, so the first row reads "1".
        holder.setText(R.id.tv_item_team_rank, item.rank ?: "${holder.layoutPosition + 1}")
        holder.setText(R.id.img_item_team_name, item.teamName)
        // For the possession statistic a total of "58" shows as "58%". A null total stays null
        // rather than becoming "null%", and any other statistic shows its total unchanged.
        holder.setText(
            R.id.img_item_team_total,
            if (type == TeamListFragment.BALL_POSSESSION && item.total != null) "${item.total}%" else item.total
        )
        // Without a logo nothing is loaded, and the view keeps its current image.
        item.logo?.let {
            ImageLoader.instance.loadImage(
                holder.getView<ImageView>(R.id.img_item_team_logo), it,
                com.zendevo.architecture.R.mipmap.main_icon_qd
            )
        }
    }
}
