/*
 * Shows a bottom-anchored dialog with one four-column grid, managed by ChannelAdapter, holding the
 * user's channels and the remaining channels, with drag reordering handled by an ItemTouchHelper.
 * The constructor fills myChannels and otherChannels before the adapter is built over them, then
 * wires item, close and count-change listeners. Tapping one of the user's channels records its
 * name and dismisses. Each dismiss ends editing, and when the adapter reports a changed order it
 * stores the new list and id string under keys chosen by the edit type. The result is then
 * reported through BackCallback.
 */
package com.zendevo.architecture.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ScreenUtils
import com.zendevo.architecture.R
import com.zendevo.architecture.entity.TabChannel
import com.zendevo.architecture.view.channelview.ChannelAdapter
import com.zendevo.architecture.view.channelview.ItemDragHelperCallback
import com.umeng.analytics.MobclickAgent

import app.util.KvStore

import java.util.TreeMap

class EditNewDialog : Dialog {

    /**
     * Filled only by fillChannels and handed to ChannelAdapter. onItemClick indexes myChannels
     * directly.
     */
    private val myChannels: MutableList<TabChannel> = mutableListOf()
    private val otherChannels: MutableList<TabChannel> = mutableListOf()
    /**
     * Rebuilt from the adapter's order on a dismiss that follows a reorder, then serialized to
     * JSON.
     */
    private val selectedChannels = mutableListOf<TabChannel>()

    private var closeImage: ImageView? = null
    private var recyclerView: RecyclerView? = null
    private var tipText: TextView? = null

    private var channelAdapter: ChannelAdapter? = null

    private val editType: Int
    private val resultCallback: BackCallback

    /**
     * Passed as the title in the result. It stays null unless a channel was tapped or a caller set
     * it.
     */
    var selectedName: String? = null

    companion object {

        const val TYPE_ONE = 1
        const val TYPE_TWO = 2

        fun create(context: Context, type: Int, tabInfo: TreeMap<String, MutableList<TabChannel>>?, backCallback: BackCallback): EditNewDialog {
            return EditNewDialog(context, R.style.CustomDialog, type, tabInfo, backCallback)
        }
    }

