package com.zendevo.architecture.entity

import adapter.SectionItem

class DiskInfoSection(override val isHeader: Boolean) : SectionItem {
    var header: DiskInfo? = null
    var diskInfos: DiskInfo? = null
    constructor(isHeader:Boolean,header:DiskInfo):this(isHeader) {
        this.header = header
    }
    /**
     * Item rows fill diskInfos and header rows fill header; the other stays null.
     */
    constructor(t: DiskInfo): this(false){
        this.diskInfos = t
    }
}
