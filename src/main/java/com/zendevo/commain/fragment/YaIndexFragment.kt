/*
 * Shows the "ah" odds rows for one match in a RecyclerView and puts three computed summary rows
 * (max, min, average) in front of the company rows. initView reads the match arguments and wires
 * the views, and lazyLoad starts the first fetch and listens for update events that trigger
 * filtered reloads. The activity-scoped loadingLive and the stored key "showIndexMax" keep the max
 * switch and the adapter's showHidden in step. Tapping a company row sends the whole list, summary
 * rows included, to a detail screen.
 */
package com.zendevo.commain.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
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
import com.zendevo.architecture.entity.IndexYaInfo
import com.zendevo.architecture.view.AttachPopup
import com.zendevo.commain.R
import com.zendevo.commain.activity.MatchItemDetailsActivity
import com.zendevo.commain.adapter.index.YaIndexAdapter
import com.zendevo.commain.databinding.FragmentYaindexBinding
import com.zendevo.commain.viewmodel.IndexViewModel

class YaIndexFragment : BaseFragment<FragmentYaindexBinding>() {

    companion object {
        /**
         * getYaList parses matchId with toInt, so a non-null id passed here must be an integer
         * string. A null id reaches the view model as null.
         */
        fun newInstance(matchId: String?, sportId: Int): YaIndexFragment {
            val fragment = YaIndexFragment()
            val args = Bundle()
            args.putString("matchId", matchId)
            args.putInt("sportId", sportId)
            fragment.arguments = args
            return fragment
        }
    }

    private var mRecyclerView: RecyclerView? = null
    private var mAdapter: YaIndexAdapter? = null
    private var matchId: String? = null
    private var sportId: Int = 0
    private var tabLayout: SegmentTabLayout? = null
    /**
     * activityViewModels shares one instance with the host activity, so values posted to
     * loadingLive reach every observer in that activity.
     */
    private val indexViewModel: IndexViewModel by activityViewModels()
    /**
     * The adapter is built on this same list, so clearing or filling it and then calling
     * notifyDataSetChanged refreshes the screen without handing over a new list.
     */
    private val yaList: MutableList<IndexYaInfo> by lazy { mutableListOf() }
    /**
     * The adapter receives the selected tab index (0, 1 or 2) as displayMode.
     */
    private val tabArray = arrayOf("完整","初始","最新")

    private var popup: AttachPopup? = null
    private var tvIndexOddsTitle: TextView? = null
    private var tvIndexOddsBody: TextView? = null
    /**
     * An "ah" update event sets this value, the next getYaList(1) uses it as a filter, and a
     * successful response resets it to null.
     */
    private var companyId: String? = null


    override fun initView() {
        arguments?.let {
            matchId = it.getString("matchId")
            sportId = it.getInt("sportId")
        }

        tabLayout = binding?.tblIndexDetailsTab
        tabLayout?.setTabData(tabArray)

        mRecyclerView = binding?.yaRecyclerView
        mRecyclerView?.layoutManager = LinearLayoutManager(mContext)
        mAdapter = YaIndexAdapter(yaList)
        mRecyclerView?.adapter = mAdapter

        // The switch listener only fires when the checked state actually changes, so writing the
        // same value back here does not post again in a loop.
        indexViewModel.loadingLive.observe(this, Observer {
            mAdapter?.showHidden = it
            binding?.oddsMaxSwitch?.isChecked = it
        })

        // Both the switch and showHidden start from the stored flag, which defaults to false when
        // it has never been saved.
        binding?.oddsMaxSwitch?.isChecked = KvStore.getStore().decodeBool("showIndexMax", false)

        mAdapter?.showHidden = KvStore.getStore().decodeBool("showIndexMax", false)

        bindListener()
    }

    override fun lazyLoad() {

        // Only events whose type is "ah" take effect: they copy the company and reload with type 1
        // so the filter is kept.
        LiveEventBus.get<IndexEvent>("tag_index_update").observe(this) {
            if (it.type == "ah"){
                companyId = it.mCompany

                getYaList(1)
            }
        }

        // The first load uses type 0, which clears any company filter before the request.
        getYaList()

        super.lazyLoad()
    }

    // type 1 keeps the company filter taken from the update event
    private fun getYaList(type: Int = 0) {

        launchWithLoadingAndCollect( {
            // Example: an event sets companyId and calls getYaList(1), so the request is filtered;
            // a later getYaList() nulls companyId first and loads every company.
            if (type != 1) {
                companyId = null
            }
            indexViewModel.getYaOdds(matchId?.toInt(), sportId, companyId)
        }) {
            onSuccess {
                it?.let {
                    companyId = null
                    yaList.clear()
                    yaList.addAll(it)
                    // The summaries are built from the company rows just added, before any summary
                    // row is in the list.
                    addHeaderItems()
                    mAdapter?.notifyDataSetChanged()
                }
            }
            onDataEmpty {
                yaList.clear()
                mAdapter?.notifyDataSetChanged()
                mAdapter?.setEmptyView(getEmptyView())
            }
            onError {
                yaList.clear()
                mAdapter?.notifyDataSetChanged()
                mAdapter?.setEmptyView(getEmptyView())
            }
        }
    }

