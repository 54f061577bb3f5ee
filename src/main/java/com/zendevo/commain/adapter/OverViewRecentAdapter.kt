/*
 * Renders a list of recent result strings, one text view per item, coloured according to the
 * value.
 */
package com.zendevo.commain.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.util.ResHelper
import com.zendevo.commain.R

/**
 * Description: 近期胜负
 */
class OverViewRecentAdapter :BaseQuickAdapter<String,BaseViewHolder>{

    constructor(data: MutableList<String>?) : super(R.layout.item_overview_recent_layou,data)


    override fun convert(holder: BaseViewHolder, item: String) {

        var tv_recent_name :TextView = holder.getView<TextView>(R.id.tv_recent_name)

        tv_recent_name.text = item
        // Only exact matches of the three result strings get their own colour; any other text,
        // including empty or padded versions of them, falls back to basic_threeblack_color.
        when(item){
            "胜" ->tv_recent_name.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.basic_shopping_color))
            "平" ->tv_recent_name.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.overview_draw_text_color))
            "负" ->tv_recent_name.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.overview_loss_text_color))
            else -> tv_recent_name.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.basic_threeblack_color))
        }
    }
}
