/*
 * Shows the followed teams for editing, one page per group. On init it fetches the groups from the
 * view model and keeps them in followTeams. It then builds one FollowTeamFragment per group in a
 * vertical tab layout bound to a view pager. Updates posted on followTeamLiveData are merged into
 * the group with the same id and set dataChanged. That flag makes both the title back button and
 * system back return RESULT_OK to the caller.
 */
package com.zendevo.commain.activity

import android.app.Activity
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import app.util.EventLogger
import app.util.launchAndCollect
import com.alibaba.android.arouter.facade.annotation.Route
import com.zendevo.architecture.base.BaseActivity
import com.zendevo.architecture.entity.FollowTeamData
import com.zendevo.commain.adapter.EditFollowPageAdapter
import com.zendevo.commain.databinding.ActivityEditfollowBinding
import com.zendevo.commain.fragment.FollowTeamFragment
import com.zendevo.commain.viewmodel.MyFollowViewModel
import q.rorbin.verticaltablayout.VerticalTabLayout
import q.rorbin.verticaltablayout.widget.TabView

/**
 * 编辑关注
 */
@Route(path = "/module_main/EditFollowTeam")
class EditFollowActivity : BaseActivity<ActivityEditfollowBinding>() {

    private val viewModel by viewModels<MyFollowViewModel>()
    /**
     * Starts empty and is replaced only when the fetch returns a non-null list, so a null result
     * still builds pages from an empty list.
     */
    private var followTeams: List<FollowTeamData> = arrayListOf()
    private val fragments = arrayListOf<Fragment>()
    private var pageAdapter: EditFollowPageAdapter? = null
    /**
     * Set when any follow update arrives and never cleared; decides whether leaving returns
     * RESULT_OK.
     */
    private var dataChanged = false

    override fun init() {
        binding.includeTitle.backButton.setOnLazyClickListener {
            if (dataChanged) {
                setResult(Activity.RESULT_OK)
            }
            finish()
        }
        binding.includeTitle.titleText.text = "编辑关注球队"

        launchAndCollect({ viewModel.fetchFollowTeams() }) {
            onSuccess {
                if (it != null) {
                    followTeams = it
                }
                setupPages()
            }
        }

        viewModel.followTeamLiveData.observe(this) { followTeam ->
            dataChanged = true
            // Changes the matching entries in place, so the adapter, which was given this same
            // list in setupPages, sees the new followTeams after the notify below.
            followTeams.forEach { data ->
                if (followTeam.id == data.id) {
                    data.followTeams = followTeam.followTeams
                }
            }
            pageAdapter?.notifyDataSetChanged()
        }
    }

    override fun onBackPressed() {
        if (dataChanged) {
            setResult(Activity.RESULT_OK)
        }
        super.onBackPressed()
    }

    private fun setupPages() {
        // Each fragment's index equals its list position, which is also the tab position used to
        // look up names below.
        followTeams.forEachIndexed { index, followTeamData ->
            fragments.add(FollowTeamFragment.newInstance(index, followTeamData))
        }
        pageAdapter = EditFollowPageAdapter(supportFragmentManager, fragments, followTeams)
        binding.viewPager.adapter = pageAdapter
        binding.tabLayout.setupWithViewPager(binding.viewPager)

        // Selects the first tab before the listener is attached, so this initial selection is not
        // logged.
        binding.tabLayout.setTabSelected(0)
        binding.tabLayout.addOnTabSelectedListener(object : VerticalTabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabView?, position: Int) {
                // The tab position indexes followTeams directly because pages and tabs were built
                // from it in the same order.
                EventLogger.trackFollowMore(followTeams[position].name)
            }

            override fun onTabReselected(tab: TabView?, position: Int) {
                EventLogger.trackFollowMore(followTeams[position].name)
            }
        })
    }
}
