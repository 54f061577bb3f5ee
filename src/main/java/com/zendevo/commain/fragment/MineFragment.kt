/*
 * Drives the profile screen: it fills balance, avatar and name from a UserInfo and wires each row
 * to a logged event plus a route, applet or dialog. Login state lives in the shared
 * PrivacyState.privacyAccepted flag, which setUserInfo sets and resetUi clears. The name and
 * avatar clicks read that flag to choose between editing the nickname and opening the login route.
 * User data arrives in two ways: sticky LiveEventBus events carrying a UserInfo or single strings,
 * and the activity-scoped MainViewModel flag, which starts a LoginViewModel fetch when a token
 * exists.
 */
package com.zendevo.commain.fragment

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.dialog.ShareDialog
import app.store.AppConfig
import app.store.DialogHelper
import app.store.ScreenMatchStore
import app.util.EventLogger
import app.util.ImageLoader
import app.util.KvStore
import app.util.NumberUtils
import app.util.ResHelper
import app.util.launchAndCollect
import app.util.launchWithLoadingAndCollect
import banner.BannerJumper
import banner.PrivacyState
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zendevo.architecture.base.BaseFragment
import com.zendevo.architecture.entity.UserInfo
import com.zendevo.commain.R
import com.zendevo.commain.databinding.FragmentMineBinding
import com.zendevo.commain.viewmodel.LoginViewModel
import com.zendevo.commain.viewmodel.MainViewModel
import com.umeng.analytics.MobclickAgent

/** 个人中心 **/
class MineFragment : BaseFragment<FragmentMineBinding>() {

    /**
     * Scoped to this fragment; it serves both the user-info fetch and the logout request.
     */
    private val loginViewModel: LoginViewModel by viewModels()

    /**
     * Shared with the host activity, whose flagLive value decides when this screen fetches user
     * info.
     */
    private val mainViewModel by activityViewModels<MainViewModel>()

    /**
     * Balance and avatar change only when present, so a partial UserInfo keeps the earlier values,
     * while the name text is assigned even when null.
     */
    private fun setUserInfo(info: UserInfo?) {
        // Formatted to two decimals, matching the 0.00 placeholder that resetUi restores.
        info?.kMoney?.let { binding?.tvMineBalance?.text = NumberUtils.formatTwoDecimals(it) }

        // The header mipmap passed with the URL is the same image resetUi sets when logged out.
        info?.avatar?.let {
            binding?.imgMineLogo?.let { it1 ->
                ImageLoader.instance.loadTransformedImage(
                    it1,
                    it,
                    R.mipmap.main_mine_header_icon
                )
            }
        }

        binding?.tvMineLogin?.text = info?.userName
        // The trailing edit icon, padded 10 px, marks the logged-in state; resetUi removes it
        // again.
        binding?.tvMineLogin?.setCompoundDrawablesWithIntrinsicBounds(
            null, null, ResHelper.getDrawable(R.mipmap.mine_img_icon_ncxg), null
        )
        binding?.tvMineLogin?.compoundDrawablePadding = 10
        // The click handlers in initView treat this flag as logged in.
        PrivacyState.privacyAccepted = true

        // An appId or bannerData in the info triggers navigation right away, so a login event can
        // also open another screen.
        info?.appId?.let { BannerJumper.openApplet(it) }
        info?.bannerData?.let { BannerJumper.navigateBanner(it) }
    }

    /**
     * Restores the logged-out look, removes the accessToken and tagExpires entries from KvStore,
     * and clears the flag so clicks route to login.
     */
    private fun resetUi() {
        binding?.tvMineBalance?.text = "0.00"
        binding?.tvMineLogin?.text = "点击登录"
        binding?.imgMineLogo?.setImageResource(R.mipmap.main_mine_header_icon)

        KvStore.remove("accessToken")
        KvStore.remove("tagExpires")
        PrivacyState.privacyAccepted = false
        // Passing nulls strips the edit icon that setUserInfo attached.
        binding?.tvMineLogin?.setCompoundDrawables(null, null, null, null)
    }

    private fun getBaseInfo() {
        // With no token no request is made, and the screen keeps what it shows.
        if (ScreenMatchStore.accessToken != null) {
            launchAndCollect({ loginViewModel.getUserInfo() }) {
                onSuccess {
                    setUserInfo(it)
                }
            }
        }
    }