    // Puts the three summary rows in front of the company rows
    private fun addHeaderItems() {
        // All three values are computed before any insert, so none of them includes another
        // summary row. After the inserts, indices 0, 1 and 2 hold max, min and average, and the
        // company rows follow.
        val max = IndexStatsBuilder.buildMaxPayoffInfo(yaList)
        val min = IndexStatsBuilder.buildMinInfo3(yaList)
        val avg = IndexStatsBuilder.averageYaInfo(yaList)
        yaList.add(0, max)
        yaList.add(1, min)
        yaList.add(2, avg)
    }


    private fun getEmptyView(): View {
        // Passing the RecyclerView as parent gives the view proper layout params, and attachToRoot
        // false leaves adding it to the adapter.
        val emptyView =
            layoutInflater.inflate(R.layout.recycler_emptyview_layout, mRecyclerView, false)
        emptyView.findViewById<TextView>(R.id.tv_emptview_msg).text = "暂无数据"
        return emptyView
    }

    private fun getPopupContentView(): View {
        val contentView = layoutInflater.inflate(R.layout.dialog_index_odds_layout, null)
        tvIndexOddsTitle = contentView.findViewById(R.id.tv_index_odds_title)
        tvIndexOddsBody = contentView.findViewById(R.id.tv_index_odds_body)

        return contentView
    }

    private fun showPopup(type: Int, view: View) {

        // The popup and its content view are created once and reused. Only the two text fields are
        // rewritten on each show, with one string pair for type 0 and another for any other type.
        if (popup == null) {
            popup = AttachPopup.Builder(mContext)
                .setContentView(getPopupContentView())
                .setFocusable(true)
                .setOutsideTouchable(true)
                .build()
        }


        if (type == 0) {
            tvIndexOddsTitle?.text = ResHelper.getFormattedString(R.string.main_index_kltitle_text)
            tvIndexOddsBody?.text = ResHelper.getFormattedString(R.string.main_index_kaili_text)
        } else {
            tvIndexOddsTitle?.text = ResHelper.getFormattedString(R.string.main_index_oddstitle_text)
            tvIndexOddsBody?.text = ResHelper.getFormattedString(R.string.main_index_odds_text)
        }

        popup?.showAsDropDown(view, -200, 0)


    }

    private fun bindListener() {

        // A change is logged, posted to the shared loadingLive so the observer updates the
        // adapter, and saved under the same key that initView reads.
        binding?.oddsMaxSwitch?.setOnCheckedChangeListener { _, isChecked ->
            EventLogger.trackSingleValue("matchOdds", "切换展示最值")
            indexViewModel.loadingLive.postValue(isChecked)
            KvStore.getStore().encode("showIndexMax", isChecked)
        }

        binding?.indexOddsTip?.setOnLazyClickListener {
            showPopup(1, it)
            EventLogger.switchMatchOdds(5)
        }

        binding?.indexKlTip?.setOnLazyClickListener {
            showPopup(0, it)
            EventLogger.switchMatchOdds(4)
        }

        binding?.indexSwitchBtn?.setOnLazyClickListener {
            EventLogger.switchMatchOdds(3)
            // The selected state of the button is the toggle itself: payoffMode follows it, and it
            // decides which of the two header strips is visible.
            it.isSelected = !it.isSelected
            mAdapter?.payoffMode = it.isSelected
            if (it.isSelected){
                binding?.llIndexSwitchOdds?.visibility = View.VISIBLE
                binding?.llIndexSwitchKl?.visibility = View.GONE
            }else{
                binding?.llIndexSwitchOdds?.visibility = View.GONE
                binding?.llIndexSwitchKl?.visibility = View.VISIBLE
            }
        }

        tabLayout?.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                mAdapter?.displayMode = position
                EventLogger.switchMatchOdds(position)
            }

            override fun onTabReselect(position: Int) {

            }
        })

        binding?.indexAhDiy?.setOnLazyClickListener {
            EventLogger.trackSingleValue("matchOdds", "前往定制公司")
            // The jump target is described as BannerData with login required and the current
            // sportId, and BannerJumper handles navigation.
            val data = BannerData().apply {
                this.needLogin = "Y"
                this.sportId = this@YaIndexFragment.sportId
                this.type = "index"
                this.to = "ah"
            }
            BannerJumper.navigateBanner(data)
        }

        mAdapter?.setOnItemClickListener { _, _, position ->
            val item = mAdapter?.getItem(position)?:return@setOnItemClickListener
            item.companyId?:return@setOnItemClickListener
            EventLogger.trackSingleValue("matchOdds", "前往指数详情")
            // Both casts require the host context to be MatchItemDetailsActivity, otherwise the
            // click throws.
            val isLive = (mContext as MatchItemDetailsActivity).isLive()
            val matchTitle = (mContext as MatchItemDetailsActivity).getMatchTitle()
            // position counts the three summary rows because it indexes yaList, which is sent
            // whole as JSON, so the detail screen can find the same row.
            ARouter.getInstance().build("/module_main/YaDetails")
                .withInt("position",position)
                .withInt("sportId", sportId)
                .withString("matchId", matchId)
                .withString("data", GsonUtils.toJson(yaList))
                .withInt("status",if (isLive) 1 else 0)
                .withString("title", matchTitle).navigation()
        }
    }
}
