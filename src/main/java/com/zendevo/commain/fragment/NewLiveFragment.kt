/*
 * Shows one match's live detail in four panels chosen from a main tab bar: text commentary, key
 * events, team technical statistics and per-player attack and defence tables. Data comes in two
 * ways. loadLiveInfo fetches a whole LiveInfo through the activity-scoped view model and rebuilds
 * every panel from it. LiveEventBus observers, registered in lazyLoad, apply pushed updates, and
 * each one ignores pushes for other match ids. The adapters built in initView hold the very lists
 * that the loaders and observers later clear, refill or merge, so initView must run before any
 * data arrives. updateEmptyState and switchTab together decide whether a panel or the shared empty
 * view is shown.
 */
package com.zendevo.commain.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.flyco.tablayout.CommonTabLayout
import com.flyco.tablayout.SegmentTabLayout
import com.flyco.tablayout.listener.OnTabSelectListener
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zendevo.architecture.R
import com.zendevo.architecture.base.BaseFragment
import com.zendevo.architecture.entity.LiveCenterInfo
import com.zendevo.architecture.entity.LiveInfo
import com.zendevo.architecture.entity.LivePushInfo
import com.zendevo.architecture.entity.ScorePushData
import com.zendevo.architecture.view.JProgressView
import com.zendevo.architecture.view.RxTextRoundProgress
import com.zendevo.commain.adapter.LiveDetailsAdapter
import com.zendevo.commain.adapter.LiveEventAdapter
import com.zendevo.commain.adapter.PlayerAttackAdapter
import com.zendevo.commain.adapter.PlayerDefendAdapter
import com.zendevo.commain.databinding.FragmentNewliveBinding
import com.zendevo.commain.viewmodel.LiveInfoViewModel
import app.odds.IndexStatsBuilder
import app.util.DateUtils2
import app.util.EventLogger
import app.util.NumberUtils
import app.util.ResHelper
import app.util.launchWithLoadingAndCollect

/**
 * 赛事直播比赛详情界面
 */
class NewLiveFragment : BaseFragment<FragmentNewliveBinding>() {

    /**
     * Labels for both the home and the away segment tab bars; their listeners treat position 0 as
     * the attack list and any other position as the defend list.
     */
    private val tabNames = arrayOf("进攻", "防守")
    /**
     * Kept as a String: the text, event and statistic pushes are matched by comparing toString()
     * of the pushed id, but the player push and the fetch call matchId?.toInt(), which throws
     * NumberFormatException for a non-numeric id.
     */
    private var matchId: String? = null
    /**
     * Stays null if the fragment has no arguments; Bundle.getInt gives 0 when the key is missing.
     */
    private var sportId: Int? = null
    private var mainTabLayout: CommonTabLayout? = null

    /**
     * The home attack and home defend adapters both receive this one list instance, so a single
     * load or merge updates both tables.
     */
    private val homePlayers: MutableList<LiveInfo.PlayerStatisitcData.PlayerDataInfo> by lazy { ArrayList() }
    private val awayPlayers: MutableList<LiveInfo.PlayerStatisitcData.PlayerDataInfo> by lazy { ArrayList() }

    /**
     * Rebuilt in server order by loadTextEvents; pushed lines are inserted at index 0, so the
     * newest entry is at the top.
     */
    private val textEvents: ArrayList<LiveInfo.TextEventInfo.TextLive> by lazy { ArrayList() }
    /**
     * Fully replaced both by loadEvents and by each score push; nothing is appended to it
     * incrementally.
     */
    private val eventList: ArrayList<LiveInfo.EventLiveInfo> by lazy { ArrayList() }

    private var detailsRecyclerView: RecyclerView? = null
    private var detailsAdapter: LiveDetailsAdapter? = null

    private var eventRecyclerView: RecyclerView? = null
    private var eventAdapter: LiveEventAdapter? = null
    /**
     * Keeps addEventHeaders from adding the header and the two footers more than once, because
     * both the load path and the push path call it.
     */
    private var headersAdded = false

    /**
     * Last successfully fetched payload; updateEmptyState reads its liveStatus and dtime to build
     * the empty-view message.
     */
    private var liveInfo: LiveInfo? = null

    // 进攻和防守的标签
    private var homeTabLayout: SegmentTabLayout? = null
    private var awayTabLayout: SegmentTabLayout? = null

    // 主队和客队的进攻和防守 RecyclerView
    private var homeAttackRecycler: RecyclerView? = null
    private var homeDefendRecycler: RecyclerView? = null
    private var awayAttackRecycler: RecyclerView? = null
    private var awayDefendRecycler: RecyclerView? = null

    // 主队和客队的进攻和防守 Adapter
    private var homeAttackAdapter: PlayerAttackAdapter? = null
    private var homeDefendAdapter: PlayerDefendAdapter? = null
    private var awayAttackAdapter: PlayerAttackAdapter? = null
    private var awayDefendAdapter: PlayerDefendAdapter? = null

    /**
     * Null until a load or a push supplies data; tab 2 counts as empty only while both sides are
     * still null.
     */
    private var homeStatistic: LiveInfo.StatisticInfo? = null
    private var awayStatistic: LiveInfo.StatisticInfo? = null

    /**
     * Child name passed to newInstance; only the exact string "重要事件" opens the key-event tab, and
     * any other value, including null, opens text live.
     */
    private var tabType: String? = null
    /**
     * Set once in initView from the child name.
     */
    private var defaultTab = 0 // 默认tab 0 为文字直播 1为重要事件