    override fun initView() {
        //昵称修改
        binding?.tvMineLogin?.let {
            // Logged-in users open the nickname page in the H5 route; everyone else is sent to the
            // login route.
            it.setOnLazyClickListener {
                if (PrivacyState.privacyAccepted) {
                    EventLogger.trackSingleValue("profile", "编辑昵称")
                    ARouter.getInstance().build("/module_base/H5")
                        .withString("title", "昵称修改")
                        .withString("url", "https://user-center.example/user/edit")
                        .withBoolean("isShowTitle", true)
                        .navigation()
                } else {
                    ARouter.getInstance().build("/module_login/Login").navigation()
                }
            }
        }
        binding?.imgMineLogo?.let {
            it.setOnLazyClickListener {
                // The avatar reacts only when logged out; a logged-in tap does nothing.
                if (!PrivacyState.privacyAccepted) {
                    ARouter.getInstance().build("/module_login/Login").navigation()
                }
            }
        }
        //退出登录
        binding?.flLogin?.let {
            it.setOnLazyClickListener {
                DialogHelper.showLogoutDialog(mContext) {
                    // resetUi is hooked to both success and completion, so clearing the screen is
                    // not tied to the success callback alone.
                    launchWithLoadingAndCollect({ loginViewModel.logoutUser() }) {
                        onSuccess {
                            resetUi()
                        }
                        onComplete {
                            resetUi()
                        }
                    }
                }
            }
        }
        //我的购买
        binding?.tvMineBuy?.let {
            it.setOnLazyClickListener {
                EventLogger.trackSingleValue("profile", "前往我的购买")
                // This row and the ones below each log one profile event, then open a fixed applet
                // id.
                BannerJumper.openApplet("applet_id_wdgm")
            }
        }
        //充值充值
        binding?.btnMineEcharge?.let {
            it.setOnLazyClickListener {
                EventLogger.trackSingleValue("profile", "前往充值")
                BannerJumper.openApplet("applet_id_echarge")
            }
        }
        //联系客服
        binding?.tvMineLxkf?.let {
            it.setOnLazyClickListener {
                EventLogger.trackSingleValue("profile", "前往问题反馈")
                BannerJumper.openApplet("applet_id_lxkf")
            }
        }
        //我的关注
        binding?.tvMineGzqd?.let {
            it.setOnLazyClickListener {
                EventLogger.trackSingleValue("profile", "前往我的关注")
                BannerJumper.openApplet("applet_id_wdgz")
            }
        }
        //设置
        binding?.tvMineGywm?.let {
            it.setOnLazyClickListener {
                EventLogger.trackSingleValue("profile", "前往设置")
                BannerJumper.openApplet("applet_id_setting")
            }
        }
        //邀请好友
        binding?.tvMineYqhy?.let {
            it.setOnLazyClickListener {
                EventLogger.trackSingleValue("profile", "前往分享/邀请朋友")
                // Unlike the rows above, inviting friends opens a share dialog in place rather
                // than an applet.
                ShareDialog.create(mContext).show()
            }
        }
        // 展示用户信息
        LiveEventBus.get<UserInfo>("tag_login_success").observeSticky(this) {
            setUserInfo(it)
        }

        // 刷新用户信息
        LiveEventBus.get<String>("tag_update_username").observeSticky(this) {
            binding?.tvMineLogin?.text = it
        }

        // 更新余额
        LiveEventBus.get<String>("tag_update_balance").observeSticky(this) {
            binding?.tvMineBalance?.text = NumberUtils.formatTwoDecimals(it)
        }
        // 通知刷新界面
        LiveEventBus.get<String>("tag_refresh_tab").observeSticky(this) {
            // Only the string 1 resets the screen; any other value is ignored.
            if (it == "1") {
                resetUi()
            }
        }
        // 拉取并展示用户信息
        mainViewModel.flagLive.observe(this) {
            // False does nothing; true fetches only when getBaseInfo finds a token.
            if (it)
                getBaseInfo()
        }
        // Unless the test host is configured, the payment block, purchase row and its divider are
        // hidden.
        if (!AppConfig.lazyInstance.isTestHost) {
            binding?.llMinePay?.visibility = View.GONE
            binding?.tvMineBuy?.visibility = View.GONE
            binding?.viewBuyBottom?.visibility = View.GONE
        }
    }

    override fun onPause() {
        // Page end is reported before the superclass pause and page start before the superclass
        // resume, both under one page name.
        MobclickAgent.onPageEnd("ym_pd_wode")
        super.onPause()
    }

    override fun onResume() {
        MobclickAgent.onPageStart("ym_pd_wode")
        super.onResume()
    }

}
