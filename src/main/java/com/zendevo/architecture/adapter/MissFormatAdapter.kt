/*
 * Binds FormatPlayer rows into item_missformat_layout: shirt number, name, position with price, a
 * doubtful marker and a reason badge. The badge's label and background come from the reason code,
 * and unknown codes hide it. Visibility is reset on each bind, so a recycled row takes on only the
 * current item's state.
 */
package com.zendevo.architecture.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.R
import com.zendevo.architecture.entity.FormatPlayer
import app.util.ResHelper

/**
 * Describe: MissFormatAdapter
 */
class MissFormatAdapter(data: MutableList<FormatPlayer>?) :
    BaseQuickAdapter<FormatPlayer, BaseViewHolder>(R.layout.item_missformat_layout, data) {

    override fun convert(holder: BaseViewHolder, item: FormatPlayer) {

        val tv_miss_num = holder.getView<TextView>(R.id.tv_miss_num)

        val tv_miss_name = holder.getView<TextView>(R.id.tv_miss_name)

        val tv_miss_miss = holder.getView<TextView>(R.id.tv_miss_miss)

        val tv_miss_price = holder.getView<TextView>(R.id.tv_miss_price)

        val tv_miss_miss_yi = holder.getView<TextView>(R.id.tv_miss_miss_yi)

        tv_miss_num.setText(item.shirtNumber)

        tv_miss_name.setText(item.playerName)

        // Position and price are joined by one space, e.g. pos "GK" and price "5.0" give "GK 5.0".
        tv_miss_price.setText(item.pos +" "+item.price)

        // Made visible first so that a badge hidden for an earlier item shows again. The else
        // branch below hides it when the code is not one of "3" to "6".
        tv_miss_miss.setVisibility(View.VISIBLE)

        // Only the exact string "Y" shows the doubtful marker. INVISIBLE keeps the marker's space
        // in the layout, so the row does not shift.
        if (item.isDoubtful.equals("Y")){
            tv_miss_miss_yi.setVisibility(View.VISIBLE)
        }else{
            tv_miss_miss_yi.setVisibility(View.INVISIBLE)
        }


        // Reason codes "3" to "6" each pick one color resource and one label; e.g. "4" gives
        // live_event_miss with the label "伤".
        when (item.reason) {

            "3" -> {
                tv_miss_miss.setBackgroundColor(ResHelper.getColor(R.color.live_event_stop))
                tv_miss_miss.setText("停")
            }
            "4" -> {
                tv_miss_miss.setBackgroundColor(ResHelper.getColor(R.color.live_event_miss))
                tv_miss_miss.setText("伤")
            }
            "5" -> {
                tv_miss_miss.setBackgroundColor(ResHelper.getColor(R.color.live_event_bing))
                tv_miss_miss.setText("病")
            }
            "6" -> {
                tv_miss_miss.setBackgroundColor(ResHelper.getColor(R.color.live_event_other))
                tv_miss_miss.setText("其他")
            }
            else -> {
                tv_miss_miss.setVisibility(View.INVISIBLE)
            }

        }


    }

}
