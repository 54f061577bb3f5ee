package com.zendevo.commain.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.zendevo.architecture.R
import util.ResourceHelper
import tab.TabAdapter
import q.rorbin.verticaltablayout.widget.a_2

/**
 * fragments and titles are read at the same position. The tab count comes from fragments only, so
 * titles must hold at least as many entries or building a tab title fails.
 */
class PlayerPageAdapter constructor(fm: FragmentManager, var fragments: ArrayList<Fragment>, var titles: ArrayList<String>) :
        FragmentPagerAdapter(fm), TabAdapter {
    /**
     * Every tab uses the same selector drawable, and getBadge and getIcon always return null.
     */
    override fun getPageIcon(position: Int): Int {
        return R.drawable.btnselector
    }

    override fun getTabTitle(position: Int): a_2.d {
        return a_2.d.a_3()
                .f(titles.get(position))
                .h(12)
                .g(
                        ResourceHelper.getColor(R.color.basic_color_main), ResourceHelper.getColor(
                        R.color.basic_player_normal_color
                )
                )
                .e()
    }

    override fun getBadge(position: Int): a_2.c_2? {
        return null
    }

    override fun getIcon(position: Int): a_2.b_2? {
        return null
    }

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItem(position: Int): Fragment {
        return fragments.get(position)
    }


}
