/*
 * Renders article HTML into a TextView and fetches its images with Glide. loadHtml must be called
 * first: it stores the TextView, then Html.fromHtml calls getDrawable for each image source.
 * getDrawable returns an ImageHolder placeholder at once, filled from the cache or later by Glide.
 * When a load finishes, the drawable is cached and the text is reset so that layout is redone with
 * the new size.
 */
package com.zendevo.architecture.entity

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.text.Html
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Loads the drawable for an image source, or null when none is available.
 */
private typealias ImageGetterLoader = (String) -> Drawable?

/**
 * 解析文章 Html 正文，并把其中的图片加载进 TextView
 */
class EasyImageGetter private constructor() : Html.ImageGetter {

    private var textView: TextView? = null

    private val loadedImages = HashMap<String, Drawable>()

    // Cache lookup: a source that has already loaded is reused by later loadHtml calls without
    // another Glide request.
    private val loader: ImageGetterLoader = { source -> loadedImages[source] }

    /**
     * 解析 html 并显示在 textView 中，图片加载完成后重新排版
     */
    fun loadHtml(html: String, textView: TextView) {
        this.textView = textView
        textView.text = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY, this, null)
    }

    override fun getDrawable(source: String?): Drawable {
        val holder = ImageHolder()
        if (source.isNullOrBlank()) return holder
        val loaded = loader(source)
        if (loaded != null) {
            holder.setImage(loaded, textView)
            return holder
        }
        // Without a TextView, for example if loadHtml has not been called, the holder stays empty
        // with zero bounds.
        val view = textView ?: return holder
        Glide.with(view).load(source).into(object : CustomTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                loadedImages[source] = resource
                holder.setImage(resource, view)
                // 重新设置文本，让 TextView 按图片的新尺寸排版
                view.text = view.text
            }

            override fun onLoadCleared(placeholder: Drawable?) {
            }
        })
        return holder
    }

    /**
     * 图片占位，图片加载完成后按 TextView 的可用宽度缩放绘制
     */
    private class ImageHolder : Drawable() {
        private var image: Drawable? = null

        fun setImage(drawable: Drawable, textView: TextView?) {
            var width = drawable.intrinsicWidth
            var height = drawable.intrinsicHeight
            // Example: a 400x300 image in a TextView 1080 wide with 20 padding on each side gives
            // maxWidth 1040 and height 300*1040/400 = 780. If the view has not been measured yet,
            // the intrinsic size is kept.
            val maxWidth = (textView?.width ?: 0) - (textView?.paddingLeft ?: 0) - (textView?.paddingRight ?: 0)
            if (maxWidth > 0 && width > 0 && height > 0) {
                height = height * maxWidth / width
                width = maxWidth
            }
            drawable.setBounds(0, 0, width, height)
            setBounds(0, 0, width, height)
            image = drawable
        }

        override fun draw(canvas: Canvas) {
            image?.draw(canvas)
        }

        override fun setAlpha(alpha: Int) {
            image?.alpha = alpha
        }

        override fun setColorFilter(colorFilter: ColorFilter?) {
            image?.colorFilter = colorFilter
        }

        @Deprecated("Deprecated in Java")
        override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
    }

    companion object {
        fun create(): EasyImageGetter = EasyImageGetter()
    }
}
