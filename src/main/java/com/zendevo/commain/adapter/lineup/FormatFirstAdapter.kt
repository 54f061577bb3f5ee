/*
 * Binds rows that compare two sides' starting line-ups, each row holding a home and an away value
 * plus a height/age pair. setShowAbility switches the value columns of every row between price and
 * average rating.
 */
package com.zendevo.commain.adapter.lineup

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.MissStatic
import com.zendevo.commain.R

/**
 * Starting-lineup comparison rows: home and away value (price, or average rating when ability is
 * shown) with average height/age on either side of the row title.
 */
class FormatFirstAdapter(data: MutableList<MissStatic>?) :
    BaseQuickAdapter<MissStatic, BaseViewHolder>(R.layout.item_lineupchild_first_layout, data) {

    private var showAbility = false

    fun setShowAbility(showAbility: Boolean) {
        this.showAbility = showAbility
        // Rebinds every row, since each row reads the flag.
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: MissStatic) {
        holder.setText(R.id.tv_lineup_first_title, item.title)
        holder.setText(R.id.tv_lineup_first_homeprice, if (showAbility) item.home?.avgRating else item.home?.price)
        holder.setText(R.id.tv_lineup_first_awayprice, if (showAbility) item.away?.avgRating else item.away?.price)
        // Height and age are joined with a slash, so a height of 182 and an age of 26 give
        // "182/26".
        holder.setText(R.id.tv_lineup_first_homeage, "${item.home?.avgHeight}/${item.home?.avgAge}")
        holder.setText(R.id.tv_lineup_first_awayage, "${item.away?.avgHeight}/${item.away?.avgAge}")
    }
}
