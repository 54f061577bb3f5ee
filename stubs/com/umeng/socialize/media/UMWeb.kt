// Stand-in for Umeng U-Share's com.umeng.socialize.media.UMWeb (the Umeng SDK is not served): a web page to share.
package com.umeng.socialize.media

class UMWeb(private val url: String) {
    private var title: String? = null
    private var description: String? = null
    private var thumb: UMImage? = null

    fun setTitle(title: String) { this.title = title }
    fun setDescription(description: String) { this.description = description }
    fun setThumb(thumb: UMImage) { this.thumb = thumb }
}
