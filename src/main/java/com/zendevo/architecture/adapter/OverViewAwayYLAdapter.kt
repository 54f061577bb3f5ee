/*
 * Binds ForecastChild rows into item_overview_away_yl_layout, putting the title in the description
 * view and desc in the body view. The body's background drawable and text color follow the desc
 * value. Four exact desc strings each have their own style, and the home adapter does the same
 * with its own layout.
 */
package com.zendevo.architecture.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.R
import com.zendevo.architecture.entity.ForecastChild
import app.util.ResHelper

/**
 * Describe: OverViewAwayYLAdapter
 */
class OverViewAwayYLAdapter(data: MutableList<ForecastChild>?) :
    BaseQuickAdapter<ForecastChild, BaseViewHolder>(R.layout.item_overview_away_yl_layout, data) {
    override fun convert(holder: BaseViewHolder, item: ForecastChild) {


        holder.setText(R.id.tv_overview_item_des, item.title)

        val tv_overview_item_body = holder.getView<TextView>(R.id.tv_overview_item_body)

        tv_overview_item_body.setText(item.desc)

        // Every branch sets both background and color, so a recycled view never keeps an earlier
        // item's style. Matching is exact, so a desc with extra spaces falls to else.
        when (item.desc) {

            "不错" -> {
                tv_overview_item_body.setBackgroundResource(R.drawable.overview_bc_text_bg)
                tv_overview_item_body.setTextColor(ResHelper.getColor(R.color.basic_rcprogressColor_away))
            }
            "优秀" -> {
                // For example, "优秀" gives overview_yx_text_bg with white text.
                tv_overview_item_body.setBackgroundResource(R.drawable.overview_yx_text_bg)
                tv_overview_item_body.setTextColor(ResHelper.getColor(R.color.white))
            }
            "较差" -> {
                tv_overview_item_body.setBackgroundResource(R.drawable.overview_c_text_bg)
                tv_overview_item_body.setTextColor(ResHelper.getColor(R.color.overview_draw_text_color))
            }
            "很差" -> {
                tv_overview_item_body.setBackgroundResource(R.drawable.overview_hc_text_bg)
                tv_overview_item_body.setTextColor(ResHelper.getColor(R.color.white))
            }
            else -> {
                // Any other desc, including null, gets the same style as "不错".
                tv_overview_item_body.setBackgroundResource(R.drawable.overview_bc_text_bg)
                tv_overview_item_body.setTextColor(ResHelper.getColor(R.color.basic_rcprogressColor_away))
            }

        }

    }
}
