/*
 * Shows authors, each with an avatar, a name and a selection marker that reflects whether the user
 * follows them. The avatar, the name and the marker are all registered as child click views, so
 * the host can tell which part was tapped.
 */
package com.zendevo.commain.adapter

import android.widget.ImageView
import android.widget.TextView

import app.util.ImageLoader

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.AuthorInfo
import com.zendevo.commain.R

/**
 *关注作者界面适配器
 */
class FollowAuthorAdapter(data: MutableList<AuthorInfo>? )
    : BaseQuickAdapter<AuthorInfo, BaseViewHolder>(R.layout.item_followteam_layout,data) {

    init {
        addChildClickViewIds(R.id.shapeview_followteam_item)
        addChildClickViewIds(R.id.tv_followteam_item)
        addChildClickViewIds(R.id.tv_followteam_select)
    }

    override fun convert(holder: BaseViewHolder, item: AuthorInfo) {
        val header = holder.getView<ImageView>(R.id.shapeview_followteam_item)
        val tvSelect = holder.getView<TextView>(R.id.tv_followteam_select)
        val avatar = item.avatar
        // A null avatar skips the load call.
        if (avatar != null)
        ImageLoader.instance.loadTransformedImage(header,avatar,R.mipmap.main_mine_header_icon)
        holder.setText(R.id.tv_followteam_item,item.userName)
        // The marker is selected only when relation is exactly 1, and any other value clears it,
        // also on recycled rows.
        tvSelect.isSelected = item.relation == 1
    }
}
