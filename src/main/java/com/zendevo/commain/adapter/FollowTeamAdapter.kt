/*
 * Shows teams, each with a logo, a name and a selection marker for its follow state, using the
 * same item layout and child click views as the author list.
 */
package com.zendevo.commain.adapter

import android.widget.ImageView
import android.widget.TextView

import app.util.ImageLoader

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.TeamData
import com.zendevo.commain.R

/**
 *关注主队界面适配器
 */
class FollowTeamAdapter(data: MutableList<TeamData>?)
    : BaseQuickAdapter<TeamData, BaseViewHolder>(R.layout.item_followteam_layout, data) {

    init {
        addChildClickViewIds(R.id.shapeview_followteam_item)
        addChildClickViewIds(R.id.tv_followteam_item)
        addChildClickViewIds(R.id.tv_followteam_select)
    }

    override fun convert(holder: BaseViewHolder, item: TeamData) {
        val header = holder.getView<ImageView>(R.id.shapeview_followteam_item)
        val tvSelect = holder.getView<TextView>(R.id.tv_followteam_select)
        val logo = item.logo
        // A null logo skips the load call.
        if (logo != null)
        ImageLoader.instance.loadImageWithDefault(header,logo)
        holder.setText(R.id.tv_followteam_item,item.teamName)
        // Only the exact string "Y" marks the team as followed, so "y", "N" or null leave the
        // marker unselected.
        tvSelect.isSelected = item.isFollow == "Y"
    }

}
