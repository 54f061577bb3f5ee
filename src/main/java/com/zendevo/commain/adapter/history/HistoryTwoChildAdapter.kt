/*
 * Binds a team's past-match rows into a list. Each row shows league, date, both teams with their
 * standings and red cards, full-time and half-time scores, and one result cell whose content
 * depends on the display type. The constructor's teamName and vsType decide which team names are
 * bold and from whose side the win, draw or loss is judged. setDisplayType changes the shared
 * display type and rebinds every row, so convert always reads the current type.
 */
package com.zendevo.commain.adapter.history

import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.HistoryMatchItem
import com.zendevo.commain.R
import app.util.ResHelper

/**
 * teamName is compared by exact string equality with each row's home and away names. vsType only
 * matters when it is exactly home or away. Both are var, but changing them does not rebind rows by
 * itself.
 */
class HistoryTwoChildAdapter(mData: MutableList<HistoryMatchItem>?, var teamName: String?, var vsType: String?) :
    BaseQuickAdapter<HistoryMatchItem, BaseViewHolder>(R.layout.item_history_child_two_layout, mData) {
    // 0->历史 1->盘路 2->大小球
    private var displayType: Int = 0
    /**
     * Stores the mode and calls notifyDataSetChanged so every bound row redraws its result cell.
     * No range check is made, so any value outside 1..2 behaves like the history mode.
     */
    fun setDisplayType(type: Int) {
        this.displayType = type
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: HistoryMatchItem) {
        val tvLeagueName = holder.getView<TextView>(R.id.tv_history_two_leaguename)
        val tvMatchDate = holder.getView<TextView>(R.id.tv_history_two_matchdate)

        val tvHomeName = holder.getView<TextView>(R.id.tv_history_two_homename)
        val tvHomeRed = holder.getView<TextView>(R.id.tv_history_two_homered)
        val tvHomePos = holder.getView<TextView>(R.id.tv_history_two_hompos)
        val tvFullGoal = holder.getView<TextView>(R.id.tv_history_two_fullgoal)
        val tvHalfGoal = holder.getView<TextView>(R.id.tv_history_two_halfgoal)
        val tvAwayRed = holder.getView<TextView>(R.id.tv_history_two_awayred)
        val tvAwayName = holder.getView<TextView>(R.id.tv_history_two_awayname)
        val tvAwayPos = holder.getView<TextView>(R.id.tv_history_two_awaypos)

        val tvHistoryResult = holder.getView<TextView>(R.id.tv_history_two_result)
        tvLeagueName.text = item.leagueName
        tvMatchDate.text = item.matchDate

        tvHomeName.text = item.homeName
        tvHomePos.text = item.homePosition
        tvAwayName.text = item.awayName
        tvAwayPos.text = item.awayPosition
        // Each score is built by joining the two toString values with a hyphen, so home 2 and away
        // 1 give 2-1. The half-time line does the same with the half-time fields.
        tvFullGoal.text = item.homeGoals.toString() + "-" + item.awayGoals.toString()
        tvHalfGoal.text = item.homeHaffGoals.toString() + "-" + item.awayHaffGoals.toString()

        // When vsType is home or away, only the side whose name equals teamName is bold. For any
        // other vsType, including null, both names are bold. Every path sets the typeface
        // explicitly because the adapter reuses views, so a bold face from an earlier row would
        // otherwise stay.
        if (vsType == "home" || vsType == "away") {
            if (item.homeName == teamName) {
                tvHomeName.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            } else {
                tvHomeName.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            }
            if (item.awayName == teamName) {
                tvAwayName.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            } else {
                tvAwayName.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            }
        } else {
            tvHomeName.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            tvAwayName.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        }

        // Red-card views use INVISIBLE rather than GONE, so they keep their space and the name and
        // score columns stay aligned across rows. A count of 0 still gets its text set but stays
        // hidden; only a positive count is shown.
        if (item.homeRedCards != null) {
            item.homeRedCards?.let { redCards ->
                if (redCards.toInt() > 0) {
                    tvHomeRed.visibility = View.VISIBLE
                } else {
                    tvHomeRed.visibility = View.INVISIBLE
                }
            }
            tvHomeRed.text = item.homeRedCards.toString()
        } else {
            tvHomeRed.visibility = View.INVISIBLE
        }
        if (item.awayRedCards != null) {
            item.awayRedCards?.let { redCards ->
                if (redCards.toInt() > 0) {
                    tvAwayRed.visibility = View.VISIBLE
                } else {
                    tvAwayRed.visibility = View.INVISIBLE
                }
            }
            tvAwayRed.text = item.awayRedCards.toString()
        } else {
            tvAwayRed.visibility = View.INVISIBLE
        }
        // Every value outside 1..2 takes the first branch, so together the three branches cover
        // every Int.
        when (displayType) {
            !in 1..2 -> {
                // The result is judged only when both full-time goal counts are present. Otherwise
                // the result cell is not touched in this call.
                val homegoal = item.homeGoals?.toInt()
                val awaygoal = item.awayGoals?.toInt()
                if (null != homegoal && null != awaygoal) {
                    // A tie gives 平. Otherwise isHome is true when the winning side's name equals
                    // teamName. With 2-1 and homeName equal to teamName it is true and shows 胜.
                    // With 1-3 and homeName different from teamName, the team is taken as the away
                    // winner, so it also shows 胜. If teamName matches neither side, a home win
                    // shows 负 and an away win shows 胜.
                    var result = if (homegoal == awaygoal) { // 平
                        "平"
                    } else {
                        val isHome = if (homegoal > awaygoal) {
                            item.homeName == teamName
                        } else {
                            item.homeName != teamName
                        }
                        if (isHome) {
                            "胜"
                        } else {
                            "负"
                        }
                    }
                    tvHistoryResult.text = result
                    // The colour follows the result: a draw uses the draw colour, 负 the home
                    // colour and 胜 the away colour.
                    if (result == "平") {
                        tvHistoryResult.setBackgroundColor(ResHelper.getColor(com.zendevo.architecture.R.color.basic_rcprogressColor_draw))
                    } else if (result == "负") {
                        tvHistoryResult.setBackgroundColor(ResHelper.getColor(com.zendevo.architecture.R.color.basic_rcprogressColor_home))
                    } else {
                        tvHistoryResult.setBackgroundColor(ResHelper.getColor(com.zendevo.architecture.R.color.basic_rcprogressColor_away))
                    }
                }
            }
            1 -> {
                // Shows the handicap value followed directly by the panlu text. 走 takes the draw
                // colour, 输 the home colour, and any other value, including null, the away colour.
                tvHistoryResult.text = item.handicap.toString() + item.panlu
                if (item.panlu == "走") {
                    tvHistoryResult.setBackgroundColor(ResHelper.getColor(com.zendevo.architecture.R.color.basic_rcprogressColor_draw))
                } else if (item.panlu == "输") {
                    tvHistoryResult.setBackgroundColor(ResHelper.getColor(com.zendevo.architecture.R.color.basic_rcprogressColor_home))
                } else {
                    tvHistoryResult.setBackgroundColor(ResHelper.getColor(com.zendevo.architecture.R.color.basic_rcprogressColor_away))
                }
            }
            2 -> {
                // Shows the over/under line, then 球, then the daxiaoqiu text. Only 小 takes the
                // home colour; every other value takes the away colour.
                tvHistoryResult.text = item.overgoal.toString() + "球" + item.daxiaoqiu
                if (item.daxiaoqiu == "小") {
                    tvHistoryResult.setBackgroundColor(ResHelper.getColor(com.zendevo.architecture.R.color.basic_rcprogressColor_home))
                } else {
                    tvHistoryResult.setBackgroundColor(ResHelper.getColor(com.zendevo.architecture.R.color.basic_rcprogressColor_away))
                }
            }
        }
    }
}
