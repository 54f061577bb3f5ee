/*
 * Fills one list row per HotNoteInfo with the poster's avatar and name, up to two record labels, a
 * profit title with a percentage and the note text after HTML unescaping. It also shows a one-line
 * match summary, the price and a read count. Taps on the two registered child views reach whatever
 * listener is set through the library's child-click API. Because rows are reused, most branches
 * that hide, show or strike through a view also set the opposite state in their other branch.
 */
package com.zendevo.commain.adapter

import android.graphics.Paint
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.util.ImageLoader
import app.util.ResHelper
import app.util.isNotNullOrEmpty
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.HotNoteInfo
import com.zendevo.commain.R

/**
 * 热门大神推单适配器
 */
class AttitudeAdapter(data: MutableList<HotNoteInfo>?) :
    BaseQuickAdapter<HotNoteInfo, BaseViewHolder>(R.layout.item_hotattitude_layout, data) {
    /**
     * One buffer is shared by every row; it is emptied with setLength(0) before each match summary
     * is built, so one row's text never leaks into the next.
     */
    private val contentBuilder = StringBuffer()

    init {
        addChildClickViewIds(R.id.ll_hotattitude_home)
        addChildClickViewIds(R.id.ll_hotattiude_body)
    }

    override fun convert(holder: BaseViewHolder, item: HotNoteInfo) {
        val logo = holder.getView<ImageView>(R.id.img_logo_attitude)
        val name = holder.getView<TextView>(R.id.tv_username_auttitude)
        val recordOne = holder.getView<TextView>(R.id.tv_record_one)
        val recordTwo = holder.getView<TextView>(R.id.tv_record_two)
        val title = holder.getView<TextView>(R.id.tv_title_attitude)
        val rate = holder.getView<TextView>(R.id.tv_rate_attitude)
        val contentView = holder.getView<TextView>(R.id.tv_content_attitude)
        val matchView = holder.getView<TextView>(R.id.tv_match_attitude)
        val discountView = holder.getView<TextView>(R.id.tv_discount_attitude)
        val priceView = holder.getView<TextView>(R.id.tv_price_attitude)
        val discountLayout = holder.getView<LinearLayout>(R.id.ll_attitude_adiscount)
        val discountNum = holder.getView<TextView>(R.id.tv_attitude_num)
        val readCount = holder.getView<TextView>(R.id.tv_countread_attitude)

        item.userAvatar?.let {
            ImageLoader.instance.loadTransformedImage(logo, it, R.mipmap.main_mine_header_icon)
        }
        name.text = item.userName
        // Only a label count of exactly 1 or 2 shows labels; a null list, an empty one or three or
        // more labels hides both views.
        val recordSize = item.ownerRecord?.label?.size
        if (recordSize != null && recordSize == 2){
            recordOne.visibility = View.VISIBLE
            recordTwo.visibility = View.VISIBLE
        } else if (recordSize != null && recordSize == 1){
            recordOne.visibility = View.VISIBLE
            recordTwo.visibility = View.GONE
        } else {
            recordOne.visibility = View.GONE
            recordTwo.visibility = View.GONE
        }
        item.ownerRecord?.label?.let {
            // Only indices 0 and 1 are written; any further labels are ignored.
            it.forEachIndexed { index, s ->
                when(index){
                    0->{
                        recordOne.text = s
                    }
                    1->{
                        recordTwo.text = s
                    }
                }
            }
        }
        title.text = item.ownerRecord?.profit?.title
        item.ownerRecord?.profit?.let {
            // For rate "65" the string is "65%": the 12dp size span covers only the % at index 2,
            // and the bold span covers "65" at indices 0 to 1.
            if (it.rate.isNotNullOrEmpty()){
                /**设置不同字号**/
                val string = "${it.rate}%"
                val spn: SpannableString
                spn = SpannableString(string)
                spn.setSpan(AbsoluteSizeSpan(12, true), string.length - 1, string.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                spn.setSpan(StyleSpan(Typeface.BOLD), 0, string.length - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                rate.text = spn
            } else {
                rate.text = ""
            }
        }
        // The replacements in unescapeHtml run in order with &amp; first, so "&amp;lt;" becomes
        // "&lt;" and then "<"; null content gives null text.
        contentView.text = item.content.unescapeHtml()

        /**赛事信息**/
        contentBuilder.setLength(0)
        // Missing parts are simply left out; with all four present the line reads like "【League】
        // Home  20:00  Away", with the time between the two teams.
        item.leagueName?.let { contentBuilder.append("【$it】  ") }
        item.homeName?.let { contentBuilder.append("$it  ") }
        item.matchTime?.let { contentBuilder.append("$it  ") }
        item.awayName?.let { contentBuilder.append(it) }
        matchView.text = contentBuilder

        /**折扣信息**/
        if (item.isZhuanXiang == "Y"){
            discountLayout.visibility = View.VISIBLE
            discountView.visibility = View.VISIBLE
            item.zhuanXiangDiscount?.let { discountNum.text = it }
            item.zhuanXiangDiscountPrice?.let { discountView.text = "${it}K钻" }
            item.zhuanXiangOriginalPrice?.let {
                priceView.text = "${it}K钻"
                priceView.paintFlags = priceView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG //设置删除线
                priceView.setTextColor(ResHelper.getColor(R.color.schedule_item_text))
            }
        } else {
            discountLayout.visibility = View.GONE
            discountView.text = ""
            item.price?.let {
                priceView.text = "${it}K钻"
                // Clears only the strike-through bit with a mask, so a reused row that showed a
                // discount loses the line while its other paint flags stay.
                priceView.paintFlags = priceView.paintFlags and (Paint.STRIKE_THRU_TEXT_FLAG.inv())
                priceView.setTextColor(ResHelper.getColor(R.color.home_hotattitude_red))
            }
        }

        /**浏览次数**/
        if (item.countRead.isNotNullOrEmpty() && item.countRead != "0"){
            readCount.visibility = View.VISIBLE
            readCount.text = "${item.countRead}人"
        } else {
            readCount.visibility = View.GONE
        }
    }

    /**HTML转义特殊符号**/
    fun String?.unescapeHtml() =
        this?.replace("&amp;","&")?.replace("&nbsp;"," ")
            ?.replace("&lt;","<")?.replace("&gt;", ">")?.replace("&quot;","\"")
            ?.replace("&apos;","'")?.replace("&times;","×")?.replace("&divide;","÷")
}
