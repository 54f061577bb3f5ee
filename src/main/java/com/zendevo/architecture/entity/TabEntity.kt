/*
 * Adapts a title and two icon resource ids to the tab layout's CustomTabEntity. Icons default to
 * 0, which is no resource.
 */
package com.zendevo.architecture.entity

import com.flyco.tablayout.listener.CustomTabEntity

class TabEntity(var title: String?, var selectedIcon: Int = 0, var unSelectedIcon: Int = 0) : CustomTabEntity {
    override fun getTabTitle(): String? = title

    override fun getTabSelectedIcon(): Int = selectedIcon

    override fun getTabUnselectedIcon(): Int = unSelectedIcon
}
