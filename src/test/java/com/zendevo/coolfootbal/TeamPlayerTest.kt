/*
 * Tests the team and player pages under Robolectric by driving them as a user would. Each test
 * loads the JSON fixture into the test server, opens a page through Host.route, waits for expected
 * texts and taps on-screen text. The helpers prepare state in a fixed order: fixture, then any
 * login, then the main screen, then the route. await polls the joined screen dump until every text
 * shows. click clicks the nearest clickable ancestor of a visible TextView. Assertions check
 * toasts, started intents and the last request the server saw for a path.
 */
package com.zendevo.coolfootbal

import android.app.Activity
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.store.ScreenMatchStore
import com.google.gson.Gson
import com.zendevo.architecture.entity.LoginInfo
import com.zendevo.commain.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Team and player pages. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1200dp")
class TeamPlayerTest {

    /**
     * Fixture for every test, keyed by the ids the routes pass: team 11 and players 51 and 52. The
     * keys line up with the request parameters the tests assert. Picking season 2023/2024
     * (leagueId 1, seasonId 24) reaches leagueStatic "1" then "24", with value "8" instead of
     * "10". The FA Cup's leagueSeasonId 225 reaches the "225" schedule. Player 52 has only a
     * header, for the empty-view check.
     */
    private val data = """{
      "teams": {"11": {
        "header": {"teamName": "阿森纳", "teamEnName": "Arsenal", "price": "11亿欧", "recentRecord": "胜胜平", "teamRank": "英超第2", "isFollow": "N", "column": ["static", "schedule", "all", "formation"]},
        "static": {
          "league": {"currentSeason": {"year": "2024/2025", "leagueId": 1, "seasonId": 25, "home": [{"name": "胜", "value": "10", "desc": "场"}]},
                     "seasons": [{"year": "2024/2025", "leagueId": 1, "seasonId": 25}, {"year": "2023/2024", "leagueId": 1, "seasonId": 24}]},
          "top": {"currentSeason": {"year": "2024", "shoter": [{"playerName": "前锋甲", "total": "22"}]}, "seasons": [{"year": "2024"}]}},
        "leagueStatic": {"1": {"24": {"home": [{"name": "胜", "value": "8", "desc": "场"}]}}},
        "schedule": {
          "*": {"currentDate": "2025-05-01", "seasons": [{"year": "2024/2025", "list": [{"leagueSeasonId": "125", "leagueName": "英超"}, {"leagueSeasonId": "225", "leagueName": "足总杯"}]}],
                "schedule": [{"matchDate": "2025-05-01", "list": [{"matchId": "901", "leagueName": "英超", "matchTime": "20:00", "homeName": "阿森纳", "awayName": "切尔西", "score": "2-1"}]}]},
          "225": {"schedule": [{"matchDate": "2025-02-01", "list": [{"matchId": "905", "leagueName": "足总杯", "matchTime": "21:00", "homeName": "阿森纳", "awayName": "曼联"}]}]}},
        "info": {"teamInfo": {"createTime": "1886", "area": "英格兰", "stadium": "酋长球场"}, "honour": [{"name": "英超冠军", "count": "13", "seasons": ["2003/2004"]}], "description": "北伦敦球队"},
        "formation": {"teamType": "club", "list": [{"title": "前锋", "list": [{"playerId": "51", "playerName": "前锋甲", "price": "8000万", "total": "30", "goal": "22", "assist": "5"}]}]}
      }},
      "players": {
        "51": {
          "header": {"playerName": "前锋甲", "playerEnName": "Forward A", "teamName": "阿森纳", "country": "英格兰", "age": "26岁", "height": "183cm", "weight": "78kg",
                     "position": "前锋", "rating": "7.6", "ratingRank": "3", "price": "8000万", "weekPrice": "20万", "column": ["club", "transfer", "country"]},
          "club": {"*": {"seasons": [{"year": "2024/2025", "list": [{"leagueSeasonId": "125", "leagueName": "英超"}]}],
                         "seasonInfo": {"125": {"head": [{"name": "出场", "value": "30"}], "league": [{"leagueName": "英超", "teamName": "阿森纳", "list": [{"name": "进球", "value": "22"}]}]}}}},
          "transfer": {"transfer": [{"transferTime": "2021-07-01", "fromTeamName": "青年队", "toTeamName": "阿森纳", "transferType": "转会", "fee": "500万"}],
                       "honour": {"team": [{"name": "足总杯冠军", "count": "1", "seasons": ["2022"]}], "person": []}},
          "country": [{"year": "2024", "list": [{"name": "国家队进球", "value": "3"}]}]},
        "52": {"header": {"playerName": "门将乙", "column": ["club"]}}
      },
      "playerRanks": [{"playerId": "51", "playerName": "前锋甲", "teamName": "阿森纳", "position": "F", "rating": "7.6", "price": "8000", "weekPrice": "20"},
                      {"playerId": "53", "playerName": "中场丙", "teamName": "切尔西", "position": "M", "rating": "7.1", "price": "6000", "weekPrice": "15"}]
    }"""

