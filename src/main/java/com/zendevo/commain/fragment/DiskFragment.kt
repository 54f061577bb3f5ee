/*
 * Shows a match's opening and closing statistics as a RecyclerView list and opens a history popup
 * when a non-zero count cell is tapped. newInstance stores the arguments, initView reads them and
 * attaches the adapter to the sections list, and lazyLoad then requests the statistics, which a
 * success turns into rows in sections. Every non-success outcome puts an empty view on the
 * adapter, and its refresh text calls the same load again. A single DiskDialog is created on the
 * first popup result and reused for later taps.
 */
package com.zendevo.commain.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zendevo.architecture.base.BaseFragment
import com.zendevo.architecture.entity.DiskInfo
import com.zendevo.architecture.entity.DiskInfoSection
import com.zendevo.architecture.entity.StatInfo
import com.zendevo.commain.R
import com.zendevo.commain.adapter.DiskInfoAdapter
import com.zendevo.commain.databinding.FragmentDiskBinding
import com.zendevo.commain.viewmodel.IndexViewModel
import app.dialog.DiskDialog
import app.util.EventLogger
import app.util.launchAndCollect

/**
 * @Description 盘面详情
 */
class DiskFragment : BaseFragment<FragmentDiskBinding>() {

    private var recyclerView: RecyclerView? = null
    private var adapter: DiskInfoAdapter? = null

    private var matchId: String? = null
    private var sportId: Int = 0
    private var companyId: Int = 0
    /**
     * Passed unchanged to both the statistics and popup requests.
     */
    private var flag: Int = 0

    private var statInfo: StatInfo? = null

    /**
     * Kept so that later taps rebind and reshow one dialog instead of building a new one.
     */
    private var popup: DiskDialog? = null

    private val viewModel by viewModels<IndexViewModel>()

    /**
     * The same list instance is given to the adapter, so rows appended here appear after
     * notifyDataSetChanged without replacing the adapter.
     */
    private val sections: MutableList<DiskInfoSection> by lazy { mutableListOf() }

    companion object {
        fun newInstance(
            matchId: String?,
            sportId: Int,
            companyId: Int?,
            flag: Int
        ): DiskFragment {
            val fragment = DiskFragment()
            val args = Bundle().apply {
                putString("matchId", matchId)
                putInt("sportId", sportId)
                // A null companyId leaves the key out, and initView then reads the Bundle default
                // of 0.
                companyId?.let {
                    putInt("companyId", it)
                }
                putInt("flag", flag)
            }
            fragment.arguments = args
            return fragment
        }
    }

    override fun initView() {

        // loadStat and loadHistory send these values, so they must be read before either request
        // runs.
        arguments?.let {
            matchId = it.getString("matchId")
            sportId = it.getInt("sportId")
            companyId = it.getInt("companyId")
            flag = it.getInt("flag")
        }

        recyclerView = binding?.recyclerDiskF
        recyclerView?.layoutManager = LinearLayoutManager(mContext)
        adapter = DiskInfoAdapter(sections)
        recyclerView?.adapter = adapter
        adapter?.setOnItemChildClickListener(::onItemChildClick)
    }

