/*
 * Shows a list of over/under odds changes for one match and bookmaker, topped by a header with the
 * opening odds, a line chart of the odds trend and a web view. newInstance packs the match id,
 * sport, index info and status into arguments, and initView reads them back before building the
 * list and header. lazyLoad then requests the first page of changes and the trend data, which fill
 * the shared changItems list and the header chart. Pull-to-refresh and load-more both go through
 * loadChangList, which updates page and the footer once the server says whether more pages exist.
 */
package com.zendevo.commain.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.config.WebUrls
import app.store.ScreenMatchStore
import app.util.WebNavigator
import app.util.launchAndCollect
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartModel
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartSymbolStyleType
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartSymbolType
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartType
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartView
import com.github.aachartmodel.aainfographics.aachartcreator.AASeriesElement
import com.zendevo.architecture.base.BaseFragment
import com.zendevo.architecture.entity.ChangItem
import com.zendevo.architecture.entity.IndexOuInfo
import com.zendevo.architecture.view.SlidingConflictWebView
import com.zendevo.commain.R
import com.zendevo.commain.adapter.index.BallDetailsAdapter
import com.zendevo.commain.databinding.FragmentYachangBinding
import com.zendevo.commain.viewmodel.IndexViewModel
import com.scwang.smartrefresh.layout.SmartRefreshLayout

class OuChangFragment : BaseFragment<FragmentYachangBinding>() {
    private val viewModel by viewModels<IndexViewModel>()
    private var matchId: String? = null
    private var sportId: Int = 0
    private var indexInfo: IndexOuInfo? = null
    private var footerView: View? = null
    /**
     * The adapter is built on this same list instance, so adding or clearing items plus
     * notifyDataSetChanged is how rows reach the screen.
     */
    private val changItems by lazy { arrayListOf<ChangItem>() }
    /**
     * Refresh resets this to 1 and load-more asks for the next page, raising this only once that
     * page has loaded.
     */
    private var page: Int = 1
    /**
     * Passed only into the odds trend URL loaded by the header's web view.
     */
    private var status: Int = 0
    private var adapter: BallDetailsAdapter? = null
    /**
     * Hidden by default and made visible by loadTrend once the home series has trend points.
     */
    private var rightTextView: TextView? = null
    private var refreshLayout: SmartRefreshLayout? = null
    private var recyclerView: RecyclerView? = null
    private var chartView: AAChartView? = null
    private var webView: SlidingConflictWebView? = null
    private var chartModel: AAChartModel? = null
    private val cookies: ArrayList<String> by lazy { arrayListOf() }



    companion object{
        /**
         * The keys written here must match the ones initView reads, since the fragment reads these
         * fields only from its arguments.
         */
        fun newInstance(
            matchId: String?,
            sportId: Int, indexInfo: IndexOuInfo?, status: Int
        ): OuChangFragment {
            val ouChangFragment = OuChangFragment()
            val bundle = Bundle()
            bundle.putString("matchId", matchId)
            bundle.putInt("sportId", sportId)
            bundle.putSerializable("index", indexInfo)
            bundle.putInt("status",status)
            ouChangFragment.arguments = bundle
            return ouChangFragment
        }
    }

    override fun lazyLoad() {
        loadChangList(0)
        loadTrend()
        super.lazyLoad()
    }

    private fun loadChangList(type: Int) {
        // Refresh (type 0) asks for the current page, which the refresh listener has already reset
        // to 1; load-more (type 1) asks for page + 1, e.g. page 2 when page is 1.
        val requestPage = if (type == 1) page + 1 else page
        launchAndCollect({
            viewModel.getChanges("ou", matchId?.toInt(), sportId, indexInfo?.companyId, null, requestPage)
        }, {
            // The spinner is stopped before onSuccess, so it ends on failed requests as well.
            when(type){
                //下拉刷新
                0-> refreshLayout?.finishRefresh()
                //上拉刷新
                1-> refreshLayout?.finishLoadMore()
            }
            onSuccess {
                // Page advances only after a successful load, so a failed load-more asks for the
                // same page again next time.
                page = requestPage
                it?.let {
                    // A refresh replaces the list, while load-more appends to it.
                    if (type == 0) {
                        changItems.clear()
                        adapter?.notifyDataSetChanged()
                    }
                    if (it.nextPage == "Y") {
                        refreshLayout?.setEnableLoadMore(true)
                    } else {
                        // When the server reports no further page, an end-of-list footer is shown
                        // and load-more is switched off until the next refresh.
                        addFooterView()
                        refreshLayout?.setEnableLoadMore(false)
                    }
                    it.change?.let { list ->
                        changItems.addAll(list)
                        adapter?.notifyDataSetChanged()
                    }
                }
            }
        })
    }

