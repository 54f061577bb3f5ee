/*
 * Shows match-event popups as a growing list, where each bound row schedules its own slide-out
 * after the item's display time and then drops its entry from the shared data list. addEvent
 * appends entries, while animateRemoveView and animateRemoveItem remove them, so all three change
 * the same list and keep the row positions in step. A row with an 8000 ms display time also shows
 * two tabs that switch a boolean stored under "matchsettingFollow", plus a button that routes to
 * the match settings page.
 */
package com.zendevo.commain.adapter

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.util.KvStore
import app.util.ResHelper
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.PopEventInfo
import com.zendevo.commain.R

class PopAdapter constructor(data: MutableList<PopEventInfo>?) : BaseQuickAdapter<PopEventInfo, BaseViewHolder>
    (R.layout.item_matchpop_layout, data) {
    /**
     * Only the new last row is notified rather than the whole list, so the rows already shown are
     * not rebound.
     */
    fun addEvent(popEvent: PopEventInfo) {
        data.add(popEvent)
        notifyItemInserted(data.size - 1)
    }

    init {
        // Taps on the row root reach the host's child-click listener.
        addChildClickViewIds(R.id.ll_poptip_root)
    }

    override fun convert(holder: BaseViewHolder, item: PopEventInfo) {
        val showLayout: LinearLayout = holder.getView(R.id.ll_poptip_show)
        val tvMatchTime: TextView = holder.getView(R.id.tv_poptip_time)
        val eventImg = holder.getView<ImageView>(R.id.img_poptip)
        val homeName = holder.getView<TextView>(R.id.tv_poptip_homename)
        val awayName = holder.getView<TextView>(R.id.tv_poptip_awayname)
        val homeGoal = holder.getView<TextView>(R.id.tv_poptip_homegoal)
        val awayGoal = holder.getView<TextView>(R.id.tv_poptip_awaygoal)
        val eventTab = holder.getView<TextView>(R.id.tv_poptip_event)
        val reset: LinearLayout = holder.getView(R.id.ll_poptip_bottom)
        val all = holder.getView<TextView>(R.id.tv_poptip_all)
        val follow = holder.getView<TextView>(R.id.tv_poptip_follow)
        val setting = holder.getView<TextView>(R.id.tv_poptip_setting)
        // Slide the popup out once its display time has elapsed
        (showLayout.getTag(R.id.ll_poptip_show) as? Runnable)?.let { showLayout.removeCallbacks(it) }
        val slideOut = Runnable { slideOutHolder(this, holder) }
        // The runnable is kept in a view tag under the layout's own id, so the next bind of this
        // holder can find and cancel it.
        showLayout.setTag(R.id.ll_poptip_show, slideOut)
        // item.mill is a delay in milliseconds; for example, 8000 slides the row out after eight
        // seconds.
        showLayout.postDelayed(slideOut, item.mill)
        // Only a display time of exactly 8000 ms shows the bottom bar with the tabs and the
        // settings button; any other value hides it.
        if (item.mill == 8000L) {
            reset.visibility = View.VISIBLE
        } else {
            reset.visibility = View.GONE
        }
        tvMatchTime.setText(item.time.toString() + "\'")
        homeName.setText(item.h_name)
        awayName.setText(item.a_name)
        homeGoal.setText(item.homeGoal.toString())
        awayGoal.setText(item.awayGoal.toString())
        // When team is 1, the home name and goal are shown larger and in white. A null team or any
        // other value highlights the away side instead, for example team 2 gives the away side 14f
        // white text.
        if (item.team == null || item.team != 1) {
            homeName.setTextSize(12f)
            homeName.setTextColor(ResHelper.getColor(R.color.matchpop_text_color))
            awayName.setTextSize(14f)
            awayName.setTextColor(ResHelper.getColor(R.color.white))
            homeGoal.setTextSize(12f)
            homeGoal.setTextColor(ResHelper.getColor(R.color.matchpop_text_color))
            awayGoal.setTextSize(14f)
            awayGoal.setTextColor(ResHelper.getColor(R.color.white))
        } else {
            homeName.setTextSize(14f)
            homeName.setTextColor(ResHelper.getColor(R.color.white))
            awayName.setTextSize(12f)
            awayName.setTextColor(ResHelper.getColor(R.color.matchpop_text_color))
            homeGoal.setTextSize(14f)
            homeGoal.setTextColor(ResHelper.getColor(R.color.white))
            awayGoal.setTextSize(12f)
            awayGoal.setTextColor(ResHelper.getColor(R.color.matchpop_text_color))
        }
        // Event ids 11, 20, 30, 45 and 50 use the normal background, and every other id, including
        // 60, 70 and 80, uses the cancel background.
        when (item.eventId) {
            11, 20, 30, 45, 50 -> {
                showLayout.background = ResHelper.getDrawable(R.mipmap.main_matchpop_bg)
            }
            else -> {
                showLayout.background = ResHelper.getDrawable(R.mipmap.main_matchpop_cancle_bg)
            }
        }
        // Each listed id sets both the icon and the label; 60, 70 and 80 are the cancellation
        // events.
        when (item.eventId) {
            //进球 红卡 黄卡
            11 -> {
                eventImg.setImageResource(R.mipmap.main_pop_wulongqiu)
                eventTab.text = "乌龙球"
            }
            20 -> {
                eventImg.setImageResource(R.mipmap.main_pop_dianqiu)
                eventTab.text = "点球"
            }
            30 -> {
                eventImg.setImageResource(R.mipmap.main_pop_jinqiu)
                eventTab.text = "进球"
            }
            45 -> {//两黄变红
                eventImg.setImageResource(R.mipmap.main_pop_yellow)
                eventTab.text = "两黄\n变红"
            }
            50 -> {//红卡
                eventImg.setImageResource(R.mipmap.main_pop_red)
                eventTab.text = "红牌"
            }
            //取消进球 取消红卡 取消黄卡
            60 -> {//取消进球
                eventImg.setImageResource(R.mipmap.main_pop_qxjq)
                eventTab.text = "进球\n取消"
            }
            70 -> {//取消红卡
                eventImg.setImageResource(R.mipmap.main_pop_qxred)
                eventTab.text = "红牌\n取消"
            }
            80 -> {//取消黄卡
                eventImg.setImageResource(R.mipmap.main_pop_qxyellow)
                eventTab.text = "黄牌\n取消"
            }
        }
        // When nothing is stored, the default of true selects the "all" tab.
        if (KvStore.getStore().decodeBool("matchsettingFollow", true)) {
            all.setSelected(true)
        } else {
            follow.setSelected(true)
        }
        // Tapping "all" stores true and tapping "follow" stores false, which matches the read
        // above, where true selects "all". Each handler is given the other tab so it can deselect
        // it.
        all.setOnClickListener { v -> onFollowTabClick(follow, v) }
        follow.setOnClickListener { v -> onAllTabClick(all, v) }
        setting.setOnClickListener { v -> openMatchSetting(v) }
    }

    /**
     * Slides the row left by the full root width over 2000 ms, then removes the entry that was at
     * position when the slide began.
     * An entry no longer in the list, or any exception while removing, clears every popup instead.
     */
    fun animateRemoveView(position: Int, itemView: View) {
        val entry = data.getOrNull(position)
        // The row moves left by the full root width; with a root 1080 px wide, translationX runs
        // from 0 to -1080.
        val animator = ObjectAnimator.ofFloat(itemView, "translationX", 0f, -itemView.getRootView().getWidth().toFloat())
        animator.setDuration(2000)
        animator.start()
        // The listener is added after start, but it still receives the end callback because the
        // 2000 ms animation finishes on a later frame.
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator?) {
                super.onAnimationEnd(animation)
                try {
                    // The entry is found again by identity, because rows added or removed during
                    // the two seconds may have shifted its index. For example, a detached holder's
                    // layoutPosition of -1 gives a null entry, no match, and a cleared list.
                    val current = data.indexOfFirst { it === entry }
                    if (current > -1) {
                        data.removeAt(current)
                        notifyItemRemoved(current)
                    } else {
                        data.clear()
                        notifyDataSetChanged()
                    }
                } catch (e: Exception) {
                    LogUtils.i("LLLLLCCCCC", "Exception->" + e)
                    data.clear()
                    notifyDataSetChanged()
                }
            }
        })
    }

    /**
     * The row view is looked up by position, and nothing happens when no view is laid out there.
     * When the animation ends, whatever entry sits at that index is removed, without looking the
     * entry up again.
     */
    fun animateRemoveItem(position: Int) {
        val itemView = getViewByPosition(position, R.id.ll_poptip_root)
        itemView?.let {
            val animator = ObjectAnimator.ofFloat(itemView, "translationX", 0f, -itemView.getRootView().getWidth().toFloat())
            animator.setDuration(2000)
            animator.start()
            animator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator?) {
                    super.onAnimationEnd(animation)
                    try {
                        // Only negative positions are skipped here; an index past the end throws,
                        // and the catch then clears every popup.
                        if (position > -1) {
                            data.removeAt(position)
                            notifyItemRemoved(position)
                        }
                    } catch (e: Exception) {
                        LogUtils.i("LLLLLCCCCC", "Exception->" + e)
                        data.clear()
                        notifyDataSetChanged()
                    }
                }
            })
        }
    }

    companion object {
        /**
         * The tapped view becomes selected, the other tab is deselected and false is stored.
         * Returning early on an already selected tab avoids rewriting the store.
         */
        fun onAllTabClick(tvAll: TextView, v: View) {
            if (v.isSelected) {
                return
            }
            v.isSelected = true
            tvAll.setSelected(false)
            KvStore.getStore().encode("matchsettingFollow", false)
        }

        fun openMatchSetting(v: View) {
            // The clicked view is ignored; navigation goes through the ARouter path alone.
            ARouter.getInstance().build("/module_main/MatchSetting").navigation()
        }

        fun onFollowTabClick(tvFollow: TextView, v: View) {
            if (v.isSelected) {
                return
            }
            v.isSelected = true
            tvFollow.setSelected(false)
            KvStore.getStore().encode("matchsettingFollow", true)
        }

        /**
         * layoutPosition is read when the timer fires rather than at bind time, so it reflects any
         * insertions and removals that happened in between.
         */
        fun slideOutHolder(adapter: PopAdapter, holder: BaseViewHolder) {
            val itemPostion = holder.layoutPosition
            val itemView = holder.itemView
            adapter.animateRemoveView(itemPostion, itemView)
        }
    }
}
