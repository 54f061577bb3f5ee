/*
 * Binds live match events into list rows that have a home side and an away side. The team picks
 * the side, the type code picks the icon, and score, assist and substitution lines are shown only
 * when the event carries them. A filter flag set through setFilterKeyEvents collapses every row
 * whose type is not 10, 11, 20 or 30, then rebinds all rows so convert applies it. Because rows
 * are recycled, convert resets the visibility of the side, goal, assist and substitution views on
 * every bind, so a previous event's layout does not carry over.
 */
package com.zendevo.commain.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.LiveInfo.EventLiveInfo
import com.zendevo.commain.R

class LiveEventAdapter(data: ArrayList<EventLiveInfo>?) : BaseQuickAdapter<EventLiveInfo,BaseViewHolder>(R.layout.item_liveevent_layout,data){

    /**
     * When true, only the four key event types are laid out and false shows every event; it is
     * read on each bind and written only through setFilterKeyEvents.
     */
    private var filterKeyEvents = false

    override fun convert(holder: BaseViewHolder, item: EventLiveInfo) {

        // New params are built on every bind and assigned to the row below, replacing whatever
        // size a recycled view had for its last event.
        val params = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,RecyclerView.LayoutParams.WRAP_CONTENT)
        // in filter mode only event types 10, 11, 20 and 30 are shown
        if (filterKeyEvents) {
            when (item.type) {
                10,11,20,30-> {
                    params.width = RecyclerView.LayoutParams.MATCH_PARENT
                    params.height = RecyclerView.LayoutParams.WRAP_CONTENT
                    holder.itemView.visibility = View.VISIBLE
                }
                else-> {
                    // A hidden row is both sized to zero and set GONE, yet the rest of convert
                    // still binds its views as usual.
                    params.width = 0
                    params.height= 0
                    holder.itemView.visibility = View.GONE
                }
            }
        } else {
            params.width = RecyclerView.LayoutParams.MATCH_PARENT
            params.height = RecyclerView.LayoutParams.WRAP_CONTENT
            holder.itemView.visibility = View.VISIBLE
        }

        holder.itemView.layoutParams = params

        val liveeventHome = holder.getView<LinearLayout>(R.id.ll_item_liveevent_home)
        val liveeventAway = holder.getView<LinearLayout>(R.id.ll_item_liveevent_visit)

        val liveeventHomeBody = holder.getView<LinearLayout>(R.id.ll_item_liveevent_homeplay)
        val liveeventAwayBody = holder.getView<LinearLayout>(R.id.ll_item_liveevent_visitplay)

        val tvHomeBody = holder.getView<TextView>(R.id.tv_liveevent_homebody)
        val tvHomeBodyImg = holder.getView<ImageView>(R.id.img_liveevent_homeicon)

        val tvHomeBodyA = holder.getView<TextView>(R.id.tv_liveevent_homepalybody)
        val tvHomeBodyImgA = holder.getView<ImageView>(R.id.img_liveevent_homepalyicon)

        val tvAwayBody = holder.getView<TextView>(R.id.tv_liveevent_awaybody)
        val tvAwayImg = holder.getView<ImageView>(R.id.img_liveevent_awayicon)

        val tvAwayBodyA = holder.getView<TextView>(R.id.tv_liveevent_awayplaybody)
        val tvAwayImgA = holder.getView<ImageView>(R.id.img_liveevent_awayplayicon)

        val liveEventHomeGoal = holder.getView<TextView>(R.id.tv_liveevent_homegoal)
        val liveEventAwayGoal = holder.getView<TextView>(R.id.tv_liveevent_awaygoal)

        val liveEventHomeAssit = holder.getView<LinearLayout>(R.id.ll_item_liveevent_homeassit)
        val liveEventAwayAssit = holder.getView<LinearLayout>(R.id.ll_item_liveevent_awayassit)

        val liveEventHomeAssitTv = holder.getView<TextView>(R.id.tv_liveevent_homeassit)
        val liveEventAwayAssitTv = holder.getView<TextView>(R.id.tv_liveevent_awayassitbody)

        // Substitution lines are hidden for every type except 60; in the type 60 branches below,
        // the line on the event's side is shown and the other is hidden.
        if (item.type != 60) {
            liveeventAwayBody.visibility = View.GONE
            liveeventHomeBody.visibility = View.GONE
        }

