/*
 * Shows a selectable list of companies for a sport and market type taken from the launching
 * intent, and sends the chosen ids back. The two lists are filled with the same item objects, so a
 * checkbox change made through the displayed list is also seen in the full list. Pinning reorders
 * only the displayed list, and resetting copies the full list's order back. Committing sends the
 * checked ids to the view model, then finishes and posts an update event.
 */
package com.zendevo.commain.activity

import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zendevo.architecture.base.BaseActivity
import com.zendevo.architecture.entity.CustomInfo
import com.zendevo.architecture.entity.IndexEvent
import com.zendevo.commain.R
import com.zendevo.commain.adapter.index.CustomAdapter
import com.zendevo.commain.databinding.ActivityCustomBinding
import com.zendevo.commain.viewmodel.IndexViewModel
import app.util.EventLogger
import app.util.ResHelper
import app.util.ToastHelper
import app.util.launchAndCollect

@Route(path = "/module_main/Custom")
class CustomActivity : BaseActivity<ActivityCustomBinding>() {

    private var recyclerView: RecyclerView? = null
    private var adapter: CustomAdapter? = null
    /**
     * Stays 0 when the intent carries no "sportId" extra.
     */
    private var sportId: Int = 0
    private var type: String? = null
    private val viewModel: IndexViewModel by viewModels()
    /**
     * Backs the adapter and is the order used for pinning and for building the selected ids.
     */
    private val displayedList by lazy { mutableListOf<CustomInfo>() }
    /**
     * Keeps the loaded order and the same item instances, so reset can undo pinning.
     */
    private val allList by lazy { mutableListOf<CustomInfo>() }

    override fun init() {

        intent?.let {
            sportId = it.getIntExtra("sportId", 0)
            type = it.getStringExtra("type")
        }
        binding.toolbarCustom.run {
            backButton.setOnLazyClickListener { finish() }
            titleText.run { text = "定制公司" }
        }
        recyclerView = binding.recyclerCustom
        adapter = CustomAdapter(displayedList)
        recyclerView?.layoutManager = LinearLayoutManager(this)
        recyclerView?.adapter = adapter
        getCustomList()
        binding.btnCustomBack.setOnLazyClickListener {
            // Reset checks exactly the items whose default is 1 and restores the loaded order.
            allList.forEach {
                if (it.default == 1)
                    it.check = 1
                else
                    it.check = 0
            }
            displayedList.clear()
            displayedList.addAll(allList)
            adapter?.notifyDataSetChanged()
            updateTitle()
        }
        binding.btnCustomClear.setOnLazyClickListener {
            // Only unchecks items and leaves any pinned order in place.
            displayedList.forEach {
                it.check = 0
            }
            adapter?.notifyDataSetChanged()
            updateTitle()
        }
        binding.btnCustomCommit.setOnLazyClickListener {
            EventLogger.trackSingleValue("selectCompany", "点击确定")
            val selectedIds = buildSelectedIds()
            // A null or blank result means no item is checked.
            if (!selectedIds.isNullOrBlank()) {
                makeCompanys()
            } else {
                ToastHelper.showShortToast("请至少选择一家公司")
            }
        }
        adapter?.setOnItemChildClickListener { adapter, view, position ->
            val id = view.id
            val item = this@CustomActivity.adapter?.getItem(position)
            if (id == R.id.img_custom_top) {
                // The first row is already on top, so pinning it is skipped.
                if (position == 0)
                    return@setOnItemChildClickListener
                EventLogger.trackSingleValue("selectCompany", "点击置顶")
                item?.let {
                    // Every row shifts down by one, so the whole adapter is refreshed rather than
                    // a single item.
                    displayedList.removeAt(position)
                    displayedList.add(0,it)
                }
                this@CustomActivity.adapter?.notifyDataSetChanged()
            } else if (id == R.id.img_custom_select) {
                // 检查是否可以选中
                if (item?.check == 1 || this@CustomActivity.adapter?.canSelectMore() == true) {
                    item?.let {
                        // Any check value other than 0 or 1 is treated as set and becomes 0.
                        it.check = when (it.check) {
                            0 -> 1
                            1 -> 0
                            else -> 0
                        }
                    }
                    this@CustomActivity.adapter?.notifyItemChanged(position)
                    updateTitle()
                } else {
                    ToastHelper.showShortToast("选择的公司已达上限")
                }
            }
        }
    }

    private fun getCustomList() {
        launchAndCollect({
            viewModel.getCustomList(type, sportId)
        }) {
            onSuccess {
                // A null result leaves both lists empty.
                it?.apply {
                    allList.addAll(it)
                    displayedList.addAll(it)
                    adapter?.notifyDataSetChanged()
                    updateTitle()
                }
            }
            // The empty view is set both after a failure and once the request ends.
            onFinally {
                //为adapter设置emptyview
                adapter?.setEmptyView(createEmptyView())
            }
            onError {
                adapter?.setEmptyView(createEmptyView())
            }
        }
    }

    private fun makeCompanys() {
        // Converts the market type into the numeric code sent with the request. For example,
        // "hodds" gives 8, and a null or unknown type falls back to 1, the same as "ou".
        val t = when (type) {
            "ah" -> 2
            "ou" -> 1
            "overunder" -> 3
            "hodds" -> 8
            else -> 1
        }
        launchAndCollect({
            viewModel.getBettingInfo(sportId, t, buildSelectedIds())
        }) {
            onSuccess {
                finish()
                // The event carries the original type string, not the numeric code, along with the
                // ids rebuilt at this moment.
                LiveEventBus.get<IndexEvent>("tag_index_update").post(IndexEvent(type, buildSelectedIds()))
            }
            onFinally {
                finish()
                LiveEventBus.get<IndexEvent>("tag_index_update").post(IndexEvent(type, buildSelectedIds()))
            }
        }
    }

    /**
     * Joins the ids of the checked items in displayed order, so pinned items come first. For
     * example, checked ids 3 and 15 give "3,15" after the trailing comma is cut off. If nothing is
     * checked, it returns null.
     */
    private fun buildSelectedIds(): String? {
        val sb = StringBuffer()
        displayedList.forEach {
            if (it.check == 1) {
                it.id?.let { id -> sb.append("${id.toInt()},") }
            }

        }
        return if (sb.isNotEmpty()) {
            sb.toString().substring(0, sb.length - 1)
        } else null
    }

    private fun createEmptyView(): View {
        // Uses the RecyclerView for layout parameters without attaching the view to it.
        val emptyView = layoutInflater.inflate(R.layout.recycler_emptyview_layout, recyclerView, false)
        emptyView.findViewById<TextView>(R.id.tv_emptview_msg).text = "暂无数据"
        return emptyView
    }

    fun updateTitle() {
        // Passes null to the format string if the adapter has not been created.
        binding.toolbarCustom.titleText.text = ResHelper.getFormattedString(R.string.main_custom_title_text, adapter?.getCheckedCount())
    }
}
