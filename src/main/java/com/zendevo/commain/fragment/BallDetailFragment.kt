/*
 * Shows a paged list of change items for one match, fetched through the activity-scoped
 * IndexViewModel with pull-to-refresh and load-more. newInstance stores the arguments; initView
 * reads them, binds the adapter to the shared changItems list and wires the refresh listeners;
 * lazyLoad then fetches the first page. The page counter is shared state: refresh and retry reset
 * it to 1, load-more raises it before the request, and most load-more failures lower it again. The
 * field type picks both the query kind sent to getChanges and which start values fill the header
 * row.
 */
package com.zendevo.commain.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.launchAndCollect
import com.zendevo.architecture.base.BaseFragment
import com.zendevo.architecture.entity.ChangItem
import com.zendevo.architecture.entity.IndexOuInfo
import com.zendevo.commain.R
import com.zendevo.commain.adapter.index.BallDetailsAdapter
import com.zendevo.commain.databinding.FragmentBalldetailBinding
import com.zendevo.commain.viewmodel.IndexViewModel
import com.scwang.smartrefresh.layout.SmartRefreshLayout

class BallDetailFragment : BaseFragment<FragmentBalldetailBinding>() {
    companion object {
        /**
         * The Bundle keys written here must match those read back in initView; index goes in
         * through putSerializable, so it has to travel as a Serializable.
         */
        fun newInstance(matchId: String?, sportId: Int, type: Int, index: IndexOuInfo?): BallDetailFragment {
            val fragment = BallDetailFragment()
            val bundle = Bundle()
            bundle.putString("matchId", matchId)
            bundle.putInt("sportId", sportId)
            bundle.putInt("type", type)
            bundle.putSerializable("index", index)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var refreshLayout: SmartRefreshLayout? = null
    private var recyclerView: RecyclerView? = null
    private var adapter: BallDetailsAdapter? = null
    private var type = 0
    private var matchId: String? = null
    private var sportId = 0
    private var indexInfo: IndexOuInfo? = null
    private val viewModel: IndexViewModel by activityViewModels()
    private var footerView: View? = null
    /**
     * The adapter is built on this same list, so clearing or adding to it followed by
     * notifyDataSetChanged is how rows change on screen.
     */
    private val changItems: MutableList<ChangItem> by lazy {
        mutableListOf()
    }
    private var page = 1

    private fun addFooterView() {
        footerView = layoutInflater.inflate(R.layout.item_index_footer, recyclerView, false)
        footerView?.let { adapter?.addFooterView(it) }
    }

    private fun loadChangList(type: Int) {
        // The parameter type (0 refresh, 1 load-more) shadows the field, so this.type is needed to
        // read the fragment's type, which picks the query kind.
        val c = if (this.type == 0) "hodds" else "overunder"
        launchAndCollect({
            viewModel.getChanges(c, matchId?.toInt(), sportId, indexInfo?.companyId, indexInfo?.boundary, page)
        }) {
            // finish the refresh (0) or load-more (1) animation
            if (type == 0) {
                refreshLayout?.finishRefresh()
            } else if (type == 1) {
                refreshLayout?.finishLoadMore()
            }
            onResult { data ->
                if (data == null) {
                    adapter?.setEmptyView(createEmptyView())
                }
                data?.run {
                    // Only a refresh replaces the list; load-more appends to what is already
                    // shown.
                    if (type == 0) {
                        changItems.clear()
                        adapter?.notifyDataSetChanged()
                    }
                    // load more stays enabled only while another page exists
                    if (nextPage == "Y") {
                        refreshLayout?.setEnableLoadMore(true)
                    } else {
                        // On the last page, load-more is turned off and an end-of-list footer is
                        // shown instead.
                        addFooterView()
                        refreshLayout?.setEnableLoadMore(false)
                    }
                    // If change is null, nothing is added, so after a clear the list stays
                    // empty.
                    change?.let {
                        changItems.addAll(it)
                        adapter?.notifyDataSetChanged()
                    }
                }
            }
            onError {
                adapter?.setEmptyView(createEmptyView())
            }
            onFailure { code, msg ->
                if (type == 1) page--
                adapter?.setEmptyView(createEmptyView())
            }
            onException { exception ->
                if (type == 1) page--
                adapter?.setEmptyView(createEmptyView())
            }
            onNetworkError {
                // A network error also shows the retry empty view (mode 1) rather than the plain
                // no-data one.
                if (type == 1) page--
                adapter?.setEmptyView(createEmptyView(1))
            }
        }
    }


    /**
     * Mode 0 builds the no-data view with its retry text hidden; any other mode builds the
     * network-error view with retry visible.
     */
    private fun createEmptyView(type: Int = 0): View {
        val emptyView = layoutInflater.inflate(R.layout.recycler_emptyview_layout, recyclerView, false)
        val message = emptyView.findViewById<TextView>(R.id.tv_emptview_msg)
        val image = emptyView.findViewById<ImageView>(R.id.img_emptyview)
        val refresh = emptyView.findViewById<TextView>(R.id.tv_emptview_refresh)
        if (type == 0) {
            message.text = "暂无数据"
            image.setImageResource(R.mipmap.main_emptyview_bg)
            refresh.visibility = View.INVISIBLE
        } else {
            message.text = "网络不给力～"
            refresh.visibility = View.VISIBLE
            image.setImageResource(R.mipmap.main_emptyview_wife_bg)
        }
        // Retry restarts from page 1 as a refresh, so a successful reply clears and refills the
        // list.
        refresh.setOnLazyClickListener {
            page = 1
            loadChangList(0)
        }
        return emptyView

    }

        override fun initView() {
        arguments?.run {
            type = getInt("type")
            matchId = getString("matchId")
            sportId = getInt("sportId")
            // The nullable cast leaves indexInfo null when no index was passed, which hides the
            // start-value row further down.
            indexInfo = getSerializable("index") as IndexOuInfo?
        }
        // Only type 0 overrides the three header labels; other types keep the layout's own labels.
        if (type == 0) {
            binding?.tvBallBig?.text = "主"
            binding?.tvBallPan?.text = "平"
            binding?.tvBallSmall?.text = "客"

        }
        refreshLayout = binding?.refreshLayout
        recyclerView = binding?.recyclerBalldetails
        recyclerView?.layoutManager = LinearLayoutManager(mContext)
        adapter = BallDetailsAdapter(changItems,type)
        recyclerView?.adapter = adapter
        refreshLayout?.setOnRefreshListener {
            // Drops the footer from an earlier last-page result before reloading, since the new
            // first page may have more pages after it.
            footerView?.run { adapter?.removeFooterView(this) }
            page = 1
            loadChangList(0)
        }
        // The page is raised before the request; the failure callbacks in loadChangList lower it
        // again.
        refreshLayout?.setOnLoadMoreListener {
            page++
            loadChangList(1)
        }
        if (indexInfo != null) {
            // Type 0 shows home, draw and away start values; any other type shows over, boundary
            // and under.
            if (type == 0) {
                binding?.tvBallFBig?.text = indexInfo?.start?.home
                binding?.tvBallFPan?.text = indexInfo?.start?.draw
                binding?.tvBallFSmall?.text = indexInfo?.start?.away
            } else {
                binding?.tvBallFBig?.text = indexInfo?.start?.over
                binding?.tvBallFPan?.text = indexInfo?.start?.boundary
                binding?.tvBallFSmall?.text = indexInfo?.start?.under
            }

        } else {
            binding?.llBallF?.visibility = View.GONE
        }
        // Each tap toggles how the adapter shows update times.
        binding?.tvBallSwich?.setOnLazyClickListener {
            adapter?.run { toggleUpdateTime() }
        }
    }

    override fun lazyLoad() {
            // The first fetch runs as a refresh (type 0) against page 1, before the base class's
            // lazyLoad.
            loadChangList(0)
        super.lazyLoad()
    }
}
