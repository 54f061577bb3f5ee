/*
 * Shows a player's club history as a horizontal row of league-season chips over two four-column
 * grids. Data comes from PlayerViewModel.fetchPlayerClub through getClubData and is cached in
 * clubInfo. populateSeasons then fills the season list and chips and selects the first chip, and
 * buildLeagueSections fills the grids for that chip. Tapping a chip only rebuilds the grids from
 * the cached clubInfo. Picking a year in the wheel dialog fetches again with the new year's first
 * leagueSeasonId. Each adapter wraps one of the lazy lists below, so those lists are only cleared
 * and refilled in place, then the adapter is notified.
 */
package com.zendevo.commain.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.dialog.SeasonWheelDialog
import app.util.EventLogger
import app.util.launchAndCollect

import com.zendevo.architecture.base.BaseFragment
import com.zendevo.architecture.entity.ClubItemSection
import com.zendevo.architecture.entity.ClubSeason
import com.zendevo.architecture.entity.ClubSeasonItem
import com.zendevo.architecture.entity.PlayClubInfo
import com.zendevo.architecture.entity.PlayRat
import com.zendevo.commain.R
import com.zendevo.commain.adapter.player.ClubHeadAdapter
import com.zendevo.commain.adapter.player.ClubLeagueAdapter
import com.zendevo.commain.adapter.player.ClubSeasonAdapter
import com.zendevo.commain.databinding.FragmentPlayclubBinding
import com.zendevo.commain.viewmodel.PlayerViewModel

class PlayClubFragment : BaseFragment<FragmentPlayclubBinding>() {
    private var seasonRecycler: RecyclerView? = null
    private var leagueRecycler: RecyclerView? = null
    private var yearView: TextView? = null

    // 球员Id
    private var playerId: String? = null

    // 所属联赛
    private var leagueSeasonId: String? = null

    // 球队信息
    private var clubInfo: PlayClubInfo? = null
    private var seasonAdapter: ClubSeasonAdapter? = null
    /**
     * Season currently shown in yearView; populateSeasons keeps this year after a reload if the
     * new response still contains it.
     */
    private var season: ClubSeason? = null
    private var leagueAdapter: ClubLeagueAdapter? = null
    private var yearPicker: SeasonWheelDialog? = null
    private var headRecycler: RecyclerView? = null
    private var headAdapter: ClubHeadAdapter? = null

    private val viewModel: PlayerViewModel by viewModels()

    /**
     * Every season from the last successful response, in response order; picker indexes map
     * straight into it.
     */
    private val seasonList: MutableList<ClubSeason> by lazy {
        ArrayList<ClubSeason>()
    }

    /**
     * Flat rows for the league grid: for each league with items, one title row, then one row per
     * item.
     */
    private val clubItemSections: MutableList<ClubItemSection> by lazy {
        ArrayList<ClubItemSection>()
    }

    /**
     * Chips of the current season, backing seasonAdapter; the first entry is marked selected
     * whenever the list is refilled.
     */
    private val seasonItemList: MutableList<ClubSeasonItem> by lazy {
        ArrayList<ClubSeasonItem>()
    }

    /**
     * Rows for the head grid, taken from the seasonInfo entry whose key matches leagueSeasonId.
     */
    private val headList: MutableList<PlayRat> by lazy {
        ArrayList<PlayRat>()
    }

    /**
     * Year labels rebuilt from seasonList on each yearView click; seasons with a null year are
     * skipped, so indexes can shift from seasonList when a year is missing.
     */
    private val yearList: MutableList<String> by lazy {
        ArrayList<String>()
    }

    /**
     * Reads the player id, attaches adapters to the shared lists and creates the year picker; no
     * data is requested here.
     */
    override fun initView() {
        arguments?.let {
            playerId = it.getString(ARG_PLAYER_ID)

        }
        yearView = binding?.tvYear
        seasonRecycler = binding?.rvSeason
        leagueRecycler = binding?.rvLeague
        seasonRecycler?.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        leagueRecycler?.layoutManager = GridLayoutManager(mContext, 4)

        seasonAdapter = ClubSeasonAdapter(seasonItemList)
        seasonRecycler?.adapter = seasonAdapter
        // Switching chips rebuilds the grids from the cached clubInfo with no new request.
        seasonAdapter?.setOnItemClickListener { adapter, view, position ->
            val data = seasonAdapter?.getItem(position)
            seasonAdapter?.setSelectedPosition(position)
            leagueSeasonId = data?.leagueSeasonId
            buildLeagueSections()
            EventLogger.switchPlayerDetail(7)
        }

        leagueAdapter = ClubLeagueAdapter(clubItemSections)
        leagueRecycler?.adapter = leagueAdapter

        headRecycler = binding?.rvHead
        headRecycler?.layoutManager = GridLayoutManager(mContext, 4)
        headAdapter = ClubHeadAdapter(headList)
        headRecycler?.adapter = headAdapter
        initYearPicker()
    }

    /**
     * The first load runs here with leagueSeasonId still null, so the request carries only the
     * player id.
     */
    override fun lazyLoad() {
        getClubData()
        super.lazyLoad()
    }

