/*
 * Drives the app's H5 screen through its JS bridge under Robolectric. Each test opens the screen
 * with Host.route, posts the JSON envelope a page would post through send, and reads back the
 * scripts the app evaluated. ScriptsWebView records every evaluateJavascript call. messages parses
 * the scripts that carry AppBridge._receive(m) into JSON objects, and answer finds the one whose
 * responseId equals a callbackId. login seeds the shared server with one user and stores that
 * user's token. Tests that need the page to start logged in must therefore call login before
 * openH5.
 */
package com.zendevo.coolfootbal

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.ValueCallback
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.TextView
import app.util.EventLogger
import app.config.WebUrls
import app.dialog.SeasonWheelDialog
import app.store.ScreenMatchStore
import app.util.KvStore
import app.util.PhoneCrypto
import banner.PrivacyState
import com.google.gson.Gson
import com.zendevo.architecture.entity.LoginInfo
import com.zendevo.commain.R
import com.zendevo.lib_jsbridge.BridgeWebView
import org.json.JSONObject
import org.json.JSONTokener
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowWebView

/** H5 pages, the JS bridge's handlers: a test sends what a page sends and reads what the page gets back. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [H5BridgeTest.ScriptsWebView::class])
class H5BridgeTest {

    /** Robolectric's web view, keeping every script the app hands the page (not only the last). */
    @Implements(WebView::class)
    class ScriptsWebView : ShadowWebView() {
        /**
         * Grows for the whole life of the web view and is never cleared. messages filters it, so
         * scripts from earlier steps stay visible to later assertions in the same test.
         */
        val scripts = ArrayList<String>()

        @Implementation
        override fun evaluateJavascript(script: String, callback: ValueCallback<String>?) {
            scripts += script
            // Delegating after recording keeps ShadowWebView's own handling of the script and its
            // callback, so this shadow only adds the list.
            super.evaluateJavascript(script, callback)
        }
    }

    /**
     * Passed through PhoneCrypto.encryptPhone before use. The server's users map is keyed by that
     * encrypted form, and the same key goes to userByPhone and newToken.
     */
    private val phone = "13800000000"

    /**
     * Runs after every test. The privacy flag is held statically and would otherwise carry into
     * the next test run in this JVM.
     */
    @After
    fun loggedOut() { PrivacyState.privacyAccepted = false }

    /** Logged in; expires is the stored expiry (seconds), else the server's. Answers the token. */
    private fun login(expires: Long? = null): String {
        // The encrypted phone is both the key of the loaded users map and the argument of the
        // server lookups, so the token below is issued for the user loaded here.
        val key = PhoneCrypto.encryptPhone(phone)
        Host.server.load(Host.data("""{"users": {"$key": {"userName": "球迷小王", "kMoney": "100"}}}"""))
        Host.server.userByPhone(key)
        // newToken answers JSON that Gson maps onto LoginInfo, so the stored token is one the
        // server itself issued.
        val info = Gson().fromJson(Host.server.newToken(key), LoginInfo::class.java)
        // A value such as 1 (seconds) marks the stored login as long expired, which the renewal
        // step in h5PagesWithTokenCookies depends on. With null, the server's expiry is kept.
        expires?.let { info.expires = "$it" }
        // ScreenMatchStore is where the tests later read accessToken from, so this is the login
        // the H5 screen sees.
        ScreenMatchStore.saveLoginInfo(info)
        // A missing token fails the test here through !!, rather than later at a confusing
        // assertion.
        return info.accessToken!!
    }

    /**
     * The extras are url, title and isShowTitle. The title is later checked against the toolbar
     * text.
     */
    private fun openH5(url: String = "${Host.server.apiUrl}h5/page", title: String = "活动"): Activity =
        Host.route("/module_base/H5", Bundle().apply { putString("url", url); putString("title", title); putBoolean("isShowTitle", true) })

    /**
     * The bridge view's id comes from the architecture module's R, not commain's. The login
     * module's Webview route uses the same id, so this works for both screens.
     */
    private fun web(activity: Activity) = activity.findViewById<BridgeWebView>(com.zendevo.architecture.R.id.x5webview_h5)

    /** What a page posts to the bridge. */
    private fun send(activity: Activity, handler: String, data: String? = null, callbackId: String? = null) {
        // Builds the envelope a page posts. handlerName picks the handler, data travels as a JSON
        // string rather than a nested object, and callbackId, when given, comes back as
        // responseId. JSONObject.put removes a key whose value is null, so an omitted data or
        // callbackId is simply absent.
        web(activity).postMessage(JSONObject().put("handlerName", handler).put("data", data).put("callbackId", callbackId).toString())
        // Idling lets handlers that post work to the main looper finish before the test asserts.
        // Answers that need the network still need Host.waitUntil.
        Host.idle()
    }

    /** The messages the page was handed, oldest first. */
    private fun messages(activity: Activity) = Shadow.extract<ScriptsWebView>(web(activity)).scripts.filter { it.contains("AppBridge._receive(m)") }
        .map { JSONObject(JSONTokener(it.substringAfterLast("})(").removeSuffix(");")).nextValue() as String) }

    /** The page's answer to its call callbackId, if it got one. */
    private fun answer(activity: Activity, callbackId: String): String? =
        messages(activity).lastOrNull { it.optString("responseId") == callbackId }?.optString("responseData")

    /**
     * Collects every TextView text under the dialog window, depth first. This lets the update
     * dialog be checked for its version and description without knowing their view ids.
     */
    private fun texts(dialog: Dialog): List<String> {
        val out = ArrayList<String>()
        fun walk(v: View) { if (v is TextView) out += v.text.toString(); if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i)) }
        // Starting at decorView covers the dialog's whole window, including title and buttons.
        walk(dialog.window!!.decorView)
        return out
    }

    /**
     * Waits on the main looper for the next started intent and fails the test if none arrives.
     */
    private fun started(): Intent = Host.nextStarted()

    @Test
    fun h5PagesWithTokenCookies() {
        // Logging in before the page opens is what puts the token into the page's cookie and into
        // the base info the app sends.
        val token = login()
        val url = "${Host.server.apiUrl}h5/page"
        val h5 = openH5(url)
        assertEquals(url, Shadow.extract<ScriptsWebView>(web(h5)).lastLoadedUrl)
        assertEquals("活动", h5.findViewById<TextView>(R.id.toolbar_title).text.toString())
        // contains, not equals, because the cookie string for a URL can hold several name=value
        // pairs.
        assertTrue(CookieManager.getInstance().getCookie(url).contains("token=$token"))
        // the page has loaded: the app hands it its base info, signed, with the token
        Shadow.extract<ScriptsWebView>(web(h5)).webViewClient.onPageFinished(web(h5), url)
        // The app sends setAppBaseInfo unasked, so the message has no responseId and is picked out
        // by handlerName instead.
        val info = messages(h5).first { it.optString("handlerName") == "setAppBaseInfo" }
        // The message's data field is itself a JSON string, hence the second parse.
        assertEquals(token, JSONObject(info.getString("data")).getString("accessToken"))

        // an expired login is renewed before the page loads, and the page gets the new token
        login(expires = 1)
        val renewed = openH5(url)
        // Renewal is a network round trip, and the URL is loaded only after it, so the test polls
        // instead of checking once.
        assertTrue(Host.waitUntil { Shadow.extract<ScriptsWebView>(web(renewed)).lastLoadedUrl == url })
        assertTrue(Host.server.requests.any { it.path == "user/oauth/checktoken" })
        // The renewed token replaces the stored one, so it differs from the first login's token.
        assertNotEquals(token, ScreenMatchStore.accessToken)
        // The cookie is set from the renewed token, not the expired one.
        assertTrue(CookieManager.getInstance().getCookie(url).contains("token=${ScreenMatchStore.accessToken}"))

        // agreement pages
        val agreement = Host.route("/module_login/Webview", Bundle().apply { putString("url", "${Host.server.apiUrl}xieyi.html"); putString("title", "示例服务协议") })
        // The agreement route shows the title passed in its extras and loads the given URL in the
        // same bridge view.
        assertEquals("示例服务协议", agreement.findViewById<TextView>(R.id.toolbar_title).text.toString())
        assertEquals("${Host.server.apiUrl}xieyi.html", Shadow.extract<ScriptsWebView>(web(agreement)).lastLoadedUrl)
    }

    @Test
    fun navigationHandlers() {
        login()
        PrivacyState.privacyAccepted = true // logged in, as the Mine tab leaves it
        val h5 = openH5()
        // Each call sends one handler message and takes the intent it started. Every assertion
        // below therefore sees exactly the screen its own handler opened.
        fun opens(handler: String, data: String?): Intent { send(h5, handler, data); return started() }

        opens("openWebview", """{"href": "https://pages.example/a"}""").run {
            assertEquals("com.zendevo.architecture.base.H5Activity", component!!.className)
            assertEquals("https://pages.example/a", getStringExtra("url"))
        }
        opens("gotoMatchDetailPage", """{"match_id": "1001", "sport_id": 1}""").run {
            assertEquals("com.zendevo.commain.activity.MatchItemDetailsActivity", component!!.className)
            // match_id arrives as the matchId string and sport_id as an Int extra, and mChildStr
            // is set to the fixed value "战绩".
            assertEquals(listOf("1001", "战绩", 1), listOf(getStringExtra("matchId"), getStringExtra("mChildStr"), getIntExtra("sportId", 0)))
        }
        // team_id is sent as the string "12" and arrives as the Int 12.
        opens("gotoTeamDetailPage", """{"team_id": "12"}""").run { assertEquals(12, getIntExtra("teamId", 0)) }
        opens("gotoNoteDetailPage", """{"id": "7"}""").run {
            // The expected URL is built with the same WebUrls.buildNoteUrl, so the check follows
            // that builder's format rather than a hard-coded one.
            assertEquals(listOf(WebUrls.buildNoteUrl("7"), "态度详情"), listOf(getStringExtra("url"), getStringExtra("title")))
        }
        opens("gotoUserPage", """{"id": "9"}""").run { assertEquals(9, getIntExtra("userId", 0)) }
        // Handlers without data still open their screen. Only the class name's ending is checked.
        assertTrue(opens("gotoPricePage", null).component!!.className.endsWith("PayActivity"))
        assertTrue(opens("gotoFeedback", null).component!!.className.endsWith("FeedBackActivity"))
        assertTrue(opens("gotoPushSetting", null).component!!.className.endsWith("PushSettingActivity"))
        opens("gotoDataChannelPage", """{"leagueId": 36, "leagueName": "英超"}""").run {
            // leagueId is passed on as an Int and leagueName as a String.
            assertEquals(listOf(36, "英超"), listOf(getIntExtra("leagueId", 0), getStringExtra("leagueName")))
        }
        send(h5, "closeWebview")
        // closeWebview starts nothing; it finishes the H5 activity itself.
        assertTrue(h5.isFinishing)
    }

    @Test
    fun accountHandlers() {
        // Only the user is loaded, with no login, so the page starts logged out.
        Host.server.load(Host.data("""{"users": {"${PhoneCrypto.encryptPhone(phone)}": {"userName": "球迷小王", "kMoney": "100"}}}"""))
        // The child at index 3 of the tab strip opens the Mine tab. Its name and balance views are
        // checked once the page changes them.
        val main = Host.startMain()
        (main.findViewById<ViewGroup>(R.id.tab_layout_main).getChildAt(0) as ViewGroup).getChildAt(3).performClick()
        val h5 = openH5()
        // logged out, the page sends the user to log in and gets the new token
        send(h5, "gotoLoginPage", null, "js_1")
        // The handler only asks for Login to be started. Host.start runs that intent so the form
        // can be filled as a user would fill it.
        val login = Host.start(started())
        // Opening Login makes it fetch a captcha, whose value the test reads back from the server.
        assertTrue(Host.waitUntil { Host.server.lastCaptcha != null })
        login.findViewById<TextView>(R.id.mobile_edit).text = phone
        login.findViewById<TextView>(R.id.graphverifcode_edit).text = Host.server.lastCaptcha
        login.findViewById<View>(R.id.tv_login_yzm).performClick()
        // The SMS code is requested only after the captcha is entered and tv_login_yzm is tapped.
        assertTrue(Host.waitUntil { Host.server.lastSmsCode != null })
        login.findViewById<TextView>(R.id.verifcode_edit).text = Host.server.lastSmsCode
        // The agreement box is ticked before tapping login, as a user has to tick it.
        login.findViewById<CheckBox>(R.id.ck_login).isChecked = true
        login.findViewById<View>(R.id.btn_login).performClick()
        // js_1 gets its answer only when login finishes, long after gotoLoginPage was sent.
        assertTrue(Host.waitUntil { answer(h5, "js_1") != null })
        val first = ScreenMatchStore.accessToken!!
        // The answer is JSON carrying the token that ScreenMatchStore now holds.
        assertEquals(first, JSONObject(answer(h5, "js_1")!!).getString("token"))

        // the page asks for a fresh token: the app renews it and answers it
        send(h5, "setToken", null, "js_2")
        // setToken renews the login on the server and answers only afterwards, hence the polling.
        assertTrue(Host.waitUntil { answer(h5, "js_2") != null })
        // After renewal, the stored token differs from the one issued at login.
        assertNotEquals(first, ScreenMatchStore.accessToken)
        assertEquals(ScreenMatchStore.accessToken, JSONObject(answer(h5, "js_2")!!).getString("token"))
        send(h5, "updateToken", null, "js_3")
        // updateToken never answers, even though a callbackId was given.
        assertNull(answer(h5, "js_3"))

        // name and balance changed on the page show in the Mine tab
        send(h5, "setUserNameSuccess", """{"username": "新昵称"}""")
        send(h5, "refreshK", """{"balance": "88.5"}""")
        assertEquals("新昵称", main.findViewById<TextView>(R.id.tv_mine_login).text.toString())
        // The balance 88.5 shows as 88.50, that is, with two decimals.
        assertEquals("88.50", main.findViewById<TextView>(R.id.tv_mine_balance).text.toString())
        send(h5, "logout")
        // logout resets the Mine tab to its logged-out text and also finishes the H5 page.
        assertEquals("点击登录", main.findViewById<TextView>(R.id.tv_mine_login).text.toString())
        assertTrue(h5.isFinishing)
    }

    @Test
    fun utilityHandlers() {
        // No users are loaded, so every handler here runs logged out.
        Host.server.load(Host.data("{}"))
        val h5 = openH5()
        send(h5, "getAppBaseInfo", null, "js_1")
        JSONObject(answer(h5, "js_1")!!).run {
            // All three values come back as strings, the channel included.
            assertEquals(listOf("btivnmli", "1.3.4", "9"), listOf(getString("appId"), getString("appVersion"), getString("appChannel")))
        }
        send(h5, "setWlanAutoDownloadApp", """{"status": "1"}""")
        // The status is stored unchanged under the wlandownloadapp key.
        assertEquals("1", KvStore.getStore().decodeString("wlandownloadapp"))
        send(h5, "analysis", """{"event_id": "h5_share", "args": {"value": "分享"}}""")
        // EventLogger keeps event_id mapped to the value field of args.
        assertEquals(mapOf("h5_share" to "分享"), EventLogger.getEventParams())
        send(h5, "toast", "{}")
        // An empty object is enough to show the toast's fixed text.
        assertEquals("点击了按钮", Host.toast())

        send(h5, "updateApp", """{"isUpdate": "Y", "version": "2.0.0", "describe": ["修复比分刷新"]}""")
        // isUpdate "Y" shows the update dialog. Its texts show the version with a "v" prefix and
        // each describe entry.
        val update = texts(ShadowDialog.getLatestDialog())
        // The full text list serves as the failure message, so a mismatch shows what the dialog
        // held.
        assertTrue(update.toString(), update.contains("v2.0.0") && update.any { it.contains("修复比分刷新") })

        // a picker: the page gets the chosen item back (the page's default preselected)
        send(h5, "showPopUpBox", """{"type": "overview", "items": [{"item": "总览"}, {"item": "赛程"}], "default_value": {"item": "赛程"}}""", "js_2")
        // The cast fails the test if the latest dialog is any other kind.
        val picker = ShadowDialog.getLatestDialog() as SeasonWheelDialog
        assertTrue(picker.isShowing)
        // Confirming without turning the wheel returns the preselected default_value, not the
        // first item.
        picker.findViewById<View>(com.zendevo.architecture.R.id.btn_wheelview_sure).performClick()
        assertEquals("赛程", JSONObject(answer(h5, "js_2")!!).getString("item"))
        // an entry without a label is left out of the picker, and the chosen entry still comes back
        send(h5, "showPopUpBox", """{"type": "overview", "items": [{}, {"item": "总览"}, {"item": "赛程"}], "default_value": {"item": "赛程"}}""", "js_3")
        // The entry without an item label is dropped from the picker. The default still resolves
        // to "赛程", so the answer matches the chosen entry, not a shifted position.
        ShadowDialog.getLatestDialog().findViewById<View>(com.zendevo.architecture.R.id.btn_wheelview_sure).performClick()
        assertEquals("赛程", JSONObject(answer(h5, "js_3")!!).getString("item"))
    }

    @Test
    fun handlersIgnoreUnknownNamesAndBadData() {
        Host.server.load(Host.data("{}"))
        val h5 = openH5()
        send(h5, "noSuchHandler", "{}", "js_1")
        // An unknown handler name produces no answer, even when a callbackId is given.
        assertNull(answer(h5, "js_1"))
        // a match id "0", a non-numeric team id, data that is no JSON, a picker with no items: nothing opens
        send(h5, "gotoMatchDetailPage", """{"match_id": "0"}""")
        send(h5, "gotoTeamDetailPage", """{"team_id": "abc"}""")
        send(h5, "openWebview", "not json")
        send(h5, "showPopUpBox", """{"type": "overview", "items": []}""", "js_2")
        // No dialog has been shown in this test, so null proves that the empty picker never
        // appeared.
        assertNull(ShadowDialog.getLatestDialog())
        // a team page without an id opens team 1, and is the first screen opened
        send(h5, "gotoTeamDetailPage", "{}")
        // With no team_id, the team page opens with teamId 1.
        assertEquals(1, started().getIntExtra("teamId", 0))
        // Nothing else is queued, so none of the four bad messages above started a screen.
        assertNull(shadowOf(Host.app()).nextStartedActivity)
        // The empty picker never answers its callback.
        assertNull(answer(h5, "js_2"))
    }
}