    /** The team page, the server loaded with [data] (which forgets users), then logged in if asked. */
    private fun team(loggedIn: Boolean = false): Activity {
        // Load before login: the load forgets users and would drop the one login creates.
        Host.server.load(Host.data(data))
        if (loggedIn) login()
        Host.startMain()
        val activity = Host.route("/module_main/TeamDetails", Bundle().apply { putInt("teamId", 11) })
        // 联赛数据 is not in the fixture, so it comes from the page itself; return only once it and
        // both names show.
        await(activity, "阿森纳", "Arsenal", "联赛数据")
        return activity
    }

    /**
     * Loads nothing: callers load the fixture first, or rely on a load an earlier team() call made
     * in the same test.
     */
    private fun player(id: String): Activity {
        Host.startMain()
        return Host.route("/module_main/PlayerDetails", Bundle().apply { putString("playerId", id) })
    }

    private fun login() {
        Host.server.userByPhone("p1")
        // The token JSON the server issues for that phone is parsed into LoginInfo and saved, so
        // pages opened afterwards find a stored login.
        ScreenMatchStore.saveLoginInfo(Gson().fromJson(Host.server.newToken("p1"), LoginInfo::class.java))
    }

    @Test
    fun teamHeaderAndFollow() {
        val activity = team(loggedIn = true)
        val screen = shown(activity)
        // Header texts join a label to fixture values, as price "11亿欧" becomes "总身价:11亿欧"; the
        // last four are the section titles the other tests tap.
        listOf("总身价:11亿欧", "近期状态:胜胜平", "英超第2", "数据", "赛程", "战绩", "阵容").forEach { assertTrue(it, "\"$it\"" in screen) }
        val follow = activity.findViewById<View>(R.id.toolbar_ck)
        follow.performClick()
        // The selected state may change only after the follow request returns, so it is polled
        // rather than read right after the click.
        assertTrue(Host.waitUntil { follow.isSelected })
        assertEquals("关注成功", Host.toast())
        assertEquals("11", Host.server.requests.last { it.path == "soccer/team/follow" }.param("teamId"))
    }

    @Test
    fun teamStatisticsBySeason() {
        val activity = team()
        await(activity, "2024/2025", "10", "顶尖球员", "前锋甲", "22")
        click(activity.window.decorView, "2024/2025")
        // Index 1 picks the second listed season, 2023/2024, whose ids 1 and 24 lead to the
        // leagueStatic entry showing 8.
        Host.pick(1)
        await(activity, "2023/2024", "8")
        val asked = Host.server.requests.last { it.path == "soccer/team/getleaguestatic" }
        assertEquals("1" to "24", asked.param("leagueId") to asked.param("seasonId"))
    }

    @Test
    fun teamScheduleByCompetition() {
        val activity = team()
        click(activity.window.decorView, "赛程")
        await(activity, "2024/2025", "英超", "足总杯", "2025-05-01", "切尔西", "2-1")
        // 足总杯 carries leagueSeasonId 225, so the fixture's "225" schedule with the 曼联 match takes
        // over from the default one.
        click(activity.window.decorView, "足总杯")
        await(activity, "曼联")
        assertEquals("225", Host.server.requests.last { it.path == "soccer/team/getlist" }.param("leagueSeasonId"))
        click(activity.window.decorView, "曼联")
        assertEquals("905", Host.nextStarted("match details").getStringExtra("matchId"))
    }

    @Test
    fun squadAndFormation() {
        val activity = team()
        click(activity.window.decorView, "战绩")
        // The count "13" shows as "13次", so the page adds the suffix to the fixture value.
        await(activity, "1886", "英格兰", "酋长球场", "英超冠军", "13次", "2003/2004", "北伦敦球队")
        click(activity.window.decorView, "阵容")
        await(activity, "前锋", "前锋甲", "8000万", "30", "22", "5")
        click(activity.window.decorView, "前锋甲")
        assertEquals("51", Host.nextStarted("player").getStringExtra("playerId"))
    }

