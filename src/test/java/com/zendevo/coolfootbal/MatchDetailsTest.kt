/*
 * Robolectric tests cover the match details screen against Host's fake server. They check the
 * header and tab strip, the live socket subscription and its pushes, follow, share, and each tab's
 * content and requests. open() loads one shared three-match fixture, optionally signs in over
 * HTTP, routes with matchId and sportId 1, and waits for the header to show the home name. Helpers
 * look for text anywhere in the shown view tree, click the nearest view that has a click listener,
 * pick tabs by title and filter the recorded requests by path. Waits step the main looper one
 * frame per poll, so posted layout passes run.
 */
package com.zendevo.coolfootbal

import android.app.Activity
import android.content.pm.PackageInfo
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import app.util.KvStore
import com.google.gson.JsonParser
import com.zendevo.commain.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/** Match details: the screen the list opens with the route /module_main/ItemDetails. */
@RunWith(RobolectricTestRunner::class)
class MatchDetailsTest {

    /**
     * Seconds, matching the fixture's liveStartTime, which puts match 1's start ten minutes before
     * now.
     */
    private val now = System.currentTimeMillis() / 1000

    /** A full home eleven for the 4-3-3 lineup. */
    private val eleven = (1..11).joinToString(",") { "{\"playerId\": \"5$it\", \"playerName\": \"主队球员$it\", \"shirtNumber\": \"$it\"}" }

    /**
     * Match 1 carries every tab's data. Match 81 is the past match that a history row opens, and
     * match 2 lists live and lineup columns but has no data for either. The header's column list
     * sets which tabs appear and in what order.
     */
    private val data = """{
      "matches": {
        "1": {
          "header": {"homeName": "红队", "homeId": 11, "homeRank": "3", "awayName": "蓝队", "awayId": 12, "awayRank": "7",
            "leagueName": "甲级联赛", "leagueId": 5, "beginTime": "20:00", "roundDesc": "第5轮", "status": 7, "liveStartTime": "${now - 600}",
            "homeGoals": 1, "awayGoals": 0, "homeCtGoals": 1, "awayCtGoals": 0, "homeHtGoals": 1, "awayHtGoals": 0,
            "column": ["overview", "live", "all", "lineup", "rank", "attitude"]},
          "overview": {"rank": {"type": "league", "home": {"league": "甲级联赛", "matches": "10", "points": "22", "position": "3"},
              "away": {"league": "甲级联赛", "matches": "10", "points": "15", "position": "7"}},
            "record": {"home": {"tag": "主场强势", "homeAwayRate": "60", "allRate": "55", "recent": ["胜", "平"]}}},
          "live": {"homeName": "红队", "awayName": "蓝队", "textEvent": {"liveStatus": 7, "textLive": [{"type": "1", "text": "比赛开始", "time": "0"}]},
            "eventList": [{"type": 1, "team": 1, "time": "23", "playerName": "前锋甲", "score": "1-0"}],
            "statistic": {"home": {"ballPossession": "56", "corners": "5"}, "away": {"ballPossession": "44", "corners": "3"}},
            "playerStatistic": {"matchId": 1, "home": [{"id": "501", "name": "前锋甲", "goalScored": 1}], "away": [{"id": "502", "name": "后卫乙"}]}},
          "formation": {"head": {"homeAvgAge": "26岁", "awayAvgAge": "28岁", "homeMissingCount": 0, "awayMissingCount": 0},
            "current": {"matchInfo": {"isStart": "Y", "homeFormation": "4-3-3", "awayFormation": "4-4-2"},
              "first": {"home": [$eleven], "away": [{"playerId": "502", "playerName": "后卫乙", "shirtNumber": "4", "pos": "D"}]}}},
          "history": {"matchInfo": {"matchId": "1", "homeName": "红队", "awayName": "蓝队", "leagueName": "甲级联赛"},
            "vsHome": {"list": [{"matchId": "81", "leagueName": "甲级联赛", "matchDate": "2024-12-01", "homeName": "红队", "awayName": "蓝队", "homeGoals": "2", "awayGoals": "1"},
              {"matchId": "82", "leagueName": "杯赛", "matchDate": "2024-10-20", "homeName": "蓝队", "awayName": "红队", "homeGoals": "0", "awayGoals": "0"}],
              "sum": {"home": "1", "draw": "1", "away": "0", "winRate": "50%"}}},
          "filterHistory": {"*": {"list": [{"matchId": "81", "leagueName": "甲级联赛", "matchDate": "2024-12-01", "homeName": "红队", "awayName": "蓝队", "homeGoals": "2", "awayGoals": "1"},
              {"matchId": "82", "leagueName": "杯赛", "matchDate": "2024-10-20", "homeName": "蓝队", "awayName": "红队", "homeGoals": "0", "awayGoals": "0"}],
            "sum": {"home": "1", "draw": "1", "away": "0"}}}
        },
        "81": {"header": {"homeName": "红队", "awayName": "蓝队", "leagueName": "甲级联赛", "beginTime": "20:00", "status": 8, "column": ["overview", "all"]}},
        "2": {"header": {"homeName": "黄队", "awayName": "绿队", "leagueName": "乙级联赛", "beginTime": "21:00", "status": 0, "column": ["live", "lineup"]}}
      }
    }"""

