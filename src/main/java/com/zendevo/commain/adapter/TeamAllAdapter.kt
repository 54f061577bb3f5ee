/*
 * Binds one row per team honour: the name, the count with 次 appended, the logo, and a nested
 * three-column grid listing the seasons in which the honour was won.
 */
package com.zendevo.commain.adapter

import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.TeamHonour
import com.zendevo.commain.R

/**
 * 球队荣誉：图标、名称、次数，下方为获得该荣誉的赛季
 */
class TeamAllAdapter(data: MutableList<TeamHonour>?) :
    BaseQuickAdapter<TeamHonour, BaseViewHolder>(R.layout.item_team_all_layout, data) {

    override fun convert(holder: BaseViewHolder, item: TeamHonour) {
        holder.setText(R.id.tv_team_all_name, item.name)
        // A count of 3 reads "3次"; a null count passes null, so no count text is shown.
        holder.setText(R.id.tv_team_all_size, item.count?.let { "${it}次" })
        // With no logo, nothing is loaded and the view keeps whatever image it already shows.
        item.logo?.let {
            ImageLoader.instance.loadImageWithDefault(holder.getView<ImageView>(R.id.img_team_all_logo), it)
        }
        val seasonRecycler = holder.getView<RecyclerView>(R.id.recycler_all_first)
        // A new layout manager and season adapter are set on every bind, because the row holder is
        // reused for other honours whose seasons differ.
        seasonRecycler.layoutManager = GridLayoutManager(context, 3)
        seasonRecycler.adapter = SeasonAdapter(item.seasons)
    }

    private class SeasonAdapter(data: MutableList<String>?) :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_team_child_layout, data) {
        override fun convert(holder: BaseViewHolder, item: String) {
            holder.setText(R.id.tv_team_child_season, item)
        }
    }
}
