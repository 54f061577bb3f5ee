/*
 * A sectioned-list row where header rows carry a nullable string title and item rows wrap one
 * MatchInfo, always reporting isHeader false.
 */
package com.zendevo.architecture.entity

import com.chad.library.adapter.base.entity.SectionEntity

class TeamScheduleSection : SectionEntity {

    override val isHeader: Boolean

    var header: String? = null

    /**
     * Stays null on header rows.
     */
    var matchInfos: MatchInfo? = null

    constructor(isHeader: Boolean) {
        this.isHeader = isHeader;
    }

    constructor(isHeader: Boolean, header: String?) {
        this.isHeader = isHeader;
        this.header = header
    }

    constructor(t: MatchInfo) {
        this.isHeader = false;
        this.matchInfos = t
    }
}