        // Team 1 shows the home side, and any other value goes to the away side.
        if (item.team == 1) {
            liveeventHome.visibility = View.VISIBLE
            liveeventAway.visibility = View.GONE
            liveEventAwayAssit.visibility = View.GONE
            liveEventAwayGoal.visibility = View.GONE

            // The player name is written first; for a substitution it is overwritten by the
            // incoming player further down.
            tvHomeBody.text = item.playerName

            /**
             * 主队进球或乌龙
             */
            if (item.score.isNullOrBlank()) {
                // A null or blank score clears and hides the home goal label, so a recycled row
                // shows no stale score.
                liveEventHomeGoal.text = ""
                liveEventHomeGoal.visibility = View.GONE
            } else {
                liveEventHomeGoal.text = item.score
                liveEventHomeGoal.visibility = View.VISIBLE
            }
            /**
             * 助攻
             */
            if (item.assistPlayerName?.isNotEmpty() == true) {
                // The home assist row appears only when assistPlayerName is non-null and not
                // empty.
                liveEventHomeAssit.visibility = View.VISIBLE
                liveEventHomeAssitTv.text = item.assistPlayerName
            }else{
                liveEventHomeAssit.visibility = View.GONE
                liveEventHomeAssitTv.text = ""
            }

            // The icon is chosen from the type code, and codes 10 and 30 share the same goal icon.
            when (item.type) {
                // 进球
                10 -> tvHomeBodyImg.setImageResource(R.mipmap.main_event_icon_jinqiu)
                //点球
                20 -> tvHomeBodyImg.setImageResource(R.mipmap.main_event_icon_dianqiu)
                // 乌龙球
                11 -> tvHomeBodyImg.setImageResource(R.mipmap.main_event_icon_wulong)
                // 失球
                30 -> tvHomeBodyImg.setImageResource(R.mipmap.main_event_icon_jinqiu)
                // 黄牌
                40 -> tvHomeBodyImg.setImageResource(R.mipmap.main_event_icon_yellow)
                //两分红牌
                45 -> tvHomeBodyImg.setImageResource(R.mipmap.main_event_icon_yeorred)
                // 红牌
                50 -> tvHomeBodyImg.setImageResource(R.mipmap.main_event_iconhongpai)
                // 换人
                60 -> {
                    liveeventHomeBody.visibility = View.VISIBLE
                    liveeventAwayBody.visibility = View.GONE
                    // For type 60, the main line shows the incoming player with the up icon and
                    // the second line shows the outgoing player with the down icon.
                    tvHomeBody.text = item.inPlayer
                    tvHomeBodyA.text = item.outPlayer
                    tvHomeBodyImg.setImageResource(R.mipmap.main_event_icon_up)
                    tvHomeBodyImgA.setImageResource(R.mipmap.main_event_icon_down)
                }
            }


        } else {
            /**
             * 客队进球或乌龙
             */
            liveeventAway.visibility = View.VISIBLE
            // This mirrors the home branch: the away container is shown and the home container,
            // home assist and home goal are hidden.
            liveeventHome.visibility = View.GONE
            liveEventHomeAssit.visibility = View.GONE
            liveEventHomeGoal.visibility = View.GONE

            tvAwayBody.text = item.playerName

            if (item.score.isNullOrBlank()) {
                liveEventAwayGoal.text = ""
                liveEventAwayGoal.visibility = View.GONE
            } else {
                liveEventAwayGoal.text = item.score
                liveEventAwayGoal.visibility = View.VISIBLE
            }

            /**
             * 助攻
             */

            if (item.assistPlayerName.isNullOrBlank()) {
                // The away assist row is hidden when the name is null or blank, so a name made
                // only of whitespace is also hidden.
                liveEventAwayAssit.visibility = View.GONE
                liveEventAwayAssitTv.text = ""
            } else {
                liveEventAwayAssit.visibility = View.VISIBLE
                liveEventAwayAssitTv.text = item.assistPlayerName
            }

            // This uses the same code-to-icon mapping as the home side, drawn into the away icon
            // view.
            when (item.type) {
                // 进球
                10 -> tvAwayImg.setImageResource(R.mipmap.main_event_icon_jinqiu)

                //点球
                20 -> tvAwayImg.setImageResource(R.mipmap.main_event_icon_dianqiu)
                // 乌龙球
                11 -> tvAwayImg.setImageResource(R.mipmap.main_event_icon_wulong)
                // 失球
                30 -> tvAwayImg.setImageResource(R.mipmap.main_event_icon_jinqiu)

                // 黄牌
                40 -> tvAwayImg.setImageResource(R.mipmap.main_event_icon_yellow)
                //两分红牌
                45 -> tvAwayImg.setImageResource(R.mipmap.main_event_icon_yeorred)
                // 红牌
                50 -> tvAwayImg.setImageResource(R.mipmap.main_event_iconhongpai)
                // 换人
                60 -> {
                    liveeventAwayBody.visibility = View.VISIBLE
                    liveeventHomeBody.visibility = View.GONE
                    tvAwayBody.text = item.inPlayer
                    tvAwayBodyA.text = item.outPlayer
                    tvAwayImg.setImageResource(R.mipmap.main_event_icon_up)
                    tvAwayImgA.setImageResource(R.mipmap.main_event_icon_down)
                }
            }
        }

        // A minute mark is appended unless the time already ends with one, so "45" and "45'" both
        // display as 45'.
        var data = if(item.time?.endsWith("'") == true) item.time else item.time+"'"
        holder.setText(R.id.tv_liveevent_point,data)
    }

    /**
     * Stores the flag and rebinds every row, since the filter is applied only inside convert.
     */
    fun setFilterKeyEvents(filter:Boolean){
        filterKeyEvents = filter
        notifyDataSetChanged()
    }
}
