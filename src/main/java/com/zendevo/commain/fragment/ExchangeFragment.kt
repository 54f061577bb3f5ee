/*
 * Loads one match's exchange data and shows it as a list of typed rows. initView reads matchId
 * from the arguments and binds an adapter to exchangeList. lazyLoad calls loadExchange, which asks
 * the activity-scoped IndexViewModel for the data. On success it appends up to six rows and
 * refreshes the adapter. Empty, error and failure results show a no-data view, while network
 * errors show a view with a refresh control that reloads.
 */
package com.zendevo.commain.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.launchWithLoadingAndCollect
import com.zendevo.architecture.base.BaseFragment
import com.zendevo.architecture.entity.ExChangeMultiEntity
import com.zendevo.architecture.entity.ExchangeInfo
import com.zendevo.commain.R
import com.zendevo.commain.adapter.exchange.ExChangeMulitAdapter
import com.zendevo.commain.databinding.FragmentExchangeBinding
import com.zendevo.commain.viewmodel.IndexViewModel

class ExchangeFragment : BaseFragment<FragmentExchangeBinding>() {
    private var matchId: String? = null
    companion object {
        /**
         * The id is stored in the arguments Bundle under "matchId", which initView reads back.
         */
        fun newInstance(matchId: String?): ExchangeFragment {
            val args = Bundle()
            val fragment = ExchangeFragment()
            args.putString("matchId",matchId)
            fragment.arguments = args
            return fragment
        }
    }
    private var recyclerView: RecyclerView? = null
    private var adapter: ExChangeMulitAdapter? = null
    /**
     * Scoped to the host activity, so fragments of the same activity share this instance.
     */
    private val indexViewModel : IndexViewModel by activityViewModels()
    /**
     * The adapter wraps this same list instance, so rows appear by adding to it and then notifying
     * the adapter.
     */
    private val exchangeList by lazy {
        mutableListOf<ExChangeMultiEntity>()
    }

    override fun initView() {
        arguments?.run {
            matchId = getString("matchId")
        }
        recyclerView = binding?.recyclerExchange
        recyclerView?.layoutManager = LinearLayoutManager(mContext)
        adapter = ExChangeMulitAdapter(exchangeList)
        recyclerView?.adapter = adapter
    }

    override fun lazyLoad() {
        loadExchange()
        super.lazyLoad()
    }
    /**
     * Type 0 builds the no-data view with refresh hidden; any other value builds the network-error
     * view with refresh visible.
     */
    private fun emptyView(type: Int): View {
        val view = layoutInflater.inflate(R.layout.recycler_emptyview_layout, recyclerView, false)
        val tv_emptview_msg = view.findViewById<TextView>(R.id.tv_emptview_msg)
        val img_emptyview = view.findViewById<ImageView>(R.id.img_emptyview)
        val tv_emptview_refresh = view.findViewById<TextView>(R.id.tv_emptview_refresh)
        if (type == 0) {
            tv_emptview_msg.text = "暂无数据"
            img_emptyview.setImageResource(R.mipmap.main_emptyview_bg)
            tv_emptview_refresh.visibility = View.INVISIBLE
        } else {
            tv_emptview_msg.text = "网络不给力～"
            tv_emptview_refresh.visibility = View.VISIBLE
            img_emptyview.setImageResource(R.mipmap.main_emptyview_wife_bg)
        }
        // The reload listener is attached in both cases, but it is only visible for the
        // network-error variant.
        tv_emptview_refresh.setOnLazyClickListener {
            loadExchange()
        }
        return view
    }

    private fun loadExchange() {
        // A null matchId passes null to getExchange; a non-numeric id makes toInt throw.
        launchWithLoadingAndCollect(
            { indexViewModel.getExchange(matchId?.toInt()) }
        ){
            onSuccess { exchangeInfo ->
                exchangeInfo?.run {
                    addExchangeInfo(this)
                }
            }
            onEmpty {
                adapter?.setEmptyView(emptyView(0))
            }
            onError {
                adapter?.setEmptyView(emptyView(0))
            }
            onFailure { _, _ ->
                adapter?.setEmptyView(emptyView(0))
            }
            onNetworkError {
                adapter?.setEmptyView(emptyView(1))
            }
        }
    }

    /**
     * Rows are appended in a fixed order, tagged 1 to 6, to whatever the list already holds.
     */
    private fun addExchangeInfo(exchangeInfo: ExchangeInfo) {
        //必发盈亏
        exchangeList.add(ExChangeMultiEntity("必发交易盈亏",exchangeInfo.wdlTrade,1))
            //竞彩保存盈亏
        exchangeList.add(ExChangeMultiEntity("竞彩保存盈亏",exchangeInfo.jcTrade,2))
        //竞彩人气盈亏
        exchangeList.add(ExChangeMultiEntity("竞彩人气盈亏",exchangeInfo.popu,3))
        // This constructor takes the tag second and gathers win99 with the per values of each
        // trade group; a null group yields a null per.
        val entity = ExChangeMultiEntity("交易分布对比",4,exchangeInfo.win99,exchangeInfo.wdlTrade?.per,exchangeInfo.popu?.per,
                exchangeInfo.jcTrade?.per)
        exchangeList.add(entity)

        // The statement row needs all three fields non-blank, so for example a blank jcScale
        // leaves five rows.
        if(exchangeInfo.statement !=null&& !exchangeInfo.statement?.winLost.isNullOrBlank()
            &&!exchangeInfo.statement?.betfaScale.isNullOrBlank()
            &&!exchangeInfo.statement?.jcScale.isNullOrBlank())
        {
            exchangeList.add(ExChangeMultiEntity("盈亏提点",exchangeInfo.statement,5))
        }
        exchangeList.add(ExChangeMultiEntity("五要素",6,exchangeInfo.fivePoint))
        // A full refresh is used because several rows are added in one batch.
        adapter?.notifyDataSetChanged()
    }

}
