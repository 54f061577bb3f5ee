/*
 * Shows a match's handicap odds in a filterable list. lazyLoad fetches the rows through the
 * activity-shared IndexViewModel into oddsList. refreshFilteredList then copies the rows that
 * match the header text into indexList and puts three summary rows in front of them.
 * refreshPopList rebuilds the dropdown choices from the boundaries present. Picking a dropdown
 * entry writes its title into the header, and the filter reads that text back. A "hodds" update
 * event refetches for one company, and the show-max checkbox is persisted in KvStore and passed
 * around through viewModel.loadingLive.
 */
package com.zendevo.commain.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.flyco.tablayout.SegmentTabLayout
import com.flyco.tablayout.listener.OnTabSelectListener
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zendevo.architecture.base.BaseFragment
import com.zendevo.architecture.entity.BannerData
import com.zendevo.architecture.entity.IndexEvent
import com.zendevo.architecture.entity.IndexOuInfo
import com.zendevo.architecture.entity.LetPopInfo
import com.zendevo.architecture.view.AttachPopup
import com.zendevo.commain.R
import com.zendevo.commain.activity.MatchItemDetailsActivity
import com.zendevo.commain.adapter.index.LetIndexAdapter
import com.zendevo.commain.adapter.teamdata.LetPopAdapter
import com.zendevo.commain.databinding.FragmentLetindexBinding
import com.zendevo.commain.viewmodel.IndexViewModel
import app.odds.IndexStatsBuilder
import banner.BannerJumper
import app.util.EventLogger
import app.util.KvStore
import app.util.launchWithLoadingAndCollect

//亚盘
class LetIndexFragment : BaseFragment<FragmentLetindexBinding>(){

    private var recyclerView: RecyclerView? = null
    private var indexAdapter: LetIndexAdapter? = null
    /**
     * Scoped to the host activity, so loadingLive is the same instance the activity and its other
     * fragments see.
     */
    private val viewModel: IndexViewModel by activityViewModels()
    private  var matchId: String? = null
    private  var sportId: Int = 0
    /**
     * Backing list of indexAdapter, so it is changed in place and never reassigned. After a
     * refresh, its first three entries are the max, min and average rows.
     */
    private val indexList: MutableList<IndexOuInfo> by lazy { mutableListOf() }
    /**
     * Unfiltered rows from the last successful fetch. Empty or failed fetches clear it.
     */
    private val oddsList: MutableList<IndexOuInfo> by lazy { mutableListOf() }
    /**
     * Backing list of popAdapter, also changed only in place.
     */
    private val popList: MutableList<LetPopInfo> by lazy { mutableListOf() }

    /**
     * Built on the first header click and reused after that.
     */
    private var popWindow: AttachPopup? = null
    private var popAdapter: LetPopAdapter? = null

    private var tabLayout: SegmentTabLayout? = null
    /**
     * Tab positions 0 to 2 are passed unchanged to setDisplayMode.
     */
    private val tabTitles = arrayOf("完整","初始","最新")
    /**
     * Set only by a "hodds" update event and used for the next fetch. Null asks for the default
     * company set.
     */
    private var company: String? = null


    companion object {
        fun newInstance(matchId: String?, sportId: Int) =
            LetIndexFragment().apply {
                val args = Bundle()
                args.putString("matchId", matchId)
                args.putInt("sportId", sportId)
                arguments = args
            }
    }

    override fun initView() {
        // Without arguments, matchId stays null and sportId stays 0.
        arguments?.let {
            matchId = it.getString("matchId")
            sportId = it.getInt("sportId")
        }
        // 初始化tab layout
        tabLayout=binding?.stabLet
        tabLayout?.setTabData(tabTitles)

        recyclerView = binding?.recyclerLet
        recyclerView?.layoutManager = LinearLayoutManager(mContext)
        indexAdapter = LetIndexAdapter(indexList)
        recyclerView?.adapter = indexAdapter

        // The checkbox posts its new state here, and this observer applies it to both the adapter
        // and the checkbox.
        viewModel.loadingLive.observe(this) {
            onShowMaxChanged(it)
        }

        // Both read the same persisted flag, which defaults to false, so the checkbox and the
        // adapter start in step.
        binding?.ckLetHeader?.isChecked = KvStore.getStore().decodeBool("showIndexMax", false)
        indexAdapter?.setShowHidden(KvStore.getStore().decodeBool("showIndexMax", false))

        bindListeners()

    }

