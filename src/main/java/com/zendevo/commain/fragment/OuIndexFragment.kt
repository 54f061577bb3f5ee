/*
 * Shows one match's "ou" odds as a list, puts three summary rows (max, min, average) on top, and
 * lets the user change how the rows are drawn. Arguments give the match and sport, a first load
 * runs in lazyLoad, and an "ou" IndexEvent on the event bus reloads the list with that event's
 * company filter. Each load clears and refills the shared list in place, so the adapter, the
 * summary rows and the detail screen all read the same rows. The show-max checkbox, a stored flag
 * and the activity-scoped loadingLive stay in step so the adapter's showHidden follows them.
 */
package com.zendevo.commain.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.odds.IndexStatsBuilder
import app.util.EventLogger
import app.util.KvStore
import app.util.ResHelper
import app.util.launchWithLoadingAndCollect
import banner.BannerJumper
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.flyco.tablayout.SegmentTabLayout
import com.flyco.tablayout.listener.OnTabSelectListener
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zendevo.architecture.base.BaseFragment
import com.zendevo.architecture.entity.BannerData
import com.zendevo.architecture.entity.IndexEvent
import com.zendevo.architecture.entity.IndexOuInfo
import com.zendevo.architecture.view.AttachPopup
import com.zendevo.commain.R
import com.zendevo.commain.activity.MatchItemDetailsActivity
import com.zendevo.commain.adapter.index.OuIndexAdapter
import com.zendevo.commain.databinding.FragmentOuindexBinding
import com.zendevo.commain.viewmodel.IndexViewModel

/**
 * Must be created through newInstance so that matchId and sportId arrive as arguments; sportId
 * stays 0 when there are none.
 */
class OuIndexFragment : BaseFragment<FragmentOuindexBinding>() {

    private var matchId: String? = null
    private var sportId: Int = 0
    private var recyclerView: RecyclerView? = null
    private var adapter: OuIndexAdapter? = null
    private var tabLayout: SegmentTabLayout? = null
    private var popup: AttachPopup? = null
    private var titleView: TextView? = null
    private var bodyView: TextView? = null
    /**
     * Scoped to the activity, so loadingLive and the loaded data are shared with other fragments
     * of the same activity.
     */
    private val viewModel: IndexViewModel by activityViewModels()
    /**
     * The adapter holds this same list object, so every change is made in place and followed by
     * notifyDataSetChanged.
     */
    private val list by lazy { mutableListOf<IndexOuInfo>() }
    /**
     * Tab index 0, 1 or 2 is passed straight to the adapter as displayMode.
     */
    private val tabTitles = arrayOf("完整", "初始", "最新")
    /**
     * Company filter for the next request, set only by an "ou" IndexEvent and cleared again by
     * getOuList.
     */
    private var company: String? = null

    override fun initView() {
        arguments?.let {
            matchId = it.getString("matchId")
            sportId = it.getInt("sportId")
        }
        tabLayout = binding?.tabOuIndex
        tabLayout?.setTabData(tabTitles)
        recyclerView = binding?.rvOuIndex
        recyclerView?.layoutManager = LinearLayoutManager(mContext)
        adapter = OuIndexAdapter(list)
        recyclerView?.adapter = adapter
        // Every value posted to loadingLive, including those posted by the checkbox below, updates
        // both the adapter's showHidden and the checkbox.
        viewModel.loadingLive.observe(this) { isEnable ->
            adapter?.showHidden = isEnable
            binding?.cbShowMax?.isChecked = isEnable
        }
        // The checkbox and adapter start from the stored "showIndexMax" flag, which is false when
        // nothing has been saved.
        binding?.cbShowMax?.isChecked = KvStore.getStore().decodeBool("showIndexMax", false)
        adapter?.showHidden = KvStore.getStore().decodeBool("showIndexMax", false)
        initListeners()
    }

    private fun initListeners() {
        // Each tap flips the selected state, swaps which header row is visible and sets the
        // adapter's payoffMode to the new state.
        binding?.tvPayoffSwitch?.setOnLazyClickListener {
            EventLogger.switchMatchOdds(3)
            it.isSelected = !it.isSelected
            if (it.isSelected) {
                binding?.llPayoffTitle?.visibility = View.VISIBLE
                binding?.tvOddsTitle?.visibility = View.GONE
            } else {
                binding?.llPayoffTitle?.visibility = View.GONE
                binding?.tvOddsTitle?.visibility = View.VISIBLE
            }
            adapter?.payoffMode = it.isSelected
        }
        binding?.tvOddsHelp?.setOnLazyClickListener {
            showPopup(1, it)
            EventLogger.switchMatchOdds(5)
        }
        // Reselecting a tab does nothing, so tapping the current tab leaves displayMode as it is.
        tabLayout?.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                adapter?.displayMode = position
                EventLogger.switchMatchOdds(position)
            }

