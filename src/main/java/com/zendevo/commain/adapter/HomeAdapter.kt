/*
 * Lists the key events of a match as a vertical timeline. Each row shows the player name with the
 * event time in brackets, an icon picked by the event's type code, and connector lines above and
 * below. The first row hides its upper line, the last row hides its lower one, and a single row
 * hides both.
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
 *比赛关键事件列表适配器
 */
class HomeAdapter(data: ArrayList<MatchInfo.EventInfo>)
    : BaseQuickAdapter<MatchInfo.EventInfo, BaseViewHolder>(R.layout.item_home_keygoal_layout, data) {

    override fun convert(holder: BaseViewHolder, item: MatchInfo.EventInfo) {
        val goalName = holder.getView<TextView>(R.id.tv_item_homegoal_name)
        val goalIcon = holder.getView<ImageView>(R.id.img_homegoal_icon)
        val viewUp = holder.getView<View>(R.id.view_homegoal_up)
        val viewDown = holder.getView<View>(R.id.view_homegoal_down)
        var mStr: String
        item.run {
            // The minute mark is added only when the time lacks one, so "45'" gives "(45')" and
            // "45" also gives "(45')".
            mStr = if (time?.contains("\'") == true) "($time)"  else "($time')"
        }
        goalName.text = item.playerName + mStr
        // With 3 events, position 0 hides viewUp, position 2 hides viewDown, and position 1
        // changes neither.
        if (data.size == 1) {
            viewUp.visibility = View.INVISIBLE
            viewDown.visibility = View.INVISIBLE
        } else if (holder.layoutPosition == 0) {
            viewUp.visibility = View.INVISIBLE
        } else if (holder.layoutPosition == data.size - 1) {
            viewDown.visibility = View.INVISIBLE
        }
        // Any code not listed falls back to the same icon as 30.
        when (item.type) {
            30 -> goalIcon.setImageResource(R.mipmap.main_event_icon_jinqiu)
            20 -> goalIcon.setImageResource(R.mipmap.main_event_icon_dianqiu)
            40 -> goalIcon.setImageResource(R.mipmap.main_event_icon_yellow)
            45 -> goalIcon.setImageResource(R.mipmap.main_event_icon_yeorred)
            50 -> goalIcon.setImageResource(R.mipmap.main_event_iconhongpai)
            11 -> goalIcon.setImageResource(R.mipmap.main_event_icon_wulong)
            else -> goalIcon.setImageResource(R.mipmap.main_event_icon_jinqiu)
        }

    }

}
