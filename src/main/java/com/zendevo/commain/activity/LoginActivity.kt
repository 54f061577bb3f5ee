/*
 * SMS login screen: on start it fetches an image captcha and shows it, and tapping that image
 * fetches a new one. The send-code button checks the phone and image code locally, then with the
 * server, and only after the server passes them asks for an SMS code and starts a 60-second resend
 * timer. The login button needs the agreement box ticked and all three fields valid. It then logs
 * in with the encrypted phone and SMS code, stores the login result, loads the user profile, posts
 * login-success and tab-refresh events, and closes the screen.
 */
package com.zendevo.commain.activity

import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.util.Base64
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zendevo.architecture.base.BaseActivity
import com.zendevo.architecture.entity.BannerData
import com.zendevo.architecture.entity.UserInfo
import com.zendevo.commain.databinding.ActivityLoginBinding
import com.zendevo.commain.viewmodel.LoginViewModel
import com.umeng.analytics.MobclickAgent
import app.store.ScreenMatchStore
import app.util.AgreementText
import app.util.EventLogger
import app.util.ImageLoader
import app.util.PhoneCrypto
import app.util.ResendCodeTimer
import app.util.ToastHelper
import app.util.ValidationUtils
import app.util.launchAndCollect
import app.util.launchWithLoadingAndCollect

@Route(path = "/module_login/Login")
class LoginActivity : BaseActivity<ActivityLoginBinding>() {
    
    private val viewModel: LoginViewModel by viewModels()
    private var smsTimer: ResendCodeTimer? = null
    private var agreementText: SpannableStringBuilder? = null
    private var appId: String? = null
    private var bannerData: BannerData? = null

    override fun init() {
        // 从Intent获取参数
        intent?.let { intent ->
            appId = intent.getStringExtra("appId")
            // A missing extra leaves bannerData null. The cast allows null, so the later
            // assignment onto the profile just carries null.
            bannerData = intent.getSerializableExtra("bannerData") as BannerData?
        }
        
        // 初始化获取验证码
        getVerify()
        binding.toolbarLogin.backButton.setOnLazyClickListener { finish() }

        
        // 设置协议点击
        agreementText = AgreementText.buildServiceAgreementText(this, "已同意", "和", "")
        
        // LinkMovementMethod lets the clickable spans in the agreement text respond to taps. The
        // transparent highlight stops a coloured flash on the tapped span.
        agreementText?.let {
            binding.tvLoginProtocol.movementMethod = LinkMovementMethod.getInstance()
            binding.tvLoginProtocol.highlightColor = ContextCompat.getColor(this, android.R.color.transparent)
            binding.tvLoginProtocol.text = it
        }
        
        // 协议同意监听
        binding.ckLogin.setOnCheckedChangeListener { _, _ -> }
        
        // Any tap on the captcha image discards the current one and requests a fresh image.
        binding.ckviewLogin.setOnLazyClickListener { getVerify() }

        // 获取验证码
        binding.tvLoginYzm.setOnLazyClickListener {
            // getImageCode reads graphverifcodeEdit and getPhone reads mobileEdit; both must pass
            // before the image check is sent.
            if (!ValidationUtils.isValidMobileAndImage(getPhone(), getImageCode())) return@setOnLazyClickListener
            // The button stays disabled while the server checks the image code, so repeated taps
            // cannot send duplicate checks. checkVerify turns it back on only when the check
            // fails.
            it.isClickable = false
            checkVerify()
        }

        // 登录按钮
        binding.btnLogin.setOnLazyClickListener {
            EventLogger.trackSingleValue("login", "点击登录")
            if (!binding.ckLogin.isChecked) {
                ToastHelper.showShortToast("请阅读并同意用户协议与与隐私政策")
                return@setOnLazyClickListener
            }
            if (ValidationUtils.isValidAll(getPhone(), getImageCode(), getSmsCode())) {
                smsLogin()
            }
        }
        
        // 初始化短信验证码倒计时
        smsTimer = ResendCodeTimer(binding.tvLoginYzm, 60000L, 1000L)
    }

    private fun getPhone(): String = binding.mobileEdit.text.toString().trim()
    
    private fun getImageCode(): String = binding.graphverifcodeEdit.text.toString().trim()
    
