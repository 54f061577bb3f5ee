/*
 * Lists statistics entries, with one row layout per entry; binding only looks up a single text
 * view by id and sets nothing on it.
 */
package com.zendevo.commain.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.commain.R
import com.zendevo.commain.entity.StatisticsData

class StatisticsAdapter constructor(datas: ArrayList<StatisticsData>?) :
    BaseQuickAdapter<StatisticsData, BaseViewHolder>(R.layout.item_statistics_one, datas) {
    override fun convert(holder: BaseViewHolder, item: StatisticsData) {
        val includeKQL = holder.getView<TextView>(R.id.include_kql)

    }


}
