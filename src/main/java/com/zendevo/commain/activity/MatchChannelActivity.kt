/*
 * Shows one league's data screen: the leagueName and leagueId extras set the toolbar title and are
 * passed to MacthDataTabFragment in the frame container.
 */
package com.zendevo.commain.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.zendevo.architecture.base.BaseActivity
import com.zendevo.commain.databinding.ActivityMatchchannelBinding
import com.zendevo.commain.fragment.MacthDataTabFragment

@Route(path = "/module_main/MctchChannel")
class MatchChannelActivity : BaseActivity<ActivityMatchchannelBinding>() {



    var leagueName: String? = null
    var leagueId: Int = 0

    override fun init() {


        intent?.let {
            leagueName = it.getStringExtra("leagueName")
            leagueId = it.getIntExtra("leagueId", 0)
        }


        binding.toolbarChannel.apply {
            titleText.text = leagueName
            backButton.setOnLazyClickListener {
                finish()
            }
        }

        // Adding only when the container is empty keeps a recreated activity, whose restored
        // fragment already sits in the frame, from stacking a second copy.
        if (supportFragmentManager.findFragmentById(binding.frameChannel.id) == null) {
            supportFragmentManager.beginTransaction()
                .add(binding.frameChannel.id,MacthDataTabFragment.newInstance(leagueName,leagueId))
                .commitAllowingStateLoss()
        }

    }

}
