/*
 * Shows a team's statistics as a list of sections and lets the user switch each section to another
 * season. On lazy load, one request fills the entities list that the adapter renders. The adapter
 * calls back with a section's position and title. The title picks one of three loaders, which
 * fetch data, patch that section's current season in place and refresh only that row.
 */
package com.zendevo.commain.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dialog.SeasonWheelDialog
import app.util.launchAndCollect
import com.zendevo.architecture.base.BaseFragment
import com.zendevo.architecture.entity.TeamDataMultiEntity
import com.zendevo.architecture.entity.TeamSeasonInfo
import com.zendevo.architecture.entity.TeamStaticInfo
import com.zendevo.commain.adapter.teamdata.TeamDataMulitAdapter
import com.zendevo.commain.databinding.FragmentTeamdataBinding
import com.zendevo.commain.viewmodel.TeamDetailsViewModel

/**
 * @Description 球队数据
 */
class TeamDataFragment : BaseFragment<FragmentTeamdataBinding>() {

    private var recyclerView: RecyclerView? = null
    private var adapter: TeamDataMulitAdapter? = null
    /**
     * Read from the "teamId" argument in initView. It stays 0 if no arguments were set, and every
     * request below sends it.
     */
    private var teamId = 0

    private val viewModel: TeamDetailsViewModel by viewModels()

    /**
     * Shared by reference with the adapter, so it must be changed in place and never reassigned,
     * or the adapter stops seeing updates.
     */
    private val entities: MutableList<TeamDataMultiEntity> by lazy {
        mutableListOf()
    }

    /**
     * Reused for each picker opening; it holds only the non-null years of the seasons passed in.
     */
    private val years: MutableList<String> by lazy {
        mutableListOf()
    }

    companion object {
        fun newInstance(teamId: Int): TeamDataFragment {
            val fragment = TeamDataFragment()
            val bundle = Bundle()
            bundle.putInt("teamId", teamId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initView() {
        arguments?.apply {
            teamId = getInt("teamId")
        }

        recyclerView = binding?.recyclerView
        recyclerView?.layoutManager = LinearLayoutManager(mContext)
        // The fragment is passed so the adapter can call the public season methods below.
        adapter = TeamDataMulitAdapter(entities, this@TeamDataFragment)
        recyclerView?.adapter = adapter
    }

    override fun lazyLoad() {
        loadTeamStatic()
        super.lazyLoad()
    }

    private fun loadTeamStatic() {
        launchAndCollect({
            viewModel.fetchStaticInfo(teamId)
        }) {
            onSuccess { info ->
                info?.let { applyStaticInfo(it) }
            }
        }
    }

    /**
     * Sections are appended in the fixed order league, cup, top players, and null parts are
     * skipped, so positions shift: with no cup data, the top-players section sits at position 1.
     * The list is not cleared first.
     */
    private fun applyStaticInfo(info: TeamStaticInfo) {
        info.league?.let {
            entities.add(TeamDataMultiEntity("联赛数据", it, 1))
        }
        info.cup?.let {
            // The title is the cup's league name plus the suffix, so a null name yields "null数据".
            entities.add(TeamDataMultiEntity("${it.currentSeason?.leagueName}数据", it, 1))
        }
        info.top?.let {
            entities.add(TeamDataMultiEntity("顶尖球员", it, 2))
        }
        // A full refresh, since anywhere from zero to three rows may have been added.
        adapter?.notifyDataSetChanged()
    }

    //按标题加载对应赛季的数据
    fun loadSeasonStatic(seasonInfo: TeamSeasonInfo, position: Int, title: String?) {
        // Titles are matched exactly. Any other title, including every cup title built above, goes
        // to the cup loader.
        if (title == "联赛数据") {
            loadLeagueStatic(seasonInfo, position)
        } else if (title == "顶尖球员") {
            loadTopStatic(seasonInfo, position)
        } else {
            loadCupStatic(seasonInfo, position)
        }
    }

    //选择赛季弹窗
    fun showSeasonPicker(
        seasonInfos: MutableList<TeamSeasonInfo>?,
        year: String?,
        position: Int,
        title: String?
    ) {
        years.clear()
        // The listener receives the chosen wheel index and uses it as an index into seasonInfos.
        // Indexes at or past its size are ignored.
        val dialog = SeasonWheelDialog.create(mContext, 1, SeasonWheelDialog.CommitListener {
            seasonInfos?.apply {
                if (it < this.size) {
                    if (title == "联赛数据") {
                        loadLeagueStatic(this[it], position)
                    } else if (title == "顶尖球员") {
                        loadTopStatic(this[it], position)
                    } else {
                        loadCupStatic(this[it], position)
                    }
                }
            }
        })
        seasonInfos?.apply {
            for (info in this) {
                info.year?.let { years.add(it) }
            }
        }
        // For a null or empty list, or one whose years are all null, the dialog is created but
        // never shown.
        if (years.size > 0) {
            dialog.setDataAndSelectTitle(years, year).show()
        }
    }

    //选择赛季弹窗选择后加载联赛
    private fun loadLeagueStatic(info: TeamSeasonInfo, position: Int) {
        launchAndCollect({
            // The response is applied to entities[position] whenever it arrives, so position must
            // still point at the same section then.
            viewModel.fetchSeasonMatches(teamId, info.leagueId, info.seasonId)
        }) {
            onSuccess { league ->
                entities[position].teamLeague?.currentSeason?.home = league?.home
                entities[position].teamLeague?.currentSeason?.away = league?.away
                entities[position].teamLeague?.currentSeason?.sum = league?.sum
                // Along with the figures, the chosen year and ids are stored so the row reflects
                // the selected season.
                entities[position].teamLeague?.currentSeason?.year = info.year
                entities[position].teamLeague?.currentSeason?.seasonId = info.seasonId
                entities[position].teamLeague?.currentSeason?.leagueId = info.leagueId
                adapter?.notifyItemChanged(position)
            }
        }
    }

    //选择赛季弹窗选择后加载杯赛
    private fun loadCupStatic(info: TeamSeasonInfo, position: Int) {
        launchAndCollect({
            // Cup data is fetched by league and season id. It replaces the elimination and group
            // data and also the league name.
            viewModel.fetchLeagueMatches(teamId, info.leagueId, info.seasonId)
        }) {
            onSuccess { league ->
                entities[position].teamLeague?.currentSeason?.eliminate = league?.eliminate
                entities[position].teamLeague?.currentSeason?.group = league?.group
                entities[position].teamLeague?.currentSeason?.year = info.year
                entities[position].teamLeague?.currentSeason?.seasonId = info.seasonId
                entities[position].teamLeague?.currentSeason?.leagueId = info.leagueId
                entities[position].teamLeague?.currentSeason?.leagueName = league?.leagueName
                adapter?.notifyItemChanged(position)
            }
        }
    }

    //选择赛季弹窗选择后加载顶尖球员
    private fun loadTopStatic(info: TeamSeasonInfo, position: Int) {
        launchAndCollect({
            // Top players are fetched by year only; the current season's league and season ids are
            // left unchanged.
            viewModel.fetchYearMatches(teamId, info.year)
        }) {
            onSuccess { league ->
                entities[position].teamLeague?.currentSeason?.shoter = league?.shoter
                entities[position].teamLeague?.currentSeason?.assist = league?.assist
                entities[position].teamLeague?.currentSeason?.appearance = league?.appearance
                entities[position].teamLeague?.currentSeason?.year = info.year
                adapter?.notifyItemChanged(position)
            }
        }
    }
}