    /**
     * Scoped to the host activity, so this fragment shares one LiveInfoViewModel instance with the
     * activity's other fragments.
     */
    private val viewModel: LiveInfoViewModel by activityViewModels()

    /**
     * 更新空视图
     */
    private fun updateEmptyState(tab: Int) {
        // Shows the selected tab's panel or the shared empty view: tab 0 is empty when textEvents
        // has no rows, tab 1 when eventList has none, tab 2 when both statistics are null, and tab
        // 3 when both player lists are empty. A tab outside 0..3 leaves every visibility alone but
        // still rewrites the message below.
        when (tab) {
            0 -> {
                // 检查数据源并更新空视图
                if (textEvents.size == 0) {
                    binding?.emptyView?.llEmpty?.visibility = View.VISIBLE
                    binding?.llTextLive?.visibility = View.GONE
                } else {
                    binding?.emptyView?.llEmpty?.visibility = View.GONE
                    binding?.llTextLive?.visibility = View.VISIBLE
                }
            }

            1 -> {
                // 检查数据源并更新空视图
                if (eventList.size == 0) {
                    binding?.emptyView?.llEmpty?.visibility = View.VISIBLE
                    binding?.flEvents?.visibility = View.GONE
                } else {
                    binding?.emptyView?.llEmpty?.visibility = View.GONE
                    binding?.flEvents?.visibility = View.VISIBLE
                }
            }

            2 -> {
                if (homeStatistic == null && awayStatistic == null) {
                    binding?.emptyView?.llEmpty?.visibility = View.VISIBLE
                    binding?.llTechStatistics?.visibility = View.GONE
                } else {
                    binding?.emptyView?.llEmpty?.visibility = View.GONE
                    binding?.llTechStatistics?.visibility = View.VISIBLE
                }
            }

            3 -> {
                if (homePlayers.size == 0 && awayPlayers.size == 0) {
                    binding?.emptyView?.llEmpty?.visibility = View.VISIBLE
                    binding?.llPlayerStatistics?.visibility = View.GONE
                } else {
                    binding?.emptyView?.llEmpty?.visibility = View.GONE
                    binding?.llPlayerStatistics?.visibility = View.VISIBLE
                }
            }
        }

        // The default text survives only when liveStatus is 2 and dtime is null. With liveStatus 2
        // and a dtime, it becomes the countdown prefix plus DateUtils2.formatDuration of dtime;
        // any other status gives "没有比赛信息".
        binding?.emptyView?.tvEmpty?.text = "比赛还未开始"
        // Used only to join the countdown prefix and the formatted duration before they are
        // written to the view.
        val buffer = StringBuffer()
        if (liveInfo?.textEvent?.liveStatus == 2) {
            buffer.append("距离比赛开始还有")
            liveInfo?.textEvent?.dtime?.toLong()?.let {
                buffer.append(DateUtils2.formatDuration(it.toInt()))
                binding?.emptyView?.tvEmpty?.text = buffer.toString()
            }
        } else {
            binding?.emptyView?.tvEmpty?.text = "没有比赛信息"
        }
    }

    /**
     * updateEmptyState runs first and shows or hides the selected panel; the branches below then
     * hide the other three panels. llTextContent and llEventContent sit inside their panels and
     * are not changed here.
     */
    private fun switchTab(tab: Int) {
        updateEmptyState(tab)
        when (tab) {
            0 -> {
                binding?.flEvents?.visibility = View.GONE
                binding?.llTechStatistics?.visibility = View.GONE
                binding?.llPlayerStatistics?.visibility = View.GONE
            }

            1 -> {
                binding?.llTextLive?.visibility = View.GONE
                binding?.llTechStatistics?.visibility = View.GONE
                binding?.llPlayerStatistics?.visibility = View.GONE
            }

            2 -> {
                binding?.llTextLive?.visibility = View.GONE
                binding?.flEvents?.visibility = View.GONE
                binding?.llPlayerStatistics?.visibility = View.GONE
            }

            3 -> {
                binding?.llTextLive?.visibility = View.GONE
                binding?.flEvents?.visibility = View.GONE
                binding?.llTechStatistics?.visibility = View.GONE
            }
        }
    }

    companion object {

        /**
         * 新建fragment
         * @param matchId 赛事id
         * @param sportId 赛事类型
         * @param mChildStr 默认打开的子项名称
         */
        fun newInstance(matchId: String?, sportId: Int, mChildStr: String?): NewLiveFragment {
            // The Bundle keys written here must match the ones initView reads back.
            val fragment = NewLiveFragment()
            val args = Bundle()
            args.putString("matchId", matchId)
            args.putInt("sportId", sportId)
            args.putString("mChildStr", mChildStr)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Arguments are read first because tabType decides below which tab and panel are shown first.
     * The main tab positions 0 to 3 must line up with the panels that switchTab and
     * updateEmptyState handle.
     */
    override fun initView() {
        arguments?.let {
            matchId = it.getString("matchId")
            sportId = it.getInt("sportId")
            tabType = it.getString("mChildStr")
        }
        mainTabLayout = binding?.tabLayout
        mainTabLayout?.setTabData(IndexStatsBuilder.buildTabs(mContext))

        // LiveDetailsAdapter 文字事件
        detailsRecyclerView = binding?.rvTextLive
        // Each adapter receives the field list itself, not a copy, so clearing and refilling the
        // list and then notifying the adapter refreshes the rows without assigning a new adapter.
        detailsAdapter = LiveDetailsAdapter(textEvents)
        detailsRecyclerView?.layoutManager = LinearLayoutManager(mContext)
        detailsRecyclerView?.adapter = detailsAdapter
        // With nested scrolling off, this list does not take part in nested scroll dispatch with
        // its parents.
        detailsRecyclerView?.isNestedScrollingEnabled = false

        // LiveEventAdapter 重要事件
        eventRecyclerView = binding?.rvEvents
        eventAdapter = LiveEventAdapter(eventList)
        eventRecyclerView?.layoutManager = LinearLayoutManager(mContext)
        eventRecyclerView?.adapter = eventAdapter
        eventRecyclerView?.isNestedScrollingEnabled = false

        // Selecting a tab both switches the panel and logs the position; reselecting the current
        // tab only logs it.
        mainTabLayout?.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                switchTab(position)
                EventLogger.trackMatchLive(position)
            }

            override fun onTabReselect(position: Int) {
                EventLogger.trackMatchLive(position)
            }
        })

