/*
 * Wraps PayRepository calls for creating an order, checking an order's goods status, loading
 * cashier data and reading the balance, and returns each repository result as is.
 */
package com.zendevo.commain.viewmodel

import app.repository.PayRepository
import com.zendevo.architecture.net.BaseViewModel

class PayViewModel : BaseViewModel() {
    val repository by lazy { PayRepository() }

    /**
     * When callers omit entityType, it defaults to "kMoney".
     */
    suspend fun createOrder(
        entityId: String?,
        paymentId: String?,
        paymentType: String?,
        entityType: String = "kMoney"
    ) = repository.createOrder(entityId,paymentId,paymentType,entityType)

    suspend fun fetchGoodsStatus(goodsOrderId: String?) = repository.getCheckGoodsStatus(goodsOrderId)

    suspend fun fetchCashier() = repository.getCashier()

    suspend fun fetchAccount() = repository.getBalance()
}
