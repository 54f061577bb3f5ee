/*
 * Binds one exchange-statistics row of a multi-type list. It fills the title, two rank texts, and
 * the odds, bet and win/loss figures for home, draw and away. Each win/loss value is tinted by its
 * sign, the three bet amounts feed a pie chart, and one of two marker views is shown per outcome.
 * The provider keeps the layout text and colours of the win markers from the first holder it
 * binds, so later binds can undo the "-" override used when win/loss data is absent.
 */
package app.exchange

import android.content.res.ColorStateList
import android.view.View
import android.widget.TextView
import app.util.ResHelper
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.ExChangeMultiEntity
import com.zendevo.architecture.view.PieView
import com.zendevo.commain.R
import com.chad.library.adapter.base.provider.BaseItemProvider

/**
 * The list adapter picks this provider for rows whose type matches itemViewType, inflates
 * layoutId, and calls convert for each bind, so one instance serves many recycled holders.
 */
class ExchangeItemProvider(override val itemViewType : Int, override val layoutId : Int) : BaseItemProvider<ExChangeMultiEntity>() {

    val textBuffer = StringBuffer()
    val lineBuffer = StringBuffer()

    // Layout text and colours of the win markers, taken from the first holder bound.
    private var zkxxWinText: CharSequence? = null
    /**
     * All four fields are filled together on the first bind, so a null zkxxWinColors is the only
     * check for whether the snapshot has been taken.
     */
    private var zkxxWinColors: ColorStateList? = null
    private var zyxxWinText: CharSequence? = null
    private var zyxxWinColors: ColorStateList? = null

