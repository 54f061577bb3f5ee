/*
 * Builds the match screen: a ViewPager with a sliding tab strip whose pages are three fixed tabs
 * followed by channel tabs from the server or from a list saved under "saveMatchTab". On lazyLoad,
 * the saved list is used if present; otherwise getColumns fetches the channels, saves them and
 * calls setupTabs. The edit button fetches column info and opens ChannelDialog. A confirmed filter
 * either rebuilds from the saved list (no token) or submits it through editColumns, which then
 * refetches. pendingChannelName carries the dialog's chosen tab across that rebuild.
 */
package com.zendevo.commain.fragment

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.viewpager.widget.ViewPager
import banner.BannerJumper
import com.blankj.utilcode.util.GsonUtils
import com.flyco.tablayout.SlidingTabLayout
import com.flyco.tablayout.listener.OnTabSelectListener
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zendevo.architecture.base.BaseFragment
import com.zendevo.architecture.dialog.ChannelDialog
import com.zendevo.architecture.entity.BannerData
import com.zendevo.architecture.entity.TabChannel
import com.zendevo.commain.adapter.MatchTabAdapter
import com.zendevo.commain.databinding.FragmentMatchBinding
import com.zendevo.commain.viewmodel.ColumnsTabViewModel
import com.zendevo.commain.viewmodel.MatchListViewModel
import com.umeng.analytics.MobclickAgent
import app.odds.IndexStatsBuilder
import app.store.DialogHelper
import app.store.ScreenMatchStore
import app.util.EventLogger
import app.util.KvStore
import app.util.isNotNullOrEmpty
import app.util.launchAndCollect
import app.util.launchWithLoadingAndCollect

/**
 * Description:比赛页面
 */
class MatchFragment : BaseFragment<FragmentMatchBinding>() {

    /**
     * Scoped to this fragment, while matchListViewModel is shared with the host activity so the
     * view toggle below reaches other observers of loadingLive.
     */
    private val columnsViewModel: ColumnsTabViewModel by viewModels()
    private val matchListViewModel: MatchListViewModel by activityViewModels()

    private lateinit var mViewPager: ViewPager
    private lateinit var matchTabAdapter: MatchTabAdapter
    private lateinit var slidingTabLayout: SlidingTabLayout
    private val tabFragments = arrayListOf<Fragment>()
    /**
     * tabChannels, tabNames and tabFragments stay parallel by index; setupTabs clears and refills
     * all three together.
     */
    private val tabChannels = arrayListOf<TabChannel>()
    private var tabNames = arrayListOf<String>()
    /**
     * Channel name to select after the next setupTabs; setupTabs clears it once used.
     */
    private var pendingChannelName: String? = null
    /**
     * Set true after every successful column fetch and reset only in onConfirm, so a later fetch
     * creates no new dialog until one is confirmed.
     */
    private var dialogShown = false

