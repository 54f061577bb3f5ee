/*
 * Shows one match: a header with logos, names, ranks, score and status, a collapsing app bar that
 * swaps in a one-line toolbar summary, and a tab pager built from the header's column ids.
 * loadMatchDetails fetches a MatchHeaderInfo that HeaderInfoBinder stores in the shared headerInfo
 * field; score and live pushes from LiveEventBus then patch that object in place and call
 * refreshHeaderViews, the single redraw path. A Timer fires every 30 s and, while status is 6, 7,
 * 41 or 42, posts to a Handler that redraws on the looper thread so the running minute advances.
 * init must read the intent extras before subscribeLiveEvents, whose subscribe string and first
 * load use matchId; finish posts the matching unsubscribe, and onDestroy stops the timer and drops
 * queued messages.
 */
package com.zendevo.commain.activity

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Spannable
import android.text.SpannableString
import android.text.style.TextAppearanceSpan
import android.view.View
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zendevo.architecture.R
import com.zendevo.architecture.base.BaseActivity
import com.zendevo.architecture.base.H5Fragment
import com.zendevo.architecture.entity.FollowEvent
import com.zendevo.architecture.entity.LivePushInfo
import com.zendevo.architecture.entity.MatchHeaderInfo
import com.zendevo.architecture.entity.ScorePushData
import com.zendevo.architecture.entity.TabEntity
import com.zendevo.commain.adapter.MatchTabAdapter
import com.zendevo.commain.databinding.ActivityMatchitemdetailsBinding
import com.zendevo.commain.fragment.HistoryFragment
import com.zendevo.commain.fragment.IndexFragment
import com.zendevo.commain.fragment.LineUpFragment
import com.zendevo.commain.fragment.NewLiveFragment
import com.zendevo.commain.fragment.OverviewFragment
import com.zendevo.commain.listener.AppBarStateChangeListener
import com.zendevo.commain.viewmodel.MatchDetailsViewModel
import com.zendevo.commain.viewmodel.MatchListViewModel
import com.umeng.analytics.MobclickAgent
import app.config.WebUrls
import app.dialog.ShareDialog
import app.odds.IndexStatsBuilder
import app.store.AppConfig
import statusbar.StatusBarUtils
import app.util.DateUtils2
import app.util.EventLogger
import app.util.ImageLoader
import app.util.KvStore
import app.util.ResHelper
import app.util.ToastHelper
import app.util.launchAndCollect
import request.RequestScope
import java.util.Timer
import java.util.TimerTask

@Route(path = "/module_main/ItemDetails")
class MatchItemDetailsActivity : BaseActivity<ActivityMatchitemdetailsBinding>() {

    /**
     * The minute thresholds pair with statuses in updateStatusText: 6 with 45, 7 with 90, 41 with
     * 105, 42 with 120. A running minute past its threshold renders as threshold plus overflow, so
     * 93 under status 7 gives "90+3'". The delays set the tab selection wait, the redraw message
     * delay and the polling period.
     */
    companion object {
    /** 100 ms */
    private const val DELAY_100MS = 100L

    /** 200 ms */
    private const val DELAY_200MS = 200L

    /** 30 s in ms */
    private const val INTERVAL_30S = 30000L

    /** 45 minutes */
    private const val HALF_TIME_MINUTES = 45

    /** 90 minutes */
    private const val FULL_TIME_MINUTES = 90

    /** 105 minutes */
    private const val EXTRA_TIME_MINUTES = 105

    /** 120 minutes */
    private const val TOTAL_MINUTES = 120
    }

    private var tabAdapter: MatchTabAdapter? = null
    private var matchId: String? = null
    private var sportId = 0
    /**
     * The one copy of header state: HeaderInfoBinder sets it, onScorePush, onLivePush,
     * onFollowChanged and FollowCollector mutate it in place, and the update methods read it. It
     * stays null until the first fetch succeeds, so readers use safe calls.
     */
    private var headerInfo: MatchHeaderInfo? = null
    // 是否改变
    private var dataChanged = false
    private var timer: Timer? = null
    /**
     * Created in startPolling on the calling thread's looper; the timer thread only sends it
     * messages, so redraws run on that looper and not on the timer thread.
     */
    private var handler: Handler? = null

    private var tabIndex = 0
    /**
     * From the "mChildStr" extra: a tab title to open at, matched in refreshTabs, and also passed
     * to NewLiveFragment.
     */
    private var childStr: String? = null

    private val detailsViewModel: MatchDetailsViewModel by viewModels()
    private val listViewModel: MatchListViewModel by viewModels()
    private var fragments = arrayListOf<Fragment>()
    private var tabEntities = arrayListOf<CustomTabEntity>()

    /**
     * Reused builders: each update method starts with setLength(0), so text from a previous redraw
     * does not carry into the next.
     */
    private val topText = StringBuffer()
    private val bottomText = StringBuffer()
    private val leagueInfo = StringBuffer()
    private val halfScoreText = StringBuffer()
    private val statusText = StringBuffer()
    private val doubleScoreText = StringBuffer()