        // Only toggles the adapter's filter flag; textEvents itself is not changed.
        binding?.cbDetailsFilter?.setOnCheckedChangeListener { _, isChecked ->
            detailsAdapter?.setFilterEnabled(isChecked)
        }

        // Logs the toggle first, then switches the adapter to key events only or back.
        binding?.cbGoalsOnly?.setOnCheckedChangeListener { _, isChecked ->
            EventLogger.trackSingleValue("liveEvents", "切换只看进球")
            eventAdapter?.setFilterKeyEvents(isChecked)
        }

        // 初始化主客队进攻和防守的 RecyclerView
        homeAttackRecycler = binding?.rvHomeAttack
        homeDefendRecycler = binding?.rvHomeDefend
        awayAttackRecycler = binding?.rvAwayAttack
        awayDefendRecycler = binding?.rvAwayDefend

        homeAttackRecycler?.isNestedScrollingEnabled = false
        homeDefendRecycler?.isNestedScrollingEnabled = false
        awayAttackRecycler?.isNestedScrollingEnabled = false
        awayDefendRecycler?.isNestedScrollingEnabled = false

        // 初始化主客队进攻和防守的 Adapter
        homeAttackAdapter = PlayerAttackAdapter(homePlayers)
        // Attack and defend adapters of one side share that side's list, so they always show the
        // same players with different columns.
        homeDefendAdapter = PlayerDefendAdapter(homePlayers)
        awayAttackAdapter = PlayerAttackAdapter(awayPlayers)
        awayDefendAdapter = PlayerDefendAdapter(awayPlayers)

        // 设置 LayoutManager
        homeAttackRecycler?.layoutManager = LinearLayoutManager(mContext)
        homeDefendRecycler?.layoutManager = LinearLayoutManager(mContext)
        awayAttackRecycler?.layoutManager = LinearLayoutManager(mContext)
        awayDefendRecycler?.layoutManager = LinearLayoutManager(mContext)

        // 设置 Adapter
        homeAttackRecycler?.adapter = homeAttackAdapter
        homeDefendRecycler?.adapter = homeDefendAdapter
        awayAttackRecycler?.adapter = awayAttackAdapter
        awayDefendRecycler?.adapter = awayDefendAdapter

        // 初始化 TabLayout
        homeTabLayout = binding?.tabHomePlayers
        awayTabLayout = binding?.tabAwayPlayers


