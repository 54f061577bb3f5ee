/*
 * Shows a paged list of hot notes in a RecyclerView, first filled from a cached copy and then from
 * `HomeViewModel.getHotNotes(page)`. A refresh happens on lazy load and whenever the
 * activity-scoped view model's `liveData` emits. Load-more requests the next page. The adapter is
 * built over `noteList` itself, so every result is written into that list in place and followed by
 * `notifyDataSetChanged`. `page` is shared by both paths: it is reset for a refresh, raised before
 * a load-more, and lowered again when a load-more fails. Item clicks go either to the expert
 * screen by `userId` or to an H5 page for the note.
 */
package com.zendevo.commain.fragment

import android.view.View
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.zendevo.architecture.base.BaseFragment
import com.zendevo.architecture.entity.HotNoteInfo
import com.zendevo.commain.R
import com.zendevo.commain.adapter.AttitudeAdapter
import com.zendevo.commain.databinding.FragmentHotattitudeBinding
import com.zendevo.commain.viewmodel.HomeViewModel
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import app.config.WebUrls
import app.odds.IndexStatsBuilder
import app.util.EventLogger
import app.util.ToastHelper
import app.util.launchAndCollect

class HotAttitudeFragment : BaseFragment<FragmentHotattitudeBinding>() {

    private var adapter: AttitudeAdapter? = null
    private var refreshLayout: SmartRefreshLayout? = null
    private var recyclerView: RecyclerView? = null
    private var layoutManager: LinearLayoutManager? = null
    private val viewModel: HomeViewModel by activityViewModels()
    /**
     * The same list object is handed to the adapter, so it must be cleared or appended to, never
     * replaced.
     */
    private var noteList: MutableList<HotNoteInfo>? = null
    /**
     * Page number for the next request: starts at 1, is set to 1 again on a view-model emission,
     * and is raised before each load-more.
     */
    private var page: Int = 1

    override fun initView() {
        noteList = ArrayList()
        refreshLayout = binding?.refreshLayout
        recyclerView = binding?.recyclerAttitude
        adapter = AttitudeAdapter(noteList)
        layoutManager = LinearLayoutManager(mContext)
        recyclerView?.layoutManager = layoutManager
        recyclerView?.adapter = adapter

        // Cached notes are shown at once; the next successful refresh clears them and saves its
        // own first page over the cache.
        val cached = IndexStatsBuilder.loadHotNotes()
        if (cached != null) {
            noteList?.addAll(cached)
            adapter?.notifyDataSetChanged()
        }

        refreshLayout?.setOnLoadMoreListener {
            // The page is raised before the request so `getHotNoteList` sends the new number; the
            // failure branches undo it, so a failed load for page 3 leaves `page` at 2.
            page++
            getHotNoteList(isRefresh = false)
        }

        // Any emission, whatever its value, restarts paging from the first page and replaces the
        // list.
        viewModel.liveData.observe(this, Observer { sportName ->
            page = 1
            getHotNoteList(isRefresh = true)
        })

        adapter?.setOnItemChildClickListener { baseAdapter, view, position ->
            val item = baseAdapter.getItem(position) as HotNoteInfo
            when (view.id) {
                R.id.ll_hotattitude_home -> {
                    // Navigation happens only when the note has a `userId`; otherwise the click
                    // does nothing.
                    item.userId?.let {
                        ARouter.getInstance()
                            .build("/module_main/Expert")
                            .withInt("userId", it.toInt())
                            .navigation()
                    }
                }
                R.id.ll_hotattiude_body -> {
                    EventLogger.trackKeyValue("index", "indexClick", "点击态度")
                    ARouter.getInstance()
                        .build("/module_base/H5")
                        .withBoolean("isShowTitle", true)
                        .withString("title", "态度详情")
                        .withString("url", WebUrls.buildNoteUrl(item.id))
                        .navigation()
                }
            }
        }
    }

    override fun lazyLoad() {
        getHotNoteList(isRefresh = true)
        super.lazyLoad()
    }

    private fun getHotNoteList(isRefresh: Boolean) {
        launchAndCollect({ viewModel.getHotNotes(page) }) {
            // The refresh or load-more indicator is stopped before the outcome is handled, so it
            // stops on success, empty, failure and error alike.
            if (isRefresh) refreshLayout?.finishRefresh() else refreshLayout?.finishLoadMore()

            onSuccess { data ->
                if (data.isNullOrEmpty()) {
                    ToastHelper.showShortToast("没有更多态度啦")
                } else {
                    // Only a refresh clears old rows and writes the cache, so the cache always
                    // holds the latest first page and never appended pages.
                    if (isRefresh) {
                        noteList?.clear()
                        IndexStatsBuilder.saveHotNotes(data)
                    }
                    noteList?.addAll(data)
                    adapter?.notifyDataSetChanged()
                    if (isRefresh) {
                        // After a refresh the list returns to the top, because the rows at the old
                        // scroll position have been replaced.
                        layoutManager?.scrollToPositionWithOffset(0, 0)
                    }
                }
            }
            onEmpty {
                if (isRefresh) adapter?.setEmptyView(createEmptyView())
                else ToastHelper.showShortToast("没有更多态度啦")
            }
            // Failure and error undo the load-more increment so the same page is asked for again;
            // a refresh never changed `page`, so nothing is undone.
            onFailed { _, _ ->
                if (!isRefresh) page--
                adapter?.setEmptyView(createEmptyView())
            }
            onError {
                if (!isRefresh) page--
                adapter?.setEmptyView(createEmptyView())
            }
        }
    }

    private fun createEmptyView(): View {
        // The parent is passed only for layout params; `false` leaves attaching to the adapter.
        val emptyView = layoutInflater.inflate(R.layout.recycler_emptyview_layout1, recyclerView, false)
        val tv = emptyView.findViewById<TextView>(R.id.tv_emptview_msg)
        tv.text = "暂无数据"
        return emptyView
    }
}
