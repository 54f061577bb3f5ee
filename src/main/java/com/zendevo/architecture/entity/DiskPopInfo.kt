/*
 * A titled list of DiskMatchInfo rows; title and list may each be null.
 */
package com.zendevo.architecture.entity

class DiskPopInfo {
    var title: String? = null
    var list: MutableList<DiskMatchInfo>? = null
}
