/*
 * Exercises the score socket, push-notification routing and the refresh on return from the
 * background. Tests load match data into Host.server, open a page, then watch the server's
 * socketMessages log for subscribe and heartbeat frames, moving the main looper's virtual clock to
 * fire timed work. notify() broadcasts a push message to the app, sends the posted notification's
 * content intent and collects the activity that starts. Home scores are read from Host.screen
 * lines, so they depend on that line format.
 */
package com.zendevo.coolfootbal

import android.app.Activity
import android.app.NotificationManager
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.config.WebUrls
import app.util.KvStore
import com.alibaba.sdk.android.push.MessageReceiver
import com.blankj.utilcode.util.TimeUtils
import com.zendevo.commain.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Score socket, push notifications, foreground tracking. */
@RunWith(RobolectricTestRunner::class)
class SocketPushTest {
    /**
     * Epoch seconds taken when the test instance is made; the match's realMatchTime is 600 s
     * before it.
     */
    private val now = System.currentTimeMillis() / 1000

    /** A hot match on Home, kicked off ten minutes ago. */
    private val home = """{"home": {"module": [{"type": "hotMatchs", "matchIds": ["11"]}]},
        "matches": {"11": {"info": {"matchId": "11", "homeName": "米兰", "awayName": "国米", "status": 7, "homeGoal": "1", "awayGoal": "0",
          "homeCtGoal": "1", "awayCtGoal": "0", "matchTime": "20:00", "realMatchTime": ${now - 600}}}}}"""

    /**
     * Keeps the text between the first quote and the trailing quote: a line ending
     * #tv_homepage_homescore "1" gives 1.
     */
    private fun homeScores(main: Activity) = Host.screen(main).filter { "#tv_homepage_homescore \"" in it }.map { it.substringAfter('"').removeSuffix("\"") }

    /**
     * Counts full-score subscribe frames; a reconnect adds one.
     */
    private fun subscribes() = Host.server.socketMessages.count { it.startsWith("dynamicsub:soccerfull:scoreapp_android:") }

