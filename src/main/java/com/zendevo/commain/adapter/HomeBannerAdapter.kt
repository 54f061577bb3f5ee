/*
 * Feeds banner entries to the carousel: onCreateHolder inflates one image layout per page, and
 * onBindView loads the entry's image into it center-cropped. The holder looks up its ImageView
 * once, and later binds reuse it.
 */
package com.zendevo.commain.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import app.util.ImageLoader

import com.zendevo.architecture.entity.BannerData
import com.zendevo.commain.R
import com.youth.banner.adapter.BannerAdapter

/**
 * 首页轮播图适配器
 */
class HomeBannerAdapter constructor(data: List<BannerData>?)
    : BannerAdapter<BannerData, HomeBannerAdapter.BannerViewHoler>(data) {
    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerViewHoler {
        // The carousel must pass a non-null parent. The view is inflated without attaching, so the
        // carousel can add it.
        val view = LayoutInflater.from(parent!!.context).inflate(R.layout.item_banner_layout, parent, false)
        return BannerViewHoler(view)
    }

    override fun onBindView(holder: BannerViewHoler, data: BannerData?, position: Int, size: Int) {
        // A null entry or a null image returns before any load.
        val image = data?.image ?: return
        ImageLoader.instance.loadImageCenterCrop(holder.imageView, image)
    }

    /**
     *轮播图的ViewHolder控制器
     */
    class BannerViewHoler constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView = itemView.findViewById<ImageView>(R.id.img_home_banner)
    }
}
