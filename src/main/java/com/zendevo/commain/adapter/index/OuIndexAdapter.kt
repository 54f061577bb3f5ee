/*
 * Binds each IndexOuInfo row into item_ouindex_layout. Each row shows a company name, an opening
 * (start) and a current (end) set of home/draw/away values, and slash-joined Kelly, Radio and
 * payoff texts. The adapter holds three flags, showHidden, displayMode and payoffMode, and convert
 * reads them on every bind. Each flag's setter stores the value and then calls
 * notifyDataSetChanged, so every row is rebound under the new setting. convert sizes and stripes
 * the row, then decides which sections and columns are visible, and last fills the texts, marking
 * end values with arrows and colours from the item's change codes.
 */
package com.zendevo.commain.adapter.index

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.IndexOuInfo
import com.zendevo.commain.R

import app.util.ResHelper

/**
 * BaseQuickAdapter inflates the passed row layout and calls convert for each bound position.
 * Holders are recycled, so convert sets most view properties again on every bind rather than
 * relying on a fresh view.
 */
class OuIndexAdapter(data: MutableList<IndexOuInfo>?) : BaseQuickAdapter<IndexOuInfo, BaseViewHolder>(R.layout.item_ouindex_layout, data) {

    //是否显示隐藏的公司
    var showHidden: Boolean = false
        set(value) {
            field = value
            // Rebinding every row is what makes the new flag take effect. Without it, rows already
            // on screen would keep their old look until they are scrolled and rebound.
            notifyDataSetChanged()
        }

    //显示模式：0全部显示，1只显示上部，2只显示下部
    var displayMode: Int = 0
        set(value) {
            field = value
            // Any Int is accepted here, but convert only has branches for 0, 1 and 2.
            notifyDataSetChanged()
        }

    //赔付模式
    var payoffMode: Boolean = false
        set(value) {
            // Switches every row between the home/draw/away value columns and the gl/payoff
            // columns.
            field = value
            notifyDataSetChanged()
        }

