/*
 * Binds one past meeting per row: league, date, both team names, full-time and half-time scores,
 * and a tv_day cell. A team name is bold when it equals either team of matchInfo. When gapDay is
 * blank, tv_day shows a 胜/平/负 label judged from the side given by teamType, the score block is
 * shown and tv_vs is hidden. Otherwise tv_day shows gapDay in the explain colour, tv_vs is shown
 * and the score block is hidden.
 */
package com.zendevo.commain.adapter.history

import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.util.ResHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.HistoryMatchItem
import com.zendevo.commain.R

/**
 * 两队历史交锋 历史胜负 adapter
 */
class HistoryFourChildAdapter  (data: MutableList<HistoryMatchItem>?,  var matchInfo: HistoryMatchItem?,var teamType:String?): BaseQuickAdapter<HistoryMatchItem, BaseViewHolder>(R.layout.item_history_child_four_layout,data){
    override fun convert(holder: BaseViewHolder, item: HistoryMatchItem) {
        val tv_league_name = holder.getView<TextView>(R.id.tv_history_four_leaguename)
        val tv_match_date = holder.getView<TextView>(R.id.tv_history_four_matchdate)
        val tv_home_name = holder.getView<TextView>(R.id.tv_history_four_homename)
        val tv_away_name = holder.getView<TextView>(R.id.tv_history_four_awayname)
        val tv_day = holder.getView<TextView>(R.id.tv_history_four_day)
        val tv_vs = holder.getView<TextView>(R.id.tv_history_four_vs)
        val ll_goal= holder.getView<LinearLayout>(R.id.ll_history_four_goal)
        val tv_all_goal = holder.getView<TextView>(R.id.tv_history_four_fullgoal)
        val tv_half_goal = holder.getView<TextView>(R.id.tv_history_four_halfgoal)
        tv_league_name.setText(item.leagueName)
        tv_match_date.setText(item.matchDate)
        tv_home_name.setText(item.homeName)
        tv_away_name.setText(item.awayName)
        // This first text is replaced further down when a label is computed or gapDay is written
        // again. It stays only when gapDay is blank and a goal count is null.
        tv_day.setText(item.gapDay)
        tv_all_goal.setText("${item.homeGoals}-${item.awayGoals}")
        // For example, half-time goals 1 and 0 show "1-0".
        tv_half_goal.setText("${item.homeHaffGoals}-${item.awayHaffGoals}")
        //主队黑体
        if(item.homeName==matchInfo?.homeName || item.homeName==matchInfo?.awayName){
            tv_home_name.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        }else {
            // NORMAL is set explicitly because row views are reused and could still carry BOLD
            // from an earlier item.
            tv_home_name.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        }
        //客队黑体
        if(item.awayName==matchInfo?.homeName || item.awayName==matchInfo?.awayName){
            tv_away_name.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        }else {
            tv_away_name.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        }
        // A null or blank gapDay selects the result view, and any other gapDay selects the
        // countdown view.
        if(item.gapDay.isNullOrBlank()){
            val homeGoals = item.homeGoals
            val awayGoals = item.awayGoals
            // A label is computed only when both goal counts are non-null.
            if(homeGoals!=null&& awayGoals!=null){
                var h_goal = homeGoals.toInt() //主队进球数
                var a_goal = awayGoals.toInt() //客队进球数
                // 胜负以 teamType 所指的球队为准
                var  label = "胜"

                // Worked cases: a 2-1 score gives 胜 when teamType is "home" and 负 otherwise. A 0-3
                // score gives 胜 when teamType is not "home" (a null teamType counts as not "home")
                // and 负 when it is. Equal scores always give 平.
                if(h_goal==a_goal){
                    label = "平"
                }else{
                    if(h_goal>a_goal){
                        if(teamType=="home") { //主队查
                            label = "胜"
                        }else{
                            label = "负"
                        }
                    }else{
                        if(teamType!="home") {
                            label = "胜"
                        }else{
                            label = "负"
                        }
                    }
                }
                tv_day.setText(label)
                // White 10sp text here, set against the 12sp explain-colour text and white
                // background of the other branch. Both branches set all three because reused views
                // keep their last style.
                tv_day.setTextColor(ResHelper.getColor(R.color.white))
                tv_day.setTextSize(TypedValue.COMPLEX_UNIT_SP,10F)
                // 平 uses the draw colour, 负 uses basic_rcprogressColor_home and 胜 uses
                // basic_rcprogressColor_away.
                if(label=="平"){
                    tv_day.setBackgroundColor(ResHelper.getColor(com.zendevo.architecture.R.color.basic_rcprogressColor_draw))
                }else if(label=="负"){
                    tv_day.setBackgroundColor(ResHelper.getColor(com.zendevo.architecture.R.color.basic_rcprogressColor_home))
                }else{
                    tv_day.setBackgroundColor(ResHelper.getColor(com.zendevo.architecture.R.color.basic_rcprogressColor_away))
                }
            }
            // These visibility changes run even when the goal counts are null.
            tv_vs.setVisibility(View.GONE)
            ll_goal.setVisibility(View.VISIBLE)
        }else{
            tv_day.setTextSize(TypedValue.COMPLEX_UNIT_SP,12F)
            tv_day.setText(item.gapDay)
            tv_day.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.basic_text_color_explain))
            tv_day.setBackgroundColor(ResHelper.getColor(R.color.white))
            tv_vs.setVisibility(View.VISIBLE)
            ll_goal.setVisibility(View.GONE)
        }

    }
}
