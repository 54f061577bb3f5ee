/*
 * Renders a text-event feed. Each row shows a minute label built from the event's time and
 * stoppage time, the event text, and an icon picked by the event's type code. One StringBuffer is
 * shared by all binds and cleared at the start of each. A filter flag, switched through
 * setFilterEnabled, makes convert collapse every row whose type is outside a fixed set, and
 * changing it rebinds the whole list.
 */
package com.zendevo.commain.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.LiveInfo
import com.zendevo.commain.R

/**
 *@des：直播详解
 */
class LiveDetailsAdapter( data: ArrayList<LiveInfo.TextEventInfo.TextLive>?) :
    BaseQuickAdapter<LiveInfo.TextEventInfo.TextLive, BaseViewHolder>(R.layout.item_livedetails_layout,
        data) {
    /**
     * Read only in convert. Change it through setFilterEnabled so that the rows get rebound.
     */
    private var filterEnabled = false
    /**
     * Reused by every bind to build the minute label and cleared first, so it carries nothing from
     * one row to the next.
     */
    private val timeBuffer = StringBuffer()
    override fun convert(holder: BaseViewHolder, item: LiveInfo.TextEventInfo.TextLive) {
        // Marking the holder non-recyclable keeps RecyclerView from putting it back into its pool
        // for reuse by another row.
        holder.setIsRecyclable(false)
        val imgItemLiveDetails = holder.getView<ImageView>(R.id.img_item_livedetails)
        timeBuffer.setLength(0)
        item.time?.let {
            // Apostrophes are stripped so the stoppage part can go before the closing mark. For
            // example, time "45'" with stoppageTime "2" becomes "45+2'".
            timeBuffer.append(it.replace("'", ""))
        }
        item.stoppageTime?.let {
            // A stoppage time of zero or less adds nothing, so "45'" with "0" stays "45'".
            val stoppageTime = it.toInt()
            if (stoppageTime > 0) {
                timeBuffer.append("+${stoppageTime}")
            }
        }

        // When both time and stoppageTime are null, the label ends up as just "'".
        if (!timeBuffer.contains("'")) {
            timeBuffer.append("'")
        }
        holder.setText(R.id.tv_item_livedetails_date, timeBuffer)
        holder.setText(R.id.tv_item_livedetails_body, item.text)
        // New params are built on every bind because the row's size depends on both the filter
        // flag and the item type.
        val layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT)
        if (filterEnabled) {
            //过滤时只显示部分事件类型
            when (item.type) {
                "35",
                "42",
                "43",
                "44",
                "45",
                "47",
                "133" -> {
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                    holder.itemView.visibility = View.VISIBLE
                }
                else -> {
                    // The size is set to zero as well as GONE so the hidden row takes up no space
                    // in the list.
                    layoutParams.height = 0
                    layoutParams.width = 0
                    holder.itemView.visibility = View.GONE
                }
            }
        } else {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            holder.itemView.visibility = View.VISIBLE
        }
        holder.itemView.layoutParams = layoutParams
        //根据事件类型设置图标
        when (item.type) {
            "22",
            "23",
            "37",
            "141",
            "144" ->
                imgItemLiveDetails.setImageResource(R.mipmap.main_icon_shaozi)
            "47" ->
                imgItemLiveDetails.setImageResource(R.mipmap.main_event_iconhongpai)
            "55" ->
                imgItemLiveDetails.setImageResource(R.mipmap.main_event_icon_dqdz)
            "75" ->
                imgItemLiveDetails.setImageResource(R.mipmap.main_event_icon_dianqiuwz)
            "81" ->
                imgItemLiveDetails.setImageResource(R.mipmap.main_event_renyiq)
            "85" ->
                imgItemLiveDetails.setImageResource(R.mipmap.main_event_icon_jiaoqiu)
            "89" ->
                imgItemLiveDetails.setImageResource(R.mipmap.main_event_icon_shezheng)
            "95" ->
                imgItemLiveDetails.setImageResource(R.mipmap.main_event_icon_panfa)
            "99" ->
                imgItemLiveDetails.setImageResource(R.mipmap.main_event_icon_back)
            "112" ->
                imgItemLiveDetails.setImageResource(R.mipmap.main_event_yuewei)
            "117" ->
                imgItemLiveDetails.setImageResource(R.mipmap.main_event_icon_puqiu)
            "128" ->
                imgItemLiveDetails.setImageResource(R.mipmap.main_event_icon_shepian)
            "133" ->
                imgItemLiveDetails.setImageResource(R.mipmap.main_event_icon_jinqiu)
            "143", "148" ->
                imgItemLiveDetails.setImageResource(R.mipmap.main_event_icon_shoushang)
            "42" ->
                imgItemLiveDetails.setImageResource(R.mipmap.main_event_icon_dianqiu)
            "43" ->
                imgItemLiveDetails.setImageResource(R.mipmap.main_event_icon_wulong)
            "44" ->
                imgItemLiveDetails.setImageResource(R.mipmap.main_event_icon_huanren)
            "45" ->
                imgItemLiveDetails.setImageResource(R.mipmap.main_event_icon_yellow)
            "142" ->
                imgItemLiveDetails.setImageResource(R.mipmap.main_event_icon_qiumenqiu)
            "145" ->
                imgItemLiveDetails.setImageResource(R.mipmap.main_event_icon_jiewq)
        }
    }


    /**
     * 设置文本流事件过滤
     */
    fun setFilterEnabled(enabled: Boolean) {
        // A full rebind is needed because visibility is decided only in convert. Without it, rows
        // already on screen would keep their old filtered or unfiltered state.
        this.filterEnabled = enabled
        notifyDataSetChanged()
    }
}