    override fun lazyLoad() {
        // The cast requires every payload on this key to be an IndexEvent; any other type throws
        // ClassCastException.
        LiveEventBus.get<Any>("tag_index_update").observe(this) {
            onIndexUpdate(it as IndexEvent)
        }
        fetchLetList()
        super.lazyLoad()
    }

    /**
     * Stats are computed over the filtered rows before anything is inserted, so the summary rows
     * never count each other. For example, 5 filtered rows become 8 rows.
     */
    private fun addDefaultIndexes() {
        val maxIndex= IndexStatsBuilder.buildMaxInfo2(indexList )
        val minIndex= IndexStatsBuilder.buildMinInfo2(indexList)
        val averageIndex= IndexStatsBuilder.averageEuroInfo(indexList)

        indexList.add(0, maxIndex)
        indexList.add(1, minIndex)
        indexList.add(2, averageIndex)
    }

    private fun createEmptyView(): View {
        val emptyView: View =
            layoutInflater.inflate(R.layout.recycler_emptyview_layout, recyclerView, false)
        (emptyView.findViewById<View>(R.id.tv_emptview_msg) as TextView).text = "暂无数据"
        return emptyView
    }

    /**
     * Type 1 keeps the company taken from an update event; any other type clears it first. A
     * non-numeric matchId makes toInt throw.
     */
    private fun fetchLetList(type: Int=0){
        launchWithLoadingAndCollect({
            // 第一次获取数据company为空 第一次之后根据company获取
            if(type!=1)company=null
            viewModel.getHandicapOdds(matchId?.toInt(), sportId,company)
        }, {
            onSuccess {
                if(it!=null){
                    // Cleared after use, so the chosen company applies to one fetch only.
                    company=null
                    // 原始数据
                    oddsList.clear()
                    oddsList.addAll(it)
                    // Must run before refreshPopList, which checks indexList.size to decide
                    // whether to offer "全部".
                    refreshFilteredList()
                    refreshPopList()
                }
            }

            // Clearing both lists leaves refreshPopList with no boundaries and an empty indexList,
            // so the dropdown ends up empty.
            onEmpty {
                oddsList.clear()
                indexList.clear()
                indexAdapter?.notifyDataSetChanged()
                refreshPopList()
            }

            onFailed { _, _ ->
                oddsList.clear()
                indexList.clear()
                indexAdapter?.notifyDataSetChanged()
                refreshPopList()
            }
        })
    }

    private fun createPopView():View{
        val layout=layoutInflater.inflate(R.layout.let_index_pop_layout, null)
        val recyclerViewPop =layout.findViewById<RecyclerView>(R.id.recycler_letpop)
        recyclerViewPop.layoutManager = LinearLayoutManager(mContext)
        popAdapter = LetPopAdapter(popList)
        recyclerViewPop.adapter = popAdapter
        popAdapter?.setOnItemClickListener{ adapter,view,position ->
            onPopItemClick(adapter,view,position)
        }
        return layout
    }

    /**
     * The header text is set before refreshFilteredList because the filter reads its criterion
     * from that text.
     */
    private fun onPopItemClick(adapter: BaseQuickAdapter<*, *>,view: View, position: Int) {
        val item = popAdapter?.getItem(position)
        popAdapter?.selectMatchingItem(item)
        binding?.tvLetHeader?.text = item?.title
        refreshFilteredList()
        popWindow?.dismiss()
    }

    private fun onShowMaxChanged(show:Boolean){
        indexAdapter?.setShowHidden(show)
        binding?.ckLetHeader?.isChecked = show
    }

    // 绑定监听
    private fun bindListeners(){
        tabLayout?.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                indexAdapter?.setDisplayMode(position)
                EventLogger.switchMatchOdds(position)
            }

