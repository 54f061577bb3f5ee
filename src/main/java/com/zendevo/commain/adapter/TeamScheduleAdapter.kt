/*
 * Binds a sectioned match schedule. Header rows show a date, and body rows show a match's
 * competition and time, the team names, the logos and the score. findPositionByDate returns the
 * adapter data index of the header holding a given date.
 */
package com.zendevo.commain.adapter

import app.util.ImageLoader
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.TeamScheduleSection
import com.zendevo.commain.R

/**
 * Team schedule: date header rows, each followed by that day's matches.
 */
class TeamScheduleAdapter(data: MutableList<TeamScheduleSection>?) :
    BaseSectionQuickAdapter<TeamScheduleSection, BaseViewHolder>
        (R.layout.item_schedule_header_layout, R.layout.item_schedule_body_layout, data) {
    init {
        // Taps on a match row come through the child-click listener.
        addChildClickViewIds(R.id.ll_item_schedule)
    }

    override fun convertHeader(helper: BaseViewHolder, item: TeamScheduleSection) {
        helper.setText(R.id.tv_schedule_item_header, item.header)
    }

    override fun convert(helper: BaseViewHolder, item: TeamScheduleSection) {
        val info = item.matchInfos
        // Null parts become empty strings: with a null league name and a time of "20:00", the line
        // reads " 20:00".
        helper.setText(R.id.tv_item_schedule_date, "${info?.leagueName ?: ""} ${info?.matchTime ?: ""}")
        helper.setText(R.id.tv_item_schedule_homename, info?.homeName)
        helper.setText(R.id.tv_item_schedule_awayname, info?.awayName)
        // A null or empty score shows "VS" in place of the score.
        helper.setText(R.id.tv_item_schedule_score, if (info?.score.isNullOrEmpty()) "VS" else info?.score)
        info?.homeLogo?.let {
            ImageLoader.instance.loadImageWithDefault(helper.getView(R.id.img_item_schedule_homelogo), it)
        }
        info?.awayLogo?.let {
            ImageLoader.instance.loadImageWithDefault(helper.getView(R.id.img_item_schedule_awaylogo), it)
        }
    }

    /**
     * Position of the header row whose date equals date, or null when no header matches.
     */
    fun findPositionByDate(date: String?): Int? {
        if (date == null) return null
        // Only header rows are compared, and when several headers hold the same date the first one
        // wins.
        val index = data.indexOfFirst { it.isHeader && it.header == date }
        // indexOfFirst returns -1 when nothing matches, and that is turned into null here.
        return if (index >= 0) index else null
    }
}
