/*
 * Binds pop-up list rows of LetPopInfo: each row shows its title in the main color when selected
 * and a dark text color otherwise. selectMatchingItem rewrites the selection flags and redraws the
 * whole list.
 */
package com.zendevo.commain.adapter.teamdata

import android.view.View
import android.widget.TextView
import app.util.ResHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.LetPopInfo
import com.zendevo.commain.R

class LetPopAdapter(data: MutableList<LetPopInfo>?) :
    BaseQuickAdapter<LetPopInfo, BaseViewHolder>(
        R.layout.item_let_pop_layout,
        data) {

    override fun convert(holder: BaseViewHolder, item: LetPopInfo) {
        val lineView = holder.getView<View>(R.id.view_pop_line)
        val bodyView = holder.getView<TextView>(R.id.tv_let_pop_body)
        bodyView.text = item.title
        if (item.isSelect) {
            bodyView.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.basic_color_main))
        } else {
            bodyView.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.basic_threeblack_color))
        }
        // The last item has no divider line below it
        if (holder.layoutPosition == data.size - 1) {
            lineView.visibility = View.GONE
        } else {
            lineView.visibility = View.VISIBLE
        }
    }

    /**
     * Marks every item whose title equals the given title, so duplicate titles all become
     * selected. A null argument selects only items whose title is also null.
     */
    fun selectMatchingItem(info: LetPopInfo?) {
        data.forEach {
            it.isSelect = info?.title == it.title
        }
        // Redraws every row, because any row's text color may have changed.
        notifyDataSetChanged()
    }
}
