/*
 * Shows a team's full detail page as a list of honours, with an optional header holding creation
 * time, area and stadium, and an optional footer holding the description. initView reads teamId
 * from the arguments and builds the adapter over honourList. lazyLoad then calls fetchTeamAll,
 * which collects the view model's result. On success the response is stored in contentResponse and
 * updateContent refills the shared list in place; on any other outcome an empty view is installed
 * instead.
 */
package com.zendevo.commain.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.launchAndCollect
import com.zendevo.architecture.base.BaseFragment
import com.zendevo.architecture.entity.TeamAllData
import com.zendevo.architecture.entity.TeamHonour
import com.zendevo.commain.R
import com.zendevo.commain.adapter.TeamAllAdapter
import com.zendevo.commain.databinding.FragmentTeamallBinding
import com.zendevo.commain.viewmodel.TeamDetailsViewModel

/**
 * 球队详情 - 全部 fragment
 */
class TeamAllFragment : BaseFragment<FragmentTeamallBinding>() {

    /**
     * Scoped to this fragment through viewModels, so it stays tied to the fragment's lifecycle.
     */
    private val viewModel by viewModels<TeamDetailsViewModel>()
    private var teamId: Int = 0
    private var contentResponse: TeamAllData? = null
    private var recyclerView: RecyclerView? = null
    /**
     * This exact instance is handed to TeamAllAdapter, so it is cleared and refilled in place
     * rather than reassigned.
     */
    private val honourList: MutableList<TeamHonour> by lazy { ArrayList<TeamHonour>() }
    private var adapter: TeamAllAdapter? = null

    companion object {
        /**
         * Stores the id under the "teamId" key, which initView reads back.
         */
        fun newInstance(teamId: Int): TeamAllFragment {
            return TeamAllFragment().apply {
                val bundle = Bundle()
                bundle.putInt("teamId", teamId)
                arguments = bundle
            }
        }
    }

    /**
     * A header is added only when teamInfo is non-null, and a footer only when description is
     * non-null. notifyDataSetChanged is needed because the list changed in place without
     * item-level notifications.
     */
    fun updateContent() {
        honourList.clear()
        contentResponse?.honour?.let { honourList.addAll(it) }
        contentResponse?.teamInfo?.let {
            adapter?.addHeaderView(createHeaderView())
        }
        contentResponse?.description?.let {
            adapter?.addFooterView(createFooterView())
        }
        adapter?.notifyDataSetChanged()
    }

    override fun initView() {
        arguments?.let {
            teamId = it.getInt("teamId")
        }

        recyclerView = binding?.recyclerAll
        recyclerView?.layoutManager = LinearLayoutManager(mContext)
        // The adapter must exist before fetchTeamAll runs, because every callback of the fetch
        // goes through it.
        adapter = TeamAllAdapter(honourList)
        recyclerView?.adapter = adapter
    }

    override fun lazyLoad() {
        fetchTeamAll()
        super.lazyLoad()
    }

    /**
     * 构造emptyview
     */
    fun createEmptyView(type: Int): View {
        val emptyView =
            layoutInflater.inflate(R.layout.recycler_emptyview_layout, recyclerView, false)
        val msgView = emptyView.findViewById<TextView>(R.id.tv_emptview_msg)
        val imgView = emptyView.findViewById<ImageView>(R.id.img_emptyview)
        val refresh = emptyView.findViewById<TextView>(R.id.tv_emptview_refresh)
        //type 0为数据为空
        if (type == 0) {
            msgView.text = "暂无数据"
            imgView.setImageResource(R.mipmap.main_emptyview_bg)
            refresh.visibility = View.INVISIBLE
        } else {
            msgView.text = "网络不给力～"
            refresh.visibility = View.VISIBLE
            imgView.setImageResource(R.mipmap.main_emptyview_wife_bg)
        }
        refresh.setOnLazyClickListener {
            fetchTeamAll()
        }
        return emptyView
    }

    fun createFooterView(): View {
        val footerView =
            layoutInflater.inflate(R.layout.item_team_all_footer_layout, recyclerView, false)
        val desc = footerView.findViewById<TextView>(R.id.tv_team_all_desc)
        // Turns literal backslash-n sequences into real line breaks. For example, the text
        // "Founded\nHistory" stored with a backslash displays as two lines.
        val des = contentResponse?.description?.replace("\\n", "\n") ?: null
        des?.let {
            desc.text = it
        }
        return footerView
    }

    fun createHeaderView(): View {
        val headerView =
            layoutInflater.inflate(R.layout.item_team_all_header_layout, recyclerView, false)
        val timeLl = headerView.findViewById<LinearLayout>(R.id.ll_team_all_time)
        val time = headerView.findViewById<TextView>(R.id.tv_team_all_time)
        val areaLl = headerView.findViewById<LinearLayout>(R.id.ll_team_all_area)
        val area = headerView.findViewById<TextView>(R.id.tv_team_all_area)
        val stadiumLl = headerView.findViewById<LinearLayout>(R.id.ll_team_all_stadium)
        val stadium = headerView.findViewById<TextView>(R.id.tv_team_all_stadium)
        val qdryLl = headerView.findViewById<LinearLayout>(R.id.ll_team_all_qdry)

        // Each info row is made visible only when its value is non-null, so rows without data keep
        // whatever visibility the layout gives them.
        contentResponse?.teamInfo?.createTime?.let {
            timeLl.visibility = View.VISIBLE
            time.text = it
        }
        contentResponse?.teamInfo?.area?.let {
            areaLl.visibility = View.VISIBLE
            area.text = it
        }
        contentResponse?.teamInfo?.stadium?.let {
            stadiumLl.visibility = View.VISIBLE
            stadium.text = it
        }
        // The honours title row appears only when there is at least one honour; an empty list
        // leaves it untouched.
        contentResponse?.honour?.let {
            if (it.size > 0) {
                qdryLl.visibility = View.VISIBLE
            }
        }
        return headerView
    }

    /**
     * 获取球队全部
     */
    fun fetchTeamAll() {
        // onStart installs the type-0 empty view, so the list shows that view while loading until
        // data arrives.
        launchAndCollect({ viewModel.fetchTeamAll(teamId) }) {
            onSuccess {
                contentResponse = it
                updateContent()
            }
            onStart { adapter?.setEmptyView(createEmptyView(0)) }
            onError { adapter?.setEmptyView(createEmptyView(0)) }
            onApiError { code, message ->
                adapter?.setEmptyView(createEmptyView(0))
            }
            onEmpty { adapter?.setEmptyView(createEmptyView(1)) }
        }
    }

}
