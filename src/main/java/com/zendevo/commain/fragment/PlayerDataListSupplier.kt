/*
 * Creates a fresh, empty mutable list of player data entries on each call.
 */
package com.zendevo.commain.fragment

import com.zendevo.architecture.entity.LiveInfo

fun playerDataListSupplier() = mutableListOf<LiveInfo.PlayerStatisitcData.PlayerDataInfo>()
