/*
 * Robolectric tests drive the app's login flows end to end against Host's in-process server. They
 * cover routing to the login screen, SMS login with an image captcha, the client-side validation
 * hints, the mine tab profile and logout, customer support with feedback, and token refresh with
 * signed request headers. Each test seeds the server with users keyed by the encrypted phone,
 * either through load or its own JSON. It may store a token with login, then starts the main
 * activity and taps views. Because tap and mineTab end with Host.idle and async results are
 * awaited with Host.waitUntil, assertions read a settled screen and Host.server.requests.
 */
package com.zendevo.coolfootbal

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.store.ScreenMatchStore
import app.util.KvStore
import com.google.gson.Gson
import com.zendevo.architecture.entity.LoginInfo
import app.util.PhoneCrypto
import com.alibaba.android.arouter.launcher.ARouter
import com.zendevo.commain.R
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import android.content.ClipboardManager
import android.content.Context
import androidx.test.platform.app.InstrumentationRegistry
import app.util.DeviceInfo
import com.blankj.utilcode.util.EncryptUtils
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import java.io.File

@RunWith(RobolectricTestRunner::class)
class LoginAccountTest {
    /**
     * Eleven digits, so it passes the screen's phone-format check, unlike the seven-digit number
     * below; its encrypted form is the key of the seeded user.
     */
    private val phone = "13800000000"

    /**
     * Seeds one user with a name and a balance of 100, keyed by the same PhoneCrypto.encryptPhone
     * value that login() and the SMS request use.
     */
    private fun load() = Host.server.load(Host.data("""{"users": {"${PhoneCrypto.encryptPhone(phone)}": {"userName": "球迷小王", "avatar": "", "kMoney": "100"}}}"""))

    /** A tap after the screen's click guard has passed. */
    private fun tap(v: View) { v.setTag(v.id, null); v.performClick(); Host.idle() }

    private fun <T : View> Activity.v(id: Int) = findViewById<T>(id)

    /** Logged in as [phone]; expires is the stored expiry (seconds), else the server's. */
    private fun login(expires: Long? = null) {
        // The server addresses users by the encrypted phone, so every server call here passes this
        // key rather than the raw number.
        val key = PhoneCrypto.encryptPhone(phone)
        // Looks the user up by the key before newToken issues a token for that same key.
        Host.server.userByPhone(key)
        // newToken answers with JSON that Gson maps onto LoginInfo, the type ScreenMatchStore
        // saves.
        val info = Gson().fromJson(Host.server.newToken(key), LoginInfo::class.java)
        // Only a given expiry overrides the server's. For example, now minus 60 seconds stores a
        // token that has already expired, which the refresh test relies on.
        expires?.let { info.expires = "$it" }
        // The token is saved before the main activity starts, so the app comes up signed in
        // without going through the login screen.
        ScreenMatchStore.saveLoginInfo(info)
    }

    /**
     * Child 3 of the strip inside tab_layout_main is the mine tab. Idling afterwards lets its page
     * load before its views are read.
     */
    private fun mineTab(main: Activity) {
        (main.v<ViewGroup>(R.id.tab_layout_main).getChildAt(0) as ViewGroup).getChildAt(3).performClick()
        Host.idle()
    }

