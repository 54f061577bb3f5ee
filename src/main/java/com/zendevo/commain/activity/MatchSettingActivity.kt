/*
 * Match-alert settings screen whose widgets mirror boolean preferences in KvStore. init caches
 * views from the binding and calls loadSettings before any listener is attached, so restoring
 * stored values does not fire the handlers, write the values back or log events. Each listener
 * then hands off to a companion function that logs an event, writes the new value to the store
 * and, for the key-goal switch only, also posts to LiveEventBus. The six toggle text views keep
 * their on/off state in isSelected rather than a checked flag.
 */
package com.zendevo.commain.activity

import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ImageButton
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zendevo.architecture.base.BaseActivity
import com.zendevo.commain.databinding.ActivityMatchsettingBinding
import app.util.EventLogger
import app.util.KvStore

@Route(path = "/module_main/MatchSetting")
class MatchSettingActivity : BaseActivity<ActivityMatchsettingBinding>() {

    /**
     * Cached in init from the binding; reading any of these lateinit fields before init throws.
     */
    lateinit var ckSetting: CheckBox
    lateinit var ckTips: CheckBox
    lateinit var rbAll: RadioButton
    lateinit var rbFollow: RadioButton
    lateinit var tvGoalV: TextView
    lateinit var tvGoalS: TextView
    lateinit var tvGoalP: TextView
    lateinit var tvRedV: TextView
    lateinit var tvRedS: TextView
    lateinit var tvRedP: TextView

    override fun init() {
        ckSetting = binding.ckSettingGoalandred
        ckTips = binding.ckSettingTips
        rbAll = binding.rbSettingAll
        rbFollow = binding.rbSettingFollow
        tvGoalV = binding.tvGoalVoice
        tvGoalS = binding.tvGoalShock
        tvGoalP = binding.tvGoalPop
        tvRedV = binding.tvRedVoice
        tvRedS = binding.tvRedShock
        tvRedP = binding.tvRedPop

        val toolbar = binding.toolbarMatchsetting
        toolbar.titleText.text = "比赛设置"
        toolbar.backButton.setOnLazyClickListener(clickEvent = BackClickListener())

        // Must stay before the listener setup below, otherwise changing isChecked here would run
        // the handlers and re-encode and log values the user never changed.
        loadSettings()

        ckSetting.setOnCheckedChangeListener { button: CompoundButton, checked: Boolean ->
            MatchSettingActivity.onShowKeyGoalChanged(button, checked)
        }

        ckTips.setOnCheckedChangeListener { button: CompoundButton, checked: Boolean ->
            MatchSettingActivity.onGoalAndRedTipsChanged(this, button, checked)
        }

        tvGoalV.setOnClickListener { view: View ->
            MatchSettingActivity.toggleGoalVoice(view)
        }

        tvGoalS.setOnClickListener { view: View ->
            MatchSettingActivity.toggleGoalShock(view)
        }

        tvGoalP.setOnClickListener { view: View ->
            MatchSettingActivity.toggleGoalPop(view)
        }

        tvRedV.setOnClickListener { view: View ->
            MatchSettingActivity.toggleRedVoice(view)
        }

        tvRedS.setOnClickListener { view: View ->
            MatchSettingActivity.toggleRedShock(view)
        }

        tvRedP.setOnClickListener { view: View ->
            MatchSettingActivity.toggleRedPop(view)
        }

        binding.rgMatchSetting.setOnCheckedChangeListener { group: RadioGroup, checkedId: Int ->
            MatchSettingActivity.onSettingRadioChanged(this, group, checkedId)
        }

        // PushSettingOpener is a singleton object, so every click shares one handler instance.
        binding.tvSettingJump.setOnLazyClickListener(clickEvent = PushSettingOpener)
    }

    /**
     * Inner class so that invoke can call finish() on the enclosing activity.
     */
    private inner class BackClickListener : (ImageButton) -> Unit {
        override fun invoke(view: ImageButton) {
            finish()
        }
    }

