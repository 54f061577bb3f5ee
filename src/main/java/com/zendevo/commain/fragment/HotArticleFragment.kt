/*
 * Shows a paged article list with load-more and click-through to a detail screen. lazyLoad and
 * each liveData emission load page 1 as a refresh, while load-more raises page first. loadArticles
 * fetches the current page, then replaces or extends the articles list that the adapter renders,
 * or on failure shows an empty view or steps page back.
 */
package com.zendevo.commain.fragment

import android.view.View
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.EventLogger
import app.util.ToastHelper
import app.util.launchAndCollect
import com.alibaba.android.arouter.launcher.ARouter
import com.zendevo.architecture.base.BaseFragment
import com.zendevo.architecture.entity.ArticleInfo
import com.zendevo.commain.R
import com.zendevo.commain.adapter.HomePageAdapter
import com.zendevo.commain.databinding.FragmentHotarticleBinding
import com.zendevo.commain.viewmodel.HomeViewModel
import com.scwang.smartrefresh.layout.SmartRefreshLayout

class HotArticleFragment: BaseFragment<FragmentHotarticleBinding>() {
    private val viewModel: HomeViewModel by activityViewModels()

    /**
     * Next page to request; it is reset to 1 on every refresh.
     */
    private var page = 1
    /**
     * The same list instance is given to the adapter, so it is changed in place rather than
     * replaced.
     */
    private var articles :MutableList<ArticleInfo>?=null
    private var adapter:HomePageAdapter?=null
    private var layoutManager : LinearLayoutManager?=null
    private var recyclerView :RecyclerView?=null
    private var refreshLayout : SmartRefreshLayout?=null

    override fun initView() {
        //初始化资讯列表
        articles = mutableListOf()
        refreshLayout= binding?.refreshLayout
        recyclerView = binding?.recyclerArticle
        adapter = HomePageAdapter(articles)
        layoutManager = LinearLayoutManager(mContext)
        recyclerView?.layoutManager=layoutManager
        recyclerView?.adapter=adapter
        //注册条目点击事件
        adapter?.setOnItemClickListener { adapter, view, position ->
            //上报文章点击埋点
            EventLogger.trackKeyValue("index", "indexClick", "点击资讯文章")
            val article: ArticleInfo = adapter.getItem(position) as ArticleInfo
            // Only items with both id and type open details; otherwise the click is just logged.
            if (article.id!=null && article.type !=null){
                ARouter.getInstance().build("/module_main/ArticleDetails")
                    .withString("id", article.id)
                    .withString("type", article.type)
                    .navigation()
            }
        }
        //注册上拉加载更多事件
        refreshLayout?.setOnLoadMoreListener {
            // Raised before loading, so after page 1 a load-more requests page 2.
            page++
            loadArticles(false)
        }
        //注册事件监听
        viewModel.liveData.observe(this, { refresh ->
            page = 1
            // Any emission restarts from page 1; the emitted value is not used.
            loadArticles(true)
        })
    }
    fun loadArticles(refresh:Boolean){
        launchAndCollect({
                viewModel.getArticles(page)
            }, {
                // The indicator matching the request kind is finished here, ahead of both outcome
                // handlers.
                if(refresh){
                    refreshLayout?.finishRefresh()
                }else{
                    refreshLayout?.finishLoadMore()
                }
                onSuccess { articleInfos ->
                    if (articleInfos ==null || articleInfos.isEmpty()){
                        ToastHelper.showShortToast("没有更多资讯啦");
                    }else{
                        // Clearing first makes page 1 replace the list; other pages append.
                        if (refresh){
                            articles?.clear()
                        }
                        articles?.addAll(articleInfos)
                        adapter?.notifyDataSetChanged()
                        if (refresh) layoutManager?.scrollToPositionWithOffset(0,0)
                    }
                }
                onFailed {
                    if (refresh){
                        adapter?.setEmptyView(createEmptyView())
                    }else{
                        // Undoes the earlier increment: a failed page 3 leaves page at 2, so the
                        // next load-more asks for page 3 again.
                        page--
                        ToastHelper.showShortToast("没有更多资讯啦");
                    }
                }
            })
    }
    private fun createEmptyView():View{
        // The recyclerView is passed as parent for layout parameters only; the view is not
        // attached to it.
        val view = layoutInflater.inflate(R.layout.recycler_emptyview_layout1,recyclerView,false)
        view.findViewById<TextView>(R.id.tv_emptview_msg).text="暂无数据"
        return view
    }

    override fun lazyLoad() {
        loadArticles(true)
        super.lazyLoad()
    }
}
