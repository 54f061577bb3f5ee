/*
 * Binds one HistoryPlayerItem per row of the scorer list. Title, playerName and total are written
 * to TextViews, and playerPic is loaded into the row's ImageView through
 * ImageLoader.loadTransformedImage together with the main_icon_qy mipmap.
 */
package com.zendevo.commain.adapter.history

import android.widget.ImageView
import android.widget.TextView
import app.util.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.HistoryPlayerItem
import com.zendevo.commain.R

/**
 * 两队历史交锋-射手榜 子adapter
 */
class HistoryFiveChildAdapter  (data: MutableList<HistoryPlayerItem>?): BaseQuickAdapter<HistoryPlayerItem, BaseViewHolder>(R.layout.item_teamdata_child_layout1,data){
    override fun convert(holder: BaseViewHolder, item: HistoryPlayerItem) {
        var tv_title = holder.getView<TextView>(R.id.tv_teamdata_child1_title)
        var img = holder.getView<ImageView>(R.id.img_teamdata_child1)
        var tv_name = holder.getView<TextView>(R.id.tv_teamdata_child1_name)
        var tv_goal = holder.getView<TextView>(R.id.tv_teamdata_child_total)
        tv_title.setText(item.title)
        tv_name.setText(item.playerName)
        tv_goal.setText(item.total)
        // When playerPic is null, no load is started and this method leaves the ImageView as it
        // is.
        item.playerPic?.let {
            ImageLoader.instance.loadTransformedImage(img, it, com.zendevo.architecture.R.mipmap.main_icon_qy)
        }
    }
}
