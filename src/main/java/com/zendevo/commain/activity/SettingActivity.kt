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
        binding.toolbarBinding.backButton.onLazyClick {
            finish()
        }
        binding.toolbarBinding.titleText.text = "设置"
        updateBannerVisibility()
        binding.pushSettingText.onLazyClick { BannerJumper.openApplet("applet_id_pushsetting") }
        binding.updateText.onLazyClick {  }
        binding.gyText.onLazyClick {  }

        // Only the stored string "1" checks the box; a missing key falls back to "0", so it starts
        // unchecked.
        binding.settingCheckBox.isChecked = KvStore.mmkv().decodeString("wlandownloadapp", "0") == "1"
        binding.settingCheckBox.setOnCheckedChangeListener { _, _ -> }
    }

    /**
     * Hides the login section until privacy is accepted; init reads the state once, so later
     * changes need another call.
     */
    fun updateBannerVisibility() {
        if (PrivacyState.isPrivacyAccepted) {
            binding.loginLayout.visibility = View.VISIBLE
        } else {
            binding.loginLayout.visibility = View.GONE
        }
    }

}