    override fun convert(holder: BaseViewHolder, item: IndexOuInfo) {

        val ll_ouindex = holder.getView<LinearLayout>(R.id.ll_ouindex)
        val tvCompanyName = holder.getView<TextView>(R.id.tv_ouindex_name)

        val tvOpenHome = holder.getView<TextView>(R.id.tv_ouindex_start_home)
        val tvOpenDraw = holder.getView<TextView>(R.id.tv_ouindex_start_draw)
        val tvOpenAway = holder.getView<TextView>(R.id.tv_ouindex_start_away)
        val tvOpenProfit = holder.getView<TextView>(R.id.tv_ouindex_start_kaili)

        val tvPlayHome = holder.getView<TextView>(R.id.tv_ouindex_end_home)
        val tvPlayDraw = holder.getView<TextView>(R.id.tv_ouindex_end_draw)
        val tvPlayAway = holder.getView<TextView>(R.id.tv_ouindex_end_away)
        val tvPlayProfit = holder.getView<TextView>(R.id.tv_ouindex_end_kaili)
        val ll_ou_top = holder.getView<LinearLayout>(R.id.ll_ou_top)
        val view_ou = holder.getView<View>(R.id.view_ou)
        val ll_ou_bottom = holder.getView<LinearLayout>(R.id.ll_ou_bottom)

        val open_gl = holder.getView<TextView>(R.id.tv_ouindex_start_gl)
        val open_payoff = holder.getView<TextView>(R.id.tv_ouindex_start_pl)
        val play_gl = holder.getView<TextView>(R.id.tv_ouindex_end_gl)
        val play_payoff = holder.getView<TextView>(R.id.tv_ouindex_end_pl)

        //获得参数
        val params = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // A new LayoutParams is built on every bind instead of editing the old one. This way a
        // recycled holder that was collapsed to 0x0 for a hidden item regains full width and
        // wrapped height when it shows a visible item.
        if (showHidden) {
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            params.width = ViewGroup.LayoutParams.MATCH_PARENT

            holder.itemView.visibility = View.VISIBLE
            // Striping goes by layoutPosition. With showHidden on, even positions (0, 2, 4…) get
            // index_bg_color and odd ones white, the reverse of the branch below.
            if (holder.layoutPosition % 2 == 0){
                ll_ouindex.setBackgroundColor(ResHelper.getColor(R.color.index_bg_color))
            }else{
                ll_ouindex.setBackgroundColor(ResHelper.getColor(R.color.white))
            }
        } else {
            // With hidden rows collapsed the colours swap, so position 0 is white here but
            // index_bg_color when showHidden is on.
            if (holder.layoutPosition % 2 == 0){
                ll_ouindex.setBackgroundColor(ResHelper.getColor(R.color.white))
            }else{
                ll_ouindex.setBackgroundColor(ResHelper.getColor(R.color.index_bg_color))
            }
            // A hidden item still holds a position in the list, so its row is shrunk to zero width
            // and height and set GONE to take no space. The visible branch must restore size and
            // visibility explicitly, because the holder may have shown a hidden item before.
            if (item.isHide) {
                params.height = 0
                params.width = 0

                holder.itemView.visibility = View.GONE
            } else {
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                params.width = ViewGroup.LayoutParams.MATCH_PARENT

                holder.itemView.visibility = View.VISIBLE
            }
        }

        //设置参数
        holder.itemView.layoutParams = params

        // Chooses which of the top block, the view_ou divider and the bottom block show. A value
        // other than 0, 1 or 2 matches no branch and leaves these three views as a previous bind
        // set them.
        when(displayMode){
            0->{
                ll_ou_top.visibility=View.VISIBLE
                view_ou.visibility=View.VISIBLE
                ll_ou_bottom.visibility=View.VISIBLE
            }
            1->{ll_ou_top.visibility=View.VISIBLE
                view_ou.visibility=View.GONE
                ll_ou_bottom.visibility=View.GONE
            }
            2->{

                ll_ou_top.visibility=View.GONE
                view_ou.visibility=View.GONE
                ll_ou_bottom.visibility=View.VISIBLE
            }

        }
        // Payoff mode swaps the six home/draw/away value views for the gl and payoff views. The
        // company name and the two kaili views stay visible in both modes.
        if (payoffMode){

            open_gl.visibility=View.VISIBLE
            open_payoff.visibility=View.VISIBLE
            play_gl.visibility=View.VISIBLE
            play_payoff.visibility=View.VISIBLE
            tvOpenAway.visibility=View.GONE
            tvOpenDraw.visibility=View.GONE
            tvOpenHome.visibility=View.GONE
            tvPlayAway.visibility=View.GONE
            tvPlayDraw.visibility=View.GONE
            tvPlayHome.visibility=View.GONE

        }else{
            open_gl.visibility=View.GONE
            open_payoff.visibility=View.GONE
            play_gl.visibility=View.GONE
            play_payoff.visibility=View.GONE
            tvOpenAway.visibility=View.VISIBLE
            tvOpenDraw.visibility=View.VISIBLE
            tvOpenHome.visibility=View.VISIBLE
            tvPlayAway.visibility=View.VISIBLE
            tvPlayDraw.visibility=View.VISIBLE
            tvPlayHome.visibility=View.VISIBLE
        }
        // A null in a Kotlin string template prints as the text null. A missing startRadio
        // therefore shows as null/null/null, not an empty cell.
        open_gl.text = "${item?.startRadio?.home}/${item?.startRadio?.draw}/${item?.startRadio?.away}"
        play_gl.text = "${item?.endRadio?.home}/${item?.endRadio?.draw}/${item?.endRadio?.away}"
        // These texts are assigned directly, so a null payoff leaves the view empty instead of
        // printing null.
        open_payoff.text=item.startPayoff
        play_payoff.text=item.endPayoff

        tvCompanyName.text = item!!.companyName
        tvOpenHome.text = item?.start?.home
        tvOpenDraw.text = item?.start?.draw
        tvOpenAway.text = item?.start?.away
        tvOpenProfit.text = "${item?.startKelly?.home}/${item?.startKelly?.draw}/${item?.startKelly?.away}"

        tvPlayProfit.text = "${item?.endKelly?.home}/${item?.endKelly?.draw}/${item?.endKelly?.away}"
        // change is copied into a local val so the null check below smart-casts it for all three
        // branches.
        val change = item.change
        // Home, draw and away are each handled the same way. A null or blank code gives plain end
        // text in basic_threeblack_color, "0" appends ↑ in basic_rcprogressColor_away, "2" appends
        // ↓ in basic_rcprogressColor_home, and any other code falls back to plain text. For
        // example, change.home "0" with end.home "2.10" shows 2.10↑.
        if (change != null) {
            //设置胜的返回率
            if (change.home.isNullOrBlank()) {
                tvPlayHome.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.basic_threeblack_color))
                tvPlayHome.text = "${item?.end?.home}"
            } else if (change.home == "0") {
                tvPlayHome.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.basic_rcprogressColor_away))
                tvPlayHome.text = "${item?.end?.home}↑"
            } else if (change.home == "2") {
                tvPlayHome.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.basic_rcprogressColor_home))
                tvPlayHome.text = "${item?.end?.home}↓"
            } else {
                tvPlayHome.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.basic_threeblack_color))
                tvPlayHome.text = "${item?.end?.home}"
            }
            //设置平的返回率
            if (change.draw.isNullOrBlank()) {
                tvPlayDraw.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.basic_threeblack_color))
                tvPlayDraw.text = "${item?.end?.draw}"
            } else if (change.draw == "0") {
                tvPlayDraw.text = "${item?.end?.draw}↑"
                tvPlayDraw.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.basic_rcprogressColor_away))
            } else if (change.draw == "2") {
                tvPlayDraw.text = "${item?.end?.draw}↓"
                tvPlayDraw.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.basic_rcprogressColor_home))
            } else {
                tvPlayDraw.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.basic_threeblack_color))
                tvPlayDraw.text = "${item?.end?.draw}"
            }
            //设置负的返回率
            if (change.away.isNullOrBlank()) {
                tvPlayAway.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.basic_threeblack_color))
                tvPlayAway.text = "${item?.end?.away}"
            } else if (change.away == "0") {
                tvPlayAway.text = "${item?.end?.away}↑"
                tvPlayAway.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.basic_rcprogressColor_away))
            } else if (change.away == "2") {
                tvPlayAway.text = "${item?.end?.away}↓"
                tvPlayAway.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.basic_rcprogressColor_home))
            } else {
                tvPlayAway.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.basic_threeblack_color))
                tvPlayAway.text = "${item?.end?.away}"
            }
        } else {
            // Without change data, every end value is shown plain and the colour is reset, so no
            // arrow colour from an earlier item stays on a recycled holder. Unlike the templates
            // above, direct assignment leaves a view empty rather than printing null when end is
            // missing.
            tvPlayHome.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.basic_threeblack_color))
            tvPlayHome.text = item?.end?.home
            tvPlayDraw.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.basic_threeblack_color))
            tvPlayDraw.text = item?.end?.draw
            tvPlayAway.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.basic_threeblack_color))
            tvPlayAway.text = item?.end?.away
        }
    }
}