    constructor(context: Context, themeId: Int, type: Int, tabInfo: TreeMap<String, MutableList<TabChannel>>?, backCallback: BackCallback) : super(context, themeId) {
        editType = type
        resultCallback = backCallback
        setContentView(R.layout.basic_dialog_edit_new)
        setCancelable(true)
        setCanceledOnTouchOutside(true)

        closeImage = findViewById(R.id.img_edit_colse)
        recyclerView = findViewById(R.id.recycler_edit_new)
        recyclerView?.isNestedScrollingEnabled = false
        tipText = findViewById(R.id.tv_bottom_tip)

        // The lists must be filled before ChannelAdapter is constructed with them below.
        fillChannels(tabInfo, type)

        // 添加拖拽管理器
        val manager = GridLayoutManager(context, 4)
        recyclerView?.layoutManager = manager
        // The drag callback receives the same type as the adapter, so both behave according to the
        // edit type.
        val callback = ItemDragHelperCallback(type)
        val dragTouchHelper = ItemTouchHelper(callback)
        dragTouchHelper.attachToRecyclerView(recyclerView)

        channelAdapter = ChannelAdapter(context, dragTouchHelper, myChannels, otherChannels, type)
        // view types 1 and 3 take a single column, every other item spans the whole row
        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // The !! holds because span sizes are only requested during layout, after
                // channelAdapter is assigned above. A view type of 1 gives four items per row,
                // while a type such as 2 fills the row.
                return when (channelAdapter!!.getItemViewType(position)) {
                    1, 3 -> {
                        1
                    }
                    else -> {
                        4
                    }
                }
            }
        }
        // 设置适配器
        recyclerView?.adapter = channelAdapter
        // 注册点击事件
        channelAdapter?.setOnMyChannelItemClickListener { view, pos ->
            onItemClick(view, pos)
        }
        closeImage?.setOnClickListener { v -> onCloseClick(v) }
        // A positive reported value hides the bottom tip, and zero or less shows it.
        channelAdapter?.setOnOtherCountChangeListener { state ->
            updateTipVisibility(state)
        }
        // Sets the initial tip state: it is shown when there are no other channels, and otherwise
        // the layout's own visibility is kept.
        if (otherChannels.size == 0) {
            tipText?.visibility = View.VISIBLE
        }
    }

    private fun onItemClick(view: View?, pos: Int) {
        // pos is used as an index into myChannels, so it must lie within 0..myChannels.lastIndex.
        selectedName = myChannels[pos].name
        dismiss()
    }

    private fun onCloseClick(v: View?) {
        dismiss()
    }

    private fun updateTipVisibility(state: Int) {
        if (state > 0) {
            tipText?.visibility = View.GONE
        } else {
            tipText?.visibility = View.VISIBLE
        }
    }

    override fun dismiss() {
        // Editing is stopped before the adapter's channel order is read below.
        channelAdapter?.stopEdit()

        channelAdapter?.let { adapter ->
            if (adapter.isOrderChanged()) {
                selectedChannels.clear()
                val sb = StringBuffer()
                adapter.getMyChannels()?.let {
                    // Ids are joined with commas, and the trailing comma is left off only at the
                    // list's last index. For TYPE_ONE, indexes 0–2 are skipped, so [fixed, fixed,
                    // fixed, 7, 9] yields "7,9", and a list of only the fixed three yields an
                    // empty string.
                    it.forEachIndexed { index, any ->
                        val channel: TabChannel = any as TabChannel
                        if (editType == TYPE_ONE) {
                            // the first three fixed channels are not saved
                            if (index > 2) {
                                if (index == channelAdapter?.getMyChannels()?.lastIndex) {
                                    sb.append(channel.id)
                                } else {
                                    sb.append("${channel.id},")
                                }
                                selectedChannels.add(channel)
                            }
                        } else {
                            if (index == channelAdapter?.getMyChannels()?.lastIndex) {
                                sb.append(channel.id)
                            } else {
                                sb.append("${channel.id},")
                            }
                            selectedChannels.add(channel)
                        }
                    }
                }
                // The JSON holds the kept channel objects while the second key holds the
                // comma-separated ids. Both key names depend on editType.
                val jsonString = GsonUtils.toJson(selectedChannels)
                if (editType == TYPE_ONE) {
                    KvStore.getStore().encode("saveMatchTab", jsonString)
                    KvStore.getStore().encode("editMatchTab", sb.toString())
                } else {
                    KvStore.getStore().encode("saveMatchDataTab", jsonString)
                    KvStore.getStore().encode("editMatchDataTab", sb.toString())
                }
                resultCallback.onResult(sb.toString(), selectedName)
            } else {
                resultCallback.onResult(null, selectedName)
            }
        }
        super.dismiss()
    }

    private fun fillChannels(tabInfo: TreeMap<String, MutableList<TabChannel>>?, type: Int) {
        tabInfo?.entries?.forEach { item ->
            val tabType: String = item.key
            val channels: MutableList<TabChannel> = item.value
            if (tabType == "myColums") {
                myChannels.addAll(channels)
                // Type 1 prepends the three fixed channels after the stored ones are added, so
                // they occupy indexes 0–2, exactly the indexes that dismiss skips when saving.
                if (type == 1) {
                    myChannels.add(0, TabChannel(100001, "关注", ""))
                    myChannels.add(1, TabChannel(100002, "热门", ""))
                    myChannels.add(2, TabChannel(100003, "全部", ""))
                }
            } else {
                // All non-"myColums" entries merge into one list, in the TreeMap's sorted key
                // order.
                otherChannels.addAll(channels)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val window = window
        window?.setGravity(Gravity.BOTTOM)
        val lp = window?.attributes
        lp?.windowAnimations = R.style.main_popupwindow_anim
        // The window height is 90% of the screen height, as in EditDialog.
        val height = (ScreenUtils.getScreenHeight() * 0.9).toInt()
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height)
        // Records an analytics page start whose page name depends on the edit type.
        if (editType == TYPE_ONE) {
            MobclickAgent.onPageStart("ym_bs_psbj")
        } else {
            MobclickAgent.onPageStart("ym_sj_psbj")
        }

    }

    override fun show() {
        // A second show call while the dialog is visible does nothing.
        if (isShowing) {
            return
        }
        super.show()
    }

    interface BackCallback {
        /**
         * selectedIds is null when the order did not change, and title is the tapped channel's
         * name or null.
         */
        fun onResult(selectedIds: String?, title: String?)
    }

}
