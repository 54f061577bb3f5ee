/*
 * Shows a match overview: ranking, recent record, per-side forecasts, lineup and key-player
 * panels, and a statistics table that switches between two ranges and between all and same-venue
 * figures. initView reads the match and sport ids and attaches LetIndexAdapter to the fragment's
 * RecyclerView. lazyLoad fetches an OverViewInfo through OverViewViewModel; on success it stores
 * the result, inflates the header with createHeaderView, adds it to that adapter and calls
 * refreshOverview to fill it. Header views live in nullable fields that createHeaderView sets and
 * that refreshOverview and the click listeners read, so the header must be created before any
 * refresh. refreshStatistics rebuilds the table from the stored info, recentSelection and
 * isSameHomeAway whenever the tab or the toggle changes.
 */
package com.zendevo.commain.fragment

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.TextAppearanceSpan
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.flyco.tablayout.SegmentTabLayout
import com.flyco.tablayout.listener.OnTabSelectListener
import com.zendevo.architecture.base.BaseFragment
import com.zendevo.architecture.entity.ForecastChild
import com.zendevo.architecture.entity.ForecastChildInfo
import com.zendevo.architecture.entity.IndexOuInfo
import com.zendevo.architecture.entity.MakeStatistic
import com.zendevo.architecture.entity.OverRank
import com.zendevo.architecture.entity.OverStatistic
import com.zendevo.architecture.entity.OverViewInfo
import com.zendevo.architecture.view.JProgressView
import com.zendevo.commain.R
import com.zendevo.commain.adapter.AwayForecastAdapter
import com.zendevo.commain.adapter.HomeForecastAdapter
import com.zendevo.commain.adapter.OverViewKeyAdapter
import com.zendevo.commain.adapter.OverViewRecentAdapter
import com.zendevo.commain.adapter.OverviewBottomAdapter
import com.zendevo.commain.adapter.index.LetIndexAdapter
import com.zendevo.commain.databinding.FragmentOverviewBinding
import com.zendevo.commain.viewmodel.OverViewViewModel
import app.dialog.OverviewDialog
import app.dialog.OverviewLineupDialog
import app.util.EventLogger
import app.util.ImageLoader
import app.util.launchAndCollect

/**
 * The overview content lives in a header view that is added to LetIndexAdapter only after a fetch
 * succeeds.
 */
class OverviewFragment: BaseFragment<FragmentOverviewBinding>() {

    /**
     * The view model is scoped to this fragment through viewModels(), and lazyLoad drives its
     * fetchOverView call.
     */
    private val viewModel: OverViewViewModel by viewModels()

    /**
     * Kept as a string from the arguments and converted with toInt only when lazyLoad makes the
     * fetch.
     */
    private var matchId: String? = null

    /**
     * Overwritten in initView from the "sportId" argument, which Bundle.getInt also reports as 0
     * when the key is absent.
     */
    private var sportId = 0

    /**
     * Backing list handed to LetIndexAdapter in initView; the overview header is shown on top of
     * these items.
     */
    private val indexOuSource = mutableListOf<IndexOuInfo>()

    private var bottomAdapter: OverviewBottomAdapter? = null

    /**
     * Holds the last successful fetch result and is null until then. refreshOverview,
     * refreshStatistics, getForecastChildInfo and the click listeners all read from it.
     */
    private var overviewInfo: OverViewInfo? = null

    /**
     * Created in initView; if initView has not run, the ?. on lazyLoad's addHeaderView call skips
     * adding the header.
     */
    private var indexAdapter: LetIndexAdapter? = null

    /**
     * This header field and the ones below it stay null until createHeaderView assigns them. Every
     * write in refreshOverview uses ?., so an unset field is skipped silently.
     */
    private var homeLeague: TextView? = null

    private var homeJifen: TextView? = null

    private var homeRecord: TextView? = null

    private var homeRank: TextView? = null

    private var awayLeague: TextView? = null

    private var awayJifen: TextView? = null

    private var awayRecord: TextView? = null

    private var awayRank: TextView? = null

    private var homeTag: TextView? = null

    private var homeRate: TextView? = null

    private var homeAllRate: TextView? = null

    private var awayTag: TextView? = null

    private var awayRate: TextView? = null

    private var awayAllRate: TextView? = null

    private var recyclerAwayRecent: RecyclerView? = null

    private var homeRecentAdapter: OverViewRecentAdapter? = null

    /**
     * Backing list for the home recent grid; refreshOverview appends to it and then notifies the
     * adapter.
     */
    private val homeRecentSource = mutableListOf<String>()

    private var awayRecentAdapter: OverViewRecentAdapter? = null

    private val awayRecentSource = mutableListOf<String>()

    private var recyclerHomeRecent: RecyclerView? = null

    private var tabLayout: SegmentTabLayout? = null

    private var homeForecastList: RecyclerView? = null

    private var awayForecastList: RecyclerView? = null

    private var homeForecastAdapter: HomeForecastAdapter? = null

