/*
 * Shows a team's detail screen: it reads a team id and a starting tab index from the launching
 * intent, loads the team header once, then fills the header views and builds one tab and one
 * fragment for each recognised column name. The tab strip and the pager drive each other: picking
 * a tab moves the pager, and swiping the pager moves the tab strip. Each tab pick is logged by its
 * visible title. The follow button sends the inverse of its selected state, and only after success
 * does it flip the button, update the cached header's follow flag and post "Y" or "N" on the
 * "tag_team_follow" channel. The collapsing app bar shows the toolbar title only when it is fully
 * collapsed.
 */
package com.zendevo.commain.activity

import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zendevo.architecture.R
import com.zendevo.architecture.base.BaseActivity
import com.zendevo.architecture.entity.TabEntity
import com.zendevo.architecture.entity.TeamHeaderInfo
import com.zendevo.commain.adapter.MatchTabAdapter
import com.zendevo.commain.databinding.ActivityTeamdetailsBinding
import com.zendevo.commain.fragment.TeamAllFragment
import com.zendevo.commain.fragment.TeamDataFragment
import com.zendevo.commain.fragment.TeamLineupFragemnt
import com.zendevo.commain.fragment.TeamScheduleFragment
import com.zendevo.commain.listener.AppBarStateChangeListener
import com.zendevo.commain.viewmodel.FollowViewModel
import com.zendevo.commain.viewmodel.TeamDetailsViewModel
import app.util.EventLogger
import app.util.ImageLoader
import app.util.ResHelper
import app.util.ToastHelper
import app.util.launchAndCollect
import app.util.launchWithLoadingAndCollect
import statusbar.StatusBarUtils

@Route(path = "/module_main/TeamDetails")
class TeamDetailsActivity : BaseActivity<ActivityTeamdetailsBinding>() {

    /**
     * Stays null until the header fetch succeeds. The follow callback writes isFollow into it, so
     * the cached header keeps matching the button.
     */
    private var headerInfo: TeamHeaderInfo? = null
    private var adapter: MatchTabAdapter? = null

    private val viewModel: TeamDetailsViewModel by viewModels()
    private val followViewModel: FollowViewModel by viewModels()

    /**
     * Falls back to 0 when the intent has no "teamId" extra, and that value is passed both to the
     * header fetch and to every fragment.
     */
    private var teamId: Int = 0
    /**
     * Page index applied once the tabs are built. It is not compared with the number of tabs.
     */
    private var mTab = 0
    /**
     * Filled in step with tabEntities, so index i of each list refers to the same tab. Both lists
     * are only ever appended to.
     */
    private val fragments = ArrayList<Fragment>()
    private val tabEntities = ArrayList<CustomTabEntity>()

    override fun init() {
        StatusBarUtils.setStatusBarColor(this, false, ResHelper.getColor(R.color.mine_header_color))
        val intent = intent
        if (intent != null) {
            teamId = intent.getIntExtra("teamId", 0)
            mTab = intent.getIntExtra("mTab", 0)
        }
        // This only starts the fetch. Header binding and tab building happen later, in its success
        // callback.
        initObserver()
        setupAppBar()

        // 返回按钮
        binding.toolbarLeftImageBack.setOnLazyClickListener { finish() }

        // 关注按钮
        binding.toolbarCk.setOnLazyClickListener { text ->
            EventLogger.trackSingleValue("teamDetail", "关注球队")
            // Requests the opposite of the current state: a selected button, meaning already
            // followed, sends false to unfollow.
            launchAndCollect({
                followViewModel.updateFollowTeam(
                    teamId,
                    !text.isSelected
                )
            }) {
                onSuccess {
                    // The button flips only here, so a failed request leaves it and headerInfo
                    // unchanged.
                    text.isSelected = !text.isSelected
                    val msg = if (text.isSelected) {
                        headerInfo?.isFollow = "Y"
                        "Y"
                    } else {
                        headerInfo?.isFollow = "N"
                        "N"
                    }
                    ToastHelper.showShortToast(if (text.isSelected) "关注成功" else "取消关注")
                    LiveEventBus.get<String>("tag_team_follow").post(msg)
                }
            }
        }
    }

