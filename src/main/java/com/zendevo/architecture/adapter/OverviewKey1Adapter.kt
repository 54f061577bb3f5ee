/*
 * Binds rows that each show a home player and an away player side by side, with avatar, name and a
 * statistic taken from playerData. The shared displayMode decides how that statistic is drawn: as
 * a goal count with an icon, as an assist count with an icon, or as a rating whose colour and
 * background come from applyScoreStyle. Changing displayMode rebinds every row. Tapping either
 * avatar opens that player's detail page through navigateToPlayer.
 */
package com.zendevo.architecture.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.R
import com.zendevo.architecture.entity.KeyBodyPlayer
import com.zendevo.architecture.entity.KeyPlayer
import app.util.ImageLoader
import app.util.ResHelper

class OverviewKey1Adapter(data: MutableList<KeyBodyPlayer>?)
    : BaseQuickAdapter<KeyBodyPlayer, BaseViewHolder>(R.layout.item_overview_key1_layout, data) {

    /**
     * 0 进球数据，1助攻数据，2评分数据
     */
    var displayMode: Int = 0
        set(value) {
            // Any assignment, even of the current value, triggers a full notifyDataSetChanged, so
            // every visible row is rebound with the new mode.
            field = value
            notifyDataSetChanged()
        }

    override fun convert(holder: BaseViewHolder, item: KeyBodyPlayer) {
        val imgHome = holder.getView<ImageView>(R.id.img_overview_key_home)
        val tvHomeName = holder.getView<TextView>(R.id.tv_overview_key_hname)
        val tvHomeDesc = holder.getView<TextView>(R.id.tv_overview_key_hdesc)
        val tvHomeGoal = holder.getView<TextView>(R.id.tv_overview_key_hgoal)

        val imgAway = holder.getView<ImageView>(R.id.img_overview_key_away)
        val tvAwayName = holder.getView<TextView>(R.id.tv_overview_key_aname)
        val tvAwayDesc = holder.getView<TextView>(R.id.tv_overview_key_adesc)
        val tvAwayGoal = holder.getView<TextView>(R.id.tv_overview_key_agoal)

        // Each side is filled only when its player object is present. The desc text gets the raw
        // playerData first, so in rating mode it shows the number itself before it is styled.
        item.home?.let {
            it.playerPic?.let {
                ImageLoader.instance.loadTransformedImage(imgHome,
                        it, R.mipmap.main_icon_qy)
            }
            tvHomeName.text = it.playerName
            tvHomeDesc.text = (it.playerData)
            // A value outside 0 to 2 matches no branch and leaves both text views with the
            // visibility the layout or a recycled row gave them.
            when (displayMode) {
                0 ->{
                    tvHomeDesc.visibility = View.GONE
                    tvHomeGoal.visibility = View.VISIBLE
                    tvHomeGoal.text = "${it.playerData}球"
                    tvHomeGoal.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            ResHelper.getDrawable(R.mipmap.main_event_icon_jinqiu), null, null, null)
                }
                1 ->{
                    tvHomeDesc.visibility = View.GONE
                    tvHomeGoal.visibility = View.VISIBLE
                    tvHomeGoal.text = "${it.playerData}次"
                    tvHomeGoal.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            ResHelper.getDrawable(R.mipmap.main_event_icon_zhugong), null, null, null)
                }
                2 ->{
                    tvHomeDesc.visibility = View.VISIBLE
                    tvHomeGoal.visibility = View.GONE
                    // The rating is styled only when playerData is non-null, just as the avatar
                    // loads only when playerPic is non-null.
                    it.playerData?.let { data -> applyScoreStyle(data, tvHomeDesc) }
                }
            }

        }

        item.away?.let {
            it.playerPic?.let {
                ImageLoader.instance.loadTransformedImage(imgAway,
                        it, R.mipmap.main_icon_qy)
            }
            tvAwayName.text = (it.playerName)
            tvAwayDesc.text = (it.playerData)

            when (displayMode) {
                0 ->{
                    tvAwayDesc.visibility = View.GONE
                    tvAwayGoal.visibility = View.VISIBLE
                    tvAwayGoal.text = "${it.playerData}球"
                    tvAwayGoal.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            ResHelper.getDrawable(R.mipmap.main_event_icon_jinqiu), null, null, null)
                }
                1 ->{
                    tvAwayDesc.visibility = View.GONE
                    tvAwayGoal.visibility = View.VISIBLE
                    tvAwayGoal.text = "${it.playerData}次"
                    tvAwayGoal.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            ResHelper.getDrawable(R.mipmap.main_event_icon_zhugong), null, null, null)
                }
                2 ->{
                    tvAwayDesc.visibility = View.VISIBLE
                    tvAwayGoal.visibility = View.GONE
                    it.playerData?.let { data -> applyScoreStyle(data, tvAwayDesc) }
                }
            }
        }

        // The listeners are set again on every bind, so a recycled holder navigates to its current
        // item. A missing player id makes the tap do nothing.
        imgHome.setOnClickListener {
            navigateToPlayer(item.home?.playerId)
        }

        imgAway.setOnClickListener {
            navigateToPlayer(item.away?.playerId)
        }
    }

    /**
     * Opens the player detail route with the id passed as the string extra playerId. A null id
     * skips navigation entirely.
     */
    fun navigateToPlayer(playerId: String?) {
        playerId?.let {
            ARouter.getInstance()
                    .build("/module_main/PlayerDetails")
                    .withString("playerId", it)
                    .navigation()
        }
    }


    fun applyScoreStyle(playerData: String, textView: TextView) {

        try {
            val score = (playerData.toDouble()*10).toInt()
            // Scores below 0 or above 100, which are ratings under 0 or over 10, match no branch
            // and keep the previous colour and background.
            when {
                //评分
                score in 0 until 50 -> {
                    textView.setTextColor(ResHelper.getColor(R.color.player_desc_body_color3))
                    textView.setBackgroundResource(R.drawable.overview_ls_text_bg)
                }
                score in 50 until 80 -> {
                    textView.setTextColor(ResHelper.getColor(R.color.player_desc_body_color2))
                    textView.setBackgroundResource(R.drawable.overview_zs_text_bg)
                }
                score in 80..100 -> {
                    textView.setTextColor(ResHelper.getColor(R.color.matching_text_color))
                    textView.setBackgroundResource(R.drawable.overview_ys_text_bg)
                }
            }
        } catch (e: Exception) {
            // 非数字评分不做处理
        }

    }


}
