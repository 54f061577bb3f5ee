/*
 * Lists store items as selectable rows, with the entity id above the price, and marks at most one
 * row as selected. The selection is a single index compared against each holder's layout position
 * during binding. setSelectedPosition changes it and rebinds all rows, and -1 means nothing is
 * selected.
 */
package com.zendevo.commain.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.StoreInfo
import com.zendevo.commain.R

class PayAdapter(data:MutableList<StoreInfo>?) : BaseQuickAdapter<StoreInfo,BaseViewHolder>(R.layout.item_pay_layout,data) {

    private var selectedPosition = -1

    init {

        // ll_pay_item is registered with the base adapter
        addChildClickViewIds(R.id.ll_pay_item)

    }

    override fun convert(holder: BaseViewHolder, item: StoreInfo) {
        var ll_pay_item :LinearLayout = holder.getView<LinearLayout>(R.id.ll_pay_item)
        var imgPayItem :ImageView = holder.getView<ImageView>(R.id.img_pay_item)
        // The matching row gets the selected state and the check image, and every other row clears
        // both, which resets recycled views.
        if (holder.layoutPosition == selectedPosition){
            ll_pay_item.isSelected = true
            imgPayItem.visibility = View.VISIBLE
        }else{
            ll_pay_item.isSelected = false
            imgPayItem.visibility = View.GONE
        }
        holder.setText(R.id.tv_pay_item_top,item.entityId)
        holder.setText(R.id.tv_pay_item_bottom,item.price)


    }

    fun getSelectedPosition() :Int{
        return selectedPosition
    }
    fun setSelectedPosition(position:Int){
        // Setting the position that is already selected returns without rebinding; any new value,
        // including -1 to clear, redraws every row.
        if (selectedPosition == position)return
        selectedPosition = position
        notifyDataSetChanged()
    }



}
