/*
 * Shows one league's data as swipeable tabs for a chosen season. The league name and id come from
 * the fragment arguments, and the league id is used to fetch that league's seasons from a view
 * model shared with the host activity. On success, the first season sets the header title and the
 * tab set. Tapping the header opens a season picker, and committing a choice rebuilds the tabs for
 * that season. The tab strip and the ViewPager stay in sync both ways.
 */
package com.zendevo.commain.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.zendevo.architecture.base.BaseFragment
import com.zendevo.architecture.base.H5NoNestedFragment
import com.zendevo.architecture.entity.SeasonInfo
import com.zendevo.architecture.entity.TabEntity
import com.zendevo.commain.R
import com.zendevo.commain.adapter.MatchTabAdapter
import com.zendevo.commain.databinding.FragmentMacthdatatabBinding
import com.zendevo.commain.viewmodel.MatchDataViewModel
import app.config.WebUrls
import app.dialog.SeasonWheelDialog
import app.util.EventLogger
import app.util.ResHelper
import app.util.launchAndCollect

class MacthDataTabFragment : BaseFragment<FragmentMacthdatatabBinding>() {

    var name: String? = null
    private var leagueId = 0
    /**
     * Holds the child pages in tab order; populateTabs clears and refills it on each season
     * change, together with tabEntities, so page and tab indexes line up.
     */
    var fragments = ArrayList<Fragment>()
    lateinit var mainAdapter: MatchTabAdapter
    private var seasonPicker: SeasonWheelDialog? = null
    private var titles: MutableList<String> = ArrayList()
    /**
     * Stays empty until a fetch succeeds with at least one season; the picker and its commit
     * handler check its size before using it.
     */
    private var seasons: List<SeasonInfo> = ArrayList()
    private val tabEntities = ArrayList<CustomTabEntity>()

    /**
     * Scoped to the host activity, so this fragment shares the view model instance with other
     * fragments in the same activity.
     */
    private val viewModel: MatchDataViewModel by activityViewModels()

