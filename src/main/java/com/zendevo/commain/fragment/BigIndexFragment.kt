/*
 * Shows one match's over/under odds in a list, with max, min and average summary rows placed above
 * the fetched rows after each successful load. initView reads matchId and sportId from the
 * arguments and wires the tabs, list and header checkbox, and lazyLoad starts the first fetch
 * through the activity-scoped IndexViewModel. An "overunder" update event reloads with the company
 * it carries. The header checkbox state is shared through viewModel.loadingLive and saved under
 * "showIndexMax".
 */
package com.zendevo.commain.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.odds.IndexStatsBuilder
import app.util.EventLogger
import app.util.KvStore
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
import com.zendevo.commain.R
import com.zendevo.commain.activity.MatchItemDetailsActivity
import com.zendevo.commain.adapter.index.BigIndexAdapter
import com.zendevo.commain.databinding.FragmentBigindexBinding
import com.zendevo.commain.viewmodel.IndexViewModel

/**
 * 大小球
 */
class BigIndexFragment : BaseFragment<FragmentBigindexBinding>() {
    private var recyclerView: RecyclerView? = null
    private var adapter: BigIndexAdapter? = null
    private var matchId: String? = null
    private var sportId: Int = 0
    private var tabLayout: SegmentTabLayout? = null
    private val viewModel: IndexViewModel by activityViewModels()
    /**
     * Handed to the adapter at construction; every change below is followed by
     * notifyDataSetChanged so the list redraws.
     */
    private val dataList: MutableList<IndexOuInfo> by lazy {
        mutableListOf()
    }
    /**
     * Tab positions 0, 1 and 2 go straight to the adapter as its display mode.
     */
    private val tabTitles = arrayOf("完整", "初始", "最新")

    /**
     * Set only by an "overunder" update event and sent with the next request; cleared after a
     * success or before a plain load.
     */
    private var company: String? = null

    override fun initView() {

        arguments?.let {
            matchId = it.getString("matchId")
            sportId = it.getInt("sportId")
        }

        tabLayout = binding?.stabBig
        tabLayout?.setTabData(tabTitles)

        recyclerView = binding?.recyclerBigindex
        recyclerView?.layoutManager = LinearLayoutManager(mContext)

        adapter = BigIndexAdapter(dataList)
        recyclerView?.adapter = adapter


        // Mirrors the shared flag into both the adapter and the checkbox, so a change posted by
        // the checkbox listener reaches the adapter here.
        viewModel.loadingLive.observe(this) { isChecked ->
            adapter?.setShowHidden(isChecked)
            binding?.ckBigHeader?.isChecked = isChecked
        }

        // Set before setupListeners attaches the change listener, so restoring the saved value
        // neither logs an event nor writes the store again.
        binding?.ckBigHeader?.isChecked = KvStore.getStore().decodeBool("showIndexMax", false)
        adapter?.setShowHidden(KvStore.getStore().decodeBool("showIndexMax", false))

        setupListeners()
    }

    override fun lazyLoad() {
        LiveEventBus.get<Any>("tag_index_update").observe(this) {
            val data = it as IndexEvent
            // Any other event type is ignored; loadData(1) keeps the company just stored.
            if (data.type == "overunder") {
                company = data.mCompany
                loadData(1)
            }
        }
        loadData()
        super.lazyLoad()
    }

    /**
     * type 1 keeps the current company; any other value clears it first, so a default call
     * requests without a company filter.
     */
    private fun loadData(type: Int = 0) {
        launchWithLoadingAndCollect({
            if (type != 1) {
                company = null
            }
            viewModel.getOverUnderOdds(matchId?.toInt(), sportId, company)
        }) {
            onSuccess {
                // A null result adds nothing, leaving the list as onStart cleared it.
                it?.let { it ->
                    company = null
                    dataList.clear()
                    dataList.addAll(it)
                    // Summaries are computed from the fetched rows already in dataList.
                    addFallbackItems()
                    adapter?.notifyDataSetChanged()
                }
            }
            // Clearing at every start keeps stale rows from showing while a reload is in flight.
            onStart {
                dataList.clear()
                adapter?.notifyDataSetChanged()
                adapter?.setEmptyView(createEmptyView())
            }
            //请求失败
            onError {
                dataList.clear()
                adapter?.notifyDataSetChanged()
                adapter?.setEmptyView(createEmptyView())
            }
        }
    }

    private fun createEmptyView(): View {
        val emptyView =
            layoutInflater.inflate(R.layout.recycler_emptyview_layout, recyclerView, false)
        val textView = emptyView.findViewById<TextView>(R.id.tv_emptview_msg)
        textView.text = "暂无数据"
        return emptyView
    }

    private fun setupListeners() {
        tabLayout?.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                adapter?.setDisplayMode(position)
                EventLogger.switchMatchOdds(position)
            }

            override fun onTabReselect(position: Int) {

            }

        })

        // Opens the customisation target through a banner jump marked as needing login.
        binding?.tvBigCustom?.setOnLazyClickListener {
            EventLogger.trackSingleValue("matchOdds", "前往定制公司")
            BannerJumper.navigateBanner(BannerData().apply {
                this.needLogin = "Y"
                this.sportId = this@BigIndexFragment.sportId
                this.type = "index"
                this.to = "overunder"
            })
        }

        binding?.ckBigHeader?.setOnCheckedChangeListener { buttonView, isChecked ->
            EventLogger.trackSingleValue("matchOdds", "切换展示最值")
            // The observer in initView applies this to the adapter; the stored value seeds the
            // checkbox the next time the view is built.
            viewModel.loadingLive.postValue(isChecked)
            KvStore.getStore().encode("showIndexMax", isChecked)
        }

        adapter?.setOnItemClickListener { _, _, position ->
            val item = adapter?.getItem(position) as IndexOuInfo?
            val companyId = item?.companyId?.toInt()
            // Rows with a null companyId do nothing. position counts the three summary rows, so
            // the first fetched row is position 3, matching its index in the serialised dataList.
            companyId?.let {
                EventLogger.trackSingleValue("matchOdds", "前往指数详情")
                // Requires the fragment to be hosted by MatchItemDetailsActivity.
                val title = (mContext as MatchItemDetailsActivity).getMatchTitle()
                ARouter.getInstance().build("/module_main/BallDetails")
                    .withInt("position", position)
                    .withInt("sportId", sportId)
                    .withString("matchId", matchId)
                    .withInt("type", 1)
                    .withString("data", GsonUtils.toJson(dataList))
                    .withString("title", title)
                    .navigation()
            }
        }
    }

    /**
     * All three are built before any insertion so no summary includes another. With fetched rows A
     * and B, the list becomes max, min, average, A, B.
     */
    private fun addFallbackItems() {
        val maxItem = IndexStatsBuilder.buildMaxInfo(dataList)
        val minItem = IndexStatsBuilder.buildMinInfo(dataList)
        val averageItem = IndexStatsBuilder.averageOuInfo(dataList)

        dataList.add(0, maxItem)
        dataList.add(1, minItem)
        dataList.add(2, averageItem)
    }


    companion object {
        /**
         * Stores the keys that initView reads back; a missing sportId reads there as 0.
         */
        fun newInstance(
            matchId: String?,
            sportId: Int
        ): BigIndexFragment {
            val fragment = BigIndexFragment()
            val args = Bundle()
            args.putString("matchId", matchId)
            args.putInt("sportId", sportId)
            fragment.arguments = args
            return fragment
        }
    }

}
