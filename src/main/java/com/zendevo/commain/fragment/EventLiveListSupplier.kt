/*
 * Creates a fresh, empty mutable list of event live entries on each call.
 */
package com.zendevo.commain.fragment

import com.zendevo.architecture.entity.LiveInfo

fun eventLiveListSupplier() = arrayListOf<LiveInfo.EventLiveInfo>()
