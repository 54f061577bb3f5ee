/*
 * Drives the exchange list, whose rows can each use a different layout. getItemType returns an
 * entity's pieType, and the base adapter uses that value to pick the provider registered with the
 * same key in init. There are six providers, keyed 1 to 6. The first three share
 * item_exchange_layout, and each of the others has its own layout.
 */
package com.zendevo.commain.adapter.exchange

import app.exchange.ExBottomProvider
import app.exchange.ExOddsProvider
import app.exchange.ExStatementProvider
import app.exchange.ExTradeProvider
import app.exchange.ExchangeItemProvider
import app.exchange.ExchangeProvider
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.zendevo.architecture.entity.ExChangeMultiEntity
import com.zendevo.commain.R

/**
 * 交易大厅多布局adapter
 */
class ExChangeMulitAdapter (data: MutableList<ExChangeMultiEntity>?): BaseProviderMultiAdapter<ExChangeMultiEntity>(data){
    override fun getItemType(data: List<ExChangeMultiEntity>, position: Int): Int {
        // pieType must equal one of the keys 1 to 6 registered in init.
        return data.get(position).pieType
    }

    init {
        // The first argument is the item type that is matched against pieType, and the second is
        // the layout that provider inflates.
        addItemProvider(ExTradeProvider(1, R.layout.item_exchange_layout))
        addItemProvider(ExchangeProvider(2, R.layout.item_exchange_layout))
        addItemProvider(ExchangeItemProvider(3, R.layout.item_exchange_layout))
        addItemProvider(ExOddsProvider(4, R.layout.item_exchange_layout1))
        addItemProvider(ExStatementProvider(5, R.layout.item_exchange_layout2))
        addItemProvider(ExBottomProvider(6, R.layout.item_exchange_layout3))

    }

}
