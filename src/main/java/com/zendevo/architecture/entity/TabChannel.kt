/*
 * One channel with a numeric id, which ChannelAdapter compares to detect a changed selection or
 * order.
 */
package com.zendevo.architecture.entity

class TabChannel(var id: Int, var name: String?, var logo: String?)
