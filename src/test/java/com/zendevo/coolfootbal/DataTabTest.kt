/*
 * Robolectric tests that load the JSON fixture below as the server's data and then drive the data
 * tab, the channel editor dialog and one league's pages by tapping visible texts. Each league test
 * goes through league(), which opens league 1 and waits until its first season and round appear.
 * Checks read the screen through shown() and the requests the server recorded, so a test fails on
 * a missing text or request rather than on a view id.
 */
package com.zendevo.coolfootbal

import android.app.Activity
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import app.store.ScreenMatchStore
import com.google.gson.Gson
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.zendevo.architecture.entity.LoginInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Data tab and league pages. */
@RunWith(RobolectricTestRunner::class)
class DataTabTest {

    /**
     * Season 25 lists five columns and season 24 lists four, without "rank". Season 24 also has no
     * schedule or team list, which seasonChecks relies on for the empty view.
     */
    private val data = """{
      "columns": {"data": {"default": ["1", "2"], "groups": {"热门": [{"id": 1, "name": "英超", "logo": ""}, {"id": 2, "name": "西甲", "logo": ""}, {"id": 3, "name": "德甲", "logo": ""}]}}},
      "leagues": {"1": {
        "seasons": [{"leagueId": "1", "seasonId": "25", "seasonName": "2024/2025", "column": ["schedule", "players", "rank", "teams", "transfer"]},
                    {"leagueId": "1", "seasonId": "24", "seasonName": "2023/2024", "column": ["schedule", "players", "teams", "transfer"]}],
        "schedule": {"25": {"currentRound": {"stageRound": "1", "roundName": "第1轮"}, "roundList": [{"stageRound": "1", "roundName": "第1轮"}, {"stageRound": "2", "roundName": "第2轮"}],
           "schedule": [{"stageRound": "1", "roundName": "第1轮", "list": [{"matchId": "901", "matchLtime": "05-01 20:00", "status": 100, "homeName": "阿森纳", "awayName": "切尔西", "score": "2-1"}]},
                        {"stageRound": "2", "roundName": "第2轮", "list": [{"matchId": "902", "matchLtime": "05-08 20:00", "status": 0, "homeName": "利物浦", "awayName": "热刺"}]}]}},
        "playerList": {"25": {"goal": [{"playerId": "51", "playerName": "前锋甲", "position": "前锋", "teamName": "阿森纳", "rank": "1", "matchTotal": "30", "total": "22", "apTotal": "3"}]},
                       "24": {"goal": [{"playerId": "52", "playerName": "前锋乙", "position": "前锋", "teamName": "切尔西", "rank": "1", "matchTotal": "33", "total": "19", "apTotal": "1"}]}},
        "teamList": {"25": {"goal": [{"teamId": 11, "teamName": "阿森纳", "rank": "1", "total": "66"}]}},
        "transfers": {"25": [{"name": "阿森纳", "type": 1, "teamId": "11"}]},
        "transferPlayers": {"25": {"1": {"11": [{"playerName": "中场丙", "country": "英格兰", "position": "中场", "height": "180", "weight": "75", "transferTime": "2025-01-15", "describe": "永久转会", "fromTeamName": "切尔西", "toTeamName": "阿森纳"}]}}}
      }}
    }"""

    private fun league(): Activity {
        Host.server.load(Host.data(data))
        Host.startMain()
        val activity = Host.route("/module_main/MctchChannel", Bundle().apply { putInt("leagueId", 1); putString("leagueName", "英超") })
        // Season 25 is the first season listed and its currentRound is "第1轮", so both texts are
        // expected once the page has loaded.
        assertTrue(Host.waitUntil { "2024/2025" in shown(activity) && "第1轮" in shown(activity) })
        return activity
    }

