/*
 * Home screen with a banner carousel, a horizontal list of recommended matches and a tabbed pager
 * of article fragments. initView wires the views and fills the banner and header from
 * IndexStatsBuilder's cache. lazyLoad then fetches fresh banners (internal host only) and matches,
 * and starts the poll. HomeMatchCallback replaces the shared matches list. Score and live pushes
 * change those MatchInfo objects in place and notify the header adapter. A Timer thread reads the
 * same list every 30 s and hands redraws to a Handler; onDestroyView stops both.
 */
package com.zendevo.commain.fragment

import com.blankj.utilcode.constant.TimeConstants
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import banner.BannerJumper
import app.odds.IndexStatsBuilder
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.TimeUtils
import com.flyco.tablayout.SlidingTabLayout
import com.flyco.tablayout.listener.OnTabSelectListener
import com.google.android.material.appbar.AppBarLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zendevo.architecture.R
import com.zendevo.architecture.base.BaseFragment
import com.zendevo.architecture.entity.BannerData
import com.zendevo.architecture.entity.LivePushInfo
import com.zendevo.architecture.entity.MatchInfo
import com.zendevo.architecture.entity.ScorePushData
import com.zendevo.commain.adapter.HomeBannerAdapter
import com.zendevo.commain.adapter.HomePageHeaderAdapter
import com.zendevo.commain.adapter.MatchTabAdapter
import com.zendevo.commain.databinding.FragmentHomeBinding
import com.zendevo.commain.viewmodel.HomeViewModel
import com.zendevo.commain.viewmodel.MainViewModel
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.youth.banner.Banner
import com.youth.banner.indicator.RectangleIndicator
import app.store.AppConfig
import app.util.EventLogger
import app.util.KvStore
import app.util.launchAndCollect
import java.util.Timer
import java.util.TimerTask

class HomeFragment : BaseFragment<FragmentHomeBinding>() {

    private val mainViewModel: MainViewModel by activityViewModels()
    val homeViewModel: HomeViewModel by activityViewModels()
    var banner: Banner<BannerData, HomeBannerAdapter>? = null
    var indicator: RectangleIndicator? = null
    var refreshLayout: SmartRefreshLayout? = null
    var appBarLayout: AppBarLayout? = null
    /**
     * Built in initView with matches, which is still null at that point; HomeMatchCallback later
     * fills it through setList.
     */
    var headerAdapter: HomePageHeaderAdapter? = null;
    var recyclerView: RecyclerView? = null;
    /**
     * Stays null until HomeMatchCallback assigns a hotMatchs module list, so pushes, the
     * foreground check and the poll timer do nothing before the first successful load.
     */
    var matches: MutableList<MatchInfo>? = null;
    var pollTimer: Timer? = null
    private var pollHandler: Handler? = null
    /**
     * Written only from the Timer thread in startPolling and reset on each tick.
     */
    private var hasLiveMatch: Boolean = false

    var banners: List<BannerData>? = null
    var tabLayout: SlidingTabLayout? = null
    var viewPager: ViewPager? = null
    /**
     * Assigned in initTabs; updateTabTextStyle reads it, so tab styling must not run before
     * initTabs.
     */
    lateinit var tabAdapter: MatchTabAdapter
    private val fragments = ArrayList<Fragment>()
    private val titles by lazy { ArrayList<String>() }

    override fun initView() {
        // Unchecked cast of the layout's banner to the adapter-typed Banner.
        banner = binding?.bannerHome as Banner<BannerData, HomeBannerAdapter>?;
        indicator = binding?.indicatorHome;
        recyclerView = binding?.recyclerHomepageHeader;
        refreshLayout = binding?.refreshLayout;
        appBarLayout = binding?.appbarHome
        headerAdapter = HomePageHeaderAdapter(matches)
        recyclerView?.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        recyclerView?.adapter = headerAdapter
        headerAdapter?.setOnItemClickListener { adapter, view, index ->
            val match = headerAdapter?.getItem(index) as MatchInfo?
            EventLogger.trackKeyValue("index", "indexClick", "点击推荐比赛")
            // sportId is always 1 here; a null item passes a null matchId.
            ARouter.getInstance().build("/module_main/ItemDetails")
                .withString("matchId", match?.matchId)
                .withInt("sportId", 1)
                .withString("mChildStr", IndexStatsBuilder.statusText(match))
                .navigation()
        }
        // Rotates every 3000 ms. The indicator is the separate layout view rather than one drawn
        // inside the banner. Each click is logged and then handed to BannerJumper.
        banner?.addBannerLifecycleObserver(mContext)?.setAdapter(HomeBannerAdapter(banners))?.setLoopTime(3000)?.setIndicator(indicator, false)
            ?.isAutoLoop(true)?.setBannerRound(20f)
            ?.setIndicatorSelectedColorRes(R.color.basic_color_main)?.setIndicatorNormalColorRes(R.color.xupdate_close_line_color)
            ?.setIndicatorWidth(SizeUtils.dp2px(5f), SizeUtils.dp2px(10f))?.setOnBannerListener { data, position ->
                val info = data as BannerData
                EventLogger.trackKeyValue("index", "indexClick", "点击banner广告位")
                BannerJumper.navigateBanner(info)
            }
        // Cached hot matches go only to the adapter, not to matches, so push updates do not apply
        // to them until a network load assigns matches.
        var cachedMatch = IndexStatsBuilder.loadHotMatches()
        var cachedBanners = IndexStatsBuilder.loadBanners()
        banner?.setDatas(cachedBanners)
        headerAdapter?.setList(cachedMatch)
        initTabs()
        // On the internal host, the discount pop-up is requested only while discountShowPop is not
        // "Y"; ShowPopCallback sets it to "Y" once shown, so it appears at most once. Matches
        // reload on every refresh.
        refreshLayout?.setOnRefreshListener { refreshEvent ->
            homeViewModel.liveData.postValue("")
            if (AppConfig.lazyInstance.isInternalHost()) {
                if (KvStore.getStore().decodeString("discountShowPop", "N") != "Y") {
                    showHomePop()
                }
                loadBanner()
            }
            loadHomeMatch()
        }
        observeEvents()

    }