            override fun onTabReselect(position: Int) {

            }
        })

        binding?.tvLetCustom?.setOnLazyClickListener {
            EventLogger.trackSingleValue("matchOdds","前往定制公司")
            val bd = BannerData()
            bd.needLogin = "Y"
            bd.sportId =sportId
            bd.type = "index"
            bd.to = "hodds"
            BannerJumper.navigateBanner(bd)
        }

        binding?.tvLetHeader?.setOnLazyClickListener {
            // showAsDropDown returns the popup, so the chained result is stored and reused on
            // later clicks.
            if(popWindow==null){
                popWindow=AttachPopup.Builder(mContext)
                    .setContentView(createPopView())
                    .setFocusable(true)
                    .setOutsideTouchable(true)
                    .build()
                    .showAsDropDown(it)
            }else {
                popWindow?.showAsDropDown(it)
            }
        }

        // 切换展示最值
        binding?.ckLetHeader?.setOnCheckedChangeListener { buttonView, isChecked ->
            EventLogger.trackSingleValue("matchOdds","切换展示最值")
            // CompoundButton only notifies on a real change, so the observer setting the same
            // isChecked value does not fire this listener again.
            viewModel.loadingLive.postValue(isChecked)
            KvStore.getStore().encode("showIndexMax", isChecked)
        }

        // Only rows with a companyId open details. The whole indexList, summary rows included, is
        // sent as JSON, and position indexes into that same list.
        indexAdapter?.setOnItemClickListener { adapter, view, position ->
            val item = indexAdapter?.getItem(position)
            item?.companyId?.let {
                EventLogger.trackSingleValue("matchOdds","前往指数详情")
                // The cast requires the host activity to be MatchItemDetailsActivity.
                val title= (mContext as MatchItemDetailsActivity).getMatchTitle()
                ARouter.getInstance().build("/module_main/BallDetails")
                    .withInt("position",position)
                    .withInt("sportId",sportId)
                    .withString("matchId",matchId)
                    .withInt("type",0)
                    .withString("data", GsonUtils.toJson(indexList))
                    .withString("title",title)
                    .navigation()
            }
        }

    }

    /**
     * Events of any other type are ignored.
     */
    private fun onIndexUpdate(event: IndexEvent) {
        if(event.type=="hodds"){
            company=event.mCompany
            fetchLetList(1)
        }
    }

    private fun refreshFilteredList(){
        // "全部" and the default "让球值" both show every row.
        val boundaryText = binding?.tvLetHeader?.text.toString()
        indexList.clear()

        when(boundaryText){
            "全部"->{
                indexList.addAll(oddsList)
            }
            "官方"->{
                // forEach keeps overwriting, so trueV ends up as the boundary of the last
                // companyId 2 row. Then every row with that same boundary is kept.
                var trueV: Number? = null
                oddsList.forEach {
                    if(it.companyId==2)
                        trueV=it.boundary
                }

                trueV?.let {
                    oddsList.forEach {item->
                        if(it==item.boundary){
                            indexList.add(item)
                        }
                    }
                }
            }
            "让球值"->{
                indexList.addAll(oddsList)
            }
            else->{
                // Keeps rows whose boundary, turned into a string, equals the header text exactly.
                oddsList.forEach {
                    if(boundaryText==it.boundary.toString()){
                        indexList.add(it)
                    }
                }
            }
        }
        // The summary rows are added even when the filter matched nothing.
        addDefaultIndexes()
        indexAdapter?.notifyDataSetChanged()
    }

    private fun refreshPopList(){
        // 筛选列表
        popList.clear()

        // Keys are boundaries cut to Int, so boundaries with the same integer part give one entry;
        // 0.25 and 0.75 both become key 0. Only the keys are used later.
        val listSet = hashMapOf<Int, String?>()

        var hasTrue = false

        oddsList.forEach {
            it.boundary?.let { boundary->
                //只有一个参数才添加；防止重复
                listSet[boundary.toInt()] = it.companyName
            }
            // 查看是否有官方，增加官方按钮
            if(it.companyId==2){
                hasTrue=true
            }
        }

        // Sorted ascending, so keys {2, -1, 0} give entries "-1", "0", "2".
        val returnMap=listSet.toSortedMap()
        for ((key, _) in returnMap){
            val item = LetPopInfo(key.toString(),false)
            popList.add(item)
        }

        // "全部" goes first and "官方" goes second. "官方" is only offered when some row has companyId
        // 2.
        if(indexList.size>0) popList.add(0, LetPopInfo("全部",false))
        if(hasTrue) popList.add(1, LetPopInfo("官方",false))

        val boundaryText= binding?.tvLetHeader?.text.toString()

        // With the default header, the first entry is marked as selected. Otherwise, entries whose
        // title equals the header text are marked.
        if(boundaryText=="让球值"){
            if(popList.size>0)
                popList[0].isSelect=true
        }else{
            popList.forEach {
                if(it.title==boundaryText){
                    it.isSelect=true
                }
            }
        }

        popAdapter?.notifyDataSetChanged()
    }
}
