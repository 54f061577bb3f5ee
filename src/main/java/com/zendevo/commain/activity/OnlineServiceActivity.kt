/*
 * Shows the contact-service screen: sets the header title and back action, opens the feedback
 * route on one tap, and copies a fixed contact string to the clipboard with a confirmation toast.
 */
package com.zendevo.commain.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ClipboardUtils
import com.zendevo.architecture.base.BaseActivity
import com.zendevo.commain.databinding.ActivityOnlineserviceBinding
import app.util.ToastHelper

@Route(path = "/module_login/OnlineService")
class OnlineServiceActivity : BaseActivity<ActivityOnlineserviceBinding>(){
    override fun init() {
        binding.include.apply {
            titleText.text = "联系客服"
            backButton.setOnLazyClickListener { finish() }
        }
        // All three taps use setOnLazyClickListener rather than plain click listeners.
        binding.wtfkText.setOnLazyClickListener {
            ARouter.getInstance().build("/module_main/FeedBack").navigation()
        }
        binding.copyText.setOnLazyClickListener {
            ClipboardUtils.copyText("1234567890")
            // Shown right after the copy call; its result is not checked.
            ToastHelper.showShortToast("已复制")
        }

    }
}
