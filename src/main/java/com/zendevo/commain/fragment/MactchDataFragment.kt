/*
 * Shows a tabbed pager of match-data channels and lets the user edit which channels appear. Tabs
 * come from the channel list cached under "saveMatchDataTab" when present, otherwise from the view
 * model, and each list is rebuilt into parallel title and fragment lists by populateTabs. The edit
 * button fetches channel info, shows a ChannelDialog, and on confirm either jumps to a tab or
 * saves new league ids and reloads. A sticky "tag_refresh_tab" event also triggers a reload.
 * pendingTabName carries the tab the user chose across the asynchronous reload, so it must be set
 * before populateTabs runs.
 */
package com.zendevo.commain.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager.widget.ViewPager
import app.odds.IndexStatsBuilder
import app.store.ScreenMatchStore
import app.util.EventLogger
import app.util.KvStore
import app.util.launchAndCollect
import app.util.launchWithLoadingAndCollect
import com.blankj.utilcode.util.GsonUtils
import com.flyco.tablayout.SlidingTabLayout
import com.flyco.tablayout.listener.OnTabSelectListener
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zendevo.architecture.base.BaseFragment
import com.zendevo.architecture.dialog.ChannelDialog
import com.zendevo.architecture.entity.TabChannel
import com.zendevo.commain.adapter.MatchTabAdapter
import com.zendevo.commain.databinding.FragmentMatchDataBinding
import com.zendevo.commain.viewmodel.ColumnsTabViewModel
import com.umeng.analytics.MobclickAgent

class MactchDataFragment : BaseFragment<FragmentMatchDataBinding>() {
    private val viewModel: ColumnsTabViewModel by viewModels()
    private val titles = ArrayList<String>()
    private val fragments = ArrayList<Fragment>()
    private lateinit var mViewPager: ViewPager
    private lateinit var slidingTabLayout: SlidingTabLayout
    private lateinit var matchTabAdapter: MatchTabAdapter
    /**
     * Set once the dialog has been requested and cleared only in onConfirm, so a second click
     * cannot open another dialog while this flag is true.
     */
    private var dialogShown = false
    /**
     * Tab name to select after the next populateTabs, which consumes it and resets it to null.
     */
    private var pendingTabName: String? = null
    /**
     * Kept in the same order as titles and fragments, so index i names the same channel in all
     * three lists.
     */
    private val tabChannels = ArrayList<TabChannel>()

    override fun initView() {
        mViewPager = binding?.viewpagerMatchdata!!
        slidingTabLayout = binding?.slidingtabMatchdata!!
        binding?.editImage?.apply {
            setOnLazyClickListener {
                EventLogger.trackSingleValue("matchList", "点击编辑频道")
                // Passes the channel ids built from the cached "saveMatchDataTab" list, so the
                // dialog can start from the current selection.
                this@MactchDataFragment.launchAndCollect({
                    val channel = IndexStatsBuilder.joinChannelIds("saveMatchDataTab")
                    viewModel.getColumnsInfo("data", channel)
                }) {
                    onSuccess { result ->
                        if (!dialogShown) {
                            ChannelDialog.create(
                                mContext,
                                1,
                                result,
                                object : ChannelDialog.Listener {
                                    override fun onConfirm(
                                        leagueIds: String?,
                                        tabName: String?
                                    ) {
                                        dialogShown = false
                                        // Without league ids only the selected tab changes
                                        if (leagueIds == null) {
                                            tabName?.let { name ->
                                                tabChannels.forEachIndexed { index, tab ->
                                                    if (name == tab.name) {
                                                        mViewPager.currentItem = index
                                                    }
                                                }
                                            }
                                        } else {
                                            // Stored rather than applied now, because the tabs are
                                            // rebuilt first and populateTabs selects page 0 before
                                            // it checks this name.
                                            if (tabName != null) {
                                                pendingTabName = tabName
                                            }
                                            // With a blank token the tabs are rebuilt from the
                                            // local cache only, and nothing is sent to the server.
                                            if (ScreenMatchStore.accessToken.isNullOrBlank()) {
                                                IndexStatsBuilder.loadChannels("saveMatchDataTab")
                                                    ?.let { saved -> populateTabs(saved) }
                                            } else {
                                                editColumns(leagueIds)
                                            }
                                        }
                                    }
                                }).show()
                        }
                        dialogShown = true
                    }
                }
            }
        }
        LiveEventBus.get<String>("tag_refresh_tab").observeSticky(this) {
            val editSavedTab = IndexStatsBuilder.loadCachedString("editMatchDataTab")
            // Only the value "0" reloads. Because the observer is sticky, it also fires for an
            // event posted before this fragment subscribed.
            if (it == "0") {
                if (editSavedTab.isNullOrBlank()) {
                    getColumns()
                } else {
                    editColumns(editSavedTab)
                }
            }
        }
    }

