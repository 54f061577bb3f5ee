/*
 * Binds one row per absent player. Each row shows the player's name, a coloured label for the
 * absence reason, and a marker shown only when the player is flagged as doubtful.
 */
package com.zendevo.architecture.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.R
import com.zendevo.architecture.entity.KeyPlayer
import app.util.ResHelper

class OverviewMissAdapter(data : MutableList<KeyPlayer>?)
    :BaseQuickAdapter<KeyPlayer, BaseViewHolder>(R.layout.item_overviewmiss_layout, data){
    override fun convert(holder: BaseViewHolder, item: KeyPlayer) {

        val tvPlayerName = holder.getView<TextView>(R.id.tv_overview_miss_name)
        val tvMissState = holder.getView<TextView>(R.id.tv_overview_miss_miss)
        val tvMissYi = holder.getView<TextView>(R.id.tv_overview_miss_yi)

        tvPlayerName.text = item.playerName
        // The reason label is made visible first on every bind, because the else branch below may
        // have hidden it in a recycled row.
        tvMissState.visibility = View.VISIBLE

        // Only the exact string "Y" shows the doubtful marker. In every other case the marker is
        // INVISIBLE, so it keeps its space in the layout.
        when (item.isDoubtful) {
            "Y" -> {
                tvMissYi.visibility = View.VISIBLE
            }
            else -> {
                tvMissYi.visibility = View.INVISIBLE
            }

        }


        // Reason codes "3" to "6" each pick a background colour and a label. Any other code, null
        // included, hides the label but keeps its space.
        when (item.reason) {
            "3" -> {
                tvMissState.setBackgroundColor(ResHelper.getColor(R.color.live_event_stop))
                tvMissState.text = "停"
            }
            "4" -> {
                tvMissState.setBackgroundColor(ResHelper.getColor(R.color.live_event_miss))
                tvMissState.text = "伤"
            }
            "5" -> {
                tvMissState.setBackgroundColor(ResHelper.getColor(R.color.live_event_bing))
                tvMissState.text = "病"
            }
            "6" -> {
                tvMissState.setBackgroundColor(ResHelper.getColor(R.color.live_event_other))
                tvMissState.text = "其他"
            }
            else -> tvMissState.visibility = View.INVISIBLE
        }

    }
}
