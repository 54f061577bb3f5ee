/*
 * Shows LetterInfoSection items as a sectioned list. Header entries use the header layout and
 * convertHeader, and all other entries use the body layout and convert. indexOfHeader finds the
 * position of a named header, and selectMatches applies bulk selection rules to body rows only.
 */
package com.zendevo.architecture.adapter

import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.R
import com.zendevo.architecture.entity.LetterInfoSection

class ScreenMatchAdapter(datas: MutableList<LetterInfoSection>?)
    : BaseSectionQuickAdapter<LetterInfoSection, BaseViewHolder>(R.layout.item_screenmatch_header_layout, R.layout.item_screenmatch_body_layout, datas) {

    init {
        addChildClickViewIds(R.id.tv_screen_match_name,R.id.tv_screen_count)
    }


    override fun convert(holder: BaseViewHolder, item: LetterInfoSection) {
        val llTop = holder.getView<LinearLayout>(R.id.ll_screen_top)
        val tvName = holder.getView<TextView>(R.id.tv_screen_match_name)
        val tvCount = holder.getView<TextView>(R.id.tv_screen_count)


        // A body entry without a letterMatch is drawn as unselected, with an empty name.
        llTop.isSelected = item.letterMatch?.isSelect?:false
        tvName.text = item.letterMatch?.name
        tvName.isSelected = item.letterMatch?.isSelect?:false
        tvCount.text = item.letterMatch?.matchCount.toString()
        tvCount.isSelected = item.letterMatch?.isSelect?:false
    }

    override fun convertHeader(helper: BaseViewHolder, item: LetterInfoSection) {
        helper.setText(R.id.tv_screen_match_header, item.header)
    }


    /**
     * Scans the whole list and returns the position of the last header equal to titleTag. With no
     * match it returns 0, which is the same result as a header at the top.
     */
    fun indexOfHeader(titleTag: String?): Int {
        var index = 0
        data.forEachIndexed { i, section ->
            if (section.isHeader && titleTag == section.header) {
                index = i
            }
        }
        return index
    }


    fun selectMatches(type: Int) {
        data.forEach {
            // Header entries are skipped, so only body entries with a letterMatch are changed. The
            // three rules are the same as in ScreenHotAdapter.selectMatches.
            if(!it.isHeader){
                it.letterMatch?.let { m ->
                    when (type) {
                        //全
                        0 -> m.isSelect = true
                        //反
                        1 -> m.isSelect = !m.isSelect
                        //大
                        2 -> m.isSelect = m.leagueLevel == 1
                    }
                }
            }
        }
        notifyDataSetChanged()
    }


}
