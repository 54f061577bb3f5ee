/*
 * Covers start-up, the four-tab shell, banner jumps, back-to-exit, app updates, the notification
 * reminder and goal and red-card pops. Each test joins JSON fragments with load(), serves them
 * through Host.server, starts the main activity and then waits on screen text, dialogs, the
 * server's request and socket logs or KvStore keys. Helpers find dialogs still showing, tap tabs
 * and banner pages, catch System.exit with a temporary security manager and read the SoundPool
 * behind pop sounds. Several tests write KvStore keys before starting, so the app reads them
 * during start.
 */
package com.zendevo.coolfootbal

import android.app.Activity
import android.app.Dialog
import android.app.NotificationManager
import android.media.SoundPool
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Environment
import android.os.Vibrator
import android.provider.Settings
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.dialog.NoticeDialog
import app.dialog.UpdateAppDialog
import app.util.KvStore
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory
import com.blankj.utilcode.util.TimeUtils
import com.flyco.tablayout.CommonTabLayout
import com.flyco.tablayout.SlidingTabLayout
import com.youth.banner.Banner
import com.zendevo.commain.R
import com.zendevo.architecture.R as AR
import com.zendevo.commain.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkInfo
import util.SoundPlayer
import java.io.File
import java.security.MessageDigest