        // 设置 TabLayout 数据
        homeTabLayout?.setTabData(tabNames)
        awayTabLayout?.setTabData(tabNames)
        // 设置 tab 切换监听器
        homeTabLayout?.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                if (position == 0) {
                    binding?.llHomeAttack?.visibility = View.VISIBLE
                    binding?.llHomeDefend?.visibility = View.GONE
                } else {
                    binding?.llHomeAttack?.visibility = View.GONE
                    binding?.llHomeDefend?.visibility = View.VISIBLE
                }
            }

            override fun onTabReselect(position: Int) {
            }
        })
        awayTabLayout?.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                if (position == 0) {
                    binding?.llAwayAttack?.visibility = View.VISIBLE
                    binding?.llAwayDefend?.visibility = View.GONE
                } else {
                    binding?.llAwayAttack?.visibility = View.GONE
                    binding?.llAwayDefend?.visibility = View.VISIBLE
                }
            }

            override fun onTabReselect(position: Int) {}
        })

        // Sets the starting tab and shows the matching one of the first two panels directly,
        // without going through switchTab.
        if (tabType == "重要事件") {
            mainTabLayout?.setCurrentTab(1)
            binding?.llTextLive?.visibility = View.GONE
            binding?.flEvents?.visibility = View.VISIBLE
            defaultTab = 1
        } else {
            mainTabLayout?.setCurrentTab(0)
            defaultTab = 0
            binding?.llTextLive?.visibility = View.VISIBLE
            binding?.flEvents?.visibility = View.GONE
        }

        // 添加点击事件监听器
        homeAttackAdapter?.setOnItemClickListener { _, _, position ->
            openPlayerDetails(homeAttackAdapter?.getItem(position))
        }

        homeDefendAdapter?.setOnItemClickListener { _, _, position ->
            openPlayerDetails(homeDefendAdapter?.getItem(position))
        }

        awayAttackAdapter?.setOnItemClickListener { _, _, position ->
            openPlayerDetails(awayAttackAdapter?.getItem(position))
        }

        awayDefendAdapter?.setOnItemClickListener { _, _, position ->
            openPlayerDetails(awayDefendAdapter?.getItem(position))
        }
    }

    /**
     * The first fetch is started before the push observers are registered, and super.lazyLoad runs
     * last.
     */
    override fun lazyLoad() {
        loadLiveInfo()
        observeLiveEvents()
        super.lazyLoad()
    }

    /**
     * Every observer is bound to this fragment as LifecycleOwner, so it gets events only while the
     * fragment's lifecycle is active.
     */
    private fun observeLiveEvents() {
        // A foreground signal starts a full reload, whatever the signal's string value.
        LiveEventBus
            .get("tag_foreground_item", String::class.java)
            .observe(this) {
                // 进入前台刷新数据
                loadLiveInfo()
            }

        // 实时观测推送事件
        LiveEventBus
            .get<LiveCenterInfo>("tag_matchdetails_text")
            .observe(this) { liveCenterInfo ->
                if (liveCenterInfo.data?.match_id.toString() != matchId) {
                    return@observe
                }
                // phrase_type and time pass through toString(), so a missing value is stored as
                // the text "null", not as null.
                val textLive = LiveInfo.TextEventInfo.TextLive()
                textLive.type = liveCenterInfo.data?.phrase_type.toString()
                textLive.text = liveCenterInfo.data?.text
                textLive.time = liveCenterInfo.data?.time.toString()
                textLive.stoppageTime = liveCenterInfo.data?.stoppage_time
                // Newest line at the top; the whole list is then rebound with
                // notifyDataSetChanged.
                textEvents.add(0, textLive)
                detailsAdapter?.notifyDataSetChanged()
                // The empty state is refreshed only while the text tab is showing, so a push
                // cannot change another tab's panel.
                if (mainTabLayout?.currentTab == 0) {
                    updateEmptyState(0)
                }
            }

        LiveEventBus
            .get<ScorePushData>("tag_scorepush_event")
            .observe(this) { scorePushData ->
                if (scorePushData.match_id.toString() != matchId) {
                    return@observe
                }
                // Each score push carries the full event list: the old rows are dropped and
                // rebuilt, and headers are added on the first push if a load has not already added
                // them.
                eventList.clear()
                scorePushData.events?.forEach { event ->
                    eventList.add(LiveInfo.EventLiveInfo(event))
                }
                addEventHeaders()
                eventAdapter?.notifyDataSetChanged()
                if (mainTabLayout?.currentTab == 1) {
                    updateEmptyState(1)
                }
            }

        LiveEventBus
            .get<LivePushInfo>("tag_matchdetails_statist")
            .observe(this) { livePushData ->
                if (livePushData.data?.match_id.toString() != matchId) {
                    return@observe
                }
                // A side with null or empty pushed data keeps its current statistic. Otherwise the
                // first push creates a StatisticInfo, and later pushes merge into it through
                // update.
                val home = livePushData.data?.home
                if (home != null && home.isNotEmpty()) {
                    if (homeStatistic == null) {
                        homeStatistic = LiveInfo.StatisticInfo(home)
                    } else {
                        homeStatistic?.update(home)
                    }
                }
                val away = livePushData.data?.away
                if (away != null && away.isNotEmpty()) {
                    if (awayStatistic == null) {
                        awayStatistic = LiveInfo.StatisticInfo(away)
                    } else {
                        awayStatistic?.update(away)
                    }
                }
                if (mainTabLayout?.currentTab == 2) {
                    updateEmptyState(2)
                }
                // Both statistic views are redrawn on every matching push, even while another tab
                // is showing.
                updateStatisticsBars()
                updateStatisticsViews()
            }

        LiveEventBus
            .get<LiveInfo.PlayerStatisitcData>("tag_matchdetails_player_statist")
            .observe(this) { playerStatisitcData ->
                if (playerStatisitcData.matchId != matchId?.toInt()) {
                    return@observe
                }
                val home = playerStatisitcData.home
                if (home != null) {
                    // The first batch is copied in whole. Later batches merge by id: matching rows
                    // are updated in place through updata, and unknown ids are appended. For
                    // example, the list [7, 9] with a push of [9, 12] becomes [7, 9 updated, 12].
                    // The inner loop does not stop at a match, so rows that share an id are all
                    // updated.
                    if (homePlayers.size == 0) {
                        homePlayers.addAll(home)
                    } else {
                        for (playerDataInfo in home) {
                            var have = false
                            for (valuem in homePlayers) {
                                if (playerDataInfo.id == valuem.id) {
                                    have = true
                                    valuem.updata(playerDataInfo)
                                }
                            }
                            if (!have) {
                                homePlayers.add(playerDataInfo)
                            }
                        }
                    }
                    // The stat markers are recomputed on the shared list after every merge,
                    // because an update can change which player has the highest value.
                    homeAttackAdapter?.markMaxAttackStats()
                    homeDefendAdapter?.markMaxDefendStats()
                }
                val away = playerStatisitcData.away
                if (away != null) {
                    if (awayPlayers.size == 0) {
                        awayPlayers.addAll(away)
                    } else {
                        for (playerDataInfo in away) {
                            var have = false
                            for (value in awayPlayers) {
                                if (playerDataInfo.id == value.id) {
                                    have = true
                                    value.updata(playerDataInfo)
                                }
                            }
                            if (!have) {
                                awayPlayers.add(playerDataInfo)
                            }
                        }
                    }
                    awayAttackAdapter?.markMaxAttackStats()
                    awayDefendAdapter?.markMaxDefendStats()
                }
                if (mainTabLayout?.currentTab == 3) {
                    updateEmptyState(3)
                }
            }
    }

    /**
     * Header and footers are inflated against eventRecyclerView so they get its layout params, but
     * are not attached to it; the adapter attaches them.
     */
    private fun addEventHeaders() {
        if (headersAdded) return

        val headerView = layoutInflater.inflate(
            com.zendevo.commain.R.layout.item_liveevent_header, eventRecyclerView, false
        )
        val footerView = layoutInflater.inflate(
            com.zendevo.commain.R.layout.item_liveevent_footer, eventRecyclerView, false
        )
        val footerView2 = layoutInflater.inflate(
            com.zendevo.commain.R.layout.item_liveevent_footer2, eventRecyclerView, false
        )
        // 添加头部
        eventAdapter?.addHeaderView(headerView)
        // 添加尾部
        eventAdapter?.addFooterView(footerView)

        // Added after the first footer, so it comes last in the list.
        eventAdapter?.addFooterView(footerView2)

        headersAdded = true
    }

    private fun loadLiveInfo() {
        // The view model call runs under the loading helper. On success, liveInfo is stored before
        // the four loaders run, because each loader reads its data from it.
        launchWithLoadingAndCollect({
            viewModel.getLiveInfo(matchId?.toInt(), sportId)
        }, {
            onSuccess {
                liveInfo = it
                loadTextEvents()
                loadEvents()
                loadPlayers()
                loadStatistics()
            }
        })
    }

    // The steps of a successful load, as LiveInfoCallback calls them.
    fun applyLiveInfo(info: LiveInfo) { liveInfo = info }
    fun refreshHeader() = loadStatistics()
    fun refreshEventList() = loadEvents()
    fun refreshTextLive() = loadTextEvents()
    fun refreshPlayerStatistics() = loadPlayers()

    /**
     * Cleared first, so a payload with no textLive leaves the list empty and not stale.
     * llTextContent is made visible only when rows exist.
     */
    private fun loadTextEvents() {
        textEvents.clear()
        liveInfo?.textEvent?.textLive?.let { textEvents.addAll(it) }
        if (textEvents.size > 0) {
            binding?.llTextContent?.visibility = View.VISIBLE
            detailsAdapter?.notifyDataSetChanged()
            if (mainTabLayout?.currentTab == 0) {
                updateEmptyState(0)
            }
        } else {
            // This checks the tab currently selected, so another tab's panel is not covered.
            if (mainTabLayout?.currentTab == 0) {
                updateEmptyState(0)
            }
        }
    }

    /**
     * Also rewritten by score pushes; whichever of the load or the push arrives last decides the
     * contents. Headers are added only once rows exist.
     */
    private fun loadEvents() {
        eventList.clear()
        liveInfo?.eventList?.let { eventList.addAll(it) }
        if (eventList.size > 0) {
            binding?.llEventContent?.visibility = View.VISIBLE
            addEventHeaders()
            eventAdapter?.notifyDataSetChanged()
            if (mainTabLayout?.currentTab == 1) {
                updateEmptyState(1)
            }
        } else {
            if (mainTabLayout?.currentTab == 1) {
                updateEmptyState(1)
            }
        }
    }

    /**
     * A full load discards players merged from earlier pushes and restarts from the payload. Team
     * names are set even when no player data exists, and all four stat markers are recomputed,
     * including on empty lists.
     */
    private fun loadPlayers() {
        homePlayers.clear()
        awayPlayers.clear()
        binding?.tvHomeName?.text = liveInfo?.homeName
        binding?.tvAwayName?.text = liveInfo?.awayName
        liveInfo?.playerStatistic?.home?.let {
            if (it.size > 0) {
                homePlayers.addAll(it)
            }
        }
        liveInfo?.playerStatistic?.away?.let {
            if (it.size > 0) {
                awayPlayers.addAll(it)
            }
        }
        homeAttackAdapter?.markMaxAttackStats()
        homeDefendAdapter?.markMaxDefendStats()
        awayAttackAdapter?.markMaxAttackStats()
        awayDefendAdapter?.markMaxDefendStats()
    }

    /**
     * A side is replaced only when its ballPossession is non-null; otherwise the previous value,
     * possibly built from pushes, is kept. This path does not call updateEmptyState, so tab 2's
     * empty view changes only on a push or a tab switch.
     */
    private fun loadStatistics() {
        liveInfo?.statistic?.home?.let {
            if (it.ballPossession != null) {
                homeStatistic = it
            }
        }
        liveInfo?.statistic?.away?.let {
            if (it.ballPossession != null) {
                awayStatistic = it
            }
        }
        if (homeStatistic != null || awayStatistic != null) {
            updateStatisticsBars()
            updateStatisticsViews()
        }
    }

    /**
     * 打开球员详情
     * @param playerData 球员数据
     */
    private fun openPlayerDetails(playerData: LiveInfo.PlayerStatisitcData.PlayerDataInfo?) {
        // Opens the player details route with the id as the playerId string extra; a null id opens
        // nothing.
        playerData?.id?.let {
            ARouter.getInstance()
                .build("/module_main/PlayerDetails")
                .withString("playerId", it)
                .navigation()
        }

    }


    /**
     * 绑定JProgressView进度条
     * @param top 主队值
     * @param tip 客队值
     * @param mProgressBar 进度条
     */
    private fun setProgressViews(top: String?, tip: String?, mProgressBar: JProgressView?) {
        // The bar's max is the sum of both sides, for example "3" and "5" give 8. When the sum is
        // not positive the max falls back to 100.
        val max = NumberUtils.sumInts(top, tip)
        if (max > 0) {
            mProgressBar?.setMax(max)
        } else {
            mProgressBar?.setMax(100)
        }
        // The compareInts result picks the drawing: -1 resets progress to 0; 0 and 1 fill from the
        // home value with start angle type 5 and different background colours; 2 fills from the
        // away value with type 4. A "-" value skips setProgress and leaves the previous progress,
        // and any other non-numeric text makes toFloat throw.
        when (NumberUtils.compareInts(top, tip)) {
            -1 -> {
                mProgressBar?.setProgress(0f)
            }

            0 -> {
                mProgressBar?.setProgressColor(ResHelper.getColor(R.color.basic_rcprogressColor_away))
                mProgressBar?.setBgColor(ResHelper.getColor(R.color.basic_rcprogressColor_home))
                mProgressBar?.setStartAngleType(5)
                if (top != null && top != "-") {
                    mProgressBar?.setProgress(top.toFloat())
                }
            }

            1 -> {
                mProgressBar?.setProgressColor(ResHelper.getColor(R.color.basic_rcprogressColor_away))
                mProgressBar?.setBgColor(ResHelper.getColor(R.color.basic_rcprogress_bg))
                mProgressBar?.setStartAngleType(5)
                if (top != null && top != "-") {
                    mProgressBar?.setProgress(top.toFloat())
                }
            }

            2 -> {
                mProgressBar?.setProgressColor(ResHelper.getColor(R.color.basic_rcprogressColor_home))
                mProgressBar?.setBgColor(ResHelper.getColor(R.color.basic_rcprogress_bg))
                mProgressBar?.setStartAngleType(4)
                if (tip != null && tip != "-") {
                    mProgressBar?.setProgress(tip.toFloat())
                }
            }
        }
    }

    /**
     * 绑定RxTextRoundProgress进度条
     * @param top 主队值
     * @param tip 客队值
     * @param mProgressBar 进度条
     */
    private fun setProgressBars(
        top: String?, tip: String?, mProgressBar: RxTextRoundProgress?
    ) {
        // Unlike setProgressViews there is no fallback, so a sum of 0 sets the max to 0f.
        val max = NumberUtils.sumInts(top, tip).toFloat()
        mProgressBar?.setMax(max)
        // Result 0 fills reversed from the away value over an away-coloured background; 1 fills
        // forward from the home value; 2 fills reversed from the away value; -1 resets progress to
        // 0.
        when (NumberUtils.compareInts(top, tip)) {
            -1 -> {
                mProgressBar?.setProgress(0f)
            }

            0 -> {
                mProgressBar?.setProgressColor(ResHelper.getColor(R.color.basic_rcprogressColor_home))
                mProgressBar?.setProgressBackgroundColor(
                    ResHelper.getColor(R.color.basic_rcprogressColor_away)
                )
                mProgressBar?.setReverse(true)
                if (tip != null && tip != "-") {
                    mProgressBar?.setProgress(tip.toFloat())
                }
            }

            1 -> {
                mProgressBar?.setProgressColor(ResHelper.getColor(R.color.basic_rcprogressColor_away))
                mProgressBar?.setProgressBackgroundColor(ResHelper.getColor(R.color.basic_rcprogress_bg))
                mProgressBar?.setReverse(false)
                if (top != null && top != "-") {
                    mProgressBar?.setProgress(top.toFloat())
                }
            }

            2 -> {
                mProgressBar?.setProgressColor(ResHelper.getColor(R.color.basic_rcprogressColor_home))
                mProgressBar?.setProgressBackgroundColor(ResHelper.getColor(R.color.basic_rcprogress_bg))
                mProgressBar?.setReverse(true)

                if (tip != null && tip != "-") {
                    mProgressBar?.setProgress(tip.toFloat())
                }
            }
        }
    }

    /**
     * 设置文本
     * @param top 值
     * @param value 文本控件
     * @param side 为 0 时不带百分号，否则带百分号
     */
    private fun setPercentText(top: String?, value: TextView?, side: Int = 0) {
        // Null shows "-", or "-%" when side is not 0; any other value is shown as given, so "55"
        // with side 1 shows "55%".
        if (top == null) {
            if (side == 0) {
                value?.text = "-"
            } else {
                value?.text = "-%"
            }
        } else {
            if (side == 0) {
                value?.text = top
            } else {
                value?.text = "$top%"
            }
        }

    }

    /**
     * 设置文本的大小 关于统计中两个对比数据的
     * @param top 主队值
     * @param tip 客队值
     * @param side 为 1 时带百分号
     */
    private fun setCompareText(
        top: String?,
        tip: String?,
        barHome: RxTextRoundProgress?,
        barAway: RxTextRoundProgress?,
        tvHome: TextView?,
        tvAway: TextView?,
        side: Int = 0
    ) {
        // Both bars share one max, the sum of the two sides, so each bar shows its side's share:
        // home "6" and away "4" give max 10, with the home bar at 6 and the away bar at 4.
        val max = NumberUtils.sumInts(top, tip).toFloat()
        barHome?.setMax(max)
        barAway?.setMax(max)
        val smallTextColor = ResHelper.getColor(R.color.live_compare_small_color)
        val bigTextColor = ResHelper.getColor(R.color.live_compare_big_color)
        // Result 1 bolds the home text in the big colour and 2 bolds the away text; -1 and 0 leave
        // both normal. In case -1 the bar colours are not changed.
        when (NumberUtils.compareInts(top, tip)) {
            -1 -> {
                tvHome?.setTextColor(smallTextColor)
                tvHome?.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                tvAway?.setTextColor(smallTextColor)
                tvAway?.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            }

            0 -> {
                barHome?.setProgressColor(ResHelper.getColor(R.color.basic_rcprogressColor_away))
                barAway?.setProgressColor(ResHelper.getColor(R.color.basic_rcprogressColor_home))
                tvHome?.setTextColor(smallTextColor)
                tvHome?.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                tvAway?.setTextColor(smallTextColor)
                tvAway?.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            }

            1 -> {
                barHome?.setProgressColor(ResHelper.getColor(R.color.basic_rcprogressColor_away))
                barAway?.setProgressColor(ResHelper.getColor(R.color.basic_rcprogressColor_other))
                tvHome?.setTextColor(bigTextColor)
                tvHome?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                tvAway?.setTextColor(smallTextColor)
                tvAway?.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            }

            2 -> {
                barAway?.setProgressColor(ResHelper.getColor(R.color.basic_rcprogressColor_home))
                barHome?.setProgressColor(ResHelper.getColor(R.color.basic_rcprogressColor_other))
                tvAway?.setTextColor(bigTextColor)
                tvAway?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                tvHome?.setTextColor(smallTextColor)
                tvHome?.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            }
        }
        // Null shows a dash, with "%" when side is 1. "-" is shown as it is, never with a "%", and
        // the bar keeps its previous progress. A numeric value sets the bar and the text.
        if (top == null) {
            if (side == 1) {
                tvHome?.text = "-%"
            } else {
                tvHome?.text = "-"
            }
        } else {
            if (top != "-") {
                barHome?.setProgress(top.toFloat())
                if (side == 1) {
                    tvHome?.text = "$top%"
                } else {
                    tvHome?.text = top
                }
            } else {
                tvHome?.text = top
            }
        }

        if (tip == null) {
            if (side == 1) {
                tvAway?.text = "-%"
            } else {
                tvAway?.text = "-"
            }
        } else {
            if (tip != "-") {
                barAway?.setProgress(tip.toFloat())
                if (side == 1) {
                    tvAway?.text = "$tip%"
                } else {
                    tvAway?.text = tip
                }
            } else {
                tvAway?.text = tip
            }
        }
    }

    /**
     * 更新技术统计数据数值
     */
    private fun updateStatisticsViews() {
        // Fills the includeStatistics block. Only ball possession is shown with "%". Shots on and
        // off use RxTextRoundProgress bars, while shots, possession and free kicks use
        // JProgressView bars.
        binding?.includeStatistics?.llStatistics?.visibility = View.VISIBLE

        setPercentText(homeStatistic?.corners, binding?.includeStatistics?.tvHomeCorners)
        setPercentText(homeStatistic?.redCards, binding?.includeStatistics?.tvHomeRedCards)
        setPercentText(homeStatistic?.yellowCards, binding?.includeStatistics?.tvHomeYellowCards)

        setPercentText(awayStatistic?.corners, binding?.includeStatistics?.tvAwayCorners)
        setPercentText(awayStatistic?.redCards, binding?.includeStatistics?.tvAwayRedCards)
        setPercentText(awayStatistic?.yellowCards, binding?.includeStatistics?.tvAwayYellowCards)

        setPercentText(homeStatistic?.shotsGoal, binding?.includeStatistics?.tvHomeShots)
        setPercentText(awayStatistic?.shotsGoal, binding?.includeStatistics?.tvAwayShots)

        setPercentText(homeStatistic?.ballPossession, binding?.includeStatistics?.tvHomeBallPossession, 1)
        setPercentText(awayStatistic?.ballPossession, binding?.includeStatistics?.tvAwayBallPossession, 1)

        setPercentText(homeStatistic?.freeKicks, binding?.includeStatistics?.tvHomeFreeKicks)
        setPercentText(awayStatistic?.freeKicks, binding?.includeStatistics?.tvAwayFreeKicks)

        setPercentText(homeStatistic?.shotsOnGoal, binding?.includeStatistics?.tvHomeShotsOn)
        setPercentText(awayStatistic?.shotsOnGoal, binding?.includeStatistics?.tvAwayShotsOn)

        setPercentText(homeStatistic?.shotsOffGoal, binding?.includeStatistics?.tvHomeShotsOff)
        setPercentText(awayStatistic?.shotsOffGoal, binding?.includeStatistics?.tvAwayShotsOff)

        setProgressBars(
            homeStatistic?.shotsOnGoal, awayStatistic?.shotsOnGoal, binding?.includeStatistics?.rpShotsOn
        )
        setProgressBars(
            homeStatistic?.shotsOffGoal, awayStatistic?.shotsOffGoal, binding?.includeStatistics?.rpShotsOff
        )
        setProgressViews(
            homeStatistic?.shotsGoal, awayStatistic?.shotsGoal, binding?.includeStatistics?.jpShots
        )
        setProgressViews(
            homeStatistic?.ballPossession, awayStatistic?.ballPossession, binding?.includeStatistics?.jpBallPossession
        )
        setProgressViews(
            homeStatistic?.freeKicks, awayStatistic?.freeKicks, binding?.includeStatistics?.jpFreeKicks
        )
    }

    /**
     * 更新统计中对比数据值
     */
    private fun updateStatisticsBars() {

        // Titles are rewritten on every call, one for each of the fourteen comparison rows filled
        // below.
        binding?.statBallPossession?.tvTitle?.text = "控球率"
        binding?.statShots?.tvTitle?.text = "射门"
        binding?.statFreeKicks?.tvTitle?.text = "任意球"
        binding?.statFouls?.tvTitle?.text = "犯规"
        binding?.statOffsides?.tvTitle?.text = "越位"
        binding?.statCorners?.tvTitle?.text = "角球"
        binding?.statGoalkeeperSaves?.tvTitle?.text = "门将扑救"
        binding?.statThrowIns?.tvTitle?.text = "界外球"
        binding?.statGoalKicks?.tvTitle?.text = "球门球"
        binding?.statShotsTotal?.tvTitle?.text = "射门数"
        binding?.statShotsOn?.tvTitle?.text = "射正数"
        binding?.statShotsOff?.tvTitle?.text = "射偏数"
        binding?.statYellowCards?.tvTitle?.text = "黄牌"
        binding?.statRedCards?.tvTitle?.text = "红牌"

        // Ball possession is the only row passed side 1, so its texts get "%". shotsGoal feeds
        // both the statShots and the statShotsTotal rows.
        setCompareText(
            homeStatistic?.ballPossession,
            awayStatistic?.ballPossession,
            binding?.statBallPossession?.progressHome,
            binding?.statBallPossession?.progressAway,
            binding?.statBallPossession?.tvHomeValue,
            binding?.statBallPossession?.tvAwayValue,
            1
        )
        setCompareText(
            homeStatistic?.shotsGoal,
            awayStatistic?.shotsGoal,
            binding?.statShots?.progressHome,
            binding?.statShots?.progressAway,
            binding?.statShots?.tvHomeValue,
            binding?.statShots?.tvAwayValue
        )
        setCompareText(
            homeStatistic?.freeKicks,
            awayStatistic?.freeKicks,
            binding?.statFreeKicks?.progressHome,
            binding?.statFreeKicks?.progressAway,
            binding?.statFreeKicks?.tvHomeValue,
            binding?.statFreeKicks?.tvAwayValue
        )
        setCompareText(
            homeStatistic?.fouls,
            awayStatistic?.fouls,
            binding?.statFouls?.progressHome,
            binding?.statFouls?.progressAway,
            binding?.statFouls?.tvHomeValue,
            binding?.statFouls?.tvAwayValue
        )
        setCompareText(
            homeStatistic?.offsides,
            awayStatistic?.offsides,
            binding?.statOffsides?.progressHome,
            binding?.statOffsides?.progressAway,
            binding?.statOffsides?.tvHomeValue,
            binding?.statOffsides?.tvAwayValue
        )
        setCompareText(
            homeStatistic?.corners,
            awayStatistic?.corners,
            binding?.statCorners?.progressHome,
            binding?.statCorners?.progressAway,
            binding?.statCorners?.tvHomeValue,
            binding?.statCorners?.tvAwayValue
        )
        setCompareText(
            homeStatistic?.goalkeeperSaves,
            awayStatistic?.goalkeeperSaves,
            binding?.statGoalkeeperSaves?.progressHome,
            binding?.statGoalkeeperSaves?.progressAway,
            binding?.statGoalkeeperSaves?.tvHomeValue,
            binding?.statGoalkeeperSaves?.tvAwayValue
        )
        setCompareText(
            homeStatistic?.throwIns,
            awayStatistic?.throwIns,
            binding?.statThrowIns?.progressHome,
            binding?.statThrowIns?.progressAway,
            binding?.statThrowIns?.tvHomeValue,
            binding?.statThrowIns?.tvAwayValue
        )
        setCompareText(
            homeStatistic?.goalkeeperKicks,
            awayStatistic?.goalkeeperKicks,
            binding?.statGoalKicks?.progressHome,
            binding?.statGoalKicks?.progressAway,
            binding?.statGoalKicks?.tvHomeValue,
            binding?.statGoalKicks?.tvAwayValue
        )
        setCompareText(
            homeStatistic?.shotsGoal,
            awayStatistic?.shotsGoal,
            binding?.statShotsTotal?.progressHome,
            binding?.statShotsTotal?.progressAway,
            binding?.statShotsTotal?.tvHomeValue,
            binding?.statShotsTotal?.tvAwayValue
        )
        setCompareText(
            homeStatistic?.shotsOnGoal,
            awayStatistic?.shotsOnGoal,
            binding?.statShotsOn?.progressHome,
            binding?.statShotsOn?.progressAway,
            binding?.statShotsOn?.tvHomeValue,
            binding?.statShotsOn?.tvAwayValue
        )
        setCompareText(
            homeStatistic?.shotsOffGoal,
            awayStatistic?.shotsOffGoal,
            binding?.statShotsOff?.progressHome,
            binding?.statShotsOff?.progressAway,
            binding?.statShotsOff?.tvHomeValue,
            binding?.statShotsOff?.tvAwayValue
        )
        setCompareText(
            homeStatistic?.yellowCards,
            awayStatistic?.yellowCards,
            binding?.statYellowCards?.progressHome,
            binding?.statYellowCards?.progressAway,
            binding?.statYellowCards?.tvHomeValue,
            binding?.statYellowCards?.tvAwayValue
        )
        setCompareText(
            homeStatistic?.redCards,
            awayStatistic?.redCards,
            binding?.statRedCards?.progressHome,
            binding?.statRedCards?.progressAway,
            binding?.statRedCards?.tvHomeValue,
            binding?.statRedCards?.tvAwayValue
        )
    }

}
