/*
 * Binds one FivePointInfo per row of item_exchange_bottom_layout. Its name, win, draw, lost and
 * tui values each go through formatValue and into their own TextView, so a missing value shows as
 * "-".
 */
package com.zendevo.commain.adapter.exchange

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.FivePointInfo
import com.zendevo.commain.R

class ExBottomAdapter (data: MutableList<FivePointInfo>?): BaseQuickAdapter<FivePointInfo, BaseViewHolder>(R.layout.item_exchange_bottom_layout,data){
    override fun convert(holder: BaseViewHolder, item: FivePointInfo) {
        var tv_name = holder.getView<TextView>(R.id.tv_ex_bottom_name)
        var tv_bottom_home = holder.getView<TextView>(R.id.tv_ex_bottom_home)
        var tv_bottom_draw = holder.getView<TextView>(R.id.tv_ex_bottom_draw)
        var tv_bottom_away = holder.getView<TextView>(R.id.tv_ex_bottom_away)
        var tv_bottom_tui = holder.getView<TextView>(R.id.tv_ex_bottom_tui)
        tv_name.setText(formatValue(item.name))
        tv_bottom_home.setText(formatValue(item.win))
        tv_bottom_draw.setText(formatValue(item.draw))
        tv_bottom_away.setText(formatValue(item.lost))
        tv_bottom_tui.setText(formatValue(item.tui))
    }

    /**
     * Returns "-" for null, empty or whitespace-only input and returns any other text unchanged.
     * For example, " " gives "-" and "1.85" gives "1.85".
     */
    fun formatValue(body:String?):String{
        if(body.isNullOrBlank()){
            return "-"
        }
        // isNullOrBlank carries a contract, so once the check fails body is smart-cast to a
        // non-null String.
        return body
    }
}
