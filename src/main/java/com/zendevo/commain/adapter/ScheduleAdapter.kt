/*
 * Lists a schedule as sections, where header rows show a round name and body rows show one match
 * with its date, team names, score text and logos. The match rows are clickable through the host's
 * child-click listener. getPositionForStage finds the index of a stage's header row so that a
 * caller can locate that section in the list.
 */
package com.zendevo.commain.adapter

import android.widget.TextView
import app.util.ImageLoader
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.ScheduleInfoSection
import com.zendevo.commain.R

class ScheduleAdapter constructor(data: MutableList<ScheduleInfoSection>?) :
    BaseSectionQuickAdapter<ScheduleInfoSection, BaseViewHolder>
        (R.layout.item_schedule_header_layout, R.layout.item_schedule_body_layout, data) {
    init {
        addChildClickViewIds(R.id.ll_item_schedule)
    }

    override fun convertHeader(helper: BaseViewHolder, item: ScheduleInfoSection) {
        helper.setText(R.id.tv_schedule_item_header, item.header?.roundName)
    }

    override fun convert(helper: BaseViewHolder, item: ScheduleInfoSection) {
        val info = item.matchInfos
        helper.setText(R.id.tv_item_schedule_date, info?.matchLtime)
        helper.setText(R.id.tv_item_schedule_homename, info?.homeName)
        helper.setText(R.id.tv_item_schedule_awayname, info?.awayName)
        helper.getView<TextView>(R.id.tv_item_schedule_score).apply {
            // The status text is used only when the score is null or empty. For example, status 70
            // with an empty score shows "取消", and an unknown status shows "VS". A non-empty score
            // is shown as it is, whatever the status.
            text = if (info?.score.isNullOrEmpty()) when (info?.status) {
                60 -> {
                    "延期"
                }
                61 -> {
                    "推迟"
                }
                70 -> {
                    "取消"
                }
                80 -> {
                    "中断"
                }
                81 -> {
                    "延后"
                }
                90 -> {
                    "腰斩"
                }
                91 -> {
                    "不战而胜"
                }
                92 -> {
                    "弃权"
                }
                else -> "VS"
            } else {
                info?.score
            }
        }
        // Each logo is loaded only when its URL is non-null.
        info?.homeLogo?.let {
            ImageLoader.instance.loadImageWithDefault(helper.getView(R.id.img_item_schedule_homelogo), it)
        }
        info?.awayLogo?.let {
            ImageLoader.instance.loadImageWithDefault(helper.getView(R.id.img_item_schedule_awaylogo), it)
        }
    }

    /**
     * Scans every row, and the last header whose stageRound equals the tag wins. A null tag
     * matches a header whose stageRound is null. With no match the result is 0, the same value as
     * a match on the first row.
     */
    fun getPositionForStage(titleTag: String?): Int {
        var headerPosition = 0
        for ((i, eInfo) in data.withIndex()) {
            if (eInfo.isHeader) {
                if (titleTag == eInfo.header?.stageRound) {
                    headerPosition = i
                }
            }
        }
        return headerPosition
    }
}
