/*
 * Binds a sectioned squad list: header rows carry a group name, and body rows carry one player's
 * name, price, total, goals, assists and picture. The team type, set after construction through
 * setTeamType, decides whether the price column shows in both header and body rows.
 */
package com.zendevo.commain.adapter

import android.view.View
import android.widget.ImageView
import app.util.ImageLoader
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.TeamLineupSection
import com.zendevo.commain.R

/**
 * 球队阵容：按位置分组，组头为位置名，每行一名球员
 */
class TeamLineupAdapter(data: MutableList<TeamLineupSection>?) :
    BaseSectionQuickAdapter<TeamLineupSection, BaseViewHolder>(
        R.layout.item_team_lineup_header_layout, R.layout.item_team_lineup_body_layout, data
    ) {

    /**
     * 国家队（"country"）不显示身价一列
     */
    private var teamType: String? = null

    init {
        // Taps on body rows arrive through the adapter's child-click listener, not the item-click
        // listener.
        addChildClickViewIds(R.id.ll_teamlineup_body)
    }

    fun setTeamType(teamType: String?) {
        this.teamType = teamType
        // Rebinds all rows, because the price visibility of every header and body row depends on
        // the type.
        notifyDataSetChanged()
    }

    private fun priceVisibility() = if (teamType == "country") View.GONE else View.VISIBLE

    override fun convertHeader(helper: BaseViewHolder, item: TeamLineupSection) {
        helper.setText(R.id.tv_bteam_linup_lename, item.header)
        // The price title is hidden in headers as well as in rows, so the column titles stay
        // aligned with the values.
        helper.getView<View>(R.id.tv_bteam_linup_price).visibility = priceVisibility()
    }

    override fun convert(helper: BaseViewHolder, item: TeamLineupSection) {
        val player = item.childeLineup
        helper.setText(R.id.tv_team_linup_name, player?.playerName)
        helper.setText(R.id.tv_team_linup_price, player?.price)
        helper.setText(R.id.tv_team_linup_total, player?.total)
        helper.setText(R.id.tv_team_linup_goal, player?.goal)
        helper.setText(R.id.tv_team_linup_assist, player?.assist)
        helper.getView<View>(R.id.tv_team_linup_price).visibility = priceVisibility()
        val pic = helper.getView<ImageView>(R.id.img_team_lineup_pic)
        player?.playerPic?.let {
            ImageLoader.instance.loadImage(pic, it, com.zendevo.architecture.R.mipmap.main_icon_qy)
        } ?: pic.setImageResource(com.zendevo.architecture.R.mipmap.main_icon_qy)
    }
}