    /**
     * A response status of "Y" means the image code passed. Any other status, including a null
     * response, counts as a failure: the button is re-enabled, the input is cleared and a new
     * captcha is fetched, because the old image should not be reused.
     */
    private fun checkVerify() {
        launchAndCollect(
            { viewModel.getVerifyCheck(getImageCode(), "smslogin") }
        ) {
            onSuccess = { response ->
                if (response?.status == "Y") {
                    // 验证码正确，开始发送短信验证码
                    binding.verifcodeEdit.requestFocus()
                    ToastHelper.showShortToast("验证码已发送")
                    sendSms()
                } else {
                    // 验证码错误
                    binding.tvLoginYzm.isClickable = true
                    ToastHelper.showShortToast("图文验证码错误")
                    binding.graphverifcodeEdit.setText("") // 清空输入框
                    getVerify()
                }
            }
        }
    }
    
    private fun getVerify() {
        // 获取验证码
        launchAndCollect(
            { viewModel.getVerifyInfo("smslogin") }
        ) {
            onSuccess = { response ->
                response?.img?.let { imgBase64 ->
                    val imgData= if (imgBase64.split(",").size > 1) {
                        imgBase64.split(",")[1]
                    } else {
                        imgBase64
                    }
                    val imgBytes = Base64.decode(imgData, Base64.DEFAULT)
                    val image = binding.ckviewLogin
                    ImageLoader.instance.loadImage(image, imgBytes)
                }
            }
        }
    }
    
    /**
     * The phone is encrypted before sending, and the image code is sent again with the same
     * "smslogin" type used by the check. The countdown starts only in the onDataEmpty branch, when
     * the request succeeds with no data in the response.
     */
    private fun sendSms() {
        // 发送短信验证码
        launchAndCollect(
            {    viewModel.submitPhoneVerify(
                phone = PhoneCrypto.encryptPhone(getPhone()),
                verify = getImageCode(),
                type = "smslogin"
            )}
        ) {
            onDataEmpty = {
                // 验证码发送成功，启动倒计时
                smsTimer?.start()
            }
        }
    }
    
    private fun smsLogin() {
        // 短信登录
        launchWithLoadingAndCollect(
            {
            // Unlike the other requests, this one shows a loading indicator while it runs. The
            // phone is encrypted the same way as in sendSms.
            viewModel.loginByPhone(
                phone = PhoneCrypto.encryptPhone(getPhone()),
                verify = getSmsCode(),
            )}
        ) {
            // Login info is saved before the user info request; the events below fire once that
            // request ends, whether or not it succeeds.
            onSuccess = { loginInfo ->
                // 保存用户信息
                ScreenMatchStore.saveLoginInfo(loginInfo)
                // 获取用户基本信息
                getBaseInfo()
            }
        }
    }
    
    private fun getBaseInfo() {
        // 获取用户基本信息
        launchAndCollect(
            { viewModel.getUserInfo() }
        ) {
            // The profile may be null. The safe calls then skip attaching appId and bannerData,
            // but null is still posted as the user.
            onSuccess = { user ->
                // 设置额外信息
                user?.appId = appId
                user?.bannerData = bannerData
                
                // 发送登录成功事件
                LiveEventBus.get("tag_login_success", UserInfo::class.java).post(user)
                LiveEventBus.get("tag_refresh_tab", String::class.java).post("0")
                
                // 关闭登录页面
                finish()
            }
            // The failure path posts the same two events and closes the screen, so listeners see
            // one outcome whether or not the profile loads.
            onFail { code, error ->
                // Login already succeeded, so end the same way as a null profile.
                LiveEventBus.get("tag_login_success", UserInfo::class.java).post(null)
                LiveEventBus.get("tag_refresh_tab", String::class.java).post("0")
                finish()
            }
        }
    }

    override fun onPause() {
        // Uses the same page name as onResume, so analytics can pair each start with its end.
        MobclickAgent.onPageEnd("ym_wd_dxdl") //统计页面名称
        super.onPause()
    }

    override fun onResume() {
        MobclickAgent.onPageStart("ym_wd_dxdl") //统计页面名称
        super.onResume()
    }

    private fun getSmsCode(): String = binding.verifcodeEdit.text.toString().trim()

    override fun onDestroy() {
        // Cancelling the timer here stops it from updating tvLoginYzm after the view is gone.
        smsTimer?.cancel()
        smsTimer = null
        super.onDestroy()
    }
}
