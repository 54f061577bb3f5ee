/*
 * Binds one ExChangeMultiEntity row in a multi-type list. It fills the title and rank texts and,
 * for home, draw and away, the odds, amount, winLost and hotCold cells, showing "-" for blank or
 * null values. It colours the winLost cells by sign and draws a PieView from the three amounts.
 * Holders are reused between rows, so convert resets every marker and colour on each bind. The win
 * markers' original layout text and colour are kept in provider fields, shared by all holders, and
 * restored on each bind.
 */
package app.exchange

import com.chad.library.adapter.base.provider.BaseItemProvider
import android.content.res.ColorStateList
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.ExChangeMultiEntity
import com.zendevo.architecture.view.PieView
import com.zendevo.commain.R
import app.util.ResHelper

/**
 * The caller supplies itemViewType and layoutId, so the adapter sends rows of that type to this
 * provider and inflates that layout for them.
 */
class ExchangeProvider(override val itemViewType: Int, override val layoutId: Int) :
    BaseItemProvider<ExChangeMultiEntity>() {

    // Layout text and colours of the win markers, taken from the first holder bound.
    private var zkxxWinText: CharSequence? = null
    /**
     * Stays null until the first convert call, and that null is what triggers the one-time capture
     * below.
     */
    private var zkxxWinColors: ColorStateList? = null
    private var zyxxWinText: CharSequence? = null
    private var zyxxWinColors: ColorStateList? = null

    /**
     * Each view that one branch changes is set again on later binds, because a recycled holder
     * keeps whatever the previous item left in it.
     */
    override fun convert(helper: BaseViewHolder, item: ExChangeMultiEntity) {
        helper.setText(R.id.tv_exchange_title_jyl,"保存量")
        val tvExchangeTitle = helper.getView<TextView>(R.id.tv_exchange_title)
        val tvExchangeJyl = helper.getView<TextView>(R.id.tv_exchange_jyl)
        val tvExchangeZyxxWim = helper.getView<TextView>(R.id.tv_exchange_zyxx_win)
        val tvExchangeZyxxDraw = helper.getView<TextView>(R.id.tv_exchange_zyxx_draw)
        val tvExchangeZyxxLoss = helper.getView<TextView>(R.id.tv_exchange_zyxx_loss)
        val tvExchangeKsl = helper.getView<TextView>(R.id.tv_exchange_ksl)
        val tvExchangeZkxxWim = helper.getView<TextView>(R.id.tv_exchange_zkxx_win)
        val tvExchangeZkxxDraw = helper.getView<TextView>(R.id.tv_exchange_zkxx_draw)
        val tvExchangeZkxxLoss = helper.getView<TextView>(R.id.tv_exchange_zkxx_loss)
        val tvExchangeWinPl = helper.getView<TextView>(R.id.tv_exchange_win_pl)
        val tvExchangeWinJyl = helper.getView<TextView>(R.id.tv_exchange_win_jyl)
        val tvExchangeWinYk = helper.getView<TextView>(R.id.tv_exchange_win_yk)
        val tvExchangeWinLrzs = helper.getView<TextView>(R.id.tv_exchange_lrzs)
        val tvExchangeDrawPl = helper.getView<TextView>(R.id.tv_exchange_draw_pl)
        val tvExchangeDrawJyl = helper.getView<TextView>(R.id.tv_exchange_draw_jyl)
        val tvExchangeDrawYk = helper.getView<TextView>(R.id.tv_exchange_draw_yk)
        val tvExchangeDrawLrzs = helper.getView<TextView>(R.id.tv_exchange_draw_lrzs)
        val tvExchangeLossPl = helper.getView<TextView>(R.id.tv_exchange_loss_pl)
        val tvExchangeLossJyl = helper.getView<TextView>(R.id.tv_exchange_loss_jyl)
        val tvExchangeLossYk = helper.getView<TextView>(R.id.tv_exchange_loss_yk)
        val tvExchangeLossLrzs = helper.getView<TextView>(R.id.tv_exchange_loss_lrzs)
        val pieExchangeOne = helper.getView<PieView>(R.id.pie_exchange_one)
        helper.getView<TextView>(R.id.tv_exchange_rank_name).text = "保存量排名"
        tvExchangeTitle.text = item.title
        // The rank is wrapped in the fixed text only when it is non-blank, so hot "3" becomes
        // "第3位". A null tradeInfo, or a null or blank hot, gives "-".
        tvExchangeJyl.text = if (item.tradeInfo?.hot?.isBlank() == false)
            "第" + item.tradeInfo?.hot + "位"
        else
            "-"
        tvExchangeKsl.text = if (item.tradeInfo?.win?.isBlank() == false)
            "第" + item.tradeInfo?.win + "位"
        else
            "-"
        // Values pass through formatValue unchanged, so commas and signs appear exactly as
        // received.
        tvExchangeWinPl.text = formatValue(item.tradeInfo?.odds?.home)
        tvExchangeDrawPl.text = formatValue(item.tradeInfo?.odds?.draw)
        tvExchangeLossPl.text = formatValue(item.tradeInfo?.odds?.away)
        tvExchangeWinJyl.text = formatValue(item.tradeInfo?.amount?.home)
        tvExchangeDrawJyl.text = formatValue(item.tradeInfo?.amount?.draw)
        tvExchangeLossJyl.text = formatValue(item.tradeInfo?.amount?.away)
        tvExchangeWinYk.text = formatValue(item.tradeInfo?.winLost?.home)
        tvExchangeDrawYk.text = formatValue(item.tradeInfo?.winLost?.draw)
        tvExchangeLossYk.text = formatValue(item.tradeInfo?.winLost?.away)
        tvExchangeWinLrzs.text = formatValue(item.tradeInfo?.hotCold?.home)
        tvExchangeDrawLrzs.text = formatValue(item.tradeInfo?.hotCold?.draw)
        tvExchangeLossLrzs.text = formatValue(item.tradeInfo?.hotCold?.away)
        // A value containing "-" anywhere gets the home progress colour, and anything else,
        // including null, gets the away colour. For example, "-1,200" is home-coloured while
        // "1,200" or null is away-coloured. Both branches set a colour so a recycled view never
        // keeps the last row's colour.
        if (item.tradeInfo?.winLost?.home?.contains("-") == true) {
            tvExchangeWinYk.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.basic_rcprogressColor_home))
        } else {
            tvExchangeWinYk.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.basic_rcprogressColor_away))
        }
        if (item.tradeInfo?.winLost?.draw?.contains("-") == true) {
            tvExchangeDrawYk.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.basic_rcprogressColor_home))
        } else {
            tvExchangeDrawYk.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.basic_rcprogressColor_away))
        }
        if (item.tradeInfo?.winLost?.away?.contains("-") == true) {
            tvExchangeLossYk.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.basic_rcprogressColor_home))
        } else {
            tvExchangeLossYk.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.basic_rcprogressColor_away))
        }
        // The pie's text sizes, colours and arc width are applied again on every bind rather than
        // once per view.
        pieExchangeOne.setTopTitleTextStyle(12f, ResHelper.getColor(com.zendevo.architecture.R.color.ball_details_text_color))
        pieExchangeOne.setTitleTextStyle(12f, ResHelper.getColor(com.zendevo.architecture.R.color.ball_details_text_color))
        pieExchangeOne.setCenterTextStyle(16f, ResHelper.getColor(com.zendevo.architecture.R.color.basic_threeblack_color))
        pieExchangeOne.setPieArcWidth(8)
        pieExchangeOne.setTopTitle("保存量")
        pieExchangeOne.setTitle("元")
        // Three slices are drawn only when sumMoney is non-blank and, with commas removed, parses
        // above zero. Otherwise a single zero slice in the background colour is shown with the
        // last flag false. A non-numeric sumMoney makes toFloat throw NumberFormatException.
        if (item.tradeInfo?.sumMoney?.isBlank() == false) {
            val sumMoney = item.tradeInfo?.sumMoney?.replace(",", "")
            // For example, "12,500" becomes "12500", parses to 12500f and passes the check.
            if (sumMoney!!.toFloat() > 0f) {
                // Each amount is parsed the same way, and a blank or null amount counts as 0f.
                // sumMoney only gates the chart; the slices come from the three amounts alone.
                val winData = if (item.tradeInfo?.amount?.home?.isBlank() == false)
                    item.tradeInfo?.amount?.home?.replace(",", "")!!.toFloat()
                else
                    0f
                val drawData = if (item.tradeInfo?.amount?.draw?.isBlank() == false)
                    item.tradeInfo?.amount?.draw?.replace(",", "")!!.toFloat()
                else
                    0f
                val lossData = if (item.tradeInfo?.amount?.away?.isBlank() == false)
                    item.tradeInfo?.amount?.away?.replace(",", "")!!.toFloat()
                else
                    0f
                // The data, name and colour arrays must line up index by index in home, draw, away
                // order.
                val datas = floatArrayOf(winData, drawData, lossData)
                val names = arrayOf("胜", "平", "负")
                val colors = intArrayOf(
                    ResHelper.getColor(com.zendevo.architecture.R.color.basic_shopping_color),
                    ResHelper.getColor(com.zendevo.architecture.R.color.overview_draw_text_color),
                    ResHelper.getColor(com.zendevo.architecture.R.color.overview_loss_text_color)
                )
                // This block runs only when sumMoney is non-null, which the check above already
                // ensures.
                item.tradeInfo?.sumMoney?.let {
                    pieExchangeOne.setPieData(datas, names, colors, true)
                }
            } else {
                pieExchangeOne.setPieData(
                    floatArrayOf(0f),
                    arrayOf("1"),
                    intArrayOf(ResHelper.getColor(com.zendevo.architecture.R.color.basic_color_bg)),
                    false
                )
            }
        } else {
            pieExchangeOne.setPieData(
                floatArrayOf(0f),
                arrayOf("1"),
                intArrayOf(ResHelper.getColor(com.zendevo.architecture.R.color.basic_color_bg)),
                false
            )
        }
        // All six markers are hidden first, so none left over from the previous row stays visible
        // when its side is null.
        tvExchangeZkxxWim.visibility = View.GONE
        tvExchangeZyxxWim.visibility = View.GONE
        tvExchangeZkxxDraw.visibility = View.GONE
        tvExchangeZyxxDraw.visibility = View.GONE
        tvExchangeZkxxLoss.visibility = View.GONE
        tvExchangeZyxxLoss.visibility = View.GONE
        // The capture runs once, on the first bind, before any text is changed. The no-winLost
        // branch below overwrites the win markers' text and colour. Restoring from these fields on
        // every bind undoes that for rows that do have winLost.
        if (zkxxWinColors == null) {
            zkxxWinText = tvExchangeZkxxWim.text
            zkxxWinColors = tvExchangeZkxxWim.textColors
            zyxxWinText = tvExchangeZyxxWim.text
            zyxxWinColors = tvExchangeZyxxWim.textColors
        }
        tvExchangeZkxxWim.text = zkxxWinText
        tvExchangeZkxxWim.setTextColor(zkxxWinColors!!)
        tvExchangeZyxxWim.text = zyxxWinText
        tvExchangeZyxxWim.setTextColor(zyxxWinColors!!)
        // Each side shows exactly one marker: zkxx when its value contains "-", zyxx otherwise. A
        // null side leaves both of its markers hidden. For example, home "-300" shows the zkxx win
        // marker and draw "150" shows the zyxx draw marker.
        if (item.tradeInfo?.winLost != null) {
            item.tradeInfo?.winLost?.let { winLost ->
                winLost.home?.let {
                    if (it.contains("-")) {
                        tvExchangeZkxxWim.visibility = View.VISIBLE
                    } else {
                        tvExchangeZyxxWim.visibility = View.VISIBLE
                    }
                }
                winLost.draw?.let {
                    if (it.contains("-")) {
                        tvExchangeZkxxDraw.visibility = View.VISIBLE
                    } else {
                        tvExchangeZyxxDraw.visibility = View.VISIBLE
                    }
                }
                winLost.away?.let {
                    if (it.contains("-")) {
                        tvExchangeZkxxLoss.visibility = View.VISIBLE
                    } else {
                        tvExchangeZyxxLoss.visibility = View.VISIBLE
                    }
                }
            }
        } else {
            // With no winLost, only the win pair is shown, both as "-" in the dark text colour.
            // The draw and loss markers stay hidden.
            tvExchangeZkxxWim.visibility = View.VISIBLE
            tvExchangeZkxxWim.text = "-"
            tvExchangeZkxxWim.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.basic_threeblack_color))
            tvExchangeZyxxWim.visibility = View.VISIBLE
            tvExchangeZyxxWim.text = "-"
            tvExchangeZyxxWim.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.basic_threeblack_color))
        }
    }

    /**
     * Null, empty or whitespace-only input returns "-". Any other string is returned as is,
     * without trimming, so " 1.85 " keeps its spaces.
     */
    fun formatValue(value: String?): String {
        return if (value == null || value.isBlank()) {
            "-"
        } else {
            value
        }
    }
}
