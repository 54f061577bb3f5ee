/*
 * Binds each away-team key event to a row showing the player name with the match minute, an icon
 * chosen by the event type code, and connector lines above and below the icon. Whether each line
 * shows depends on the row's position and the size of the adapter's data list.
 */
package com.zendevo.commain.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.MatchInfo
import com.zendevo.commain.R

/**
 * 足球赛事详情_关键事件_客队
 */
class AwayAdapter (data: ArrayList<MatchInfo.EventInfo>) :
    BaseQuickAdapter<MatchInfo.EventInfo, BaseViewHolder>(
        R.layout.item_away_keygoal_layout,
        data
    ) {
    override fun convert(holder: BaseViewHolder, item: MatchInfo.EventInfo) {
        val name = holder.getView<TextView>(R.id.tv_item_awaygoal_name)
        val icon = holder.getView<ImageView>(R.id.img_awaygoal_icon)
        val up = holder.getView<View>(R.id.view_awaygoal_up)
        val down = holder.getView<View>(R.id.view_awaygoal_down)

        val time = item.time
        // A minute that already contains an apostrophe is only wrapped, so "45+2'" gives
        // "(45+2')", while "67" gets one added as "(67')".
        val str = if (time?.contains("'") == true){
            "($time)"
        } else {
            "($time')"
        }
        name.text = "${item.playerName}$str"
        // A single event hides both lines; otherwise the first row hides its upper line and the
        // last row its lower one, so with three events the middle row keeps both.
        if (data.size == 1){
            up.visibility = View.INVISIBLE
            down.visibility = View.INVISIBLE
        } else {
            up.visibility = View.VISIBLE
            down.visibility = View.VISIBLE
            if (holder.layoutPosition == 0){
                up.visibility = View.INVISIBLE
            } else if (holder.layoutPosition == data.size-1){
                down.visibility = View.INVISIBLE
            }
        }
        /*
            11乌龙
            20点球
            30进球
            40黄牌
            45两黄变一红
            50红牌
        */
        when(item.type){
            11->{
                icon.setImageResource(R.mipmap.main_event_icon_wulong)
            }
            20->{
                icon.setImageResource(R.mipmap.main_event_icon_dianqiu)
            }
            30->{
                icon.setImageResource(R.mipmap.main_event_icon_jinqiu)
            }
            40->{
                icon.setImageResource(R.mipmap.main_event_icon_yellow)
            }
            45->{
                icon.setImageResource(R.mipmap.main_event_icon_yeorred)
            }
            50->{
                icon.setImageResource(R.mipmap.main_event_iconhongpai)
            }
            else->{
                // Any code not listed above falls back to the same icon as 30.
                icon.setImageResource(R.mipmap.main_event_icon_jinqiu)
            }
        }
    }
}
