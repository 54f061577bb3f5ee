/*
 * Shows a match's lineup comparison for the home and away sides, built from one FormatBody passed
 * in through the fragment arguments: formations split into rows, starter statistics, substitutes,
 * missing players and coaches. newInstance stores the body and a type in a Bundle. initView reads
 * them back and calls populateLineup, which fills the shared lists and header views before any
 * adapter or tab layout is built. Four SegmentTabLayout selectors then switch adapter modes or
 * swap list contents, and empty sections are hidden or given a placeholder view. Tapping a missing
 * or substitute player opens the player details route with that player's id.
 */
package com.zendevo.commain.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.flyco.tablayout.SegmentTabLayout
import com.flyco.tablayout.listener.OnTabSelectListener
import com.zendevo.architecture.R
import com.zendevo.architecture.adapter.MissFormatAdapter
import com.zendevo.architecture.base.BaseFragment
import com.zendevo.architecture.entity.FormatBody
import com.zendevo.architecture.entity.FormatPlayer
import com.zendevo.architecture.entity.MissStatic
import com.zendevo.commain.adapter.lineup.FormatFirstAdapter
import com.zendevo.commain.adapter.lineup.FormatSubAdapter
import com.zendevo.commain.adapter.lineup.LineupChildAdapter
import com.zendevo.commain.databinding.FragmentLineupchildBinding
import app.util.EventLogger
import app.util.ImageLoader
import app.util.ResHelper

class LineUpChildFragment : BaseFragment<FragmentLineupchildBinding>() {

    private var homeMissingRecycler: RecyclerView? = null
    private var awayMissingRecycler: RecyclerView? = null

    /**
     * Source of every list and text shown here. It stays null when the arguments are absent, and
     * then every section stays empty.
     */
    private var formatBody: FormatBody? = null

    /**
     * Read back from the arguments. Only the value 1 is tested, together with matchInfo.isStart,
     * to pick the empty-lineup message.
     */
    private var type: Int = 0

