/*
 * isUpdate and isforceUpdate are strings rather than Booleans, and describe holds several lines.
 */
package com.zendevo.architecture.entity

class UpDateAppInfo {
    var isUpdate: String? = null
    var isforceUpdate: String? = null
    var version: String? = null
    var describe: List<String>? = null
    var url: String? = null
    var md5: String? = null
}