    override fun initView() {
        // The !! throws if the binding is absent, so initView relies on the view already being
        // bound.
        mViewPager = binding?.viewpagerMatch!!
        slidingTabLayout = binding?.slidingtabMatch!!
        //编辑频道
        binding?.imgEditMatch?.setOnLazyClickListener {
            EventLogger.trackSingleValue("matchList", "点击编辑频道")
            launchAndCollect({
                columnsViewModel.getColumnsInfo("live", IndexStatsBuilder.joinChannelIds("saveMatchTab"))
            }) {
                onSuccess { data ->
                    if (!dialogShown) {
                        ChannelDialog.create(
                            activity = mContext,
                            columnType = 0,
                            data = data,
                            listener = object : ChannelDialog.Listener {
                                override fun onConfirm(filterVal: String?, selectOne: String?) {
                                    dialogShown = false
                                    // A null filterVal means the channel set is unchanged: only
                                    // jump to the tab whose name equals selectOne. The loop has no
                                    // break, so the last equal name wins.
                                    if (filterVal == null) {
                                        if (null != selectOne) {
                                            tabChannels.forEachIndexed { index, s ->
                                                if (selectOne == s.name) {
                                                    mViewPager.currentItem = index
                                                }
                                            }
                                        }
                                    } else {
                                        //切换到对应tab
                                        if (null != selectOne)
                                            pendingChannelName = selectOne
                                        val token = ScreenMatchStore.accessToken
                                        // Without a token the list saved under "saveMatchTab" is
                                        // reused as is. With a token the filter is sent to the
                                        // server.
                                        if (token.isNullOrBlank()) {
                                            val channels = IndexStatsBuilder.loadChannels("saveMatchTab")
                                            if (null != channels) {
                                                setupTabs(channels)
                                            }
                                        } else {
                                            editColumns(filterVal)
                                        }
                                    }
                                }
                            }).show()
                    }
                    dialogShown = true
                }
            }
        }
        // Sticky, so the most recent value is delivered even if it was posted before this observer
        // registered. Only "0" acts: an edit saved under "editMatchTab" is submitted, otherwise
        // the channels are simply refetched.
        LiveEventBus.get<String>("tag_refresh_tab").observeSticky(this) {
            val tempSave = IndexStatsBuilder.loadCachedString("editMatchTab")
            if (it == "0") {
                if (tempSave.isNullOrBlank()) {
                    getColumns()
                } else {
                    editColumns(tempSave)
                }
            }
        }

        LiveEventBus.get<BannerData>("tag_jump_match").observeSticky(this) { data->
            if (data.to.isNotNullOrEmpty()) {
                // Maps the three known values to positions 0 to 2, which are the fixed tabs
                // setupTabs always inserts first. Unknown values give -1 and leave the page
                // unchanged.
                val idx = when (data.to) {
                    "guanzhu" -> 0
                    "remen" -> 1
                    "zuqiu" -> 2
                    else -> -1
                }

                if (idx != -1) {
                    mViewPager.currentItem = idx
                }
            }
        }

        //是否显示详情视图
        binding?.ckMatch?.let { box ->
            EventLogger.trackSingleValue("matchList", "切换视图")
            // Defaults to true when the key has never been written.
            box.isChecked = KvStore.getStore().decodeBool("showDeatilsView", true)
            box.setOnCheckedChangeListener { _, isChecked ->
                KvStore.getStore().encode("showDeatilsView", isChecked)
                //发送通知
                matchListViewModel.loadingLive.postValue(isChecked)
            }
        }

        //前往管理我的关注
        binding?.imgMatchFollow?.setOnLazyClickListener {
            EventLogger.trackSingleValue("matchList", "前往管理关注")
            BannerJumper.openApplet("applet_id_wdgz", 1)
        }
    }

    /**
     * Submits the league ids and then refetches the channels whether the submit succeeds or fails.
     */
    fun editColumns(leagueIds: String) {
        launchWithLoadingAndCollect({
            columnsViewModel.loadColumns(
                leagueIds = leagueIds, type = "live"
            )
        }) {
            onSuccess {
                getColumns()
            }
            onFailure {
                getColumns()
            }
        }
        // Runs right after the request is launched, not after it completes, so the saved edit is
        // dropped even if the submit later fails.
        KvStore.remove("editMatchTab")
    }

    private fun getColumns() {
        launchWithLoadingAndCollect(
            {
                columnsViewModel.getTabChannels("live")
            },
        ) {
            onSuccess { data ->
                KvStore.getStore().encode("saveMatchTab", GsonUtils.toJson(data))
                setupTabs(data)
            }
            onFailure {
                // Every failure path still builds the three fixed tabs, so the pager is never left
                // without pages.
                setupTabs(null)
            }
            onError { _, _ ->
                setupTabs(null)
            }
            onException {
                setupTabs(null)
            }
        }
    }

