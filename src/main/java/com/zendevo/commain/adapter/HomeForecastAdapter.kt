/*
 * Binds the home page's forecast entries, each with a title, a logo and a color band chosen from
 * the entry's per value. The image and its container are child click views for the host. Because
 * rows are recycled, convert first restores the title's layout colors and background and only then
 * applies a band, so a row never keeps the band of the item bound before it.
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
 *首页战绩预测第二层适配器
 */
class HomeForecastAdapter(data: MutableList<ForecastChild>?)
    : BaseQuickAdapter<ForecastChild, BaseViewHolder>(R.layout.item_overview_forecast_h_layout, data) {

    init {
        addChildClickViewIds(R.id.img_h_forecast)
        addChildClickViewIds(R.id.ll_h_forecast)
    }

    override fun convert(holder: BaseViewHolder, item: ForecastChild) {
        val title = holder.getView<TextView>(R.id.tv_h_forecast_title)
        val img = holder.getView<ImageView>(R.id.img_h_forecast)
        title.text = item.title
        // On the first bind, the layout's own ColorStateList is cached in the view's tag under the
        // title id. Later binds read it back instead of reading textColors, which by then may hold
        // a band color.
        val defaultColors = title.getTag(R.id.tv_h_forecast_title) as? ColorStateList
            ?: title.textColors.also { title.setTag(R.id.tv_h_forecast_title, it) }
        val logo = item.logo
        if (logo != null) {
            ImageLoader.instance
                .loadTransformedImage(img,logo,com.zendevo.architecture.R.mipmap.main_icon_qy)
        }
        // When per is null, the title shows the plain styling of its layout, also on a recycled row.
        title.setTextColor(defaultColors)
        title.background = null
        item.per?.run {
            // The scaled value picks the band: 85 uses the first band and 60 the second, while 30,
            // or any value above 100 or below 50, uses the third.
            val temp = IndexStatsBuilder.toScaledInt(this)
            when (temp) {
                in 80..100 -> {
                    title.setTextColor(ResHelper.getColor(R.color.matching_text_color))
                    title.setBackgroundResource(com.zendevo.architecture.R.drawable.overview_ys_text_bg)
                }
                in 50..79 -> {
                    title.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.player_desc_body_color2))
                    title.setBackgroundResource(com.zendevo.architecture.R.drawable.overview_zs_text_bg)
                }
                else -> {
                    title.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.player_desc_body_color3))
                    title.setBackgroundResource(com.zendevo.architecture.R.drawable.overview_ls_text_bg)
                }
            }
        }
    }
}
