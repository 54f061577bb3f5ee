/*
 * Binds a list of odds-change records into three value cells plus a time cell, for one odds market
 * chosen once when the adapter is built. The mode decides which odds fields fill the left, middle
 * and right cells. It also decides whether the middle cell shows an odds value or a line text such
 * as the boundary or the handicap. Each odds value is decorated from its own change code: 0 adds
 * an up arrow in the away colour, 2 adds a down arrow in the home colour, and any other code shows
 * the plain value. toggleUpdateTime flips a shared flag and rebinds all rows to switch the source
 * of the time cell.
 */
package com.zendevo.commain.adapter.index

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.ChangItem
import com.zendevo.architecture.entity.IndexChild
import com.zendevo.commain.R
import app.util.DateUtils2
import app.util.ResHelper

/**
 * flag is copied into mode once in init and never changed afterwards. Values outside 0..3 match no
 * branch of convert, so such rows fill only the time cell and leave the three value cells as they
 * were.
 */
class BallDetailsAdapter(data: MutableList<ChangItem>?, flag: Int) :
    BaseQuickAdapter<ChangItem, BaseViewHolder>(R.layout.item_balldetails_layout, data) {

    // 0->主平客 1->大小球 2->亚盘 3->主平客
    private var mode = 0

    /**
     * Starts false, so rows show timeCn until toggleUpdateTime is called for the first time.
     */
    private var useUpdateTime = false

    init {
        this.mode = flag
    }

    override fun convert(holder: BaseViewHolder, item: ChangItem) {
        val tv_big = holder.getView<TextView>(R.id.tv_ball_big)
        val tv_pan = holder.getView<TextView>(R.id.tv_ball_pan)
        val tv_small = holder.getView<TextView>(R.id.tv_ball_small)
        val tv_update = holder.getView<TextView>(R.id.tv_ball_update)
        // With the flag on, the raw update_time is passed through DateUtils2.formatShortDateTime.
        // With it off, the ready-made timeCn text is shown as it is.
        if (useUpdateTime) {
            tv_update.text = DateUtils2.formatShortDateTime(item.update_time)
        } else {
            tv_update.text = item.timeCn
        }
        // In modes 0 and 3, the three cells hold home, draw and away odds. In mode 1, the left and
        // right cells hold over and under odds with boundary in the middle. In mode 2, they hold
        // home and away odds with handicapCn in the middle. Modes 0 and 3 run identical code.
        when (mode) {
            0 -> {
                // With a change record, each field is decorated separately. For example,
                // change.home 0 with home odds 1.85 gives 1.85↑ in the away colour in the left
                // cell. In the same row, change.draw 2 with draw odds 3.20 gives 3.20↓ in the home
                // colour in the middle cell.
                if (item.change != null) {
                    item.change?.let { change: IndexChild ->
                        if (change.home.isNullOrEmpty() || change.home.isNullOrBlank()) {
                            // A null, empty or whitespace-only code means no movement, so the
                            // plain value is shown in the default text colour. Codes other than 0
                            // and 2 reach the final else and are shown the same way.
                            tv_big.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.ball_details_text_color))
                            tv_big.text = item.odds?.home.toString()
                        } else if (change.home == "0") {
                            tv_big.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.basic_rcprogressColor_away))
                            tv_big.text = item.odds?.home.toString() + "↑"
                        } else if (change.home == "2") {
                            tv_big.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.basic_rcprogressColor_home))
                            tv_big.text = item.odds?.home.toString() + "↓"
                        } else {
                            // Every branch sets the colour as well as the text because rows reuse
                            // views. A branch that skipped setTextColor would keep an arrow colour
                            // from a previous row.
                            tv_big.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.ball_details_text_color))
                            tv_big.text = item.odds?.home.toString()
                        }

                        // The middle cell follows the same code rules, using the draw code and the
                        // draw odds.
                        if (change.draw.isNullOrEmpty() || change.draw.isNullOrBlank()) {
                            tv_pan.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.ball_details_text_color))
                            tv_pan.text = item.odds?.draw.toString()
                        } else if (change.draw == "0") {
                            tv_pan.text = item.odds?.draw.toString() + "↑"
                            tv_pan.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.basic_rcprogressColor_away))
                        } else if (change.draw == "2") {
                            tv_pan.text = item.odds?.draw.toString() + "↓"
                            tv_pan.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.basic_rcprogressColor_home))
                        } else {
                            tv_pan.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.ball_details_text_color))
                            tv_pan.text = item.odds?.draw.toString()
                        }
                        // The right cell follows the same rules, using the away code and the away
                        // odds.
                        if (change.away.isNullOrEmpty() || change.away.isNullOrBlank()) {
                            tv_small.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.ball_details_text_color))
                            tv_small.text = item.odds?.away.toString()
                        } else if (change.away == "0") {
                            tv_small.text = item.odds?.away.toString() + "↑"
                            tv_small.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.basic_rcprogressColor_away))
                        } else if (change.away == "2") {
                            tv_small.text = item.odds?.away.toString() + "↓"
                            tv_small.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.basic_rcprogressColor_home))
                        } else {
                            tv_small.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.ball_details_text_color))
                            tv_small.text = item.odds?.away.toString()
                        }
                    }
                } else {
                    // Without a change record, all three cells show plain values and are reset to
                    // the default colour, which clears any arrow colour left in a reused view.
                    tv_big.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.ball_details_text_color))
                    tv_big.text = item.odds?.home.toString()
                    tv_pan.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.ball_details_text_color))
                    tv_pan.text = item.odds?.draw.toString()
                    tv_small.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.ball_details_text_color))
                    tv_small.text = item.odds?.away.toString()
                }
            }
            1 -> { // 大小球
                // The middle cell gets only the boundary text. No arrow or colour change is
                // applied to it in this mode.
                tv_pan.text = item.boundary
                if (item.change != null) {
                    item.change?.let { change: IndexChild ->
                        if (change.over.isNullOrEmpty() || change.over.isNullOrBlank()) {
                            // The over and under odds use the same code rules as the three-way
                            // case: 0 means up with the away colour, 2 means down with the home
                            // colour, and anything else is plain.
                            tv_big.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.ball_details_text_color))
                            tv_big.text = item.odds?.over.toString()
                        } else if (change.over == "0") {
                            tv_big.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.basic_rcprogressColor_away))
                            tv_big.text = item.odds?.over.toString() + "↑"
                        } else if (change.over == "2") {
                            tv_big.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.basic_rcprogressColor_home))
                            tv_big.text = item.odds?.over.toString() + "↓"
                        } else {
                            tv_big.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.ball_details_text_color))
                            tv_big.text = item.odds?.over.toString()
                        }

                        // The right cell decorates the under odds from change.under. Its up and
                        // down colours mirror those of the left cell.
                        if (change.under.isNullOrEmpty() || change.under.isNullOrBlank()) {
                            tv_small.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.ball_details_text_color))
                            tv_small.text = item.odds?.under.toString()
                        } else if (change.under == "0") {
                            tv_small.text = item.odds?.under.toString() + "↑"
                            tv_small.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.basic_rcprogressColor_away))
                        } else if (change.under == "2") {
                            tv_small.text = item.odds?.under.toString() + "↓"
                            tv_small.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.basic_rcprogressColor_home))
                        } else {
                            tv_small.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.ball_details_text_color))
                            tv_small.text = item.odds?.under.toString()
                        }
                    }
                } else {
                    // Without a change record, both odds cells fall back to plain values and the
                    // default colour. The boundary text already set above stays.
                    tv_big.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.ball_details_text_color))
                    tv_big.text = item.odds?.over.toString()
                    tv_small.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.ball_details_text_color))
                    tv_small.text = item.odds?.under.toString()
                }
            }
            2 -> { // 亚盘
                // The middle cell shows handicapCn as text only. The left and right cells use the
                // home and away odds and their change codes, exactly as the three-way mode does
                // for those two fields.
                tv_pan.text = item.handicapCn
                if (item.change != null) {
                    item.change?.let { change: IndexChild ->
                        if (change.home.isNullOrEmpty() || change.home.isNullOrBlank()) {
                            tv_big.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.ball_details_text_color))
                            tv_big.text = item.odds?.home.toString()
                        } else if (change.home == "0") {
                            tv_big.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.basic_rcprogressColor_away))
                            tv_big.text = item.odds?.home.toString() + "↑"
                        } else if (change.home == "2") {
                            tv_big.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.basic_rcprogressColor_home))
                            tv_big.text = item.odds?.home.toString() + "↓"
                        } else {
                            tv_big.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.ball_details_text_color))
                            tv_big.text = item.odds?.home.toString()
                        }

                        // Right cell: the away odds are decorated from change.away with the same
                        // up, down and plain cases.
                        if (change.away.isNullOrEmpty() || change.away.isNullOrBlank()) {
                            tv_small.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.ball_details_text_color))
                            tv_small.text = item.odds?.away.toString()
                        } else if (change.away == "0") {
                            tv_small.text = item.odds?.away.toString() + "↑"
                            tv_small.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.basic_rcprogressColor_away))
                        } else if (change.away == "2") {
                            tv_small.text = item.odds?.away.toString() + "↓"
                            tv_small.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.basic_rcprogressColor_home))
                        } else {
                            tv_small.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.ball_details_text_color))
                            tv_small.text = item.odds?.away.toString()
                        }
                    }
                } else {
                    // Without a change record, the home and away odds are shown plain in the
                    // default colour. The handicap text stays in the middle.
                    tv_big.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.ball_details_text_color))
                    tv_big.text = item.odds?.home.toString()
                    tv_small.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.ball_details_text_color))
                    tv_small.text = item.odds?.away.toString()
                }
            }
            // Produces the same cells as mode 0 for the same record, so either flag value gives
            // the home, draw and away layout.
            3 -> {
                if (item.change != null) {
                    item.change?.let { change: IndexChild ->
                        if (change.home.isNullOrEmpty() || change.home.isNullOrBlank()) {
                            tv_big.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.ball_details_text_color))
                            tv_big.text = item.odds?.home.toString()
                        } else if (change.home == "0") {
                            tv_big.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.basic_rcprogressColor_away))
                            tv_big.text = item.odds?.home.toString() + "↑"
                        } else if (change.home == "2") {
                            tv_big.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.basic_rcprogressColor_home))
                            tv_big.text = item.odds?.home.toString() + "↓"
                        } else {
                            tv_big.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.ball_details_text_color))
                            tv_big.text = item.odds?.home.toString()
                        }

                        // Middle cell: the draw odds are decorated from change.draw, with 0
                        // meaning up in the away colour and 2 meaning down in the home colour.
                        if (change.draw.isNullOrEmpty() || change.draw.isNullOrBlank()) {
                            tv_pan.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.ball_details_text_color))
                            tv_pan.text = item.odds?.draw.toString()
                        } else if (change.draw == "0") {
                            tv_pan.text = item.odds?.draw.toString() + "↑"
                            tv_pan.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.basic_rcprogressColor_away))
                        } else if (change.draw == "2") {
                            tv_pan.text = item.odds?.draw.toString() + "↓"
                            tv_pan.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.basic_rcprogressColor_home))
                        } else {
                            tv_pan.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.ball_details_text_color))
                            tv_pan.text = item.odds?.draw.toString()
                        }
                        // Right cell: the away odds are decorated from change.away under the same
                        // rules.
                        if (change.away.isNullOrEmpty() || change.away.isNullOrBlank()) {
                            tv_small.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.ball_details_text_color))
                            tv_small.text = item.odds?.away.toString()
                        } else if (change.away == "0") {
                            tv_small.text = item.odds?.away.toString() + "↑"
                            tv_small.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.basic_rcprogressColor_away))
                        } else if (change.away == "2") {
                            tv_small.text = item.odds?.away.toString() + "↓"
                            tv_small.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.basic_rcprogressColor_home))
                        } else {
                            tv_small.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.ball_details_text_color))
                            tv_small.text = item.odds?.away.toString()
                        }
                    }
                } else {
                    // Without a change record, all three odds are shown plain and reset to the
                    // default colour.
                    tv_big.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.ball_details_text_color))
                    tv_big.text = item.odds?.home.toString()
                    tv_pan.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.ball_details_text_color))
                    tv_pan.text = item.odds?.draw.toString()
                    tv_small.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.ball_details_text_color))
                    tv_small.text = item.odds?.away.toString()
                }
            }
        }
    }

    /**
     * Switches every row at once between the formatted update_time and timeCn, and calling it
     * twice restores the first display. notifyDataSetChanged is needed because convert reads the
     * flag only when a row is bound.
     */
    fun toggleUpdateTime() {
        useUpdateTime = !useUpdateTime
        notifyDataSetChanged()
    }
}
