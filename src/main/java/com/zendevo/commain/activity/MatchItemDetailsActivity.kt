package com.zendevo.commain.activity

import android.app.Activity
import android.content.Intent
import androidx.activity.viewModels
import app.net.launchAndCollect
import app.util.EventLogger
import app.util.ImageLoader
import app.util.ToastHelper
import com.alibaba.android.arouter.launcher.ARouter
import com.flyco.tablayout.listener.OnTabSelectListener
import com.zendevo.architecture.base.BaseActivity
import com.zendevo.architecture.entity.MatchHeaderInfo
import com.zendevo.commain.databinding.ActivityMatchitemdetailsBinding
import com.zendevo.commain.viewmodel.MainViewModel
import com.zendevo.commain.viewmodel.MyFollowViewModel

class MatchItemDetailsActivity : BaseActivity<ActivityMatchitemdetailsBinding>() {

    private val mainViewModel: MainViewModel by viewModels()

    private val followViewModel: MyFollowViewModel by viewModels()

    /**
     *
     * 0-初始
     * 1-切换
     * 2-刷新
     */
    private var tabChange = 0

    /**
     * 角标
     */
    private var tabIndex = 0

    /**
     * 关注数据
     */
    private var followData: MatchHeaderInfo? = null

    /**
     * Read from the "POS" extra (0 if absent); used for both the header fetch and follow requests.
     */
    private var POS = 0

    override fun init() {


        tabIndex = intent.getIntExtra("tab",0)

        POS = intent.getIntExtra("POS",0)

        // Listeners are set up before the first header load.
        row()

        refreshHeaderData(tabChange)

    }

    private fun refreshTabTitle() {

        binding.tabItemdetails.notifyDataSetChanged()

    }

    private fun logTabEvent() {

        // Only tab 0 logs an event.
        when(tabIndex){
            0 ->{

                EventLogger.logEvent("matchDetail","情报")

            }
        }

    }

    private fun setFollowResult(isFollow: Boolean) {

        // Each call replaces the earlier result, so the caller receives the last follow state.
        setResult(Activity.RESULT_OK, Intent().putExtra("isFollow", isFollow))

    }

    /**
     * Re-fetches the header on every call; position 1 (tab switch) also moves the pager to
     * tabIndex, 0 (initial) leaves it, and any other value only updates the header.
     */
    private fun refreshHeaderData(position: Int) {

        launchAndCollect({ mainViewModel.getMatchHeaderInfo(POS) }) {
            onSuccess = { headerInfo ->

                headerInfo?.let {

                    followData = it

                    followData?.homeLogo?.let { l ->
                        ImageLoader.getInstanceLazy().loadImageWithDefault(binding.llHeaderBody.imgMatchheaderHomelogo,l)
                    }

                    followData?.awayLogo?.let { l ->
                        ImageLoader.getInstanceLazy().loadImageWithDefault(binding.llHeaderBody.imgMatchheaderAwaylogo,l)
                    }

                    binding.llHeaderBody.homeNameText.text = followData?.homeName

                    binding.llHeaderBody.awayNameText.text = followData?.awayName

                    binding.llHeaderBody.homeRankText.text = "[${followData?.homeRank}]"

                    binding.llHeaderBody.awayRankText.text = "[${followData?.awayRank}]"

                    // Only "Y" marks followed; null or any other value shows unfollowed.
                    binding.toolbarCk.isSelected = followData?.isFollow == "Y"

                    refreshTabTitle()

                    when(position){
                        0,1->{

                            if(position == 1){

                                binding.vpItemdetails.setCurrentItem(tabIndex)

                            }

                            logTabEvent()

                        }
                    }

                }

            }
        }

    }

    private fun row() {


        binding.leftButton.setOnLazyClickListener(2000L) {
            finish()
        }



        binding.pushSettingButton.setOnLazyClickListener(2000L) {


            ARouter.getInstance().build("/module_main/PushSetting").navigation()

        }


        binding.tabItemdetails.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                tabIndex = position

                tabChange = 1

                refreshHeaderData(tabChange)
            }

            override fun onTabReselect(position: Int) {

            }
        })


        // Requests the opposite of the current check state; the view flips only in onDataEmpty, so
        // any other outcome leaves it unchanged.
        binding.toolbarCk.setOnLazyClickListener { view ->

            launchAndCollect({ followViewModel.followMatch(POS, !view.isSelected) }) {
                onDataEmpty = {

                    view.isSelected = !view.isSelected

                    val message = if (view.isSelected) {
                        // Keeps cached followData in step with the toggle until the next header
                        // fetch replaces it.
                        followData?.isFollow = "Y"
                        "关注成功"
                    } else {
                        followData?.isFollow = "N"
                        "取消关注"
                    }

                    ToastHelper.show(message)

                    setFollowResult(view.isSelected)

                }
            }

        }

    }

}
