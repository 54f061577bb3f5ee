/*
 * Builds the channel editor from one TreeMap. The "myColums" list feeds the header grid through
 * myChannels. Every other group becomes a body row in bodyChannels, with a tab at the same index
 * in tabEntities. Both adapters work on these lists by reference, and the body adapter calls back
 * onChannelSelected. Taps and drags change myChannels in place, and the tabs and body list keep
 * each other in step while scrolling. dismiss compares the final id order with initialIds to
 * decide what to save and report.
 */
package com.zendevo.architecture.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.KvStore
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.listener.OnItemDragListener
import com.flyco.tablayout.CommonTabLayout
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.zendevo.architecture.R
import com.zendevo.architecture.adapter.ChannelBodyAdapter
import com.zendevo.architecture.adapter.ChannelHeaderAdapter
import com.zendevo.architecture.entity.BodyChannel
import com.zendevo.architecture.entity.TabChannel
import com.zendevo.architecture.entity.TabEntity
import java.util.TreeMap

/**
 * Bottom sheet for editing the channel tabs. On top the user's channels ("myColums"); below, every
 * other group as a titled grid with a matching tab. A tap on a grouped channel adds it to the
 * user's; in edit mode the user's channels can be dragged into order or tapped to give them back
 * to their group, and out of edit mode a tap opens that channel. Column type 0 (the match list)
 * leads with the fixed channels 关注, 热门 and 全部, which stay in place and are never saved.
 *
 * On dismiss a changed list is saved ("saveMatchTab"/"editMatchTab" for type 0,
 * "saveMatchDataTab"/"editMatchDataTab" otherwise) and reported as comma-joined ids; an unchanged
 * one is reported as null. The tapped channel's name, if any, comes along.
 */
