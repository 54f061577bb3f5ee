package com.zendevo.architecture.entity

/**
 * H5 弹出选择框的数据：type 为 "overview" 时按 item 显示，否则按 year 显示
 */
class ShowPopupBoxData {
    var type: String? = null
    var items: MutableList<BoxItem>? = null
    var default_value: BoxItem? = null

    class BoxItem {
        var item: String? = null
        var year: String? = null
    }
}
