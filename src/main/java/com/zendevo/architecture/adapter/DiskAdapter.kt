/*
 * Adapter listing past matches, with each row showing the league, the date, both team names and
 * the score as home:away.
 */
package com.zendevo.architecture.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.R
import com.zendevo.architecture.entity.DiskMatchInfo
import app.util.ResHelper

class DiskAdapter(data: MutableList<DiskMatchInfo>?) :
    BaseQuickAdapter<DiskMatchInfo, BaseViewHolder>(R.layout.item_disk_dialog_layout, data) {

    override fun convert(holder: BaseViewHolder, item: DiskMatchInfo) {
        val homeNameTv = holder.getView<TextView>(R.id.tv_disk_homename)
        homeNameTv.text=item.homeName
        holder.setText(R.id.tv_disk_leaguename,item.leagueName)
        holder.setText(R.id.tv_disk_date,item.matchDate)
        // Example: homeScore 2 and awayScore 1 gives "2:1".
        holder.setText(R.id.tv_disk_goal, "${item.homeScore}:${item.awayScore}")
        holder.setText(R.id.tv_disk_awayname,item.awayName)

        // Only the home team name is recoloured: "home" and "away" each pick their own colour, and
        // any other value, including null, falls back to a third one. Setting the colour on every
        // bind keeps a recycled row from keeping an old colour.
        when(item.result){
            "home" ->{
                homeNameTv.setTextColor(ResHelper.getColor(R.color.basic_rcprogressColor_away))
            }
            "away" ->{
                homeNameTv.setTextColor(ResHelper.getColor(R.color.basic_rcprogressColor_home))
            }
            else ->{
                homeNameTv.setTextColor(ResHelper.getColor(R.color.basic_threeblack_color))
            }
        }

    }
}
