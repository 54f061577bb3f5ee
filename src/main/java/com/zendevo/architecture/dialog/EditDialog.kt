/*
 * Shows a bottom-anchored dialog with two four-column grids: the user's chosen channels, which can
 * be switched into an editable and draggable mode, and all other channels grouped under section
 * headers. The init block finds the views, builds both adapters over shared lists, fills those
 * lists through bindData, then attaches listeners. The tab strip holds one tab per section.
 * Selecting a tab scrolls the section list to that header, and scrolling forward past a header
 * selects the matching tab. onCreate sizes and positions the window.
 */
package com.zendevo.architecture.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ScreenUtils
import com.flyco.tablayout.CommonTabLayout
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.zendevo.architecture.R
import com.zendevo.architecture.adapter.EditChannelAdapter
import com.zendevo.architecture.adapter.EditInfosAdapter
import com.zendevo.architecture.entity.EditInfoSection
import com.zendevo.architecture.entity.TabChannel
import com.zendevo.architecture.entity.TabEntity

import com.chad.library.adapter.base.listener.OnItemDragListener

/**
 * tabInfo maps a key to its channels. The key "myColums" supplies the user's own channels, and
 * every other key becomes one section and one tab, in the map's iteration order.
 */
class EditDialog(private var context: Context, themeId: Int, type: Int, tabInfo: HashMap<String, MutableList<TabChannel>>?) : Dialog(context, themeId) {

    /**
     * Backing lists for the two adapters. bindData appends to them and then hands them back
     * through setList.
     */
    private var selectedChannels = mutableListOf<TabChannel>()
    private var infoSections = mutableListOf<EditInfoSection>()
    /**
     * Filled by bindData with one title per section key. Tab titles must equal the header text,
     * because both tab selection and scroll sync match on that text.
     */
    private val tabEntities: ArrayList<CustomTabEntity> = ArrayList()
    /**
     * Tag values compared in toggleEdit. The edit button's tag must hold one of them, or a click
     * changes nothing.
     */
    private var statusEdit = "status_edit"
    private var statusFinish = "status_finish"
    private var customRecyclerView: RecyclerView? = null
    private var listRecyclerView: RecyclerView? = null
    private var closeImage: ImageView? = null
    private var tabLayout: CommonTabLayout? = null
    private var editButton: TextView? = null

    private var channelAdapter: EditChannelAdapter? = null
    private var infosAdapter: EditInfosAdapter? = null

    companion object {
        const val TYPE_EDIT = 1
        const val TYPE_PREVIEW = 2

        /**
         * Builds the dialog with the CustomDialog theme.
         */
        fun create(context: Context, type: Int, tabInfo: HashMap<String, MutableList<TabChannel>>?): EditDialog {
            return EditDialog(context, R.style.CustomDialog, type, tabInfo)
        }
    }

    init {
        // Content must be set before the findViewById calls below, which return null without it.
        setContentView(R.layout.basic_dialog_edit)
        setCancelable(true)
        setCanceledOnTouchOutside(true)

        // initialize view
        customRecyclerView = findViewById(R.id.recycler_edit_custom)
        listRecyclerView = findViewById(R.id.recycler_edit_list)
        closeImage = findViewById(R.id.img_edit_colse)
        tabLayout = findViewById(R.id.commontab_edit)
        editButton = findViewById(R.id.tv_edit_edit)

        customRecyclerView?.layoutManager = GridLayoutManager(context, 4)
        listRecyclerView?.layoutManager = GridLayoutManager(context, 4)

        // Adapters are created before bindData so that its setList calls reach them; the safe
        // calls there would otherwise skip silently.
        channelAdapter = EditChannelAdapter(selectedChannels)
        infosAdapter = EditInfosAdapter(infoSections)

        // bind data for view
        bindData(tabInfo)

        // Drag callbacks are registered here, but dragging only becomes possible once toggleEdit
        // sets isDragEnabled.
        channelAdapter?.draggableModule?.setOnItemDragListener(object : OnItemDragListener {
            override fun onItemDragStart(
                source: RecyclerView.ViewHolder?,
                sourcePosition: Int
            ) {

            }

            override fun onItemDragMoving(
                source: RecyclerView.ViewHolder?,
                fromPosition: Int,
                target: RecyclerView.ViewHolder?,
                toPosition: Int
            ) {

            }

            override fun onItemDragEnd(source: RecyclerView.ViewHolder?, sourcePosition: Int) {

            }

        })

        // add event for view
        customRecyclerView?.adapter = channelAdapter
        listRecyclerView?.adapter = infosAdapter

        // The footer is full width and zero height, so it takes up no visible space in the list.
        val headerView = FrameLayout(context)
        headerView.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0)
        infosAdapter?.addFooterView(headerView)

