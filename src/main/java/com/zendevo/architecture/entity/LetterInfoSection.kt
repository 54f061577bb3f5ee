/*
 * Wraps one row of a sectioned list for the adapter library's SectionEntity. A row is either a
 * header carrying a title string or an item carrying a LetterMatch.
 */
package com.zendevo.architecture.entity

import com.chad.library.adapter.base.entity.SectionEntity

/**
 * @Description: 字母索引+赛事条目
 */
class LetterInfoSection : SectionEntity {

    override val isHeader: Boolean

    var header: String? = null

    var letterMatch: LetterMatch? = null

    constructor(isHeader: Boolean) {
        this.isHeader = isHeader
    }

    constructor(isHeader: Boolean, header: String) {
        this.isHeader = isHeader
        this.header = header
    }

    /**
     * Item rows always report isHeader false, so header stays null.
     */
    constructor(t: LetterMatch) {
        this.isHeader = false
        this.letterMatch = t
    }

    override fun toString(): String {
        return "LetterInfoSection(isHeader=$isHeader, header=$header, name=$letterMatch)"
    }

}