class ChannelDialog(
    activity: Activity,
    private val columnType: Int,
    data: TreeMap<String, MutableList<TabChannel>>?,
    private val listener: Listener
) : Dialog(activity, R.style.CustomDialog) {

    interface Listener {
        fun onConfirm(leagueIds: String?, tabName: String?)
    }

    companion object {
        /**
         * These are the ids of 关注, 热门 and 全部 as inserted for column type 0. 100002 is also the
         * value ScreenMatchStore maps to its hot-list filter.
         */
        private val FIXED_IDS = listOf(100001, 100002, 100003)

        fun create(
            activity: Activity,
            columnType: Int,
            data: TreeMap<String, MutableList<TabChannel>>?,
            listener: Listener
        ): ChannelDialog = ChannelDialog(activity, columnType, data, listener)
    }

    /**
     * Owned here and changed in place. headerAdapter holds the same list, so every change needs a
     * matching notify call.
     */
    private val myChannels = mutableListOf<TabChannel>()
    private val bodyChannels = mutableListOf<BodyChannel>()
    /**
     * Index i here is the tab for body row i. The scroll listener relies on this when it sets the
     * tab from the first visible row.
     */
    private val tabEntities = ArrayList<CustomTabEntity>()
    /** Which group each grouped channel came from, so a removed channel goes back there. */
    private val groupOf = HashMap<Int, String?>()
    /**
     * Taken after the fixed channels are added, so they never count as a change by themselves.
     */
    private val initialIds: List<Int>
    private val headerAdapter: ChannelHeaderAdapter
    private val bodyAdapter: ChannelBodyAdapter
    private var editButton: TextView? = null
    private var tabLayout: CommonTabLayout? = null
    private var bodyRecycler: RecyclerView? = null
    private var editing = false
    /**
     * Set only by a tap outside edit mode and passed to the listener on dismiss. It stays null
     * when the sheet closes any other way.
     */
    private var selectedName: String? = null

    init {
        setContentView(R.layout.basic_dialog_edit)
        setCancelable(true)
        setCanceledOnTouchOutside(true)

        // TreeMap iterates its keys in sorted order, so groups and tabs appear sorted by name. The
        // key must be exactly "myColums" to count as the user's list.
        data?.forEach { (group, channels) ->
            if (group == "myColums") {
                myChannels.addAll(channels)
            } else {
                // An id listed in two groups keeps the later group in key order.
                channels.forEach { groupOf[it.id] = group }
                bodyChannels.add(BodyChannel(group, channels))
                tabEntities.add(TabEntity(group))
            }
        }
        if (columnType == 0) {
            // The fixed channels are inserted at the front in id order, ahead of any saved
            // channels.
            myChannels.addAll(0, listOf(TabChannel(100001, "关注", ""), TabChannel(100002, "热门", ""), TabChannel(100003, "全部", "")))
        }
        initialIds = myChannels.map { it.id }

        headerAdapter = ChannelHeaderAdapter(myChannels, columnType)
        // Passing this gives the body adapter the dialog to call onChannelSelected on.
        bodyAdapter = ChannelBodyAdapter(bodyChannels, context, this)

        findViewById<RecyclerView>(R.id.recycler_edit_custom)?.apply {
            layoutManager = GridLayoutManager(context, 4)
            adapter = headerAdapter
        }
        bodyRecycler = findViewById<RecyclerView>(R.id.recycler_edit_list)?.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = bodyAdapter
        }
        headerAdapter.setOnItemClickListener { _, view, position -> onMyChannelClick(view, position) }
        headerAdapter.draggableModule.setOnItemDragListener(object : OnItemDragListener {
            override fun onItemDragStart(source: RecyclerView.ViewHolder?, pos: Int) {}
            override fun onItemDragMoving(source: RecyclerView.ViewHolder?, from: Int, target: RecyclerView.ViewHolder?, to: Int) {}
            // The fixed order is restored only once a drag ends, not while it moves.
            override fun onItemDragEnd(source: RecyclerView.ViewHolder?, pos: Int) {
                keepFixedFirst()
            }
        })

        editButton = findViewById(R.id.tv_edit_edit)
        editButton?.setOnClickListener { setEditing(!editing) }
        findViewById<ImageView>(R.id.img_edit_colse)?.setOnClickListener { dismiss() }

        tabLayout = findViewById(R.id.commontab_edit)
        if (tabEntities.isNotEmpty()) tabLayout?.setTabData(tabEntities)
        tabLayout?.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // The tab title finds its group row, which is then scrolled to the top of the
                // list.
                val title = (tabEntities[position] as TabEntity).title
                (bodyRecycler?.layoutManager as? LinearLayoutManager)
                    ?.scrollToPositionWithOffset(bodyAdapter.indexOfTitle(title), 0)
            }

            override fun onTabReselect(position: Int) {}
        })
        bodyRecycler?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Layout passes report dy 0; only real scrolls move the tab.
                if (dy == 0) return
                // When the third group's row becomes the first visible one, tab 2 is selected.
                // Positions past the last tab leave the tab alone, and a tab that is already
                // current is not set again.
                val first = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                if (first in tabEntities.indices && tabLayout?.currentTab != first) tabLayout?.currentTab = first
            }
        })
    }

    /** Called by the group grids when a channel there is tapped: it joins the user's channels. */
    fun onChannelSelected(channel: TabChannel) {
        // The channel is appended at the end, so for type 0 it lands after the fixed three.
        myChannels.add(channel)
        headerAdapter.notifyItemInserted(myChannels.size - 1)
    }

    private fun setEditing(editing: Boolean) {
        this.editing = editing
        editButton?.text = if (editing) "完成" else "编辑"
        headerAdapter.setEditable(editing)
        // Dragging is possible only in edit mode.
        headerAdapter.draggableModule.isDragEnabled = editing
    }

    private fun onMyChannelClick(view: View, position: Int) {
        // A position outside the list does nothing.
        val channel = myChannels.getOrNull(position) ?: return
        if (!editing) {
            selectedName = channel.name
            dismiss()
            return
        }
        // Fixed channels cannot be removed from the match list.
        if (channel.id in FIXED_IDS && columnType == 0) return
        headerAdapter.removeAt(position)
        // Back into its own group, or the first group when it came with no group.
        val group = bodyChannels.indexOfFirst { it.title == groupOf[channel.id] }.takeIf { it >= 0 } ?: 0
        bodyChannels.getOrNull(group)?.tabChannels?.let {
            it.add(channel)
            // Only the row of the group that received the channel is refreshed.
            bodyAdapter.notifyItemChanged(group)
        }
    }

    /** A drag may carry a fixed channel away or push others before it: put them back in front. */
    private fun keepFixedFirst() {
        if (columnType != 0) return
        // Suppose a drag leaves 热门, A, 关注, 全部. Then fixed is 关注, 热门, 全部, the first three differ,
        // and the list becomes 关注, 热门, 全部, A.
        val fixed = myChannels.filter { it.id in FIXED_IDS }.sortedBy { it.id }
        if (myChannels.take(fixed.size) == fixed) return
        myChannels.removeAll(fixed)
        myChannels.addAll(0, fixed)
        headerAdapter.notifyDataSetChanged()
    }

    override fun dismiss() {
        // Reported once, when the sheet actually closes.
        if (!isShowing) {
            super.dismiss()
            return
        }
        // Order counts, so ids 7, 9 dragged to 9, 7 are a change and get saved.
        if (myChannels.map { it.id } != initialIds) {
            // For type 0, the list 100001, 100002, 100003, 7, 9 saves the two channels 7 and 9 and
            // reports "7,9".
            val saved = myChannels.filter { columnType != 0 || it.id !in FIXED_IDS }
            val ids = saved.joinToString(",") { it.id.toString() }
            val json = GsonUtils.toJson(saved)
            if (columnType == 0) {
                KvStore.getStore().encode("saveMatchTab", json)
                KvStore.getStore().encode("editMatchTab", ids)
            } else {
                KvStore.getStore().encode("saveMatchDataTab", json)
                KvStore.getStore().encode("editMatchDataTab", ids)
            }
            listener.onConfirm(ids, selectedName)
        } else {
            // An unchanged list reports null ids, while a tapped channel's name is still passed.
            listener.onConfirm(null, selectedName)
        }
        super.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setGravity(Gravity.BOTTOM)
        window?.attributes?.windowAnimations = R.style.main_popupwindow_anim
        // The sheet sits at the bottom, full width, at 90% of the screen height truncated, so 2000
        // px gives 1800 px.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, (ScreenUtils.getScreenHeight() * 0.9).toInt())
    }
}
