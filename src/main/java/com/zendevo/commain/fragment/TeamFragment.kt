/*
 * Hosts a vertical tab layout with one page per season statistic for a team. tabTitles feeds both
 * the tab labels and createPages, so each tab index matches its page index. initView must read
 * seasonInfo from the arguments before calling createPages, because every page is built with it.
 */
package com.zendevo.commain.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.zendevo.architecture.base.BaseFragment
import com.zendevo.architecture.entity.SeasonInfo
import com.zendevo.commain.adapter.PlayerPageAdapter
import com.zendevo.commain.databinding.FragmentTeamBinding
import q.rorbin.verticaltablayout.VerticalTabLayout
import q.rorbin.verticaltablayout.widget.TabView

/**
 * 球队赛季数据 fragment
 */
class TeamFragment : BaseFragment<FragmentTeamBinding>() {

    private var teamId: Int = 0
    private var seasonInfo: SeasonInfo? = null
    private var adapter: PlayerPageAdapter? = null
    /**
     * There are 19 entries, and their order sets the order of both tabs and pages. Titles
     * containing "\n" display across two lines.
     */
    private var tabTitles = arrayListOf(
        "进球",
        "控球率",
        "黄牌",
        "红牌",
        "射门",
        "射正",
        "射偏",
        "射门被挡",
        "击中横梁",
        "击中门柱",
        "头球破门",
        "越位",
        "任意球",
        "角球",
        "罚失点球",
        "上半场\n进球",
        "下半场\n进球",
        "上半场\n失球",
        "下半场\n失球"
    )

    companion object {
        fun newInstance(id: Int, seasonInfo: SeasonInfo): TeamFragment {
            return TeamFragment().apply {
                val bundle = Bundle()
                bundle.putInt("id", id)
                // putSerializable requires SeasonInfo to be Serializable. initView reads it back
                // and casts it under the same key.
                bundle.putSerializable("seasonInfo", seasonInfo)
                arguments = bundle
            }
        }
    }

    override fun initView() {

        arguments?.let {
            teamId = it.getInt("id")
            seasonInfo = it.getSerializable("seasonInfo") as SeasonInfo?
        }
        adapter = PlayerPageAdapter(childFragmentManager, createPages(), tabTitles)
        binding?.vpTeam?.adapter = adapter

        binding?.tablayoutTeam?.setupWithViewPager(binding?.vpTeam)
        // Keeps up to 10 pages on each side of the current page alive, so nearby statistic pages
        // are not rebuilt when revisited.
        binding?.vpTeam?.offscreenPageLimit = 10

        binding?.tablayoutTeam?.setTabSelected(0)
        binding?.tablayoutTeam?.addOnTabSelectedListener(TabSelectListener())
    }

    /**
     * 创建pager
     */
    fun createPages(): ArrayList<Fragment> {
        val pages = ArrayList<Fragment>()
        // Each title is passed as the page's type name, so the title text itself tells each
        // TeamListFragment which statistic it shows.
        for (typeName in tabTitles) {
            pages.add(TeamListFragment.newInstance(typeName, seasonInfo))
        }
        return pages
    }

    internal class TabSelectListener : VerticalTabLayout.OnTabSelectedListener {
        override fun onTabSelected(tabView: TabView?, position: Int) {
        }

        override fun onTabReselected(tabView: TabView?, position: Int) {
        }
    }

}
