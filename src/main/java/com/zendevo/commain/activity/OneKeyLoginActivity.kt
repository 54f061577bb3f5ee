/*
 * Runs a one-tap carrier login: init reads appId and bannerData from the launching Intent, then
 * startOneKeyLogin shows a loading indicator, installs the authorization-page layout from
 * createAuthUiConfig and calls JVerificationInterface.loginAuth. The result callback is moved to
 * the UI thread and dispatched by code: 6000 sends the returned content to trustLogin, 6002 closes
 * the screen, and any other code opens the SMS login route. A successful token login stores the
 * login info, fetches the profile and posts it on LiveEventBus. Every terminal path, including the
 * custom close and SMS buttons, ends in finish().
 */
package com.zendevo.commain.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import app.store.ScreenMatchStore
import app.util.DeviceInfo
import app.util.EventLogger
import app.util.launchAndCollect
import cn.jiguang.verifysdk.api.JVerificationInterface
import cn.jiguang.verifysdk.api.JVerifyUIConfig
import cn.jiguang.verifysdk.api.PrivacyBean
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.LogUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zendevo.architecture.base.BaseActivity
import com.zendevo.architecture.entity.BannerData
import com.zendevo.architecture.entity.UserInfo
import com.zendevo.commain.databinding.ActivityOnekeyloginBinding
import com.zendevo.commain.viewmodel.LoginViewModel
import com.umeng.analytics.MobclickAgent

@Route(path = "/module_login/OneKeyLogin")
class OneKeyLoginActivity : BaseActivity<ActivityOnekeyloginBinding>() {
    /**
     * Supplies loginByToken and getUserInfo, the two requests chained by trustLogin and
     * getBaseInfo.
     */
    private val viewModel: LoginViewModel by viewModels()

    /**
     * 通过Intent传入的appId
     */
    private var appId: String? = null
    /**
     * Stays null when the launching Intent has no "bannerData" extra; only used to tag the fetched
     * UserInfo.
     */
    private var bannerData: BannerData? = null

    override fun init() {
        intent?.apply {
            appId = getStringExtra("appId")
            // The nullable cast keeps a missing extra as null instead of throwing.
            bannerData = getSerializableExtra("bannerData") as BannerData?
        }
        //一键登录
        startOneKeyLogin()
    }

    /**
     * Restarts the flow without re-reading extras, so appId and bannerData keep the values read in
     * init.
     */
    override fun onNewIntent(intent: Intent?) {
        startOneKeyLogin()
        super.onNewIntent(intent)
    }

    override fun onPause() {
        // Ends the page-tracking span opened with the same key in onResume.
        MobclickAgent.onPageEnd("ym_wd_yjdl")
        super.onPause()
    }

    override fun onResume() {
        MobclickAgent.onPageStart("ym_wd_yjdl")
        super.onResume()
    }
    /**
     * 一键登录授权结果回调
    code: 返回码，6000时用token登录，6002时关闭页面，其余转短信登录
    content: 返回内容
     */
    private fun onLoginAuthResult(code: Int, content: String, operator: String) {
        // dismissLoading, finish and navigation then run on the main thread whatever thread
        // delivers the callback; operator is not passed on.
        runOnUiThread {
            handleAuthCode(code, content)
        }
    }

    private fun handleAuthCode(code: Int, content: String) {

        LogUtils.i("LLLLCCCC","code->$code")
        // Hides the loading shown by startOneKeyLogin before any branch, so no outcome leaves it
        // visible.
        dismissLoading()
        when (code) {
            6000 -> {
            //执行登录动作
                trustLogin(content)
                // Tracked right after the login request is launched, not after it succeeds.
                EventLogger.trackSingleValue("login", "点击登录")
            }
            6002 -> finish()
            else -> fallbackToSmsLogin(code, content)
        }
    }

    /**
     * Closes the SDK page, then opens the SMS login route with isOneKey "1"; appId is added only
     * when it is non-null.
     */
    fun fallbackToSmsLogin(code: Int, content: String) {
        JVerificationInterface.dismissLoginAuthActivity()
        ARouter.getInstance()
            .build("/module_login/Login")
            .apply { appId?.let { withString("appId", it) } }
            .withString("isOneKey", "1").navigation()
        finish()
    }

    /**
     * 调用登录接口
     */
    fun trustLogin(content: String) {
        // The first lambda sends the token with a device id; the second registers the success and
        // failure handlers.
        launchAndCollect({
            viewModel.loginByToken(content, DeviceInfo.getUniqueDeviceId2())
        }, {
            onSuccess {
                // The login info is saved before the profile request is started.
                ScreenMatchStore.saveLoginInfo(it)
                getBaseInfo()
            }
            // Routes to SMS login with the same extras as fallbackToSmsLogin, but does not dismiss
            // the SDK page first.
            onFail { code, error ->
                ARouter.getInstance()
                    .build("/module_login/Login")
                    .apply { appId?.let { withString("appId", it) } }
                    .withString("isOneKey", "1").navigation()
                finish()
            }
        })

    }

    /**
     * 获取基础信息
     */
    private fun getBaseInfo(){
        launchAndCollect({
            viewModel.getUserInfo()
        }, {
            onSuccess {
                // The profile may be null; safe calls skip the setters and null is still posted to
                // tag_login_success.
                it?.setAppId(appId)
                it?.setBannerData(bannerData)
                LiveEventBus.get("tag_login_success", UserInfo::class.java).post(it)
                // "0" is posted to tag_refresh_tab on both profile success and failure.
                LiveEventBus.get("tag_refresh_tab", String::class.java).post("0")
                JVerificationInterface.dismissLoginAuthActivity()
                finish()
            }
            onFail { code, error ->
                // Token login already succeeded, so end the same way as a null profile.
                LiveEventBus.get("tag_login_success", UserInfo::class.java).post(null)
                LiveEventBus.get("tag_refresh_tab", String::class.java).post("0")
                JVerificationInterface.dismissLoginAuthActivity()
                finish()
            }
        })

    }