    override fun initView() {
        // Arguments must be read before the header is built, since createHeaderView uses
        // indexInfo, sportId, matchId and status.
        arguments?.run {
            matchId = getString("matchId")
            sportId = getInt("sportId")
            indexInfo = getSerializable("index") as IndexOuInfo?
            status = getInt("status")
        }
        refreshLayout=binding?.refreshLayout
        recyclerView=binding?.recyclerView
        recyclerView?.layoutManager = LinearLayoutManager(mContext)
        adapter= BallDetailsAdapter(changItems, flag = 3)
        recyclerView?.adapter=adapter
        // The header is created here, before any data arrives; this also assigns chartView,
        // rightTextView and webView, which loadTrend and onDestroy use later.
        adapter?.addHeaderView(createHeaderView())
        refreshLayout?.setOnRefreshListener {
            // The footer from an earlier last page is removed so the refreshed list does not end
            // with a stale end-of-list marker.
            footerView?.let { adapter?.removeFooterView(it) }
            page = 1
            loadChangList(0)
        }
        refreshLayout?.setOnLoadMoreListener {
            loadChangList(1)
        }
    }

    private fun addFooterView() {
        // The latest footer is kept in footerView so the refresh listener can remove it.
        footerView = layoutInflater
            .inflate(R.layout.item_index_footer, recyclerView, false)
        footerView?.let {
            adapter?.addFooterView(it)
        }
    }

    override fun onDestroy() {
        // The web view is first detached from the header, then stopped, has JavaScript turned off,
        // is cleared and finally destroyed.
        webView?.run {
            (parent as ViewGroup).removeView(webView)
            stopLoading()
            settings.javaScriptEnabled = false
            clearHistory()
            clearView()
            removeAllViews()
            destroy()
        }
        super.onDestroy()
    }

    /**
     * type 0 shows a no-data message with its retry text hidden, and any other type shows a
     * no-network message with a visible retry that reloads page 1.
     */
    private fun createEmptyView(type: Int = 0): View {
        val view = layoutInflater.inflate(
            R.layout.recycler_emptyview_layout,
            recyclerView,
            false
        )
        val tvMessage = view.findViewById<TextView>(R.id.tv_emptview_msg)
        val emptyView = view.findViewById<ImageView>(R.id.img_emptyview)
        val tvRefresh = view.findViewById<TextView>(R.id.tv_emptview_refresh)
        // type=0，无数据 1:无网络
        if (type == 0) {
            tvMessage.text = "暂无数据"
            emptyView.setImageResource(R.mipmap.main_emptyview_bg)
            tvRefresh.visibility = View.INVISIBLE
        } else {
            tvMessage.text = "网络不给力～"
            tvRefresh.visibility = View.VISIBLE
            emptyView.setImageResource(R.mipmap.main_emptyview_wife_bg)
        }
        tvRefresh.setOnLazyClickListener {
            page=1
            loadChangList(0)
        }
        return view
    }

    /**
     * 赔率变化Headr
     */
    private fun createHeaderView(): View {
        val layoutInflater = layoutInflater
        val headerView =
            layoutInflater.inflate(
                R.layout.item_exchange_header_layout,
                recyclerView,
                false
            )
        val tvYaHome = headerView.findViewById<TextView>(R.id.tv_ya_home)
        val tvYaDraw = headerView.findViewById<TextView>(R.id.tv_ya_draw)
        val tvYaAway = headerView.findViewById<TextView>(R.id.tv_ya_away)
        val llExchange = headerView.findViewById<LinearLayout>(R.id.ll_ya_change)
        val tvExchangeDraw = headerView.findViewById<TextView>(R.id.tv_ya_change_draw)
        val tvSwich = headerView.findViewById<TextView>(R.id.tv_exchange_swich)
        rightTextView = headerView.findViewById(R.id.tv_yachange_right)
        chartView = headerView.findViewById(R.id.aachartview_ya)
        webView= headerView.findViewById(R.id.webview_ya)
        tvExchangeDraw.text="平"
        // With index info, the three start odds fill the home, draw and away cells; without it the
        // whole exchange row is hidden.
        indexInfo?.run {
            tvYaHome.text = start?.home
            tvYaDraw.text = start?.draw
            tvYaAway.text = start?.away
        } ?: llExchange.run { this.visibility = View.GONE }
        tvSwich.setOnLazyClickListener {
            //秒数更新显示切换
            adapter?.toggleUpdateTime()
        }
        // Runs last because it loads the web view assigned a few lines above.
        syncCookies()
        return headerView
    }

