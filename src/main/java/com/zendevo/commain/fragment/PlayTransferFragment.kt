/*
 * Shows a player's transfer history and honours. After lazy loading, it asks the player view model
 * for the transfer info of the numeric player id taken from the arguments, and on success it keeps
 * the result and fills two lists. The transfer records go into a header list whose adapter can
 * expand or collapse. The honours for the selected segment tab (index 0 team, index 1 person) go
 * into a second list. initView must run before any data arrives, because it creates both adapters
 * over the same mutable lists that the load and tab callbacks later clear and refill; empty or
 * failed loads show an empty view on the honours list.
 */
package com.zendevo.commain.fragment

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.launchAndCollect
import com.flyco.tablayout.SegmentTabLayout
import com.flyco.tablayout.listener.OnTabSelectListener
import com.zendevo.architecture.base.BaseFragment
import com.zendevo.architecture.entity.HonourTransferItem
import com.zendevo.architecture.entity.PlayTransferInfo
import com.zendevo.architecture.entity.TransferItem
import com.zendevo.commain.R
import com.zendevo.commain.adapter.player.PlayTransferAdapter
import com.zendevo.commain.adapter.player.PlayTransferHeadAdapter
import com.zendevo.commain.databinding.FragmentPlaytransferBinding
import com.zendevo.commain.viewmodel.PlayerViewModel

class PlayTransferFragment : BaseFragment<FragmentPlaytransferBinding>() {

    private var listView: RecyclerView? = null
    private var transferAdapter: PlayTransferAdapter? = null
    private var playerId: String? = null
    private var transferInfo: PlayTransferInfo? = null
    private var tabLayout: SegmentTabLayout? = null
    private var container: LinearLayout? = null
    private val viewModel by viewModels<PlayerViewModel>()
    private var titleView: TextView? = null
    private var headRecycler: RecyclerView? = null
    private var headAdapter: PlayTransferHeadAdapter? = null
    /**
     * Backs the header adapter and is filled in place, so the adapter created in initView sees the
     * new items.
     */
    private val transferList: MutableList<TransferItem> by lazy { mutableListOf() }
    private var moreButton: TextView? = null
    /**
     * Backs the honours adapter and is cleared before every refill, so it holds only one tab's
     * honours at a time.
     */
    private val honourList: MutableList<HonourTransferItem> by lazy { mutableListOf() }
    private val tabTitles = arrayOf("团队", "个人")

    private fun showTransfers() {
        container?.visibility = View.VISIBLE
        // Does nothing until a load has succeeded; the honours shown first are the team ones,
        // matching the first tab.
        transferInfo?.let {
            filterHonours(0)
            when {
                it.transfer.isNullOrEmpty() -> {
                    titleView?.visibility = View.GONE
                }
                it.transfer != null && it.transfer!!.size > 0 -> {
                    titleView?.visibility = View.VISIBLE
                    // more than three transfers: offer the expand button
                    if (it.transfer!!.size > 3) {
                        moreButton?.let {
                            it.visibility = View.VISIBLE
                        }
                    }
                    transferList.addAll(it.transfer!!)
                    headAdapter?.notifyDataSetChanged()
                }
            }
        }
    }

    override fun initView() {
        arguments?.let {
            playerId = it.getString("playerId")
        }
        container = binding?.llPlaytransHeader
        titleView = binding?.tvPlaytransferTitle
        moreButton = binding?.tvPlaytransferHeaderShow
        headRecycler = binding?.recyclerPlaytransferHeader
        headRecycler?.layoutManager = LinearLayoutManager(mContext)
        headAdapter = PlayTransferHeadAdapter(transferList)
        headRecycler?.adapter = headAdapter
        tabLayout = binding?.stabPlaytransferHeader
        tabLayout?.setTabData(tabTitles)
        tabLayout?.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                filterHonours(position)
            }

            override fun onTabReselect(position: Int) {
            }
        })
        listView = binding?.recyclerPlaytransfer
        listView?.layoutManager = LinearLayoutManager(mContext)
        transferAdapter = PlayTransferAdapter(honourList)
        listView?.adapter = transferAdapter
        moreButton?.let {
            // The button's selected flag doubles as the expanded state: each click flips it,
            // passes it to the header adapter and swaps the label to match.
            it.setOnLazyClickListener {
                it.isSelected = !it.isSelected
                headAdapter?.setExpanded(it.isSelected)
                it.text = if (it.isSelected) "收起" else "查看更多"
            }
        }
    }

    override fun lazyLoad() {
        getTransferData()
        super.lazyLoad()
    }

    private fun filterHonours(position: Int) {
        honourList.clear()
        transferInfo?.let { info ->
            info.honour?.let { honours ->
                if (position == 0) {
                    honours.team?.let {
                        honourList.addAll(it)
                    }
                } else {
                    honours.person?.let {
                        honourList.addAll(it)
                    }
                }
            }
        }
        // When the chosen group is null or empty, the list is cleared and shows an empty view
        // whose message depends on the tab position.
        if (honourList.size > 0) {
            transferAdapter?.setHonourType(position)
        } else {
            resetList(position)
        }
    }

    private fun createEmptyView(position: Int = 0): View {
        // Passing the list as parent with attachToRoot false gives the layout's root proper layout
        // params, while leaving the attaching to the adapter.
        val emtpyView = layoutInflater.inflate(R.layout.recycler_emptyview_layout, listView, false)
        val emptyText = emtpyView.findViewById<TextView>(R.id.tv_emptview_msg)
        emptyText.text = (if (position == 0) "暂无团队荣誉~" else "暂无个人荣誉~")
        return emtpyView
    }

    private fun resetList(position: Int = 0) {
        honourList.clear()
        transferAdapter?.notifyDataSetChanged()
        transferAdapter?.setEmptyView(createEmptyView(position))
    }

    private fun getTransferData() {
        // A null player id is passed on as null. On empty or error, resetList runs with its
        // default position 0, so the position 0 message is shown.
        launchAndCollect({ viewModel.fetchTransfers(playerId?.toInt()) }) {
            onSuccess {
                transferInfo = it
                showTransfers()
            }
            onEmpty { resetList() }
            onError { resetList() }
        }
    }

    companion object {
        fun newInstance(playerId: String?): PlayTransferFragment {
            val args = Bundle()
            // The id is stored as a Serializable, but because the value is a String it still reads
            // back through getString in initView.
            args.putSerializable("playerId", playerId)
            val fragment = PlayTransferFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