    @Test
    fun playerPageWithClubTransfersAndNationalTeam() {
        Host.server.load(Host.data(data))
        val activity = player("51")
        // Country, age, height and weight are joined with two spaces, and position with rating as
        // "前锋 | 7.6".
        await(activity, "前锋甲", "Forward A", "英格兰  26岁  183cm  78kg", "阿森纳", "前锋 | 7.6", "8000万", "俱乐部数据", "转会及荣誉", "国家队数据")
        await(activity, "2024/2025", "英超", "出场", "30", "英超 阿森纳", "进球", "22")
        click(activity.window.decorView, "转会及荣誉")
        await(activity, "2021-07-01", "青年队", "转会 500万", "足总杯冠军 ×1", "2022")
        click(activity.window.decorView, "国家队数据")
        await(activity, "2024", "国家队进球", "3")
    }

    @Test
    fun playerRankingsByPosition() {
        Host.server.load(Host.data(data))
        val activity = player("51")
        await(activity, "前锋 | 7.6")
        activity.findViewById<View>(R.id.ll_playerdetails_rat).performClick()
        val intent = Host.nextStarted("rankings")
        // The rankings screen opens sorted by rating, the row that was tapped.
        assertEquals("rating", intent.getStringExtra("sort"))
        val rank = Host.start(intent)
        await(rank, "球员排名", "前锋甲\n阿森纳 F", "中场丙\n切尔西 M", "7.6")
        click(rank.window.decorView, "中场")
        // Plain substring checks, not quoted ones: entries here are multi-line like "前锋甲\n阿森纳 F",
        // so a quoted "前锋甲" never matches and the absence check would prove nothing.
        assertTrue(Host.waitUntil { "中场丙" in shown(rank) && "前锋甲" !in shown(rank) })
        assertEquals("M" to "rating", Host.server.requests.last { it.path == "soccer/player/getranklist" }.let { it.param("position") to it.param("sort") })
        click(rank.window.decorView, "中场丙\n切尔西 M")
        assertEquals("53", Host.nextStarted("player").getStringExtra("playerId"))
    }

    @Test
    fun followAndClubChecks() {
        val activity = team(loggedIn = true)
        val follow = activity.findViewById<View>(R.id.toolbar_ck)
        follow.performClick()
        assertTrue(Host.waitUntil { follow.isSelected })
        // unfollow after follow (a tap after the click guard's interval has passed)
        follow.setTag(follow.id, null)
        // With the guard's tag cleared just above, this second tap on the same view counts as a
        // new one, so the page unfollows.
        follow.performClick()
        assertTrue(Host.waitUntil { !follow.isSelected })
        assertEquals("取消关注", Host.toast())
        assertEquals("11", Host.server.requests.last { it.path == "soccer/team/unfollow" }.param("teamId"))
        // A fresh page for team 11 must agree with the unfollow and show the button unselected.
        val again = Host.route("/module_main/TeamDetails", Bundle().apply { putInt("teamId", 11) })
        await(again, "阿森纳")
        assertFalse(again.findViewById<View>(R.id.toolbar_ck).isSelected)
        // a player without club data shows the empty view
        val keeper = player("52")
        await(keeper, "门将乙", "俱乐部数据", "暂无数据~")
    }

    private fun shown(a: Activity) = Host.screen(a).joinToString("\n")

    /** Waits until the screen shows each text. */
    private fun await(a: Activity, vararg texts: String) {
        // Polls for up to 5000 ms. Each text is searched with its quotes, so it cannot match
        // inside a longer text: "8" does not hit "8000万". On timeout the error lists the screen
        // and every request the server got.
        if (!Host.waitUntil(5000) { texts.all { "\"$it\"" in shown(a) } }) throw AssertionError("${texts.toList()} not in\n${shown(a)}\n${Host.server.requests.joinToString("\n")}")
    }

    /** Taps the visible text, as a user does. */
    private fun click(root: View, text: String) {
        // Takes the first TextView whose text is exactly equal and has some part on screen;
        // getGlobalVisibleRect is false for one scrolled out or hidden.
        val view = Host.views(root).firstOrNull { it is TextView && it.text.toString() == text && it.getGlobalVisibleRect(Rect()) }
            ?: throw AssertionError("no \"$text\" shown")
        var target: View? = view
        // The listener may sit on a parent such as a row, so climb until a view has one; the climb
        // ends at the first parent that is not a View.
        while (target != null && !target.hasOnClickListeners()) target = target.parent as? View
        (target ?: view).performClick()
        Host.settle(root)
    }
}
