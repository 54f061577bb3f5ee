/*
 * Checks the push subscription page against the server's per-event subscription state, and the
 * settings page's WLAN download switch. boxes fixes the order in which states() reports the seven
 * switches, so each expected Boolean list follows it. tap() presses a box while it toggles, as a
 * finger would, and the server's request log is the evidence of each change. settingsPage logs in,
 * passes through the Mine tab into settings and reads back the KvStore key the switch writes.
 */
package com.zendevo.coolfootbal

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import app.store.ScreenMatchStore
import app.util.PhoneCrypto
import com.google.gson.Gson
import com.zendevo.architecture.entity.LoginInfo
import app.util.KvStore
import banner.PrivacyState
import com.zendevo.commain.R
import com.zendevo.commain.activity.PushSettingActivity
import com.zendevo.commain.activity.SettingActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Push subscription settings, settings page. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    /**
     * Each id's position here is its position in the lists states() returns and the tests compare
     * against.
     */
    private val boxes = listOf(R.id.ck_setting_follow, R.id.ck_setting_start, R.id.ck_setting_result, R.id.ck_setting_goal,
        R.id.ck_setting_red, R.id.ck_setting_expert, R.id.ck_setting_disturb)

    /**
     * settingsPage sets privacy acceptance through the Mine tab; clearing it keeps other tests
     * from starting with it set.
     */
    @After
    fun loggedOut() { PrivacyState.privacyAccepted = false }

    /** Opens the page and waits until it shows the server's answer (the night-quiet switch as given). */
    private fun openPushSetting(nightQuiet: Boolean): Activity {
        val activity = Host.route("/module_main/PushSetting")
        // Both must hold before the server's answer counts as applied: the goal box comes from the
        // defaults, the disturb box from nightQuiet.
        Host.waitUntil { activity.findViewById<CheckBox>(R.id.ck_setting_disturb).isChecked == nightQuiet && activity.findViewById<CheckBox>(R.id.ck_setting_goal).isChecked }
        return activity
    }

    private fun states(activity: Activity) = boxes.map { activity.findViewById<CheckBox>(it).isChecked }

    /** A finger's tap: the box is pressed while it toggles. */
    private fun tap(activity: Activity, id: Int) = activity.findViewById<CheckBox>(id).run { isPressed = true; performClick(); isPressed = false }

    @Test
    fun pushSubscriptions() {
        // "*" gives every event type Y, then nightQuiet and live_redcard override it with N, which
        // is why the red and disturb entries below start false.
        Host.server.load(Host.data("""{"subscribeDefaults": {"*": "Y", "nightQuiet": "N", "live_redcard": "N"}}"""))
        var activity = openPushSetting(false)
        // The last user/user/ request is the state query, so opening the page sent no subscribe
        // change.
        assertEquals("user/user/issubscribe", Host.server.requests.last { it.path.startsWith("user/user/") }.path)
        assertEquals(listOf(true, true, true, true, false, true, false), states(activity))

        // Turning start off should send an unsubscribe for live_start, turning the disturb box on
        // a subscribe for nightQuiet.
        tap(activity, R.id.ck_setting_start)
        tap(activity, R.id.ck_setting_disturb)
        // Both subscribe and unsubscribe end with "subscribe"; excluding the state query leaves
        // only the requests the taps made.
        Host.waitUntil { Host.server.requests.count { it.path.endsWith("subscribe") && it.path != "user/user/issubscribe" } == 2 }
        // the two taps' requests run side by side and may reach the server in either order
        assertEquals(setOf("user/user/unsubscribe live_start", "user/user/subscribe nightQuiet"),
            Host.server.requests.filter { it.path.endsWith("subscribe") && it.path != "user/user/issubscribe" }.map { "${it.path} ${it.param("eventType")}" }.toSet())
        // Unticking follow hides the other rows at once and sends a second unsubscribe.
        tap(activity, R.id.ck_setting_follow)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.ll_pushsetting_hide).visibility)
        Host.waitUntil { Host.server.requests.count { it.path == "user/user/unsubscribe" } == 2 }

        // opened again: the server's state, the switched types changed and the others as they were
        activity.finish()
        // The reopened page must show disturb as true, the value the earlier subscribe stored on
        // the server.
        activity = openPushSetting(true)
        // follow and start are now off and disturb on; the other four are as first loaded.
        assertEquals(listOf(false, false, true, true, false, true, true), states(activity))
        // The section stays hidden while follow remains off.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.ll_pushsetting_hide).visibility)
    }

    @Test
    fun settingsPage() {
        // logged in: the Mine tab loads the profile, then its 设置 entry opens the settings page
        val key = PhoneCrypto.encryptPhone("13800000000")
        // Server users are keyed by the encrypted phone, the same key the token below is issued
        // for.
        Host.server.load(Host.data("""{"users": {"$key": {"userName": "球迷小王"}}}"""))
        Host.server.userByPhone(key)
        ScreenMatchStore.saveLoginInfo(Gson().fromJson(Host.server.newToken(key), LoginInfo::class.java))
        val main = Host.startMain()
        (main.findViewById<ViewGroup>(R.id.tab_layout_main).getChildAt(0) as ViewGroup).getChildAt(3).performClick()
        // The flag turning true shows the Mine tab has loaded its profile.
        assertTrue(Host.waitUntil { PrivacyState.privacyAccepted })
        // The click only queues an intent; Host.start below launches the activity it names.
        main.findViewById<View>(R.id.tv_mine_gywm).performClick()
        val activity = Host.start(Host.nextStarted("settings"))
        assertEquals(SettingActivity::class.java, activity.javaClass)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.fl_login).visibility)

        val wlan = activity.findViewById<CheckBox>(R.id.ck_setting)
        assertEquals(false, wlan.isChecked)
        // Each click flips the stored value between "1" and "0"; the third click leaves it on for
        // the read-back at the end.
        wlan.performClick()
        assertEquals("1", KvStore.getStore().decodeString("wlandownloadapp"))
        wlan.performClick()
        assertEquals("0", KvStore.getStore().decodeString("wlandownloadapp"))
        wlan.performClick()

        activity.findViewById<View>(R.id.tv_setting_pushsetting).performClick()
        // The push settings entry starts PushSettingActivity by explicit intent.
        assertEquals(PushSettingActivity::class.java.name, Host.nextStarted("push settings").component?.className)
        // the page reads the stored choice back
        assertTrue(Host.route("/module_login/Setting").findViewById<CheckBox>(R.id.ck_setting).isChecked)
    }
}
