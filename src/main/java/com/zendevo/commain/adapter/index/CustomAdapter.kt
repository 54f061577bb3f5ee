/*
 * Binds CustomInfo rows to item_custom_layout, where check == 1 marks a row as selected, and
 * counts selected rows to cap selection at 100.
 */
package com.zendevo.commain.adapter.index

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.CustomInfo
import com.zendevo.commain.R

class CustomAdapter(data: MutableList<CustomInfo>?) :
    BaseQuickAdapter<CustomInfo, BaseViewHolder>(R.layout.item_custom_layout,data) {

    /**
     * Registering these ids lets the library report taps on the select and top icons through its
     * child click listener.
     */
    init {
        this.addChildClickViewIds(R.id.img_custom_select)
        this.addChildClickViewIds(R.id.img_custom_top)
    }

    override fun convert(holder: BaseViewHolder, item: CustomInfo) {
        var img_custom_select = holder.getView<ImageView>(R.id.img_custom_select)
        var tv_custom_name = holder.getView<TextView>(R.id.tv_custom_name)
        var tv_custom_country = holder.getView<TextView>(R.id.tv_custom_country)
        var img_custom_top = holder.getView<ImageView>(R.id.img_custom_top)
        img_custom_select.isSelected = item.check==1
        // The top icon shows only on selected rows; INVISIBLE rather than GONE keeps its space in
        // the row.
        if (item.check != 1){
            img_custom_top.visibility = View.INVISIBLE
        }else{
            img_custom_top.visibility = View.VISIBLE
        }
        tv_custom_name.text = item.name
        tv_custom_country.text = item.country
    }
    fun getCheckedCount(): Int {
        return data.count { it.check == 1 }
    }

    /**
     * Returns true while fewer than 100 rows are checked: 99 gives true, 100 gives false. It
     * counts the whole data list on every call.
     */
    fun canSelectMore(): Boolean {
        return getCheckedCount() < 100
    }
}