    /**
     * Moves virtual time on the main looper, so timers such as the 30 s heartbeat fire without
     * real waiting.
     */
    private fun advance(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** Hands a notification to the app's push receiver as the push SDK does; answers what the notification opens. */
    private fun notify(extras: String, wait: Long = 10000): Intent? {
        // The extras JSON doubles as the message id.
        Host.app().sendBroadcast(Intent(MessageReceiver.ACTION_RECEIVE).setPackage(Host.app().packageName)
            .putExtra(MessageReceiver.EXTRA_MESSAGE_ID, extras).putExtra(MessageReceiver.EXTRA_TITLE, "赛事提醒").putExtra(MessageReceiver.EXTRA_EXTRAS, extras))
        Host.idle()
        // last() throws when nothing was posted, so every payload here, unknown types included,
        // must still post a notification.
        val posted = shadowOf(Host.app().getSystemService(NotificationManager::class.java)).allNotifications.last()
        // Sending the PendingIntent does what a tap on the notification would.
        posted.contentIntent.send()
        var opened: Intent? = null
        // ARouter runs its interceptors on a thread of its own before it starts the page
        Host.waitUntil(wait) { opened = shadowOf(Host.app()).nextStartedActivity; opened != null }
        // null when nothing started within wait ms; checks passes 1000 where nothing is expected.
        return opened
    }

    private fun View.all() = Host.views(this)

    /**
     * Searches the whole window for a shown TextView containing the text.
     */
    private fun Activity.shows(text: String) = Host.waitUntil { window.decorView.all().any { it is TextView && it.isShown && text in it.text.toString() } }

    private fun Activity.tap(id: Int, title: String) {
        // Takes the label with exactly this title, then climbs parents until one has a click
        // listener, since the listener sits on a container.
        var view: View = findViewById<View>(id).all().first { it is TextView && it.text == title }
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
        Host.idle()
    }

    @Test
    fun socketSubscribesBeatsAndDispatches() {
        // Match 1 has a live column and one player per side; the push later replaces the home
        // list.
        Host.server.load(Host.data("""{"matches": {"1": {"header": {"homeName": "红队", "awayName": "蓝队", "status": 7, "column": ["live"]},
            "live": {"homeName": "红队", "awayName": "蓝队", "textEvent": {"liveStatus": 7, "textLive": []},
              "playerStatistic": {"matchId": 1, "home": [{"id": "501", "name": "前锋甲"}], "away": [{"id": "502", "name": "后卫乙"}]}}}}}"""))
        val details = Host.route("/module_main/ItemDetails", Bundle().apply { putString("matchId", "1"); putInt("sportId", 1) })
        // Socket frames end with the device id that push registration stored.
        val deviceId = KvStore.getStore().decodeString("getdeviceid")
        // Opening the details page sends exactly one full-score subscribe.
        assertTrue(Host.waitUntil { subscribes() == 1 && "dynamicsub:soccerfull:scoreapp_android:$deviceId" in Host.server.socketMessages })
        // a heartbeat every 30 s
        advance(30)
        // The heartbeat frame carries the same device id.
        assertTrue(Host.waitUntil { "heartbeat:heartbeat:scoreapp_android:$deviceId" in Host.server.socketMessages })
        // the live tab subscribes to the match; player statistics pushed over the socket reach it
        assertTrue(details.shows("红队"))
        // Opening the live tab subscribes to the match's LiveCenter channel.
        details.tap(R.id.commontab_itemdetails, "直播")
        assertTrue(Host.waitUntil { Host.server.socketMessages.any { it.startsWith("dynamicsub:LiveCenter_1:") } })
        details.tap(R.id.commontab_newlive, "球员统计")
        assertTrue(details.shows("后卫乙"))
        // Home players become 501 and 503 with away empty; the new name showing proves the push
        // reached the tab.
        Host.server.pushPlayerStatistics("1", listOf(mapOf("id" to "501", "name" to "前锋甲"), mapOf("id" to "503", "name" to "中场丙")), emptyList())
        assertTrue(details.shows("中场丙"))
    }

    @Test
    fun pushNotificationsOpenTheirPages() {
        Host.server.load(Host.data("{}"))
        Host.startMain()
        // A live_score push opens match details for its id with sportId 1.
        val match = notify("""{"type": "live_score", "id": "11"}""")!!
        assertTrue(match.component!!.className.endsWith("MatchItemDetailsActivity"))
        assertEquals("11", match.getStringExtra("matchId"))
        assertEquals(1, match.getIntExtra("sportId", 0))
        // This type opens a web page whose URL WebUrls builds from the id.
        val note = notify("""{"type": "atten_author_attitude", "id": "61"}""")!!
        assertEquals("态度详情", note.getStringExtra("title"))
        assertEquals(WebUrls.buildNoteUrl("61"), note.getStringExtra("url"))
    }

    @Test
    fun backFromTheBackgroundRefreshesHome() {
        Host.server.load(Host.data(home))
        val main = Host.startMain()
        assertTrue(Host.waitUntil { homeScores(main) == listOf("1") })
        // Edits the served score in place to 3, so only a new home request can show it.
        Host.server.data.getAsJsonObject("matches").getAsJsonObject("11").getAsJsonObject("info").addProperty("homeCtGoal", "3")
        val controller = Host.controllers[main]!!
        // pause/stop then start/resume takes the activity into the background and back.
        controller.pause().stop()
        // ten seconds in the background (the app measures it by the wall clock)
        KvStore.getStore().encode("isForeground", TimeUtils.millis2String(System.currentTimeMillis() - 10000))
        controller.start().resume()
        assertTrue(Host.waitUntil { homeScores(main) == listOf("3") })
        // Two home requests: the first load and the refresh on return.
        assertEquals(2, Host.server.requests.count { it.path == "sns/home/index" })
    }

    @Test
    fun checks() {
        Host.server.load(Host.data(home))
        val main = Host.startMain()
        assertTrue(Host.waitUntil { subscribes() == 1 && homeScores(main) == listOf("1") })
        // the server closes the socket: the next heartbeat reconnects and subscribes again; pushes arrive again
        Host.server.closeSocketConnections()
        // Waits until the app's client reports closed before advancing time.
        assertTrue(Host.waitUntil { Host.socketService!!.socketClient!!.isClosed })
        // The next heartbeat, 30 s on, finds the socket closed, reconnects and subscribes again.
        advance(30)
        assertTrue(Host.waitUntil { subscribes() == 2 })
        Host.server.pushScore("11", 2, 0)
        assertTrue(Host.waitUntil { homeScores(main) == listOf("2") })
        // a push of an unknown type, or without an id, opens nothing
        assertNull(notify("""{"type": "other", "id": "11"}""", 1000))
        assertNull(notify("""{"type": "live_score", "id": ""}""", 1000))
    }
}
