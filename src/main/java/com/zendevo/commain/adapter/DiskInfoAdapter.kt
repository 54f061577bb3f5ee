/*
 * Shows a sectioned comparison table. Header rows fill name, home, draw and away labels from
 * item.header, and body rows fill a name plus home, draw, away and sum values from item.diskInfos.
 * Each body value gets the highlight colour when it parses to a positive whole number and the
 * plain text colour otherwise. The four value cells are registered for child clicks, so a tap
 * reports which column was hit through its view id.
 */
package com.zendevo.commain.adapter

import android.widget.TextView
import app.util.ResHelper
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.DiskInfoSection
import com.zendevo.commain.R

/**
 * 百家指数盘口对比分析
 */
class DiskInfoAdapter(data: MutableList<DiskInfoSection>?) :
    BaseSectionQuickAdapter<DiskInfoSection, BaseViewHolder>(
        R.layout.item_disk_header_layout,
        R.layout.item_disk_body_layout,
        data
    ) {
    init {
        addChildClickViewIds(
            R.id.tv_disk_body_home,
            R.id.tv_disk_body_draw,
            R.id.tv_disk_body_away,
            R.id.tv_disk_body_sum
        )
    }

    /**
     * Body rows read item.diskInfos, while header rows in convertHeader read item.header.
     */
    override fun convert(holder: BaseViewHolder, item: DiskInfoSection) {
        // When diskInfos is null, every cell gets null text and, through the else branches below,
        // the plain colour.
        val diskInfos = item.diskInfos
        val name = holder.getView<TextView>(R.id.tv_disk_body_name)
        val home = holder.getView<TextView>(R.id.tv_disk_body_home)
        val draw = holder.getView<TextView>(R.id.tv_disk_body_draw)
        val away = holder.getView<TextView>(R.id.tv_disk_body_away)
        val sum = holder.getView<TextView>(R.id.tv_disk_body_sum)
        name.text = diskInfos?.name
        //数值>0时高亮显示以下4个TextView
        diskInfos?.home.let {
            if (it!=null && !it.isBlank()){
                if (diskInfos?.home?.toInt()!!>0){
                    home.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.basic_rcprogressColor_home))
                } else {
                    home.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.ball_details_text_color))
                }
            } else {
                home.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.ball_details_text_color))
            }
        }
        // The same rule as for home applies to draw, away and sum.
        diskInfos?.draw.let {
            if (it!=null && !it.isBlank()){
                if (diskInfos?.draw?.toInt()!!>0){
                    draw.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.basic_rcprogressColor_home))
                } else {
                    draw.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.ball_details_text_color))
                }
            } else {
                draw.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.ball_details_text_color))
            }
        }
        diskInfos?.away.let {
            if (it!=null && !it.isBlank()){
                if (diskInfos?.away?.toInt()!!>0){
                    away.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.basic_rcprogressColor_home))
                } else {
                    away.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.ball_details_text_color))
                }
            } else {
                away.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.ball_details_text_color))
            }
        }
        diskInfos?.sum.let {
            if (it!=null && !it.isBlank()){
                if (diskInfos?.sum?.toInt()!!>0){
                    sum.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.basic_rcprogressColor_home))
                } else {
                    sum.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.ball_details_text_color))
                }
            } else {
                sum.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.ball_details_text_color))
            }
        }
        // Every cell gets both its colour and its text on each bind, so a recycled row never keeps
        // an earlier row's highlight.
        home.text = diskInfos?.home
        draw.text = diskInfos?.draw
        away.text = diskInfos?.away
        sum.text = diskInfos?.sum
    }

    /**
     * Header rows fill only four cells; the sum value has no header counterpart set here.
     */
    override fun convertHeader(helper: BaseViewHolder, item: DiskInfoSection) {
        val diskInfos = item.header
        helper.setText(R.id.tv_disk_header_name, diskInfos?.name)
        helper.setText(R.id.tv_disk_header_home, diskInfos?.home)
        helper.setText(R.id.tv_disk_header_draw, diskInfos?.draw)
        helper.setText(R.id.tv_disk_header_away, diskInfos?.away)
    }
}
