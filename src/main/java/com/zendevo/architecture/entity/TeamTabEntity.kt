/*
 * Reports 0 for both icons, so the title and titleId are the only data each tab carries.
 */
package com.zendevo.architecture.entity

import com.flyco.tablayout.listener.CustomTabEntity

/**
 * 球队赛程的赛事标签，titleId 为该赛事的赛季 id
 */
class TeamTabEntity(var title: String?, var titleId: String?) : CustomTabEntity {
    override fun getTabTitle(): String? = title

    override fun getTabSelectedIcon(): Int = 0

    override fun getTabUnselectedIcon(): Int = 0
}
