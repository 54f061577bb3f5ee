/*
 * Binds an odds row: a title and a grid of twelve text views with win, draw and loss columns and
 * one row per source object. win99, winWdl, winJc and winPopu each fill one row from their home,
 * draw and away values, each value passed through valueOrDash. type and layoutRes are returned
 * unchanged as the view type and layout the owning adapter uses to pick and inflate this provider.
 */
package app.exchange

import android.widget.TextView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.ExChangeMultiEntity
import com.zendevo.commain.R

class ExOddsProvider(private val type: Int, private val layoutRes: Int) : BaseItemProvider<ExChangeMultiEntity>() {
    override fun convert(helper: BaseViewHolder, item: ExChangeMultiEntity) {
        val titleView = helper.getView<TextView>(R.id.tv_exchange_title)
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
        titleView.text = item.title
        // Inside apply, home, draw and away resolve against that source object, so each row reads
        // its own object's three values into the win, draw and loss columns.
        item.win99?.apply {
            oddsPlWin.text = valueOrDash(home)
            oddsPlDraw.text = valueOrDash(draw)
            oddsPlLoss.text = valueOrDash(away)
        }
        item.winWdl?.apply {
            oddsJylWin.text = valueOrDash(home)
            oddsJylDraw.text = valueOrDash(draw)
            oddsJylLoss.text = valueOrDash(away)
        }
        item.winJc?.apply {
            oddsYkWin.text = valueOrDash(home)
            oddsYkDraw.text = valueOrDash(draw)
            oddsYkLoss.text = valueOrDash(away)
        }
        item.winPopu?.apply {
            oddsLrzsWin.text = valueOrDash(home)
            oddsLrzsDraw.text = valueOrDash(draw)
            oddsLrzsLoss.text = valueOrDash(away)
        }
    }

    /**
     * Maps null, empty or whitespace-only text to "-" and returns any other text unchanged, so
     * "2.10" stays and " " becomes "-".
     */
    private fun valueOrDash(body: String?) = if (body.isNullOrBlank()) "-" else body


    override val itemViewType: Int
        get() {
            return type
        }

    override val layoutId: Int
        get() {
            return layoutRes
        }

}
