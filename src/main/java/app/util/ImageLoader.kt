/*
 * Loads remote URLs or in-memory bytes into an ImageView through Glide, and each method picks its
 * own mix of placeholder, error image, crossfade and transform. Every request starts from the
 * view's context, so Glide ties the load to that context's lifecycle.
 */
package app.util

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.zendevo.architecture.R
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions

/**
 * Image loader using Glide
 */
class ImageLoader {
    companion object ImageLoaderHolder {
        /**
         * Created on first access under a lock; the class holds no state, so this shared instance
         * serves only as a common handle.
         */
        val instance: ImageLoader by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ImageLoader()
        }
    }

    fun loadImage(iv: ImageView, url: String) {
        Glide.with(iv.context).load(url)
            .transition(DrawableTransitionOptions().crossFade())
            .transform(CircleCrop())
            .into(iv)
    }

    fun loadTransformedImage(iv: ImageView, url: String, resId: Int) {
        Glide.with(iv.context).load(url)
            .placeholder(resId)
            .transition(DrawableTransitionOptions().crossFade())
            .transform(CircleCrop())
            .into(iv)
    }

    /**
     * The bytes are decoded as encoded image data, with no crop transform.
     */
    fun loadImage(iv: ImageView, url: ByteArray) {
        Glide.with(iv.context).load(url)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(iv)
    }

    /**
     * The same drawable serves as both the placeholder and the error image.
     */
    fun loadImage(iv: ImageView, url: String, drawable: Drawable) {
        Glide.with(iv.context).load(url)
            .apply(RequestOptions.placeholderOf(drawable).error(drawable))
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(iv)
    }

    fun loadImage(iv: ImageView, url: String, resourceId: Int) {
        Glide.with(iv.context).load(url)
            .apply(RequestOptions.placeholderOf(resourceId).error(resourceId))
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(iv)
    }

    /**
     * Uses the same placeholder-and-error pairing as the resource-id loadImage overload, but has
     * no crossfade.
     */
    fun loadImageWithFallback(iv: ImageView, url: String, errorResource: Int) {
        Glide.with(iv.context).load(url)
            .placeholder(errorResource)
            .error(errorResource)
            .into(iv)
    }

    /**
     * Applies no crop transform, so scaling is left to the ImageView's scaleType.
     */
    fun loadImageCenterCrop(iv: ImageView, url: String) {
        Glide.with(iv.context).load(url)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(iv)
    }

    fun loadImageWithDefault(iv: ImageView, url: String) {
        Glide.with(iv.context).load(url)
            .placeholder(R.mipmap.main_icon_qd)
            .error(R.mipmap.main_icon_qd)
            .into(iv)
    }
    
    /**
     * CenterCrop runs before RoundedCorners, so the corners are cut on the cropped image; radiusDp
     * goes in unconverted, and RoundedCorners reads it as pixels.
     */
    fun loadRoundedImage(iv: ImageView, url: String, radiusDp: Int) {
        Glide.with(iv.context).load(url)
            .transform(CenterCrop(), RoundedCorners(radiusDp))
            .into(iv)
    }
}
