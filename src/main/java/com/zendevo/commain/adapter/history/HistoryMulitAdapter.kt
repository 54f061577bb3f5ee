/*
 * Drives the head-to-head list, whose rows can each use a different layout. getItemType returns an
 * entity's mType, and the base adapter uses it to choose among five providers registered in init
 * under keys 1 to 5, each with its own layout. Providers 1, 2 and 4 also receive the
 * HistoryFragment passed to the constructor.
 */
package com.zendevo.commain.adapter.history

import app.h2h.history.HistoryFiveAdapter
import app.h2h.history.HistoryFourAdapter
import app.h2h.history.HistoryMultiAdapter
import app.h2h.history.HistoryOneAdapter
import app.h2h.history.HistoryThreeAdapter
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.zendevo.architecture.entity.HistoryMultiEntity
import com.zendevo.commain.R
import com.zendevo.commain.fragment.HistoryFragment

/**
 * 两队历史交锋多布局adapter
 */
class HistoryMulitAdapter(data: MutableList<HistoryMultiEntity>?, mContext:HistoryFragment): BaseProviderMultiAdapter<HistoryMultiEntity>(data){
    override fun getItemType(data: List<HistoryMultiEntity>, position: Int): Int {
        // mType must equal one of the keys 1 to 5 registered in init.
        return data.get(position).mType
    }
    init {
        // The first argument is the item type matched against mType. Only providers 1, 2 and 4
        // receive the fragment.
        addItemProvider(HistoryOneAdapter(1, R.layout.item_history_layout,mContext))
        addItemProvider(HistoryMultiAdapter(2, R.layout.item_history_layout2,mContext))
        addItemProvider(HistoryThreeAdapter(3, R.layout.item_history_layout3))
        addItemProvider(HistoryFourAdapter(4, R.layout.item_history_layout4,mContext))
        addItemProvider(HistoryFiveAdapter(5, R.layout.item_history_layout5))
    }

}