    /**
     * Receives at most the first five home forecast entries on each refresh, copied in
     * refreshOverview.
     */
    private val homeForecastSource = mutableListOf<ForecastChild>()

    private var awayForecastAdapter: AwayForecastAdapter? = null

    private val awayForecastSource = mutableListOf<ForecastChild>()

    private var tzkView: TextView? = null

    private var bottomList: RecyclerView? = null

    /**
     * Tab position 0 selects statistic.twenty and position 1 selects statistic.six in
     * refreshStatistics, so this order must match.
     */
    private val tabTitles = arrayOf("近20场", "近6场")

    /**
     * Mirrors the selected state of tzkView. When true, refreshStatistics uses each side's
     * sameHomeAway figures instead of all.
     */
    private var isSameHomeAway = false

    /**
     * Holds the current tab position and starts at 0, so the first table uses the twenty data.
     */
    private var recentSelection = 0

    /**
     * The adapter was built over this instance, so refreshStatistics clears and refills it in
     * place and never replaces it.
     */
    private val statisticsSource = mutableListOf<MakeStatistic>()

    private var homeYc: TextView? = null

    private var awayYc: TextView? = null

    private var fifaHomeLayout:LinearLayout? = null

    private var fifaHomeRank: TextView? = null

    private var fifaAwayLayout:LinearLayout? = null

    private var fifaAwayRank: TextView? = null

    private var lineupLayout:LinearLayout? = null

    private var homeZrys: TextView? = null

    private var homeZrls: TextView? = null

    private var awayZrys: TextView? = null

    private var awayZrls: TextView? = null

    private var homeLineupProgress: JProgressView? = null

    private var awayLineupProgress: JProgressView? = null

    private var gjLayout:LinearLayout? = null

    private var homeGjImage: ImageView? = null

    private var homeGjName: TextView? = null

    private var homeGjGoal: TextView? = null

    private var homeGjAssist: TextView? = null

    private var homeTagList: RecyclerView? = null

    private var homeKeyAdapter: OverViewKeyAdapter? = null

    private val homeKeyTagSource = mutableListOf<String>()

    private var awayGjImage: ImageView? = null

    private var awayGjName: TextView? = null

    private var awayGjGoal: TextView? = null

    private var awayGjAssist: TextView? = null

    private var awayTagList: RecyclerView? = null

    private var awayKeyAdapter: OverViewKeyAdapter? = null

    private val awayKeyTagSource = mutableListOf<String>()

    private var forecastLayout:LinearLayout? = null

    private var homePositionView: TextView? = null

    private var awayPositionView: TextView? = null

    private var homeZrLayout:LinearLayout? = null

    private var awayZrLayout:LinearLayout? = null

    private var homeZrPosition:TextView? = null

    private var awayZrPosition:TextView? = null

    private var homeGjPosition:TextView? = null

    private var awayGjPosition:TextView? = null

    private var homeGjLayout:LinearLayout? = null

    private var awayGjLayout:LinearLayout? = null

    private var rankLayout:LinearLayout? = null

    private var contentList: RecyclerView? = null

    /**
     * Created lazily on the first compare click and reused for both sides; set() rebinds it before
     * each show().
     */
    private var comparePopup : OverviewLineupDialog? = null

    /**
     * Created lazily on the first forecast click from either adapter or from forecastLayout, then
     * reused. bindForecast runs before every show, so the dialog reflects the current
     * overviewInfo.
     */
    private var forecastDialog : OverviewDialog? = null