    @Test
    fun loginRouteOpensSmsLoginWhileOneKeyIsNotReady() {
        load()
        Host.startMain()
        // Going through ARouter lets the route interceptor choose the page; with one-key login not
        // ready it starts LoginActivity.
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
        // Host.start launches the intent that the click produced, so the login activity actually
        // runs and can be filled in.
        val login = Host.start(Host.nextStarted())
        // The login screen fetches its captcha image on start, and the server records the answer
        // in lastCaptcha.
        Host.waitUntil { Host.server.lastCaptcha != null }
        login.v<TextView>(R.id.mobile_edit).text = phone
        login.v<TextView>(R.id.graphverifcode_edit).text = Host.server.lastCaptcha
        tap(login.v(R.id.tv_login_yzm))
        // The button text turning into a countdown ending in s后重新获取 shows that the send was
        // accepted.
        assertTrue(Host.waitUntil { login.v<TextView>(R.id.tv_login_yzm).text.endsWith("s后重新获取") })
        val sms = Host.server.requests.last { it.path == "user/oauth/sendsms" }
        // The phone is sent encrypted, the same key that load() seeded the user under.
        assertEquals(PhoneCrypto.encryptPhone(phone), sms.param("phone"))
        assertEquals("YOUR_APP_ID", sms.form["appId"]?.first())
        login.v<TextView>(R.id.verifcode_edit).text = Host.server.lastSmsCode
        // Without the agreement box checked, login stops at a hint before any request is sent.
        login.v<android.widget.CheckBox>(R.id.ck_login).isChecked = true
        tap(login.v(R.id.btn_login))
        // The login activity finishes itself once the login succeeds.
        assertTrue(Host.waitUntil { login.isFinishing })
        assertTrue(KvStore.getStore().decodeString("accessToken")!!.isNotEmpty())
        assertEquals("球迷小王", main.v<TextView>(R.id.tv_mine_login).text.toString())
        // The server's balance of "100" is shown with two decimals.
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
        // Fills all three fields, taps login and returns the latest toast, so each assertion below
        // checks exactly one validation hint.
        fun loginWith(m: String, c: String, s: String): String? {
            mobile.text = m; captcha.text = c; code.text = s
            tap(login.v(R.id.btn_login))
            return Host.toast()
        }
        // Comes first because the box is unchecked: even otherwise valid input stops at the
        // agreement hint.
        assertEquals("请阅读并同意用户协议与与隐私政策", loginWith(phone, "1234", "123456"))
        login.v<android.widget.CheckBox>(R.id.ck_login).isChecked = true
        assertEquals("请输入您的手机号", loginWith("", "1234", "123456"))
        assertEquals("请输入正确的手机号码", loginWith("1380000", "1234", "123456"))
        assertEquals("图形验证码不能为空", loginWith(phone, "", "123456"))
        // A two-character captcha is refused on the client, while the four-character "1234" passes
        // the local check.
        assertEquals("图形验证码输入错误，请您重新输入", loginWith(phone, "12", "123456"))
        assertEquals("请输入动态密码，或点击获取重新发送", loginWith(phone, "1234", ""))
        assertEquals("动态密码输入的长度不能小于6位，请重新输入，或点击获取重新发送", loginWith(phone, "1234", "12"))
        // Every case above stopped on the client, so the server never saw a login request.
        assertTrue(Host.server.requests.none { it.path == "user/oauth/smslogin" })

        // A captcha the server rejects: the entry is cleared and a new image fetched.
        val right = Host.server.lastCaptcha!!
        mobile.text = phone
        // Adds 1 mod 10 to each digit, giving a wrong answer of the same length; for example, 4821
        // becomes 5932, so only the server can reject it.
        captcha.text = right.map { '0' + (it - '0' + 1) % 10 }.joinToString("")
        tap(login.v(R.id.tv_login_yzm))
        assertTrue(Host.waitUntil { Host.toast() == "图文验证码错误" })
        assertEquals("", captcha.text.toString())
        // A rejected captcha makes the screen fetch a fresh one, which changes lastCaptcha.
        assertTrue(Host.waitUntil { Host.server.lastCaptcha != right })
        assertTrue(Host.server.requests.none { it.path == "user/oauth/sendsms" })

        // During the countdown the resend button takes no tap; after it, it does again.
        captcha.text = Host.server.lastCaptcha
        val yzm = login.v<TextView>(R.id.tv_login_yzm)
        tap(yzm)
        assertTrue(Host.waitUntil { yzm.text.endsWith("s后重新获取") })
        // While the countdown runs, the button is not clickable.
        assertFalse(yzm.isClickable)
        // Idling the main looper through 61 seconds of fake time runs the countdown to its end
        // without any real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        assertEquals("重新获取", yzm.text.toString())
        assertTrue(yzm.isClickable)
    }

    @Test
    fun mineShowsProfileGatesMenuAndLogsOut() {
        load()
        // The token is stored before startMain, so the mine tab loads the profile at once.
        login()
        val main = Host.startMain()
        mineTab(main)
        assertTrue(Host.waitUntil { main.v<TextView>(R.id.tv_mine_login).text.toString() == "球迷小王" })
        assertEquals("100.00", main.v<TextView>(R.id.tv_mine_balance).text.toString())
        // While signed in, the follow entry opens FollowTeamActivity directly.
        tap(main.v(R.id.tv_mine_gzqd))
        assertEquals("com.zendevo.commain.activity.FollowTeamActivity", Host.nextStarted().component!!.className)

        // fl_login asks for confirmation in a dialog, and its positive button confirms the logout.
        tap(main.v(R.id.fl_login))
        ShadowDialog.getLatestDialog().findViewById<View>(com.zendevo.architecture.R.id.basic_dialog_positive_btn).performClick()
        assertTrue(Host.waitUntil { main.v<TextView>(R.id.tv_mine_login).text.toString() == "点击登录" })
        assertEquals("0.00", main.v<TextView>(R.id.tv_mine_balance).text.toString())
        assertTrue(Host.server.requests.any { it.path == "user/oauth/logout" })
        // Logout clears the stored token as well as the screen.
        assertEquals(null, ScreenMatchStore.accessToken)
        // Logged out, 我的关注 leads to login (with its entry), 联系客服 still opens.
        tap(main.v(R.id.tv_mine_gzqd))
        val next = Host.nextStarted()
        assertEquals("com.zendevo.commain.activity.LoginActivity", next.component!!.className)
        // The appId extra carries applet_id_wdgz, the entry that led the user to login.
        assertEquals("applet_id_wdgz", next.getStringExtra("appId"))
        tap(main.v(R.id.tv_mine_lxkf))
        assertEquals("com.zendevo.commain.activity.OnlineServiceActivity", Host.nextStarted().component!!.className)
    }

