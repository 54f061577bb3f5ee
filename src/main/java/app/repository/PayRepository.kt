/*
 * Suspend wrappers for payment endpoints (balance, cashier methods, order creation and order
 * status), each passing its arguments unchanged to one ApiService call inside the inherited
 * apiCall.
 */
package app.repository

import app.api.ApiService
import app.api.BaseRepository
import app.api.ApiServiceFactory

class PayRepository : BaseRepository() {

    /**
     * Fetched from ApiServiceFactory on first use, then reused by every call here.
     */
    private val service: ApiService by lazy { ApiServiceFactory.getApi() }

    /**
     * 获取账户余额信息
     */
    suspend fun getBalance() = apiCall { service.getAccountInfo() }

    /**
     * 获取收银台支付方式
     */
    suspend fun getCashier() = apiCall { service.getCashier() }

    /**
     * 创建商品订单
     */
    suspend fun createOrder(
        goodsId: String?,
        goodsName: String?,
        goodsPrice: String?,
        currencyCode: String?
    ) = apiCall { service.createOrder(goodsId, goodsName, goodsPrice, currencyCode) }

    /**
     * 检查商品支付状态
     */
    suspend fun getCheckGoodsStatus(orderNo: String?) = apiCall { service.getGoodsOrderStatus(orderNo) }

}
