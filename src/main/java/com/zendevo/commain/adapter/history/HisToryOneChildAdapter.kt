/*
 * Binds one HistoryRankItem per row of the standings child list. The logo goes to an ImageView
 * through ImageLoader. Name, position, points, matches and win rate go straight into TextViews,
 * and the result and goal columns join several fields with slashes.
 */
package com.zendevo.commain.adapter.history

import android.widget.ImageView
import android.widget.TextView
import app.util.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.HistoryRankItem
import com.zendevo.commain.R

/**
 * ///两队历史交锋-积分排名子adapter
 */
class HisToryOneChildAdapter (data: MutableList<HistoryRankItem>?): BaseQuickAdapter<HistoryRankItem, BaseViewHolder>(R.layout.item_history_child_one_layout,data){
    override fun convert(holder: BaseViewHolder, item: HistoryRankItem) {
        val img = holder.getView<ImageView>(R.id.img_history_child_logo)
        // Only a non-null logo is passed to ImageLoader. With a null logo, this method does not
        // touch the ImageView.
        item.logo?.let {
            ImageLoader.instance.loadImageWithDefault(img, it)
        }
        holder.getView<TextView>(R.id.tv_history_child_name).setText(item.name)
        holder.getView<TextView>(R.id.tv_history_child_position).setText(item.position)
        holder.getView<TextView>(R.id.tv_history_child_point).setText(item.points)
        holder.getView<TextView>(R.id.tv_history_child_matches).setText(item.matches)
        // A win of 5, draw of 2 and loss of 1 shows "5/2/1". A null field is rendered as "null" by
        // the string template.
        holder.getView<TextView>(R.id.tv_history_child_result).setText("${item.win}/${item.draw}/${item.loss}")
        // For example, goals 12 and goalsAgainst 7 show "12/7".
        holder.getView<TextView>(R.id.tv_history_child_goal).setText("${item.goals}/${item.goalsAgainst}")
        holder.getView<TextView>(R.id.tv_history_child_win).setText(item.winRate)
    }
}