    private fun setupTabs(data: List<TabChannel>?) {
        tabChannels.clear()
        tabFragments.clear()
        tabNames.clear()
        // The fixed ids 100001 to 100003 take indexes 0 to 2, and server channels follow. With
        // four server channels there are seven tabs, and those channels sit at indexes 3 to 6.
        tabChannels.add(0, TabChannel(100001, "关注", ""))
        tabChannels.add(1, TabChannel(100002, "热门", ""))
        tabChannels.add(2, TabChannel(100003, "全部", ""))
        if (null != data) tabChannels.addAll(data)
        tabChannels.forEach {
            tabNames.add(it.name.toString())
            tabFragments.add(
                MacthTabFragment.newInstance(
                    it.name.toString(), it.id
                )
            )
        }
        // A new adapter is created on childFragmentManager on each rebuild, replacing the previous
        // pages.
        matchTabAdapter = MatchTabAdapter(childFragmentManager, tabFragments)
        mViewPager.adapter = matchTabAdapter
        // Keeps up to five pages on each side of the current one alive.
        mViewPager.offscreenPageLimit = 5
        slidingTabLayout.setViewPager(mViewPager, tabNames.toTypedArray())
        slidingTabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                mViewPager.currentItem = position
                EventLogger.trackMatchChannel(slidingTabLayout.getTitleView(position).text.toString())
            }

            override fun onTabReselect(position: Int) {
                mViewPager.currentItem = position
                EventLogger.trackMatchChannel(slidingTabLayout.getTitleView(position).text.toString())
            }

        })
        // The default selection is index 1. If pendingChannelName matches a channel, the loop
        // below moves to that index instead; for a match at index 4 the pager ends on 4.
        mViewPager.currentItem = 1
        pendingChannelName?.let { name ->
            tabChannels.forEachIndexed { index, s ->
                if (name == s.name) {
                    mViewPager.currentItem = index
                }
            }
            pendingChannelName = null
        }
        // Each setupTabs call adds another listener, and earlier ones stay registered.
        mViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Index 0 is always the fixed follow tab.
                if (position == 0) {
                    showFollowGuideDialog()
                }
                // Keeps the strip in sync when the page changes by swiping rather than by tapping
                // a tab.
                slidingTabLayout.currentTab = position
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    //用户登录情况下，查看是否弹窗
    private fun showFollowGuideDialog() {
        // The flag is cleared whenever the token is non-null, so the guide shows at most once per
        // stored flag. The check is against null, not blank.
        val isFristFollow = KvStore.getStore().decodeBool("isFristFollow", true)
        if (ScreenMatchStore.accessToken != null) {
            if (isFristFollow) {
                DialogHelper.showFollowDialog(
                    context = mContext,
                    onFollowManageClick = { view -> onFollowManageClick(view) },
                    onEmptyClick = { view -> onEmptyClick(view) }
                )
            }
            KvStore.getStore().encode("isFristFollow", false)
        }
    }

    private fun onEmptyClick(view: View) {
        //没有关注的比赛点击

    }

    private fun onFollowManageClick(view: View) {
        //手动前往管理关注页
        BannerJumper.openApplet("applet_id_wdgz", 1)
    }

    /**
     * Saved channels build the tabs immediately; only when none are saved is a fetch started and
     * super.lazyLoad called.
     */
    override fun lazyLoad() {
        val loadChannels = IndexStatsBuilder.loadChannels("saveMatchTab")
        if (null == loadChannels) {
            getColumns()
            super.lazyLoad()
        } else {
            setupTabs(loadChannels)
        }
    }

    override fun onPause() {
        // Page end and start for "ym_bs" are paired with onPause and onResume so analytics measure
        // the visible time.
        MobclickAgent.onPageEnd("ym_bs")
        super.onPause()
    }

    override fun onResume() {
        MobclickAgent.onPageStart("ym_bs")
        super.onResume()
    }
}
