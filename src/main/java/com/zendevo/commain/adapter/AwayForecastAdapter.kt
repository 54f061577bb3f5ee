/*
 * Binds ForecastChild items to rows with a title and a logo, colouring the title text and
 * background by the band that item.per falls into. Taps on the two registered child ids go to the
 * adapter's child-click listener.
 */
package com.zendevo.commain.adapter

import android.content.res.ColorStateList
import android.widget.ImageView
import android.widget.TextView
import app.odds.IndexStatsBuilder
import app.util.ImageLoader
import app.util.ResHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.ForecastChild
import com.zendevo.commain.R

/**
 * 赛事详情概述_赛事分析_客队预测适配器
 */
class AwayForecastAdapter(data: MutableList<ForecastChild>?) :
    BaseQuickAdapter<ForecastChild, BaseViewHolder>(R.layout.item_overview_forecast_a_layout, data) {
    init {
        addChildClickViewIds(R.id.img_a_forecast)
        addChildClickViewIds(R.id.ll_h_forecast)
    }
    override fun convert(holder: BaseViewHolder, item: ForecastChild) {
        val type = holder.getView<TextView>(R.id.tv_a_forecast_title)
        val logo = holder.getView<ImageView>(R.id.img_a_forecast)

        type.text = item.title
        // On a view's first bind, its layout text colours are saved in a tag keyed by the title's
        // id. Later binds of the same recycled view read them back, so the reset below restores
        // the layout colours instead of one left by an earlier row.
        val defaultColors = type.getTag(R.id.tv_a_forecast_title) as? ColorStateList
            ?: type.textColors.also { type.setTag(R.id.tv_a_forecast_title, it) }
        item.logo?.let {
            ImageLoader.instance.loadTransformedImage(logo, it, com.zendevo.architecture.R.mipmap.main_icon_qy)
        }

        // The colour band comes from IndexStatsBuilder.toScaledInt(per): 80..100, 50..79, and
        // everything else. The last band also covers results above 100 or below 50. Without per the
        // title shows the plain styling of its layout, also on a recycled row.
        type.setTextColor(defaultColors)
        // Cleared together with the colour reset so a row without per does not keep the background
        // of a previous row's band.
        type.background = null
        item.per?.let {
            when(IndexStatsBuilder.toScaledInt(it)){
                in 80..100->{
                    // For example, a scaled result of 85 or 100 lands here, while 101 falls to the
                    // last band.
                    type.setTextColor(ResHelper.getColor(R.color.matching_text_color))
                    type.setBackgroundResource(com.zendevo.architecture.R.drawable.overview_ys_text_bg)
                }
                in 50..79->{
                    type.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.player_desc_body_color2))
                    type.setBackgroundResource(com.zendevo.architecture.R.drawable.overview_zs_text_bg)
                }
                else->{
                    type.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.player_desc_body_color3))
                    type.setBackgroundResource(com.zendevo.architecture.R.drawable.overview_ls_text_bg)
                }
            }
        }
    }
}