    /**
     * 指数详情走势
     */
    private fun loadTrend() {
        launchAndCollect({
            viewModel.getIndexLine("ou", matchId?.toInt(), sportId, indexInfo?.companyId)

        }, {
            onSuccess {
                // Each of h, d and a is read as a pair: first is a mutable list of points and
                // second holds the trend points that are appended to it in place before the series
                // is built.
                it?.let { info ->
                    val seriesHomeSuccess: AASeriesElement = AASeriesElement()
                    //主胜
                    info.h?.first?.let {
                        it.run {
                            //走势赔率点
                            info.h?.second?.let { t2 ->
                                if (t2.size > 0) {
                                    // Only the home series controls whether the right-hand label
                                    // appears, and only when its trend list is non-empty.
                                    rightTextView?.visibility = View.VISIBLE
                                    addAll(t2)
                                }
                            }
                            // If a side's first list is null, its series element is still passed
                            // to the chart but with no name or data set.
                            seriesHomeSuccess
                                .name("主胜")
                                .lineWidth(2)
                                .data(this.toTypedArray())
                        }
                    }
                    val seriesDraw: AASeriesElement = AASeriesElement()
                    //主平
                    info.d?.first?.let {
                        it.run {
                            //走势赔率点
                            info.d?.second?.let { t2 ->
                                addAll(t2)
                            }
                            seriesDraw
                                .name("主平")
                                .lineWidth(2)
                                .data(this.toTypedArray())
                        }
                    }
                    val seriesAway: AASeriesElement = AASeriesElement()
                    //主负
                    info.a?.first?.let {
                        it.run {
                            //走势赔率点
                            info.a?.second?.let { t2 ->
                                addAll(t2)
                            }
                            seriesAway
                                .name("主负")
                                .lineWidth(2)
                                .data(this.toTypedArray())
                        }
                    }


                    // The three colours go to the series in the order they are passed to
                    // setSeries: home, draw, away. The category list has 14 slots, a label at each
                    // end and 12 blanks between, and the y-axis is bounded by the server's
                    // minPoint and maxPoint.
                    chartModel = AAChartModel.Builder(mContext)
                        .setChartType(AAChartType.Line)
                        .setColorsTheme(arrayOf("#E63E34", "#333333", "#2588EA"))
                        .setBackgroundColor(R.color.white)
                        .setMarkerRadius(3)
                        .setMarkerSymbol(AAChartSymbolType.Circle)
                        .setLegendEnabled(false)
                        .setXAxisVisible(false)
                        .setCategories(arrayOf("初赔", "", "", "", "", "", "", "", "", "", "", "", "","开赛"))
                        .setMarkerSymbolStyle(AAChartSymbolStyleType.BorderBlank)
                        .setYAxisTitle("")
                        .setYAxisMax(info.maxPoint)
                        .setYAxisMin(info.minPoint)
                        .setSeries(
                            seriesHomeSuccess, seriesDraw, seriesAway
                        )
                        .build()
                    // Drawing needs chartView, which exists only after createHeaderView has run in
                    // initView.
                    chartModel?.let { it1 -> chartView?.aa_drawChartWithChartModel(it1) }

                }
            }

        })
    }

    private fun syncCookies() {
        //恢复token
        val accessToken = ScreenMatchStore.accessToken
        // A cookie is added only for a stored value that is not null, so with neither value set
        // the list stays empty.
        val tagExpires = ScreenMatchStore.tagExpires
        accessToken?.let {
            cookies.add("token=$it")
        }
        tagExpires?.let {
            cookies.add("expires=$it")
        }
        // Cookies are synced for the trend URL before the page loads, so that request can carry
        // them.
        WebNavigator.syncCookies(mContext, WebUrls.buildOddsTrendUrl("ou",sportId,matchId,indexInfo?.companyId,status),cookies)
        webView?.loadUrl(WebUrls.buildOddsTrendUrl("ou",sportId,matchId,indexInfo?.companyId,status))
    }
}
