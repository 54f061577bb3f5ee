/*
 * Binds one team-data list item. The season label opens the fragment's season picker, and two
 * nested lists show a row of tabs and the rows of the chosen tab. groupsOf turns the current
 * season into titled row groups. The first bind and each tab tap copy one group into a single rows
 * list, which the row adapter was built over, and then refresh it. Every bind builds fresh
 * adapters, so no tab choice outlives a rebind.
 */
package provider

import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.MatchLeague
import com.zendevo.architecture.entity.MatchLeagueBody
import com.zendevo.architecture.entity.TeamDataMultiEntity
import com.zendevo.architecture.entity.TeamDataText
import com.zendevo.commain.R
import com.zendevo.commain.adapter.teamdata.TeamDataOneChildAdapter
import com.zendevo.commain.adapter.teamdata.TeamDataTextAdapter
import com.zendevo.commain.fragment.TeamDataFragment

/**
 * League or cup data of a team for one season: the season (tap to pick another) and a switch
 * between home/away/total (league) or group/knockout (cup) rows.
 */
class TeamDataOneProvider(
    override val itemViewType: Int,
    override val layoutId: Int,
    private val mContext: TeamDataFragment
) : BaseItemProvider<TeamDataMultiEntity>() {

    override fun convert(helper: BaseViewHolder, item: TeamDataMultiEntity) {
        // With no current season, the season text is blank, there are no tabs and the rows stay
        // empty.
        val season = item.teamLeague?.currentSeason
        helper.setText(R.id.tv_teamdata_item_title, item.title)
        helper.getView<TextView>(R.id.tv_teamdata_item_season).apply {
            text = season?.year
            setOnClickListener {
                // The holder's current position and the item title go along with the picker, so
                // the fragment can tell which item a chosen season belongs to.
                mContext.showSeasonPicker(item.teamLeague?.seasons, season?.year, helper.layoutPosition, item.title)
            }
        }
        val groups = groupsOf(season)
        val rows = mutableListOf<MatchLeagueBody>()
        // The adapter keeps this same list object, and showRows fills it in place rather than
        // handing over a new one.
        val rowAdapter = TeamDataOneChildAdapter(rows)
        helper.getView<RecyclerView>(R.id.recycler_teamdata_item).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = rowAdapter
        }
        val tabAdapter = TeamDataTextAdapter(groups.map { TeamDataText(it.first) }.toMutableList())
        tabAdapter.setOnItemClickListener { _, _, position ->
            tabAdapter.setSelectedPosition(position)
            // groups and the tab list are built in the same order, so a tab's position indexes its
            // group directly.
            showRows(rows, groups[position].second, rowAdapter)
        }
        helper.getView<RecyclerView>(R.id.recycler_teamdata_text).apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = tabAdapter
        }
        // The first tab is selected and shown on bind; without groups nothing is selected.
        if (groups.isNotEmpty()) {
            tabAdapter.setSelectedPosition(0)
            showRows(rows, groups[0].second, rowAdapter)
        }
    }

    /**
     * The row groups a season carries, with their tab titles; groups that are absent are left out.
     */
    private fun groupsOf(season: MatchLeague?): List<Pair<String, MutableList<MatchLeagueBody>>> {
        val groups = mutableListOf<Pair<String, MutableList<MatchLeagueBody>>>()
        // Tab order follows these lines. For example, a league season with home, away and sum gets
        // three tabs, with home first.
        season?.home?.let { groups.add("主场" to it) }
        season?.away?.let { groups.add("客场" to it) }
        season?.sum?.let { groups.add("总计" to it) }
        season?.group?.let { groups.add("小组赛" to it) }
        season?.eliminate?.let { groups.add("淘汰赛" to it) }
        return groups
    }

    private fun showRows(
        rows: MutableList<MatchLeagueBody>,
        group: MutableList<MatchLeagueBody>,
        rowAdapter: TeamDataOneChildAdapter
    ) {
        rows.clear()
        rows.addAll(group)
        rowAdapter.notifyDataSetChanged()
    }
}
