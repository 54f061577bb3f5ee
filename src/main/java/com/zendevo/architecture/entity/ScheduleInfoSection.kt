/*
 * A sectioned-list row whose header carries a ScheduleData.RoundInfo rather than text, while item
 * rows wrap one MatchInfo with isHeader false.
 */
package com.zendevo.architecture.entity

import com.chad.library.adapter.base.entity.SectionEntity

class ScheduleInfoSection : SectionEntity {

    override val isHeader: Boolean

    /**
     * Nullable even on header rows, because the constructor accepts null.
     */
    var header: ScheduleData.RoundInfo? = null

    var matchInfos: MatchInfo? = null

    constructor(isHeader: Boolean) {
        this.isHeader = isHeader;
    }

    constructor(isHeader: Boolean, header: ScheduleData.RoundInfo?) {
        this.isHeader = isHeader;
        this.header = header
    }

    constructor(t: MatchInfo) {
        this.isHeader = false;
        this.matchInfos = t
    }
}