    /**
     * Missing keys fall back to defaults: key-goal display on, tips on, all matches, voice off,
     * shock and pop on.
     */
    fun loadSettings() {
        ckSetting.isChecked = KvStore.getStore().decodeBool("isshowkeygoal", true)
        ckTips.isChecked = KvStore.getStore().decodeBool("goalandredTips", true)
        // Called directly because the tips listener is not attached yet, so it would not sync the
        // row's visibility.
        setTipsVisible(ckTips.isChecked)

        // A stored true selects "all" and false selects "follow"; checking one radio unchecks the
        // other within the group.
        if (KvStore.getStore().decodeBool("matchsettingFollow", true)) {
            rbAll.isChecked = true
        } else {
            rbFollow.isChecked = true
        }

        // isSelected is the persisted state that the toggle handlers flip.
        tvGoalV.isSelected = KvStore.getStore().decodeBool("goalVoice", false)
        tvGoalS.isSelected = KvStore.getStore().decodeBool("goalShock", true)
        tvGoalP.isSelected = KvStore.getStore().decodeBool("goalPop", true)
        tvRedV.isSelected = KvStore.getStore().decodeBool("redVoice", false)
        tvRedS.isSelected = KvStore.getStore().decodeBool("redShock", true)
        tvRedP.isSelected = KvStore.getStore().decodeBool("redPop", true)
    }

    fun setTipsVisible(visible: Boolean) {
        if (visible) {
            binding.llSettingShowtip.visibility = View.VISIBLE
        } else {
            binding.llSettingShowtip.visibility = View.GONE
        }
    }

    companion object {
        @JvmStatic
        fun onShowKeyGoalChanged(button: CompoundButton, checked: Boolean) {
            KvStore.getStore().encode("isshowkeygoal", checked)
            EventLogger.trackSingleValue("matchSettings", "切换显示进球和红牌")
            // The store is written before the post, so an observer of "tag_match_show" that reads
            // KvStore sees the new value.
            LiveEventBus.get<Boolean>("tag_match_show").post(checked)
        }

        @JvmStatic
        fun onGoalAndRedTipsChanged(activity: MatchSettingActivity, button: CompoundButton, checked: Boolean) {
            EventLogger.trackSingleValue("matchSettings", "切换显示关键事件")
            KvStore.getStore().encode("goalandredTips", checked)
            // Only the row's visibility changes; the six toggle values stay stored as they are.
            activity.setTipsVisible(checked)
        }

        @JvmStatic
        fun onSettingRadioChanged(activity: MatchSettingActivity, group: RadioGroup, checkedId: Int) {
            // Any other id, such as -1 when the group is cleared, writes and logs nothing.
            if (checkedId == activity.binding.rbSettingAll.id) {
                EventLogger.trackSingleValue("matchSettings", "选择提示全部比赛")
                KvStore.getStore().encode("matchsettingFollow", true)
            } else if (checkedId == activity.binding.rbSettingFollow.id) {
                EventLogger.trackSingleValue("matchSettings", "选择提示关注比赛")
                KvStore.getStore().encode("matchsettingFollow", false)
            }
        }

        @JvmStatic
        fun toggleGoalVoice(view: View) {
            EventLogger.trackSingleValue("matchSettings", "切换进球提示声音")
            // Flip first, then persist the flipped value, e.g. false becomes true and true is
            // stored.
            view.isSelected = !view.isSelected
            KvStore.getStore().encode("goalVoice", view.isSelected)
        }

        @JvmStatic
        fun toggleGoalShock(view: View) {
            EventLogger.trackSingleValue("matchSettings", "切换进球提示振动")
            // Same flip-then-store pattern, keyed "goalShock".
            view.isSelected = !view.isSelected
            KvStore.getStore().encode("goalShock", view.isSelected)
        }

        @JvmStatic
        fun toggleGoalPop(view: View) {
            EventLogger.trackSingleValue("matchSettings", "切换进球提示动画")
            // Same flip-then-store pattern, keyed "goalPop".
            view.isSelected = !view.isSelected
            KvStore.getStore().encode("goalPop", view.isSelected)
        }

        @JvmStatic
        fun toggleRedVoice(view: View) {
            EventLogger.trackSingleValue("matchSettings", "切换红牌提示声音")
            // Same pattern for red cards, keyed "redVoice"; the default when unset is false.
            view.isSelected = !view.isSelected
            KvStore.getStore().encode("redVoice", view.isSelected)
        }

        @JvmStatic
        fun toggleRedShock(view: View) {
            EventLogger.trackSingleValue("matchSettings", "切换红牌提示振动")
            // Same flip-then-store pattern, keyed "redShock".
            view.isSelected = !view.isSelected
            KvStore.getStore().encode("redShock", view.isSelected)
        }

        @JvmStatic
        fun toggleRedPop(view: View) {
            EventLogger.trackSingleValue("matchSettings", "切换红牌提示动画")
            // Stored value always matches the view's new selected state.
            view.isSelected = !view.isSelected
            KvStore.getStore().encode("redPop", view.isSelected)
        }
    }
}
