/*
 * Shows one match's change rows as a paged list. The list sits under a header that holds the
 * opening values, a line chart of the trend and an embedded web page. Factory.create packs the
 * arguments and initView unpacks them. initView also builds the RecyclerView over changItems and
 * adds the header, which is where webView, chartView and rightLabel get set and the web page
 * starts loading. lazyLoad then fetches the first page and the chart data. Refresh and load-more
 * both go through loadChangList, which shares page and changItems with the adapter. onDestroy
 * detaches and destroys the web view.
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
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartLineDashStyleType
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartModel
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartSymbolStyleType
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartSymbolType
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartType
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartView
import com.github.aachartmodel.aainfographics.aachartcreator.AASeriesElement
import com.zendevo.architecture.base.BaseFragment
import com.zendevo.architecture.entity.ChangItem
import com.zendevo.architecture.entity.IndexYaInfo
import com.zendevo.architecture.view.SlidingConflictWebView
import com.zendevo.commain.R
import com.zendevo.commain.adapter.index.BallDetailsAdapter
import com.zendevo.commain.databinding.FragmentYachangBinding
import com.zendevo.commain.viewmodel.IndexViewModel
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout

class YaChangFragment : BaseFragment<FragmentYachangBinding>() {

    /**
     * Set in initView from the binding; used to end refresh and load-more and to switch load-more
     * on or off after each page.
     */
    private var refreshLayout: SmartRefreshLayout? = null
    private var recyclerView: RecyclerView? = null
    private var adapter: BallDetailsAdapter? = null
    private var yaInfo: IndexYaInfo? = null
    private var matchId: String? = null
    /**
     * Defaults to 0 when the arguments carry no sportId.
     */
    private var sportId: Int = 0
    private var chartView: AAChartView? = null
    private var chartModel: AAChartModel? = null
    private var rightLabel: TextView? = null
    /**
     * Passed only to the URL builder for the web page.
     */
    private var status: Int = 0
    private var webView: SlidingConflictWebView? = null

    private val viewModel: IndexViewModel by viewModels()
    /**
     * The adapter is built over this same list instance, so loadChangList mutates it in place and
     * then notifies the adapter.
     */
    private val changItems: MutableList<ChangItem> by lazy { arrayListOf() }
    /**
     * Number of the last page that loaded. It starts at 1, is reset to 1 on refresh, and is
     * otherwise updated only inside onSuccess.
     */
    private var page = 1
    /**
     * Grows each time loadWebView runs, which here is once per header created.
     */
    private val cookies by lazy { arrayListOf<String>() }
    private var footerView: View? = null

    override fun initView() {
        // These keys must match the ones written in Factory.create; a missing key leaves the
        // defaults (null or 0).
        arguments?.let { bundle ->
            matchId = bundle.getString("matchId")
            sportId = bundle.getInt("sportId")
            yaInfo = bundle.getSerializable("index") as IndexYaInfo?
            status = bundle.getInt("status")
        }

        refreshLayout = binding?.refreshLayout
        recyclerView = binding?.recyclerView
        val layoutManager = LinearLayoutManager(mContext)
        recyclerView?.layoutManager = layoutManager
        // Built before the header is added, because createHeaderView reads recyclerView as the
        // inflate parent.
        adapter = BallDetailsAdapter(changItems, 2)
        recyclerView?.adapter = adapter

        adapter?.apply {
            // Creating the header assigns webView, chartView and rightLabel. It must therefore
            // come before lazyLoad, or loadTrend would draw into null views.
            addHeaderView(createHeaderView())
        }

        refreshLayout?.setOnRefreshListener { onRefresh(it) }
        refreshLayout?.setOnLoadMoreListener { onLoadMore(it) }
    }

    /**
     * Loads page 1 with type 0, replacing the list, and the trend chart in parallel.
     */
    override fun lazyLoad() {
        loadChangList(0)
        loadTrend()
        super.lazyLoad()
    }

    override fun onDestroy() {
        // The view is removed from its parent before it is stopped and destroyed.
        webView?.let {
            val webParent = it.parent as ViewGroup
            webParent.removeView(webView)
            it.stopLoading()
            it.settings.javaScriptEnabled = false
            it.clearHistory()
            it.clearView()
            it.removeAllViews()
            it.destroy()
        }
        super.onDestroy()
    }

    private fun onRefresh(event: RefreshLayout) {
        // The end-of-list footer is dropped so that a later last page can add it again.
        footerView?.let { adapter?.removeFooterView(it) }
        page = 1
        loadChangList(0)
    }

    private fun onLoadMore(event: RefreshLayout) {
        // loadChangList asks for the next page and advances page only once that page has loaded.
        loadChangList(1)
    }

    private fun addFooter() {
        // Inflated against recyclerView only for layout params; it is attached through the
        // adapter.
        footerView = layoutInflater.inflate(R.layout.item_index_footer, recyclerView, false)
        footerView?.let { adapter?.addFooterView(it) }
    }

    /**
     * The type argument picks the page and the success handling: 0 requests the current page and
     * replaces the list, 1 requests the next page and appends to it.
     */
    private fun loadChangList(type: Int) {
        val ya = yaInfo
        // Example: with page 3, type 1 requests page 4 and type 0 requests page 3. Because page
        // becomes 4 only on success, a failed load-more asks for 4 again.
        val requestPage = if (type == 1) page + 1 else page
        launchAndCollect(
            {
                viewModel.getChanges(
                    "ah",
                    matchId?.toInt(),
                    sportId,
                    ya?.companyId,
                    null,
                    requestPage
                )
            },
            {
                // Called outside onSuccess, so the refresh or load-more indicator is closed
                // whatever the result.
                when (type) {
                    0 -> refreshLayout?.finishRefresh()
                    1 -> refreshLayout?.finishLoadMore()
                }
                onSuccess { data ->
                    page = requestPage
                    if (data != null) {
                        // Type 0 replaces the list, so old rows are cleared first; type 1 keeps
                        // them and appends.
                        if (type == 0) {
                            changItems.clear()
                            adapter?.notifyDataSetChanged()
                        }
                        // Any value other than "Y", including null, counts as the last page: a
                        // footer is added and load-more is turned off.
                        if (data.nextPage == "Y") {
                            refreshLayout?.setEnableLoadMore(true)
                        } else {
                            addFooter()
                            refreshLayout?.setEnableLoadMore(false)
                        }
                        // When data.change is null, nothing is added, so after a clear the list
                        // stays empty.
                        data.change?.let { rows ->
                            changItems.addAll(rows)
                            adapter?.notifyDataSetChanged()
                        }
                    }
                }
            }
        )
    }

    /**
     * Type 0 gives a no-data view with the retry text hidden, and any other type gives a
     * network-error view with retry shown. Retry resets page to 1 and reloads with type 0.
     */
    fun createEmptyView(type: Int = 0): View {
        val emptyview = layoutInflater.inflate(R.layout.recycler_emptyview_layout, recyclerView, false)
        val emptyTv = emptyview.findViewById<TextView>(R.id.tv_emptview_msg)
        val emptyImg = emptyview.findViewById<ImageView>(R.id.img_emptyview)
        val emptyRefresh = emptyview.findViewById<TextView>(R.id.tv_emptview_refresh)
        when (type){
            0 ->{
                emptyTv.text = "暂无数据"
                emptyImg.setImageResource(R.mipmap.main_emptyview_bg)
                emptyRefresh.visibility = View.INVISIBLE
            }
            else ->{
                emptyTv.text = "网络不给力～"
                emptyRefresh.visibility = View.VISIBLE
                emptyImg.setImageResource(R.mipmap.main_emptyview_wife_bg)
            }
        }
        emptyRefresh.setOnLazyClickListener {
            page = 1
            loadChangList(0)
        }
        return emptyview
    }

    private fun createHeaderView(): View {
        val headerView = layoutInflater.inflate(R.layout.item_exchange_header_layout, recyclerView, false)
        val tvYaHome = headerView.findViewById<TextView>(R.id.tv_ya_home)
        val tvYaDraw = headerView.findViewById<TextView>(R.id.tv_ya_draw)
        val tvYaAway = headerView.findViewById<TextView>(R.id.tv_ya_away)
        val llYaChange = headerView.findViewById<LinearLayout>(R.id.ll_ya_change)
        val tvExchangeStart = headerView.findViewById<TextView>(R.id.tv_exchange_start)
        val tvExchangeSwitch = headerView.findViewById<TextView>(R.id.tv_exchange_swich)
        webView = headerView.findViewById(R.id.webview_ya)
        tvExchangeStart.text = "初盘"
        rightLabel = headerView.findViewById(R.id.tv_yachange_right)
        chartView = headerView.findViewById(R.id.aachartview_ya)
        // Without yaInfo the opening-value row is hidden; the web URL and requests are still
        // built, with a null companyId.
        if (yaInfo != null) {
            tvYaHome.text = yaInfo?.start?.home
            tvYaDraw.text = yaInfo?.start?.boundaryName
            tvYaAway.text = yaInfo?.start?.away
        } else {
            llYaChange.visibility = View.GONE
        }
        tvExchangeSwitch.setOnLazyClickListener {
            adapter?.toggleUpdateTime()
        }
        // The web page starts loading as soon as the header is built, before any list or chart
        // data arrives.
        loadWebView()
        return headerView
    }

    /**
     * Builds three series, main, handicap and away, from info.h, info.b and info.a. Each is a pair
     * whose second part is appended to its first. If a required part is null, return@apply leaves
     * that series without a name or data, but it is still passed to setSeries.
     */
    private fun loadTrend() {
        val ya = yaInfo
        launchAndCollect(
            {
                viewModel.getIndexLine(
                    "ah",
                    matchId?.toInt(),
                    sportId,
                    ya?.companyId
                )
            },
            {
                onSuccess { lineInfo ->
                    lineInfo?.let { info ->
                        val aMain = AASeriesElement().apply {
                            val pair = info.h
                            // Example: first [1.0, 0.9] and second [0.85] give data [1.0, 0.9,
                            // 0.85]. addAll mutates info's own first list.
                            val home = pair?.first ?: return@apply
                            if (pair.second?.size ?: 0 > 0) {
                                // The right label is shown only when h has a non-empty second
                                // part.
                                rightLabel?.visibility = View.VISIBLE
                                home.addAll(pair.second!!)
                            }
                            name("主水")
                            lineWidth(2)
                            data(home.toTypedArray())
                        }

                        val handicap = AASeriesElement().apply {
                            val handicaps = arrayListOf<ArrayList<Any>>()
                            val value = info.b ?: return@apply
                            val handPair = value.first ?: return@apply
                            value.second?.also(handPair::addAll)
                            // Each entry becomes a point [name, value as Float]; a null name or
                            // value leaves that slot out, so the point is shorter.
                            for (i in handPair) {
                                val tempArray = arrayListOf<Any>()
                                i.name?.also(tempArray::add)
                                i.value?.also{ v ->
                                    tempArray.add(v.toFloat())
                                }
                                handicaps.add(tempArray)
                            }
                            name("盘口")
                            lineWidth(2)
                            data(handicaps.toTypedArray())
                            dashStyle(AAChartLineDashStyleType.ShortDot)
                        }

                        val aAway = AASeriesElement().apply {
                            val pair = info.a?:return@apply
                            val event = pair.first ?: return@apply
                            if (pair.second?.isNotEmpty() == true){
                                event.addAll(pair.second!!.toTypedArray())
                            }
                            name("客水")
                            lineWidth(2)
                            data(event.toTypedArray())
                        }

                        chartModel = AAChartModel.Builder(mContext)
                            .setChartType(AAChartType.Line)
                            .setColorsTheme(arrayOf("#E63E34", "#333333", "#2588EA"))
                            .setBackgroundColor(R.color.white)
                            .setMarkerRadius(3)
                            .setMarkerSymbol(AAChartSymbolType.Circle)
                            .setLegendEnabled(false)
                            .setXAxisVisible(false)
                            .setYAxisReversed(false)
                            .setCategories(arrayOf("初赔", "", "", "", "", "", "", "", "", "", "", "", "", "开赛"))
                            .setMarkerSymbolStyle(AAChartSymbolStyleType.BorderBlank)
                            .setYAxisTitle("")
                            .setYAxisMax(info.maxPoint)
                            .setYAxisMin(info.minPoint)
                            .setSeries(aMain, handicap, aAway)
                            .build()

                        chartModel?.let { model -> chartView?.aa_drawChartWithChartModel(model) }
                    }
                }
            }
        )
    }

    private fun loadWebView() {
        val token = ScreenMatchStore.accessToken
        val expire = ScreenMatchStore.tagExpires
        // A null token or expiry adds no cookie.
        token?.let { cookies.add("token=$token") }
        expire?.let { cookies.add("expires=$expire") }
        // Cookies are synced for the same URL before loadUrl, so the first page request can carry
        // them.
        WebNavigator.syncCookies(
            mContext,
            WebUrls.buildOddsTrendUrl("ah", sportId, matchId, yaInfo?.companyId, status),
            cookies,
        )
        webView?.loadUrl(WebUrls.buildOddsTrendUrl("ah", sportId, matchId, yaInfo?.companyId, status))
    }

    companion object Factory {
        /**
         * Writes the argument keys that initView reads back.
         */
        fun create(matchId: String?, sportId: Int, index: IndexYaInfo?, status: Int): YaChangFragment {
            val fragment = YaChangFragment()
            val bundle = Bundle()
            bundle.putString("matchId", matchId)
            bundle.putInt("sportId", sportId)
            bundle.putSerializable("index", index)
            bundle.putInt("status", status)
            fragment.arguments = bundle
            return fragment
        }
    }
}
