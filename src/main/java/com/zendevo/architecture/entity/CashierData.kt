/*
 * Groups an AccountInfo with lists of StoreInfo and PaymentInfo; every part may be null.
 */
package com.zendevo.architecture.entity

class CashierData {
    var account: AccountInfo? = null
    var storeList: MutableList<StoreInfo>? = null
    var paymentList: MutableList<PaymentInfo>? = null
}
