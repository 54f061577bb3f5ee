/*
 * Binds each player's disciplinary counts (yellow cards, red cards, penalties missed and own
 * goals) into list rows, and highlights the highest value in each column. markMaxDefendStats
 * writes the max flags onto the shared items and requests a full rebind. convert only reads those
 * flags to choose a colour, so they must be recomputed whenever the data changes.
 */
package com.zendevo.commain.adapter

import android.widget.TextView
import app.util.ResHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.LiveInfo
import com.zendevo.commain.R

class PlayerDefendAdapter(data:MutableList<LiveInfo.PlayerStatisitcData.PlayerDataInfo>?) : BaseQuickAdapter<LiveInfo.PlayerStatisitcData.PlayerDataInfo, BaseViewHolder>(R.layout.item_playerdefend_layout,data){
    public override fun convert(holder: BaseViewHolder, item: LiveInfo.PlayerStatisitcData.PlayerDataInfo) {
        val tv_name: TextView = holder.getView(R.id.tv_defend_name)
        val tv_yellow: TextView= holder.getView(R.id.tv_defend_yellow)
        val tv_red: TextView = holder.getView(R.id.tv_defend_red)
        val tv_fsdq: TextView = holder.getView(R.id.tv_defend_fsdq)
        val tv_owngoal: TextView = holder.getView(R.id.tv_defend_owngoal)
        tv_name.setText(item.name)
        tv_yellow.setText(item.yellowCards.toString())
        tv_red.setText(item.redCards.toString())
        // This column shows penaltiesMissed, and the maxMiss flag decides whether it is
        // highlighted.
        tv_fsdq.setText(item.penaltiesMissed.toString())
        tv_owngoal.setText(item.ownGoals.toString())
        // Both branches set a colour, because a recycled row view would otherwise keep the
        // previous player's highlight.
        if (item.maxYellow){
            tv_yellow.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.basic_rcprogressColor_away))
        }else{
            tv_yellow.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.basic_threeblack_color))
        }
        if (item.maxRed){
            tv_red.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.basic_rcprogressColor_away))
        }else{
            tv_red.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.basic_threeblack_color))
        }
        if (item.maxMiss){
            tv_fsdq.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.basic_rcprogressColor_away))
        }else{
            tv_fsdq.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.basic_threeblack_color))
        }
        if (item.maxOwngoal){
            tv_owngoal.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.basic_rcprogressColor_away))
        }else{
            tv_owngoal.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.basic_threeblack_color))
        }
    }

    //标记最大值
    fun markMaxDefendStats(){
        // In each column the first item with the largest count wins, so a tie flags only the
        // earlier player. An empty list gives null here, and the loop below does no work.
        val maxYellow: LiveInfo.PlayerStatisitcData.PlayerDataInfo? = this.data.maxByOrNull { it.yellowCards }
        val maxRed: LiveInfo.PlayerStatisitcData.PlayerDataInfo? = this.data.maxByOrNull { it.redCards }
        val maxMiss: LiveInfo.PlayerStatisitcData.PlayerDataInfo? = this.data.maxByOrNull { it.penaltiesMissed }
        val maxOwngoal: LiveInfo.PlayerStatisitcData.PlayerDataInfo? = this.data.maxByOrNull { it.ownGoals }
        this.data.forEach{
            // A leader is flagged only when its count is positive: yellow cards 0, 0, 0 mark no
            // one. Every non-leader is reset to false on each call.
            if (maxYellow == it){
                it.maxYellow = it.yellowCards > 0
            }else{
                it.maxYellow = false
            }
            if (maxRed == it){
                it.maxRed = it.redCards > 0
            }else{
                it.maxRed = false
            }
            if (maxMiss == it){
                it.maxMiss = it.penaltiesMissed > 0
            }else{
                it.maxMiss = false
            }
            if (maxOwngoal == it){
                it.maxOwngoal = it.ownGoals > 0
            }else{
                it.maxOwngoal = false
            }
        }
        // Rebinds every row so that the new colours appear.
        this.notifyDataSetChanged()
    }


}
