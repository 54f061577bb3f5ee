/*
 * Shows one tab of a match list, with the kind of tab picked by the integer id in its arguments.
 * It loads pages of matches keyed by date and flattens them into header and match sections for
 * MatchInfosAdapter. sourceMatches holds everything loaded, while displayedSections is the
 * adapter's list; showFilteredMatches rebuilds it from sourceMatches, applying the stored league
 * selection on the two filterable tabs. Pull-to-refresh and load-more move prevOffset and
 * nextOffset in steps of pageStep, and each page goes through fetchMatchListOf and
 * MatchListUpdater. Score pushes, live pushes, follow events, a 30-second timer and foreground
 * returns edit match objects in both lists and notify the adapter; lazyLoad uses the views and
 * adapter that initView sets up.
 */
package com.zendevo.commain.fragment

import com.blankj.utilcode.constant.TimeConstants
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zendevo.architecture.base.BaseFragment
import com.zendevo.architecture.entity.DatePositionInfo
import com.zendevo.architecture.entity.FollowEvent
import com.zendevo.architecture.entity.LivePushInfo
import com.zendevo.architecture.entity.MatchInfo
import com.zendevo.architecture.entity.MatchInfoSection
import com.zendevo.architecture.entity.ScorePushData
import com.zendevo.commain.R
import com.zendevo.commain.adapter.MatchInfosAdapter
import com.zendevo.commain.databinding.FragmentMacthtabBinding
import com.zendevo.commain.viewmodel.MainViewModel
import com.zendevo.commain.viewmodel.MatchListViewModel
import java.util.Timer
import java.util.TimerTask
import java.util.TreeMap
import request.RequestScope
import app.dialog.HotScreenDialog
import app.dialog.ScreenDialog
import app.dialog.WheelDateDialog
import app.store.ScreenMatchStore
import app.util.DateUtils2
import app.util.EventLogger
import app.util.KvStore
import app.util.ResHelper
import app.util.ToastHelper
import app.util.launchAndCollect

class MacthTabFragment : BaseFragment<FragmentMacthtabBinding>(){

    /**
     * Both view models are scoped to the host activity, so every tab instance shares
     * followEventLive and loadingLive from matchViewModel and livePushInfo from mainViewModel.
     */
    private val matchViewModel: MatchListViewModel by activityViewModels()

    private val mainViewModel: MainViewModel by activityViewModels()

    private var fragmentName: String? = null

    /**
     * Set from the "id" argument. Ids 100001, 100002 and 100003 select the "atten", "hot" and
     * "soccer" request types, any other id selects "league", and many branches below test these
     * three values.
     */
    private var tabId = 0

    /**
     * Every section loaded so far, headers and matches, in list order. A type 0 load clears it,
     * and later pages add to its front or back.
     */
    private var sourceMatches: ArrayList<MatchInfoSection>? = null
    /**
     * Scratch list that MatchListUpdater fills with a type 1 page before inserting it at index 0
     * of sourceMatches; its size afterwards is also the scroll target in showFilteredMatches.
     */
    private val allSections = ArrayList<MatchInfoSection>()
    private lateinit var tabType: String
    /**
     * The list handed to MatchInfosAdapter at construction; code here mutates it in place and then
     * calls notify methods, so it stays the same instance for the fragment's life.
     */
    private val displayedSections: ArrayList<MatchInfoSection> by lazy { arrayListOf() }

    private lateinit var adapter: MatchInfosAdapter

    private lateinit var recyclerView: RecyclerView

    private lateinit var footerLayout: LinearLayout

    private var animationSet: AnimationSet? = null

    private var filterDialog : WheelDateDialog? = null

    /**
     * Offsets of the newest and oldest pages requested. Load-more raises nextOffset by pageStep up
     * to 35, pull-to-refresh lowers prevOffset down to -35, and a failed request undoes its step.
     */
    private var nextOffset = 0

    private var prevOffset = 0

    private val pageStep = 7

    private var layoutManager : LinearLayoutManager? = null

    /**
     * Timer and handler exist from lazyLoad until onDestroyView; the timer's task runs off the
     * main thread and reaches the adapter only through the handler.
     */
    private var refreshTimer: Timer? = null

    private var handler: Handler? = null

    private lateinit var footerView: View


    /**
     * One entry per loaded date with its match count, in list order, fed to the date wheel dialog;
     * dateTabPositions holds a type 1 page's entries until they are prepended here.
     */
    private val datePositions: MutableList<DatePositionInfo> by lazy { mutableListOf() }

    private val dateTabPositions: MutableList<DatePositionInfo> by lazy { mutableListOf() }

    /**
     * hasLiveMatch is rewritten by each timer run. refreshPending is set by MatchUpdateListener
     * when a shown match changes, and cleared once the adapter is notified or a list request ends.
     */
    private var hasLiveMatch = false
    private var refreshPending = false

