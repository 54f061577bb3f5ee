/*
 * Binds one HistoryFeature that compares a home value with an away value as two
 * RxTextRoundProgress bars, with numbers and rates beside them. item.type chooses the layout and
 * the scale. Type 2 shows only a centered title, type 0 gives both bars a max of 100, and type 1
 * gives both bars the combined max and prefixes the rates with 均. backType, together with
 * NumberUtils.isGreater(matchInfo.homeRank, frontCount), decides which side gets the highlight
 * colour and the bold number. Bar values come from parsePercent, and the side numbers come from
 * formatRateValue.
 */
package com.zendevo.commain.adapter.history

import android.graphics.Typeface
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.util.NumberUtils
import app.util.ResHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.HistoryFeature
import com.zendevo.architecture.entity.HistoryMatchItem
import com.zendevo.architecture.view.RxTextRoundProgress
import com.zendevo.commain.R

/**
 * 两队历史交锋 对战特征 adapter
 */
class HistoryThreeChildAdapter (data: MutableList<HistoryFeature>?,  var matchInfo: HistoryMatchItem?,var frontCount:String?): BaseQuickAdapter<HistoryFeature, BaseViewHolder>(R.layout.item_history_child_three_layout,data){
    override fun convert(holder: BaseViewHolder, item: HistoryFeature) {
         var ll_history_three = holder.getView<LinearLayout>(R.id.ll_history_three)
        val tv_history_three_center_title = holder.getView<TextView>(R.id.tv_history_three_center_title)
        val progress_left = holder.getView<RxTextRoundProgress>(R.id.rxprogress_left)
        val tv_home = holder.getView<TextView>(R.id.tv_history_three_home)
        val tv_home_left = holder.getView<TextView>(R.id.tv_history_three_homeleft)
        val tv_center = holder.getView<TextView>(R.id.tv_history_three_center)
        val progress_right = holder.getView<RxTextRoundProgress>(R.id.rxprogress_right)
        val tv_away_right= holder.getView<TextView>(R.id.tv_history_three_awayright)
        val tv_away = holder.getView<TextView>(R.id.tv_history_three_away)
        // max is computed on every bind but applied only when type is 1, so that both bars share
        // one scale.
        var max = NumberUtils.sumFloats(item.home,item.away)
        // Type 2 hides the comparison row and shows only the centered title. Every other type
        // shows the row and hides the centered title.
        if(item.type==2){
            ll_history_three.setVisibility(View.GONE)
            tv_history_three_center_title.setVisibility(View.VISIBLE)
        }else{
            ll_history_three.setVisibility(View.VISIBLE)
            tv_history_three_center_title.setVisibility(View.GONE)
        }
        // Both title views always receive the title, so a change of type only toggles which one is
        // visible.
        tv_history_three_center_title.setText(item.title)
        tv_center.setText(item.title)
        // For any type other than 0 or 1, such as 2, setMax is not called and the bars keep their
        // previous max.
        when(item.type){
            0 -> {
                progress_left.setMax(100f)
                progress_right.setMax(100f)
            }
            1 -> {
                progress_left.setMax(max)
                progress_right.setMax(max)
            }
        }
        // The two colour sets are the same in both branches, only swapped. With backType 0, a true
        // isGreater result highlights the left (home) side in the away colour. A false result
        // highlights the right side in the home colour. Any other backType inverts that choice.
        when(item.backType){
            0 -> {
                if (NumberUtils.isGreater(matchInfo?.homeRank,frontCount)){
                    var color = ResHelper.getColor(com.zendevo.architecture.R.color.basic_rcprogressColor_away)
                    var color2 = ResHelper.getColor(com.zendevo.architecture.R.color.basic_rcprogressColor_other)
                    progress_left.setProgressColor(color)
                    progress_right.setProgressColor(color2)
                    tv_home.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.white))
                    tv_away.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.overview_bottom_text_color))
                    //数值
                    tv_home_left.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.live_compare_big_color))
                    // Typefaces are set on both numbers in every case, because a reused row may
                    // still carry the style of an earlier item.
                    tv_home_left.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    tv_away_right.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.live_compare_small_color))
                    tv_away_right.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                }else{//右边 客队
                    var color = ResHelper.getColor(com.zendevo.architecture.R.color.basic_rcprogressColor_home)
                    var color2 = ResHelper.getColor(com.zendevo.architecture.R.color.basic_rcprogressColor_other)
                    progress_right.setProgressColor(color)
                    progress_left.setProgressColor(color2)
                    tv_home.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.overview_bottom_text_color))
                    tv_away.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.white))
                    //数值
                    tv_away_right.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.live_compare_big_color))
                    tv_away_right.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    tv_home_left.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.live_compare_small_color))
                    tv_home_left.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                }
            }

            else -> {
                // This branch is the mirror of the backType 0 branch: a true isGreater result here
                // highlights the right side.
                if (NumberUtils.isGreater(matchInfo?.homeRank,frontCount)){
                    var color = ResHelper.getColor(com.zendevo.architecture.R.color.basic_rcprogressColor_home)
                    var color2 = ResHelper.getColor(com.zendevo.architecture.R.color.basic_rcprogressColor_other)
                    progress_right.setProgressColor(color)
                    progress_left.setProgressColor(color2)
                    tv_home.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.overview_bottom_text_color))
                    tv_away.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.white))
                    //数值
                    tv_away_right.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.live_compare_big_color))
                    tv_away_right.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    tv_home_left.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.live_compare_small_color))
                    tv_home_left.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                }else{
                    var color = ResHelper.getColor(com.zendevo.architecture.R.color.basic_rcprogressColor_away)
                    var color2 = ResHelper.getColor(com.zendevo.architecture.R.color.basic_rcprogressColor_other)
                    progress_left.setProgressColor(color)
                    progress_right.setProgressColor(color2)
                    tv_home.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.white))
                    tv_away.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.overview_bottom_text_color))
                    //数值
                    tv_home_left.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.live_compare_big_color))
                    tv_home_left.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    tv_away_right.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.live_compare_small_color))
                    tv_away_right.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                }
            }
        }
        // For example, home "45%" parses to 45f, so with type 0 and a max of 100 the left bar
        // fills 45%. Null or "-" gives 0.
        progress_left.setProgress(parsePercent(item.home))
        progress_right.setProgress(parsePercent(item.away))

        // A null value shows "均-" for type 1 and "-" for other types. Any other string, including
        // an empty one, is shown as is.
        tv_home_left.setText(formatRateValue(item.home,item.type))
        tv_away_right.setText(formatRateValue(item.away,item.type))
        // For type 1, a homeRate of "1.5" shows "均1.5". A null rate is concatenated as "均null".
        if(item.type==1){
            tv_home.setText("均"+item.homeRate)
            tv_away.setText("均"+item.awayRate)
        }else{
            tv_home.setText(item.homeRate)
            tv_away.setText(item.awayRate)
        }


    }
    //解析默认值 0%
    fun parsePercent(body:String?):Float{
        // Null and "-" become 0. Any other text that is not numeric once "%" is removed, such as
        // "" or "n/a", also becomes 0.
        var value = if(body==null || body=="-"){
            "0"
        }else{
            body.replace("%","")
        }
        return value.toFloatOrNull() ?: 0f
    }

    /**
     * 格式化显示的数值，空值时显示占位符
     */
    fun formatRateValue(body:String?,type:Int,err:Int=0):String{
        // err defaults to 0, and the calls in convert never pass it, so there only a null body
        // produces the placeholder.
        if(err!=0 || body==null){
            if(type==1){
                return "均-"
            }else{
                return "-"
            }
        }
        return body
    }
}
