/*
 * Wraps a TabChannel or a header string as a SectionEntity row; the constructor used decides which
 * field is set and the value of isHeader.
 */
package com.zendevo.architecture.entity

import com.chad.library.adapter.base.entity.SectionEntity

class EditInfoSection(override val isHeader: Boolean) : SectionEntity {
    var header: String? = null
    var tabInfo: TabChannel? = null
    constructor(isHeader:Boolean,header:String):this(isHeader) {
        this.header = header
    }
    constructor(t: TabChannel): this(false){
        this.tabInfo = t
    }
}
