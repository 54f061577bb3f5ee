/*
 * Shows picked local images in a grid, with each cell loading the image's compressed path and
 * center-cropping it. The delete and picture views are registered so that the host's child-click
 * listener receives taps on them.
 */
package com.zendevo.commain.adapter

import android.widget.ImageView
import app.util.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.entity.LocalMedia
import com.zendevo.commain.R

class QuestionAdapter constructor(data: ArrayList<LocalMedia>?) : BaseQuickAdapter<LocalMedia, BaseViewHolder>(R.layout
        .item_question_layout, data) {
    init {
        addChildClickViewIds(R.id.img_question_del, R.id.img_question_pic)
    }

    override fun convert(holder: BaseViewHolder, item: LocalMedia) {
        holder.getView<ImageView>(R.id.img_question_pic).let {
            // An item without a compressed path loads nothing into the cell.
            item.compressPath?.let { path ->
                ImageLoader.instance.loadImageCenterCrop(it, path)
            }
        }
    }
}