    private fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        EventLogger.trackSingleValue("oddsDetail", "点击历史同赔详情")
        // The parameter named adapter shadows the field, so this. is needed to read from
        // DiskInfoAdapter.
        val item = this.adapter?.getItem(position)
        when (view.id) {
            // Only a positive count opens a popup: a home count of 0 does nothing, while 3 loads
            // side "home". The sum cell maps to side "all".
            R.id.tv_disk_body_home -> item?.diskInfos?.home?.toInt()
                ?.let {
                    if (it > 0) loadHistory("home", item.diskInfos)
                }
            R.id.tv_disk_body_draw -> item?.diskInfos?.draw?.toInt()?.let {
                if (it > 0) loadHistory("draw", item.diskInfos)
            }
            R.id.tv_disk_body_away -> item?.diskInfos?.away?.toInt()?.let {
                if (it > 0) loadHistory("away", item.diskInfos)
            }
            R.id.tv_disk_body_sum -> item?.diskInfos?.sum?.toInt()?.let {
                if (it > 0) loadHistory("all", item.diskInfos)
            }
        }
    }

    private fun loadHistory(side: String, info: DiskInfo?) {
        // The type and range set on each row in buildStatSections are sent here together with the
        // tapped side.
        launchAndCollect({
            viewModel.getDiskPop(
                matchId?.toInt(), sportId, companyId,
                info?.type, info?.range, side, flag
            )
        }) {
            onSuccess {
                // The first result creates the dialog already bound to it, and later results
                // rebind the same dialog before it is shown again.
                if (popup == null) {
                    popup = DiskDialog.create(mContext)
                        .bindPopInfo(it)
                    popup?.show()
                } else {
                    popup?.bindPopInfo(it)
                    popup?.show()
                }
            }
        }
    }

    override fun lazyLoad() {
        // The statistics request starts before the base class handling runs.
        loadStat()
        super.lazyLoad()
    }

    private fun loadStat() {
        launchAndCollect({
            viewModel.getStat(
                matchId?.toInt(), sportId, companyId, flag
            )
        }) {
            onSuccess {
                statInfo = it
                buildStatSections()
            }
            onEmpty {
                adapter?.setEmptyView(createEmptyView())
            }
            onFailed { code, msg ->
                adapter?.setEmptyView(createEmptyView())
            }
            onError {
                adapter?.setEmptyView(createEmptyView())
            }
            onNetworkError {
                adapter?.setEmptyView(createEmptyView(1))
            }
        }
    }

    /**
     * Builds two groups of four rows. Each group starts with a header flagged true, followed by
     * all, top5 and local rows. The first group uses range "start" and the second uses "end". This
     * gives eight rows per successful load.
     */
    private fun buildStatSections() {
        statInfo?.let { info ->
            val d1 = DiskInfo(info.start?.stat, "start", "start")
            sections.add(DiskInfoSection(true, d1))
            val d2 = DiskInfo(info.start?.all, "all", "start")
            sections.add(DiskInfoSection(d2))
            val d3 = DiskInfo(info.start?.top5, "top5", "start")
            sections.add(DiskInfoSection(d3))
            val d4 = DiskInfo(info.start?.local, "local", "start")
            sections.add(DiskInfoSection(d4))
            val d5 = DiskInfo(info.end?.stat, "end", "end")
            sections.add(DiskInfoSection(true, d5))
            val d6 = DiskInfo(info.end?.all, "all", "end")
            sections.add(DiskInfoSection(d6))
            val d7 = DiskInfo(info.end?.top5, "top5", "end")
            sections.add(DiskInfoSection(d7))
            val d8 = DiskInfo(info.end?.local, "local", "end")
            sections.add(DiskInfoSection(d8))
            adapter?.notifyDataSetChanged()
        }
    }

    /**
     * A type of 0 shows the no-data message with the refresh text hidden. INVISIBLE keeps the
     * space the refresh text takes up. Any other type shows the network message with refresh
     * visible.
     */
    private fun createEmptyView(type: Int = 0): View {
        val emptyView = layoutInflater.inflate(
            R.layout.recycler_emptyview_layout,
            recyclerView, false
        )
        val emptyTv = emptyView.findViewById<TextView>(R.id.tv_emptview_msg)
        val emptyViewIcon = emptyView.findViewById<ImageView>(R.id.img_emptyview)
        val emptyReloadTv = emptyView.findViewById<TextView>(R.id.tv_emptview_refresh)
        if (type == 0) {
            emptyTv.text = "暂无数据"
            emptyViewIcon.setImageResource(R.mipmap.main_emptyview_bg)
            emptyReloadTv.visibility = View.INVISIBLE
        } else {
            emptyTv.text = "网络不给力～"
            emptyReloadTv.visibility = View.VISIBLE
            emptyViewIcon.setImageResource(R.mipmap.main_emptyview_wife_bg)
        }
        // Retrying repeats the same statistics request that lazyLoad makes.
        emptyReloadTv.setOnLazyClickListener {
            loadStat()
        }
        return emptyView
    }
}
