package com.zendevo.coolfootbal

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.util.KvStore
import app.util.PhoneCrypto
import com.alibaba.android.arouter.launcher.ARouter
import com.zendevo.commain.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LoginAccountTest {
    private val phone = "13800000000"

    private fun load() = Host.server.load(Host.data("""{"users": {"${PhoneCrypto.encryptPhone(phone)}": {"userName": "球迷小王", "avatar": "", "kMoney": "100"}}}"""))

    /** A tap after the screen's click guard has passed. */
    private fun tap(v: View) { v.setTag(v.id, null); v.performClick(); Host.idle() }

    private fun <T : View> Activity.v(id: Int) = findViewById<T>(id)

    private fun mineTab(main: Activity) {
        (main.v<ViewGroup>(R.id.tab_layout_main).getChildAt(0) as ViewGroup).getChildAt(3).performClick()
        Host.idle()
    }

    @Test
    fun loginRouteOpensSmsLoginWhileOneKeyIsNotReady() {
        load()
        Host.startMain()
        ARouter.getInstance().build("/module_login/Login").navigation()
        assertEquals("com.zendevo.commain.activity.LoginActivity", Host.nextStarted().component!!.className)
        // The one-key page itself falls back to SMS login, marked so that the interceptor lets it through.
        Host.route("/module_login/OneKeyLogin")
        val next = Host.nextStarted()
        assertEquals("com.zendevo.commain.activity.LoginActivity", next.component!!.className)
        assertEquals("1", next.getStringExtra("isOneKey"))
    }

    @Test
    fun smsLoginWithCaptchaStoresTokenAndShowsProfile() {
        load()
        val main = Host.startMain()
        mineTab(main)
        main.v<View>(R.id.tv_mine_login).performClick()
        val login = Host.start(Host.nextStarted())
        Host.waitUntil { Host.server.lastCaptcha != null }
        login.v<TextView>(R.id.mobile_edit).text = phone
        login.v<TextView>(R.id.graphverifcode_edit).text = Host.server.lastCaptcha
        tap(login.v(R.id.tv_login_yzm))
        assertTrue(Host.waitUntil { login.v<TextView>(R.id.tv_login_yzm).text.endsWith("s后重新获取") })
        val sms = Host.server.requests.last { it.path == "user/oauth/sendsms" }
        assertEquals(PhoneCrypto.encryptPhone(phone), sms.param("phone"))
        login.v<TextView>(R.id.verifcode_edit).text = Host.server.lastSmsCode
        login.v<android.widget.CheckBox>(R.id.ck_login).isChecked = true
        tap(login.v(R.id.btn_login))
        assertTrue(Host.waitUntil { login.isFinishing })
        assertTrue(KvStore.getStore().decodeString("accessToken")!!.isNotEmpty())
        assertEquals("球迷小王", main.v<TextView>(R.id.tv_mine_login).text.toString())
        assertEquals("100.00", main.v<TextView>(R.id.tv_mine_balance).text.toString())
    }

    @Test
    fun loginChecksAnswerAsTheCodeSays() {
        load()
        Host.startMain()
        val login = Host.route("/module_login/Login")
        Host.waitUntil { Host.server.lastCaptcha != null }
        val mobile = login.v<TextView>(R.id.mobile_edit)
        val captcha = login.v<TextView>(R.id.graphverifcode_edit)
        val code = login.v<TextView>(R.id.verifcode_edit)
        fun loginWith(m: String, c: String, s: String): String? {
            mobile.text = m; captcha.text = c; code.text = s
            tap(login.v(R.id.btn_login))
            return ShadowToast.getTextOfLatestToast()
        }
        assertEquals("请阅读并同意用户协议与与隐私政策", loginWith(phone, "1234", "123456"))
        login.v<android.widget.CheckBox>(R.id.ck_login).isChecked = true
        assertEquals("请输入您的手机号", loginWith("", "1234", "123456"))
        assertEquals("请输入正确的手机号码", loginWith("1380000", "1234", "123456"))
        assertEquals("图形验证码不能为空", loginWith(phone, "", "123456"))
        assertEquals("图形验证码输入错误，请您重新输入", loginWith(phone, "12", "123456"))
        assertEquals("请输入动态密码，或点击获取重新发送", loginWith(phone, "1234", ""))
        assertEquals("动态密码输入的长度不能小于6位，请重新输入，或点击获取重新发送", loginWith(phone, "1234", "12"))
        assertTrue(Host.server.requests.none { it.path == "user/oauth/smslogin" })

        // A captcha the server rejects: the entry is cleared and a new image fetched.
        val right = Host.server.lastCaptcha!!
        mobile.text = phone
        captcha.text = right.map { '0' + (it - '0' + 1) % 10 }.joinToString("")
        tap(login.v(R.id.tv_login_yzm))
        assertTrue(Host.waitUntil { ShadowToast.getTextOfLatestToast() == "图文验证码错误" })
        assertEquals("", captcha.text.toString())
        assertTrue(Host.waitUntil { Host.server.lastCaptcha != right })
        assertTrue(Host.server.requests.none { it.path == "user/oauth/sendsms" })

        // During the countdown the resend button takes no tap.
        captcha.text = Host.server.lastCaptcha
        val yzm = login.v<TextView>(R.id.tv_login_yzm)
        tap(yzm)
        assertTrue(Host.waitUntil { yzm.text.endsWith("s后重新获取") })
        tap(yzm)
        Host.waitUntil(500) { false }
        assertEquals(1, Host.server.requests.count { it.path == "user/oauth/sendsms" })
    }
}
