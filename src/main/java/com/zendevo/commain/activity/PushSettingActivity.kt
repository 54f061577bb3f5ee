/*
 * Shows the user's push-notification subscriptions as checkboxes and sends each change the user
 * makes to the server. Once init has wired the views, getIsSubscribe loads a SubscribeInfo and
 * bindSubscribeInfo copies it into the checkboxes. After that, a user toggle goes through
 * onSwitchChanged, which picks a subscription key, logs an event and calls getSubscribe.
 * getSubscribe then writes "Y" or "N" back into the same cached subscribeInfo.
 */
package com.zendevo.commain.activity

import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import androidx.activity.viewModels
import app.store.AppConfig
import app.util.EventLogger
import app.util.launchAndCollect
import com.alibaba.android.arouter.facade.annotation.Route
import com.zendevo.architecture.base.BaseActivity
import com.zendevo.architecture.entity.SubscribeInfo
import com.zendevo.commain.databinding.ActivityPushsettingBinding
import com.zendevo.commain.viewmodel.PushSettingViewModel

/**
 * The ARouter path lets other modules open this screen by route string rather than by class
 * reference.
 */
@Route(path = "/module_main/PushSetting")
class PushSettingActivity : BaseActivity<ActivityPushsettingBinding>() {
    /**
     * These checkbox fields are lateinit and assigned in init, so nothing may read them before
     * init runs.
     */
    private lateinit var ckFollow:CheckBox//关注比赛推送
    private lateinit var ckStart:CheckBox//开赛推送
    private lateinit var ckResult:CheckBox//赛果
    private lateinit var ckGoal:CheckBox//进球
    private lateinit var ckRed:CheckBox//红牌
    private lateinit var ckExpert:CheckBox//关注专家表态提醒
    private lateinit var ckDisturb:CheckBox//夜间免打扰
    /**
     * This holds the cached server state, which stays null until the first fetch returns a
     * non-null result.
     */
    private var subscribeInfo:SubscribeInfo? =null
    private val viewModel by viewModels<PushSettingViewModel>()
    private fun onSwitchChanged(button: CompoundButton, z: Boolean) {
        // The isPressed check lets only touch-driven changes through, because the programmatic
        // isChecked assignments in bindSubscribeInfo also fire this listener and would otherwise
        // send every loaded value back to the server.
        if (!button.isPressed) {
            return
        }
        // Each branch maps its checkbox to the server key that getSubscribe also uses to choose
        // which SubscribeInfo field to update.
        var type=""

        when(button.id){
            ckFollow.id ->{
                type="soccerMatchPush"
                EventLogger.trackSingleValue("pushSettings","切换关注比赛推送")
                if (z){
                    // hideLayout is shown only while match push is on, which matches the rule in
                    // bindSubscribeInfo.
                    binding.hideLayout.visibility= View.VISIBLE
                }else{
                    binding.hideLayout.visibility= View.GONE
                }
            }
            ckStart.id ->{
                type="live_start"
                EventLogger.trackSingleValue("pushSettings","切换开赛推送")
            }
            ckResult.id ->{
                type="live_result"
                EventLogger.trackSingleValue("pushSettings","切换赛果")
            }
            ckGoal.id ->{
                type="live_goals"
                EventLogger.trackSingleValue("pushSettings","切换进球")
            }
            ckRed.id ->{
                type="live_redcard"
                EventLogger.trackSingleValue("pushSettings","切换红牌")
            }
            ckExpert.id ->{
                type="attenAuthorAttitude"
                EventLogger.trackSingleValue("pushSettings","切换关注专家表态提醒")

            }
            ckDisturb.id ->{
                type="nightQuiet"
                EventLogger.trackSingleValue("pushSettings","切换夜间免打扰模式")
            }
        }
        getSubscribe(type, z)
    }

    override fun finish() {
        super.finish()
    }

