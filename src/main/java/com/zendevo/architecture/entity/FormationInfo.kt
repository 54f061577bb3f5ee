/*
 * Groups two FormatBody lineups with a FormatHead; any of the three may be null.
 */
package com.zendevo.architecture.entity

/**
 * 阵容页数据：head 为两队概况，last 为上场阵容，current 为本场阵容
 */
class FormationInfo {
    var head: FormatHead? = null
    var last: FormatBody? = null
    var current: FormatBody? = null
}
