/*
 * Fills each child row of a team data list with the value, name and description of one
 * MatchLeagueBody, using plain text setters and keeping no selection or image state.
 */
package com.zendevo.commain.adapter.teamdata

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.MatchLeagueBody
import com.zendevo.commain.R

class TeamDataOneChildAdapter(data: MutableList<MatchLeagueBody>?) : BaseQuickAdapter<MatchLeagueBody, BaseViewHolder>(
    R.layout.item_teamdata_child_layout,
    data) {

    override fun convert(holder: BaseViewHolder, item: MatchLeagueBody) {
        holder.setText(R.id.tv_teamdata_child_name, item.value)
        holder.setText(R.id.tv_teamdata_child_value, item.name)
        holder.setText(R.id.tv_teamdata_child_desc, item.desc)
    }
}