    @Test
    fun supportCopiesIdAndFeedbackAsksWithPicture() {
        // Seeds a user with one question that already has an answer reply, so the feedback list
        // starts with one row.
        Host.server.load(Host.data("""{"users": {"${PhoneCrypto.encryptPhone(phone)}": {"userName": "球迷小王", "questions": [
            {"id": "1", "content": "比分不刷新", "createTime": "2024-05-01 10:00:00", "status": "deal", "imgList": [],
             "replyList": [{"type": "answer", "content": "已修复", "createTime": "2024-05-01 11:00:00"}]}]}}}"""))
        login()
        Host.startMain()
        val service = Host.route("/module_login/OnlineService")
        tap(service.v(R.id.tv_onlineservice_copy))
        assertEquals("已复制", Host.toast())
        // Reads back the primary clip from the system clipboard that the copy button wrote.
        assertEquals("1234567890", (Host.app().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text)

        tap(service.v(R.id.tv_onlineservice_wtfk))
        val feedback = Host.start(Host.nextStarted())
        assertTrue(Host.waitUntil { Host.screen(feedback).any { "比分不刷新" in it } })
        // A question carrying an answer reply is listed as replied.
        assertTrue(Host.screen(feedback).any { "已回复" in it })
        tap(feedback.v(R.id.btn_feedback))
        val question = Host.start(Host.nextStarted())
        question.v<TextView>(R.id.et_question_content).text = "能加上角球数据吗"
        tap(question.v(R.id.img_question_pic))
        // A three-byte file holding 1, 2, 3, whose Base64 form AQID is checked in the request
        // below.
        val picture = File.createTempFile("pic", ".png").apply { writeBytes(byteArrayOf(1, 2, 3)); deleteOnExit() }
        // Calls the picture selector's result listener directly as if the user had picked the
        // file, passing it as compressPath.
        PictureSelectionConfig.listener.onResult(mutableListOf(LocalMedia().apply { compressPath = picture.path }))
        tap(question.v(R.id.btn_question))
        assertTrue(Host.waitUntil { question.isFinishing })
        assertEquals("提交成功", Host.toast())
        val asked = Host.server.requests.last { it.path == "user/service/question" }
        assertEquals("0", asked.param("parentId"))
        // The picture is sent inline as a data URI: the bytes 1, 2, 3 encode to AQID.
        assertEquals("data:image/*;base64,AQID", asked.param("imgList"))

        // Back on the list, the new question leads, awaiting a reply.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(feedback)
        // indexOfFirst gives -1 when a text is absent, so requiring the new index to lie in 0
        // until the old index means both rows show and the new one comes first.
        assertTrue(Host.waitUntil { Host.screen(feedback).indexOfFirst { "能加上角球数据吗" in it } in 0 until Host.screen(feedback).indexOfFirst { "比分不刷新" in it } })
        assertTrue(Host.screen(feedback).any { "待回复" in it })
    }

    @Test
    fun expiredTokenIsRefreshedAndRequestsAreSigned() {
        load()
        // An expiry 60 seconds in the past makes the app check its token before the profile
        // request.
        login(expires = System.currentTimeMillis() / 1000 - 60)
        val old = ScreenMatchStore.accessToken
        val main = Host.startMain()
        mineTab(main)
        assertTrue(Host.waitUntil { main.v<TextView>(R.id.tv_mine_login).text.toString() == "球迷小王" })
        // checktoken is sent with the expired token in its accessToken header.
        assertTrue(Host.server.requests.any { it.path == "user/oauth/checktoken" && it.header("accessToken") == old })
        val token = ScreenMatchStore.accessToken!!
        // The replacement token differs from the old one, and its expiry, in seconds like now,
        // lies in the future.
        assertTrue(token != old && ScreenMatchStore.tagExpires!!.toLong() > System.currentTimeMillis() / 1000)
        val profile = Host.server.requests.last { it.path == "user/user/getbaseinfo" }
        assertEquals(token, profile.header("accessToken"))
        val stime = profile.header("stime")!!
        // The signature is the MD5 hex of the stime header followed by the signing key, so the
        // test recomputes it from the stime that was sent.
        assertEquals(EncryptUtils.encryptMD5ToString(stime + "YOUR_SIGNING_KEY"), profile.header("signature"))
        assertTrue(profile.header("appChannel") != null && profile.header("deviceName") != null)
        assertEquals("YOUR_APP_ID", profile.param("appId"))
        assertEquals(DeviceInfo.getVersionName(), profile.param("appVersion"))
    }
}
