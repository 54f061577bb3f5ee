/*
 * A sectioned-list row for the adapter's SectionEntity, which is either a header with an optional
 * string title or an item wrapping one MatchInfo in matchInfos.
 */
package com.zendevo.architecture.entity

import com.chad.library.adapter.base.entity.SectionEntity

class MatchInfoSection : SectionEntity {

    override val isHeader: Boolean

    var header: String? = null

    var matchInfos: MatchInfo? = null

    constructor(isHeader: Boolean) {
        this.isHeader = isHeader;
    }

    constructor(isHeader: Boolean, header: String) {
        this.isHeader = isHeader;
        this.header = header
    }

    /**
     * The item constructor fixes isHeader to false and leaves header null.
     */
    constructor(t: MatchInfo) {
        this.isHeader = false;
        this.matchInfos = t
    }

    override fun toString(): String {
        return "MatchInfoSection(isHeader=$isHeader, header=$header, matchInfos=$matchInfos)"
    }
}