    override fun init() {
        val basicToolbarLayoutBinding = binding.toolbar
        basicToolbarLayoutBinding.titleText.text="推送消息设置"
        basicToolbarLayoutBinding.backButton.setOnLazyClickListener {
            finish()
        }
        // The expert-reminder row is visible only when the app points at the test host.
        if (AppConfig.lazyInstance.isTestHost){
            binding.expertLayout.visibility= View.VISIBLE
        }else{
            binding.expertLayout.visibility= View.GONE
        }
        ckFollow=binding.followCheckBox
        ckStart= binding.startCheckBox
        ckResult=binding.resultCheckBox
        ckGoal=binding.goalCheckBox
        ckRed=binding.redCheckBox
        ckExpert=binding.expertCheckBox
        ckDisturb=binding.disturbCheckBox
        // The fetch starts before the listeners are attached, but its result arrives
        // asynchronously, so the isPressed guard is what keeps binding silent.
        getIsSubscribe()
        val onCheckedChangeListener = CompoundButton.OnCheckedChangeListener { button: CompoundButton, z: Boolean -> this.onSwitchChanged(button, z) }
        ckFollow.setOnCheckedChangeListener(onCheckedChangeListener)
        ckStart.setOnCheckedChangeListener(onCheckedChangeListener)
        ckResult.setOnCheckedChangeListener(onCheckedChangeListener)
        ckGoal.setOnCheckedChangeListener(onCheckedChangeListener)
        ckRed.setOnCheckedChangeListener(onCheckedChangeListener)
        ckExpert.setOnCheckedChangeListener(onCheckedChangeListener)
        ckDisturb.setOnCheckedChangeListener(onCheckedChangeListener)

    }

    fun getIsSubscribe(){
        launchAndCollect({
            viewModel.fetchSubscribeInfo()
        }) {
            // A null result leaves the cache and the checkboxes as they were.
            onSuccess { result ->
                result?.let {
                    subscribeInfo=it
                    bindSubscribeInfo()
                }
            }
        }
    }

    //更新推送订阅
    fun getSubscribe(type:String,isSubscribeN:Boolean){
        // For example, unchecking the goal box gives type "live_goals" and isSubscribeN false, so
        // isSubscribe is "N" and, on success, subscribeInfo.live_goals becomes "N".
        val isSubscribe = if(isSubscribeN)"Y" else "N"
        launchAndCollect({
            viewModel.updateSubscription(type, isSubscribeN)
        }) {
            onSuccess { result ->
                result?.let {
                    // The cache changes only after a successful, non-null reply, and the safe
                    // calls store nothing if the first fetch has not yet filled subscribeInfo.
                    when(type){
                        "soccerMatchPush"->{//比赛推送
                            subscribeInfo?.soccerMatchPush=isSubscribe
                        }
                        "live_start"->{//开赛推送
                            subscribeInfo?.live_start=isSubscribe
                        }
                        "live_result"->{//赛果
                            subscribeInfo?.live_result=isSubscribe
                        }
                        "live_goals"->{//进球
                            subscribeInfo?.live_goals=isSubscribe
                        }
                        "live_redcard"->{//红牌
                            subscribeInfo?.live_redcard=isSubscribe
                        }
                        "attenAuthorAttitude"->{//关注专家
                            subscribeInfo?.attenAuthorAttitude=isSubscribe
                        }
                        "nightQuiet"->{//免打扰模式
                            subscribeInfo?.nightQuiet=isSubscribe
                        }
                    }
                }
            }
        }
    }

    private fun bindSubscribeInfo() {
        // Only the exact string "Y" counts as on, so "N", any other value or null leaves the box
        // unchecked.
        if (subscribeInfo?.soccerMatchPush=="Y"){
            binding.hideLayout.visibility= View.VISIBLE
        }else{
            binding.hideLayout.visibility= View.GONE
        }
        ckFollow.isChecked=subscribeInfo?.soccerMatchPush=="Y"
        ckStart.isChecked=subscribeInfo?.live_start=="Y"
        ckResult.isChecked=subscribeInfo?.live_result=="Y"
        ckGoal.isChecked=subscribeInfo?.live_goals=="Y"
        ckRed.isChecked=subscribeInfo?.live_redcard=="Y"
        ckExpert.isChecked=subscribeInfo?.attenAuthorAttitude=="Y"
        ckDisturb.isChecked=subscribeInfo?.nightQuiet=="Y"
    }
}
