/*
 * Binds each IndexYaInfo row into item_yaindex_layout, using the same row collapsing, striping,
 * display-mode and payoff-mode handling as the IndexOuInfo adapter. The same three flags apply,
 * and their setters rebind all rows through notifyDataSetChanged. Values here come in two parts,
 * home and away, so Kelly and Radio pairs are joined with a single slash. The middle draw views
 * carry start and end boundary text instead of a value. End values get arrows and colours from the
 * item's change entries, after both end views are first reset to plain text.
 */
package com.zendevo.commain.adapter.index

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.IndexYaInfo
import com.zendevo.commain.R

import app.util.ResHelper

/**
 * The row layout reuses the ll_ouindex and tv_ouindex_* ids, so convert looks views up by the same
 * ids as the IndexOuInfo adapter.
 */
class YaIndexAdapter(data: MutableList<IndexYaInfo>?) : BaseQuickAdapter<IndexYaInfo, BaseViewHolder>(R.layout.item_yaindex_layout, data) {

    //是否显示隐藏的公司
    var showHidden: Boolean = false
        set(value) {
            field = value
            // Every assignment runs this setter and rebinds all rows, even when the value is
            // unchanged.
            notifyDataSetChanged()
        }

    //显示模式：0全部显示，1只显示上部，2只显示下部
    var displayMode: Int = 0
        set(value) {
            field = value
            // convert only has branches for 0, 1 and 2.
            notifyDataSetChanged()
        }

    //赔付模式
    var payoffMode: Boolean = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun convert(holder: BaseViewHolder, item: IndexYaInfo) {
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
        val ll_ya_top = holder.getView<LinearLayout>(R.id.ll_ya_top)
        val view_ya = holder.getView<View>(R.id.view_ya)
        val ll_ya_bottom = holder.getView<LinearLayout>(R.id.ll_ya_bottom)

        val open_gl = holder.getView<TextView>(R.id.tv_ouindex_start_gl)
        val open_payoff = holder.getView<TextView>(R.id.tv_ouindex_start_pl)
        val play_gl = holder.getView<TextView>(R.id.tv_ouindex_end_gl)
        val play_payoff = holder.getView<TextView>(R.id.tv_ouindex_end_pl)

        //获得参数
        val params = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // LayoutParams are rebuilt on each bind, so a holder once collapsed for a hidden item
        // regains full width and wrapped height when it is reused.
        if (showHidden) {
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            params.width = ViewGroup.LayoutParams.MATCH_PARENT

            holder.itemView.visibility = View.VISIBLE
            // Stripes alternate by layoutPosition. Even positions get index_bg_color when hidden
            // rows are shown and white when they are collapsed, and odd positions get the
            // opposite.
            if (holder.layoutPosition % 2 == 0){
                ll_ouindex.setBackgroundColor(ResHelper.getColor(R.color.index_bg_color))
            }else{
                ll_ouindex.setBackgroundColor(ResHelper.getColor(R.color.white))
            }
        } else {
            if (holder.layoutPosition % 2 == 0){
                ll_ouindex.setBackgroundColor(ResHelper.getColor(R.color.white))
            }else{
                ll_ouindex.setBackgroundColor(ResHelper.getColor(R.color.index_bg_color))
            }
            // A hidden item keeps its adapter position, so its row is sized 0x0 and set GONE to
            // take no space in the list.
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

        // Values outside 0 to 2 match no branch, leaving ll_ya_top, view_ya and ll_ya_bottom as a
        // previous bind left them.
        when(displayMode){
            0->{
                ll_ya_top.visibility=View.VISIBLE
                view_ya.visibility=View.VISIBLE
                ll_ya_bottom.visibility=View.VISIBLE
            }
            1->{ll_ya_top.visibility=View.VISIBLE
                view_ya.visibility=View.GONE
                ll_ya_bottom.visibility=View.GONE
            }
            2->{

                ll_ya_top.visibility=View.GONE
                view_ya.visibility=View.GONE
                ll_ya_bottom.visibility=View.VISIBLE
            }

        }

        // Only the six value views are swapped for the gl and payoff views. The kaili views and
        // the company name show in both modes.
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

        // When companyName equals the literal 平均值, the draw columns show boundary. For every other
        // company they show boundaryName. The draw views never get change marking.
        if (item?.companyName == "平均值") {
            tvOpenDraw.text = item?.start?.boundary
            tvPlayDraw.text = item?.end?.boundary
        } else {
            tvOpenDraw.text = item?.start?.boundaryName
            tvPlayDraw.text = item?.end?.boundaryName
        }

        tvCompanyName.text = item!!.companyName
        tvOpenHome.text = item?.start?.home
        // Two-part join: startRadio home 0.90 and away 0.95 show as 0.90/0.95. A null startRadio
        // shows as null/null, because templates print null.
        open_gl.text = "${item?.startRadio?.home}/${item?.startRadio?.away}"
        open_payoff.text = item.startPayoff
        play_gl.text = "${item?.endRadio?.home}/${item?.endRadio?.away}"
        play_payoff.text = item.endPayoff

        tvOpenAway.text = item?.start?.away
        tvOpenProfit.text = "${item?.startKelly?.home}/${item?.startKelly?.away}"
        tvPlayProfit.text = "${item?.endKelly?.home}/${item?.endKelly?.away}"
        //设置胜与负的返回率
        val change = item.change
        // Both end views are reset to plain text and base colour before the loop. So when change
        // is null, or has no home or away key, any arrows a recycled holder showed for another
        // item are still cleared.
        tvPlayHome.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.basic_threeblack_color))
        tvPlayHome.text = item?.end?.home
        tvPlayAway.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.basic_threeblack_color))
        tvPlayAway.text = item?.end?.away
        if (change != null) {
            // change is walked as key/value entries, and only the keys home and away are acted on;
            // any other key is ignored. A value of "0" appends ↑ in basic_rcprogressColor_away,
            // and "2" appends ↓ in basic_rcprogressColor_home.
            for ((key,value) in change){
                if (key=="home"){
                    if (value == "0") {
                        tvPlayHome.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.basic_rcprogressColor_away))
                        tvPlayHome.text = "${item?.end?.home}↑"
                    } else if (value == "2") {
                        tvPlayHome.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.basic_rcprogressColor_home))
                        tvPlayHome.text = "${item?.end?.home}↓"
                    } else {
                        // Any other value, null included, restores plain text in the base colour,
                        // matching the reset before the loop.
                        tvPlayHome.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.basic_threeblack_color))
                        tvPlayHome.text = "${item?.end?.home}"
                    }
                }else if (key=="away"){
                    if (value == "0") {
                        tvPlayAway.text = "${item?.end?.away}↑"
                        tvPlayAway.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.basic_rcprogressColor_away))
                    } else if (value == "2") {
                        tvPlayAway.text = "${item?.end?.away}↓"
                        tvPlayAway.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.basic_rcprogressColor_home))
                    } else {
                        // Same fallback for away: any value that is neither "0" nor "2" shows the
                        // plain end value.
                        tvPlayAway.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.basic_threeblack_color))
                        tvPlayAway.text = "${item?.end?.away}"
                    }
                }
            }
        }
    }
}
