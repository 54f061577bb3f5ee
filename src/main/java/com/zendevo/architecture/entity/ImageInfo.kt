/*
 * A single nullable url that stays null when the reply leaves it out.
 */
package com.zendevo.architecture.entity

/** 上传后的图片地址 */
class ImageInfo {
    var url: String? = null
}
