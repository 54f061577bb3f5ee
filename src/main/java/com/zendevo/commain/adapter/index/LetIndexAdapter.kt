/*
 * Binds IndexOuInfo rows to item_let_index_layout in a RecyclerView, showing a company name, a
 * start triple (home, draw, away), the item's boundary in both the start and end let fields, and
 * an end triple whose texts can carry an arrow and a color from the change values. Adapter-wide
 * flags showHidden and displayMode are read in convert, and their setters call
 * notifyDataSetChanged so every bound row is rebuilt with the new value. Each bind sets the row's
 * size and visibility, then section visibility, then all texts, so a recycled holder is fully
 * reset.
 */
package com.zendevo.commain.adapter.index

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.util.ResHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.IndexOuInfo
import com.zendevo.commain.R

/**
 * Description:让球的adapter
 */
class LetIndexAdapter(data: MutableList<IndexOuInfo>?) :BaseQuickAdapter<IndexOuInfo,BaseViewHolder>(R.layout.item_let_index_layout,data){
    // 是否显示全部item
    private var showHidden: Boolean = false

    // 显示模式：0=显示全部,1=只显示初赔,2=只显示即赔
    private var displayMode: Int = 0
    /**
     * When show is true, isHide is ignored and every row is laid out at full size; when false,
     * rows with isHide set collapse. The full rebind applies the change to rows already on screen.
     */
    fun setShowHidden(show: Boolean) {
        showHidden = show
        notifyDataSetChanged()
    }

    // 设置显示模式
    fun setDisplayMode(mode: Int) {
        // Expected values are 0, 1 and 2. For any other value convert matches no branch, so the
        // three section visibilities stay as the reused view last had them.
        displayMode = mode
        notifyDataSetChanged()
    }
    /**
     * The background parity is inverted between the two showHidden states. With showHidden on,
     * even layout positions get index_bg_color and odd ones get white; with it off, even get white
     * and odd get index_bg_color. Collapsed rows still hold a layout position, so they count in
     * the parity.
     */
    override fun convert(holder: BaseViewHolder, item: IndexOuInfo) {
        val ll_letindex = holder.getView<LinearLayout>(R.id.ll_letindex)
        val tv_letindex_name = holder.getView<TextView>(R.id.tv_letindex_name)
        val tv_letindex_start_home =holder.getView<TextView>(R.id.tv_letindex_start_home)
        val tv_letindex_start_draw = holder.getView<TextView>(R.id.tv_letindex_start_draw)
        val tv_letindex_start_away = holder.getView<TextView>(R.id.tv_letindex_start_away)
        val tv_letindex_end_home = holder.getView<TextView>(R.id.tv_letindex_end_home)
        val tv_letindex_end_draw = holder.getView<TextView>(R.id.tv_letindex_end_draw)
        val tv_letindex_end_away = holder.getView<TextView>(R.id.tv_letindex_end_away)
        val tv_letindex_start_let = holder.getView<TextView>(R.id.tv_letindex_start_let)
        val tv_letindex_end_let = holder.getView<TextView>(R.id.tv_letindex_end_let)
        val ll_let_top = holder.getView<LinearLayout>(R.id.ll_let_top)
        val view_let = holder.getView<View>(R.id.view_let)
        val ll_let_bottom = holder.getView<LinearLayout>(R.id.ll_let_bottom)
        // A fresh params object is built on each bind and assigned below, so a size left by a
        // previous item bound to this holder never carries over.
        val layoutParams: RecyclerView.LayoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)

