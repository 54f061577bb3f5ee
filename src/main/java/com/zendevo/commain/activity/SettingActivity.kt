/*
 * Settings screen that sets up the back button and title, shows the login area only once privacy
 * is accepted, opens the push-setting applet, and stores the wlandownloadapp checkbox in the
 * key-value store as the string "1" or "0".
 */
package com.zendevo.commain.activity

import android.view.View
import androidx.activity.viewModels
import banner.BannerJumper
import banner.PrivacyState
import app.util.KvStore
import com.alibaba.android.arouter.facade.annotation.Route
import com.zendevo.architecture.base.BaseActivity
import com.zendevo.commain.databinding.ActivitySettingBinding
import com.zendevo.commain.viewmodel.PushSettingViewModel

@Route(path = "/module_login/Setting")
class SettingActivity : BaseActivity<ActivitySettingBinding>(){
    val viewModel:PushSettingViewModel by viewModels()
    override fun init(){
        binding.includeSetting.backButton.setOnLazyClickListener {
            finish()
        }
        binding.includeSetting.titleText.text = "设置"
        updateBannerVisibility()
        binding.tvSettingPushsetting.setOnLazyClickListener { BannerJumper.openApplet("applet_id_pushsetting") }
        binding.tvSettingUpdata.setOnLazyClickListener {  }
        binding.tvSettingGy.setOnLazyClickListener {  }

        // A missing key falls back to "0", and any stored value other than "1" shows the box
        // unchecked.
        binding.ckSetting.isChecked = KvStore.getStore().decodeString("wlandownloadapp", "0") == "1"
        // The listener is attached after the initial check state is set, so restoring the saved
        // value does not write it back.
        binding.ckSetting.setOnCheckedChangeListener { _, isChecked -> KvStore.getStore().encode("wlandownloadapp", if (isChecked) "1" else "0") }
    }

    /**
     * GONE, rather than INVISIBLE, keeps the hidden login area from taking up layout space.
     */
    fun updateBannerVisibility() {
        if (PrivacyState.privacyAccepted) {
            binding.flLogin.visibility = View.VISIBLE
        } else {
            binding.flLogin.visibility = View.GONE
        }
    }

}