    // AppBar 滚动联动
    private fun setupAppBar() {
        val listener = AppBarStateChangeListener()
        listener.setOnStateChangeListener(object : AppBarStateChangeListener.OnStateChangeListener {
            // The title stays hidden in every state except fully collapsed. onIdle leaves it as it
            // was.
            override fun onExpanded() { binding.toolbarTitle.visibility = View.GONE }
            override fun onCollapsed() { binding.toolbarTitle.visibility = View.VISIBLE }
            override fun onIdle() {}
            override fun onExpanding() { binding.toolbarTitle.visibility = View.GONE }
            override fun onCollapsing() { binding.toolbarTitle.visibility = View.GONE }
        })
        binding.appbarTeamdetails.addOnOffsetChangedListener(listener)
    }

    private fun initObserver() {
        launchWithLoadingAndCollect({ viewModel.fetchTeamHeader(teamId) }) {
            onDataSuccess {
                headerInfo = it
                bindHeaderAndTabs()
            }
        }
    }

    // 初始化头部UI + Tabs
    private fun bindHeaderAndTabs() {
        val info = headerInfo
        binding.toolbarTitle.text = info?.teamName
        binding.llHeaderBody.tvTeamheaderName.text = info?.teamName
        binding.llHeaderBody.tvTeamheaderEnname.text = info?.teamEnName
        binding.llHeaderBody.tvTeamheaderPrice.text = "总身价:" + info?.price
        binding.llHeaderBody.tvTeamheaderRecent.text = "近期状态:" + info?.recentRecord
        // The rank view is made visible only when a rank is present; otherwise it keeps the
        // visibility set by the layout.
        info?.teamRank?.let {
            binding.llHeaderBody.tvTeamheaderRank.visibility = View.VISIBLE
            binding.llHeaderBody.tvTeamheaderRank.text = it
        }
        info?.logo?.let {
            ImageLoader.instance.loadImageWithDefault(binding.llHeaderBody.imgTeamheaderLogo, it)
        }

        // Only the exact value "Y" selects the button. Null or any other value leaves it
        // unselected.
        binding.toolbarCk.isSelected = info?.isFollow == "Y"

        // Unknown column names are skipped, so the tabs follow the recognised names in order. For
        // example, ["static","foo","all"] gives two tabs: the data tab first, then the all tab.
        info?.column?.forEach { column ->
            when (column) {
                "static" -> {
                    val title = ResHelper.getFormattedString(R.string.main_tab_static)
                    tabEntities.add(TabEntity(title))
                    fragments.add(TeamDataFragment.newInstance(teamId))
                }
                "schedule" -> {
                    val title = ResHelper.getFormattedString(R.string.main_tab_schedule)
                    tabEntities.add(TabEntity(title))
                    fragments.add(TeamScheduleFragment.newInstance(teamId))
                }
                "all" -> {
                    val title = ResHelper.getFormattedString(R.string.main_tab_all)
                    tabEntities.add(TabEntity(title))
                    fragments.add(TeamAllFragment.newInstance(teamId))
                }
                "formation" -> {
                    val title = ResHelper.getFormattedString(R.string.main_tab_lineup)
                    tabEntities.add(TabEntity(title))
                    fragments.add(TeamLineupFragemnt.newInstance(teamId))
                }
            }
        }

        adapter = MatchTabAdapter(supportFragmentManager, fragments)
        binding.vpTeamdetails.adapter = adapter
        // Keeps up to three pages alive on each side of the current one, so with the four possible
        // tab kinds no page is destroyed while swiping.
        binding.vpTeamdetails.offscreenPageLimit = 3
        binding.vpTeamdetails.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Keeps the tab strip in sync when the user swipes instead of tapping.
                binding.commontabTeamdetails.setCurrentTab(position)
            }
        })

        // The tab strip is given data only when at least one column was recognised.
        if (tabEntities.isNotEmpty()) binding.commontabTeamdetails.setTabData(tabEntities)
        binding.commontabTeamdetails.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                binding.vpTeamdetails.currentItem = position
                val title =
                    binding.commontabTeamdetails.getTitleView(position).text.toString()
                EventLogger.trackTeamDetail(title)
            }

            // A reselected tab is handled the same way as a newly selected one: the pager moves to
            // it and the pick is logged again.
            override fun onTabReselect(position: Int) {
                binding.vpTeamdetails.currentItem = position
                val title =
                    binding.commontabTeamdetails.getTitleView(position).text.toString()
                EventLogger.trackTeamDetail(title)
            }
        })
        // Set last, after the adapter and tab data exist. For example, mTab = 1 opens the second
        // recognised column.
        binding.vpTeamdetails.currentItem = mTab
    }
}
