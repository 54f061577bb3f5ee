/*
 * Binds a list of image URLs into thumbnails, loading each center-cropped and hiding the delete
 * icon of the shared item layout. The picture view is registered for child clicks.
 */
package com.zendevo.commain.adapter

import android.view.View
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.commain.R

import app.util.ImageLoader

/**
 *反馈主页，反馈身体部分适配器
 */
class FeedBackImgAdapter(data: MutableList<String>?)
    : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_question_layout,data) {
    init {
        addChildClickViewIds(R.id.img_question_pic)
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        val image = holder.getView<ImageView>(R.id.img_question_pic)
        // The layout also carries a delete icon, which this list never shows.
        holder.getView<ImageView>(R.id.img_question_del).visibility = View.GONE
        ImageLoader.instance.loadImageCenterCrop(image,item)
    }
}
