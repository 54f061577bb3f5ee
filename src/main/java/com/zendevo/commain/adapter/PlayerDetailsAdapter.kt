/*
 * Fills one list row per player with ten raw counts through holder.setText, with no highlighting.
 * This row shows neither the player's name nor penaltiesMissed. Each value is converted with
 * toString, so a zero count appears as 0.
 */
package com.zendevo.commain.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.LiveInfo
import com.zendevo.commain.R

class PlayerDetailsAdapter(datas:MutableList<LiveInfo.PlayerStatisitcData.PlayerDataInfo>?) : BaseQuickAdapter<LiveInfo.PlayerStatisitcData.PlayerDataInfo, BaseViewHolder>(R.layout.item_playerstatisitcs_playerdetails,datas){
    public override fun convert(holder: BaseViewHolder, item: LiveInfo.PlayerStatisitcData.PlayerDataInfo) {
        holder.setText(R.id.tv_palayer_goal,item.goalScored.toString())
        holder.setText(R.id.tv_player_assist,item.assists.toString())
        holder.setText(R.id.tv_player_shot,item.shotsGoal.toString())
        holder.setText(R.id.tv_player_shoton,item.shotsOnGoal.toString())
        holder.setText(R.id.tv_player_shotoff,item.shotsOffGoal.toString())
        holder.setText(R.id.tv_player_offside,item.offsides.toString())
        holder.setText(R.id.tv_player_cornerkicks,item.corners.toString())
        holder.setText(R.id.tv_player_yellowcard,item.yellowCards.toString())
        holder.setText(R.id.tv_player_redcard,item.redCards.toString())
        holder.setText(R.id.tv_player_owngoal,item.ownGoals.toString())
    }


}