    //toolbar副标题是否已显示过
    private var topInfoShown = false

    /**
     * Passes the button's current selected state to switchFollow. matchId must parse as an Int,
     * and nothing is sent while it is null; FollowCollector handles the result and flips the
     * button.
     */
    private fun followMatch(btCollect: ImageView) {
        matchId?.let {
            launchAndCollect(
                requestBlock = { listViewModel.switchFollow(it.toInt(), btCollect.isSelected) },
                listenerBuilder = FollowCollector(btCollect, this@MatchItemDetailsActivity)
            )
        }
    }

    /**
     * state tells HeaderInfoBinder why the load happened: 0 from subscribeLiveEvents, 1 from
     * pull-to-refresh, 2 from a foreground return. Only 0 rebuilds tabs, and all three redraw the
     * header.
     */
    private fun loadMatchDetails(state: Int) {
        matchId?.let { matchId ->
            launchAndCollect(
                requestBlock = { detailsViewModel.fetchHeaderInfo(matchId.toInt(), sportId) }
            ) {
                // Ends the pull-to-refresh indicator when this builder block runs, whichever state
                // started the load.
                binding.smartMatchitem?.finishRefresh()
                onSuccess(HeaderInfoBinder(this@MatchItemDetailsActivity, state))
            }
        }
    }

    /**
     * True only for the fourteen listed status codes; a null headerInfo or status, or any other
     * code, gives false.
     */
    fun isLive():Boolean{
        val status = headerInfo?.status
        return if (status == 6 || status == 7 || status == 20 || status == 31 || status == 32 || status == 33 || status == 34 || status == 40 || status == 41 || status == 42 || status == 50 || status == 100 || status == 110 || status == 120){
            true
        }else false
    }

    /**
     * Toolbar content follows the app bar: the expanded and moving states hide the compact title
     * and show both share and follow buttons, while onIdle changes nothing.
     */
    private fun setupAppBarListener() {
        val appBarListener = AppBarStateChangeListener().apply {
            setOnStateChangeListener(object : AppBarStateChangeListener.OnStateChangeListener {
                override fun onExpanded() {
                    binding.toolbarTitle.visibility = View.GONE
                    updateTopTextVisibility()
                    val mPosition = binding.vpItemdetails.currentItem
                    // instantiateItem reaches the page currently shown; when that page is an
                    // H5Fragment, its intercept flag is true while expanded and false when
                    // collapsed.
                    val oldFragment = tabAdapter?.instantiateItem(binding.vpItemdetails, mPosition)
                    if (oldFragment is H5Fragment) {
                        oldFragment.intercept = true
                    }
                    binding.toolbarShare.visibility = View.VISIBLE
                    binding.toolbarCk.visibility = View.VISIBLE
                }

                override fun onExpanding() {
                    binding.toolbarShare.visibility = View.VISIBLE
                    binding.toolbarCk.visibility = View.VISIBLE
                    binding.toolbarTitle.visibility = View.GONE
                    updateTopTextVisibility()
                }

                override fun onIdle() {
                }

                override fun onCollapsing() {
                    binding.toolbarShare.visibility = View.VISIBLE
                    binding.toolbarCk.visibility = View.VISIBLE
                    binding.toolbarTitle.visibility = View.GONE
                    updateTopTextVisibility()
                }

                override fun onCollapsed() {
                    binding.toolbarTitle.visibility = View.VISIBLE
                    binding.toolbarTitle1.visibility = View.GONE
                    val mPosition = binding.vpItemdetails.currentItem
                    val oldFragment = tabAdapter?.instantiateItem(binding.vpItemdetails, mPosition)
                    if (oldFragment is H5Fragment) {
                        oldFragment.intercept = false
                    }
                    // When collapsed, only one button stays: share if the match is already
                    // followed, the follow button otherwise.
                    if (headerInfo?.isFollow == "Y") {
                        binding.toolbarShare.visibility = View.VISIBLE
                        binding.toolbarCk.visibility = View.GONE
                    } else {
                        binding.toolbarShare.visibility = View.GONE
                        binding.toolbarCk.visibility = View.VISIBLE
                    }
                }
            })
        }
        binding.appbarItemdetails.addOnOffsetChangedListener(appBarListener)
    }

    /**
     * Subscribes this device to the match's live channel by posting a string built from matchId
     * and the stored device id. finish posts the unsub form with the same parts, so the two
     * formats must change together.
     */
    private fun subscribeLiveEvents() {
        val deviceId =  KvStore.getStore().decodeString("getdeviceid")
        val bindRaw = "dynamicsub:LiveCenter_${matchId}:saiku_android:${deviceId}"
        LiveEventBus.get<String>("tag_sub_matchlive").post(bindRaw)

       // observe(this) ties each observer to this activity's lifecycle, so pushes stop reaching it
       // after destroy without manual removal.
       LiveEventBus.get<ScorePushData>("tag_scorepush_event").observe(this) { data -> onScorePush(data) }
       LiveEventBus.get<LivePushInfo>("tag_matchdetails_header").observe(this) { info -> onLivePush(info) }
        // The first load uses state 0, the only state that builds tabs, and it runs after the push
        // observers are registered.
        loadMatchDetails(0)

        // A String on "tag_team_follow" becomes the new isFollow value; FollowTeamActivity posts
        // an empty string there, which reads as not followed.
        LiveEventBus.get("tag_team_follow", String::class.java).observe(this) { info ->
            onFollowChanged(
                info
            )
        }

    //前后台切换时重新加载比赛详情
    LiveEventBus.get("tag_foreground_item", String::class.java)
        .observe(this) { info ->
            onForegroundChanged(
                info
            )
        }
    }