    /**
     * Holders are recycled, so every visibility, text and colour this method touches is reset or
     * set again on each call rather than relying on the previous row's state.
     */
    override fun convert(helper: BaseViewHolder, item: ExChangeMultiEntity) {

        textBuffer.setLength(0)
        lineBuffer.setLength(0)
        helper.setText(R.id.tv_exchange_title_jyl, "人气")
        helper.getView<TextView>(R.id.tv_exchange_title_lrzs).visibility = View.GONE

        val title = helper.getView<TextView>(R.id.tv_exchange_title)
        val jyl = helper.getView<TextView>(R.id.tv_exchange_jyl)
        val ksl = helper.getView<TextView>(R.id.tv_exchange_ksl)

        val zyxxWin = helper.getView<TextView>(R.id.tv_exchange_zyxx_win)
        val zyxxDraw = helper.getView<TextView>(R.id.tv_exchange_zyxx_draw)
        val zyxxLoss = helper.getView<TextView>(R.id.tv_exchange_zyxx_loss)
        val zkxxWin = helper.getView<TextView>(R.id.tv_exchange_zkxx_win)
        val zkxxDraw = helper.getView<TextView>(R.id.tv_exchange_zkxx_draw)
        val zkxxLoss = helper.getView<TextView>(R.id.tv_exchange_zkxx_loss)
        val winPl = helper.getView<TextView>(R.id.tv_exchange_win_pl)
        val winJyl = helper.getView<TextView>(R.id.tv_exchange_win_jyl)
        val winYk = helper.getView<TextView>(R.id.tv_exchange_win_yk)
        val lrzs = helper.getView<TextView>(R.id.tv_exchange_lrzs)
        val drawPl = helper.getView<TextView>(R.id.tv_exchange_draw_pl)
        val drawJyl = helper.getView<TextView>(R.id.tv_exchange_draw_jyl)
        val drawYk = helper.getView<TextView>(R.id.tv_exchange_draw_yk)
        val drawLrzs = helper.getView<TextView>(R.id.tv_exchange_draw_lrzs)
        val lossPl = helper.getView<TextView>(R.id.tv_exchange_loss_pl)
        val lossJyl = helper.getView<TextView>(R.id.tv_exchange_loss_jyl)
        val lossYk = helper.getView<TextView>(R.id.tv_exchange_loss_yk)
        val lossLrzs = helper.getView<TextView>(R.id.tv_exchange_loss_lrzs)

        val pie = helper.getView<PieView>(R.id.pie_exchange_one)
        val rankName = helper.getView<TextView>(R.id.tv_exchange_rank_name)
        val ksName = helper.getView<TextView>(R.id.tv_exchange_ks_name)

        rankName.text = "人气排名"
        ksName.text = "亏损排名"

        title.text = item.title

        // A non-blank hot rank "3" is shown as "第3位". A null tradeInfo or a null or blank rank
        // shows "-"; the win rank below follows the same rule.
        if (!item.tradeInfo?.hot.isNullOrBlank()) {
            jyl.text = "第${item.tradeInfo?.hot}位"
        } else {
            jyl.text = "-"
        }

        if (!item.tradeInfo?.win.isNullOrBlank()) {
            ksl.text = "第${item.tradeInfo?.win}位"
        } else {
            ksl.text = "-"
        }

        // The odds, bet and win/loss objects map home, draw and away onto the win, draw and loss
        // columns, with blank values shown as "-".
        winPl.text = formatOrDash(item.tradeInfo?.odds?.home)
        drawPl.text = formatOrDash(item.tradeInfo?.odds?.draw)
        lossPl.text = formatOrDash(item.tradeInfo?.odds?.away)
        winJyl.text = formatOrDash(item.tradeInfo?.bet?.home)
        drawJyl.text = formatOrDash(item.tradeInfo?.bet?.draw)
        lossJyl.text = formatOrDash(item.tradeInfo?.bet?.away)
        winYk.text = formatOrDash(item.tradeInfo?.winLost?.home)
        drawYk.text = formatOrDash(item.tradeInfo?.winLost?.draw)
        lossYk.text = formatOrDash(item.tradeInfo?.winLost?.away)

        // These profit-index views stay hidden in every bind, matching the hidden title above
        // them.
        lrzs.visibility = View.GONE
        drawLrzs.visibility = View.GONE
        lossLrzs.visibility = View.GONE

        // The sign test is a plain substring check. "-1,200" gets the home colour, while "1,200",
        // an empty string or a null value gets the away colour. The next two blocks apply the same
        // rule to draw and away.
        if (item.tradeInfo?.winLost?.home?.contains("-") == true) {//盈亏值
            winYk.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.basic_rcprogressColor_home))
        } else {
            winYk.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.basic_rcprogressColor_away))
        }

        if (item.tradeInfo?.winLost?.draw?.contains("-") == true) {//盈亏值
            drawYk.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.basic_rcprogressColor_home))
        } else {
            drawYk.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.basic_rcprogressColor_away))
        }

        if (item.tradeInfo?.winLost?.away?.contains("-") == true) {//盈亏值
            lossYk.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.basic_rcprogressColor_home))
        } else {
            lossYk.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.basic_rcprogressColor_away))
        }

        pie.setLabelTextStyle(12f, ResHelper.getColor(com.zendevo.architecture.R.color.ball_details_text_color))
        pie.setValueTextStyle(12f, ResHelper.getColor(com.zendevo.architecture.R.color.ball_details_text_color))
        pie.setTitleTextStyle(16f, ResHelper.getColor(com.zendevo.architecture.R.color.basic_threeblack_color))
        pie.setPieArcWidth(8)
        pie.setTitle("人气")

        // Commas are stripped before parsing, so "12,500" becomes 12500f. toFloat throws
        // NumberFormatException for any other non-numeric text, which would abort the bind.
        if (!item.tradeInfo?.sumBet.isNullOrBlank()){
            val sumBetv = item.tradeInfo?.sumBet?.replace(",", "")
            // The !! cannot fail here, because sumBet was just checked to be non-blank. A positive
            // total draws three slices from the bet amounts; a blank bet counts as 0f.
            if (sumBetv!!.toFloat() > 0f){
                val home = if (!item.tradeInfo?.bet?.home.isNullOrBlank()) item.tradeInfo?.bet?.home?.replace(",", "")!!.toFloat() else 0f
                val draw = if (!item.tradeInfo?.bet?.draw.isNullOrBlank()) item.tradeInfo?.bet?.draw?.replace(",","")!!.toFloat() else 0f
                val away = if (!item.tradeInfo?.bet?.away.isNullOrBlank()) item.tradeInfo?.bet?.away?.replace(",","")!!.toFloat() else 0f
                val values = floatArrayOf(home, draw, away)
                val victorys = arrayOf("胜", "平", "负")
                val colors = intArrayOf(ResHelper.getColor(com.zendevo.architecture.R.color.basic_shopping_color), ResHelper.getColor(com.zendevo.architecture.R.color.overview_draw_text_color), ResHelper.getColor(com.zendevo.architecture.R.color.overview_loss_text_color))
                if (item.tradeInfo?.sumBet != null) {
                    pie.setPieData(values, victorys, colors, true)
                }
            }else{
                // A zero or negative total, such as "0", draws a single zero slice in the
                // background colour with the final flag false. A blank total takes the same path
                // below.
                pie.setPieData(floatArrayOf(0f), arrayOf("1"), intArrayOf(ResHelper.getColor(com.zendevo.architecture.R.color.basic_color_bg)),false)
            }
        } else {
            pie.setPieData(floatArrayOf(0f), arrayOf("1"), intArrayOf(ResHelper.getColor(com.zendevo.architecture.R.color.basic_color_bg)), false)
        }

        // All six markers start hidden, so only the branches below decide which ones show for this
        // row.
        zkxxWin.visibility = View.GONE
        zyxxWin.visibility = View.GONE
        zkxxDraw.visibility = View.GONE
        zyxxDraw.visibility = View.GONE
        zkxxLoss.visibility = View.GONE
        zyxxLoss.visibility = View.GONE

        // On the first bind the layout's own text and colours are captured. Each later bind
        // restores them, so a recycled row that earlier showed the "-" fallback gets its normal
        // marker back.
        if (zkxxWinColors == null) {
            zkxxWinText = zkxxWin.text
            zkxxWinColors = zkxxWin.textColors
            zyxxWinText = zyxxWin.text
            zyxxWinColors = zyxxWin.textColors
        }
        zkxxWin.text = zkxxWinText
        zkxxWin.setTextColor(zkxxWinColors!!)
        zyxxWin.text = zyxxWinText
        zyxxWin.setTextColor(zyxxWinColors!!)

        val winLost = item.tradeInfo?.winLost
        // For each non-null outcome value, exactly one marker of its pair becomes visible: zkxx
        // when the value contains "-", zyxx otherwise. A null value leaves both hidden.
        if (winLost != null) {
            winLost.home?.let { home ->
                if (home.contains("-")){ //判断主胜盈亏
                    zkxxWin.visibility = View.VISIBLE
                }else{
                    zyxxWin.visibility = View.VISIBLE
                }
            }

            winLost.draw?.let { draw ->
                if (draw.contains("-")){ //判断平盈亏
                    zkxxDraw.visibility = View.VISIBLE
                }else{
                    zyxxDraw.visibility = View.VISIBLE
                }
            }

            winLost.away?.let { away ->
                if (away.contains("-")){ //判断客胜盈亏
                    zkxxLoss.visibility = View.VISIBLE
                }else{
                    zyxxLoss.visibility = View.VISIBLE
                }
            }

        } else {
            // With no winLost object at all, both win markers show "-" in the dark text colour,
            // and the draw and loss markers stay hidden.
            zkxxWin.visibility = View.VISIBLE
            zkxxWin.text = "-"
            zkxxWin.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.basic_threeblack_color))
            zyxxWin.visibility = View.VISIBLE
            zyxxWin.text = "-"
            zyxxWin.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.basic_threeblack_color))
        }
    }

    /**
     * Returns body unchanged when it has any non-whitespace character. Null, "" and "  " all
     * become "-".
     */
    fun formatOrDash(body: String?) : String {
        return if (body.isNullOrBlank()) "-" else body
    }

}