        // 处理显示状态
        if (showHidden) {
            // 显示所有item
            layoutParams.height = RecyclerView.LayoutParams.WRAP_CONTENT
            layoutParams.width = RecyclerView.LayoutParams.MATCH_PARENT
            holder.itemView.visibility = View.VISIBLE

            // 使用交替颜色
            if (holder.getLayoutPosition() % 2 == 0) {
                ll_letindex.setBackgroundColor(ResHelper.getColor(R.color.index_bg_color))
            } else {
                ll_letindex.setBackgroundColor(ResHelper.getColor(R.color.white))
            }
        } else {
            // 隐藏被标记为隐藏的项
            if (holder.getLayoutPosition() % 2 == 0) {
                ll_letindex.setBackgroundColor(ResHelper.getColor(R.color.white))
            } else {
                ll_letindex.setBackgroundColor(ResHelper.getColor(R.color.index_bg_color))
            }

            // A hidden row collapses in two ways at once: zero size in the params and GONE
            // visibility, so it takes no space in the list.
            if (item.isHide) {
                // 不显示的项宽高设为0
                layoutParams.height = 0
                layoutParams.width = 0
                holder.itemView.visibility = View.GONE
            } else {
                layoutParams.height = RecyclerView.LayoutParams.WRAP_CONTENT
                layoutParams.width = RecyclerView.LayoutParams.MATCH_PARENT
                holder.itemView.visibility = View.VISIBLE
            }
        }
        holder.itemView.layoutParams = layoutParams
        // The divider view_let shows only in mode 0, when both sections show.
        when (displayMode) {
            0 -> { // 显示全部
                ll_let_top.visibility = View.VISIBLE
                view_let.visibility = View.VISIBLE
                ll_let_bottom.visibility = View.VISIBLE
            }
            1 -> { // 只显示初赔
                ll_let_top.visibility = View.VISIBLE
                view_let.visibility = View.GONE
                ll_let_bottom.visibility = View.GONE
            }
            2 -> { // 只显示即赔
                ll_let_top.visibility = View.GONE
                view_let.visibility = View.GONE
                ll_let_bottom.visibility = View.VISIBLE
            }
        }
        tv_letindex_name.text = item.companyName
        tv_letindex_start_home.text = item.start?.home
        tv_letindex_start_draw.text = item.start?.draw
        tv_letindex_start_away.text = item.start?.away
        //盘口
        if (item.boundary!=null){
            tv_letindex_start_let.text = "${item.boundary}"
            tv_letindex_end_let.text = "${item.boundary}"
        }else{
            tv_letindex_start_let.text = ""
            tv_letindex_end_let.text = ""
        }
        // The end texts start from their plain values in the default color; a non-null change
        // then updates them below.
        tv_letindex_end_home.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.basic_threeblack_color))
        tv_letindex_end_home.text = item.end?.home
        tv_letindex_end_draw.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.basic_threeblack_color))
        tv_letindex_end_draw.text = item.end?.draw
        tv_letindex_end_away.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.basic_threeblack_color))
        tv_letindex_end_away.text = item.end?.away
        // The reset above matters because holders are reused. Home, draw and away are each handled
        // on their own: "0" appends ↑ and uses basic_rcprogressColor_away, and "2" appends ↓ and
        // uses basic_rcprogressColor_home. A blank, null or any other value gives the plain end
        // value in basic_threeblack_color. For example, end.home "1.95" with change.home "0" shows
        // "1.95↑" in the away color.
        item.change?.let { change->
            if (change.home.isNullOrBlank()){
                tv_letindex_end_home.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.basic_threeblack_color))
                // Unlike the plain assignment above, this string template renders a null end.home
                // as the text "null".
                tv_letindex_end_home.text = "${item.end?.home}"
            }else{
                when(change.home){
                    "0"->{
                        tv_letindex_end_home.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.basic_rcprogressColor_away))
                        tv_letindex_end_home.text = "${item.end?.home}↑"
                    }
                    "2"->{
                        tv_letindex_end_home.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.basic_rcprogressColor_home))
                        tv_letindex_end_home.text = "${item.end?.home}↓"
                    }
                    else->{
                        tv_letindex_end_home.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.basic_threeblack_color))
                        tv_letindex_end_home.text = "${item.end?.home}"
                    }
                }
            }
            if (change.draw.isNullOrBlank()){
                tv_letindex_end_draw.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.basic_threeblack_color))
                tv_letindex_end_draw.text = "${item.end?.draw}"
            }else{
                when(change.draw){
                    "0"->{
                        tv_letindex_end_draw.text = "${item.end?.draw}↑"
                        tv_letindex_end_draw.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.basic_rcprogressColor_away))
                    }
                    "2"->{
                        tv_letindex_end_draw.text = "${item.end?.draw}↓"
                        tv_letindex_end_draw.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.basic_rcprogressColor_home))
                    }
                    else->{
                        tv_letindex_end_draw.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.basic_threeblack_color))
                        tv_letindex_end_draw.text = "${item.end?.draw}"
                    }
                }
            }
            if (change.away.isNullOrBlank()){
                tv_letindex_end_away.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.basic_threeblack_color))
                tv_letindex_end_away.text = "${item.end?.away}"
            }else {
                when (change.away) {
                    "0" -> {
                        tv_letindex_end_away.text = "${item.end?.away}↑"
                        tv_letindex_end_away.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.basic_rcprogressColor_away))
                    }
                    "2" -> {
                        tv_letindex_end_away.text = "${item.end?.away}↓"
                        tv_letindex_end_away.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.basic_rcprogressColor_home))
                    }
                    else -> {
                        tv_letindex_end_away.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.basic_threeblack_color))
                        tv_letindex_end_away.text = "${item.end?.away}"
                    }
                }
            }
        }
    }
}
