/*
 * Supplies both a fragment pager and a vertical tab strip from two parallel lists, so the fragment
 * at an index is the page and the title at that index is its tab. The page count comes from
 * fragments alone, and every tab uses the same background and text styling.
 */
package com.zendevo.commain.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.zendevo.architecture.R
import app.util.ResHelper
import q.rorbin.verticaltablayout.adapter.TabAdapter
import q.rorbin.verticaltablayout.widget.ITabView

class PlayerPageAdapter constructor(fm: FragmentManager, var fragments: ArrayList<Fragment>, var titles: ArrayList<String>) :
        FragmentPagerAdapter(fm), TabAdapter {
    override fun getBackground(position: Int): Int {
        return R.drawable.btnselector
    }

    /**
     * Titles are indexed by the page position, so the titles list needs at least as many entries
     * as fragments. The first color is for the selected tab and the second for the others.
     */
    override fun getTitle(position: Int): ITabView.TabTitle {
        return ITabView.TabTitle.Builder()
                .setContent(titles.get(position))
                .setTextSize(12)
                .setTextColor(
                        ResHelper.getColor(R.color.basic_color_main), ResHelper.getColor(
                        R.color.basic_player_normal_color
                )
                )
                .build()
    }

    /**
     * Returning null here and from getIcon gives every tab no badge and no icon.
     */
    override fun getBadge(position: Int): ITabView.TabBadge? {
        return null
    }

    override fun getIcon(position: Int): ITabView.TabIcon? {
        return null
    }

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItem(position: Int): Fragment {
        return fragments.get(position)
    }


}