    override fun initView() {
        sourceMatches = arrayListOf()
        fragmentName = arguments?.getString("name")
        // Throws when the fragment has no arguments; newInstance always supplies them.
        tabId = arguments?.getInt("id")!!
        tabType = when (tabId) {
            100001 -> "atten"
            100002 -> "hot"
            100003 -> "soccer"
            else -> "league"
        }
        bindRefreshListeners()
        initAnimation()

        // The adapter gets displayedSections and tabId, while the rows themselves are filled in
        // later by showFilteredMatches.
        recyclerView = binding?.recyclerMatchtab!!
        adapter = MatchInfosAdapter(displayedSections, tabId)
        recyclerView.layoutManager = LinearLayoutManager(mContext)
        recyclerView.adapter = adapter
        // Opens the date wheel loaded with the per-date counts and preselected with the date
        // currently shown in tvDate, which the scroll listener keeps current.
        binding?.imgDate?.setOnLazyClickListener { //日期筛选
            EventLogger.trackSingleValue("matchList", "点击筛选日期")
            val currentDate = binding?.tvDate?.text.toString()
            filterDialog?.populateWheel(datePositions, currentDate)
            filterDialog?.show()
        }

        // Only tabs 100002 and 100003 have a league filter. Each dialog gets the full
        // sourceMatches, and its submit callback re-filters the list and refreshes the bottom tip.
        binding?.imgScreen?.setOnLazyClickListener { //赛事筛选
            EventLogger.trackSingleValue("matchList", "点击筛选赛事")
            when (tabId) {
                100002 -> HotScreenDialog.create(mContext, tabId, HotScreenSubmitCallback(this@MacthTabFragment))
                    .bindSections(sourceMatches).show()
                100003 -> ScreenDialog.create(mContext, tabId, ScreenSubmitCallback(this@MacthTabFragment))
                    .bindSections(sourceMatches).show()
            }
        }

        adapter.setOnItemChildClickListener { adapter, view, position ->
            onItemChildClick(adapter,view,position)

        }

        // Both adapter switches start from stored values that default to true; the
        // "tag_match_show" event and loadingLive change them later.
        adapter.setShowKeyGoal(KvStore.getStore().decodeBool("isshowkeygoal",true))
        adapter.setShowPositions(KvStore.getStore().decodeBool("showDeatilsView",true))

        // Starts the spinning icon and reloads from offset 0 as a type 0 request, whose onStart
        // stops the spin. Both pull directions are re-enabled here, because reaching ±35 or an
        // empty load-more page turns them off.
        binding?.imgRefresh?.setOnLazyClickListener { //刷新按钮
            animationSet?.let { set -> it.startAnimation(set) }
            EventLogger.trackSingleValue("matchList", "刷新比赛列表")
            prevOffset = 0
            nextOffset = prevOffset
            //置空走刷新逻辑
            binding?.refreshLayout?.setEnableRefresh(true)
            binding?.refreshLayout?.setEnableLoadMore(true)
            footerLayout.visibility = View.GONE
            fetchMatchListOf(0, prevOffset)
        }

        binding?.imgOption?.setOnLazyClickListener(clickEvent = SettingClickHandler())

        // Follow changes arrive both through the sticky bus event and through the activity-scoped
        // followEventLive. handleFollowEvent ignores any event whose mTabId is this tab, so a tab
        // does not react to its own toggles.
        LiveEventBus.get("tag_match_follow",FollowEvent::class.java).observeSticky(this) {
            handleFollowEvent(it)
        }
        matchViewModel.followEventLive.observe(this) {
            handleFollowEvent(it)
        }

        // A newly followed team changes which matches are listed, so the list reloads from offset
        // 0.
        LiveEventBus.get("tag_team_follow",String::class.java).observe(this) { //关注队伍成功刷新列表
            prevOffset  =0
            nextOffset = prevOffset
            fetchMatchListOf(0,prevOffset)
        }

        matchViewModel.loadingLive.observe(this){
            adapter.setShowPositions(it)
        }

        LiveEventBus.get<Boolean>("tag_match_show").observeSticky(this){
             adapter.setShowKeyGoal(it)
        }

        // Only the tab with id 100001 reacts, and only to the value "1". Because the event is
        // sticky, a fragment created after it was posted also reloads.
        LiveEventBus.get<String>("tag_refresh_tab").observeSticky(this){
            if(tabId==100001 && it == "1"){//接收到刷新关注列表的请求
                prevOffset = 0
                nextOffset = prevOffset
                fetchMatchListOf(0,prevOffset)
            }
        }

        mainViewModel.livePushInfo.observe(this){
            onLivePush(it)
        }

        //监听后台实质推送,刷新列表
        LiveEventBus.get<ScorePushData>("tag_scorepush_event").observeSticky(this){
            // Sticky score pushes are applied to the matching matches by onScorePush.
            onScorePush(it)
        }
        //加载footer
        layoutManager = recyclerView.layoutManager as LinearLayoutManager
        // The footer stays hidden until updateFooterState(2) reports that load-more returned
        // nothing.
        footerView = layoutInflater.inflate(R.layout.item_matchtab_footer,recyclerView,false)
        footerLayout = footerView.findViewById<LinearLayout>(R.id.ll_footer)
        footerLayout.visibility = View.GONE
        adapter.addFooterView(footerView)

        // Keeps tvDate showing the date of the first visible row. A header row uses its header
        // text and a match row its matchDate, both passed through the same two DateUtils2
        // formatters; nothing happens while displayedSections is empty.
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {//监听头部时间变化
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val lm = recyclerView.layoutManager
                if(lm is LinearLayoutManager){
                    if (displayedSections.size == 0) return
                    val firstVisibleItemPosition = lm.findFirstVisibleItemPosition()
                    val item = adapter.getItem(firstVisibleItemPosition)
                    val dateStr: String = if(item.isHeader){
                        //头布局
                        "${DateUtils2.formatShortDateTime(item.header)} ${DateUtils2.getRelativeDayWeekday(item.header)}"
                    }else{
                        val matchDate = item.matchInfos?.matchDate
                        "${DateUtils2.formatShortDateTime(matchDate)} ${DateUtils2.getRelativeDayWeekday(matchDate)}"
                    }
                    // The text change is posted to the list's message queue instead of being set
                    // inside the scroll callback.
                    this@MacthTabFragment.recyclerView.post{binding?.tvDate?.text = dateStr}


                }
            }
        })

        // When a date is picked, the adapter's header position for that date is scrolled to the
        // top with no offset.
        filterDialog = WheelDateDialog.create(mContext, object : WheelDateDialog.DateSelectCallback {
            override fun onDateSelected(date: String?) {
                val position = adapter.findHeaderPosition(date)

                layoutManager?.scrollToPositionWithOffset(position,0)
            }
        })


        binding?.imgCloseTip?.setOnLazyClickListener { //关闭底部提示
            binding?.llBottomTip?.visibility = View.GONE
        }
        // Clears this tab's stored league selection and rebuilds the list with scroll type 0,
        // which scrolls to the default match.
        binding?.tvShowAll?.setOnLazyClickListener { //确定->显示全部
            binding?.llBottomTip?.visibility = View.GONE
            ScreenMatchStore.clearMatchCache(tabId)
            showFilteredMatches(0)
        }

    }

    companion object{
        /**
         * Bundles the tab's name and id as the "name" and "id" arguments that initView reads.
         */
        fun newInstance(name : String,id : Int) : MacthTabFragment{
            val fragment = MacthTabFragment()
            val bundle = Bundle()
            bundle.putString("name", name)
            bundle.putInt("id", id)
            fragment.arguments = bundle
            return fragment
        }
    }

    //点击事件
    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>,view: View, position: Int){
        val section = this.adapter.getItem(position)
        when(view.id){
            // Both the match body and its key-goal area open the detail route with the match id,
            // sport id 1 and the whole match serialized to JSON.
            R.id.ll_item_match_body, R.id.ll_item_keygoal ->{
                //比赛详情页面
                EventLogger.trackSingleValue("matchList", "前往比赛详情")
                ARouter.getInstance().build("/module_main/ItemDetails")
                    .withString("matchId", section.matchInfos?.matchId)
                    .withInt("sportId", 1)
                    .withString("mChildStr", GsonUtils.toJson(section.matchInfos))
                    .navigation()
            }
            R.id.img_match_follow ->{//关注
                EventLogger.trackSingleValue("matchList", "关注比赛")
                // A row without a match id is ignored. The selection state before the tap goes to
                // switchFollow; FollowClickAction runs only on success and does the flip, the list
                // edits and the follow broadcast.
                val matchId = section.matchInfos?.matchId ?: return
                launchAndCollect({ matchViewModel.switchFollow(matchId.toInt(), view.isSelected) }) {
                    onSuccess {
                        FollowClickAction(this@MacthTabFragment, position, adapter, view, section).invoke()
                    }
                }
            }
        }
    }

    /**
     * 添加空列表emptyView
     * @param tag 0：初始化和刷新  : 其他：请求异常
     */
    private fun createEmptyView(tag: Int = 0): View{
        // Tag 0 shows the no-matches image with the retry text hidden, and the message differs for
        // tab 100001. Any other tag shows the network message with retry visible, and retry
        // requests offset 0 as a type 0 load.
        val rootView = layoutInflater.inflate(R.layout.recycler_emptyview_layout,recyclerView,false)
        val msg = rootView.findViewById<TextView>(R.id.tv_emptview_msg)
        val img = rootView.findViewById<ImageView>(R.id.img_emptyview)
        val refresh = rootView.findViewById<TextView>(R.id.tv_emptview_refresh)
        if (tag == 0) {
            img.setImageResource(R.mipmap.main_emptyview_bg)
            refresh.visibility = View.INVISIBLE
            if (tabId == 100001) {
                msg.text = "暂无关注比赛"
            }else {
                msg.text = "这不经常发生,但现在确实没有比赛!"
            }
        }else{
            msg.text = "网络不给力～"
            refresh.visibility = View.VISIBLE
            img.setImageResource(R.mipmap.main_emptyview_wife_bg)
        }
        refresh.setOnClickListener {
            fetchMatchListOf(0,0)
        }
        return rootView
    }

    //实质推送
    private fun onScorePush(data: ScorePushData){
        // Applies a pushed score to each section with the same match id whose stored updated value
        // is not newer than the push's. sourceMatches is walked to keep the full list current,
        // then displayedSections is walked so each shown row can be notified at its own index.
        sourceMatches?.forEach { section ->
            if (!section.isHeader) {
                val matchInfos = section.matchInfos
                if (matchInfos != null && matchInfos.matchId == data.match_id.toString() && data.updated >= matchInfos.updated) {
                    matchInfos.updata(data)
                }
            }
        }
        displayedSections.forEachIndexed { index, section ->
            if (!section.isHeader) {
                val matchInfos = section.matchInfos
                if (matchInfos != null && matchInfos.matchId == data.match_id.toString() && data.updated >= matchInfos.updated) {
                    matchInfos.updata(data)
                    adapter.notifyItemChanged(index)
                }
            }
        }
    }

    /**
     * 实况推送
     */
    private fun onLivePush(info: LivePushInfo){
        // Finds sections in sourceMatches by match id and edits the match according to info.raw,
        // then notifies the row if the same section is shown.
        sourceMatches?.forEach { section ->
            if (section.matchInfos?.matchId == info.data?.match_id.toString()) {
                when (info.raw) {
                    "updatePtScore" -> section.matchInfos?.apScore = info.data?.goal
                    "updateStatus" -> {
                        section.matchInfos?.status = info.data?.status
                        // Besides storing the status, fixed minutes are set for statuses 6, 7, 41
                        // and 42, the score is reset to "0-0" on 6, and otScore or apScore gets a
                        // "0-0" default on 41 or 50 when empty.
                        when (info.data?.status) {
                            6 -> {
                                section.matchInfos?.minute = "0"
                                section.matchInfos?.score = "0-0"
                            }
                            7 -> section.matchInfos?.minute = "45"
                            41 -> {
                                section.matchInfos?.minute = "90"
                                if (section.matchInfos?.otScore.isNullOrEmpty()) {
                                    section.matchInfos?.otScore = "0-0"
                                }
                            }
                            42 -> section.matchInfos?.minute = "105"
                            50 -> {
                                if (section.matchInfos?.apScore.isNullOrEmpty()) {
                                    section.matchInfos?.apScore = "0-0"
                                }
                            }
                        }
                    }
                    "updateScore" -> section.matchInfos?.score = info.data?.goal
                    "updateOtScore" -> section.matchInfos?.otScore = info.data?.goal
                    "updateGoals", "updateCard" -> {
                        // Goal and card pushes become EventInfo entries appended to eventList,
                        // which is first replaced by a new list when it is null or empty.
                        info.data?.let { data ->
                            val eventInfo = MatchInfo.EventInfo(data)
                            if (section.matchInfos?.eventList.isNullOrEmpty()) {
                                section.matchInfos?.eventList = ArrayList()
                            }
                            section.matchInfos?.eventList?.add(eventInfo)
                        }
                    }
                }
                // Finds the section in displayedSections; the result is -1 when the league filter
                // hides it, and then nothing is notified.
                val shownIndex = displayedSections.indexOf(section)
                if (shownIndex >= 0) adapter.notifyItemChanged(shownIndex)
            }
        }
    }

    /**
     * Starts listening for foreground returns, requests the first page from offset 0 as type 0 and
     * starts the 30-second timer, then lets the base class finish.
     */
    override fun lazyLoad() {
        //监听回到前台
        observeForeground()
        //请求数据
        fetchMatchListOf(0,0)
        //启动定时器
        startRefreshTimer()

        super.lazyLoad()
    }

    /**
     * 按筛选的赛事显示列表
     * @param scrollType 0：滚动到默认比赛  1：滚动到新加载的位置
     */
    private fun showFilteredMatches(scrollType: Int){
        // Tabs other than 100002 and 100003 take everything. The filterable tabs keep every
        // header, plus each match whose leagueName equals a stored selection name, added once per
        // equal entry; with no stored selection they take everything.
        displayedSections.clear()
        if (tabId != 100002 && tabId != 100003) {
            sourceMatches?.let { displayedSections.addAll(it) }
            if (tabId == 100001) {
                // postValue hands over the same list instance that this method later clears and
                // refills.
                mainViewModel.matchSectionList.postValue(displayedSections)
            }
        } else {
            val screenMatches = ScreenMatchStore.getScreenMatches(tabId)
            if (screenMatches != null) {
                sourceMatches?.forEach { section ->
                    if (section.isHeader) {
                        displayedSections.add(section)
                    }
                    screenMatches.forEach { match ->
                        if (match.name == section.matchInfos?.leagueName) {
                            displayedSections.add(section)
                        }
                    }
                }
            } else {
                sourceMatches?.let { displayedSections.addAll(it) }
            }
        }
        adapter.notifyDataSetChanged()
        // Each match flagged defaultMatch "Y" triggers a scroll, so the last such match in the
        // list decides the final position, placed 250 dp from the top.
        if (scrollType == 0) {
            displayedSections.forEachIndexed { index, section ->
                if (!section.isHeader && section.matchInfos?.defaultMatch == "Y") {
                    layoutManager?.scrollToPositionWithOffset(index, SizeUtils.dp2px(250.0f))
                }
            }
        } else if (scrollType == 1) {
            // After a type 1 page, allSections.size equals the number of sections just prepended.
            // On an unfiltered list this targets the first row that was already there: 10 new
            // sections scroll to position 10. Type 2 loads leave the position alone.
            recyclerView.scrollToPosition(allSections.size)
        }
        updateHeaderVisibility()
    }

    /**
     * Counts all match sections and, for each one, the stored selection entries with the same
     * league name. A non-zero selected count becomes the hidden count: 20 matches with 15 selected
     * gives 5, and the tip shows the tab word and that number. With nothing or everything selected
     * the count ends at 0 and the tip is hidden.
     */
    private fun updateBottomTip(){
        if(tabId == 100002 || tabId == 100003){
            //热门或者全部
            val cacheList = ScreenMatchStore.getScreenMatches(tabId)
            var screenCount = 0
            var matchCount = 0
            var tipText = ""
            sourceMatches?.forEach {
                if (!it.isHeader) {
                    matchCount++
                    cacheList?.forEach { match ->
                        if (it.matchInfos?.leagueName == match.name) {
                            screenCount++
                        }
                    }
                }
            }
            if (screenCount != 0) screenCount = matchCount - screenCount
            if(screenCount > 0){
                when(tabId){
                    100002 ->{
                        tipText = "热门"
                    }
                    100003 -> { tipText = "全部" }
                }

                binding?.llBottomTip?.visibility = View.VISIBLE
                binding?.tvBottomMsg?.text = ResHelper.getFormattedString(R.string.main_matchtab_bottom_msg,tipText,screenCount)
            }else{
                binding?.llBottomTip?.visibility = View.GONE
            }
        }
    }

    /**
     * 启动定时刷新
     */
    private fun startRefreshTimer() {
        // The handler must be created on a thread that has a looper, and it redraws the whole
        // list. The timer task runs at once and then every 30 seconds. When any match has status
        // 6, 7, 41 or 42, it asks the handler to redraw 100 ms later.
        handler = object : Handler(Looper.myLooper()!!) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                adapter.notifyDataSetChanged()
            }
        }
        refreshTimer = Timer().also {
            it.schedule(object : TimerTask() {
                override fun run() {
                    //遍历所有数据,如果有正在比赛的,刷新列表
                    hasLiveMatch = false
                    sourceMatches?.forEach { data ->
                        if (!data.isHeader) {
                            val status = data.matchInfos?.status
                            if (status == 6 || status == 7 || status == 41 || status == 42) {
                                hasLiveMatch = true
                            }
                        }
                    }
                    if (hasLiveMatch) {
                        handler!!.sendEmptyMessageDelayed(1, 100)
                    }

                }
            },0, 30000)
        }
    }

    /**
     * 获取matchId 进行数据刷新
     */
    private fun postMatchByids() {
        // Gathers the ids of matches in the listed statuses whose start lies within the past 24
        // hours and requests fresh data for them; MatchUpdateListener applies the result.
        val matchIdBuffer = StringBuffer()
        //遍历集合
        sourceMatches?.forEach { data ->
                //正在进行中,已完场,取消比赛,和除了未比赛以外的状态角标
                if (!data.isHeader) {
                    val status = data.matchInfos?.status
                    if (status == 0 || status == 6 || status == 7 || status == 20 || status == 31 || status == 32 || status == 33 || status == 34 || status == 40 || status == 41 || status == 42 || status == 50) {
                        //比较matchTime和当前时间的时差问题,给1d的缓冲时间
                        val matchTimeLong = data.matchInfos?.realMatchTime?.let { it * 1000L }
                        if (matchTimeLong != null) {
                            val timespan = TimeUtils.getTimeSpanByNow(TimeUtils.millis2Date(matchTimeLong), TimeConstants.HOUR)
                            if (timespan > -24 && timespan <= 0) {
                                matchIdBuffer.append("${data.matchInfos?.matchId},")
                            }
                        }
                    }
                }
        }
        if (matchIdBuffer.isNotEmpty()) {
                launchAndCollect({
                    // Drops the trailing comma: "12,34," becomes "12,34".
                    val ids = matchIdBuffer.substring(0, matchIdBuffer.lastIndex)
                    matchViewModel.postMatchByIds(ids, 1)
                }) {
                    onDataSuccess(MatchUpdateListener(this@MacthTabFragment))
                }
        }
    }

    /**
     * Requests the page at offset seq for this tab. refreshType is 0 for a full reload, 1 for an
     * earlier page from pull-to-refresh and 2 for a later page from load-more.
     */
    private fun fetchMatchListOf(refreshType: Int, seq: Int) {
        launchAndCollect({
            matchViewModel.getMatchList(tabType, seq, tabId, null, pageStep)
        }) {
            // Stops the refresh spin, the pull header or the load-more footer first, as StateCollector does
            onStart {
                when (refreshType) {
                    0 -> { animationSet?.cancel(); binding?.imgRefresh?.clearAnimation() }
                    1 -> binding?.refreshLayout?.finishRefresh()
                    2 -> binding?.refreshLayout?.finishLoadMore()
                }
            }
            onSuccess { data ->
                refreshPending = false
                MatchListUpdater(this@MacthTabFragment, refreshType).invoke(data)
            }
            onFailed {
                refreshPending = false
                when (refreshType) {
                    // A failed page undoes the offset step taken by its listener and re-enables
                    // that direction: a failed request at prevOffset -35 sets it back to -28.
                    1 -> { prevOffset += pageStep; binding?.refreshLayout?.setEnableRefresh(true) }
                    2 -> { nextOffset -= pageStep; binding?.refreshLayout?.setEnableLoadMore(true) }
                }
                // A type 0 failure replaces the list with the network-error view; types 1 and 2
                // only show a toast.
                refreshList(refreshType, 1)
            }
        }
    }

    /**
     * Type 0 empties both lists, shows the empty view chosen by errorType and hides the date and
     * filter controls. For other types only errorType 1 has an effect: a toast.
     */
    private fun refreshList(refreshType: Int, errorType: Int = 0) {
        if(0 == refreshType){
            sourceMatches?.clear()
            displayedSections.clear()
            adapter.notifyDataSetChanged()
            adapter.setEmptyView(createEmptyView(errorType))

            binding?.tvDate?.visibility = View.GONE
            binding?.imgDate?.visibility = View.GONE
            binding?.imgScreen?.visibility = View.GONE
        }else if(1 == errorType){
            ToastHelper.showShortToast("网络不给力")
        }


    }

    /**
     * Whenever anything is displayed, shows the date controls and, on tabs 100002 and 100003, the
     * filter button, with the content background colour. An empty list hides them all and turns
     * the background white.
     */
    private fun updateHeaderVisibility(){
        val count = displayedSections.size
        if (count > 0) {
            binding?.tvDate?.visibility = View.VISIBLE
            binding?.imgDate?.visibility = View.VISIBLE
            if (tabId == 100002 || tabId == 100003) {
                binding?.imgScreen?.visibility = View.VISIBLE
            }
            binding?.llContent?.setBackgroundColor(ResHelper.getColor(com.zendevo.architecture.R.color.basic_color_bg))

        }else{
            binding?.tvDate?.visibility = View.GONE
            binding?.imgDate?.visibility = View.GONE
            binding?.imgScreen?.visibility =  View.GONE
            binding?.llContent?.setBackgroundColor(ResHelper.getColor(com.zendevo.architecture.R.color.white))
        }
    }


    /**
     * 关注事件 ：发送关注事件
     * @param boolean  true/false
     *
     */
    private fun postFollowOf(boolean: Boolean,matchId: String){
        // Sends "Y" or "N" with this tab's id on the activity-scoped followEventLive, which every
        // tab instance observes; the sending tab skips it in handleFollowEvent.
        val str = if(boolean)"Y" else "N"
        val followEvent = FollowEvent().apply {
            this.matchId = matchId
            this.isFollow = str
            this.mTabId = tabId
        }
        matchViewModel.followEventLive.postValue(followEvent)
    }

    /**
     * 处理关注事件
     */
    private fun handleFollowEvent(followEvent: FollowEvent){
        // Events from another tab make tab 100001 reload from offset 0. Any other tab updates the
        // follow flag of the first match with that id. The return inside forEach leaves the whole
        // function, so the displayedSections loop runs only when sourceMatches has no such match.
        if(tabId != followEvent.mTabId){
            if(tabId == 100001){//我的关注,所有模块下关注,刷新列表
                prevOffset = 0
                nextOffset = prevOffset
                binding?.refreshLayout?.setEnableRefresh(true)
                binding?.refreshLayout?.setEnableLoadMore(true)
                footerLayout.visibility = View.GONE
                fetchMatchListOf(0,prevOffset)
            }else{//遍历列表,进行更新
                sourceMatches?.forEach { section ->
                    if(!section.isHeader && section.matchInfos?.matchId == followEvent.matchId){//关注节点id相等
                        section.matchInfos?.setFollow(followEvent.isFollow)
                        val shownIndex = displayedSections.indexOf(section)
                        if (shownIndex >= 0) adapter.notifyItemChanged(shownIndex)
                        return //找到对应数据进行数据刷新和ui更新即可跳出循环
                    }
                }

                displayedSections.forEachIndexed { index, section ->
                    if(!section.isHeader && section.matchInfos?.matchId == followEvent.matchId){//关注节点id相等
                        section.matchInfos?.setFollow(followEvent.isFollow)
                        adapter.notifyItemChanged(index)
                        return
                    }
                }

            }
        }
    }

    /**
     * 刷新更新布局状态和内容
     * tag :
     *      2 显示底部footer,关闭上拉加载
     *      其他 设置空布局
     */
    private fun updateFooterState(tag: Int){
        // Called when a page comes back empty. For load-more, the end footer appears and load-more
        // stays off until the refresh button or a follow reload turns it back on.
        if (tag == 2) {
            footerLayout.visibility = View.VISIBLE
            binding?.refreshLayout?.setEnableLoadMore(false)
        } else {
            adapter.setEmptyView(createEmptyView())
        }
    }

    /**
     * Each pull moves prevOffset back by pageStep before requesting it (0, -7, … -35), and the
     * pull that reaches -35 turns pull-to-refresh off; load-more mirrors this up to 35. The check
     * runs after the request starts, so the page at ±35 is still requested.
     */
    private fun bindRefreshListeners() {
        binding?.refreshLayout?.setOnRefreshListener {
            //加载之前的比赛
            prevOffset -= pageStep
            fetchMatchListOf(1, prevOffset)
            if (prevOffset == -35) {
                binding?.refreshLayout?.setEnableRefresh(false)
            }
        }
        binding?.refreshLayout?.setOnLoadMoreListener {
            //加载之后的比赛
            nextOffset += pageStep
            fetchMatchListOf(2, nextOffset)
            if (nextOffset == 35) {
                binding?.refreshLayout?.setEnableLoadMore(false)
            }
        }
    }

    /**
     * 回到前台时刷新进行中的比赛
     */
    private fun observeForeground() {
        // A return to the foreground asks for fresh data on recent matches through postMatchByids.
        LiveEventBus.get<String>("tag_foreground")
            .observe(this){
                postMatchByids()
            }
    }

    /**
     * 初始化动画
     */
    private fun initAnimation() {
        // One linear, endlessly repeating 600 ms turn around the icon's centre. The refresh button
        // starts it, and fetchMatchListOf's onStart stops it.
        animationSet = AnimationSet(true).apply {
            val animation = RotateAnimation(
                0.0f, 359.0f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
            )
            animation.repeatCount = Animation.INFINITE
            animation.startOffset = 0
            animation.duration = 600
            val lin = LinearInterpolator()
            interpolator = lin
            addAnimation(animation)
        }
    }

    /**
     * Stops the timer and drops pending handler messages before the view goes away, since those
     * messages redraw the adapter.
     */
    override fun onDestroyView() {
        refreshTimer?.cancel()
        refreshTimer = null
        handler?.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    /**
     * Passes errorType 1, so a type 0 request ends on the network-error view and other types show
     * a toast.
     */
    class EmptyViewAction(
        private val fragment: MacthTabFragment,
        private val type: Int
    ) : Function0<Unit> {
        override fun invoke() {
            fragment.refreshList(type, 1)
        }
    }

    /**
     * Type 2 retries nextOffset, and types 0 and 1 retry prevOffset, the offset the listener
     * already moved to. ReloadAction and RetryHandler choose the offset the same way.
     */
    class ErrorHandler(
        private val fragment: MacthTabFragment,
        private val type: Int
    ) : Function1<Throwable, Unit> {
        override fun invoke(error: Throwable) {
            fragment.fetchMatchListOf(type, if (type == 2) fragment.nextOffset else fragment.prevOffset)
        }
    }

    /**
     * Each call returns a new empty list.
     */
    class EmptySectionListProvider :
        Function0<ArrayList<MatchInfoSection>> {
        override fun invoke(): ArrayList<MatchInfoSection> = arrayListOf()
    }

    class EmptyDateListProvider : Function0<List<DatePositionInfo>> {
        override fun invoke(): List<DatePositionInfo> = arrayListOf()
    }

    /**
     * Gives access to the host activity's ViewModelStore and default factory; requireActivity
     * throws when the fragment is not attached.
     */
    class ActivityStoreProvider(private val fragment: Fragment) : Function0<ViewModelStore> {
        override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
    }

    class ActivityFactoryProvider(private val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
        override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
    }

    /**
     * Holds the type and the fragment, and binds one request scope to the fragment's handlers for
     * that type.
     */
    class StateCollector(
        private val type: Int,
        private val fragment: MacthTabFragment
    ) : Function1<RequestScope<TreeMap<String, MutableList<MatchInfo>>>, Unit> {
        /**
         * Type 0 stops the loading animation, while types 1 and 2 call finishRefresh() or
         * finishLoadMore() on refreshLayout. The result handlers are registered afterwards.
         */
        override fun invoke(scope: RequestScope<TreeMap<String, MutableList<MatchInfo>>>) {
            when (type) {
                0 -> {
                    fragment.animationSet?.cancel()
                    fragment.binding?.imgRefresh?.clearAnimation()
                }
                1 -> fragment.binding?.refreshLayout?.finishRefresh()
                2 -> fragment.binding?.refreshLayout?.finishLoadMore()
            }
            scope.onSuccess(MatchListUpdater(fragment, type))
            // Empty, failed and error results all call fetchMatchListOf again with the same type.
            scope.onEmpty(ReloadAction(fragment, type))
            scope.onFailed(RetryHandler(fragment, type))
            scope.onError(ErrorHandler(fragment, type))
            scope.onComplete(EmptyViewAction(fragment, type))
        }
    }

    /**
     * Each date adds a header and then one section per match, with matchDate set to the date key,
     * plus a DatePositionInfo with the count; dates arrive in TreeMap key order. Two dates with 3
     * and 2 matches add 7 sections. Type 0 clears the lists first, type 2 appends, and type 1
     * collects into the scratch lists for insertion at the front.
     */
    class MatchListUpdater(
        private val fragment: MacthTabFragment,
        private val type: Int
    ) : Function1<TreeMap<String, MutableList<MatchInfo>>?, Unit> {
        override fun invoke(map: TreeMap<String, MutableList<MatchInfo>>?) {
            // An empty or null page still runs the rest, so a type 0 reload goes on to clear the
            // list after the empty view is set.
            if (map.isNullOrEmpty()) {
                fragment.updateFooterState(type)
            }
            if (type == 0) {
                fragment.sourceMatches?.clear()
                fragment.datePositions.clear()
            }
            // Cleared on every call, so a type 0 or type 2 page never prepends leftovers from an
            // earlier type 1 page.
            fragment.allSections.clear()
            fragment.dateTabPositions.clear()
            map?.forEach { (date, matches) ->
                if (type == 1) {
                    fragment.dateTabPositions.add(DatePositionInfo(date, matches.size))
                    fragment.allSections.add(MatchInfoSection(true, date))
                    matches.forEach { match ->
                        match.matchDate = date
                        fragment.allSections.add(MatchInfoSection(match))
                    }
                } else {
                    fragment.datePositions.add(DatePositionInfo(date, matches.size))
                    fragment.sourceMatches?.add(MatchInfoSection(true, date))
                    matches.forEach { match ->
                        match.matchDate = date
                        fragment.sourceMatches?.add(MatchInfoSection(match))
                    }
                }
            }
            // Sections loaded for type 1 go in front of the existing ones
            if (fragment.allSections.size > 0) fragment.sourceMatches?.addAll(0, fragment.allSections)
            if (fragment.dateTabPositions.size > 0) fragment.datePositions.addAll(0, fragment.dateTabPositions)
            // The request type doubles as the scroll type: 0 scrolls to the default match, 1 keeps
            // the earlier rows in view and 2 does not scroll.
            fragment.showFilteredMatches(type)
            fragment.updateBottomTip()
        }
    }

    class ReloadAction(
        private val fragment: MacthTabFragment,
        private val type: Int
    ) : Function0<Unit> {
        override fun invoke() {
            fragment.fetchMatchListOf(type, if (type == 2) fragment.nextOffset else fragment.prevOffset)
        }
    }

    class RetryHandler(
        private val fragment: MacthTabFragment,
        private val type: Int
    ) : Function2<Int?, String?, Unit> {
        override fun invoke(code: Int?, message: String?) {
            fragment.fetchMatchListOf(type, if (type == 2) fragment.nextOffset else fragment.prevOffset)
        }
    }

    class ScreenSubmitCallback(
        private val fragment: MacthTabFragment
    ) : ScreenDialog.SubmitCallback {
        /**
         * Re-filters with the new stored selection, scrolls to the default match and recounts the
         * hidden matches for the bottom tip.
         */
        override fun onSubmit() {
            fragment.showFilteredMatches(0)
            fragment.updateBottomTip()
        }
    }

    /**
     * Logs the tap and opens the match settings route.
     */
    class SettingClickHandler : Function1<ImageView, Unit> {
        override fun invoke(view: ImageView) {
            EventLogger.trackSingleValue("matchList", "前往比赛设置")
            ARouter.getInstance().build("/module_main/MatchSetting").navigation()
        }
    }

    class FollowClickAction(
        private val fragment: MacthTabFragment,
        private val position: Int,
        private val adapter: BaseQuickAdapter<*, *>,
        private val view: View,
        private val section: MatchInfoSection
    ) : Function0<Unit> {
        /**
         * On tab 100001 the tapped row leaves the list at once, removed from the adapter and from
         * sourceMatches at the same position. item is the row above and focusItem the row below,
         * if any; both are read before removal.
         */
        override fun invoke() {
            val focusItem: MatchInfoSection?
            if (fragment.tabId == 100001) {
                val item = fragment.adapter.getItem(position - 1)
                focusItem = if (adapter.data.size > position + 1) {
                    fragment.adapter.getItem(position + 1)
                } else {
                    null
                }
                adapter.removeAt(position)
                fragment.sourceMatches?.removeAt(position)
                // Also drop the date header when no match is left under it
                if (focusItem == null) {
                    // After removal, position-1 still points at the row above, so a header left
                    // with no match before the next header or the end is removed too. For example,
                    // [H1, M1, H2, M2] with M1 tapped becomes [H2, M2].
                    if (item.isHeader) {
                        adapter.removeAt(position - 1)
                        fragment.sourceMatches?.removeAt(position - 1)
                    }
                } else if (item.isHeader && focusItem.isHeader) {
                    adapter.removeAt(position - 1)
                    fragment.sourceMatches?.removeAt(position - 1)
                }
                fragment.updateHeaderVisibility()
            }
            // The new selection state decides the follow flag ("Y"/"N"), the toast and the value
            // passed to postFollowOf.
            view.isSelected = !view.isSelected
            val focusMessage: String
            if (view.isSelected) {
                section.matchInfos?.setFollow("Y")
                focusMessage = "关注成功"
            } else {
                section.matchInfos?.setFollow("N")
                focusMessage = "取消关注"
            }
            ToastHelper.showShortToast(focusMessage)
            // A section without a match id still gets its flag and toast, but no broadcast.
            fragment.postFollowOf(view.isSelected, section.matchInfos?.matchId ?: return)
        }
    }

    class MatchUpdateListener(
        private val fragment: MacthTabFragment
    ) : Function1<HashMap<String, MatchInfo>?, Unit> {
        /**
         * For each returned id, updates the matching matches in both lists. Only a change in
         * displayedSections sets refreshPending, and one notifyDataSetChanged covers the whole
         * batch.
         */
        override fun invoke(map: HashMap<String, MatchInfo>?) {
            if (map != null) {
                map.forEach { (matchId, updatedMatch) ->
                    fragment.sourceMatches?.forEach { item ->
                        if (!item.isHeader && matchId == item.matchInfos?.matchId) {
                            item.matchInfos?.updata(updatedMatch)
                        }
                    }
                    fragment.displayedSections.forEach { item ->
                        if (!item.isHeader && matchId == item.matchInfos?.matchId) {
                            item.matchInfos?.updata(updatedMatch)
                            fragment.refreshPending = true
                        }
                    }
                }
            }
            if (fragment.refreshPending) {
                fragment.adapter.notifyDataSetChanged()
                fragment.refreshPending = false
            }
        }
    }

    class HotScreenSubmitCallback(
        private val fragment: MacthTabFragment
    ) : HotScreenDialog.SubmitCallback {
        /**
         * Same handling as the regular screen dialog: showFilteredMatches(0) followed by updateBottomTip.
         */
        override fun onSubmit() {
            fragment.showFilteredMatches(0)
            fragment.updateBottomTip()
        }
    }
}
