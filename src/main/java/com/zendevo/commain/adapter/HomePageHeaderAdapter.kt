/*
 * Binds each match into a header card whose width depends on how many matches the adapter holds,
 * then fills in the league, team names, scores, status line and logos. convert picks one of five
 * display modes from item.status. Statuses 0 and -1 show the match time and dashes for scores. The
 * live group uses getLiveMinute for a minute label and shows homeCtGoal/awayCtGoal. Two other
 * groups show the status text with their own colors, and any other status falls back to the match
 * time. getLiveMinute caps the elapsed minutes at a per-status limit and writes any excess after a
 * plus sign.
 */
package com.zendevo.commain.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.odds.IndexStatsBuilder
import app.util.DateUtils2
import app.util.ImageLoader
import app.util.ResHelper
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.MatchInfo
import com.zendevo.commain.R

/**
 *@des：首页头部adapter
 */
class HomePageHeaderAdapter(data: MutableList<MatchInfo>?) :
    BaseQuickAdapter<MatchInfo, BaseViewHolder>(R.layout.item_homepage_header_layout, data) {

    override fun convert(holder: BaseViewHolder, item: MatchInfo) {
        // The holder's existing params are changed in place and then assigned back to itemView
        // below, so the new width takes effect on this bind.
        val itemViewLayoutParams = holder.itemView.layoutParams

        // A null list counts as zero, so it takes the full single-card width, the same as a list
        // with one match.
        val size = data?.size ?: 0
        // With more than one match each card is
        // (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(40f)) / 2 wide, so two sit side by side;
        // a single match gets ScreenUtils.getScreenWidth() - SizeUtils.dp2px(30f).
        if (size > 1) {
            //通过重新设置参数进行调节
            itemViewLayoutParams.width = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(40f)) / 2
        }else{
            itemViewLayoutParams.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(30f)
        }
        holder.itemView.layoutParams = itemViewLayoutParams


        holder.setText(R.id.tv_homepage_name, item.leagueName)
        holder.setText(R.id.tv_homepage_homename, item.homeName)
        holder.setText(R.id.tv_homepage_awayname, item.awayName)
        holder.setText(R.id.tv_homepage_homescore, item.homeGoal)
        holder.setText(R.id.tv_homepage_awayscore, item.awayGoal)
        val tvHomeGoal = holder.getView<TextView>(R.id.tv_homepage_homescore)
        val tvAwayGoal = holder.getView<TextView>(R.id.tv_homepage_awayscore)
        val tvStatus = holder.getView<TextView>(R.id.tv_homepage_status)

        //状态信息
        val statusInfo = IndexStatsBuilder.statusText(item.status)

        val tvStoppageTime = holder.getView<TextView>(R.id.tv_homepage_pagetime)
        // Hidden at the start of every bind and turned back on only by the live branch, so a
        // reused card does not keep an old stoppage label.
        tvStoppageTime.visibility = View.GONE

        // Plain goals are written first. The live branch replaces them with homeCtGoal/awayCtGoal,
        // and the 0/-1 branch replaces them with dashes.
        tvHomeGoal.text = item.homeGoal
        tvAwayGoal.text = item.awayGoal

        when( item.status){
            0,-1 ->{
                tvStatus.text = item.matchTime
                tvStatus.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.basic_text_color_body))

                tvHomeGoal.text = "-"
                tvAwayGoal.text = "-"

                tvHomeGoal.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.basic_text_color_prominent))
                tvAwayGoal.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.basic_text_color_prominent))

            }
            // Status 40 is in this group, but getLiveMinute has no case for it and returns null,
            // so the status line shows statusInfo alone with no minute.
            6, 7, 40,41,42->{

                val matchTiem = getLiveMinute(item)
                if(matchTiem!=null){
                    // Example: status 7 at 93 elapsed minutes gives "90+3'", and with stoppageTime
                    // 4 the extra view shows "+4'". A label such as "87'" has no plus sign, so the
                    // view stays hidden.
                    if(matchTiem.contains("+") && item.stoppageTime>0){
                        tvStoppageTime.visibility = View.VISIBLE
                        tvStoppageTime.text = "+" + item.stoppageTime + "'"
                    }
                }

                tvStatus.text = if (matchTiem != null) statusInfo + " " + matchTiem else statusInfo
                tvStatus.setTextColor(ResHelper.getColor(R.color.matching_text_color))

                // Live cards show homeCtGoal/awayCtGoal, not the homeGoal/awayGoal used by the
                // other modes.
                tvHomeGoal.text = item.homeCtGoal
                tvAwayGoal.text = item.awayCtGoal
                tvHomeGoal.setTextColor(ResHelper.getColor(R.color.matching_text_color))
                tvAwayGoal.setTextColor(ResHelper.getColor(R.color.matching_text_color))

            }
            // These statuses keep the plain goals set earlier; only the status text and the colors
            // change.
            31,32,33,34,50->{
                tvStatus.text = statusInfo
                tvStatus.setTextColor(ResHelper.getColor(R.color.matching_text_color))

                tvHomeGoal.setTextColor(ResHelper.getColor(R.color.matching_text_color))
                tvAwayGoal.setTextColor(ResHelper.getColor(R.color.matching_text_color))

            }
            100,110,120->{
                tvStatus.text = statusInfo
                tvStatus.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.basic_text_color_body))

                tvHomeGoal.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.basic_text_color_prominent))
                tvAwayGoal.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.basic_text_color_prominent))

            }
            else->{
                // Unlisted statuses show the match time like 0 and -1, but keep the real goals
                // instead of dashes.
                tvStatus.text = item.matchTime
                tvStatus.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.basic_text_color_body))

                tvHomeGoal.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.basic_text_color_prominent))
                tvAwayGoal.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.basic_text_color_prominent))

            }
        }

        val homeLogo = item.homeLogo
        val awayLogo = item.awayLogo

        // Each logo is loaded only when its URL is non-null, with main_icon_list_qd passed as the
        // resource argument.
        if (homeLogo != null) {
            ImageLoader.instance.loadImage(
                holder.getView<ImageView>(R.id.img_homepage_homelogo),
                homeLogo,
                com.zendevo.architecture.R.mipmap.main_icon_list_qd
            )
        }
        if (awayLogo != null) {
            ImageLoader.instance.loadImage(
                holder.getView<ImageView>(R.id.img_homepage_awaylogo),
                awayLogo,
                com.zendevo.architecture.R.mipmap.main_icon_list_qd
            )
        }
    }

    /**
     * Returns null when DateUtils2 reports no duration or when the status is none of 42, 41, 7 and
     * 6. Otherwise returns a label such as "38'" or "45+2'".
     */
    fun getLiveMinute(item:MatchInfo?):String?{
        var timeInfo:String? = null

        val time = DateUtils2.getStatusDuration(item?.liveStartTime,item?.status)
        if(time!=null){

            // Each status has its own limit: 6 uses 45, 7 uses 90, 41 uses 105 and 42 uses 120.
            // Minutes above the limit are shown as limit+excess.
            val timeInt = time.toInt()
            //超出该阶段时长时显示为 阶段时长+超出分钟
            when (item?.status) {
                42 ->{
                    // The test is strictly greater, so 120 minutes gives "120'" and 125 gives
                    // "120+5'".
                    timeInfo = if(timeInt>120){
                        val x = timeInt-120
                        "120+${x}'"
                    }else {
                        "$timeInt'"
                    }
                }
                41 ->{
                    timeInfo = if(timeInt>105){
                        val x = timeInt-105
                        "105+${x}'"
                    }else {
                        "$timeInt'"
                    }
                }
                7 ->{
                    timeInfo = if(timeInt>90){
                        val x = timeInt-90
                        "90+${x}'"
                    }else{
                        "$timeInt'"
                    }//补时
                }
                6 ->{
                    timeInfo = if(timeInt>45){
                        val x = timeInt-45
                        "45+${x}'"
                    }else {
                        "$timeInt'"
                    }
                }
            }
        }
        return timeInfo
    }
}
