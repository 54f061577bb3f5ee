/*
 * Lists payment options with a title and a logo, and checks the row at selectedPosition. The first
 * row is checked until another position is set.
 */
package com.zendevo.architecture.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.R
import com.zendevo.architecture.entity.PaymentInfo
import app.util.ImageLoader

class ToPayAdapter(data: MutableList<PaymentInfo>?)
    :BaseQuickAdapter<PaymentInfo, BaseViewHolder>(R.layout.item_topaydialog_layout,data){

    var selectedPosition:Int = 0
        set(value) {
            // Setting the current position again returns early and skips a full redraw.
            if (field==value) return
            field = value
            notifyDataSetChanged()
        }

    /**
     * The check mark is set by comparing selectedPosition with layoutPosition, so after a rebind
     * only the row at that position shows as checked.
     */
    override fun convert(holder: BaseViewHolder, item: PaymentInfo) {
        holder.setText(R.id.tv_topay_payname,item.title)

        val imgLogo = holder.getView<ImageView>(R.id.img_topay_paylogo)
        val imgCk = holder.getView<ImageView>(R.id.img_topay_ck)

        item.icon?.let {
            ImageLoader.instance.loadImageCenterCrop(imgLogo, it)
        }


        //设置选择状态
        imgCk.isSelected = selectedPosition == holder.layoutPosition

    }
}