        // cancel() is used, so a registered cancel listener fires before the dialog is dismissed.
        closeImage?.setOnClickListener(this::onCloseClick)

        tabLayout?.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // The tab's visible title is used as the header to look up, so a tab made from key
                // "X" looks for the header section bindData added for "X".
                val tile = tabLayout?.getTitleView(position)?.text.toString()
                val destPostion = infosAdapter?.findHeaderPosition(tile)
                if (listRecyclerView != null && listRecyclerView?.layoutManager != null) {
                    destPostion?.let {
                        var manager: GridLayoutManager? = listRecyclerView?.layoutManager as GridLayoutManager
                        // Offset 0 puts the header at the top edge rather than just somewhere on
                        // screen.
                        manager?.scrollToPositionWithOffset(destPostion, 0)
                    }
                }
            }

            override fun onTabReselect(position: Int) {
            }
        })

        listRecyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager = recyclerView.layoutManager
                if (layoutManager is GridLayoutManager) {
                    // Calls that report dy 0, such as those after a layout pass, are ignored, so a
                    // tab-driven jump does not re-select tabs here.
                    if (dy == 0) {
                        return
                    }
                    val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                    // The first visible adapter position decides the tab. Nothing changes when no
                    // item is returned.
                    val item: EditInfoSection? = (listRecyclerView?.adapter as EditInfosAdapter).getItem(firstVisibleItemPosition)
                    if (item != null) {
                        // While moving forward, a header at the top selects the first tab whose
                        // title equals its header text. With duplicate titles, the lowest index
                        // wins.
                        if (dy > 0) { // up滑动
                            if (item.isHeader) {
                                val count = tabLayout?.tabCount
                                if (count != null) {
                                    for (i in 0 until count) {
                                        if (tabLayout?.getTitleView(i)?.text.toString() == item.header) {
                                            tabLayout?.setCurrentTab(i)
                                            return
                                        }
                                    }
                                }

                            }
                        } else { // down滑动
                            if (!item.isHeader) {
                                val count = tabLayout?.tabCount
                                if (count != null) {
                                    for (i in 0 until count) {
                                        tabLayout?.getTitleView(i).toString()
                                    }
                                }
                            }
                        }
                    }
                }
            }
        })

        editButton?.setOnClickListener(this::toggleEdit)
    }

    private fun onCloseClick(view: View) {
        cancel()
    }

    private fun toggleEdit(view: View) {
        // Each click flips the tag and turns adapter editing and dragging on or off together. The
        // edit tag moves to the finish state with drag enabled, and the finish tag moves back with
        // drag disabled.
        if (view.tag == statusEdit) {
            view.tag = statusFinish
            editButton?.text = "完成"
            channelAdapter?.setEditable(true)
            channelAdapter?.draggableModule?.isDragEnabled = true
        } else if (view.tag == statusFinish) {
            view.tag = statusEdit
            editButton?.text = "编辑"
            channelAdapter?.setEditable(false)
            channelAdapter?.draggableModule?.isDragEnabled = false
        }
    }

    private fun bindData(tabInfo: HashMap<String, MutableList<TabChannel>>?) {
        // A "myColums" entry appends its channels and then inserts three fixed channels at indexes
        // 0–2, so [A, B] becomes [fixed, fixed, fixed, A, B]. Every other entry adds a tab, one
        // header section and one section per channel.
        tabInfo?.entries?.forEach { item ->
            val type: String = item.key
            val channels: MutableList<TabChannel> = item.value
            if (type == "myColums") {
                selectedChannels.addAll(channels)
                selectedChannels.add(0, TabChannel(100001, "关注", ""))
                selectedChannels.add(1, TabChannel(100002, "热门", ""))
                selectedChannels.add(2, TabChannel(100003, "全部", ""))
            } else {
                tabEntities.add(TabEntity(type))
                infoSections.add(EditInfoSection(true, type))
                channels.forEach {
                    infoSections.add(EditInfoSection(it))
                }
            }
        }
        // The filled lists are passed back to the adapters and tab layout so the content added
        // above is displayed.
        channelAdapter?.setList(selectedChannels)
        tabLayout?.setTabData(tabEntities)
        infosAdapter?.setList(infoSections)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val window = window
        // Anchors the window to the bottom and applies the popup animation style before the size
        // is set.
        window?.setGravity(Gravity.BOTTOM)
        val lp = window?.attributes
        lp?.windowAnimations = R.style.main_popupwindow_anim
        // The height is 90% of ScreenUtils.getScreenHeight(); for example, 2000 gives 1800.
        val height = (ScreenUtils.getScreenHeight() * 0.9).toInt()
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,height)
    }
}
