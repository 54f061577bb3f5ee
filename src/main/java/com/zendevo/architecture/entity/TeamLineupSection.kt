/*
 * A sectioned-list row for the adapter's SectionEntity, which is either a header with a nullable
 * string title or an item holding one TeamChildLineup.
 */
package com.zendevo.architecture.entity

import com.chad.library.adapter.base.entity.SectionEntity

class TeamLineupSection : SectionEntity {

    override val isHeader: Boolean

    var header: String? = null

    var childeLineup: TeamChildLineup? = null

    constructor(isHeader: Boolean) {
        this.isHeader = isHeader;
    }

    constructor(isHeader: Boolean, header: String?) {
        this.isHeader = isHeader;
        this.header = header
    }

    /**
     * Item rows are never headers, and header stays null.
     */
    constructor(t: TeamChildLineup) {
        this.isHeader = false;
        this.childeLineup = t
    }
}
