/*
 * Binds one match-history card inside a multi-type list through a BaseItemProvider for
 * HistoryMultiEntity. Each bind redraws the whole card from the entity: the filter toggles, the
 * match-count label, the team header, the summary stats and a nested child list of matches. Every
 * click writes its change back onto the entity first, so a rebind of a recycled view restores it.
 * Filter, count and team changes then ask the owning HistoryFragment to reload this card, passing
 * the card's current layout position.
 */
package app.h2h.history

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.HistoryMultiEntity
import com.zendevo.commain.R
import com.zendevo.commain.adapter.history.HistoryTwoChildAdapter
import com.zendevo.commain.fragment.HistoryFragment

import app.dialog.SeasonWheelDialog
import app.util.EventLogger
import app.util.ImageLoader
import com.chad.library.adapter.base.provider.BaseItemProvider

/**
 * Registered for itemViewType with layoutId; mContext is the fragment that reloads filtered
 * history and supplies the current sport id.
 */
class HistoryMultiAdapter(override val itemViewType: Int, override val layoutId: Int, val mContext: HistoryFragment) : BaseItemProvider<HistoryMultiEntity>() {
    /**
     * Views are recycled, so every view and listener is set again on each bind, and the listeners
     * capture the current item and a freshly built child adapter.
     */
    override fun convert(helper: BaseViewHolder, item: HistoryMultiEntity) {
        val context = helper.itemView.context ?: return
        val matchInfo = item.matchInfo
        val matchList = item.matchList
        val sum = matchList?.sum
        val llTitle = helper.getView<LinearLayout>(R.id.ll_history_two_title)
        val llSum = helper.getView<LinearLayout>(R.id.ll_history_two_sum)
        val tvTitle = helper.getView<TextView>(R.id.tv_history_two_title)
        val imgHistoryTwo = helper.getView<ImageView>(R.id.img_history_two)
        val tvName = helper.getView<TextView>(R.id.tv_history_two_name)
        val tvTzk = helper.getView<TextView>(R.id.tv_history_two_tzk)
        val tvTsh = helper.getView<TextView>(R.id.tv_history_two_tsh)
        val tvSelect = helper.getView<TextView>(R.id.tv_history_two_select)
        val tvRed = helper.getView<TextView>(R.id.tv_history_two_red)
        val tvYellow = helper.getView<TextView>(R.id.tv_history_two_yellow)
        val tvGoal = helper.getView<TextView>(R.id.tv_history_two_goal)
        val tvAvgGoal = helper.getView<TextView>(R.id.tv_history_two_avggoal)
        val tvAgainst = helper.getView<TextView>(R.id.tv_history_two_against)
        val tvAvgAgainst = helper.getView<TextView>(R.id.tv_history_two_avgagainst)
        val tvWinRate = helper.getView<TextView>(R.id.tv_history_two_winrate)
        val tvAvgWinRate = helper.getView<TextView>(R.id.tv_history_two_avgwinrate)
        val tvPanRate = helper.getView<TextView>(R.id.tv_history_two_panrate)
        val tvAvgPanRate = helper.getView<TextView>(R.id.tv_history_two_avgpanrate)
        val tvBigRate = helper.getView<TextView>(R.id.tv_history_two_bigrate)
        val tvAvgBigRate = helper.getView<TextView>(R.id.tv_history_two_avgbigrate)
        val llShow = helper.getView<LinearLayout>(R.id.ll_history_two_show)
        val tvShow = helper.getView<TextView>(R.id.tv_history_two_show)
        val imgShow = helper.getView<ImageView>(R.id.img_history_two_show)
        val llChange = helper.getView<LinearLayout>(R.id.ll_history_two_change)
        val imgChange = helper.getView<ImageView>(R.id.img_history_two_change)
        val llChangeTeam = helper.getView<LinearLayout>(R.id.ll_history_two_change_team)
        val recyclerView = helper.getView<RecyclerView>(R.id.recycler_history_two)
        val tvEmpty = helper.getView<TextView>(R.id.tv_history_two_empty)
        // A new LinearLayoutManager is attached on every bind.
        recyclerView.layoutManager = LinearLayoutManager(context)

        tvTitle.text = item.title
        // Both filters are kept on the entity as 1 or 0, and the toggle's selected state mirrors
        // them.
        tvTzk.isSelected = item.homeAwayFilter == 1
        tvTsh.isSelected = item.leagueFilter == 1
        // A count other than 10 or 20 shows the 6-match label.
        tvSelect.text = formatMatchCountLabel(item.matchCount)
        imgShow.isSelected = item.showMatch
        // A true showMatch collapses the child list, and imgShow's selected state tracks the same
        // flag.
        if (item.showMatch) recyclerView.visibility = View.GONE else recyclerView.visibility = View.VISIBLE
        // teamType picks the team name the child adapter is built with. Only the two head-to-head
        // values show the result-cycling icon.
        val teamType = item.teamType
        // Only head-to-head lists can switch the team they are viewed from
        val sName = when (teamType) {
            "vsAway" -> {
                imgChange.visibility = View.VISIBLE
                matchInfo?.awayName
            }
            "vsHome" -> {
                imgChange.visibility = View.VISIBLE
                matchInfo?.homeName
            }
            "away" -> {
                imgChange.visibility = View.GONE
                matchInfo?.awayName
            }
            "home" -> {
                imgChange.visibility = View.GONE
                matchInfo?.homeName
            }
            else -> {
                // An unrecognised teamType falls back to the home team's name.
                imgChange.visibility = View.GONE
                matchInfo?.homeName
            }
        }
        // A null or empty match list shows the empty text and hides the summary row. The child
        // list still gets an adapter, which then has no rows.
        val matchSize = matchList?.list?.size
        if (matchSize == null || matchSize == 0) {
            tvEmpty.visibility = View.VISIBLE
            llSum.visibility = View.GONE
        } else {
            tvEmpty.visibility = View.GONE
            llSum.visibility = View.VISIBLE
        }
        // The adapter is rebuilt on each bind, and its display type is changed only by the
        // llChange click below.
        val adapter = HistoryTwoChildAdapter(item.matchList?.list, sName, item.teamType)
        recyclerView.adapter = adapter
        // The header row is shown for "home", "vsHome" and "vsAway". Other types hide it but still
        // load the away logo and name into it.
        when (item.teamType) {
            "home", "vsHome" -> {
                llTitle.visibility = View.VISIBLE
                matchInfo?.homeLogo?.let { ImageLoader.instance.loadImageWithDefault(imgHistoryTwo, it) }
                tvName.text = matchInfo?.homeName
            }
            "vsAway" -> {
                llTitle.visibility = View.VISIBLE
                matchInfo?.awayLogo?.let { ImageLoader.instance.loadImageWithDefault(imgHistoryTwo, it) }
                tvName.text = matchInfo?.awayName
            }
            else -> {
                llTitle.visibility = View.GONE
                matchInfo?.awayLogo?.let { ImageLoader.instance.loadImageWithDefault(imgHistoryTwo, it) }
                tvName.text = matchInfo?.awayName
            }
        }

        tvRed.text = sum?.redCards
        tvYellow.text = sum?.yellowCards
        tvGoal.text = sum?.goal
        // The average values get a fixed prefix character.
        tvAvgGoal.text = "均${sum?.avgGoal}"
        tvAgainst.text = sum?.against
        tvAvgAgainst.text = "均${sum?.avgAgainst}"
        tvWinRate.text = sum?.winRate
        // Joins the home, draw and away counts into one label using fixed separator characters.
        tvAvgWinRate.text = "${sum?.home}胜${sum?.draw}平${sum?.away}负"
        tvPanRate.text = sum?.panRate
        tvAvgPanRate.text = "${sum?.panHome}胜${sum?.panDraw}走${sum?.panAway}输"
        tvBigRate.text = sum?.bigRate
        tvAvgBigRate.text = "${sum?.bigHome}大${sum?.bigAway}小"

        // Cycle the child list's result display: 0 -> 1 -> 2 -> 0
        llChange.setOnClickListener {
            // Cycles 0→1→2→0, so resultType 2 becomes 0, and any other value also resets to 0.
            item.resultType = when (item.resultType) {
                0 -> 1
                1 -> 2
                else -> 0
            }
            adapter.setDisplayType(item.resultType)
            EventLogger.switchH2HResults(item.teamType)
        }
        tvTzk.setOnClickListener {
            // The view is flipped before the entity is updated, so the stored 1/0 follows the new
            // selection. The reload then sends all four current filter values.
            it.isSelected = !it.isSelected
            item.homeAwayFilter = if (it.isSelected) 1 else 0
            // layoutPosition is read when the click happens, so the reload targets the card's
            // position at that moment rather than at bind time.
            mContext.getFilterHistory(item.teamType, item.matchCount, item.leagueFilter, item.homeAwayFilter, helper.layoutPosition)
            EventLogger.switchH2HSameHomeAway(item.teamType)
        }
        tvTsh.setOnClickListener {
            it.isSelected = !it.isSelected
            item.leagueFilter = if (it.isSelected) 1 else 0
            mContext.getFilterHistory(item.teamType, item.matchCount, item.leagueFilter, item.homeAwayFilter, helper.layoutPosition)
            EventLogger.switchH2HSameEvent(item.teamType)
        }
        tvSelect.setOnClickListener {
            // The event is logged as soon as the dialog opens, whether or not a choice is
            // committed.
            EventLogger.switchH2HLast6(item.teamType)
            SeasonWheelDialog.create(context, 1, object : SeasonWheelDialog.CommitListener {
                override fun onCommit(index: Int) {
                    // Maps the wheel index to a match count. For example, index 1 sets matchCount
                    // to 10 and shows recentLabels[1].
                    item.matchCount = when (index) {
                        1 -> 10
                        2 -> 20
                        else -> 6
                    }
                    // The label changes at once, before the reload triggered on the next line
                    // runs.
                    tvSelect.text = recentLabels[index]
                    mContext.getFilterHistory(item.teamType, item.matchCount, item.leagueFilter, item.homeAwayFilter, helper.layoutPosition)
                }
            }).setDataAndSelectTitle(recentLabels, formatMatchCountLabel(item.matchCount)).show()
        }
        llShow.setOnClickListener {
            // Only visibility changes here, and no reload is requested.
            imgShow.isSelected = !imgShow.isSelected
            item.showMatch = imgShow.isSelected
            if (item.showMatch) recyclerView.visibility = View.GONE else recyclerView.visibility = View.VISIBLE
        }
        llChangeTeam.setOnClickListener {
            // Only the head-to-head types swap between home and away perspectives. Every other
            // type returns without logging or reloading.
            when (item.teamType) {
                "vsHome" -> item.teamType = "vsAway"
                "vsAway" -> item.teamType = "vsHome"
                else -> return@setOnClickListener
            }
            EventLogger.trackSingleValue("matchH2H", "切换两队交锋球队")
            mContext.getFilterHistory(item.teamType, item.matchCount, item.leagueFilter, item.homeAwayFilter, helper.layoutPosition)
        }
        // Tapping a row opens the match detail route with its matchId, a fixed tab string and the
        // fragment's sport id. Rows with a null matchId do nothing.
        adapter.setOnItemClickListener { _, _, position ->
            val adapterItem = adapter.getItem(position)
            if (adapterItem.matchId != null)
                ARouter.getInstance().build("/module_main/ItemDetails").withString("matchId", adapterItem.matchId).withString("mChildStr", "战绩").withInt("sportId", mContext.currentSportId()).navigation()
        }
    }

    /**
     * The order matches the dialog's index mapping: index 0 is 6, index 1 is 10 and index 2 is 20.
     * The list is initialised when the provider is constructed, before any bind.
     */
    private val recentLabels = listOf("近6场", "近10场", "近20场")

    /**
     * The inverse of the onCommit mapping. It is used both for the label on bind and for the
     * dialog's preselected entry.
     */
    fun formatMatchCountLabel(matchCount: Int): String = when (matchCount) {
        10 -> "近10场"
        20 -> "近20场"
        else -> "近6场"
    }
}