            override fun onTabReselect(position: Int) {
            }
        })
        // Opens the company customisation page through BannerJumper, which is given a
        // login-required "index"/"ou" banner for this sport.
        binding?.tvCustomCompany?.setOnLazyClickListener {
            EventLogger.trackSingleValue("matchOdds", "前往定制公司")
            val data = BannerData().apply {
                needLogin = "Y"
                this.sportId = this@OuIndexFragment.sportId
                type = "index"
                to = "ou"
            }
            BannerJumper.navigateBanner(data)
        }
        binding?.tvKailiHelp?.setOnLazyClickListener {
            showPopup(0, it)
            EventLogger.switchMatchOdds(4)
        }
        // The new state is posted to the shared LiveData, which updates the adapter, and is saved
        // so it is used again next time.
        binding?.cbShowMax?.setOnCheckedChangeListener { _, isChecked ->
            EventLogger.trackSingleValue("matchOdds", "切换展示最值")
            viewModel.loadingLive.postValue(isChecked)
            KvStore.getStore().encode("showIndexMax", isChecked)
        }
        // Rows whose companyId is null, such as the summary rows if they have none, do not open
        // the detail page.
        adapter?.setOnItemClickListener { _, _, position ->
            val item = adapter?.getItem(position)
            item?.let {
                it.companyId?.let { companyId ->
                    EventLogger.trackSingleValue("matchOdds", "前往指数详情")
                    // The host is assumed to be MatchItemDetailsActivity, because the cast throws
                    // for any other context.
                    val status = (mContext as MatchItemDetailsActivity).isLive()
                    val title = (mContext as MatchItemDetailsActivity).getMatchTitle()
                    // The whole list is sent as JSON, summary rows included, so the position
                    // refers to the same index on the detail page.
                    ARouter.getInstance().build("/module_main/OuDetails")
                        .withInt("position", position)
                        .withInt("sportId", sportId)
                        .withString("matchId", matchId)
                        .withString("data", GsonUtils.toJson(list))
                        .withInt("status", if (status) 1 else 0)
                        .withString("title", title)
                        .navigation()
                }
            }
        }
    }

    /**
     * The observer follows this fragment's lifecycle and is registered here, so events are handled
     * only once the fragment has loaded lazily.
     */
    override fun lazyLoad() {
        LiveEventBus.get<IndexEvent>("tag_index_update")
            .observe(this) { if (it.type == "ou") {
                company = it.mCompany
                getOuList(1)
            } }
        // Type 0 clears any company filter, so the first load shows every company.
        getOuList()
        super.lazyLoad()
    }

    // type 1 keeps the company filter set by the index event
    private fun getOuList(type: Int = 0) {
        // matchId is turned into an Int for the request, and a null matchId is passed as null.
        launchWithLoadingAndCollect({
            if (type != 1) {
                company = null
            }
            viewModel.getOuOddsList(matchId?.toInt(), sportId, company)
        }) {
            // A null result changes nothing, so the old rows stay on screen.
            onData { info ->
                info?.let {
                    // The filter is single-use, so a later load without an event does not keep it.
                    company = null
                    list.clear()
                    list.addAll(it)
                    addHeaderItems()
                    adapter?.notifyDataSetChanged()
                }
            }
            // An empty result or an error both leave an empty list with an empty-state view.
            onEmpty {
                list.clear()
                adapter?.notifyDataSetChanged()
                adapter?.setEmptyView(createEmptyView())
            }
            onError {
                list.clear()
                adapter?.notifyDataSetChanged()
                adapter?.setEmptyView(createEmptyView())
            }
        }
    }

    // summary rows are computed from the loaded list before any of them is inserted
    private fun addHeaderItems() {
        // Example: with 10 company rows the list grows to 13, the three summaries sit at indices 0
        // to 2, and row 3 is the first company.
        val maxInfo = IndexStatsBuilder.buildMaxInfo2(list)
        val minInfo = IndexStatsBuilder.buildMinValueInfo(list)
        val averageInfo = IndexStatsBuilder.averageFullInfo(list)
        list.add(0, maxInfo)
        list.add(1, minInfo)
        list.add(2, averageInfo)
    }

    /**
     * Inflated with the RecyclerView as parent for layout params but not attached to it, because
     * the adapter places the view.
     */
    private fun createEmptyView(): View {
        return layoutInflater.inflate(R.layout.recycler_emptyview_layout, recyclerView, false).apply {
            findViewById<TextView>(R.id.tv_emptview_msg).text = "暂无数据"
        }
    }

    /**
     * Saves the title and body views in fields so updatePopupText can change them each time the
     * popup opens.
     */
    private fun createPopupContent(): View {
        val view = layoutInflater.inflate(R.layout.dialog_index_odds_layout, null)
        titleView = view.findViewById<TextView>(R.id.tv_index_odds_title)
        bodyView = view.findViewById<TextView>(R.id.tv_index_odds_body)
        return view
    }

    private fun showPopup(type: Int, v: View) {
        // The popup is built once and reused, and building it also fills titleView and bodyView
        // before the text is set.
        if (popup == null) {
            popup = AttachPopup.Builder(mContext)
                .setContentView(createPopupContent())
                .setOutsideTouchable(true)
                .setFocusable(true)
                .build()
        }
        updatePopupText(type)
        // Opens below the tapped view, moved 200 px to the left.
        popup?.showAsDropDown(v, -200, 0, Gravity.CENTER)
    }

    /**
     * Type 0 shows the Kelly help text and any other value shows the odds help text.
     */
    private fun updatePopupText(type: Int) {
        if (type == 0) {
            titleView?.text = ResHelper.getFormattedString(R.string.main_index_kltitle_text)
            bodyView?.text = ResHelper.getFormattedString(R.string.main_index_kaili_text)
        } else {
            titleView?.text = ResHelper.getFormattedString(R.string.main_index_oddstitle_text)
            bodyView?.text = ResHelper.getFormattedString(R.string.main_index_odds_text)
        }
    }

    companion object {
        /**
         * These keys must match the ones read in initView.
         */
        fun newInstance(matchId: String?, sportId: Int): OuIndexFragment {
            val fragment = OuIndexFragment()
            val bundle = Bundle()
            bundle.putString("matchId", matchId)
            bundle.putInt("sportId", sportId)
            fragment.arguments = bundle
            return fragment
        }
    }
}
