/*
 * Binds the home feed's articles in one of two layouts, chosen by whether the article has an
 * image. Without an image, the text block shows the title, the body and the author with the date.
 * With an image, the image block shows the title, the author with the date, and the picture.
 * Titles and bodies pass through decodeHtmlEntities before they are shown.
 */
package com.zendevo.commain.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import app.util.ImageLoader

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.ArticleInfo
import com.zendevo.commain.R

/**
 *首页数据适配器
 */
class HomePageAdapter(data: MutableList<ArticleInfo>?)
    : BaseQuickAdapter<ArticleInfo, BaseViewHolder>(R.layout.item_homepage_layout, data) {
    override fun convert(holder: BaseViewHolder, item: ArticleInfo) {
        val llTextItem = holder.getView<LinearLayout>(R.id.ll_home_text)
        val title = holder.getView<TextView>(R.id.tv_item_home_title)
        val body = holder.getView<TextView>(R.id.tv_item_home_body)
        val llImgItem = holder.getView<LinearLayout>(R.id.ll_home_img)
        val imgTitle = holder.getView<TextView>(R.id.tv_item_home_imgtitle)
        val img = holder.getView<ImageView>(R.id.img_item_home)
        val itemImg = item.img
        // Null or blank image text picks the text block, so "" and " " both do. The other block is
        // hidden, so a recycled row shows only one of the two.
        if (itemImg == null || itemImg.isBlank()) {
            llImgItem.visibility = View.GONE
            llTextItem.visibility = View.VISIBLE
            title.text = decodeHtmlEntities(item.title)
            body.text = decodeHtmlEntities(item.content)
            // Author and time are joined by four spaces, and a null on either side prints as
            // "null".
            holder.setText(R.id.tv_item_home_date,item.userName + "    " + item.createTime)
        } else {
            llImgItem.visibility = View.VISIBLE
            llTextItem.visibility = View.GONE
            imgTitle.text = decodeHtmlEntities(item.title)
            holder.setText(R.id.tv_item_home_imgdate,item.userName + "    " + item.createTime)
            val image = item.img
            if (image != null) {
                ImageLoader.instance.loadImageCenterCrop(img,image)
            }
        }
    }

    /**
     * Only these eight named entities are replaced. Numeric references such as "&#39;" pass
     * through unchanged, and null input gives null.
     */
    fun decodeHtmlEntities(content: String?): String? {
        // The replacements run in this order, so "&amp;" becomes "&" first and "&amp;lt;" ends up
        // as "<".
        return content?.replace("&amp;","&")
            ?.replace("&nbsp;"," ")
            ?.replace("&lt;","<")
            ?.replace("&gt;",">")
            ?.replace("&quot;","\"")
            ?.replace("&apos;","\'")
            ?.replace("&times;","×")
            ?.replace("&divide;","÷")
    }
}
