/*
 * Shows the user's feedback questions, each row with its date, text, reply status, a four-column
 * grid of attached images and a nested list of the replies. For each bound row, convert builds a
 * new FeedBackImgAdapter for the images and a new FeedBackBodyAdapter for the replies, and wires
 * their clicks to the two companion handlers. Tapping an image opens the photo route with its URL.
 * Tapping the button inside a reply opens the question route with the outer row's id.
 */
package com.zendevo.commain.adapter

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.util.ResHelper

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.QuestionInfo
import com.zendevo.commain.R

/**
 *反馈主页适配器
 */
class FeedBackAdapter(data: MutableList<QuestionInfo>?)
    : BaseQuickAdapter<QuestionInfo, BaseViewHolder>(R.layout.item_feedback_header_layout, data) {

    companion object {
        /**
         *跳转留言详情
         */
        val openQuestionDetail = { item: QuestionInfo, adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            if (view.id == R.id.btn_feedback_body) {
                if (item.id != null) {
                    ARouter.getInstance()
                        .build("/module_main/Question")
                        .withInt("id", item.id!!.toInt())
                        .navigation()
                }
            }
        }

        /**
         *跳转查看大图
         */
        val openPhotoView = { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            val item = adapter.getItem(position) as String
            ARouter.getInstance()
                .build("/module_main/PhotoView")
                .withString("url", item)
                .navigation()
        }
    }

    /**
     * These fields hold only the nested adapters and recyclers of the row bound last, and each
     * convert call replaces them.
     */
    private var imgAdapter: FeedBackImgAdapter ?= null
    private var bodyAdapter: FeedBackBodyAdapter ?= null
    private var imgRecycler: RecyclerView ?= null
    private var listRecycler: RecyclerView ?= null

    override fun convert(holder: BaseViewHolder, item: QuestionInfo) {
        val context = holder.itemView.context ?: return
        val tvReply = holder.getView<TextView>(R.id.tv_feedback_header_reply)
        val tvDate = holder.getView<TextView>(R.id.tv_feedback_header_date)
        val tvContent = holder.getView<TextView>(R.id.tv_feedback_header_content)
        val viewFgx = holder.getView<View>(R.id.view_feedback_fgx)
        // The last row gets a white separator and every other row gets basic_color_bg. With 3
        // rows, only position 2 is white.
        if (holder.layoutPosition == data.size - 1) {
            viewFgx.setBackgroundColor(ResHelper.getColor(R.color.white))
        } else {
            viewFgx.setBackgroundColor(ResHelper.getColor(com.zendevo.architecture.R.color.basic_color_bg))
        }
        imgRecycler = holder.getView<RecyclerView>(R.id.recycler_feedback_img)
        listRecycler = holder.getView<RecyclerView>(R.id.recycler_feedback_list)
        tvDate.text = item.createTime
        tvContent.text = item.content
        val status = item.status
        // Only "not" and "deal" set the label, and any other status leaves the text, color and
        // background the view already had.
        if (status == "not") {
            tvReply.text = "待回复"
            tvReply.setTextColor(ResHelper.getColor(R.color.matching_text_color))
            tvReply.setBackgroundResource(R.drawable.main_question_unreply_bg)
        } else if (status == "deal") {
            tvReply.text = "已回复"
            tvReply.setTextColor(ResHelper.getColor(com.zendevo.architecture.R.color.basic_text_color_body))
            tvReply.setBackgroundResource(R.drawable.main_question_reply_bg)
        }
        // The nested adapters are rebuilt on each bind, so a recycled row shows this item's
        // replies and images.
        bodyAdapter = FeedBackBodyAdapter(item.replyList)
        listRecycler?.layoutManager = LinearLayoutManager(context)
        listRecycler?.adapter = bodyAdapter
        imgAdapter = FeedBackImgAdapter(item.imgList)
        imgRecycler?.layoutManager = GridLayoutManager(context,4)
        imgRecycler?.adapter = imgAdapter
        imgAdapter?.setOnItemClickListener { adapter, view, position ->
            openPhotoView(adapter, view, position)
        }
        // This fires only for child ids that the body adapter registers, which is
        // btn_feedback_body.
        bodyAdapter?.setOnItemChildClickListener { adapter, view, position ->
            openQuestionDetail(item, adapter, view, position)
        }
    }
}
