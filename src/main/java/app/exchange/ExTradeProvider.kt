/*
 * Binds a trading row for one item's tradeInfo: two rank labels, a four-by-three grid of odds,
 * trade, win-loss and hot-cold values, markers beside each win-loss value and a pie chart of the
 * trade split. Every bind first resets what a recycled holder could still show, hiding all six
 * markers and restoring their layout text and colours from fields cached on the first bind, then
 * turns on the markers this item needs. Missing parts show "-", and a blank or non-positive
 * sumMoney gives a single empty pie slice.
 */
package app.exchange

import android.content.res.ColorStateList
import android.view.View
import android.widget.TextView
import app.util.ResHelper
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.ExChangeMultiEntity
import com.zendevo.architecture.view.PieView
import com.zendevo.commain.R

class ExTradeProvider(private val type: Int, private val layoutRes: Int) : BaseItemProvider<ExChangeMultiEntity>() {
    // Layout text and colours of the win markers, taken from the first holder bound.
    private var zkxxWinText: CharSequence? = null
    private var zkxxWinColors: ColorStateList? = null
    private var zyxxWinText: CharSequence? = null
    private var zyxxWinColors: ColorStateList? = null

    override fun convert(helper: BaseViewHolder, item: ExChangeMultiEntity) {
        val titleView = helper.getView<TextView>(R.id.tv_exchange_title)
        val jylwin = helper.getView<TextView>(R.id.tv_exchange_jyl)
        val zyxxSipWin = helper.getView<TextView>(R.id.tv_exchange_zyxx_win)
        val zyxxSipDraw = helper.getView<TextView>(R.id.tv_exchange_zyxx_draw)
        val zyxxSipLoss = helper.getView<TextView>(R.id.tv_exchange_zyxx_loss)
        val kslwin = helper.getView<TextView>(R.id.tv_exchange_ksl)
        val zkxxSipWin = helper.getView<TextView>(R.id.tv_exchange_zkxx_win)
        val zkxxSipDraw = helper.getView<TextView>(R.id.tv_exchange_zkxx_draw)
        val zkxxSipLoss = helper.getView<TextView>(R.id.tv_exchange_zkxx_loss)
        val oddsPlWin = helper.getView<TextView>(R.id.tv_exchange_win_pl)
        val oddsJylWin = helper.getView<TextView>(R.id.tv_exchange_win_jyl)
        val oddsYkWin = helper.getView<TextView>(R.id.tv_exchange_win_yk)
        val oddsLrzsWin = helper.getView<TextView>(R.id.tv_exchange_lrzs)
        val oddsPlDraw = helper.getView<TextView>(R.id.tv_exchange_draw_pl)
        val oddsJylDraw = helper.getView<TextView>(R.id.tv_exchange_draw_jyl)
        val oddsYkDraw = helper.getView<TextView>(R.id.tv_exchange_draw_yk)
        val oddsLrzsDraw = helper.getView<TextView>(R.id.tv_exchange_draw_lrzs)
        val oddsPlLoss = helper.getView<TextView>(R.id.tv_exchange_loss_pl)
        val oddsJylLoss = helper.getView<TextView>(R.id.tv_exchange_loss_jyl)
        val oddsYkLoss = helper.getView<TextView>(R.id.tv_exchange_loss_yk)
        val oddsLrzsLoss = helper.getView<TextView>(R.id.tv_exchange_loss_lrzs)
        val pie = helper.getView<PieView>(R.id.pie_exchange_one)
        titleView.text = item.title
        // A blank or missing hot rank shows "-"; otherwise the value sits between "第" and "位", so
        // hot "3" shows "第3位". The win rank below follows the same rule.
        if (item.tradeInfo?.hot.isNullOrBlank()) {
            jylwin.text = "-"
        } else {
            jylwin.text = "第" + item.tradeInfo?.hot + "位"
        }
        if (item.tradeInfo?.win.isNullOrBlank()) {
            kslwin.text = "-"
        } else {
            kslwin.text = "第" + item.tradeInfo?.win + "位"
        }
        // Grid rows come from allOdds, allTrade, winLost and hotCold, with home, draw and away
        // filling the win, draw and loss columns.
        oddsPlWin.text = valueOrDash(item.tradeInfo?.allOdds?.home)
        oddsPlDraw.text = valueOrDash(item.tradeInfo?.allOdds?.draw)
        oddsPlLoss.text = valueOrDash(item.tradeInfo?.allOdds?.away)
        oddsJylWin.text = valueOrDash(item.tradeInfo?.allTrade?.home)
        oddsJylDraw.text = valueOrDash(item.tradeInfo?.allTrade?.draw)
        oddsJylLoss.text = valueOrDash(item.tradeInfo?.allTrade?.away)
        oddsYkWin.text = valueOrDash(item.tradeInfo?.winLost?.home)
        oddsYkDraw.text = valueOrDash(item.tradeInfo?.winLost?.draw)
        oddsYkLoss.text = valueOrDash(item.tradeInfo?.winLost?.away)
        oddsLrzsWin.text = valueOrDash(item.tradeInfo?.hotCold?.home)
        oddsLrzsDraw.text = valueOrDash(item.tradeInfo?.hotCold?.draw)
        oddsLrzsLoss.text = valueOrDash(item.tradeInfo?.hotCold?.away)
        // A win-loss value containing "-" anywhere, such as "-1,200", gets the home progress
        // colour and any other value, null included, the away colour; setting it on every bind
        // keeps recycled views from showing the last item's colour.
        if (item.tradeInfo?.winLost?.home?.contains("-") == true) {
            oddsYkWin.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.basic_rcprogressColor_home))
        } else {
            oddsYkWin.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.basic_rcprogressColor_away))
        }
        if (item.tradeInfo?.winLost?.draw?.contains("-") == true) {
            oddsYkDraw.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.basic_rcprogressColor_home))
        } else {
            oddsYkDraw.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.basic_rcprogressColor_away))
        }
        if (item.tradeInfo?.winLost?.away?.contains("-") == true) {
            oddsYkLoss.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.basic_rcprogressColor_home))
        } else {
            oddsYkLoss.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.basic_rcprogressColor_away))
        }
        // Hiding all six first means only the markers switched on below for this item show on a
        // recycled holder.
        zkxxSipWin.visibility = View.GONE
        zyxxSipWin.visibility = View.GONE
        zkxxSipDraw.visibility = View.GONE
        zyxxSipDraw.visibility = View.GONE
        zkxxSipLoss.visibility = View.GONE
        zyxxSipLoss.visibility = View.GONE
        // The cache is filled once, from the first holder bound, before any branch below has
        // changed its markers, so it holds the layout's own text and colours.
        if (zkxxWinColors == null) {
            zkxxWinText = zkxxSipWin.text
            zkxxWinColors = zkxxSipWin.textColors
            zyxxWinText = zyxxSipWin.text
            zyxxWinColors = zyxxSipWin.textColors
        }
        // Restoring these undoes the "-" text and grey colour the no-winLost branch may have left
        // on this holder for an earlier item; the assertions hold because the cache was filled
        // above.
        zkxxSipWin.text = zkxxWinText
        zkxxSipWin.setTextColor(zkxxWinColors!!)
        zyxxSipWin.text = zyxxWinText
        zyxxSipWin.setTextColor(zyxxWinColors!!)
        // A leading "-" marks a loss, which shows the loss marker instead of the profit one
        item.tradeInfo?.winLost?.apply {
            // A null home, draw or away value leaves both of its markers hidden.
            home?.let {
                if (it.contains("-")) {
                    zkxxSipWin.visibility = View.VISIBLE
                } else {
                    zyxxSipWin.visibility = View.VISIBLE
                }
            }
            draw?.let {
                if (it.contains("-")) {
                    zkxxSipDraw.visibility = View.VISIBLE
                } else {
                    zyxxSipDraw.visibility = View.VISIBLE
                }
            }
            away?.let {
                if (it.contains("-")) {
                    zkxxSipLoss.visibility = View.VISIBLE
                } else {
                    zyxxSipLoss.visibility = View.VISIBLE
                }
            }
        } ?: run {
            // With no winLost at all, only the win-column markers show, both as "-" in the grey
            // colour, while the draw and loss markers stay hidden.
            zkxxSipWin.visibility = View.VISIBLE
            zkxxSipWin.text = "-"
            zkxxSipWin.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.basic_threeblack_color))
            zyxxSipWin.visibility = View.VISIBLE
            zyxxSipWin.text = "-"
            zyxxSipWin.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.basic_threeblack_color))
        }
        // Chart styling and titles are set again on every bind, before the data, with the same
        // fixed sizes and colours.
        pie.setPieArcWidth(8)
        pie.setLabelTextStyle(12f, ResHelper.getColor(com.zendevo.architecture.R.color.ball_details_text_color))
        pie.setTopTitleTextStyle(12f, ResHelper.getColor(com.zendevo.architecture.R.color.ball_details_text_color))
        pie.setTitleTextStyle(16f, ResHelper.getColor(com.zendevo.architecture.R.color.basic_threeblack_color))
        pie.setTopTitle("交易量")
        pie.setTitle("元")
        // Null or blank sumMoney draws one zero-value slice labelled "1" in the background colour
        // with the flag false.
        if (item.tradeInfo?.sumMoney.isNullOrBlank()) {
            pie.setPieData(floatArrayOf(0f), arrayOf("1"),
                intArrayOf(ResHelper.getColor(com.zendevo.architecture.R.color.basic_color_bg)), false)
        } else {
            // Amounts come with thousands separators
            val sum = item.tradeInfo?.sumMoney?.replace(",", "")
            // Only a total above zero splits the chart; sumMoney "12,500" becomes 12500f and
            // splits, while "0" takes the same empty slice as a blank total.
            if (sum!!.toFloat() > 0) {
                // Each blank or missing allTrade part counts as 0f and the others lose their
                // separators, so home "1,200", draw blank and away "800" give 1200f, 0f and 800f.
                val homeTrade = if (item.tradeInfo?.allTrade?.home.isNullOrBlank()) {
                    0f
                } else {
                    item.tradeInfo?.allTrade?.home?.replace(",", "")!!.toFloat()
                }
                val drawTrade = if (item.tradeInfo?.allTrade?.draw.isNullOrBlank()) {
                    0f
                } else {
                    item.tradeInfo?.allTrade?.draw?.replace(",", "")!!.toFloat()
                }
                val awayTrade = if (item.tradeInfo?.allTrade?.away.isNullOrBlank()) {
                    0f
                } else {
                    item.tradeInfo?.allTrade?.away?.replace(",", "")!!.toFloat()
                }
                if (item.tradeInfo?.sumMoney != null) {
                    // The three amounts go to the chart in home, draw, away order with three
                    // matching labels and colours and the flag true.
                    pie.setPieData(floatArrayOf(homeTrade, drawTrade, awayTrade), arrayOf("胜", "平", "负"),
                        intArrayOf(ResHelper.getColor(com.zendevo.architecture.R.color.basic_shopping_color),
                            ResHelper.getColor(com.zendevo.architecture.R.color.overview_draw_text_color),
                            ResHelper.getColor(com.zendevo.architecture.R.color.overview_loss_text_color)),
                        true)
                }
            } else {
                pie.setPieData(floatArrayOf(0f), arrayOf("1"),
                    intArrayOf(ResHelper.getColor(com.zendevo.architecture.R.color.basic_color_bg)), false)
            }
        }
    }

    /**
     * Returns "-" for null, empty or whitespace-only text and the text itself otherwise.
     */
    private fun valueOrDash(body: String?) = if (body.isNullOrBlank()) "-" else body

    /**
     * The owning adapter matches this value against each item's type to choose this provider, and
     * layoutId names the layout it inflates for such rows.
     */
    override val itemViewType: Int
        get() {
            return type
        }

    override val layoutId: Int
        get() {
            return layoutRes
        }

}
