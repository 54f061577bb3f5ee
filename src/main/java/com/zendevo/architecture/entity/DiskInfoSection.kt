/*
 * Wraps a DiskInfo as a SectionEntity row: the header constructor fills header, and the item
 * constructor fills diskInfos with isHeader false.
 */
package com.zendevo.architecture.entity

import com.chad.library.adapter.base.entity.SectionEntity

class DiskInfoSection(override val isHeader: Boolean) : SectionEntity {
    var header: DiskInfo? = null
    var diskInfos: DiskInfo? = null
    constructor(isHeader:Boolean,header:DiskInfo):this(isHeader) {
        this.header = header
    }
    constructor(t: DiskInfo): this(false){
        this.diskInfos = t
    }
}
