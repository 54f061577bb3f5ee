/*
 * Shows a mixed list of team data entries, choosing one of two row providers by each entity's
 * teamType. Both providers receive the hosting fragment.
 */
package com.zendevo.commain.adapter.teamdata

import provider.TeamDataOneProvider
import provider.TeamDataTwoProvider
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.zendevo.architecture.entity.TeamDataMultiEntity
import com.zendevo.commain.R
import com.zendevo.commain.fragment.TeamDataFragment

class TeamDataMulitAdapter : BaseProviderMultiAdapter<TeamDataMultiEntity> {

    constructor(data: MutableList<TeamDataMultiEntity>?, context: TeamDataFragment) : super(data) {
        addItemProvider(TeamDataOneProvider(1, R.layout.item_teamdata_one_layout, context))
        addItemProvider(TeamDataTwoProvider(2, R.layout.item_teamdata_two_layout, context))
    }

    /**
     * The returned teamType picks the provider registered with the same number, so type 2 is drawn
     * by TeamDataTwoProvider with item_teamdata_two_layout.
     */
    override fun getItemType(data: List<TeamDataMultiEntity>, position: Int): Int {
        return data[position].teamType
    }
}
