/*
 * Supplies one fragment per page to a FragmentPagerAdapter and, through TabAdapter, builds the
 * vertical tab for the same position. The fragments list sets the page count, and titles is read
 * by the same index, so it needs at least as many entries as fragments. Each tab label is the
 * entry's name, followed by its followed-team count in brackets when that count is above zero.
 */
package com.zendevo.commain.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import app.util.ResHelper

import com.zendevo.architecture.R
import com.zendevo.architecture.entity.FollowTeamData

import q.rorbin.verticaltablayout.adapter.TabAdapter

import q.rorbin.verticaltablayout.widget.ITabView

/**
 *编辑关注页面指示器适配器
 */
class EditFollowPageAdapter(
    fm: FragmentManager,
    private var fragments: ArrayList<Fragment>,
    private var titles: List<FollowTeamData>
) : FragmentPagerAdapter(fm), TabAdapter {

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getBackground(position: Int): Int {
        return R.drawable.btnselector
    }

    /**
     * The name "A" with followTeams "3" gives "A(3)", while "0", null or blank gives just "A". A
     * non-blank count must be integer text for toInt to parse.
     */
    override fun getTitle(position: Int): ITabView.TabTitle {
        val stringBuffer = StringBuffer()
        val data = titles[position]
        stringBuffer.append(data.name)
        val followTeams = data.followTeams
        if (!followTeams.isNullOrBlank()) {
            if (followTeams!!.toInt() > 0)
                stringBuffer.append("($followTeams)")
        }
        // Every tab gets text size 12 and the same two resource colors, passed to the builder in
        // this order.
        return ITabView.TabTitle.Builder()
            .setContent(stringBuffer.toString())
            .setTextSize(12)
            .setTextColor(
                ResHelper.getColor(R.color.basic_color_main),
                ResHelper.getColor(R.color.basic_player_normal_color)
            )
            .build()
    }

    override fun getIcon(position: Int): ITabView.TabIcon? {
        return null
    }

    override fun getBadge(position: Int): ITabView.TabBadge? {
        return null
    }
}
