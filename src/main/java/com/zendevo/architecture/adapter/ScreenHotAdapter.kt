/*
 * Lists LetterMatch entries as selectable rows showing a name and a match count. It also applies
 * bulk selection rules to the whole list, then redraws it.
 */
package com.zendevo.architecture.adapter

import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.R
import com.zendevo.architecture.entity.LetterMatch

class ScreenHotAdapter(data: MutableList<LetterMatch>?)
    : BaseQuickAdapter<LetterMatch, BaseViewHolder>(R.layout.item_screenmatch_body_layout, data) {

    init {
        // Registers the name and count views, so taps on them reach the adapter's child click
        // listener.
        addChildClickViewIds(R.id.tv_screen_match_name, R.id.tv_screen_count)
    }

    override fun convert(holder: BaseViewHolder, item: LetterMatch) {

        val llTop = holder.getView<LinearLayout>(R.id.ll_screen_top)
        val tvName = holder.getView<TextView>(R.id.tv_screen_match_name)
        val tvCount = holder.getView<TextView>(R.id.tv_screen_count)

        // One isSelect flag drives the selected state of the container and of both texts, so all
        // three change together.
        llTop.isSelected = item.isSelect
        tvName.text = item.name
        tvName.isSelected = item.isSelect
        tvCount.text = item.matchCount.toString()
        tvCount.isSelected = item.isSelect
    }


    /**
     * Type 2 leaves selected only the entries with leagueLevel 1. A type outside 0 to 2 changes
     * nothing, but the list is still refreshed.
     */
    fun selectMatches(type: Int) {
        data.forEach {
            when (type) {
                //全
                0 -> it.isSelect = true
                //反
                1 -> it.isSelect = !it.isSelect
                //大
                2 -> it.isSelect = it.leagueLevel == 1
            }
        }
        notifyDataSetChanged()
    }


}
