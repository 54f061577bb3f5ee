/*
 * Wraps either a header string or a PlayRat item as a SectionEntity row; the constructor used sets
 * one field and isHeader.
 */
package com.zendevo.architecture.entity

import com.chad.library.adapter.base.entity.SectionEntity

class ClubItemSection(override val isHeader: Boolean) : SectionEntity {
    var header: String? = null
    var playRat: PlayRat? = null
    constructor(isHeader:Boolean,header:String?):this(isHeader) {
        this.header = header
    }
    constructor(t: PlayRat): this(false){
        this.playRat = t
    }
}
