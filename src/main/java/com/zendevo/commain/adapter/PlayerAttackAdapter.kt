/*
 * Binds each player's attacking counts (goals, assists, shots, shots on and off target, offsides
 * and corners) into list rows, and highlights the leader in each column. markMaxAttackStats scans
 * the adapter's current data and stores one boolean flag per statistic on each item. It then
 * triggers a full rebind, and convert only reads those flags to pick a text colour. The flags live
 * on the shared item objects, so they match the data only as of the last markMaxAttackStats call
 * and must be recomputed after the list changes.
 */
package com.zendevo.commain.adapter

import android.widget.TextView
import app.util.ResHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.LiveInfo
import com.zendevo.commain.R

class PlayerAttackAdapter(data:MutableList<LiveInfo.PlayerStatisitcData.PlayerDataInfo>?) : BaseQuickAdapter<LiveInfo.PlayerStatisitcData.PlayerDataInfo, BaseViewHolder>(R.layout.item_playerattack_layout,data){
    /**
     * Runs for each row as it is bound. Every count goes through toString, so a zero count is
     * shown as 0 rather than left blank.
     */
    public override fun convert(holder: BaseViewHolder, item: LiveInfo.PlayerStatisitcData.PlayerDataInfo) {
        val tv_name: TextView = holder.getView(R.id.tv_attack_name)
        val tv_goal: TextView = holder.getView(R.id.tv_attack_goal)
        val tv_assist: TextView = holder.getView(R.id.tv_attack_assist)
        val tv_shot: TextView = holder.getView(R.id.tv_attack_shot)
        val tv_shoton: TextView = holder.getView(R.id.tv_attack_shoton)
        val tv_shotoff: TextView = holder.getView(R.id.tv_attack_shotoff)
        val tv_cornerkicns: TextView = holder.getView(R.id.tv_attack_cornerkicks)
        val tv_offside: TextView = holder.getView(R.id.tv_attack_offside)
        tv_name.setText(item.name)
        tv_goal.setText(item.goalScored.toString())
        tv_assist.setText(item.assists.toString())
        tv_shot.setText(item.shotsGoal.toString())
        tv_shoton.setText(item.shotsOnGoal.toString())
        tv_shotoff.setText(item.shotsOffGoal.toString())
        tv_offside.setText(item.offsides.toString())
        tv_cornerkicns.setText(item.corners.toString())
        // Each column sets a colour in both branches because row views are recycled. Without the
        // else branch, a row could keep the highlight of a player it showed earlier.
        if (item.maxGoal){
            tv_goal.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.basic_rcprogressColor_away))
        }else{
            tv_goal.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.basic_threeblack_color))
        }
        if (item.maxAssist){
            tv_assist.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.basic_rcprogressColor_away))
        }else{
            tv_assist.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.basic_threeblack_color))
        }
        if (item.maxShot){
            tv_shot.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.basic_rcprogressColor_away))
        }else{
            tv_shot.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.basic_threeblack_color))
        }
        if (item.maxShoton){
            tv_shoton.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.basic_rcprogressColor_away))
        }else{
            tv_shoton.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.basic_threeblack_color))
        }
        if (item.maxShotoff){
            tv_shotoff.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.basic_rcprogressColor_away))
        }else{
            tv_shotoff.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.basic_threeblack_color))
        }
        if (item.maxOffside){
            tv_offside.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.basic_rcprogressColor_away))
        }else{
            tv_offside.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.basic_threeblack_color))
        }
        if (item.maxCorner){
            tv_cornerkicns.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.basic_rcprogressColor_away))
        }else{
            tv_cornerkicns.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.basic_threeblack_color))
        }
    }

    //标记最大值
    fun markMaxAttackStats(){
        // maxByOrNull returns the first item with the largest value, or null when the list is
        // empty; in that case the loop below does nothing. On a tie only that first item can be
        // flagged: goals 2, 3, 3 flag just the second player.
        val maxGoal: LiveInfo.PlayerStatisitcData.PlayerDataInfo? = this.data.maxByOrNull { it.goalScored }
        val maxAssist: LiveInfo.PlayerStatisitcData.PlayerDataInfo? = this.data.maxByOrNull { it.assists }
        val maxShot: LiveInfo.PlayerStatisitcData.PlayerDataInfo? = this.data.maxByOrNull { it.shotsGoal }
        val maxShoton: LiveInfo.PlayerStatisitcData.PlayerDataInfo? = this.data.maxByOrNull { it.shotsOnGoal }
        val maxShotoff: LiveInfo.PlayerStatisitcData.PlayerDataInfo? = this.data.maxByOrNull { it.shotsOffGoal }
        val maxOffside: LiveInfo.PlayerStatisitcData.PlayerDataInfo? = this.data.maxByOrNull { it.offsides }
        val maxCorner: LiveInfo.PlayerStatisitcData.PlayerDataInfo? = this.data.maxByOrNull { it.corners }
        this.data.forEach ({
            // The leader is highlighted only when its count is above zero. With goals 0, 0 the
            // first player is picked as max, but 0 > 0 is false, so no one is marked. Every other
            // item is set to false, so flags from an earlier call are cleared.
            if (maxGoal == it){
                it.maxGoal = it.goalScored >0
            }else{
                it.maxGoal = false
            }
            if (maxAssist == it){
                it.maxAssist = it.assists >0
            }else{
                it.maxAssist = false
            }
            if (maxShot == it){
                it.maxShot = it.shotsGoal >0
            }else{
                it.maxShot = false
            }
            if (maxShoton == it){
                it.maxShoton = it.shotsOnGoal >0
            }else{
                it.maxShoton = false
            }
            if (maxShotoff == it){
                it.maxShotoff = it.shotsOffGoal >0
            }else{
                it.maxShotoff = false
            }
            if (maxOffside == it){
                it.maxOffside = it.offsides >0
            }else{
                it.maxOffside = false
            }
            if (maxCorner == it){
                it.maxCorner = it.corners >0
            }else{
                it.maxCorner = false
            }
        })
        // A full refresh is needed because any row's flags may have changed, and convert reads
        // them only when a row is rebound.
        this.notifyDataSetChanged()


    }


}