    /**
     * Creates the timer that onDestroyView cancels.
     */
    override fun lazyLoad() {
        if (AppConfig.lazyInstance.isInternalHost()) loadBanner()
        loadHomeMatch()
        startPolling()
        super.lazyLoad()
    }

    private fun loadBanner() {
        launchAndCollect({
            homeViewModel.getBanners()
        }, {
            onSuccess(BannerLoadCallback(this@HomeFragment))
        })
    }

    private fun loadHomeMatch() {
        launchAndCollect({
            homeViewModel.getMatches()
        }, {
            refreshLayout?.finishRefresh()
            // HomeMatchCallback receives the payload and updates matches and the header list.
            onSuccess(HomeMatchCallback(this@HomeFragment))
        })
    }

    private fun observeEvents() {
        // Only the event value "0" has an effect; see onRefreshEvent.
        mainViewModel.messageLive.observe(this) { event -> onRefreshEvent(event) }
        // Sticky observation delivers the last score push already posted on this key as soon as
        // the observer is added.
        LiveEventBus.get<ScorePushData>("tag_scorepush_event").observeSticky(this) { message ->
            onScorePush(message)
        }
        mainViewModel.livePushInfo.observe(this) { message ->
            onLivePush(message)
        }
        LiveEventBus.get<String>("tag_foreground").observeSticky(this) { event -> onForegroundCheck(event) }
    }

    private fun initTabs() {
        // titles and fragments are added in the same order, so tab index i shows fragments[i]; the
        // internal host gets two tabs, otherwise one tab and no banner.
        if (AppConfig.lazyInstance.isInternalHost()) {
            titles.add("热门态度")
            titles.add("头条资讯")
            fragments.add(HotAttitudeFragment())
            fragments.add(HotArticleFragment())
        } else {
            titles.add("头条资讯")
            fragments.add(HotArticleFragment())
            binding?.bannerHome?.setVisibility(View.GONE)
        }
        tabLayout = binding?.slidingtabHome
        viewPager = binding?.viewpagerHome
        tabAdapter = MatchTabAdapter(childFragmentManager, fragments)
        viewPager?.adapter = tabAdapter
        tabLayout?.setViewPager(viewPager, titles.toTypedArray())
        // Tab clicks move the pager, and page changes move the tab and restyle the titles, keeping
        // both in step whichever one the user drives.
        tabLayout?.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                viewPager?.setCurrentItem(position)
            }

