/*
 * Shows a paged list of player transfers for one season and transfer filter in a pull-to-refresh
 * list, and opens a player dialog when a row is tapped. newInstance stores a TransferInfo and a
 * SeasonInfo in the arguments, initView reads them back and wires up the list, and lazyLoad starts
 * the first fetch. Every fetch goes through getTransferList, which asks the activity-scoped
 * MatchDataViewModel for the current page and merges the result into transferList, the list the
 * adapter holds. The page field is shared by the refresh, load-more and retry paths, so each one
 * resets or advances it before calling getTransferList.
 */
package com.zendevo.commain.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import app.dialog.PlayerDialog
import app.util.launchAndCollect
import com.zendevo.architecture.base.BaseFragment
import com.zendevo.architecture.entity.PlayerTransferInfo
import com.zendevo.architecture.entity.SeasonInfo
import com.zendevo.architecture.entity.TransferInfo
import com.zendevo.commain.R
import com.zendevo.commain.adapter.TransferListAdapter
import com.zendevo.commain.databinding.FragmentTransferlistBinding
import com.zendevo.commain.viewmodel.MatchDataViewModel

class TransferListFragment : BaseFragment<FragmentTransferlistBinding>() {
    private var transferInfo: TransferInfo? = null
    private var seasonInfo: SeasonInfo? = null

    private var recyclerView: androidx.recyclerview.widget.RecyclerView? = null
    private var refreshLayout: com.scwang.smartrefresh.layout.SmartRefreshLayout? = null

    private var adapter: TransferListAdapter? = null
    private var transferList: MutableList<PlayerTransferInfo>? = null

    private val viewModel: MatchDataViewModel by activityViewModels()

    /**
     * Next page to request, starting at 1. Refresh and retry reset it to 1, and load-more
     * increments it before the request, so the first pull up asks for page 2.
     */
    private var page: Int = 1
    override fun initView() {
        // The adapter below is built on this same list instance, so later clear and addAll calls
        // change what it shows.
        transferList = ArrayList()
        arguments?.let {
            // Keys must match those written by newInstance. A missing argument leaves the field
            // null, and fetches then pass null ids.
            transferInfo = it.getSerializable("transferInfo") as TransferInfo?
            seasonInfo = it.getSerializable("seasonInfo") as SeasonInfo?
        }
        recyclerView = binding?.recyclerView
        refreshLayout = binding?.refreshLayout
        // enable the refresh layout's pull features
        refreshLayout?.setEnableRefresh(true)
        refreshLayout?.setEnableLoadMore(true)
        recyclerView?.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(
            mContext
        )
        adapter = TransferListAdapter(transferList)
        recyclerView?.adapter = adapter
        // pull down reloads the first page
        refreshLayout?.setOnRefreshListener {
            page = 1
            getTransferList(0)
        }
        // pull up loads the next page
        refreshLayout?.setOnLoadMoreListener {
            page += 1
            getTransferList(1)
        }
        adapter?.setOnItemClickListener { _, _, position ->
            val item = adapter?.getItem(position)
            PlayerDialog.create(mContext, item).show()
        }
    }

    /**
     * loadType 0 replaces the rows (first load, refresh, retry) and 1 appends them (load-more).
     * The ids are converted to Int and the transfer type to String for the request.
     */
    private fun getTransferList(loadType: Int) {
        launchAndCollect({ viewModel.fetchTransferPlayers(seasonInfo?.leagueId?.toInt(),seasonInfo?.seasonId?.toInt(),transferInfo?.type?.toString(),transferInfo?.teamId?.toInt(),page) }) {
            // stop the refresh (0) or load-more (1) indicator
            when (loadType) {
                0 -> {
                    refreshLayout?.finishRefresh()
                }
                1 -> {
                    refreshLayout?.finishLoadMore()
                }
            }
            onSuccess { data ->
                if (data.isNullOrEmpty()) {
                    adapter?.setEmptyView(createEmptyView())
                }
                data?.let {
                    // Only a refresh drops the old rows, so a load-more result is appended after
                    // them.
                    if (loadType == 0) {
                        transferList?.clear()
                    }
                    transferList?.addAll(it)
                }
                adapter?.notifyDataSetChanged()
            }
            onFailed {
                adapter?.setEmptyView(createEmptyView())
            }
            onBizFailed { _, _ ->
                adapter?.setEmptyView(createEmptyView())
            }
            onCodeFailed {
                // Undoes the load-more increment so the next pull up requests the same page again,
                // e.g. page 3 falls back to 2.
                if (loadType == 1) page--
                adapter?.setEmptyView(createEmptyView())
            }
            // Network errors use empty-view type 1, which shows a visible retry text.
            onNetworkError {
                if (loadType == 1) page--
                adapter?.setEmptyView(createEmptyView(1))
            }
        }
    }

    override fun lazyLoad() {
        // The first fetch uses the initial page value of 1.
        getTransferList(0)
        super.lazyLoad()
    }

    /**
     * Type 0 shows the no-data message and image with the retry text hidden. Any other value shows
     * the network message, a different image and the retry text.
     */
    private fun createEmptyView(type: Int = 0): View {
        val view =
            layoutInflater.inflate(R.layout.recycler_emptyview_layout, recyclerView, false)
        val msgTxv = view.findViewById<android.widget.TextView>(R.id.tv_emptview_msg)
        val bgImg = view.findViewById<android.widget.ImageView>(R.id.img_emptyview)
        val refreshTxv = view.findViewById<android.widget.TextView>(R.id.tv_emptview_refresh)
        if (type == 0) {
            msgTxv.text = "暂无数据"
            bgImg.setImageResource(R.mipmap.main_emptyview_bg)
            refreshTxv.visibility = View.INVISIBLE
        } else {
            msgTxv.text = "网络不给力～"
            refreshTxv.visibility = View.VISIBLE
            bgImg.setImageResource(R.mipmap.main_emptyview_wife_bg)
        }
        // Retry always restarts from page 1 as a full reload, even when the failure came from
        // load-more.
        refreshTxv.setOnLazyClickListener {
            page = 1
            getTransferList(0)
        }
        return view
    }

    companion object {
        /**
         * Either argument may be null. Both are stored as Serializable under the keys that
         * initView reads.
         */
        fun newInstance(transferInfo: TransferInfo?,seasonInfo: SeasonInfo?): TransferListFragment {
            val fragment = TransferListFragment()
            val bundle = Bundle()
            bundle.putSerializable("transferInfo", transferInfo)
            bundle.putSerializable("seasonInfo", seasonInfo)
            fragment.arguments = bundle
            return fragment
        }
    }
}
