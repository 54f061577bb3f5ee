/*
 * Hosts two follow lists, authors then teams, in a ViewPager driven by a SlidingTabLayout, and
 * reports follow changes when the screen closes. init reads the start tab, builds the pager and
 * lets successLiveData set refresh; onActivityResult can set it too. On close, postFollowData
 * posts an empty string on "tag_team_follow" if refresh is set, and MatchItemDetailsActivity
 * writes that payload into its isFollow field.
 */
package com.zendevo.commain.activity

import android.app.Activity
import android.content.Intent
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.store.DialogHelper
import app.util.EventLogger
import app.util.KvStore
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.flyco.tablayout.SlidingTabLayout
import com.flyco.tablayout.listener.OnTabSelectListener
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zendevo.architecture.base.BaseActivity
import com.zendevo.commain.adapter.MatchTabAdapter
import com.zendevo.commain.databinding.ActivityFollowBinding
import com.zendevo.commain.fragment.MyFollowAuthorFragment
import com.zendevo.commain.fragment.MyFollowTeamFragment
import com.zendevo.commain.viewmodel.MyFollowViewModel

@Route(path = "/module_main/FollowTeam")
class FollowTeamActivity : BaseActivity<ActivityFollowBinding>() {


    val viewModel by viewModels<MyFollowViewModel>()

    /**
     * 是否有关注球队的操作，如果有在此页面退出时通知【关注页】刷新关注球队数据
     */
    var refresh = false

    /**
     * PageAdapter
     */
    private lateinit var matchTabAdapter: MatchTabAdapter

    /**
     * 默认选中的Tab
     */
    private var tabIndex = 0

    /**
     * ViewPager
     */
    private lateinit var mViewPager: ViewPager

    /**
     * SlidingTabLayout
     */
    private lateinit var slidingTabLayout: SlidingTabLayout

    /**
     * Tab Name
     */
    var tabTitles = arrayListOf("专家", "球队")

    /**
     * Tab List
     */
    val tabArrayList = ArrayList<Fragment>()

    /**
     * 返回页面
     */
    override fun finish() {
        // While the stored pushSetting equals "Y", a close flips it to "N" and shows the
        // push-setting dialog instead; this branch does not call super.finish(), so the activity
        // stays open behind the dialog. Later closes take the else branch unless "Y" is written
        // again.
        if(KvStore.getStore().decodeString("pushSetting","Y")=="Y"){
            KvStore.getStore().encode("pushSetting","N")
            DialogHelper.showPushSettingDialog(this,{
                ARouter.getInstance().build("/module_main/PushSetting").navigation()
            },{
                // The dialog's second callback only broadcasts follow changes.
                postFollowData()
            })
        }else{
            postFollowData()
            super.finish()
        }
    }

    fun postFollowData() {
        if (refresh) {
            LiveEventBus.get<String>("tag_team_follow").post("")
        }
    }

    override fun init() {

        tabIndex = intent.getIntExtra("tab", 0)

        mViewPager = binding.viewpagerFollow

        slidingTabLayout = binding.slidingtabFollow

        initViewPager()

        binding.backButton.setOnLazyClickListener{
            finish()
        }

        binding.pushSettingButton.setOnLazyClickListener {
            EventLogger.trackSingleValue("manageFollow", "前往推送设置")
            ARouter.getInstance().build("/module_main/PushSetting").navigation()
        }

        // Each emission replaces refresh, so a later false clears a pending broadcast.
        viewModel.successLiveData.observe(this){
            refresh = it
        }

    }

    fun initViewPager() {

        // Fragment order must match tabTitles and the positions logged in onPageSelected: 0 is
        // "专家", 1 is "球队".
        tabArrayList.add(MyFollowAuthorFragment())

        tabArrayList.add(MyFollowTeamFragment())

        matchTabAdapter = MatchTabAdapter(supportFragmentManager,tabArrayList)

        mViewPager.adapter = matchTabAdapter

        slidingTabLayout.setViewPager(mViewPager,tabTitles.toTypedArray())

        // Tab taps move the pager and page changes move the tab, which keeps both in step.
        slidingTabLayout.setOnTabSelectListener(object : OnTabSelectListener{
            override fun onTabSelect(position: Int) {
                mViewPager.currentItem = position

            }

            override fun onTabReselect(position: Int) {
                mViewPager.currentItem = position

            }

        })

        mViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageSelected(position: Int) {
                slidingTabLayout.currentTab = position
                when (position) {
                    0 -> {
                        EventLogger.trackSingleValue("manageFollow", "切换专家")
                    }
                    1 -> {
                        EventLogger.trackSingleValue("manageFollow", "切换球队")
                    }
                }
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }
            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        // Applied after the listeners are attached so a non-zero start tab reaches onPageSelected;
        // ViewPager clamps out-of-range values.
        mViewPager.currentItem = tabIndex

    }



    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        if (resultCode == Activity.RESULT_OK) {

            // Only RESULT_OK is handled: request code 1000 records a follow change and posts true
            // to followStatusLiveData, and any other code posts true to loadingLiveData.
            if (requestCode == 1000) {
                refresh = true
                viewModel.followStatusLiveData.postValue(true)
            } else {
                viewModel.loadingLiveData.postValue(true)
            }
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

}
