/*
 * Returns a new empty mutable list with the same element type as playerDataListSupplier.
 */
package com.zendevo.commain.fragment

import com.zendevo.architecture.entity.LiveInfo

fun playerInfoListSupplier() = mutableListOf<LiveInfo.PlayerStatisitcData.PlayerDataInfo>()
