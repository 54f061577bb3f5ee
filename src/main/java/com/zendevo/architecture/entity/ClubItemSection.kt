package com.zendevo.architecture.entity

import adapter.SectionItem

class ClubItemSection(override val isHeader: Boolean) : SectionItem {
    var header: String? = null
    var playRat: PlayRat? = null
    constructor(isHeader:Boolean,header:String?):this(isHeader) {
        this.header = header
    }
    /**
     * Rows built from a PlayRat are never headers, so header stays null.
     */
    constructor(t: PlayRat): this(false){
        this.playRat = t
    }
}