    /**
     * A cached list is shown at once without a request; super.lazyLoad runs only when the tabs
     * must be fetched.
     */
    override fun lazyLoad() {
        val saved = IndexStatsBuilder.loadChannels("saveMatchDataTab")
        if (saved == null) {
            getColumns()
            super.lazyLoad()
        } else {
            populateTabs(saved)
        }
    }

    override fun onResume() {
        // Pairs with onPageEnd in onPause under the same page name, so the time on this screen is
        // counted.
        MobclickAgent.onPageStart("ym_sj")
        super.onResume()
    }

    override fun onPause() {
        MobclickAgent.onPageEnd("ym_sj")
        super.onPause()
    }

    /**
     * Saves the league ids through the view model, then refetches the tabs whether the save
     * returns data or an empty result.
     */
    fun editColumns(leagueIds: String) {
        launchWithLoadingAndCollect({
            viewModel.loadColumns(leagueIds, "data")
        }) {
            onSuccess { getColumns() }
            onEmpty { getColumns() }
        }
        // Runs after the request is launched, so a later refresh event finds no cached edit ids
        // and calls getColumns instead.
        KvStore.remove("editMatchDataTab")
    }

    /**
     * Fetches the tab channels and caches a successful result as JSON, which lazyLoad reads on the
     * next start.
     */
    private fun getColumns() {
        launchWithLoadingAndCollect({
            viewModel.getTabChannels("data")
        }) {
            onSuccess { result ->
                KvStore.getStore().encode("saveMatchDataTab", GsonUtils.toJson(result))
                populateTabs(result)
            }
            // Passing null leaves the current tabs unchanged, because populateTabs returns at once
            // on null.
            onEmpty { populateTabs(null) }
            onFail { code, msg -> populateTabs(null) }
            onError { populateTabs(null) }
        }
    }

    private fun populateTabs(columns: List<TabChannel>?) {
        if (columns == null) return
        // All three lists are cleared together so their indices stay aligned.
        tabChannels.clear()
        fragments.clear()
        titles.clear()
        tabChannels.addAll(columns)
        for (channel in tabChannels) {
            titles.add(channel.name.toString())
            fragments.add(
                MacthDataTabFragment.newInstance(
                    channel.name.toString(),
                    channel.id
                )
            )
        }
        // A new adapter is created each time, so the pager drops the pages built for the previous
        // channel list.
        matchTabAdapter = MatchTabAdapter(childFragmentManager, fragments)
        mViewPager.adapter = matchTabAdapter
        // Keeps up to four pages on each side of the current page alive instead of recreating them
        // when swiping.
        mViewPager.offscreenPageLimit = 4
        slidingTabLayout.setViewPager(mViewPager, titles.toTypedArray())
        slidingTabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                mViewPager.currentItem = position
            }

            override fun onTabReselect(position: Int) {
                mViewPager.currentItem = position
            }
        })
        // Resets to the first tab, so every rebuild starts at page 0 unless a pending name
        // overrides it.
        slidingTabLayout.currentTab = 0
        mViewPager.currentItem = 0

        // For example, with tabs [A, B, C] and a pending name of "C", the pager moves to index 2.
        // With duplicate names the last match wins, and an unknown name leaves page 0.
        pendingTabName?.let { name ->
            tabChannels.forEachIndexed { index, tab ->
                if (name == tab.name) {
                    mViewPager.currentItem = index
                }
            }
            pendingTabName = null
        }
    }
}
