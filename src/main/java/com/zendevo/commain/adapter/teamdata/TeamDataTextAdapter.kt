/*
 * Shows selectable text tabs for team data. Each item's isSelect flag drives the TextView's
 * selected state, so the layout's selector can style the chosen tab.
 */
package com.zendevo.commain.adapter.teamdata

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.TeamDataText
import com.zendevo.commain.R

class TeamDataTextAdapter(data: MutableList<TeamDataText>?) : BaseQuickAdapter<TeamDataText, BaseViewHolder>(
    R.layout.item_teamdata_text_layout,
    data) {

    override fun convert(holder: BaseViewHolder, item: TeamDataText) {
        val textView = holder.getView<TextView>(R.id.tv_teamdata_text_title)
        textView.text = item.title
        textView.isSelected = item.isSelect
    }

    /**
     * Leaves only the item at position selected. A position outside the list clears every flag.
     */
    fun setSelectedPosition(position: Int) {
        data.forEachIndexed { index, teamDataText ->
            teamDataText.isSelect = position == index
        }
        notifyDataSetChanged()
    }
}
