/*
 * Builds a pager of player ranking lists, with one ShooterListFragment for each entry in tabNames,
 * and links it to a vertical tab layout. Each page gets the season passed in the arguments. The
 * arguments are read before the pages are built, so the season reaches every page; with no
 * arguments, every page gets a null season.
 */
package com.zendevo.commain.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.zendevo.architecture.base.BaseFragment
import com.zendevo.architecture.entity.SeasonInfo
import com.zendevo.commain.adapter.PlayerPageAdapter
import com.zendevo.commain.databinding.FragmentPlayerBinding
import q.rorbin.verticaltablayout.VerticalTabLayout
import q.rorbin.verticaltablayout.widget.TabView

class PlayerFragment : BaseFragment<FragmentPlayerBinding>() {

    private var pagerAdapter: PlayerPageAdapter? = null
    /**
     * The order of these names sets both the tab order and the page order, since getPagerViews
     * walks this same list.
     */
    private var tabNames = arrayListOf("射手榜", "助攻榜", "黄牌", "红牌", "出场时间", "越位", "角球", "乌龙球", "罚失点球",
            "射正", "射偏", "射门被挡", "换上场", "换下场")
    private var seasonInfo: SeasonInfo? = null
    private var playerId: Int = 0

    override fun initView() {
        arguments?.let {
            this.playerId = it.getInt("id")
            this.seasonInfo = it.getSerializable("seasonInfo") as SeasonInfo?
        }
        pagerAdapter = PlayerPageAdapter(childFragmentManager, getPagerViews(), tabNames)
        this.binding?.vpPlayer?.adapter = pagerAdapter
        this.binding?.tablayoutPlayer?.setupWithViewPager(this.binding?.vpPlayer)
        // With fourteen pages, a limit of ten keeps up to ten pages on each side of the current
        // one alive instead of recreating them.
        this.binding?.vpPlayer?.offscreenPageLimit = 10
        this.binding?.tablayoutPlayer?.setTabSelected(0)
        this.binding?.tablayoutPlayer?.addOnTabSelectedListener(object : VerticalTabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabView?, position: Int) {
            }
            override fun onTabReselected(tab: TabView?, position: Int) {
            }
        })
    }

    private fun getPagerViews(): ArrayList<Fragment> {
        val newList = arrayListOf<Fragment>()
        tabNames.forEach {
            newList.add(ShooterListFragment.newInstance(it, seasonInfo))
        }
        return newList
    }

    companion object {
        fun newInstance(id: Int, seasonInfo: SeasonInfo): PlayerFragment {
            val args = Bundle()
            args.putInt("id", id)
            args.putSerializable("seasonInfo", seasonInfo)
            val fragment = PlayerFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
