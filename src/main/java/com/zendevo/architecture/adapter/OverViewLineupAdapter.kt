/*
 * Renders one TopDialogPlayer card per row as a top-three list. The first player gets a photo,
 * name and value, and the second and third get a rank, name and value. The card's title picks the
 * mode: "明星球员" shows a rating colored by applyRatingColor, "射手王" and "助攻王" show a count with a
 * suffix and an icon, and other titles show no value. Each bind first sets visibility by title,
 * then clears every slot, then fills the slots for the players present. Taps on the three slots
 * open a player page through navigateToPlayer.
 */
package com.zendevo.architecture.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.R
import com.zendevo.architecture.entity.TopDialogPlayer
import app.util.ImageLoader
import app.util.ResHelper

/**
 * Describe: OverViewLineupAdapter
 */
class OverViewLineupAdapter(data: MutableList<TopDialogPlayer>?) :
    BaseQuickAdapter<TopDialogPlayer, BaseViewHolder>(R.layout.item_overviewlineup_layout, data) {


    override fun convert(holder: BaseViewHolder, item: TopDialogPlayer) {

        val ll_lineup_one = holder.getView<LinearLayout>(R.id.ll_lineup_one)

        val tv_overview_lineup_title = holder.getView<TextView>(R.id.tv_overview_lineup_title)

        val tv_overview_lineup_logo = holder.getView<ImageView>(R.id.tv_overview_lineup_logo)

        val tv_overview_lineup_name = holder.getView<TextView>(R.id.tv_overview_lineup_name)

        val tv_overview_lineup_desc = holder.getView<TextView>(R.id.tv_overview_lineup_desc)

        val tv_overview_lineup_goal = holder.getView<TextView>(R.id.tv_overview_lineup_goal)

        val tv_overview_lineup_srank = holder.getView<TextView>(R.id.tv_overview_lineup_srank)

        val tv_overview_lineup_sname = holder.getView<TextView>(R.id.tv_overview_lineup_sname)

        val tv_overview_lineup_spf = holder.getView<TextView>(R.id.tv_overview_lineup_spf)

        val tv_overview_lineup_sgoal = holder.getView<TextView>(R.id.tv_overview_lineup_sgoal)

        val tv_overview_lineup_trank = holder.getView<TextView>(R.id.tv_overview_lineup_trank)

        val tv_overview_lineup_tname = holder.getView<TextView>(R.id.tv_overview_lineup_tname)

        val tv_overview_lineup_tpf = holder.getView<TextView>(R.id.tv_overview_lineup_tpf)

        val tv_overview_lineup_tgoal = holder.getView<TextView>(R.id.tv_overview_lineup_tgoal)

        tv_overview_lineup_title.setText(item.title)

        // Base visibility by title: the rating views (desc, spf, tpf) for "明星球员", and the count
        // views (goal, sgoal, tgoal) for any other title. The per-player branches below may narrow
        // this further.
        if (item.title.equals("明星球员")){
            tv_overview_lineup_desc.setVisibility(View.VISIBLE)
            tv_overview_lineup_goal.setVisibility(View.GONE)
            tv_overview_lineup_spf.setVisibility(View.VISIBLE)
            tv_overview_lineup_sgoal.setVisibility(View.GONE)
            tv_overview_lineup_tpf.setVisibility(View.VISIBLE)
            tv_overview_lineup_tgoal.setVisibility(View.GONE)
        }else{
            tv_overview_lineup_desc.setVisibility(View.GONE)
            tv_overview_lineup_goal.setVisibility(View.VISIBLE)
            tv_overview_lineup_spf.setVisibility(View.GONE)
            tv_overview_lineup_sgoal.setVisibility(View.VISIBLE)
            tv_overview_lineup_tpf.setVisibility(View.GONE)
            tv_overview_lineup_tgoal.setVisibility(View.VISIBLE)
        }

        // Clear every slot first so slots without a player in this card show no names, values or icons.
        tv_overview_lineup_logo.setImageResource(R.mipmap.main_icon_qy)
        listOf(tv_overview_lineup_name, tv_overview_lineup_desc, tv_overview_lineup_goal,
            tv_overview_lineup_srank, tv_overview_lineup_sname, tv_overview_lineup_spf, tv_overview_lineup_sgoal,
            tv_overview_lineup_trank, tv_overview_lineup_tname, tv_overview_lineup_tpf, tv_overview_lineup_tgoal).forEach { it.text = "" }
        // Icons are removed too, because only the "射手王" and "助攻王" branches set them, and a
        // recycled view would otherwise keep one.
        listOf(tv_overview_lineup_goal, tv_overview_lineup_sgoal, tv_overview_lineup_tgoal).forEach {
            it.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
        }

        // Only indices 0 to 2 are drawn, and a fourth or later player is ignored. With fewer than
        // three players the remaining slots stay cleared. A null players list leaves the card
        // empty apart from its title.
        item.players?.forEachIndexed { index, player ->

            when (index) {
                0 -> {

                    // The photo loads only when playerPic is non-null. Otherwise the main_icon_qy
                    // placeholder set above stays.
                    player?.playerPic?.let { ImageLoader.instance.loadTransformedImage(tv_overview_lineup_logo,it,R.mipmap.main_icon_qy) }

                    tv_overview_lineup_name.setText(player.playerName)

                    // Both value views get the raw value here. The title switch below decides
                    // which one shows and may rewrite the goal text with a suffix.
                    tv_overview_lineup_desc.setText(player.playerData.toString())

                    tv_overview_lineup_goal.setText(player.playerData.toString())

                    // Example: title "射手王" with playerData "12" shows "12球" in the goal view with
                    // the main_event_icon_jinqiu icon, and hides the desc view.
                    when (item.title) {

                        "明星球员" -> {

                            // The null check below keeps applyRatingColor, which takes a non-null
                            // String, from receiving null.
                            val playerData = player.playerData

                            // With no value under "明星球员", both value views are hidden rather than
                            // showing an empty badge.
                            if (playerData == null){
                                tv_overview_lineup_desc.setVisibility(View.GONE)
                                tv_overview_lineup_goal.setVisibility(View.GONE)
                            }else{
                                //是球员评分
                                tv_overview_lineup_desc.setVisibility(View.VISIBLE)
                                tv_overview_lineup_goal.setVisibility(View.GONE)

                                // Colors the rating badge by its numeric band.
                                applyRatingColor(playerData,tv_overview_lineup_desc)

                            }

                        }
                        "射手王" -> {
                            tv_overview_lineup_goal.setText(player.playerData.toString() + "球")
                            tv_overview_lineup_desc.setVisibility(View.GONE)
                            tv_overview_lineup_goal.setVisibility(View.VISIBLE)

                            // The icon goes on the start side, so it sits before the count text in
                            // both left-to-right and right-to-left layouts.
                            tv_overview_lineup_goal.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                ResHelper.getDrawable(R.mipmap.main_event_icon_jinqiu),
                                null,
                                null,
                                null
                            )

                        }

                        "助攻王" -> {
                            // Assist counts get the "次" suffix and the main_event_icon_zhugong
                            // icon, e.g. "7" shows as "7次".
                            tv_overview_lineup_goal.setText(player.playerData.toString() + "次")
                            tv_overview_lineup_desc.setVisibility(View.GONE)
                            tv_overview_lineup_goal.setVisibility(View.VISIBLE)

                            tv_overview_lineup_goal.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                ResHelper.getDrawable(R.mipmap.main_event_icon_zhugong),
                                null,
                                null,
                                null
                            )

                        }
                        else -> {
                            // Titles outside the three known ones show only the name.
                            tv_overview_lineup_desc.setVisibility(View.GONE)
                            tv_overview_lineup_goal.setVisibility(View.GONE)
                        }

                    }



                }
                1 -> {
                    // The rank text is fixed by slot position and is not read from the data. It
                    // stays empty when no second player exists.
                    tv_overview_lineup_srank.setText("2")
                    tv_overview_lineup_sname.setText(player.playerName)

                    tv_overview_lineup_spf.setText(player.playerData.toString())
                    tv_overview_lineup_sgoal.setText(player.playerData.toString())

                    // Same title switch as slot 0, applied to the spf and sgoal views of the
                    // second slot.
                    when (item.title) {
                        "明星球员" -> {

                            val playerData = player.playerData

                            if (playerData == null){
                                tv_overview_lineup_spf.setVisibility(View.GONE)
                                tv_overview_lineup_sgoal.setVisibility(View.GONE)
                            }else{
                                //是球员评分
                                tv_overview_lineup_spf.setVisibility(View.VISIBLE)
                                tv_overview_lineup_sgoal.setVisibility(View.GONE)

                                applyRatingColor(playerData,tv_overview_lineup_spf)

                            }
                        }
                        "射手王" -> {
                            tv_overview_lineup_sgoal.setText(player.playerData.toString() + "球")
                            tv_overview_lineup_spf.setVisibility(View.GONE)
                            tv_overview_lineup_sgoal.setVisibility(View.VISIBLE)

                            tv_overview_lineup_sgoal.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                ResHelper.getDrawable(R.mipmap.main_event_icon_jinqiu),
                                null,
                                null,
                                null
                            )

                        }

                        "助攻王" -> {
                            tv_overview_lineup_sgoal.setText(player.playerData.toString() + "次")
                            tv_overview_lineup_spf.setVisibility(View.GONE)
                            tv_overview_lineup_sgoal.setVisibility(View.VISIBLE)

                            tv_overview_lineup_sgoal.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                ResHelper.getDrawable(R.mipmap.main_event_icon_zhugong),
                                null,
                                null,
                                null
                            )

                        }
                        else -> {
                            tv_overview_lineup_spf.setVisibility(View.GONE)
                            tv_overview_lineup_sgoal.setVisibility(View.GONE)
                        }
                    }


                }
                2 -> {
                    // The third slot mirrors the second, using the trank, tname, tpf and tgoal
                    // views.
                    tv_overview_lineup_trank.setText("3")
                    tv_overview_lineup_tname.setText(player.playerName)
                    tv_overview_lineup_tpf.setText(player.playerData.toString())
                    tv_overview_lineup_tgoal.setText(player.playerData.toString())

                    when (item.title) {

                        "明星球员" -> {

                            val playerData = player.playerData

                            if (playerData == null){
                                tv_overview_lineup_tpf.setVisibility(View.GONE)
                                tv_overview_lineup_tgoal.setVisibility(View.GONE)
                            }else{
                                // The color is applied before the visibility change here. The
                                // order does not matter, since both steps only touch this view.
                                applyRatingColor(playerData,tv_overview_lineup_tpf)
                                //是球员评分
                                tv_overview_lineup_tpf.setVisibility(View.VISIBLE)
                                tv_overview_lineup_tgoal.setVisibility(View.GONE)

                            }
                        }
                        "射手王" -> {
                            tv_overview_lineup_tgoal.setText(player.playerData.toString() + "球")
                            tv_overview_lineup_tpf.setVisibility(View.GONE)
                            tv_overview_lineup_tgoal.setVisibility(View.VISIBLE)

                            tv_overview_lineup_tgoal.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                ResHelper.getDrawable(R.mipmap.main_event_icon_jinqiu),
                                null,
                                null,
                                null
                            )

                        }

                        "助攻王" -> {
                            tv_overview_lineup_tgoal.setText(player.playerData.toString() + "次")
                            tv_overview_lineup_tpf.setVisibility(View.GONE)
                            tv_overview_lineup_tgoal.setVisibility(View.VISIBLE)

                            tv_overview_lineup_tgoal.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                ResHelper.getDrawable(R.mipmap.main_event_icon_zhugong),
                                null,
                                null,
                                null
                            )

                        }
                        else -> {
                            tv_overview_lineup_tpf.setVisibility(View.GONE)
                            tv_overview_lineup_tgoal.setVisibility(View.GONE)
                        }

                    }




                }
            }

        }


        // Listeners are set on each bind and replace those from the card this holder showed
        // before, so each tap uses the current item.
        ll_lineup_one.setOnClickListener {
            //ARouter跳转到球员主页
            navigateToPlayer(0,item)
        }

        // Only the name text opens the second and third players, while the whole ll_lineup_one
        // layout opens the first.
        tv_overview_lineup_sname.setOnClickListener {
            //ARouter跳转到球员主页
            navigateToPlayer(1,item)
        }

        tv_overview_lineup_tname.setOnClickListener {
            //ARouter跳转到球员主页
            navigateToPlayer(2,item)
        }

    }


    /**
     * ARouter跳转到球员主页
     */
    fun navigateToPlayer(i:Int,player:TopDialogPlayer){
            // Walks the players list to find the entry at index i. Nothing navigates when the list
            // is null or too short, or when that player has no playerId. The id goes to the
            // /module_main/PlayerDetails route as the "playerId" string extra.
            player.players?.forEachIndexed { index, keyPlayer ->
                if (i == index ) {
                    keyPlayer.playerId?.let {
                        ARouter.getInstance()
                            .build("/module_main/PlayerDetails")
                            .withString("playerId", it)
                            .navigation()
                    }
                }
            }
    }


    /**
     * Maps a rating string to a text color and badge background by tenths. The value is multiplied
     * by 10 and truncated, so "7.3" gives 73 and the middle band, and "4.99" gives 49 and the low
     * band.
     */
    fun applyRatingColor(grade: String, textView: TextView) {
        try {
            // A non-numeric grade throws here and is caught below, leaving the view's color and
            // background as they were.
            val gradeNumber = (grade.toDouble() * 10).toInt()

            // Only 0 to 100 are matched, that is, ratings 0.0 to 10.0. A value such as "10.5"
            // (105) falls through and leaves the style unchanged.
            when (gradeNumber) {
                in 0..49 -> {
                    textView.setTextColor(ResHelper.getColor(R.color.player_desc_body_color3))
                    textView.setBackgroundResource(R.drawable.overview_ls_text_bg)
                }
                in 50..79 -> {
                    textView.setTextColor(ResHelper.getColor(R.color.player_desc_body_color2))
                    textView.setBackgroundResource(R.drawable.overview_zs_text_bg)
                }
                in 80..100 -> {
                    // Ratings from 8.0 up to 10.0 get this top style.
                    textView.setTextColor(ResHelper.getColor(R.color.matching_text_color))
                    textView.setBackgroundResource(R.drawable.overview_ys_text_bg)
                }
            }
        } catch (e: Exception) {
        }
    }


}