            override fun onTabReselect(position: Int) {
                viewPager?.setCurrentItem(position)
            }

        })
        viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                tabLayout?.setCurrentTab(position)
                updateTabTextStyle(position)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })
        // If tabLayout is null, position is null and every title gets the normal style.
        updateTabTextStyle(tabLayout?.currentTab)
    }

    private fun startPolling() {
        // Bound to the looper of the thread that calls startPolling; the !! throws on a thread
        // without one. Each message redraws the whole header list on that thread.
        pollHandler = object : Handler(Looper.myLooper()!!) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                headerAdapter?.notifyDataSetChanged()
            }
        }

        // Every 30 s, redraw the header list if a match has one of these statuses
        pollTimer = Timer()
        // Runs on the Timer's own thread, first at once and then every 30000 ms, so it only queues
        // messages and never touches views itself.
        pollTimer?.schedule(object : TimerTask() {
            override fun run() {
                hasLiveMatch = false
                matches?.forEach { match ->
                    when (match.status) {
                        6, 7, 41, 42 -> {
                            hasLiveMatch = true
                        }
                    }
                    // The check sits inside the loop, so once a match qualifies, every later match
                    // also queues a message: statuses [6, 0, 0] queue three redraws.
                    if (hasLiveMatch) {
                        pollHandler!!.sendEmptyMessageDelayed(1, 100)
                    }
                }
            }
        }, 0, 30000)
    }

    private fun resetAppBarScroll() {
        // Needs appBarLayout set and laid out in a CoordinatorLayout; the non-null cast throws
        // otherwise.
        val p = appBarLayout?.layoutParams as CoordinatorLayout.LayoutParams
        val behavior = p.behavior
        if (behavior is AppBarLayout.Behavior) {
            // An offset of 0 puts the app bar back fully expanded before the auto refresh.
            behavior.setTopAndBottomOffset(0)
        }
    }

    private fun showHomePop() {
        launchAndCollect({
            mainViewModel.showHomePop()
        }, {
            onSuccess(ShowPopCallback(this@HomeFragment))
        })
    }

    private fun updateTabTextStyle(position: Int?) {
        // Selected title is 18sp bold and the rest 14sp normal; with two tabs and position 1, tab
        // 0 is normal and tab 1 bold.
        val count = tabAdapter.getCount()
        for (i in 0 until count) {
            val tv = tabLayout?.getTitleView(i)
            if (position != null && position == i) {
                tv?.setTextSize(18f)
                tv?.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
            } else {
                tv?.setTextSize(14f)
                tv?.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
            }
        }
    }

    private fun onForegroundCheck(event: String?) {
        var needRefresh = false
        // Reload when a match with one of these statuses falls inside the hour span window
        matches?.forEach { match ->
            when (match.status) {
                0, 6, 7, 20, 31, 32, 33, 34, 40, 41, 42, 50 -> {
                    // realMatchTime is in seconds; a match without it is skipped, like continue.
                    val startMillis = match.realMatchTime?.let { it * 1000L } ?: return@forEach
                    // The span is (start − now) in whole hours, truncated toward zero: a start 3 h
                    // ago gives −3 and triggers a reload, one 9 h ago gives −9 and does not, and
                    // one 30 min ahead gives 0 and does.
                    val span = TimeUtils.getTimeSpanByNow(TimeUtils.millis2Date(startMillis), TimeConstants.HOUR)
                    if (span > -8 && span <= 0) {
                        needRefresh = true
                    }
                }
            }
        }

        // The event value is not read; only the match times decide.
        if (needRefresh) loadHomeMatch()
    }

    private fun onRefreshEvent(event: String?) {
        if (event == "0") {
            resetAppBarScroll()
            refreshLayout?.autoRefresh()
            // The liveData post only runs for an event value of "0".
            homeViewModel.liveData.postValue("")
        }
    }

    private fun onScorePush(message: ScorePushData) {
        matches?.forEachIndexed { index, match ->
            if (match.matchId == "" + message.match_id && message.updated > match.updated) {
                match.updata(message, 1)
                headerAdapter?.notifyItemChanged(index)
            }
        }
    }

    private fun onLivePush(message: LivePushInfo) {
        matches?.forEachIndexed { index, match ->
            if (match.matchId == "" + message?.data?.match_id) {
                when (message?.raw) {
                    "updateStatus" -> {
                        // The new status is stored first, then some statuses seed default fields:
                        // 6 zeroes minute and scores, 7/41/42 set minute to 45/90/105, and 41 and
                        // 50 fill otScore or apScore with "0-0" only when empty.
                        match.status = message.data?.status
                        when (message.data?.status) {
                            6 -> {
                                match.minute = "0"
                                match.score = "0-0"
                                match.homeGoal = "0"
                                match.awayGoal = "0"
                            }

                            7 -> {
                                match.minute = "45"
                            }

                            41 -> {
                                match.minute = "90"
                                if (match.otScore.isNullOrEmpty()) match.otScore = "0-0"
                            }

                            42 -> {
                                match.minute = "105"
                            }

                            50 -> {
                                if (match.apScore.isNullOrEmpty()) match.apScore = "0-0"
                            }

                            else -> {}
                        }
                    }

                    "updateScore" -> {
                        // A goal of "2-1" gives homeGoal "2" and awayGoal "1"; without a "-", only
                        // score changes. score keeps the untrimmed text.
                        val score = message.data?.goal?.trim()
                        val scores = score?.split("-")
                        match.score = message.data?.goal
                        if (scores != null && scores.size >= 2) {
                            match.homeGoal = scores[0]
                            match.awayGoal = scores[1]
                        }
                    }
                }

                // Runs for every list entry with the pushed match id, whatever the raw type.
                headerAdapter?.notifyItemChanged(index)
            }
        }
    }

    override fun onDestroyView() {
        // Cancelling the timer and clearing queued messages keeps redraws from reaching the header
        // list after the view is gone.
        pollTimer?.cancel()
        pollTimer = null
        pollHandler?.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }
}