    companion object {

        /**
         * The body goes in as a Serializable and comes back out in initView under the same keys,
         * so the key strings must stay identical in both places.
         */
        fun newInstance(
            formatBody: FormatBody?,
            type: Int
        ): LineUpChildFragment {
            val args = Bundle()
            args.putSerializable("formatBody", formatBody)
            args.putInt("type", type)
            val fragment = LineUpChildFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var homeMissingAdapter: MissFormatAdapter
    private lateinit var awayMissingAdapter: MissFormatAdapter
    private var statsRecycler: RecyclerView? = null
    private var homeSubstituteRecycler: RecyclerView? = null
    private var awaySubstituteRecycler: RecyclerView? = null
    private var homeLineupRecycler: RecyclerView? = null
    private var awayLineupRecycler: RecyclerView? = null
    /**
     * Each list is created on first access and never replaced. The adapters built in initView
     * therefore keep seeing later changes through the same references.
     */
    private val homeSubstitutes: MutableList<FormatPlayer> by lazy {
        ArrayList<FormatPlayer>()
    }
    private val awaySubstitutes: MutableList<FormatPlayer> by lazy {
        ArrayList<FormatPlayer>()
    }
    private lateinit var homeSubstituteAdapter: FormatSubAdapter
    private lateinit var awaySubstituteAdapter: FormatSubAdapter
    private lateinit var homeLineupAdapter: LineupChildAdapter
    private lateinit var awayLineupAdapter: LineupChildAdapter
    /**
     * Holds one entry per formation row, each a subList of the starters. Home rows run goalkeeper
     * first, while away rows are stored in reverse row order.
     */
    private val homeLineupRows: MutableList<MutableList<FormatPlayer>> by lazy {
        ArrayList<MutableList<FormatPlayer>>()
    }
    private val awayLineupRows: MutableList<MutableList<FormatPlayer>> by lazy {
        ArrayList<MutableList<FormatPlayer>>()
    }
    /**
     * Holds the player count per row: a leading 1 for the goalkeeper, then the parsed formation
     * numbers. For example, "4-3-3" gives [1, 4, 3, 3].
     */
    private val homeFormationCounts: MutableList<Int> by lazy {
        ArrayList<Int>()
    }
    private val awayFormationCounts: MutableList<Int> by lazy {
        ArrayList<Int>()
    }
    private val lineupTabTitles: MutableList<String> by lazy {
        ArrayList<String>()
    }
    private val valueTabTitles: MutableList<String> by lazy {
        ArrayList<String>()
    }
    private val positionTabTitles: MutableList<String> by lazy {
        ArrayList<String>()
    }
    private val substituteTabTitles: MutableList<String> by lazy {
        ArrayList<String>()
    }
    private var lineupTabLayout: SegmentTabLayout? = null
    private var valueTabLayout: SegmentTabLayout? = null
    private var positionTabLayout: SegmentTabLayout? = null
    private var substituteTabLayout: SegmentTabLayout? = null
    /**
     * This is the list the stats adapter is bound to. A position tab change replaces its contents
     * with a copy of positionStats or lineStats instead of binding another list.
     */
    private val displayedStats: MutableList<MissStatic> by lazy { ArrayList<MissStatic>() }
    private val positionStats: MutableList<MissStatic> by lazy { ArrayList<MissStatic>() }
    private val lineStats: MutableList<MissStatic> by lazy { ArrayList<MissStatic>() }
    private val homeMissingPlayers: MutableList<FormatPlayer> by lazy { ArrayList<FormatPlayer>() }
    private val awayMissingPlayers: MutableList<FormatPlayer> by lazy { ArrayList<FormatPlayer>() }
    private lateinit var firstAdapter: FormatFirstAdapter
    override fun initView() {
        arguments?.let { args ->
            formatBody = args.getSerializable("formatBody") as FormatBody?
            type = args.getInt("type")
        }
        // This must run before the adapters and tabs below. The tab titles, the emptiness checks
        // and the adapter lists all depend on what it fills.
        populateLineup()
        // missing players adapter
        homeMissingRecycler = binding?.rvHomeMissing
        awayMissingRecycler = binding?.rvAwayMissing
        homeMissingRecycler?.layoutManager = LinearLayoutManager(mContext)
        awayMissingRecycler?.layoutManager = LinearLayoutManager(mContext)
        homeMissingAdapter = MissFormatAdapter(homeMissingPlayers)
        awayMissingAdapter = MissFormatAdapter(awayMissingPlayers)
        homeMissingRecycler?.adapter = homeMissingAdapter
        awayMissingRecycler?.adapter = awayMissingAdapter

        statsRecycler = binding?.rvFirstStatic
        homeSubstituteRecycler = binding?.rvHomeSubstitute
        awaySubstituteRecycler = binding?.rvAwaySubstitute
        homeLineupRecycler = binding?.rvHomeLineup
        awayLineupRecycler = binding?.rvAwayLineup
        statsRecycler?.layoutManager = LinearLayoutManager(mContext)
        homeSubstituteRecycler?.layoutManager = LinearLayoutManager(mContext)
        awaySubstituteRecycler?.layoutManager = LinearLayoutManager(mContext)
        homeLineupRecycler?.layoutManager = LinearLayoutManager(mContext)
        awayLineupRecycler?.layoutManager = LinearLayoutManager(mContext)

        firstAdapter = FormatFirstAdapter(displayedStats)
        homeSubstituteAdapter = FormatSubAdapter(homeSubstitutes)
        awaySubstituteAdapter = FormatSubAdapter(awaySubstitutes)
        homeLineupAdapter = LineupChildAdapter(
            homeLineupRows,
            homeFormationCounts
        )
        awayLineupAdapter = LineupChildAdapter(
            awayLineupRows,
            awayFormationCounts,
            1
        )
        homeSubstituteRecycler?.adapter = homeSubstituteAdapter
        awaySubstituteRecycler?.adapter = awaySubstituteAdapter
        homeLineupRecycler?.adapter = homeLineupAdapter
        awayLineupRecycler?.adapter = awayLineupAdapter
        statsRecycler?.adapter = firstAdapter
        lineupTabLayout = binding?.tabLineup
        // setTabData is skipped when no titles exist. populateLineup always adds two titles per
        // layout, so each selector gets exactly two tabs.
        if (lineupTabTitles.size > 0) {
            lineupTabLayout?.setTabData(lineupTabTitles.toTypedArray())
        }
        lineupTabLayout?.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // Tab 0 shows avatars and any other tab shows the other mode. Both adapters switch
                // together so the two halves of the pitch match.
                homeLineupAdapter.setShowAvatar(position == 0)
                awayLineupAdapter.setShowAvatar(position == 0)
                if (position == 0) {
                    EventLogger.trackSingleValue("matchLineup", "切换阵容-头像")
                } else {
                    EventLogger.trackSingleValue("matchLineup", "切换阵容-能力值")
                }
            }

            override fun onTabReselect(position: Int) {}
        })
        valueTabLayout = binding?.tabFirstValue
        if (valueTabTitles.size > 0) {
            valueTabLayout?.setTabData(valueTabTitles.toTypedArray())
        }
        valueTabLayout?.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // Ability mode is on only for tab 1. Tab 0 shows the value column.
                firstAdapter.setShowAbility(position == 1)
                if (position == 0) {
                    EventLogger.trackSingleValue("matchLineup", "切换首发-身价")
                } else {
                    EventLogger.trackSingleValue("matchLineup", "切换首发-能力")
                }
            }

            override fun onTabReselect(position: Int) {}
        })
        positionTabLayout = binding?.tabFirstPosition
        if (positionTabTitles.size > 0) {
            positionTabLayout?.setTabData(positionTabTitles.toTypedArray())
        }
        positionTabLayout?.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // Clearing and then copying keeps the adapter's list reference. A position other
                // than 0 or 1 would leave the list empty.
                displayedStats.clear()
                if (position == 0) {
                    EventLogger.trackSingleValue("matchLineup", "切换首发-位置")
                    displayedStats.addAll(positionStats)
                } else if (position == 1) {
                    EventLogger.trackSingleValue("matchLineup", "切换首发-分路")
                    displayedStats.addAll(lineStats)
                }
                firstAdapter.notifyDataSetChanged()
            }

            override fun onTabReselect(position: Int) {}
        })
        substituteTabLayout = binding?.tabSubstitute
        if (substituteTabTitles.size > 0) {
            substituteTabLayout?.setTabData(substituteTabTitles.toTypedArray())
        }
        substituteTabLayout?.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // Rewrites the substitute summary value for the chosen tab: 0 shows price, 1 shows
                // average rating.
                updateStaticValues(position)
                if (position == 0) {
                    EventLogger.trackSingleValue("matchLineup", "切换替补-身价")
                } else {
                    EventLogger.trackSingleValue("matchLineup", "切换替补-能力")
                }
            }

            override fun onTabReselect(position: Int) {}
        })
        // The substitute block is shown when either side has at least one substitute. The lists
        // are already filled at this point because populateLineup ran first.
        if (homeSubstitutes.size <= 0 && awaySubstitutes.size <= 0) {
            binding?.llSubstitute?.visibility = View.GONE
        } else {
            binding?.llSubstitute?.visibility = View.VISIBLE
        }
        if (homeMissingPlayers.size <= 0 && awayMissingPlayers.size <= 0) {
            binding?.llMissing?.visibility = View.GONE
        } else {
            binding?.llMissing?.visibility = View.VISIBLE
        }
        // Items without a playerId are ignored. Otherwise the player details route opens with that
        // id.
        homeMissingAdapter.setOnItemClickListener { adapter, view, position ->
            val player = homeMissingAdapter.getItem(position)
            val playerId = player?.playerId
            if (playerId != null) {
                ARouter.getInstance().build("/module_main/PlayerDetails")
                    .withString("playerId", playerId).navigation()
            }
        }
        awayMissingAdapter.setOnItemClickListener { adapter, view, position ->
            val player = awayMissingAdapter.getItem(position)
            val playerId = player?.playerId
            if (playerId != null) {
                ARouter.getInstance().build("/module_main/PlayerDetails")
                    .withString("playerId", playerId).navigation()
            }
        }
        // Each adapter gets its own empty view, since one Android View can be attached to only one
        // parent.
        if (homeSubstitutes.size == 0) {
            homeSubstituteAdapter.setEmptyView(createEmptyView())
        }
        if (awaySubstitutes.size == 0) {
            awaySubstituteAdapter.setEmptyView(createEmptyView())
        }
        // When neither side has any row, one message replaces the pitch, the starter stats and the
        // substitute summary. Its text depends on type being 1 and isStart being "N".
        if (homeLineupRows.size == 0 && awayLineupRows.size == 0) {
            binding?.llHomeLineup?.visibility = View.GONE
            binding?.llAwayLineup?.visibility = View.GONE
            binding?.tvEmptyLineup?.visibility = View.VISIBLE
            binding?.llLineupStats?.visibility = View.GONE
            binding?.llLineupTitle?.visibility = View.GONE
            binding?.llSubStatic?.visibility = View.GONE
            if (type == 1 && formatBody?.matchInfo?.isStart == "N") {
                binding?.tvEmptyLineup?.text = "预计赛前1小时更新"
            } else {
                binding?.tvEmptyLineup?.text = "暂无数据"
            }
        }
        // Because && binds tighter than ||, a side's rows are kept only when they are non-empty
        // and their count equals the formation's row count. For example, "4-3-3" gives counts
        // [1,4,3,3]. With 9 starters, only slices ending at 1, 5 and 8 fit, so 3 != 4 and the side
        // is cleared and shown empty instead of drawing a partial formation.
        if (homeLineupRows.size != 0 && homeLineupRows.size != homeFormationCounts.size || homeLineupRows.size == 0) {
            homeLineupRows.clear()
            // The list was cleared in place after the adapter was bound, so the adapter must be
            // told to redraw.
            homeLineupAdapter.notifyDataSetChanged()
            homeLineupAdapter.setEmptyView(createEmptyView())
        }
        if (awayLineupRows.size != 0 && awayLineupRows.size != awayFormationCounts.size || awayLineupRows.size == 0) {
            awayLineupRows.clear()
            awayLineupAdapter.notifyDataSetChanged()
            awayLineupAdapter.setEmptyView(createEmptyView())
        }
        // Substitute taps follow the same rule as missing players: no playerId means no
        // navigation.
        awaySubstituteAdapter.setOnItemClickListener { adapter, view, position ->
            val playerId = awaySubstituteAdapter.getItem(position)?.playerId
            if (playerId != null) {
                ARouter.getInstance().build("/module_main/PlayerDetails")
                    .withString("playerId", playerId).navigation()
            }
        }
        homeSubstituteAdapter.setOnItemClickListener { adapter, view, position ->
            val playerId = homeSubstituteAdapter.getItem(position)?.playerId
            if (playerId != null) {
                ARouter.getInstance().build("/module_main/PlayerDetails")
                    .withString("playerId", playerId).navigation()
            }
        }
    }

    /**
     * Builds a fresh full-size frame holding centred, small, white text. Callers need a new
     * instance each time because a View can have only one parent.
     */
    private fun createEmptyView(): View {
        val layout = FrameLayout(mContext)
        layout.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        )
        val textView = TextView(mContext)
        textView.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        )
        textView.text = "这支球队过于神秘"
        textView.textSize = 10f
        textView.setTextColor(ResHelper.getColor(com.zendevo.commain.R.color.white))
        textView.gravity = Gravity.CENTER
        layout.addView(textView)
        return layout
    }

    /**
     * Builds two tables from formatBody.static, each row pairing a label with the home and away
     * values of the same field. The position table gets five rows and the line table four, and
     * both start with the row built from the a fields. Nothing is added when static is null.
     */
    private fun fillStaticStats() {
        formatBody?.static?.let { info ->
            positionStats.add(MissStatic("全队", info.home?.a, info.away?.a))
            positionStats.add(MissStatic("前锋", info.home?.q, info.away?.q))
            positionStats.add(MissStatic("中场", info.home?.z, info.away?.z))
            positionStats.add(MissStatic("后卫", info.home?.h, info.away?.h))
            positionStats.add(MissStatic("门将", info.home?.m, info.away?.m))
            lineStats.add(MissStatic("全队", info.home?.a, info.away?.a))
            lineStats.add(MissStatic("左路", info.home?.lR, info.away?.lR))
            lineStats.add(MissStatic("中路", info.home?.mR, info.away?.mR))
            lineStats.add(MissStatic("右路", info.home?.rR, info.away?.rR))
        }
    }

    /**
     * Shows the substitute summary only when both home.s and away.s exist, and hides it otherwise.
     * The value text uses price for 0 and avgRating for 1; any other type leaves the previous
     * value text. A null static returns without touching visibility, and a null layoutSubStatic
     * returns after the block is made visible.
     */
    private fun updateStaticValues(type: Int) {
        val info = formatBody?.static ?: return
        if (info.home?.s != null && info.away?.s != null) {
            binding?.llSubStatic?.visibility = View.VISIBLE
            val first = binding?.layoutSubStatic ?: return
            // Height and age are joined as "avgHeight/avgAge". A null part appears as the text
            // "null".
            first.tvHomeHeightAge.text = "${info.home?.s?.avgHeight}/${info.home?.s?.avgAge}"
            first.tvAwayHeightAge.text = "${info.away?.s?.avgHeight}/${info.away?.s?.avgAge}"
            when (type) {
                0 -> {
                    first.tvHomeValue.text = info.home?.s?.price
                    first.tvAwayValue.text = info.away?.s?.price
                }
                1 -> {
                    first.tvHomeValue.text = info.home?.s?.avgRating
                    first.tvAwayValue.text = info.away?.s?.avgRating
                }
            }
            return
        }
        binding?.llSubStatic?.visibility = View.GONE
    }

    private fun populateLineup() {
        // displayedStats is cleared first and refilled at the end, so it holds exactly
        // positionStats when this method returns.
        displayedStats.clear()
        // Titles are added in the order the tab listeners test positions: the first title is index
        // 0, the second is index 1.
        lineupTabTitles.add("头像")
        lineupTabTitles.add("能力值")
        valueTabTitles.add("身价")
        valueTabTitles.add("能力")
        positionTabTitles.add("位置")
        positionTabTitles.add("分路")
        substituteTabTitles.add("身价")
        substituteTabTitles.add("能力")
        fillStaticStats()
        formatBody?.let { format ->
            format.missing?.let { missing ->
                missing.home?.let { homeMissingPlayers.addAll(it) }
                missing.away?.let { awayMissingPlayers.addAll(it) }
            }
            format.matchInfo?.let { matchInfo ->
                if (matchInfo.homeCoach.isNullOrBlank() && matchInfo.awayCoach.isNullOrBlank()) {
                    binding?.llCoach?.visibility = View.GONE
                } else {
                    binding?.llCoach?.visibility = View.VISIBLE
                    binding?.tvHomeCoach?.text = matchInfo.homeCoach
                    binding?.tvAwayCoach?.text = matchInfo.awayCoach
                    val homePic = matchInfo.homeCoachPic
                    // An image is loaded only when its URL is non-null, and the mipmap resource is
                    // passed to the loader with it. A null URL leaves the view unchanged.
                    binding?.ivHomeCoach?.let { target ->
                        if (homePic != null) {
                            ImageLoader.instance.loadImage(
                                target,
                                homePic,
                                R.mipmap.main_icon_jiaolian
                            )
                        }
                    }
                    val awayPic = matchInfo.awayCoachPic
                    binding?.ivAwayCoach?.let { target ->
                        if (awayPic != null) {
                            ImageLoader.instance.loadImage(
                                target,
                                awayPic,
                                R.mipmap.main_icon_jiaolian
                            )
                        }
                    }
                }
                matchInfo.homeFormation?.let { homeFormation ->
                    // the goalkeeper forms the first row
                    homeFormationCounts.add(1)
                    // A segment that is not an integer, including a blank one, makes parseInt
                    // throw NumberFormatException.
                    for (s in homeFormation.split("-")) {
                        homeFormationCounts.add(Integer.parseInt(s))
                    }
                    // startIndex and endIndex walk the cumulative counts. For [1,4,3,3], the
                    // slices are [0,1), [1,5), [5,8) and [8,11). A slice is added only when the
                    // starter list is long enough, so a short list yields fewer rows, which
                    // initView later rejects.
                    var startIndex = 0
                    var endIndex = 0
                    for (item in homeFormationCounts) {
                        endIndex += item
                        format.first?.home?.let { home ->
                            if (endIndex > 0 && home.size >= endIndex) {
                                // subList returns a view backed by the starters list rather than a
                                // copy, so each row reflects that list.
                                homeLineupRows.addAll(
                                    listOf(
                                        home.subList(
                                            startIndex,
                                            endIndex
                                        )
                                    )
                                )
                            }
                        }
                        startIndex += item
                    }
                }
                // The away side repeats the slicing but inserts each slice at index 0. For
                // [1,4,3,3], the rows end up ordered [8,11), [5,8), [1,5), [0,1), with the
                // goalkeeper last.
                matchInfo.awayFormation?.let { awayFormation ->
                    awayFormationCounts.add(1)
                    for (s in awayFormation.split("-")) {
                        awayFormationCounts.add(Integer.parseInt(s))
                    }
                    var startIndex = 0
                    var endIndex = 0
                    for (item in awayFormationCounts) {
                        endIndex += item
                        format.first?.away?.let { away ->
                            if (endIndex > 0 && away.size >= endIndex) {
                                awayLineupRows.addAll(
                                    0,
                                    listOf(
                                        away.subList(
                                            startIndex,
                                            endIndex
                                        )
                                    )
                                )
                            }
                        }
                        startIndex += item
                    }
                }
                binding?.tvHomeName?.text = matchInfo.homeName
                binding?.tvAwayName?.text = matchInfo.awayName
                binding?.tvHomeDesc?.text = matchInfo.homeDesc
                binding?.tvAwayDesc?.text = matchInfo.awayDesc
                // The formation text is shown as given, even when no rows were built from it.
                binding?.tvHomeFormation?.text = matchInfo.homeFormation
                binding?.tvAwayFormation?.text = matchInfo.awayFormation
                binding?.tvHomePrice?.text = matchInfo.homePrice
                binding?.tvAwayPrice?.text = matchInfo.awayPrice
                binding?.tvHomeAvgAge?.text = matchInfo.homeAvgAge
                binding?.tvAwayAvgAge?.text = matchInfo.awayAvgAge
                binding?.tvHomeAvgHeight?.text = matchInfo.homeAvgHeight
                binding?.tvAwayAvgHeight?.text = matchInfo.awayAvgHeight
            }
            // Substitutes are appended here, before initView checks whether the substitute block
            // and the empty views are needed.
            format.substitution?.let { substitution ->
                substitution.home?.let { homeSubstitutes.addAll(it) }
                substitution.away?.let { awaySubstitutes.addAll(it) }
                binding?.tvHomeEvaluate?.text = substitution.homeEvaluate
                binding?.tvAwayEvaluate?.text = substitution.awayEvaluate
                // Only an exact match with this one evaluation string gets the matching colour.
                // Any other text, including null, gets the standard dark colour.
                if (substitution.homeEvaluate == "游刃有余") {
                    binding?.tvHomeEvaluate?.setTextColor(
                        ResHelper.getColor(com.zendevo.commain.R.color.matching_text_color)
                    )
                } else {
                    binding?.tvHomeEvaluate?.setTextColor(
                        ResHelper.getColor(R.color.basic_threeblack_color)
                    )
                }
                if (substitution.awayEvaluate == "游刃有余") {
                    binding?.tvAwayEvaluate?.setTextColor(
                        ResHelper.getColor(com.zendevo.commain.R.color.matching_text_color)
                    )
                } else {
                    binding?.tvAwayEvaluate?.setTextColor(
                        ResHelper.getColor(R.color.basic_threeblack_color)
                    )
                }
            }
        }
        // These defaults match the first tab of the position and substitute selectors, which is
        // how both start.
        displayedStats.addAll(positionStats)
        updateStaticValues(0)
    }

}
