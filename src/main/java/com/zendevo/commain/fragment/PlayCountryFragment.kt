/*
 * Shows a player's club data grouped by year in a four-column grid. newInstance stores the player
 * id in the arguments, and initView reads it back and binds an adapter to the shared clubItems
 * list. lazyLoad then requests the data through the view model. On success, a header section and
 * its entries are appended to that list; on empty, error or failure, the list is cleared and an
 * empty view is shown instead.
 */
package com.zendevo.commain.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.launchAndCollect
import com.zendevo.architecture.base.BaseFragment
import com.zendevo.architecture.entity.ClubItemSection
import com.zendevo.commain.R
import com.zendevo.commain.adapter.player.ClubLeagueAdapter
import com.zendevo.commain.databinding.FragmentPlaycountryBinding
import com.zendevo.commain.viewmodel.PlayerViewModel

/**
 * 球员各国家（俱乐部）数据
 */
class PlayCountryFragment : BaseFragment<FragmentPlaycountryBinding>() {

    private var playerId: String? = null
    private var recyclerView: RecyclerView? = null
    private var adapter: ClubLeagueAdapter? = null
    private val viewModel by viewModels<PlayerViewModel>()
    /**
     * The adapter wraps this same list, so the load and empty paths change it in place and then
     * notify the adapter.
     */
    private val clubItems: MutableList<ClubItemSection> by lazy { mutableListOf() }

    override fun initView() {
        arguments?.let {
            playerId = it.getString("playerId")
        }
        recyclerView = binding?.recyclerView
        val manager = GridLayoutManager(mContext, 4)
        recyclerView?.layoutManager = manager
        adapter = ClubLeagueAdapter(clubItems)
        recyclerView?.adapter = adapter

    }

    companion object {
        fun newInstance(playerId: String?): PlayCountryFragment {
            val mFragment = PlayCountryFragment()
            val mBundle = Bundle()
            // The value is stored under "playerId", the key that initView reads back with
            // getString.
            mBundle.putSerializable("playerId", playerId)
            mFragment.arguments = mBundle
            return mFragment
        }
    }

    override fun lazyLoad() {
        loadCountryData()
        super.lazyLoad()
    }

    private fun loadCountryData() {
        launchAndCollect({
            // The id text is parsed to Int; when no id was given, null is passed.
            viewModel.fetchNationalities(playerId?.toInt())
        }) {
            onSuccess {
                // Each year adds a header section built from (true, year), then one section per
                // entry; two years with three entries each give eight items.
                it?.forEach { item ->
                    clubItems.add(ClubItemSection(true, item.year))
                    item.list?.forEach { i ->
                        clubItems.add(ClubItemSection(i))
                    }
                    adapter?.notifyDataSetChanged()
                }
            }
            onEmpty {
                showEmpty()
            }
            onError { showEmpty() }
            onFailed { _, _ ->
                showEmpty()
            }
        }
    }

    private fun createEmptyView(): View {
        val empty = layoutInflater.inflate(R.layout.recycler_emptyview_layout, recyclerView, false)
        empty.findViewById<TextView>(R.id.tv_emptview_msg).text = "暂无数据~"
        return empty
    }

    private fun showEmpty() {
        // Clearing first drops any rows already loaded before the empty view is attached.
        clubItems.clear()
        adapter?.setEmptyView(createEmptyView())
        adapter?.notifyDataSetChanged()
    }
}
