/*
 * Binds one statistics row per MakeStatistic, showing a centre title with the home value on a left
 * progress bar and the away value on a right one. Both bars share a maximum from
 * NumberUtils.sumFloats of the two values. Colours come from the case returned by
 * NumberUtils.comparePercents. Each side's text and fill are set from its raw string, with
 * placeholders for null. Every bind resets both bars' progress to zero before applying new values,
 * because views are recycled.
 */
package com.zendevo.commain.adapter

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.MakeStatistic
import com.zendevo.architecture.view.RxTextRoundProgress
import com.zendevo.commain.R
import app.util.NumberUtils
import app.util.ResHelper

class OverviewBottomAdapter(data:MutableList<MakeStatistic>?) : BaseQuickAdapter<MakeStatistic, BaseViewHolder>(R.layout.include_overview_bottom,data) {
    override fun convert(holder: BaseViewHolder, item: MakeStatistic) {
        var frame_home :FrameLayout = holder.getView<FrameLayout>(R.id.frame_home)
        var tv_home_txt :TextView = holder.getView<TextView>(R.id.tv_left_txt)

        var frame_away:FrameLayout = holder.getView<FrameLayout>(R.id.frame_away)
        var tv_away_txt:TextView = holder.getView<TextView>(R.id.tv_right_txt)

        var rxprogress_left :RxTextRoundProgress = holder.getView<RxTextRoundProgress>(R.id.rxprogress_left)
        var rxprogress_right :RxTextRoundProgress = holder.getView<RxTextRoundProgress>(R.id.rxprogress_right)
        holder.setText(R.id.tv_center_title,item.title)

        // The three titles listed hide both value frames with INVISIBLE, which still reserves
        // their space in the layout; every other title shows them.
        when(item.title){
            "控制","进攻","防守" -> {
                frame_home.visibility = View.INVISIBLE
                frame_away.visibility = View.INVISIBLE
            }
            else ->{
                frame_home.visibility = View.VISIBLE
                frame_away.visibility = View.VISIBLE
            }
        }

        // Both bars get the same maximum, so each fill shows its side's value measured against the
        // sumFloats result for the pair.
        rxprogress_left.setMax(NumberUtils.sumFloats(item.home,item.away))
        rxprogress_right.setMax(NumberUtils.sumFloats(item.home,item.away))

        // Only the four return values handled here change any colours. Case -1 recolours the text
        // but not the bars, so the bars keep the colours from this view's previous bind, and any
        // other return value changes nothing.
        when(NumberUtils.comparePercents(item.home,item.away)){
            0 -> {
                rxprogress_left.setProgressColor(ResHelper.getColor(com.zendevo.architecture.R.color.basic_rcprogressColor_away))
                rxprogress_right.setProgressColor(ResHelper.getColor(com.zendevo.architecture.R.color.basic_rcprogressColor_home))

                tv_home_txt.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.white))
                tv_away_txt.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.white))
            }
            1 -> {
                rxprogress_left.setProgressColor(ResHelper.getColor(com.zendevo.architecture.R.color.basic_rcprogressColor_away))
                rxprogress_right.setProgressColor(ResHelper.getColor(com.zendevo.architecture.R.color.basic_rcprogressColor_other))

                tv_home_txt.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.white))
                tv_away_txt.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.overview_bottom_text_color))
            }
            2 -> {
                rxprogress_left.setProgressColor(ResHelper.getColor(com.zendevo.architecture.R.color.basic_rcprogressColor_other))
                rxprogress_right.setProgressColor(ResHelper.getColor(com.zendevo.architecture.R.color.basic_rcprogressColor_home))

                tv_home_txt.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.overview_bottom_text_color))
                tv_away_txt.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.white))
            }
            -1 -> {
                tv_home_txt.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.overview_bottom_text_color))
                tv_away_txt.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.overview_bottom_text_color))
            }
        }
        // A null value shows a "-" placeholder and leaves the bar's progress at zero. Possession
        // ("控球率") gets "-%" instead.
        rxprogress_left.setProgress(0f)
        if(item.home == null ){
            if(item.title == "控球率"){ tv_home_txt.text = "-%" }else { tv_home_txt.text = "-" }
        }else{
            // Progress is set only for values other than "-". Any other non-numeric text, such as
            // "", gives zero progress.
            if(item.home != "-"){
                when(item.home){
                    "-" -> rxprogress_left.setProgress(0f)
                    else -> rxprogress_left.setProgress(item.home!!.toFloatOrNull() ?: 0f)
                }
            }
            // For the possession title a % is appended to the raw string, so "55" becomes "55%"
            // and "-" becomes "-%".
            if(item.title == "控球率"){ tv_home_txt.text = item.home+"%" }else{ tv_home_txt.text = item.home }

        }

        // Reset before the away value is read, so a recycled bar does not keep the previous row's
        // fill when away is null or "-".
        rxprogress_right.setProgress(0f)
        if(item.away == null){
            if(item.title == "控球率"){  tv_away_txt.text = "-%" }else{ tv_away_txt.text = "-" }
        }else{
            // The away side follows the home rules: null and "-" leave zero progress, unparsable
            // text gives zero through toFloatOrNull, and a value like "12.5" sets progress 12.5.
            if(item.away != "-"){
                when(item.away){
                    "-" -> rxprogress_right.setProgress(0f)
                    else -> rxprogress_right.setProgress(item.away!!.toFloatOrNull() ?: 0f)
                }
            }
            if(item.title == "控球率"){ tv_away_txt.text = item.away+"%" }else{ tv_away_txt.text = item.away }
        }
    }

}