    /**
     * Rebuilds titles and pages from headerInfo.column in column order. Each title and its
     * fragment are appended together, so index i of tabEntities labels index i of fragments.
     * Unknown ids add nothing; "attitude" needs isTestHost and "odds" needs isInternalHost(), so
     * there can be fewer tabs than columns.
     */
    private fun refreshTabs() {
        tabEntities.clear()
        fragments.clear()
        headerInfo?.column?.forEach { columnId ->
            when (columnId) {
                "overview" -> {
                    val title = ResHelper.getFormattedString(R.string.main_tab_overview)
                    tabEntities.add(TabEntity(title))
                    fragments.add(OverviewFragment.newInstance(matchId, sportId))
                }
                "live" -> {
                    val title = ResHelper.getFormattedString(R.string.main_tab_live)
                    tabEntities.add(TabEntity(title))
                    fragments.add(NewLiveFragment.newInstance(matchId, sportId,childStr.orEmpty()))
                }
                "all" -> {
                    val title = ResHelper.getFormattedString(R.string.main_tab_all)
                    tabEntities.add(TabEntity(title))
                    fragments.add(HistoryFragment.newInstance(matchId, sportId))
                }
                "lineup" -> {
                    val title = ResHelper.getFormattedString(R.string.main_tab_lineup)
                    tabEntities.add(TabEntity(title))
                    fragments.add(LineUpFragment.newInstance(matchId, sportId))
                }
                "attitude" -> if (AppConfig.lazyInstance.isTestHost) {
                    val title = ResHelper.getFormattedString(R.string.main_tab_attitude)
                    tabEntities.add(TabEntity(title))
                    fragments.add(H5Fragment.newInstance(WebUrls.buildMatchUrl(matchId, "notelist")))
                }
                "rank" -> {
                    val title = ResHelper.getFormattedString(R.string.main_tab_integral)
                    tabEntities.add(TabEntity(title))
                    fragments.add(H5Fragment.newInstance(WebUrls.buildMatchUrl(matchId, "integral")))
                }
                "odds" -> {
                    if (AppConfig.lazyInstance.isInternalHost()) {
                        val title = ResHelper.getFormattedString(R.string.main_tab_index)
                        tabEntities.add(TabEntity(title))
                        fragments.add(IndexFragment.newInstance(matchId, sportId))
                    }
                }
            }
        }
        tabAdapter = MatchTabAdapter(supportFragmentManager, fragments)
        binding.vpItemdetails.adapter = tabAdapter
        // Keeps up to six pages on each side of the current one attached, so switching among them
        // does not recreate the fragments.
        binding.vpItemdetails.offscreenPageLimit = 6
        binding.vpItemdetails.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                binding.commontabItemdetails.currentTab = position
            }
        })
        // The tab listener logs the tapped tab's visible title before moving the pager, on both
        // first taps and re-taps.
        binding.commontabItemdetails.setTabData(tabEntities)
        binding.commontabItemdetails.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                //  点击时埋点
                val barTitle =
                    binding.commontabItemdetails.getTitleView(position).text.toString()
                EventLogger.trackMatchDetail(barTitle)
                binding.vpItemdetails.currentItem = position
            }

            override fun onTabReselect(position: Int) {
                val barTitle =
                    binding.commontabItemdetails.getTitleView(position).text.toString()
                EventLogger.trackMatchDetail(barTitle)
                binding.vpItemdetails.currentItem = position
            }
        })
        // Finds the start tab from childStr. "文字直播" or "重要事件" map to the tab titled "直播", any
        // other value needs an exact title match, and when several match, the last index wins. For
        // titles [X, 直播] and childStr "重要事件", tabIndex becomes 1. With no match, the "mTab" value
        // stays.
        if (!childStr.isNullOrBlank()) {
            tabEntities.forEachIndexed { index, s ->
                if ((childStr == "文字直播" || childStr == "重要事件") && s.tabTitle == "直播") {
                    tabIndex = index
                } else if (s.tabTitle == childStr) {
                    tabIndex = index
                }
            }
        }
        // Selection is posted to the pager with DELAY_200MS rather than applied here, so it runs
        // after this setup pass has finished.
        binding.vpItemdetails.postDelayed({ selectTab() }, DELAY_200MS)
    }

    private fun selectTab() {
        binding.vpItemdetails.setCurrentItem(tabIndex)
    }

    private fun startPolling() {
        // Bound to the looper of the thread calling startPolling from init. myLooper() returns
        // null on a thread without a looper, and the !! then throws.
        handler = object : Handler(Looper.myLooper()!!) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                refreshHeaderViews()
            }
        }
        // Runs at once, then every 30 s; a run before the first header arrives finds headerInfo
        // null and does nothing.
        timer = Timer().apply {
            schedule(object : TimerTask() {
                override fun run() {
                    dataChanged = false
                    headerInfo?.let { headerInfo ->
                        when (headerInfo.status) {
                            // Only these statuses have a running minute in updateStatusText, so
                            // the timer redraws nothing in other states; the redraw is sent 100 ms
                            // later as message 1.
                            6, 7, 41, 42 -> dataChanged = true
                        }
                        if (dataChanged) {
                            (handler as Handler).sendEmptyMessageDelayed(1, DELAY_100MS)
                        }
                    }
                }
            }, 0, INTERVAL_30S)
        }
    }

    /**
     * Joins the description, the home score plus "-", and the away score: desc "D" with 2 and 1
     * gives "D2-1". A blank result leaves the view's visibility and text as they were.
     */
    private fun updateDoubleScoreText() {
        doubleScoreText.setLength(0)
        headerInfo?.doubleScoreDesc?.let { doubleScoreText.append(it) }
        headerInfo?.doubleHomeScore?.let { doubleScoreText.append("$it-") }
        headerInfo?.doubleAwayScore?.let { doubleScoreText.append(it) }
        if (doubleScoreText.isNotBlank()) {
            binding.llHeaderBody.tvDoubleScore.visibility = View.VISIBLE
            binding.llHeaderBody.tvDoubleScore.text = doubleScoreText
        }
    }

    /**
     * -1 marks a missing score, and each pair is added only when both sides differ from -1.
     * Statuses 7 and 31 show the half score, 32–34 and 40–42 add extra time, and 50 adds
     * penalties. For 50 with half 1-0, extra 2-2 and penalties 4-3, the result is "半:1 - 0 加2 - 2
     * 点4 - 3". A blank result hides the view and clears it.
     */
    private fun updateHalfScoreText() {
        halfScoreText.setLength(0)
        when (headerInfo?.status) {
            7,31->{
                if (headerInfo?.homeHtGoals != -1 && headerInfo?.awayHtGoals != -1) {
                    halfScoreText.append("半:${headerInfo?.homeHtGoals} - ${headerInfo?.awayHtGoals}")
                }
            }
            32,33,34-> {
                if (headerInfo?.homeHtGoals != -1 && headerInfo?.awayHtGoals != -1) {
                    halfScoreText.append("半:${headerInfo?.homeHtGoals} - ${headerInfo?.awayHtGoals}")
                }
                if (headerInfo?.homeOtGoals != -1 && headerInfo?.awayOtGoals != -1) {
                    halfScoreText.append(" 加${headerInfo?.homeOtGoals} - ${headerInfo?.awayOtGoals}")
                }
            }
            40,41,42-> {
                if (headerInfo?.homeHtGoals != -1 && headerInfo?.awayHtGoals != -1) {
                    halfScoreText.append("半:${headerInfo?.homeHtGoals} - ${headerInfo?.awayHtGoals}")
                }
                if (headerInfo?.homeOtGoals != -1 && headerInfo?.awayOtGoals != -1) {
                    halfScoreText.append(" 加${headerInfo?.homeOtGoals} - ${headerInfo?.awayOtGoals}")
                }
            }
            50-> {
                if (headerInfo?.homeHtGoals != -1 && headerInfo?.awayHtGoals != -1) {
                    halfScoreText.append("半:${headerInfo?.homeHtGoals} - ${headerInfo?.awayHtGoals}")
                }
                if (headerInfo?.homeOtGoals != -1 && headerInfo?.awayOtGoals != -1) {
                    halfScoreText.append(" 加${headerInfo?.homeOtGoals} - ${headerInfo?.awayOtGoals}")
                }
                if (headerInfo?.homeApGoals != -1 && headerInfo?.awayApGoals != -1) {
                    halfScoreText.append(" 点${headerInfo?.homeApGoals} - ${headerInfo?.awayApGoals}")
                }
            }
        }
        if (halfScoreText.isNotBlank()) {
            binding.llHeaderBody.tvHalfScore.visibility = View.VISIBLE
            binding.llHeaderBody.tvHalfScore.text = halfScoreText
        }else{
            binding.llHeaderBody.tvHalfScore.visibility = View.GONE
            binding.llHeaderBody.tvHalfScore.text = ""
        }

    }

    /**
     * Builds "\n" plus league, group, turn and round. The listed statuses show that alone, and
     * others prefix beginTime, so "20:00" with league "L" gives "20:00\nL". A blank result keeps
     * the previous text.
     */
    private fun updateLeagueInfo() {
        leagueInfo.setLength(0)
        headerInfo?.leagueName?.let { leagueInfo.append("\n" + it) }
        headerInfo?.groupName?.let { leagueInfo.append(it) }
        headerInfo?.turnName?.let { leagueInfo.append(it) }
        headerInfo?.roundDesc?.let { leagueInfo.append(it) }
        val info =when (headerInfo?.status) {
            -1,0,60,61,70,80,81,90,91,92 -> leagueInfo
            else -> headerInfo?.beginTime+leagueInfo
        }
        if (info.isNotBlank()) {
            binding.llHeaderBody.tvLeague.text = info
        }
    }

    /**
     * Status text is built by status: the status label plus the running minute for 6, 7, 41 and
     * 42; the label alone for 31–34, 40 and 50; a half, extra and penalty breakdown for 100, 110
     * and 120; and blank otherwise, which leaves tvStatus unchanged.
     */
    private fun updateStatusText() {
        statusText.setLength(0)
        var status = IndexStatsBuilder.statusText(headerInfo?.status)
        val minute = DateUtils2.getStatusDuration(headerInfo?.liveStartTime, headerInfo?.status)
        // The minute comes from liveStartTime and status and past the threshold becomes
        // threshold+overflow: status 6 at minute 47 gives "45+2'", at minute 30 it gives "30'".
        // Statuses without a threshold give null.
        val statusTime = if (minute != null) {
            val time = minute.toInt()
            when (headerInfo?.status) {
                6 -> if (time > HALF_TIME_MINUTES) {
                    "$HALF_TIME_MINUTES+${time - HALF_TIME_MINUTES}'"
                } else {
                    "$time'"
                }
                7 -> if (time > FULL_TIME_MINUTES) {
                    "$FULL_TIME_MINUTES+${time - FULL_TIME_MINUTES}'"
                } else {
                    "$time'"
                }
                41 -> if (time > EXTRA_TIME_MINUTES) {
                    "$EXTRA_TIME_MINUTES+${time - EXTRA_TIME_MINUTES}'"
                } else {
                    "$time'"
                }
                42 -> if (time > TOTAL_MINUTES) {
                    "$TOTAL_MINUTES+${time - TOTAL_MINUTES}'"
                } else {
                    "$time'"
                }
                else -> null
            }
        } else {
            null
        }
        // Hidden on every redraw and shown again below only when the minute has overflowed and
        // stoppageTime is positive: "45+2'" with stoppageTime 3 shows "+3".
        binding.llHeaderBody.tvStoppage.visibility=View.GONE

        when (headerInfo?.status) {
            6,7,41,42 -> {
                if (
                    statusTime != null &&
                    statusTime.contains("+")
                ) {
                    if((headerInfo?.stoppageTime ?: 0)>0){
                        binding.llHeaderBody.tvStoppage.visibility=View.VISIBLE
                        binding.llHeaderBody.tvStoppage.text="+${headerInfo?.stoppageTime}"
                    }
                }
                status += " $statusTime"
            }
            31,32,33,34,40,50 -> {}
            // Replaces the label with the score breakdown; here each tag is followed by ":",
            // unlike updateHalfScoreText's format.
            100, 110, 120 -> {
                if (headerInfo?.homeHtGoals != -1 && headerInfo?.awayHtGoals != -1) {
                    statusText.append("半:${headerInfo?.homeHtGoals} - ${headerInfo?.awayHtGoals}")
                }
                if (headerInfo?.homeOtGoals != -1 && headerInfo?.awayOtGoals != -1) {
                    statusText.append(" 加:${headerInfo?.homeOtGoals} - ${headerInfo?.awayOtGoals}")
                }
                if (headerInfo?.homeApGoals != -1 && headerInfo?.awayApGoals != -1) {
                    statusText.append(" 点:${headerInfo?.homeApGoals} - ${headerInfo?.awayApGoals} ")
                }
                status = statusText.toString()
            }
            else -> status = ""
        }

        if (!status.isNullOrBlank()) {
            binding.llHeaderBody.tvStatus.text = status
        }
    }

    /**
     * Center text: the Ct goal fields for 6, 7, 40 and 41, the plain goal fields for the second
     * list, the status label for the third, and beginTime otherwise. A null result keeps the old
     * text.
     */
    private fun updateCenterScore() {
        val score = when (headerInfo?.status) {
            6, 7, 40, 41 -> "${headerInfo?.homeCtGoals} - ${headerInfo?.awayCtGoals}"
            42, 50, 31, 32, 33, 34, 100, 110, 120 -> "${headerInfo?.homeGoals} - ${headerInfo?.awayGoals}"
            60, 61, 70, 80, 81, 90, 91, 92 -> IndexStatsBuilder.statusText(headerInfo?.status)
            else -> headerInfo?.beginTime
        }
        if (score != null) {
            binding.llHeaderBody.tvCenterScore.text = score
        }
    }

    /**
     * Builds the collapsed toolbar title "[homeRank] home  state  away [awayRank]" with ranks in
     * one style and names plus state in another, then the secondary line from neutral ground and
     * weather.
     */
    private fun updateTopText() {
        topText.setLength(0)
        bottomText.setLength(0)

        var state: String?

        when (headerInfo?.status) {
            // state is a status label, a score with a trailing space, or beginTime. The groupings
            // differ from updateCenterScore: 40 uses homeGoals here but homeCtGoals there.
            31, 32, 33, 34, 60, 61, 70, 80, 81, 90, 91, 92 -> state =
                IndexStatsBuilder.statusText(headerInfo?.status)
            6, 7, 41, 42 -> state = "${headerInfo?.homeCtGoals} - ${headerInfo?.awayCtGoals} "
            40, 50, 100, 110, 120 -> state =
                "${headerInfo?.homeGoals} - ${headerInfo?.awayGoals} "
            else -> state = headerInfo?.beginTime
        }


        //绘制toolbar布局

        //主队排名
        var homeRankEnd = 0
        // The substring "排名" is stripped from the rank. homeRankEnd marks where the home rank
        // ends; with no rank it stays 0 and the first span is empty.
        headerInfo?.homeRank?.let {
            topText.append("[${it.replace("排名", "")}] ")
            homeRankEnd = topText.length
        }
        //主队
        headerInfo?.homeName?.let {
            topText.append(it)
        }
        //比分
        if (state != null) {
            topText.append("  $state  ")
        }
        //客队
        var awayNameEnd = topText.length
        headerInfo?.awayName?.let {
            topText.append(it)
            awayNameEnd = topText.length
        }
        //客队排名
        var awayRankEnd = awayNameEnd
        headerInfo?.awayRank?.let {
            topText.append(" [${it.replace("排名", "")}]")
            awayRankEnd = topText.length
        }
        // Spans traced: homeRank "3", home "A", state "1 - 0 ", away "B" and awayRank "5" give
        // "[3] A  1 - 0   B [5]", styled over 0..4, 4..16 and 16..20.
        val builder = SpannableString(topText)

        //主队排名
        builder.setSpan(
            TextAppearanceSpan(this, R.style.topTextStyle0),
            0,
            homeRankEnd,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        //主队、比分、客队
        builder.setSpan(
            TextAppearanceSpan(this, R.style.topTextStyle1),
            homeRankEnd,
            awayNameEnd,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        //客队排名
        builder.setSpan(
            TextAppearanceSpan(this, R.style.topTextStyle0),
            awayNameEnd,
            awayRankEnd,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.toolbarTitle.text = builder


        //绘制toolbar1布局
        headerInfo?.neutralGround?.let {
            if (it.isNotBlank())
                bottomText.append(it)
        }
        headerInfo?.weather?.let {
            if (it.isNotBlank()) {
                if (bottomText.isNotBlank()) {
                    bottomText.append(" | ")
                }
                bottomText.append(it)
            }
        }
        // toolbarTitle1 becomes visible only on the first non-blank result, tracked by
        // topInfoShown; later redraws update its text but leave visibility to the app bar
        // callbacks.
        if (bottomText.isNotBlank()) {
            //只在首次有内容时显示
            binding.toolbarTitle1.text = bottomText
            if (!topInfoShown) binding.toolbarTitle1.visibility = View.VISIBLE
            topInfoShown = true
        }
    }

    /**
     * Shown whenever it holds text; called from the expanded and moving app bar states, while
     * onCollapsed hides it.
     */
    private fun updateTopTextVisibility() {
        if (binding.toolbarTitle1.text.isNotEmpty()) {
            binding.toolbarTitle1.visibility = View.VISIBLE
        } else {
            binding.toolbarTitle1.visibility = View.GONE
        }
    }

    /**
     * Posts the unsubscribe for the channel joined in subscribeLiveEvents before closing; the
     * string mirrors the subscribe format.
     */
    override fun finish() {
        val deviceId =  KvStore.getStore().decodeString("getdeviceid")
        val unBindRaw = "unsub:LiveCenter_${matchId}:saiku_android:${deviceId}"
        LiveEventBus.get<String>("tag_sub_matchlive").post(unBindRaw)
        super.finish()
    }

    /**
     * The click is logged even when teamId is null; navigation happens only with an id.
     */
    private fun openTeamDetailsById(teamId: Int?) {
        EventLogger.trackSingleValue("matchDetail", "前往球队详情")
        teamId?.let {
            ARouter.getInstance().build("/module_main/TeamDetails")
                .withInt("teamId", it)
                .navigation()
        }
    }

    fun getMatchTitle(): String {
        return "${headerInfo?.homeName} VS ${headerInfo?.awayName}"
    }

    fun onBackClick(view: View) {
        finish()
    }

    /**
     * Broadcasts the follow state as "Y" or "N" with this matchId on "tag_match_follow".
     */
    fun sendFollowEventFor(isFollow: Boolean) {
        val f: String = if (isFollow) {
            "Y"
        } else {
            "N"
        }
        val followEvent = FollowEvent().apply {
            setMatchId(matchId)
            setFollow(f)
        }
        LiveEventBus.get("tag_match_follow", FollowEvent::class.java)
            .post(followEvent)
    }

    /**
     * The single redraw entry, used by HeaderInfoBinder, score and live pushes, and the polling
     * handler; each update method reads headerInfo directly.
     */
    private fun refreshHeaderViews() {
        updateLeagueInfo()
        updateStatusText()
        updateTopText()
        updateCenterScore()
        updateHalfScoreText()
        updateDoubleScoreText()
    }

    /**
     * Ignores pushes for other matches and any push before the header has loaded. A push whose
     * updated stamp is not newer than the stored one is also ignored, so equal or older stamps
     * never overwrite.
     */
    private fun onScorePush(data: ScorePushData) {
        if (data.match_id.toString() != matchId) return
        headerInfo?.let { headerInfo ->
            if (data.updated > headerInfo.updated) {
                headerInfo.updata(data)
                refreshHeaderViews()
            }
        }
    }

    /**
     * dataChanged is reset first, so only a recognised change for this match triggers a redraw.
     */
    private fun onLivePush(info: LivePushInfo) {
        dataChanged = false
        if (info.data?.match_id.toString() != matchId) return
        info.raw?.let {
            when (it) {
                "updateStatus" -> {
                    // updateStatus replaces the status, seeds the minute for some codes, and turns
                    // -1 score sentinels into 0 when their phase starts. It marks the data changed
                    // for any status value.
                    headerInfo?.status = info.data?.status
                    when (info.data?.status) {
                        6 -> {
                            headerInfo?.minute = "0"
                            if (headerInfo?.homeGoals == -1) headerInfo?.homeGoals = 0
                            if (headerInfo?.awayGoals == -1) headerInfo?.awayGoals = 0
                        }
                        7 -> headerInfo?.minute = HALF_TIME_MINUTES.toString() //45
                        41 -> {
                            headerInfo?.minute = "0"
                            if (headerInfo?.awayOtGoals == -1) headerInfo?.awayOtGoals = 0
                            if (headerInfo?.homeOtGoals == -1) headerInfo?.homeOtGoals = 0
                        }
                        42 -> headerInfo?.minute = "15"
                        50 -> {
                            if (headerInfo?.awayApGoals == -1) headerInfo?.awayApGoals = 0
                            if (headerInfo?.homeApGoals == -1) headerInfo?.homeApGoals = 0
                        }
                    }
                    dataChanged = true
                }

                "updateScore" -> {
                    val score = info.data?.goal?.trim()
                    if (score != null) {
                        // Goal strings are split on "-": "2-1" sets home 2 and away 1, and fewer
                        // than two parts leave the scores unchanged. Extra-time and penalty scores
                        // are parsed the same way.
                        val scoreArray = score.split("-")
                        if (scoreArray.isNotEmpty() && scoreArray.size>=2) {
                            headerInfo?.homeGoals = scoreArray[0].toInt()
                            headerInfo?.awayGoals = scoreArray[1].toInt()
                            dataChanged = true
                        }
                    }
                }

                "updateOtScore" -> {
                    val otScore = info.data?.goal?.trim()
                    if (otScore != null) {
                        val otscoreArray = otScore.split("-")
                        if (otscoreArray.isNotEmpty() && otscoreArray.size>=2) {
                            headerInfo?.homeOtGoals = otscoreArray[0].toInt()
                            headerInfo?.awayOtGoals = otscoreArray[1].toInt()
                            dataChanged = true
                        }
                    }
                }

                "updatePtScore" -> {
                    val ptScore = info.data?.goal?.trim()
                    if (ptScore != null) {
                        val ptScoreArray = ptScore.split("-")
                        if (ptScoreArray.isNotEmpty() && ptScoreArray.size>=2) {
                            headerInfo?.homeApGoals = ptScoreArray[0].toInt()
                            headerInfo?.awayApGoals = ptScoreArray[1].toInt()
                            dataChanged = true
                        }
                    }
                }
            }
        }
        if (dataChanged) {
            refreshHeaderViews()
        }
    }

    /**
     * Reads the extras first because subscribeLiveEvents and the first load use matchId and
     * sportId; sportId defaults to 1 and the start tab to 0.
     */
    override fun init() {
        StatusBarUtils.setStatusBarColor(this,false, ResHelper.getColor(R.color.mine_header_color))
        intent?.let {
            matchId = it.getStringExtra("matchId")
            sportId = it.getIntExtra("sportId", 1)
            tabIndex = it.getIntExtra("mTab", 0)
            childStr = it.getStringExtra("mChildStr")
        }
        subscribeLiveEvents()
        setupAppBarListener()
        binding.toolbarLeftImageBack.setOnClickListener {
            onBackClick(it)
        }
        binding.toolbarCk.setOnLazyClickListener {
            EventLogger.trackSingleValue("matchDetail", "关注比赛")
            followMatch(it)
        }
        startPolling()
        binding.llHeaderBody.llHomeTeam.setOnLazyClickListener {
            openTeamDetailsById(headerInfo?.homeId?.toInt())
        }
        binding.llHeaderBody.llAwayTeam.setOnLazyClickListener {
            openTeamDetailsById(headerInfo?.awayId?.toInt())
        }
        binding.smartMatchitem.setOnRefreshListener {
            loadMatchDetails(1)
        }
        // Opens the league screen with the leagueId and leagueName extras that
        // MatchChannelActivity reads; nothing happens until a header with a leagueName has loaded.
        binding.llHeaderBody.tvLeague.setOnLazyClickListener {
            headerInfo?.let {
                EventLogger.trackSingleValue("matchDetail", "前往赛事信息")
                it.leagueName?.let { it1 ->
                    ARouter.getInstance().build("/module_main/MctchChannel")
                        .withInt("leagueId", it.leagueId)
                        .withString("leagueName", it1)
                        .navigation()
                }
            }
        }

        //分享
        binding.toolbarShare.setOnLazyClickListener {
            EventLogger.trackSingleValue("matchDetail", "前往分享")
            ShareDialog.create(this@MatchItemDetailsActivity).show()
        }
    }

    /**
     * The posted string becomes isFollow as-is, and only "Y" selects the follow button.
     */
    private fun onFollowChanged(info: String) {
        headerInfo?.isFollow = info
        binding.toolbarCk.setSelected(headerInfo?.isFollow == "Y")
    }

    /**
     * The payload is ignored; state 2 redraws the header without rebuilding tabs.
     */
    private fun onForegroundChanged(info: String) {
        loadMatchDetails(2)
    }

    /**
     * Cancels the timer and drops queued redraw messages before super.onDestroy, so no redraw runs
     * against a destroyed activity.
     */
    override fun onDestroy() {
        timer?.cancel()
        timer = null
        handler?.let {
            it.removeCallbacksAndMessages(null)
        }
        super.onDestroy()
    }

    /**
     * Page start and end are paired under the same page name across resume and pause.
     */
    override fun onResume() {
        MobclickAgent.onPageStart("ym_bsxq")
        super.onResume()
    }

    override fun onPause() {
        MobclickAgent.onPageEnd("ym_bsxq")
        super.onPause()
    }

    /**
     * Logs only when the start tab is index 0. It runs right after refreshTabs, so it sees any
     * index set from childStr.
     */
    private fun logTabEvent() {

        when(tabIndex){
            0 ->{

                EventLogger.trackSingleValue("matchDetail","情报")

            }
        }

    }

    /**
     * Sets RESULT_OK with an "isFollow" boolean extra; only a caller that started this screen for
     * a result receives it.
     */
    private fun setFollowResult(isFollow: Boolean) {

        setResult(Activity.RESULT_OK, Intent().putExtra("isFollow", isFollow))

    }

    /**
     * Binds a loaded header: the logos, names and ranks, the follow state, and on the first load
     * (state 0) the tabs from its columns. Every state then redraws the header texts.
     */
    private class HeaderInfoBinder(
        private val activity: MatchItemDetailsActivity,
        private val state: Int
    ) : (MatchHeaderInfo?) -> Unit {
        override fun invoke(headerInfo: MatchHeaderInfo?) {
            with(activity) {

                headerInfo?.let {

                    // Stored first because refreshTabs and refreshHeaderViews read the field, not
                    // the argument. A null header leaves the previous one and the views untouched.
                    this.headerInfo = it

                    it.homeLogo?.let { l ->
                        ImageLoader.instance.loadImageWithDefault(binding.llHeaderBody.imgMatchheaderHomelogo,l)
                    }

                    it.awayLogo?.let { l ->
                        ImageLoader.instance.loadImageWithDefault(binding.llHeaderBody.imgMatchheaderAwaylogo,l)
                    }

                    binding.llHeaderBody.homeNameText.text = it.homeName

                    binding.llHeaderBody.awayNameText.text = it.awayName

                    binding.llHeaderBody.homeRankText.text = "[${it.homeRank}]"

                    binding.llHeaderBody.awayRankText.text = "[${it.awayRank}]"

                    binding.toolbarCk.isSelected = it.isFollow == "Y"

                    // Only the first load builds tabs; refresh and foreground reloads keep the
                    // existing pages.
                    if (state == 0) {

                        refreshTabs()

                        logTabEvent()

                    }

                    refreshHeaderViews()

                }

            }
        }
    }

    /**
     * The view flips only in onDataEmpty, so any other outcome leaves it unchanged.
     */
    private class FollowCollector(
        private val view: ImageView,
        private val activity: MatchItemDetailsActivity
    ) : (RequestScope<MutableList<Any>>) -> Unit {
        override fun invoke(scope: RequestScope<MutableList<Any>>) {
            with(activity) {

                // Treats the empty-data outcome as a completed toggle. It flips the button,
                // mirrors the new state into headerInfo and shows a toast. Then it sets the
                // activity result and broadcasts, both using the flipped value.
                scope.onDataEmpty = {

                    view.isSelected = !view.isSelected

                    val message = if (view.isSelected) {
                        // Keeps cached headerInfo in step with the toggle until the next header
                        // fetch replaces it.
                        headerInfo?.isFollow = "Y"
                        "关注成功"
                    } else {
                        headerInfo?.isFollow = "N"
                        "取消关注"
                    }

                    ToastHelper.showShortToast(message)

                    setFollowResult(view.isSelected)

                    sendFollowEventFor(view.isSelected)

                }

            }
        }
    }
}