    /**
     * Builds a new config with new custom views on every call; vertical offsets stack logo 73,
     * number 170, slogan 200, login button 225.
     */
    private fun createAuthUiConfig(): JVerifyUIConfig {
        //未勾选隐私协议时的提示
        val toast = Toast.makeText(this, "请阅读并同意用户协议与与隐私政策", Toast.LENGTH_SHORT)
        val builder = JVerifyUIConfig.Builder().apply {

     //设置状态栏颜色
            setStatusBarColorWithNav(true)
            //设置slogan字体颜色
            setSloganTextColor(0xFFD0D0D9.toInt())
            setLogoOffsetY(73)
            setNumFieldOffsetY(170)
            setSloganOffsetY(200)
            setLogoImgPath("main_onekey_login")
            //导航栏设置透明模式
            setNavTransparent(true)
            //导航栏返回按钮图标
            setNavReturnImgPath("back_left_icon")
            //隐私条款勾选框大小
            setPrivacyCheckboxSize(15)
            //隐私条款，协议勾选框图片
            setCheckedImgPath("login_checkbox_select")
            setUncheckedImgPath("login_checkbox_normal")
            //设置导航栏返回按钮是否隐藏，false为显示
            setNavReturnBtnHidden(true)
            setNumberColor(0xFF222328.toInt())
            setLogBtnImgPath("login_btn_selector")
            //设置登录按钮文字
            setLogBtnText("一键登录")
            setLogBtnTextSize(16)
            setLogBtnOffsetY(225)
            setLogBtnWidth(300)
            setLogBtnHeight(40)
            //设置授权页隐私服务栏所用的字体颜色，以及协议文字颜色
            setAppPrivacyColor(0xFFCCCCCC.toInt(), 0xFF007BED.toInt())
            // The toast built above is the hint the SDK shows when the privacy box is left
            // unchecked.
            enableHintToast(true, toast)
            val privacyList = ArrayList<PrivacyBean>()
            //自定义隐私协议一
            val privacyBeanTest = PrivacyBean("《星空体育服务协议》", "https://www.sports-app.example/xieyi.html", "》并接受")
            //自定义隐私协议二
            val privacyBeanTest2 = PrivacyBean("《用户隐私政策》", "https://www.sports-app.example/zhengce.html", "和")
            //设置自定义隐私协议
            privacyList.add(privacyBeanTest)
            privacyList.add(privacyBeanTest2)
            setPrivacyText("登录即同意《", "")
            setPrivacyNameAndUrlBeanList(privacyList)
            setPrivacyCheckboxHidden(false)
            setPrivacyTextCenterGravity(true)
            setPrivacyTextSize(13)
            setPrivacyOffsetX(20)

        }
        // Close button is pinned to the top-left with 15dp margins.
        val relativeParams = RelativeLayout.LayoutParams(
            WRAP_CONTENT, WRAP_CONTENT
        )
        relativeParams.setMargins(
            SizeUtils.dp2px(15f), SizeUtils.dp2px(15f), 0, 0
        )
        relativeParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
        relativeParams.addRule(RelativeLayout.ALIGN_PARENT_TOP)

        //设置自定义关闭按钮
        val closeButton = ImageView(this)
        closeButton.setImageResource( com.zendevo.architecture.R.mipmap.back_left_icon)
        closeButton.layoutParams = relativeParams
        // The SDK's own return button is hidden above, so this view is the visible way back;
        // tapping it closes the page without opening SMS login.
        builder.addNavControlView(closeButton) { context, view ->
            onCloseAuthClick(context, view)
        }

        // SMS button is pinned to the top-right, 280dp from the top and 30dp from the right.
        val relativeParams1 = RelativeLayout.LayoutParams(
            WRAP_CONTENT, WRAP_CONTENT
        )
        relativeParams1.setMargins(
            0, SizeUtils.dp2px(280f), SizeUtils.dp2px(30f), 0
        )
        relativeParams1.addRule(RelativeLayout.ALIGN_PARENT_TOP)
        relativeParams1.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)


        //设置自定义短信登录按钮
        val messageLogin = TextView(this)
        messageLogin.text="短信登录"
        messageLogin.setTextColor(0xFF007BED.toInt())
        messageLogin.layoutParams = relativeParams1
        builder.addCustomView(messageLogin, false
        ) { context, view -> onSmsLoginClick(context, view) }
        return builder.build()

    }

    /**
     * 点击关闭按钮
     */
    private fun onCloseAuthClick(context: Context, view: View) {
        JVerificationInterface.dismissLoginAuthActivity()
        finish()
    }

    /**
     * 点击短信登录按钮
     */
    private fun onSmsLoginClick(context: Context, view: View) {
        JVerificationInterface.dismissLoginAuthActivity()
        ARouter.getInstance()
            .build("/module_login/Login")
            .apply { appId?.let { withString("appId", it) } }
            .withString("isOneKey", "1").navigation()
        finish()

    }

    /**
     * 启动一键登录
     */
    private fun startOneKeyLogin() {
        showLoading()
        // Two separate build calls are passed, so the two arguments never share view instances.
        JVerificationInterface.setCustomUIWithConfig(createAuthUiConfig(),createAuthUiConfig())
        // Opens the SDK authorization page; its outcome arrives only through the lambda.
        JVerificationInterface.loginAuth(
            this
        ) { code, content, operator ->
            onLoginAuthResult(
                code,
                content,
                operator
            )
        }
    }
}