    companion object{
        /**
         * Stores both values under "matchId" and "sportId", the keys initView reads back; a null
         * matchId is stored as null.
         */
        fun newInstance(matchId: String?, sportId: Int): OverviewFragment {
            val fragment = OverviewFragment()
            val bundle = Bundle()
            bundle.putString("matchId", matchId)
            bundle.putInt("sportId", sportId)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Builds styled win/draw/loss text such as "3胜 1平 2负" from the rank's counts. Returns null
     * when all three counts are null, and the caller then leaves the view's text unchanged.
     */
    private fun buildRecordSpan(overRank: OverRank?):SpannableString?{
        val stringBuffer = StringBuffer()
        // Each start/end pair marks where a label ("胜 ", "平 ", "负") begins and ends. A count that
        // is null keeps its pair at 0.
        var start0 = 0
        var start1 = 0
        var start2 = 0
        var end0 = 0
        var end1 = 0
        var end2 = 0
        overRank?.win?.let {
            stringBuffer.append(it)
            // start0 is taken after the count is appended, so the count spans 0 to start0 and the
            // label spans start0 to end0.
            start0 = stringBuffer.length
            stringBuffer.append("胜 ")
            end0 = stringBuffer.length
        }

        overRank?.draw?.let {
            stringBuffer.append(it)
            start1 = stringBuffer.length
            stringBuffer.append("平 ")
            end1 = stringBuffer.length
        }

        overRank?.loss?.let {
            stringBuffer.append(it)
            start2 = stringBuffer.length
            stringBuffer.append("负")
            end2 = stringBuffer.length
        }
        // Trace for win=3, draw=1, loss=2: the buffer is "3胜 1平 2负", with start0=1, end0=3,
        // start1=4, end1=6, start2=7 and end2=8. The spans are style0 [0,1), style1 [1,3), style2
        // [3,4), style1 [4,6), style3 [6,7) and style1 [7,8). Each number gets its own style and
        // every label shares style1.
        return if(stringBuffer.isNotEmpty()){
            val span = SpannableString(stringBuffer)
            span.setSpan(TextAppearanceSpan(mContext, com.zendevo.architecture.R.style.overviewTextStyle0), 0, start0, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            span.setSpan(TextAppearanceSpan(mContext, com.zendevo.architecture.R.style.overviewTextStyle1), start0, end0, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // Skipped when draw is null, because start1 then stays 0 and cannot exceed end0.
            if(start1 > end0){
                span.setSpan(TextAppearanceSpan(mContext, com.zendevo.architecture.R.style.overviewTextStyle2), end0, start1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                span.setSpan(TextAppearanceSpan(mContext, com.zendevo.architecture.R.style.overviewTextStyle1), start1, end1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            // Skipped when loss is null, because start2 then stays 0.
            if(start2 > start1 && start2 > start0){
                span.setSpan(TextAppearanceSpan(mContext, com.zendevo.architecture.R.style.overviewTextStyle3), end1, start2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                span.setSpan(TextAppearanceSpan(mContext, com.zendevo.architecture.R.style.overviewTextStyle1), start2, end2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            span
        }else{
            null
        }
    }

    /**
     * Returns thirteen rows in a fixed order. Three of them ("进攻", "防守", "控制") carry only a label,
     * with both values null. A null side gives null values for that side in every row.
     */
    fun buildStatistics(home: OverStatistic?, away: OverStatistic?): MutableList<MakeStatistic>{
        val statisticList = mutableListOf<MakeStatistic>()
        statisticList.add(MakeStatistic("进攻", null, null))
        statisticList.add(MakeStatistic("射门", home?.shotsGoal, away?.shotsGoal))
        statisticList.add(MakeStatistic("射正", home?.shotsOnGoal, away?.shotsOnGoal))
        statisticList.add(MakeStatistic("进球", home?.goal, away?.goal))
        statisticList.add(MakeStatistic("防守", null, null))
        statisticList.add(MakeStatistic("丢球", home?.loseGoal, away?.loseGoal))
        statisticList.add(MakeStatistic("犯规", home?.fouls, away?.fouls))
        statisticList.add(MakeStatistic("黄牌", home?.yellowCards, away?.yellowCards))
        statisticList.add(MakeStatistic("红牌", home?.redCards, away?.redCards))
        statisticList.add(MakeStatistic("控制", null, null))
        statisticList.add(MakeStatistic("控球率", home?.ballPossession, away?.ballPossession))
        statisticList.add(MakeStatistic("任意球", home?.freeKicks, away?.freeKicks))
        statisticList.add(MakeStatistic("角球", home?.corners, away?.corners))
        return statisticList
    }

    /**
     * Any type other than "home" yields the away info. Returns null when overviewInfo or its
     * forecast is missing.
     */
    private fun getForecastChildInfo(type: String): ForecastChildInfo? {
        val forecastInfo = overviewInfo?.forecast
        return if(type == "home"){
            forecastInfo?.home
        }else{
            forecastInfo?.away
        }
    }

    /**
     * Inflates the header against contentList without attaching it, binds every header field,
     * wires the adapters and click listeners, and returns the view for lazyLoad to add. It must
     * run before refreshOverview, which only writes into these fields.
     */
    private fun createHeaderView(): View {
        val headerView = layoutInflater.inflate(R.layout.item_header_overview_layout, contentList, false)
        homeLeague = headerView.findViewById(R.id.tv_overview_homeleague)
        homeJifen = headerView.findViewById(R.id.tv_overview_home_jifen)
        homeRecord = headerView.findViewById(R.id.tv_overview_home_record)
        homeRank = headerView.findViewById(R.id.tv_overview_home_rank)
        awayLeague = headerView.findViewById(R.id.tv_overview_away_league)
        awayJifen = headerView.findViewById(R.id.tv_overview_away_jifen)
        awayRecord = headerView.findViewById(R.id.tv_overview_away_record)
        awayRank = headerView.findViewById(R.id.tv_overview_away_rank)
        homeTag = headerView.findViewById(R.id.tv_overview_home_tag)
        homeRate = headerView.findViewById(R.id.tv_overview_home_rate)
        homeAllRate = headerView.findViewById(R.id.tv_overview_home_allrate)
        qdfxLayout = headerView.findViewById(R.id.ll_overview_qdfx)
        recyclerHomeRecent = headerView.findViewById(R.id.recycler_overview_home_recent)
        // Uses six columns, so recent results wrap into rows of six.
        recyclerHomeRecent?.layoutManager = GridLayoutManager(mContext, 6)
        homeRecentAdapter = OverViewRecentAdapter(homeRecentSource)
        recyclerHomeRecent?.adapter = homeRecentAdapter
        awayTag = headerView.findViewById(R.id.tv_overview_away_tag)
        awayRate = headerView.findViewById(R.id.tv_overview_away_rate)
        awayAllRate = headerView.findViewById(R.id.tv_overview_away_allrate)
        recyclerAwayRecent = headerView.findViewById(R.id.recycyler_overview_away_recent)
        recyclerAwayRecent?.layoutManager = GridLayoutManager(mContext, 6)
        awayRecentAdapter = OverViewRecentAdapter(awayRecentSource)
        recyclerAwayRecent?.adapter = awayRecentAdapter

        homeForecastList = headerView.findViewById(R.id.recycler_overview_home_forecast)
        homeForecastList?.layoutManager = LinearLayoutManager(mContext)
        // The item-child listener reads the clicked item back from the adapter by position.
        // img_h_forecast opens that player's details, and ll_h_forecast opens the shared forecast
        // dialog.
        homeForecastAdapter = HomeForecastAdapter(homeForecastSource).also { adapter ->
            adapter.setOnItemChildClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
                val item = homeForecastAdapter?.getItem(position)
                when(view.id){
                    R.id.img_h_forecast -> {
                        openPlayerDetails(item?.playerId)
                    }
                    R.id.ll_h_forecast -> {
                        EventLogger.trackSingleValue("matchOverview", "点击预测")
                        if(forecastDialog == null){
                            forecastDialog = OverviewDialog.create(mContext)
                        }
                        forecastDialog?.bindForecast(overviewInfo?.forecast)
                        forecastDialog?.show()
                    }
                }
            }
        }
        homeForecastList?.adapter = homeForecastAdapter
        awayForecastList = headerView.findViewById(R.id.recycler_overview_away_forecast)
        awayForecastList?.layoutManager = LinearLayoutManager(mContext)
        // Mirrors the home listener for the away list, using img_a_forecast to open player
        // details.
        awayForecastAdapter = AwayForecastAdapter(awayForecastSource).also { adapter ->
            adapter.setOnItemChildClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
                val item = awayForecastAdapter?.getItem(position)
                when(view.id){
                    R.id.img_a_forecast -> {
                        openPlayerDetails(item?.playerId)
                    }
                    R.id.ll_h_forecast -> {
                        EventLogger.trackSingleValue("matchOverview", "点击预测")
                        if(forecastDialog == null){
                            forecastDialog = OverviewDialog.create(mContext)
                        }
                        forecastDialog?.bindForecast(overviewInfo?.forecast)
                        forecastDialog?.show()
                    }
                }
            }
        }
        awayForecastList?.adapter = awayForecastAdapter
        tabLayout = headerView.findViewById(R.id.stab_overview)
        tzkView = headerView.findViewById(R.id.tv_overview_tzk)
        homeYc = headerView.findViewById(R.id.tv_overview_home_yc)
        awayYc = headerView.findViewById(R.id.tv_overview_away_yc)
        bottomList = headerView.findViewById(R.id.recycler_overview_bottom)
        bottomList?.layoutManager = LinearLayoutManager(mContext)
        bottomAdapter = OverviewBottomAdapter(statisticsSource)
        bottomList?.adapter = bottomAdapter
        // Tabs are set from tabTitles, so positions 0 and 1 line up with the twenty and six data
        // in refreshStatistics.
        tabLayout?.setTabData(tabTitles)
        tabLayout?.setOnTabSelectListener(object : OnTabSelectListener{
            // Selecting a tab stores its position and rebuilds the statistics table from
            // overviewInfo.
            override fun onTabSelect(position: Int) {
                EventLogger.trackSingleValue("matchOverview", "切换近6场/20场")
                recentSelection = position
                refreshStatistics()
            }

            // Reselecting a tab only stores the position; the table is not rebuilt because it
            // already shows that range.
            override fun onTabReselect(position: Int) {
                recentSelection = position
            }

        })

        // Flips the view's selected state and copies it into isSameHomeAway before rebuilding, so
        // the flag and the view always agree.
        tzkView?.setOnClickListener {
            EventLogger.trackSingleValue("matchOverview", "切换同主客")
            it.isSelected = !it.isSelected
            isSameHomeAway = it.isSelected
            refreshStatistics()
        }

        // Opens the lineup compare dialog for the home side. The click is ignored while
        // homeZrPosition is visible, which refreshOverview sets when the home formation is missing
        // or fails isNotnull.
        headerView.findViewById<LinearLayout>(R.id.ll_overview_home_zr).setOnLazyClickListener {
            if(homeZrPosition?.visibility == View.VISIBLE) return@setOnLazyClickListener
            EventLogger.trackSingleValue("matchOverview", "点击对比")
            if(comparePopup == null){
                comparePopup = OverviewLineupDialog.create(mContext)
            }
            val homeInfo = getForecastChildInfo("home")
            // Nothing is shown when there is no home info or it sets isNotShowPop, although the
            // dialog may already have been created above.
            if(homeInfo == null || homeInfo.isNotShowPop) return@setOnLazyClickListener
            comparePopup?.set(homeInfo)
            comparePopup?.show()
        }

        // Same handling as the home compare click, for the away side and gated by awayZrPosition.
        headerView.findViewById<LinearLayout>(R.id.ll_overview_away_zr).setOnLazyClickListener {
            if(awayZrPosition?.visibility == View.VISIBLE) return@setOnLazyClickListener
            EventLogger.trackSingleValue("matchOverview", "点击对比")
            if(comparePopup == null){
                comparePopup = OverviewLineupDialog.create(mContext)
            }
            val awayInfo = getForecastChildInfo("away")
            if(awayInfo == null || awayInfo.isNotShowPop) return@setOnLazyClickListener
            comparePopup?.set(awayInfo)
            comparePopup?.show()
        }

        forecastLayout = headerView.findViewById(R.id.ll_overview_yc)

        // Third entry point to the forecast dialog, alongside the item clicks in the two forecast
        // adapters.
        forecastLayout?.setOnLazyClickListener {
            EventLogger.trackSingleValue("matchOverview", "点击预测")
            if(forecastDialog == null){
                forecastDialog = OverviewDialog.create(mContext)
            }
            forecastDialog?.bindForecast(overviewInfo?.forecast)
            forecastDialog?.show()
        }

        fifaHomeRank = headerView.findViewById(R.id.tv_fifa_home_rank)
        fifaHomeLayout = headerView.findViewById(R.id.ll_fifa_home)
        fifaAwayRank = headerView.findViewById(R.id.tv_fifa_away_rank)
        fifaAwayLayout = headerView.findViewById(R.id.ll_fifa_away)

        lineupLayout = headerView.findViewById(R.id.ll_overview_lineup)
        homeZrys = headerView.findViewById(R.id.tv_overview_home_zrys)
        homeZrls = headerView.findViewById(R.id.tv_overview_home_zrls)
        homeLineupProgress = headerView.findViewById(R.id.jp_overview_home)
        awayLineupProgress = headerView.findViewById(R.id.jp_overview_away)
        awayZrys = headerView.findViewById(R.id.tv_overview_away_zrys)
        awayZrls = headerView.findViewById(R.id.tv_overview_away_zrls)
        gjLayout = headerView.findViewById(R.id.ll_overview_gj)
        homeGjImage = headerView.findViewById(R.id.img_overview_home_gjqy)
        homeGjName = headerView.findViewById(R.id.tv_overview_home_gjqyname)
        homeGjGoal = headerView.findViewById(R.id.tv_overview_home_gjqygoal)
        homeGjAssist = headerView.findViewById(R.id.tv_overview_home_gjqyassist)
        homeTagList = headerView.findViewById(R.id.recycler_home_tag)
        awayGjImage = headerView.findViewById(R.id.img_overview_away_gjqy)
        awayGjName = headerView.findViewById(R.id.tv_overview_away_gjqyname)
        awayGjGoal = headerView.findViewById(R.id.tv_overview_away_gjqygoal)
        awayGjAssist = headerView.findViewById(R.id.tv_overview_away_gjqyassist)
        awayTagList = headerView.findViewById(R.id.recycler_away_tag)
        homeTagList?.layoutManager = LinearLayoutManager(mContext)
        awayTagList?.layoutManager = LinearLayoutManager(mContext)
        homeKeyAdapter = OverViewKeyAdapter(homeKeyTagSource)
        homeTagList?.adapter = homeKeyAdapter
        awayKeyAdapter = OverViewKeyAdapter(awayKeyTagSource)
        awayTagList?.adapter = awayKeyAdapter

        homeGjLayout = headerView.findViewById(R.id.ll_home_gjqy)
        awayGjLayout = headerView.findViewById(R.id.ll_away_gjqy)

        // Reads the key player's id from overviewInfo at click time, so it uses the latest fetch.
        // A missing id opens nothing.
        homeGjLayout?.setOnLazyClickListener {
            openPlayerDetails(overviewInfo?.forecast?.home?.keyPlayer?.playerId)
        }

        awayGjLayout?.setOnLazyClickListener {
            openPlayerDetails(overviewInfo?.forecast?.away?.keyPlayer?.playerId)
        }

        // refreshOverview hides rankLayout when both sides' rank data report isNull.
        rankLayout = headerView.findViewById(R.id.ll_overview_rank)

        homePositionView = headerView.findViewById(R.id.tv_overview_home_weizhi)
        awayPositionView = headerView.findViewById(R.id.tv_overview_away_weizhi)

        homeZrLayout = headerView.findViewById(R.id.ll_overview_home_zr)
        awayZrLayout = headerView.findViewById(R.id.ll_overview_away_zr)

        // These position views are placeholders that refreshOverview makes visible when a side
        // lacks data. The zr placeholders also block the compare dialog.
        homeZrPosition = headerView.findViewById(R.id.tv_overview_home_zr_weizhi)
        awayZrPosition = headerView.findViewById(R.id.tv_overview_away_zr_weizhi)
        homeGjPosition = headerView.findViewById(R.id.tv_overview_home_gj_weizhi)
        awayGjPosition = headerView.findViewById(R.id.tv_overview_away_gj_weizhi)
        return headerView
    }

    /**
     * Navigates through ARouter to the player details route, passing the id as the "playerId"
     * string extra. A null id does nothing.
     */
    private fun openPlayerDetails(playerId:String?){
        playerId?.let {
            ARouter.getInstance().build("/module_main/PlayerDetails").withString("playerId", it).navigation()
        }
    }

    /**
     * Assigned only in createHeaderView; its visibility is decided at the end of the forecast
     * section in refreshOverview.
     */
    private var qdfxLayout:LinearLayout? = null

    /**
     * Rebuilds the statistics table from overviewInfo. recentSelection picks the twenty (0) or six
     * (1) data, and isSameHomeAway picks sameHomeAway or all. Any other position leaves the table
     * empty, and missing data produces rows with null values.
     */
    private fun refreshStatistics(){
        statisticsSource.clear()
        val statistic = overviewInfo?.statistic
        if(recentSelection == 0 || recentSelection == 1) {
            val statisticData = if (recentSelection == 0) statistic?.twenty else statistic?.six
            if (isSameHomeAway) {
                statisticsSource.addAll(
                    buildStatistics(
                        statisticData?.home?.sameHomeAway,
                        statisticData?.away?.sameHomeAway
                    )
                )
            } else {
                statisticsSource.addAll(buildStatistics(statisticData?.home?.all, statisticData?.away?.all))
            }
        }
        // The adapter is notified even when the list stays empty, so an earlier table disappears
        // from screen.
        bottomAdapter?.notifyDataSetChanged()
    }

    /**
     * Fills the header from overviewInfo in sections: rank, record, forecast, and finally the
     * statistics table. Returns at once when no info is stored.
     */
    private fun refreshOverview(){
        val overViewInfo = this.overviewInfo ?: return
        //排名
        overViewInfo.rank?.let { rank ->
            if(rank.home?.isNull() == true && rank.away?.isNull() == true){
                // When both sides are empty the whole rank block is hidden; otherwise each side is
                // handled below.
                rankLayout?.visibility = View.GONE
            }else{
                // For "league", shows the fifa layouts and hides the fifa rank texts, then writes
                // the league name, points line, record span and position. For "fifa", swaps those
                // visibilities and writes the rank plus zonal text. Any other type writes none of
                // these.
                if(rank.type == "league"){
                    fifaHomeLayout?.visibility = View.VISIBLE
                    fifaAwayLayout?.visibility = View.VISIBLE
                    fifaHomeRank?.visibility = View.GONE
                    fifaAwayRank?.visibility = View.GONE
                    // A blank league name hides the view with INVISIBLE, so its space in the
                    // layout is kept.
                    if(rank.home?.league.isNullOrBlank().not()){
                        homeLeague?.text = rank.home?.league
                    }else{
                        homeLeague?.visibility = View.INVISIBLE
                    }
                    if(rank.away?.league.isNullOrBlank().not()){
                        awayLeague?.text = rank.away?.league
                    }else{
                        awayLeague?.visibility = View.INVISIBLE
                    }
                    // For matches=10 and points=25 this yields "10轮 25分"; a null part is left out.
                    val stringBuffer = StringBuffer()
                    rank.home?.matches?.let { stringBuffer.append("${it}轮 ") }
                    rank.home?.points?.let { stringBuffer.append("${it}分") }
                    homeJifen?.text = stringBuffer
                    buildRecordSpan(rank.home)?.let {
                        homeRecord?.text = it
                    }
                    homeRank?.text = rank.home?.position
                    val stringBuffer1 = StringBuffer()
                    rank.away?.matches?.let { stringBuffer1.append("${it}轮 ") }
                    rank.away?.points?.let { stringBuffer1.append("${it}分") }
                    awayJifen?.text = stringBuffer1
                    buildRecordSpan(rank.away)?.let {
                        awayRecord?.text = it
                    }
                    awayRank?.text = rank.away?.position
                }else if(rank.type == "fifa"){
                    fifaHomeLayout?.visibility = View.GONE
                    fifaAwayLayout?.visibility = View.GONE
                    fifaHomeRank?.visibility = View.VISIBLE
                    fifaAwayRank?.visibility = View.VISIBLE
                    // The fifa branch labels both sides with the fixed text "世界" rather than a
                    // league name.
                    homeLeague?.text = "世界"
                    awayLeague?.text = "世界"
                    homeRank?.text = rank.home?.rank
                    awayRank?.text = rank.away?.rank
                    val stringBuffer = StringBuffer()
                    // For zonalArea "A" and zonalRank 5 this yields "A 5"; a null area leaves only
                    // the rank.
                    rank.home?.zonalArea?.let { stringBuffer.append("$it ") }
                    rank.home?.zonalRank?.let { stringBuffer.append("$it") }
                    fifaHomeRank?.text = stringBuffer
                    val stringBuffer1 = StringBuffer()
                    rank.away?.zonalArea?.let { stringBuffer1.append("$it ") }
                    rank.away?.zonalRank?.let { stringBuffer1.append("$it") }
                    fifaAwayRank?.text = stringBuffer1
                }

                // Runs for both rank types: a side whose rank reports isNull loses its league text
                // and shows its position placeholder instead.
                if(rank.home?.isNull() == true){
                    homeLeague?.visibility = View.GONE
                    homePositionView?.visibility = View.VISIBLE
                }
                if(rank.away?.isNull() == true){
                    awayLeague?.visibility = View.GONE
                    awayPositionView?.visibility = View.VISIBLE
                }
            }
        }

        //战绩
        overViewInfo.record?.forEach { entry ->
            val key = entry.key
            // Only the "home" and "away" keys are used; any other key in the record map is
            // ignored.
            val value = entry.value
            if(key == "home"){
                // A blank tag hides the view with INVISIBLE, so the row keeps its width.
                if(value.tag.isNullOrBlank()){
                    homeTag?.visibility = View.INVISIBLE
                }else{
                    homeTag?.text = value.tag
                }
                value.homeAwayRate?.let {
                    // Rates are shown with a percent sign, so 55 becomes "55%". A null rate leaves
                    // the previous text.
                    homeRate?.text = "$it%"
                }
                value.allRate?.let {
                    homeAllRate?.text = "$it%"
                }
                value.recent?.let {
                    // Recent results are appended to the list the adapter was built over rather
                    // than replacing it.
                    homeRecentSource.addAll(it)
                    homeRecentAdapter?.notifyDataSetChanged()
                }
            }
            if(key == "away"){
                if(value.tag.isNullOrBlank()){
                    awayTag?.visibility = View.INVISIBLE
                }else{
                    awayTag?.text = value.tag
                }
                value.homeAwayRate?.let {
                    awayRate?.text = "$it%"
                }
                value.allRate?.let {
                    awayAllRate?.text = "$it%"
                }
                value.recent?.let {
                    awayRecentSource.addAll(it)
                    awayRecentAdapter?.notifyDataSetChanged()
                }
            }
        }

        //预测
        overViewInfo.forecast?.let { forecastInfo ->
            forecastInfo.home?.let {
                // Indices 0 to 4 pass the check, so at most five forecasts per side are added;
                // with seven entries, the last two are dropped.
                it.forecast?.forEachIndexed { index, forecastChild ->
                    if(index <= 4) {
                        homeForecastSource.add(forecastChild)
                    }
                }
                homeForecastAdapter?.notifyDataSetChanged()
                // This yc view is shown only when the side contributed no forecast entries.
                homeYc?.visibility = if(homeForecastSource.size == 0) View.VISIBLE else View.GONE

                it.formation?.let { formation ->
                    if(formation.strength.isNullOrBlank()){
                        // A blank strength or weakness hides its text view instead of showing
                        // empty text.
                        homeZrys?.visibility = View.GONE
                    }else{
                        homeZrys?.text = formation.strength
                    }

                    if(formation.weakness.isNullOrBlank()){
                        homeZrls?.visibility = View.GONE
                    }else{
                        homeZrls?.text = formation.weakness
                    }
                    // The lineup score is converted with toInt before it is passed to the progress
                    // view.
                    formation.lineUpScore?.let { score ->
                        homeLineupProgress?.setProgress(score.toInt())
                    }
                }

                // A missing formation, or one whose isNotnull is false, shows homeZrPosition. That
                // visibility also makes the home compare click return early.
                if(it.formation == null || it.formation?.isNotnull() == false){
                    homeZrPosition?.visibility = View.VISIBLE
                }

                // The image loads only when playerPic is non-null, passing the main_icon_qy
                // resource to ImageLoader's transformed load.
                it.keyPlayer?.let { keyPlayer ->
                    keyPlayer.playerPic?.let { pic ->
                        homeGjImage?.let { view ->
                            ImageLoader.instance.loadTransformedImage(view, pic, com.zendevo.architecture.R.mipmap.main_icon_qy)
                        }
                    }
                    // Name, goals and assists are written directly, so a null value leaves that
                    // view empty.
                    homeGjName?.text = keyPlayer.playerName
                    homeGjGoal?.text = keyPlayer.goals
                    homeGjAssist?.text = keyPlayer.assist
                    // Tags are appended to homeKeyTagSource and displayed by homeKeyAdapter.
                    keyPlayer.tags?.let { keyTag ->
                        homeKeyTagSource.addAll(keyTag)
                        homeKeyAdapter?.notifyDataSetChanged()
                    }
                }
            }

            // Repeats the home steps for the away side, writing into the away views and lists.
            forecastInfo.away?.let {
                it.forecast?.forEachIndexed { index, forecastChild ->
                    if(index <= 4) {
                        awayForecastSource.add(forecastChild)
                    }
                }
                awayForecastAdapter?.notifyDataSetChanged()
                awayYc?.visibility = if(awayForecastSource.size == 0) View.VISIBLE else View.GONE

                it.formation?.let { formation ->
                    if(formation.strength.isNullOrBlank()){
                        awayZrys?.visibility = View.GONE
                    }else{
                        awayZrys?.text = formation.strength
                    }

                    if(formation.weakness.isNullOrBlank()){
                        awayZrls?.visibility = View.GONE
                    }else{
                        awayZrls?.text = formation.weakness
                    }
                    formation.lineUpScore?.let { score ->
                        awayLineupProgress?.setProgress(score.toInt())
                    }
                }

                if(it.formation == null || it.formation?.isNotnull() == false){
                    awayZrPosition?.visibility = View.VISIBLE
                }

                it.keyPlayer?.let { keyPlayer ->
                    keyPlayer.playerPic?.let { pic ->
                        awayGjImage?.let { view ->
                            ImageLoader.instance.loadTransformedImage(view, pic, com.zendevo.architecture.R.mipmap.main_icon_qy)
                        }
                    }
                    awayGjName?.text = keyPlayer.playerName
                    awayGjGoal?.text = keyPlayer.goals
                    awayGjAssist?.text = keyPlayer.assist
                    keyPlayer.tags?.let { keyTag ->
                        awayKeyTagSource.addAll(keyTag)
                        awayKeyAdapter?.notifyDataSetChanged()
                    }
                }
            }

            // The lineup block is hidden only when neither side has a formation that passes
            // isNotnull; a null formation counts as absent.
            if(forecastInfo.home?.formation?.isNotnull() != true && forecastInfo.away?.formation?.isNotnull() != true){
                lineupLayout?.visibility = View.GONE
            }

            // The key-player block is hidden when neither side has a key player passing isNotnull.
            // Otherwise a side shows its gj placeholder only when keyPlayer exists but isNotnull
            // returns false, because a null keyPlayer compares as null, not false.
            if(forecastInfo.home?.keyPlayer?.isNotnull() != true && forecastInfo.away?.keyPlayer?.isNotnull() != true){
                gjLayout?.visibility = View.GONE
            }else{
                if(forecastInfo.home?.keyPlayer?.isNotnull() == false){
                    homeGjPosition?.visibility = View.VISIBLE
                }

                if(forecastInfo.away?.keyPlayer?.isNotnull() == false){
                    awayGjPosition?.visibility = View.VISIBLE
                }
            }

            // Visibility follows the combined count of forecasts kept for both sides.
            if(homeForecastSource.size == 0 && awayForecastSource.size == 0){
                forecastLayout?.visibility = View.GONE
            }else{
                forecastLayout?.visibility = View.VISIBLE
            }

            // Uses the isNotNull property of each side's info, which is separate from the
            // isNotnull() calls on formation and keyPlayer. Either side being true shows
            // qdfxLayout.
            if(forecastInfo.home?.isNotNull == true){
                qdfxLayout?.visibility = View.VISIBLE
            }else if(forecastInfo.away?.isNotNull == true){
                qdfxLayout?.visibility = View.VISIBLE
            }else{
                qdfxLayout?.visibility = View.GONE
            }
        }
        // Called last so the table reflects the current recentSelection and isSameHomeAway; it
        // also runs when forecast is null.
        refreshStatistics()
    }

    /**
     * Starts the fetch through launchAndCollect, then calls super.lazyLoad. matchId is converted
     * with toInt and passed as null when absent.
     */
    override fun lazyLoad() {
        launchAndCollect({
            viewModel.fetchOverView(matchId?.toInt(), sportId)
        }){
            // Order matters here. overviewInfo is stored first because refreshOverview reads it,
            // and the header is created and added before the refresh so its fields are assigned. A
            // null result does nothing.
            onSuccess { info: OverViewInfo? ->
                info?.let {
                    this@OverviewFragment.overviewInfo = it
                    // A new header is created and added on each successful callback.
                    indexAdapter?.addHeaderView(createHeaderView())
                    refreshOverview()
                }
            }
        }
        super.lazyLoad()
    }

    /**
     * Reads the arguments written by newInstance, then gives contentList a vertical
     * LinearLayoutManager and LetIndexAdapter. This must happen before lazyLoad's callback, which
     * adds the header to indexAdapter.
     */
    override fun initView() {
        arguments?.let { bundle ->
            matchId = bundle.getString("matchId")
            sportId = bundle.getInt("sportId")
        }
        contentList = binding?.recyclerView
        contentList?.layoutManager = LinearLayoutManager(mContext)
        indexAdapter = LetIndexAdapter(indexOuSource)
        contentList?.adapter = indexAdapter
    }
}
