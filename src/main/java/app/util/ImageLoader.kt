package app.util

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.zendevo.architecture.R
import p0.a0_2
import p0.l_2
import p0.n_2
import r0.c_2
import y0.f_2

/**
 * Image loader using Glide
 */
class ImageLoader {
    companion object ImageLoaderHolder {
        val instance: ImageLoader by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ImageLoader()
        }
    }

    fun loadImage(iv: ImageView, url: String) {
        Glide.D(iv.context).q(url)
            .D1(c_2().h())
            .K0(n_2())
            .i1(iv)
    }

    fun loadTransformedImage(iv: ImageView, url: String, resId: Int) {
        Glide.D(iv.context).q(url)
            .x(resId)
            .D1(c_2().h())
            .K0(n_2())
            .i1(iv)
    }

    fun loadImage(iv: ImageView, url: ByteArray) {
        Glide.D(iv.context).f(url)
            .D1(c_2.m())
            .i1(iv)
    }

    fun loadImage(iv: ImageView, url: String, drawable: Drawable) {
        Glide.D(iv.context).q(url)
            .a(f_2.c1(drawable).x0(drawable))
            .D1(c_2.m())
            .i1(iv)
    }

    fun loadImage(iv: ImageView, url: String, resourceId: Int) {
        Glide.D(iv.context).q(url)
            .a(f_2.b1(resourceId).w0(resourceId))
            .D1(c_2.m())
            .i1(iv)
    }

    fun loadImageWithFallback(iv: ImageView, url: String, errorResource: Int) {
        Glide.D(iv.context).q(url)
            .x(errorResource)
            .w0(errorResource)
            .i1(iv)
    }

    fun loadImageCenterCrop(iv: ImageView, url: String) {
        Glide.D(iv.context).q(url)
            .D1(c_2.m())
            .i1(iv)
    }

    fun loadImageWithDefault(iv: ImageView, url: String) {
        Glide.D(iv.context).q(url)
            .x(R.mipmap.main_icon_qd)
            .w0(R.mipmap.main_icon_qd)
            .i1(iv)
    }
    
    fun loadRoundedImage(iv: ImageView, url: String, radiusDp: Int) {
        Glide.D(iv.context).q(url)
            .O0(l_2(), a0_2(radiusDp))
            .i1(iv)
    }
}
