/*
 * Binds a sectioned statistics grid. Header rows reuse the schedule header layout for a group
 * title, and body rows reuse the player detail cell for one statistic's value and name.
 */
package com.zendevo.commain.adapter.player

import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.ClubItemSection
import com.zendevo.commain.R

/**
 * Grouped player data: a header row per competition (or year), then one value/name cell per
 * statistic. Headers span the whole grid row.
 */
class ClubLeagueAdapter(data: MutableList<ClubItemSection>?) :
    BaseSectionQuickAdapter<ClubItemSection, BaseViewHolder>(
        R.layout.item_schedule_header_layout, R.layout.item_playerdetails_desc_layout, data
    ) {

    override fun convertHeader(helper: BaseViewHolder, item: ClubItemSection) {
        helper.setText(R.id.tv_schedule_item_header, item.header)
    }

    override fun convert(helper: BaseViewHolder, item: ClubItemSection) {
        // A body row with no playRat sets null in both views, which leaves them blank.
        helper.setText(R.id.tv_player_desc_desc, item.playRat?.value)
        helper.setText(R.id.tv_player_desc_title, item.playRat?.name)
    }
}