    /**
     * Defaults to match 1, signed out; childStr is passed as mChildStr, the tab title the screen
     * opens on.
     */
    private fun open(matchId: String = "1", childStr: String? = null, signedIn: Boolean = false): Activity {
        Host.server.load(Host.data(data))
        // Signing in happens before the route, so the screen starts with a stored token.
        if (signedIn) login()
        val activity = Host.route("/module_main/ItemDetails", Bundle().apply {
            putString("matchId", matchId); putInt("sportId", 1); childStr?.let { putString("mChildStr", it) }
        })
        // The home name appearing marks that the header request has returned and been drawn.
        assertTrue(Host.waitUntil { activity.text(R.id.tv_matchheader_homename).isNotEmpty() })
        return activity
    }

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** Some shown text view holds the text (scrolled to or not). */
    private fun Activity.shows(text: String) = Host.waitUntil { frame(); window.decorView.all().any { it is TextView && it.isShown && text in it.text.toString() } }
        .also { if (!it) println("---- no \"$text\" in\n" + Host.screen(this).joinToString("\n") + "\n" + Host.server.requests.joinToString("\n")) }

    /** Advances the clock a frame, so posted layout passes run. */
    private fun frame() = shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))

    /** Clicks the view, or the nearest parent that listens for clicks. */
    private fun View.tap() {
        // A title is often a child of the clickable item, so the walk climbs the parents until one
        // has a listener.
        var view: View = this
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
        // Idling lets the click's posted work finish before the caller checks the result.
        Host.idle()
    }

    /** Taps a tab of the details tab strip by its title. */
    private fun Activity.tab(title: String) {
        val strip = findViewById<ViewGroup>(R.id.commontab_itemdetails)
        val titles = strip.all().filterIsInstance<TextView>()
        // first throws when no title matches, so a missing tab fails the test right here.
        titles.first { it.text == title }.tap()
    }

    private fun View.all() = Host.views(this)

    /**
     * Empty texts are dropped, leaving only the tab titles.
     */
    private fun Activity.tabTitles() = findViewById<View>(R.id.commontab_itemdetails).all()
        .filterIsInstance<TextView>().map { it.text.toString() }.filter { it.isNotEmpty() }

    /**
     * Every recorded request to the path, kept in the order the requests were sent.
     */
    private fun requested(path: String) = Host.server.requests.filter { it.path == path }

    /** Signs a user in through the server as the SMS login does, and stores the token as the app does. */
    private fun login(phone: String = "13800000001") {
        // Plain HTTP to the fake server, with the same deviceId header on every call.
        fun call(path: String, query: String = "") = (URL(Host.server.apiUrl + path + "?" + query).openConnection() as HttpURLConnection)
            .apply { setRequestProperty("deviceId", "test") }.inputStream.reader().readText()
        // getverify comes first so that a captcha exists for sendsms to check against.
        call("user/oauth/getverify")
        call("user/oauth/sendsms", "phone=$phone&verify=${Host.server.lastCaptcha}")
        // The SMS code is URL-encoded for the query; the reply's data object holds accessToken and
        // expires.
        val login = JsonParser.parseString(call("user/oauth/smslogin", "phone=$phone&verify=${URLEncoder.encode(Host.server.lastSmsCode, "UTF-8")}"))
            .asJsonObject.getAsJsonObject("data")
        // Stores the token under the accessToken and tagExpires keys that the app reads its token
        // from.
        KvStore.getStore().encode("accessToken", login.get("accessToken").asString)
        KvStore.getStore().encode("tagExpires", login.get("expires").asString)
    }


    @Test
    fun headerTabsAndLiveSubscription() {
        val details = open()
        assertEquals("蓝队", details.text(R.id.tv_matchheader_awayname))
        // Shown as home - away, from homeGoals 1 and awayGoals 0.
        assertEquals("1 - 0", details.text(R.id.tv_matchheader_goal))
        assertTrue(details.text(R.id.tv_matchheader_leagueName).contains("甲级联赛第5轮"))
        // The titles follow the header's column order: overview, live, all, lineup, rank,
        // attitude.
        assertEquals(listOf("赛事", "直播", "战绩", "阵容", "积分", "态度"), details.tabTitles())
        assertEquals("1", requested("soccer/match/getheadinfo").single().param("matchId"))
        // subscribed to the match's live channel; a score push redraws the header
        assertTrue(Host.waitUntil { Host.server.socketMessages.any { it.startsWith("dynamicsub:LiveCenter_1:") } })
        // A pushed score of 2-0 for match 1 replaces the fetched 1-0.
        Host.server.pushScore("1", 2, 0)
        assertTrue(Host.waitUntil { details.text(R.id.tv_matchheader_goal) == "2 - 0" })
        // a status push for this match shows in the header; one for another match leaves it
        Host.server.pushStatus("1", 31)
        // A status of 31 for match 1 sets the header clock text to 中场.
        assertTrue(Host.waitUntil { details.text(R.id.tv_matchheader_pagetime) == "中场" })
        Host.server.pushStatus("2", 6)
        // waitUntil(1000) returning false means the text stayed 中场 for the whole second, so the
        // push for match 2 was ignored.
        assertFalse(Host.waitUntil(1000) { details.text(R.id.tv_matchheader_pagetime) != "中场" })
        // the home team opens its page
        details.findViewById<View>(R.id.ll_matchheader_home).performClick()
        val team = Host.nextStarted("team")
        // The extra is homeId 11 from the header.
        assertEquals(11, team.getIntExtra("teamId", 0))
        // closing unsubscribes
        details.finish()
        assertTrue(Host.waitUntil { Host.server.socketMessages.any { it.startsWith("unsub:LiveCenter_1:") } })
    }

    @Test
    fun followFromDetails() {
        val details = open(signedIn = true)
        val follow = details.findViewById<View>(R.id.toolbar_ck)
        assertFalse(follow.isSelected)
        follow.performClick()
        assertTrue(Host.waitUntil { follow.isSelected })
        assertEquals("关注成功", Host.toast())
        assertEquals("1", requested("soccer/match/follow").single().param("matchId"))
        // The result intent tells the opening screen that the match is now followed.
        assertTrue(shadowOf(details).resultIntent.getBooleanExtra("isFollow", false))
    }

    @Test
    fun shareThroughUmeng() {
        val details = open()
        // without WeChat the share listener's error shows the hint
        details.findViewById<View>(R.id.toolbar_share).performClick()
        var sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<View>(com.zendevo.architecture.R.id.tv_share_wx).performClick()
        // Waits up to two seconds for the share error toast.
        Host.waitUntil(2000) { Host.toast() != null }
        assertFalse(sheet.isShowing)
        assertEquals("请安装要分享的应用在分享", Host.toast())
        // with WeChat installed the share goes through and shows no hint
        shadowOf(details.packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm" })
        // Reset so that the count below covers only the second share.
        ShadowToast.reset()
        Host.idle()
        details.findViewById<View>(R.id.toolbar_share).performClick()
        sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<View>(com.zendevo.architecture.R.id.tv_share_pyq).performClick()
        Host.idle()
        assertFalse(sheet.isShowing)
        assertEquals(0, ShadowToast.shownToastCount())
    }

    @Test
    fun overview() {
        val details = open()
        // 60% is the home record's homeAwayRate; 10轮 22分 comes from the home rank's 10 matches and
        // 22 points.
        assertTrue(details.shows("60%"))
        assertTrue(details.shows("10轮 22分"))
        assertTrue(details.shows("主场强势"))
        assertEquals("1", requested("soccer/match/getoverview").single().param("matchId"))
    }

    /** A tall screen: the live lists share the page with the match header. */
    @Test
    @Config(qualifiers = "h1000dp")
    fun liveTextEventsAndStats() {
        val details = open()
        details.tab("直播")
        assertTrue(details.shows("比赛开始"))
        // text live pushed over the socket goes on top
        assertTrue(Host.waitUntil { Host.server.socketMessages.any { it.startsWith("dynamicsub:LiveCenter_1:") } })
        // Pushes text at minute 30 for match 1.
        Host.server.pushLiveText("1", "红队角球", "30")
        assertTrue(details.shows("红队角球"))
        // key events, team stats (pushed), player stats
        val sub = details.findViewById<ViewGroup>(R.id.commontab_newlive).all().filterIsInstance<TextView>()
        sub.first { it.text == "重要事件" }.tap()
        assertTrue(details.shows("前锋甲"))
        sub.first { it.text == "球队统计" }.tap()
        assertTrue(details.shows("56%"))
        // The pushed statistics replace the loaded possession of 56 with 60.
        Host.server.pushStatistics("1", mapOf("ballPossession" to "60"), mapOf("ballPossession" to "40"))
        assertTrue(details.shows("60%"))
        sub.first { it.text == "球员统计" }.tap()
        assertTrue(details.shows("后卫乙"))
    }

    @Test
    fun lineup() {
        val details = open()
        details.tab("阵容")
        assertTrue(details.shows("主队球员9"))
        // A homeMissingCount of 0 shows the no-absentees text.
        assertTrue(details.shows("无缺阵"))
        assertEquals("1", requested("soccer/match/getformation").single().param("matchId"))
    }

    @Test
    fun historyAndAPastMatch() {
        val details = open()
        details.tab("战绩")
        assertTrue(details.shows("两队交锋"))
        assertTrue(details.shows("杯赛"))
        // a past match opens its own details on the history tab
        val rows = details.findViewById<View>(R.id.recycler_history_two)
        (rows as androidx.recyclerview.widget.RecyclerView).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val next = Host.nextStarted("past match")
        assertEquals("81", next.getStringExtra("matchId"))
        // The past match is asked to open on its 战绩 tab.
        assertEquals("战绩", next.getStringExtra("mChildStr"))
        val past = Host.start(next)
        // Steps a frame on every poll so that the new screen's pager can load the tab.
        assertTrue(Host.waitUntil { frame(); requested("soccer/match/gethistory").any { it.param("matchId") == "81" } })
        // Match 81's columns are overview and all, so 战绩 is the second page, index 1.
        assertEquals(1, past.findViewById<androidx.viewpager.widget.ViewPager>(R.id.vp_itemdetails).currentItem)
    }

    @Test
    fun standingsAndAttitudeH5Tabs() {
        val details = open(signedIn = true)
        details.tab("积分")
        // Built from sportId 1 and matchId 1, ending in integral for the 积分 tab.
        assertTrue(Host.waitUntil { details.webViews().any { shadowOf(it).lastLoadedUrl == "https://as.app.example/match/1/1/integral" } })
        details.tab("态度")
        assertTrue(Host.waitUntil { details.webViews().any { shadowOf(it).lastLoadedUrl == "https://as.app.example/match/1/1/notelist" } })
    }

    private fun Activity.webViews() = window.decorView.all().filterIsInstance<WebView>()

    @Test
    fun noLiveOrLineupDataShowsTheEmptyView() {
        // Match 2's first column is live and it has no live data, so the screen opens on the
        // no-info text.
        val details = open("2")
        assertTrue(details.shows("没有比赛信息"))
        details.tab("阵容")
        assertTrue(details.shows("暂无数据"))
    }

    @Test
    fun historyFiltersChangeTheRequest() {
        val details = open()
        details.tab("战绩")
        assertTrue(details.shows("两队交锋"))
        // tv_history_two_tsh toggles the same-league filter, sending type vsHome with leagueFilter
        // 1.
        details.findViewById<View>(R.id.tv_history_two_tsh).performClick()
        assertTrue(Host.waitUntil { requested("soccer/match/getfilterhistory").isNotEmpty() })
        requested("soccer/match/getfilterhistory").last().let {
            assertEquals("vsHome", it.param("type"))
            assertEquals("1", it.param("leagueFilter"))
        }
        // same league only: the cup match is gone
        assertTrue(Host.waitUntil { Host.screen(details).none { "杯赛" in it } })
        details.findViewById<View>(R.id.tv_history_two_tzk).performClick()
        // Each toggle sends one more filter request, so the count reaches 2.
        assertTrue(Host.waitUntil { requested("soccer/match/getfilterhistory").size == 2 })
        assertEquals("1", requested("soccer/match/getfilterhistory").last().param("homeAwayFilter"))
        // switch the team the head-to-head is seen from
        details.findViewById<View>(R.id.ll_history_two_change_team).performClick()
        // Switching team sends a third request, seen from vsAway.
        assertTrue(Host.waitUntil { requested("soccer/match/getfilterhistory").size == 3 })
        assertEquals("vsAway", requested("soccer/match/getfilterhistory").last().param("type"))
    }
}
