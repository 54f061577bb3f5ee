/*
 * Binds one head-to-head row that shows home and away standings in a nested list. The list can be
 * switched by a three-segment tab and, for cup matches, by a toggle text view. Each tap or tab
 * switch calls loadRanks, which refills the shared rankList from the entity, and then notifies the
 * child adapter built on that list. The selected tab and rankList live on the provider, so every
 * row it binds reads and writes the same state.
 */
package app.h2h.history

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.util.EventLogger

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.flyco.tablayout.SegmentTabLayout
import com.flyco.tablayout.listener.OnTabSelectListener
import com.zendevo.architecture.entity.HistoryMultiEntity
import com.zendevo.architecture.entity.HistoryRankItem
import com.zendevo.commain.R
import com.zendevo.commain.adapter.history.HisToryOneChildAdapter
import com.zendevo.commain.fragment.HistoryFragment

import com.chad.library.adapter.base.provider.BaseItemProvider

class HistoryOneAdapter(
        override val itemViewType: Int,
        override val layoutId: Int,
        private val mContext: HistoryFragment) : BaseItemProvider<HistoryMultiEntity>() {

    /**
     * Tab index passed to loadRanks: 0, 1 or 2 in tabTitles order. It survives rebinds because it
     * is held by the provider, not by the view.
     */
    private var selectedTab: Int = 0
    /**
     * Segment labels in tab order; loadRanks maps index 0 to total, 1 to homeAway and 2 to recent
     * rank data.
     */
    private val tabTitles: Array<String> = arrayOf("总计", "同主客", "近6场")

    override fun convert(helper: BaseViewHolder, item: HistoryMultiEntity) {
        // Returns early, binding nothing, when the item view has no context.
        val context = helper.itemView.context ?: return
        val tvLs = helper.getView<TextView>(R.id.tv_history_one_ls)
        val tvTitle = helper.getView<TextView>(R.id.tv_history_one_title)
        val tabLayout = helper.getView<SegmentTabLayout>(R.id.stab_history_one)

        val recyclerView = helper.getView<RecyclerView>(R.id.recycler_history_one)
        recyclerView.layoutManager = LinearLayoutManager(context)

        // The toggle is shown only for cup leagues; elsewhere it stays gone, so taps cannot select
        // it and the leagueRank branch of loadRanks is not reached through it.
        if (item.leagueType == "cup") {
            tvLs.visibility = View.VISIBLE
        } else {
            tvLs.visibility = View.GONE
        }
        // The child adapter gets rankList itself, so later loadRanks calls followed by
        // notifyDataSetChanged change what it shows.
        val adapter = HisToryOneChildAdapter(rankList)
        recyclerView.adapter = adapter

        tvTitle.text = item.title

        // Flips the toggle's selected state and passes the new value as isLS, so each tap swaps
        // between leagueRank data and top-level data for the current tab.
        tvLs.setOnClickListener {
            tvLs.isSelected = !tvLs.isSelected
            loadRanks(selectedTab, item, tvLs.isSelected)
            adapter.notifyDataSetChanged()
        }

        // The first fill on bind always reads top-level data, whatever the toggle's selected
        // state.
        loadRanks(selectedTab, item, false)
        adapter.notifyDataSetChanged()

        tabLayout.setTabData(tabTitles)
        tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                selectedTab = position
                loadRanks(selectedTab, item, tvLs.isSelected)
                // Only the last segment logs the recent-matches event; the other two segments log
                // one shared event name.
                if (position == 2) {
                    EventLogger.trackSingleValue("matchH2H", "切换赛前积分近6场")
                } else {
                    EventLogger.trackSingleValue("matchH2H", "切换赛前积分_同主客")
                }
                adapter.notifyDataSetChanged()
            }

            override fun onTabReselect(position: Int) {

            }

        })
    }

    /**
     * Cleared and refilled in place by loadRanks, so it holds at most two entries, home first,
     * then away.
     */
    private val rankList :MutableList<HistoryRankItem> by lazy {
        ArrayList<HistoryRankItem>()
    }

    /**
     * Chooses leagueRank-nested items when isLS is true and top-level items otherwise, picked by
     * selectedTab. Each side's team name and logo are written onto the found item before it is
     * added, and a null side is skipped. Example: tab 2, isLS false, home recent present, away
     * recent null gives one entry with homeName and homeLogo. A tab outside 0–2 leaves the list
     * empty.
     */
    private fun loadRanks(selectedTab: Int, item: HistoryMultiEntity , isLS: Boolean) {
        rankList.clear()
        if (isLS) {
            when (selectedTab) {
                0 -> {
                    // 总积分
                    item.homeRank?.leagueRank?.total?.let {
                        it.name = item.matchInfo?.homeName
                        it.logo = item.matchInfo?.homeLogo
                        rankList.add(it)
                    }
                    item.awayRank?.leagueRank?.total?.let {
                        it.name = item.matchInfo?.awayName
                        it.logo = item.matchInfo?.awayLogo
                        rankList.add(it)
                    }
                }
                1 -> {
                    // 同主客积分
                    item.homeRank?.leagueRank?.homeAway?.let {
                        it.name = item.matchInfo?.homeName
                        it.logo = item.matchInfo?.homeLogo
                        rankList.add(it)
                    }
                    item.awayRank?.leagueRank?.homeAway?.let {
                        it.name = item.matchInfo?.awayName
                        it.logo = item.matchInfo?.awayLogo
                        rankList.add(it)
                    }
                }
                2 -> {
                    // 近6场积分
                    item.homeRank?.leagueRank?.recent?.let {
                        it.name = item.matchInfo?.homeName
                        it.logo = item.matchInfo?.homeLogo
                        rankList.add(it)
                    }
                    item.awayRank?.leagueRank?.recent?.let {
                        it.name = item.matchInfo?.awayName
                        it.logo = item.matchInfo?.awayLogo
                        rankList.add(it)
                    }
                }
            }
        } else {
            when (selectedTab) {
                0 -> {
                    // 总积分
                    item.homeRank?.total?.let {
                        it.name = item.matchInfo?.homeName
                        it.logo = item.matchInfo?.homeLogo
                        rankList.add(it)
                    }
                    item.awayRank?.total?.let {
                        it.name = item.matchInfo?.awayName
                        it.logo = item.matchInfo?.awayLogo
                        rankList.add(it)
                    }
                }
                1 -> {
                    // 同主客积分
                    item.homeRank?.homeAway?.let {
                        it.name = item.matchInfo?.homeName
                        it.logo = item.matchInfo?.homeLogo
                        rankList.add(it)
                    }
                    item.awayRank?.homeAway?.let {
                        it.name = item.matchInfo?.awayName
                        it.logo = item.matchInfo?.awayLogo
                        rankList.add(it)
                    }
                }
                2 -> {
                    // 近6场积分
                    item.homeRank?.recent?.let {
                        it.name = item.matchInfo?.homeName
                        it.logo = item.matchInfo?.homeLogo
                        rankList.add(it)
                    }
                    item.awayRank?.recent?.let {
                        it.name = item.matchInfo?.awayName
                        it.logo = item.matchInfo?.awayLogo
                        rankList.add(it)
                    }
                }
            }
        }
    }

}