/** The start, the main shell, the update, the notification reminder and the goal pops. */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    /**
     * Two live matches: match 1 carries the league, minute 63 and names the pop row shows;
     * popChecks leaves match 2 unfollowed.
     */
    private val match = """"matches": {
        "1": {"info": {"matchId": "1", "leagueName": "测试联赛", "matchDate": "2025-06-01", "matchTime": "20:00", "status": 7, "minute": "63",
              "homeName": "红队", "awayName": "蓝队", "homeGoal": "0", "awayGoal": "0", "homeCtGoal": "0", "awayCtGoal": "0"}},
        "2": {"info": {"matchId": "2", "homeName": "黄队", "awayName": "绿队", "status": 7, "minute": "10", "homeCtGoal": "0", "awayCtGoal": "0"}}}"""

    /**
     * Wraps the fragments in one object: load(a, b) serves {a,b} and load() serves {}.
     */
    private fun load(vararg parts: String) = Host.server.load(Host.data("{" + parts.joinToString(",") + "}"))

    private fun text(v: View, id: Int) = v.findViewById<TextView>(id).text.toString()

    /**
     * Lowercase hex MD5, so the update entry's md5 is computed from the same content the server
     * serves.
     */
    private fun md5(s: String) = MessageDigest.getInstance("MD5").digest(s.toByteArray()).joinToString("") { "%02x".format(it) }

    /**
     * forced is Y or N; the apk URL points at a file the server serves with content APK1.
     */
    private fun update(forced: String) = """"appVersion": {"isUpdate": "Y", "isforceUpdate": "$forced", "version": "2.0.0", "describe": ["修复比分延迟"],
        "url": "${Host.server.apiUrl}files/saiku.apk", "md5": "${md5("APK1")}"}, "files": {"files/saiku.apk": "APK1"}"""

    private fun apk(a: Activity) = File(a.getExternalFilesDir(Environment.DIRECTORY_DCIM), "saiku/saiku.apk")

    /**
     * getShownDialogs keeps dialogs once shown, so isShowing narrows it to the ones still up.
     */
    private fun shown(type: Class<out Dialog>) = ShadowDialog.getShownDialogs().filter { type.isInstance(it) && it.isShowing }

    private fun tabs(a: Activity) = a.findViewById<CommonTabLayout>(R.id.tab_layout_main)

    /**
     * The layout's first child holds one view per tab; i counts from 0.
     */
    private fun clickTab(a: Activity, i: Int) = ((tabs(a).getChildAt(0) as ViewGroup).getChildAt(i)).performClick()

    /** Taps the banner at position i (the first is 1: the pager holds a copy of the last before it). */
    private fun clickBanner(banner: Banner<*, *>, i: Int) {
        // Jumps without smooth scrolling and idles first, since the holder is null until its item
        // is laid out.
        banner.setCurrentItem(i, false)
        Host.idle()
        (banner.viewPager2.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(i)!!.itemView.performClick()
        Host.idle()
    }

    /** Runs the block and answers whether it called System.exit (kept from ending this JVM). */
    @Suppress("DEPRECATION", "removal")
    private fun exits(block: () -> Unit): Boolean {
        // Stays null unless exit was called; only code 0 counts as exiting.
        var status: Int? = null
        System.setSecurityManager(object : SecurityManager() {
            // Allows every other permission so the rest of the block runs normally under the
            // manager.
            override fun checkPermission(perm: java.security.Permission) {}
            // Throwing stops exit from ending the JVM; the try below swallows it.
            override fun checkExit(code: Int) { status = code; throw SecurityException("exit") }
        })
        // finally removes the manager even when the block throws something else.
        try { block() } catch (e: SecurityException) { } finally { System.setSecurityManager(null) }
        return status == 0
    }

    private fun pops(a: Activity) = a.findViewById<RecyclerView>(R.id.recycler_pop)

    /**
     * True once any full-score subscribe frame has been sent.
     */
    private fun subscribed() = Host.waitUntil { Host.server.socketMessages.any { it.startsWith("dynamicsub:soccerfull:scoreapp_android:") } }

    @Test
    fun startShowsTheFourTabsAndTheHomeData() {
        load(""""home": {"module": [{"type": "hotMatchs", "matchIds": ["1"]}]}""", match)
        val main = Host.startMain()
        assertTrue(Host.waitUntil { Host.screen(main).any { "红队" in it } })
        assertEquals(listOf("首页", "比赛", "数据", "我的"), (0 until tabs(main).tabCount).map { tabs(main).getTitleView(it).text.toString() })
        // The SDK steps ran; push registration stored the device id, which the requests and the socket carry
        assertTrue(main.getSystemService(NotificationManager::class.java).getNotificationChannel("saishibaijia") != null)
        // Push registration stores the cloud push service's device id under this key.
        val deviceId = KvStore.getStore().decodeString("getdeviceid")
        assertEquals(PushServiceFactory.getCloudPushService().deviceId, deviceId)
        // The version check sends it as a deviceId header.
        assertTrue(Host.server.requests.any { it.path == "app/system/getver" && it.header("deviceId") == deviceId })
        assertTrue(Host.waitUntil { "dynamicsub:soccerfull:scoreapp_android:$deviceId" in Host.server.socketMessages })
    }

    @Test
    fun bannerJumpsOpenTheMineAndMatchTabs() {
        // The first banner jumps to the match tab's zuqiu channel, the second to Mine; neither
        // needs login.
        load(""""banners": [{"image": "", "type": "gamechannel", "to": "zuqiu", "needLogin": "N"}, {"image": "", "type": "my", "needLogin": "N"}]""")
        val main = Host.startMain()
        val banner = main.findViewById<Banner<*, *>>(R.id.banner_home)
        // realCount is the number of banners, not pager items including copies.
        assertTrue(Host.waitUntil { banner.realCount == 2 })
        val pager = main.findViewById<ViewPager2>(R.id.viewpager_main)
        // Position 2 is the second banner; page 3 and tab 3 are Mine.
        clickBanner(banner, 2)
        assertEquals(3, pager.currentItem)
        assertEquals(3, tabs(main).currentTab)
        // once the match tab has been open (its channel tabs load then), a jump picks its channel
        clickTab(main, 1)
        val matchTabs = main.findViewById<SlidingTabLayout>(R.id.slidingtab_match)
        // Three or more channel tabs show the match tab has loaded them.
        assertTrue(Host.waitUntil { matchTabs.tabCount >= 3 })
        clickTab(main, 0)
        // Position 1 is the first banner, jumping to the match tab and selecting the channel
        // checked below.
        clickBanner(banner, 1)
        assertEquals(1, pager.currentItem)
        assertEquals(1, tabs(main).currentTab)
        assertEquals("全部", matchTabs.getTitleView(matchTabs.currentTab).text.toString())
    }

    @Test
    fun backPressTwiceWithinTwoSecondsExits() {
        load()
        val main = Host.startMain()
        // The first press only toasts.
        main.onBackPressed()
        assertEquals("再按一次退出应用", Host.toast())
        // more than 2 s later the press toasts again
        Thread.sleep(2100)
        // After 2.1 s of real time the press counts as a first press again, so it toasts rather
        // than exits.
        assertFalse(exits { main.onBackPressed() })
        assertFalse(main.isFinishing)
        // A second press right away exits with code 0 and finishes the activity.
        assertTrue(exits { main.onBackPressed() })
        assertTrue(main.isFinishing)
    }

    @Test
    fun forcedUpdateBlocksBackAndDownloadsAndInstalls() {
        load(update("Y"))
        val main = Host.startMain()
        assertTrue(Host.waitUntil { shown(UpdateAppDialog::class.java).isNotEmpty() })
        // single() requires exactly one update dialog.
        val dialog = shown(UpdateAppDialog::class.java).single()
        val root = dialog.window!!.decorView
        assertEquals("v2.0.0", text(root, AR.id.tv_basic_version))
        // Each describe entry is followed by a newline.
        assertEquals("修复比分延迟\n", text(root, AR.id.tv_note_dialog_upapp))
        assertEquals("退出应用", text(root, AR.id.bt_no_dialog_upapp))
        assertTrue(Host.server.requests.any { it.path == "app/system/getver" })
        // A full back press, down and up, leaves the forced dialog showing.
        dialog.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        dialog.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        assertTrue(dialog.isShowing)
        // Confirming downloads the file and starts an install intent with the APK MIME type.
        root.findViewById<View>(AR.id.bt_yes_dialog_upapp).performClick()
        val install = Host.nextStarted("install")
        assertEquals("application/vnd.android.package-archive", install.type)
        assertEquals("APK1", apk(main).readText())
    }

    @Test
    fun onWifiTheUpdateDownloadsSilentlyAndTheNextStartOffersTheInstall() {
        load(update("N"))
        // The WLAN switch stored on, as the settings page writes it.
        KvStore.getStore().encode("wlandownloadapp", "1")
        val cm = Host.app().getSystemService(ConnectivityManager::class.java)
        // A connected Wi-Fi network plus the switch lets the download run without a dialog.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        val main = Host.startMain()
        assertTrue(Host.waitUntil { apk(main).exists() && apk(main).readText() == "APK1" })
        assertTrue(shown(UpdateAppDialog::class.java).isEmpty())
        // The second start finds the file already downloaded and offers the install.
        Host.startMain()
        assertTrue(Host.waitUntil { shown(UpdateAppDialog::class.java).isNotEmpty() })
        val root = shown(UpdateAppDialog::class.java).single().window!!.decorView
        assertEquals("立即安装", text(root, AR.id.bt_yes_dialog_upapp))
        root.findViewById<View>(AR.id.bt_yes_dialog_upapp).performClick()
        assertEquals("application/vnd.android.package-archive", Host.nextStarted("install").type)
    }

    @Test
    fun notificationReminderAfter72HoursThenEvery360() {
        load()
        val nm = Host.app().getSystemService(NotificationManager::class.java)
        // Notifications must be off for the reminder to apply.
        shadowOf(nm).setNotificationsEnabled(false)
        val kv = KvStore.getStore()
        // Writes a time h hours back in the form kept under isNotifyDate.
        fun hoursAgo(h: Long) = TimeUtils.millis2String(System.currentTimeMillis() - h * 3600_000)
        fun startShowsNotice(): Boolean {
            // Compares against dialogs already shown, so only a dialog from this start counts.
            val before = shown(NoticeDialog::class.java)
            Host.startMain()
            return (shown(NoticeDialog::class.java) - before.toSet()).isNotEmpty()
        }
        // The first start only records state: isNotify Y, no dialog.
        assertFalse(startShowsNotice())
        assertEquals("Y", kv.decodeString("isNotify"))
        // 73 h passes the 72 h threshold: the dialog shows and isNotify becomes N.
        kv.encode("isNotifyDate", hoursAgo(73))
        assertTrue(startShowsNotice())
        assertEquals("N", kv.decodeString("isNotify"))
        val notice = shown(NoticeDialog::class.java).last()
        notice.findViewById<View>(AR.id.btn_notice_agree).performClick()
        // Agreeing opens the app's notification settings.
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, Host.nextStarted("settings").action)
        // With isNotify N the gap is 360 h: 300 h shows nothing, 361 h shows again.
        kv.encode("isNotifyDate", hoursAgo(300))
        assertFalse(startShowsNotice())
        kv.encode("isNotifyDate", hoursAgo(361))
        assertTrue(startShowsNotice())
        // Once notifications are enabled a start deletes both keys.
        shadowOf(nm).setNotificationsEnabled(true)
        Host.startMain()
        assertFalse(KvStore.containsKey("isNotify") || KvStore.containsKey("isNotifyDate"))
    }

    @Test
    fun goalPushShowsAPopThatOpensTheMatch() {
        load(match)
        // Goal sound on before start, since start is when the app reads it.
        KvStore.getStore().encode("goalVoice", true)
        val main = Host.startMain()
        assertTrue(subscribed())
        // Reads SoundPlayer's private soundPool by reflection to see which raw resources played.
        val sounds = shadowOf(SoundPlayer::class.java.getDeclaredField("soundPool").apply { isAccessible = true }.get(SoundPlayer.getInstance()) as SoundPool)
        // Clears plays recorded before the push.
        sounds.clearPlayed()
        Host.server.pushScore("1", 1, 0)
        // the app releases one event every 4 s
        assertTrue(Host.waitUntil(8000) { pops(main).childCount == 1 })
        val row = pops(main).getChildAt(0)
        // The row shows the minute with a tick, the event, both names and the new 1-0 score.
        assertEquals(listOf("63'", "进球", "红队", "1", "0", "蓝队"), listOf(R.id.tv_poptip_time, R.id.tv_poptip_event, R.id.tv_poptip_homename, R.id.tv_poptip_homegoal, R.id.tv_poptip_awaygoal, R.id.tv_poptip_awayname).map { text(row, it) })
        // The pop vibrates for 2000 ms.
        assertEquals(2000L, shadowOf(main.getSystemService(Vibrator::class.java)).milliseconds)
        assertTrue(sounds.wasResourcePlayed(R.raw.goal))
        // a red card takes the red-card settings: its sound only when redVoice is on
        assertFalse(sounds.wasResourcePlayed(R.raw.red))
        KvStore.getStore().encode("redVoice", true)
        // Same score with a red card flagged, now with redVoice on.
        Host.server.pushScore("1", 1, 0, redCardTeam = 2)
        assertTrue(Host.waitUntil(8000) { pops(main).childCount == 2 && text(pops(main).getChildAt(1), R.id.tv_poptip_event) == "红牌" })
        assertTrue(sounds.wasResourcePlayed(R.raw.red))
        // Tapping the first pop opens match details on its text-live child tab.
        row.findViewById<View>(R.id.ll_poptip_root).performClick()
        val details = Host.nextStarted("match details")
        assertEquals("1", details.getStringExtra("matchId"))
        assertEquals(1, details.getIntExtra("sportId", 0))
        assertEquals("文字直播", details.getStringExtra("mChildStr"))
    }

    @Test
    fun popChecks() {
        // today is set to the match's date so match 1 appears in the day's lists.
        load(""""today": "2025-06-01"""", match)
        // logged in, following match 1, which the match tab's 关注 list shows
        Host.server.userByPhone("p1").matches.add("1")
        app.store.ScreenMatchStore.saveLoginInfo(com.google.gson.Gson().fromJson(Host.server.newToken("p1"), com.zendevo.architecture.entity.LoginInfo::class.java))
        val main = Host.startMain()
        clickTab(main, 1)
        val matchTabs = main.findViewById<SlidingTabLayout>(R.id.slidingtab_match)
        assertTrue(Host.waitUntil { matchTabs.tabCount >= 3 })
        (matchTabs.getTitleView(0).parent as View).performClick()
        // On failure the message shows the list requests made.
        assertTrue("${Host.server.requests.filter { it.path == "soccer/live/getlist" }}", Host.waitUntil { ArrayList<View>().also { main.window.decorView.findViewsWithText(it, "红队", View.FIND_VIEWS_WITH_TEXT) }.any { it.id == R.id.tv_match_item_homename } })
        assertTrue(subscribed())
        Host.server.pushScore("1", 1, 0)
        assertTrue(Host.waitUntil(8000) { pops(main).childCount == 1 })
        val row = pops(main).getChildAt(0)
        // with the alerts' master switch off: no pop
        KvStore.getStore().encode("goalandredTips", false)
        Host.server.pushScore("1", 2, 0)
        // 6 s outlasts one 4 s release, so a pop would have shown by then.
        assertFalse(Host.waitUntil(6000) { pops(main).childCount > 1 })
        KvStore.getStore().encode("goalandredTips", true)
        // the day's first pop offers "followed only": an unfollowed match then shows no pop, a followed one does
        row.findViewById<View>(R.id.tv_poptip_follow).performClick()
        assertFalse(KvStore.getStore().decodeBool("matchsettingFollow", true))
        // Match 2 isn't followed, so it gets no pop.
        Host.server.pushScore("2", 0, 1)
        assertFalse(Host.waitUntil(6000) { pops(main).childCount > 1 })
        // Match 1 is followed and gets the second pop.
        Host.server.pushScore("1", 3, 0)
        assertTrue(Host.waitUntil(8000) { pops(main).childCount == 2 })
        // The all option sets matchsettingFollow back to true.
        row.findViewById<View>(R.id.tv_poptip_all).performClick()
        assertTrue(KvStore.getStore().decodeBool("matchsettingFollow", false))
    }
}
