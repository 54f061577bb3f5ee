/*
 * Lists the messages of one feedback thread, each with a sender label, date, text and a
 * four-column grid of its images. Registering btn_feedback_body as a child click view lets the
 * host's child click listener receive taps on that button. The button is shown only on the final
 * message, and only when that message is an answer. Image taps go to the companion handler that
 * opens the photo view.
 */
package com.zendevo.commain.adapter

import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.QuestionBodyInfo
import com.zendevo.commain.R

/**
 *反馈详情界面适配器
 */
class FeedBackBodyAdapter(data: MutableList<QuestionBodyInfo>?)
    : BaseQuickAdapter<QuestionBodyInfo, BaseViewHolder>(R.layout.item_feedback_body_layout,data) {

    companion object {
        /**
         *打开大图
         */
        val openPhoto = { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            val item = adapter.getItem(position) as String
            ARouter.getInstance()
                .build("/module_main/PhotoView")
                .withString("url", item)
                .navigation()
        }
    }

    private var bodyRecycler: RecyclerView ?= null
    private var imgAdapter: FeedBackImgAdapter ?= null

    init {
        // Without this registration, setOnItemChildClickListener would not fire for the button.
        addChildClickViewIds(R.id.btn_feedback_body)
    }

    override fun convert(holder: BaseViewHolder, item: QuestionBodyInfo) {
        val context = holder.itemView.context ?: return
        val name = holder.getView<TextView>(R.id.tv_feedback_body_name)
        val date = holder.getView<TextView>(R.id.tv_feedback_body_date)
        val content = holder.getView<TextView>(R.id.tv_feedback_body_content)
        val btn = holder.getView<Button>(R.id.btn_feedback_body)
        // With 4 messages, the button appears only at position 3, and only if that message's type
        // is "answer".
        if (holder.layoutPosition == data.size - 1 && item.type == "answer") {
            btn.visibility = View.VISIBLE
        } else {
            btn.visibility = View.GONE
        }
        bodyRecycler = holder.getView<RecyclerView>(R.id.recycler_feedback_body)
        // Types other than "answer" and "question" leave the name text as it was.
        if (item.type == "answer") {
            name.text = "客服-小赛"
        } else if (item.type == "question") {
            name.text = "我"
        }
        date.text = item.createTime
        content.text = item.content
        // A new image adapter is built on each bind, and the field keeps only the last one.
        imgAdapter = FeedBackImgAdapter(item.imgList)
        bodyRecycler?.layoutManager = GridLayoutManager(context,4)
        bodyRecycler?.adapter = imgAdapter
        imgAdapter?.setOnItemClickListener { adapter, view, position ->
            openPhoto(adapter, view, position)
        }
    }
}