    @Test
    fun dataTabShowsChannelsAndSavesAnEdit() {
        Host.server.load(Host.data(data))
        Host.server.userByPhone("p1")
        // The user is logged in before the main screen starts, so the edited channels are saved
        // through soccer/live/editcolumns.
        ScreenMatchStore.saveLoginInfo(Gson().fromJson(Host.server.newToken("p1"), LoginInfo::class.java))
        val main = Host.startMain()
        click(main.window.decorView, "数据")
        // These are the default channels, ids "1" and "2".
        await(main, "英超", "西甲")
        main.findViewById<View>(com.zendevo.commain.R.id.img_edit_matchdata).performClick()
        // The failure message carries the latest dialog and every request, so a timeout shows what
        // was opened and asked for.
        assertTrue("${ShadowDialog.getLatestDialog()} ${Host.server.requests}", Host.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
        val dialog = ShadowDialog.getLatestDialog()
        // "德甲" (id 3) is not a default channel, so the tap is expected to add it after 1 and 2,
        // giving "1,2,3" at the save.
        click(dialog.window!!.decorView, "德甲")
        dialog.findViewById<View>(com.zendevo.architecture.R.id.img_edit_colse).performClick()
        await(main, "德甲")
        assertEquals("1,2,3", Host.server.requests.last { it.path == "soccer/live/editcolumns" }.param("leagueIds"))
    }

    @Test
    fun leaguePageShowsSeasonAndItsTabs() {
        val activity = league()
        val screen = shown(activity)
        assertTrue(screen, "\"英超\"" in screen)
        // These titles follow season 25's column list in order: schedule, players, rank, teams,
        // transfer.
        listOf("赛程", "球员榜", "积分榜", "球队榜", "转会").forEach { assertTrue(it, "\"$it\"" in screen) }
        assertEquals("1", Host.server.requests.first { it.path == "soccer/data/getseasons" }.param("leagueId"))
    }

    @Test
    fun scheduleByRoundOpensAMatch() {
        val activity = league()
        // "05-08 20:00" belongs to the round 2 match, so the check expects a later round to be on
        // screen before any round is picked.
        assertTrue(shown(activity), "\"阿森纳\"" in shown(activity) && "\"2-1\"" in shown(activity) && "\"05-08 20:00\"" in shown(activity))
        // The id narrows the tap to the round selector, because "第1轮" is also the title of the
        // round 1 section.
        click(activity.window.decorView, "第1轮", com.zendevo.commain.R.id.tv_schedule_round)
        Host.pick(1)
        assertTrue(Host.waitUntil { text(activity, com.zendevo.commain.R.id.tv_schedule_round) == "第2轮" })
        click(activity.window.decorView, "利物浦")
        // Match "902" is 利物浦 v 热刺 in round 2.
        assertEquals("902", Host.nextStarted("match details").getStringExtra("matchId"))
    }

    @Test
    fun standingsLoadTheH5Page() {
        val activity = league()
        click(activity.window.decorView, "积分榜")
        Host.idle()
        val web = Host.views(activity.window.decorView).filterIsInstance<WebView>().first { it.isShown }
        // The URL ends with the league id and then the season id, here 1 and 25.
        assertTrue(shadowOf(web).lastLoadedUrl, shadowOf(web).lastLoadedUrl.endsWith("/integral/1/25"))
    }

    @Test
    fun playerStatisticsOpenAPlayer() {
        val activity = league()
        click(activity.window.decorView, "球员榜")
        await(activity, "前锋甲")
        val screen = shown(activity)
        // "前锋・阿森纳" joins the player's position and team name, and "22" is his total.
        assertTrue(screen, "\"前锋・阿森纳\"" in screen && "\"22\"" in screen && "\"点球\"" in screen)
        click(activity.window.decorView, "前锋甲")
        assertEquals("51", Host.nextStarted("player").getStringExtra("playerId"))
        // a refused load-more is asked for again
        val list = Host.views(activity.window.decorView).filterIsInstance<SmartRefreshLayout>().first { it.id == com.zendevo.commain.R.id.smartlayout_shooterlist }
        // replaceFirst puts the "refuse" entry first in the top-level object, so the next
        // getplayerlist request is refused with the given message.
        Host.server.load(Host.data(data.replaceFirst("{", "{\"refuse\": {\"soccer/data/getplayerlist\": \"系统繁忙\"},")))
        list.autoLoadMore()
        // Waiting for state None means the refused load-more has finished before the normal data
        // is restored.
        assertTrue(Host.waitUntil { Host.settle(list); Host.server.requests.isNotEmpty() && list.state == RefreshState.None })
        Host.server.load(Host.data(data))
        list.autoLoadMore()
        assertTrue(Host.waitUntil { Host.settle(list); Host.server.requests.isNotEmpty() && list.state == RefreshState.None })
        // Page "2" again, not 3, shows that the refused page was not counted as loaded.
        assertEquals("2", Host.server.requests.last().param("page"))
    }

    @Test
    fun teamStatisticsOpenATeam() {
        val activity = league()
        click(activity.window.decorView, "球队榜")
        await(activity, "阿森纳", "66")
        click(activity.window.decorView, "阿森纳")
        // The default 0 makes a missing extra fail against teamId 11.
        assertEquals(11, Host.nextStarted("team").getIntExtra("teamId", 0))
    }

    @Test
    fun transfersByTeamShowAPlayer() {
        val activity = league()
        click(activity.window.decorView, "转会")
        await(activity, "中场丙")
        val screen = shown(activity)
        assertTrue(screen, "\"阿森纳\"" in screen && "\"切尔西\"" in screen)
        click(activity.window.decorView, "中场丙")
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        val texts = Host.views(dialog.window!!.decorView).filterIsInstance<TextView>().map { it.text.toString() }
        // Height 180 is shown as 1.8米, that is 180 / 100, and weight 75 as 75公斤. The parts are
        // joined with " | ".
        assertTrue(texts.toString(), "英格兰 | 中场 | 1.8米 | 75公斤" in texts && "永久转会" in texts)
    }

    @Test
    fun seasonChecks() {
        val activity = league()
        // changing season rebuilds the tabs and each one reloads for that season
        click(activity.window.decorView, "2024/2025")
        Host.pick(1)
        // Index 1 of the season list is season 24, "2023/2024".
        assertTrue(Host.waitUntil { text(activity, com.zendevo.commain.R.id.tv_macthdatatab_title) == "2023/2024" })
        // Season 24's columns have no "rank", so the standings tab is gone once the tabs are
        // rebuilt.
        assertFalse("\"积分榜\"" in shown(activity))
        assertTrue(Host.waitUntil { Host.server.requests.any { it.path == "soccer/data/getlist" && it.param("seasonId") == "24" } })
        // a season with no data shows the empty view
        await(activity, "暂无数据")
        click(activity.window.decorView, "球员榜")
        await(activity, "前锋乙")
        click(activity.window.decorView, "球队榜")
        assertTrue(Host.waitUntil { Host.server.requests.any { it.path == "soccer/data/getteamlist" && it.param("seasonId") == "24" } })
        // Season 24 has no team list either, so the request is awaited before the empty text is
        // checked.
        await(activity, "暂无数据")
        click(activity.window.decorView, "转会")
        assertTrue(Host.waitUntil { Host.server.requests.any { it.path == "soccer/data/gettransferlist" && it.param("seasonId") == "24" } })
    }

    /**
     * Texts are looked for with quotes around them, so a check matches a whole text and not part
     * of a longer one.
     */
    private fun shown(a: Activity) = Host.screen(a).joinToString("\n")

    /** Waits until the screen shows each text. */
    private fun await(a: Activity, vararg texts: String) {
        // The wait is given 5000, and on timeout the error lists the texts, the screen and every
        // request.
        if (!Host.waitUntil(5000) { texts.all { "\"$it\"" in shown(a) } }) throw AssertionError("${texts.toList()} not in\n${shown(a)}\n${Host.server.requests.joinToString("\n")}")
    }

    private fun text(a: Activity, id: Int) = a.findViewById<TextView>(id).text.toString()

    /** Taps the visible text (or the view with that id and text), as a user does. */
    private fun click(root: View, text: String, id: Int = View.NO_ID) {
        // getGlobalVisibleRect keeps out texts that are off screen or hidden, so only what a user
        // could see is tapped.
        val view = Host.views(root).firstOrNull {
            it is TextView && it.text.toString() == text && (id == View.NO_ID || it.id == id) && it.getGlobalVisibleRect(Rect())
        } ?: throw AssertionError("no \"$text\" shown")
        var target: View? = view
        // The text is often not the view that handles clicks, so the tap goes to the nearest
        // ancestor with a listener. If none has one, the text itself is clicked.
        while (target != null && !target.hasOnClickListeners()) target = target.parent as? View
        (target ?: view).performClick()
        // Settling after each tap lets the next check see the result.
        Host.settle(root)
    }
}