    private fun getClubData() {
        launchAndCollect({
            viewModel.fetchPlayerClub(
                playerId?.toInt(),
                leagueSeasonId
            )
        }, {
            onSuccess {
                this@PlayClubFragment.clubInfo = it
                // A null or empty seasonInfo map is treated like a failed request and shows the
                // empty view.
                it?.seasonInfo?.let { seasonInfo ->
                    if (seasonInfo.size > 0) {
                        populateSeasons()
                    } else {
                        showEmptyView()
                    }
                } ?: showEmptyView()
            }
            onError { _, _ ->
                showEmptyView()
            }
            onException {
                showEmptyView()
            }
            onEmpty {
                showEmptyView()
            }
        })
    }

    private fun initYearPicker() {
        // On commit the chosen season's chips replace the row and its first chip becomes selected.
        // getClubData then runs with that chip's leagueSeasonId.
        yearPicker = SeasonWheelDialog.create(mContext, 1, object : SeasonWheelDialog.CommitListener {
            override fun onCommit(index: Int) {
                // Ignores indexes past the end; with three seasons, index 3 changes nothing.
                if (seasonList.size > index) {
                    season = seasonList[index]
                    yearView?.text = season?.year
                    season?.list?.let { list ->
                        for (item in list) {
                            item.isSelect = false
                        }
                        this@PlayClubFragment.seasonItemList.clear()
                        this@PlayClubFragment.seasonItemList.addAll(list)
                        if (seasonItemList.size > 0) {
                            seasonItemList[0].isSelect = true
                            leagueSeasonId = seasonItemList[0].leagueSeasonId
                        }

                        seasonAdapter?.notifyDataSetChanged()
                    }
                    // Runs even when the season has no chip list; leagueSeasonId then keeps its
                    // previous value.
                    getClubData()
                }
            }
        })
        // Opens nothing until a response has filled seasonList; the current label is passed so the
        // wheel starts on the shown year.
        yearView?.setOnLazyClickListener {
            EventLogger.switchPlayerDetail(6)
            if (seasonList.size > 0) {
                yearList.clear()
                seasonList.forEach {
                    it.year?.let { year ->
                        yearList.add(year)
                    }
                }
                yearPicker?.setDataAndSelectTitle(yearList, it.text.toString())
                yearPicker?.show()
            }
        }
    }

    /**
     * Turns the cached clubInfo into the season label and chips, then rebuilds the grids. A season
     * list that is null or empty leaves the label and chips unchanged.
     */
    private fun populateSeasons() {
        yearView?.visibility = View.VISIBLE
        clubInfo?.let { info ->
            info.seasons?.let { seasons ->
                if (seasons.isNotEmpty()) {
                    seasonList.clear()
                    seasonList.addAll(seasons)

                    // Example: if "2022" was shown and the new seasons are "2023", "2022", then
                    // "2022" stays; if "2022" is absent, "2023" is used.
                    season = season?.year?.let { year -> seasons.firstOrNull { it.year == year } } ?: seasons[0]
                    yearView?.text = season?.year
                    season?.let { season ->
                        season.list?.let { list ->
                            seasonItemList.clear()
                            seasonItemList.addAll(list)
                            if (seasonItemList.size > 0) {
                                seasonItemList[0].isSelect = true
                                leagueSeasonId = seasonItemList[0].leagueSeasonId
                            }
                            seasonAdapter?.notifyDataSetChanged()
                        }
                    }

                }
            }
            buildLeagueSections()
        }
    }

    /**
     * Clears both grids, then refills them only from the seasonInfo entry keyed by leagueSeasonId.
     * A null or unmatched id leaves both grids empty.
     */
    private fun buildLeagueSections() {
        clubItemSections.clear()
        headList.clear()
        clubInfo?.seasonInfo?.let { info ->
            for ((key, value) in info) {
                if (this@PlayClubFragment.leagueSeasonId == key) {
                    value.head?.let { head ->
                        headList.addAll(head)
                        headAdapter?.notifyDataSetChanged()
                    }
                    value.league?.let { league ->
                        for (item in league) {
                            item.list?.let { list ->
                                if (list.size > 0) {
                                    clubItemSections.add(
                                        ClubItemSection(
                                            true,
                                            item.leagueName + " " + item.teamName
                                        )
                                    )
                                    list.forEach {
                                        clubItemSections.add(ClubItemSection(it))
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        headAdapter?.notifyDataSetChanged()
        leagueAdapter?.notifyDataSetChanged()
    }

    /**
     * Empties both grids and gives the league adapter a message view to show while it has no rows.
     */
    private fun showEmptyView() {
        clubItemSections.clear()
        headList.clear()

        leagueAdapter?.run {
            setEmptyView(createEmptyView())
        }
        leagueAdapter?.notifyDataSetChanged()
        headAdapter?.notifyDataSetChanged()
    }

    private fun createEmptyView(): View {
        // Inflated against leagueRecycler without attaching, so it gets that parent's layout
        // params but is only added by the adapter.
        val emptyView = layoutInflater.inflate(R.layout.recycler_emptyview_layout, leagueRecycler, false)
        val textView = emptyView.findViewById<TextView>(R.id.tv_emptview_msg)
        textView.text = "暂无数据~"
        return emptyView
    }

    companion object {
        private const val ARG_PLAYER_ID = "playerId"

        /**
         * Stores the id under the same key initView reads with getString; since the value is a
         * String, that read returns it.
         */
        fun newInstance(playerId: String?): PlayClubFragment {
            return PlayClubFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_PLAYER_ID, playerId)
                }
            }
        }
    }
}
