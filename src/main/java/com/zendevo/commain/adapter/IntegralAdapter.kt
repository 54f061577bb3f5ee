/*
 * Binds one standings row per team: the row number, the team name and its totals as text, the logo
 * when one is present, and a background highlight taken from the item's color string.
 */
package com.zendevo.commain.adapter

import android.graphics.Color
import android.widget.ImageView
import android.widget.LinearLayout
import app.util.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.TrankData
import com.zendevo.commain.R

/**
 *@des：积分adapter
 */
class IntegralAdapter(data: ArrayList<TrankData.TrankInfo>?) :
    BaseQuickAdapter<TrankData.TrankInfo, BaseViewHolder>(R.layout.item_integral_layout) {

    override fun convert(holder: BaseViewHolder, item: TrankData.TrankInfo) {
        val ll_item_integral = holder.getView<LinearLayout>(R.id.ll_item_integral)
        // The rank shown is the row's layout position plus one, not a field of the item, so it
        // matches the ranking only when the list order does.
        val layoutPosition = holder.layoutPosition
        holder.setText(R.id.tv_item_integral_ranking, "${layoutPosition + 1}")
        holder.setText(R.id.tv_item_integral_teamName, item.teamName)
        holder.setText(R.id.tv_item_integral_matchesTotal, "${item.matchesTotal}")
        // Shown as wins/losses/draws in that order, e.g. 10/3/5. The goal cell below is goals
        // for/goals against.
        holder.setText(R.id.tv_item_integral_victoryordefeat, "${item.winTotal}/${item.lossTotal}/${item.drawTotal}")
        holder.setText(R.id.tv_item_integral_gainandloss, "${item.goalsForTotal}/${item.goalsAgainstTotal}")
        holder.setText(R.id.tv_item_integral_goalDiffTotal, "${item.goalDiffTotal}")
        holder.setText(R.id.tv_item_integral_pointsTotal, "${item.pointsTotal}")
        // The logo is loaded only when item.logo is non-null.
        item.logo?.let {
            ImageLoader.instance.loadImageWithDefault(holder.getView<ImageView>(R.id.img_item_integral_logo),
                it)
        }
        // The color must be a string Color.parseColor accepts, such as "#RRGGBB", or it throws;
        // null or empty shows no highlight, also on a recycled row.
        if (item.color != null && item.color?.isNotEmpty() == true) {
            ll_item_integral.setBackgroundColor(Color.parseColor(item.color))
        } else {
            ll_item_integral.setBackgroundColor(Color.TRANSPARENT)
        }

    }
}
