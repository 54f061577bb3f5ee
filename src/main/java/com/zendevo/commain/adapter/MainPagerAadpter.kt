/*
 * Supplies a ViewPager2 with the fragment list passed in at construction; createFragment returns
 * the stored instance at each position and the page count is the list size.
 */
package com.zendevo.commain.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class MainPagerAadpter(fragmentManager: FragmentManager,lifecycle: Lifecycle,fragmentList: ArrayList<Fragment>):FragmentStateAdapter(fragmentManager, lifecycle) {

    var fragments : List<Fragment> = ArrayList()

    init {
        fragments = fragmentList
    }
    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }
}
