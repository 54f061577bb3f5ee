/*
 * Binds one top-players item. The season label opens the fragment's season picker. The scorer,
 * assist and appearance groups of the current season go one after another into a single list,
 * shown by one row adapter.
 */
package provider

import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.TeamDataMultiEntity
import com.zendevo.architecture.entity.TeamPlayer
import com.zendevo.commain.R
import com.zendevo.commain.adapter.teamdata.TeamDataTwoChildAdapter
import com.zendevo.commain.fragment.TeamDataFragment

/**
 * A team's top players of one year: scorers, assisters and most appearances. The year can be
 * changed with the season picker.
 */
class TeamDataTwoProvider(
    override val itemViewType: Int,
    override val layoutId: Int,
    private val mContext: TeamDataFragment
) : BaseItemProvider<TeamDataMultiEntity>() {

    override fun convert(helper: BaseViewHolder, item: TeamDataMultiEntity) {
        // A missing current season leaves the season text blank and the player list empty.
        val season = item.teamLeague?.currentSeason
        helper.setText(R.id.tv_teamdata_two_title, item.title)
        helper.getView<TextView>(R.id.tv_teamdata_two_season).apply {
            text = season?.year
            setOnClickListener {
                mContext.showSeasonPicker(item.teamLeague?.seasons, season?.year, helper.layoutPosition, item.title)
            }
        }
        val players = mutableListOf<TeamPlayer>()
        // The order of these calls is the order in the list, and an absent group adds nothing.
        addPlayers(players, season?.shoter, "射手")
        addPlayers(players, season?.assist, "助攻")
        addPlayers(players, season?.appearance, "出场")
        helper.getView<RecyclerView>(R.id.recycler_teamdata_two_item).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = TeamDataTwoChildAdapter(players)
        }
    }

    /**
     * A player without a title of its own is shown under its group's title.
     */
    private fun addPlayers(players: MutableList<TeamPlayer>, group: MutableList<TeamPlayer>?, title: String) {
        group?.forEach {
            // This writes to the player object itself, so the title stays on it after the bind. A
            // player that already has a title keeps it.
            if (it.title == null) it.title = title
            players.add(it)
        }
    }
}
