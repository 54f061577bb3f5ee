/*
 * Shows a paged, pull-to-refresh list of followed authors and lets the user open an author's page
 * or unfollow them. initView wires the list, the refresh layout and an activity-scoped loading
 * flag, and lazyLoad starts the first fetch. Every fetch goes through loadAuthors, which shares
 * pageIndex with the refresh, load-more and follow-state handlers. Each handler sets pageIndex
 * before the call, and a failed load-more steps it back. Unfollowing removes the row locally once
 * its request completes.
 */
package com.zendevo.commain.fragment

import android.view.View
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.ToastHelper
import app.util.launchAndCollect
import app.util.launchWithLoadingAndCollect
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zendevo.architecture.base.BaseFragment
import com.zendevo.architecture.entity.AuthorInfo
import com.zendevo.commain.R
import com.zendevo.commain.adapter.FollowAuthorAdapter
import com.zendevo.commain.databinding.FragmentMyfollowauthorBinding
import com.zendevo.commain.viewmodel.FollowViewModel
import com.zendevo.commain.viewmodel.MyFollowViewModel
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout

class MyFollowAuthorFragment : BaseFragment<FragmentMyfollowauthorBinding>() {

    private var recyclerView: RecyclerView? = null
    private var refreshLayout: SmartRefreshLayout? = null
    private var adapter: FollowAuthorAdapter? = null
    /**
     * The adapter is built over this same list, so changing it and then notifying the adapter
     * redraws the rows.
     */
    private var authorList: MutableList<AuthorInfo>? = null

    /**
     * Scoped to the activity, so loadingLiveData can be posted from other screens in that activity
     * and still reach this fragment.
     */
    private val getMyFollowViewModel: MyFollowViewModel by activityViewModels()
    private val getFollowViewModel: FollowViewModel by viewModels()

    override fun initView() {
        authorList = ArrayList()
        refreshLayout = binding?.refreshLayout
        recyclerView = binding?.recyclerMyfollowauthor
        adapter = FollowAuthorAdapter(authorList)
        recyclerView?.layoutManager = LinearLayoutManager(mContext)
        recyclerView?.adapter = adapter
        adapter?.setOnItemChildClickListener { adapter, view, position ->
            onFollowItemClick(adapter, view, position)
        }

        refreshLayout?.setOnRefreshListener { onRefreshAuthors(it) }
        refreshLayout?.setOnLoadMoreListener { onLoadMoreAuthors(it) }
        getMyFollowViewModel.loadingLiveData.observe(this) { onFollowStateChanged(it) }
    }

    override fun lazyLoad() {
        loadAuthors(0)
        super.lazyLoad()
    }

    private var pageIndex = 1
    /**
     * Type 0 replaces the list and type 1 appends to it. The matching spinner is stopped before
     * the result is handled, whatever the outcome.
     */
    private fun loadAuthors(type: Int) {
        launchAndCollect({
            getMyFollowViewModel.fetchAuthors(pageIndex)
        }) {
            //type:0下拉刷新，1：上拉加载
            if (type == 0) {
                refreshLayout?.finishRefresh()
            } else if (type == 1) {
                refreshLayout?.finishLoadMore()
            }
            onSuccess { responseData ->
                responseData?.let {
                    // Only a refresh clears the list. A page-2 load keeps page 1's rows and adds
                    // its own after them.
                    if (type == 0) {
                        authorList?.clear()
                    }
                    authorList?.addAll(it)
                    adapter?.notifyDataSetChanged()
                }
            }
            onComplete {
                //完成后为Adapter设置空布局
                adapter?.setEmptyView(createEmptyView())
            }
            onError { code, msg ->
                if (type == 1) pageIndex--
                adapter?.setEmptyView(createEmptyView())
            }
            onException {
                if (type == 1) pageIndex--
                adapter?.setEmptyView(createEmptyView())
            }
        }
    }

    private fun onRefreshAuthors(it: RefreshLayout) {
        pageIndex = 1
        loadAuthors(0)
    }

    private fun onLoadMoreAuthors(it: RefreshLayout) {
        pageIndex += 1
        loadAuthors(1)
    }

    /**
     * Only true triggers a reload, and it restarts from page 1 as a refresh.
     */
    private fun onFollowStateChanged(isFollow: Boolean) {
        if (isFollow) {
            pageIndex = 1
            loadAuthors(0)
        }
    }


    /***
     * 关注，取消关注
     */
    private fun onFollowItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Cast to a nullable type, so a missing entry just skips navigation and sends a null
        // userId.
        val entry = this.adapter?.getItem(position) as AuthorInfo?
        val viewId = view.id
        if (viewId == R.id.shapeview_followteam_item || viewId == R.id.tv_followteam_item) {
            //进入达人详情页面
            entry?.userId?.let {
                ARouter.getInstance()
                    .build("/module_main/Expert")
                    .withInt("userId", it)
                    .navigation(mContext, 1001)
            }
            return
        } else if (viewId == R.id.tv_followteam_select) {
            launchWithLoadingAndCollect({
                // Asks for the opposite of the button's current selected state.
                getFollowViewModel.updateFollowUser(entry?.userId, !view.isSelected)
            }) {
                onComplete {
                    // The row is removed at the position captured when the click happened.
                    cancelFollow(position)
                }
            }
        }
    }

    /** 取消关注 **/
    private fun cancelFollow(index: Int) {
        ToastHelper.showShortToast("取消关注")
        authorList?.removeAt(index)
        adapter?.notifyDataSetChanged()
        // The empty view is set only once the last row is gone.
        if (authorList?.size == 0) {
            adapter?.setEmptyView(createEmptyView())
        }
    }

    /** 自定义空布局 **/
    private fun createEmptyView(): View {
        // The view is inflated fresh on each call, taking layout params from recyclerView without
        // being attached to it.
        val emptyView: View = layoutInflater.inflate(R.layout.recycler_emptyview_layout, recyclerView, false)
        val msg = emptyView.findViewById<TextView>(R.id.tv_emptview_msg)
        msg.text = "暂无数据~"
        return emptyView
    }
}
