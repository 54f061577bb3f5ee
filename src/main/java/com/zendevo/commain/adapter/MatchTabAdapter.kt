/*
 * Uses the same fixed-list pattern for the older ViewPager adapter: getItem hands back the stored
 * fragment at each position and getCount is the list length.
 */
package com.zendevo.commain.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class MatchTabAdapter(fm:FragmentManager,fragments:ArrayList<Fragment>) :FragmentStatePagerAdapter(fm){

    var fragments : List<Fragment> = ArrayList()

    init {
        this.fragments  = fragments
    }

    override fun getCount(): Int { return fragments.size }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }
}