    companion object {
        // The "name" and "id" keys must match the ones initView reads back.
        fun newInstance(name: String?, id: Int): MacthDataTabFragment {
            val args = Bundle()
            args.putString("name", name)
            args.putInt("id", id)
            val fragment = MacthDataTabFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initView() {
        // Without arguments, name stays null and leagueId stays 0, which is then used for the
        // season request.
        arguments?.let {
            this.name = it.getString("name")
            this.leagueId = it.getInt("id")
        }

        initSeasonPicker()
    }

    override fun lazyLoad() {
        // Seasons are requested before the base lazy-load logic runs; every later request comes
        // from the retry button.
        loadSeasons()
        super.lazyLoad()
    }

    /**
     * Shows the shared empty view in its network-failure state; retry repeats the whole season
     * request, and a later success hides the view again.
     */
    fun showNetworkError() {
        binding?.includeEmptyview?.llEmpty?.visibility = View.VISIBLE
        binding?.includeEmptyview?.tvEmpty?.text = "网络不给力～"
        binding?.includeEmptyview?.imgEmpty?.setImageResource(R.mipmap.main_emptyview_wife_bg)
        binding?.includeEmptyview?.tvRetry?.let {
            it.visibility = View.VISIBLE
            it.setOnLazyClickListener {
                loadSeasons()
            }
        }
    }

    private fun loadSeasons() {
        launchAndCollect({ viewModel.fetchSeasons(leagueId) }) {
            // The empty view is hidden on any success, even when the list is null or empty; in
            // that case the title and tabs keep their previous content.
            onSuccess { seasons ->
                binding?.includeEmptyview?.llEmpty?.visibility = View.GONE
                // Only the first season is shown at first, e.g. seasons [A, B] give title A and
                // A's tabs; B can be reached only through the picker.
                if (!seasons.isNullOrEmpty()) {
                    this@MacthDataTabFragment.seasons = seasons
                    binding?.tvMacthdatatabTitle?.text = seasons[0].seasonName
                    populateTabs(seasons[0])
                }
            }
            onError {
                showNetworkError()
            }
        }
    }

    // Builds one tab page per column the season provides
    private fun populateTabs(seasonInfo: SeasonInfo) {
        fragments.clear()
        tabEntities.clear()
        // The season's column order sets the tab order, e.g. ["rank", "schedule"] gives a web page
        // at tab 0 and the schedule at tab 1; unknown column names are skipped, and a null column
        // list gives no tabs.
        seasonInfo.column?.forEach {
            when (it) {
                "schedule" -> {
                    fragments.add(
                        ScheduleFragment.newInstance(
                            id = leagueId,
                            seasonInfo = seasonInfo
                        )
                    )
                    tabEntities.add(
                        TabEntity(
                            ResHelper.getFormattedString(com.zendevo.architecture.R.string.main_tab_schedule)
                        )
                    )
                }
                "players" -> {
                    fragments.add(
                        PlayerFragment.newInstance(
                            id = leagueId,
                            seasonInfo = seasonInfo
                        )
                    )
                    tabEntities.add(
                        TabEntity(
                            ResHelper.getFormattedString(com.zendevo.architecture.R.string.main_tab_player)
                        )
                    )
                }
                "rank" -> {
                    // The web page URL is built from the season's own league and season ids, not
                    // from the fragment's leagueId.
                    fragments.add(
                        H5NoNestedFragment.newInstance(
                            WebUrls.buildIntegralUrl(seasonInfo.leagueId, seasonInfo.seasonId)
                        )
                    )
                    tabEntities.add(TabEntity(ResHelper.getFormattedString(com.zendevo.architecture.R.string.main_tab_jifen)))
                }
                "teams" -> {
                    fragments.add(
                        TeamFragment.newInstance(
                            id = leagueId,
                            seasonInfo = seasonInfo
                        )
                    )
                    tabEntities.add(TabEntity(ResHelper.getFormattedString(com.zendevo.architecture.R.string.main_tab_team)))
                }
                "transfer" -> {
                    fragments.add(
                        TransferFragment.newInstance(
                            id = leagueId,
                            seasonInfo = seasonInfo
                        )
                    )
                    tabEntities.add(TabEntity(ResHelper.getFormattedString(com.zendevo.architecture.R.string.main_tab_transfer)))
                }
            }
        }
        // A new adapter is created on every rebuild, so the child pages are recreated whenever the
        // season changes.
        mainAdapter = MatchTabAdapter(childFragmentManager, fragments)
        binding?.vpMacthdatatab?.adapter = mainAdapter
        binding?.vpMacthdatatab?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {
            }

            override fun onPageSelected(p0: Int) {
                // A swipe on the pager moves the tab indicator to the matching tab.
                binding?.commontabMacthdatatab?.currentTab = p0
            }

            override fun onPageScrollStateChanged(p0: Int) {
            }

        }
        )
        binding?.commontabMacthdatatab?.setTabData(tabEntities)

        // Selecting and reselecting a tab both move the pager to that position and log the tab's
        // title text.
        binding?.commontabMacthdatatab?.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabReselect(position: Int) {
                binding?.vpMacthdatatab?.currentItem = position
                EventLogger.trackLeagues(binding?.commontabMacthdatatab?.getTitleView(position)?.text.toString())
            }

            override fun onTabSelect(position: Int) {
                binding?.vpMacthdatatab?.currentItem = position
                EventLogger.trackLeagues(binding?.commontabMacthdatatab?.getTitleView(position)?.text.toString())
            }
        })

        // Each rebuild starts on the first page.
        binding?.vpMacthdatatab?.currentItem = 0
    }

    private fun initSeasonPicker() {
        seasonPicker = SeasonWheelDialog.create(
            mContext, 1,
            object : SeasonWheelDialog.CommitListener {
                override fun onCommit(position: Int) {
                    // A position that falls outside the loaded seasons is ignored, so the title
                    // and tabs stay as they were.
                    if (seasons.size > position) {
                        binding?.tvMacthdatatabTitle?.text = seasons[position].seasonName
                        // The tab strip is reset before the rebuild so that its current index fits
                        // the new, possibly shorter, tab set.
                        binding?.commontabMacthdatatab?.currentTab = 0
                        populateTabs(seasons[position])
                    }
                }
            }
        )
        binding?.tvMacthdatatabTitle?.setOnLazyClickListener {
            // Taps do nothing until seasons have loaded.
            if (seasons.size > 0) {
                EventLogger.trackSingleValue(eventId = "leagues", values = "选择赛季")
                // The picker titles are rebuilt on each open from the current season list; seasons
                // without a name are left out.
                titles.clear()
                seasons.forEach {
                    it.seasonName?.let { it1 -> titles.add(it1) }
                }
                // The header's current text is passed so that the picker can preselect the season
                // now on display.
                seasonPicker?.setDataAndSelectTitle(titles, it.text.toString())
                seasonPicker?.show()
            }
        }
    }
}
