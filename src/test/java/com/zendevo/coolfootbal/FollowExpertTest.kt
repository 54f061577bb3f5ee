/*
 * Covers following experts and teams against the test server. login seeds the server's user with
 * followed ids and stores a token for that user. Each test opens screens by route through Host and
 * taps rows or buttons. It then checks the screen, the toast and the server's record of follows.
 * teamTab switches the follow screen to its team page, and rowView finds a button within a list
 * row by the row's name.
 */
package com.zendevo.coolfootbal

import android.app.Activity
import android.os.Bundle
import android.os.Looper
import java.time.Duration
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.store.ScreenMatchStore
import com.google.gson.Gson
import com.zendevo.architecture.entity.LoginInfo
import com.zendevo.commain.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Robolectric runs the activities, the main looper and toasts inside the JVM.
 */
@RunWith(RobolectricTestRunner::class)
class FollowExpertTest {
    /**
     * Fixture: expert 3001 with a home page, teams 501 and 502, and two recommended leagues. Only
     * league 1 recommends teams, and it recommends both of them.
     */
    private val data = """{
      "experts": {"3001": {"author": {"userId": 3001, "userName": "老K看球", "avatar": ""},
                           "home": {"ownerName": "老K看球", "ownerAvatar": "", "fansNum": "1.2万", "userDesc": "专注英超十年"}}},
      "teams": {"501": {"data": {"teamId": "501", "teamName": "阿森纳", "logo": ""}},
                "502": {"data": {"teamId": "502", "teamName": "切尔西", "logo": ""}}},
      "recommendLeagues": [{"id": "1", "name": "英超"}, {"id": "2", "name": "西甲"}],
      "leagues": {"1": {"recommendTeams": ["501", "502"]}, "2": {"recommendTeams": []}}}"""

    /** Logged in as a user who follows the given experts and teams. */
    private fun login(experts: List<String> = emptyList(), teams: List<String> = emptyList()) {
        Host.server.load(Host.data(data))
        Host.server.userByPhone("p1").apply { this.experts.addAll(experts); this.teams.addAll(teams) }
        ScreenMatchStore.saveLoginInfo(Gson().fromJson(Host.server.newToken("p1"), LoginInfo::class.java))
    }

    /** A tap after the screen's click guard has passed. */
    private fun tap(v: View) { v.setTag(v.id, null); v.performClick(); Host.idle() }

    private fun shows(a: Activity, text: String) = Host.screen(a).any { "\"$text\"" in it }

    /** A view in the shown list row that carries [name]. */
    private fun rowView(a: Activity, name: String, id: Int): View {
        // findViewsWithText matches any view whose text contains the name, ignoring case, so
        // several views may come back. The first shown one with the row-name id is kept.
        val found = ArrayList<View>().also { a.window.decorView.findViewsWithText(it, name, View.FIND_VIEWS_WITH_TEXT) }
        // The button is looked up within the name view's parent, so the name and the button must
        // share that row.
        return (found.first { it.id == R.id.tv_followteam_item && it.isShown }.parent as View).findViewById(id)
    }

    private fun teamTab(follow: Activity) {
        ((follow.findViewById<ViewGroup>(R.id.slidingtab_follow).getChildAt(0) as ViewGroup).getChildAt(1)).performClick()
        // Lets the page change's delayed work run for one second of clock time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // the scrolling a drawn frame would do (Robolectric draws none), so the tapped page settles
        repeat(2) { follow.findViewById<View>(R.id.viewpager_follow).computeScroll() }
        Host.idle()
    }

    @Test
    fun myFollowsListExpertsAndTeamsAndUnfollow() {
        login(experts = listOf("3001"), teams = listOf("501"))
        Host.startMain()
        val follow = Host.route("/module_main/FollowTeam")
        assertTrue(Host.waitUntil { shows(follow, "老K看球") })
        // Tapping the expert's name opens the expert home for user 3001.
        tap(rowView(follow, "老K看球", R.id.tv_followteam_item))
        val expert = Host.nextStarted()
        assertEquals("com.zendevo.commain.activity.ExpertHomeActivity", expert.component!!.className)
        assertEquals(3001, expert.getIntExtra("userId", 0))
        // The select button unfollows, and the list then becomes empty.
        tap(rowView(follow, "老K看球", R.id.tv_followteam_select))
        assertTrue(Host.waitUntil { shows(follow, "暂无数据~") })
        assertEquals("3001", Host.server.requests.last { it.path == "user/relation/unfollow" }.param("userId"))

        teamTab(follow)
        assertTrue(Host.waitUntil { shows(follow, "阿森纳") })
        tap(rowView(follow, "阿森纳", R.id.tv_followteam_item))
        assertEquals(501, Host.nextStarted().getIntExtra("teamId", 0))
        tap(rowView(follow, "阿森纳", R.id.tv_followteam_select))
        // With its only team gone, the team page shows its empty view with an add button.
        assertTrue(Host.waitUntil { shows(follow, "添加关注") })
        assertTrue(Host.server.userByPhone("p1").teams.isEmpty())
    }

    @Test
    fun editFollowedTeamsFromRecommendations() {
        login()
        Host.startMain()
        // tab 1 opens the team page directly, without teamTab.
        val follow = Host.route("/module_main/FollowTeam", Bundle().apply { putInt("tab", 1) })
        assertTrue(Host.waitUntil { shows(follow, "添加关注") })
        follow.findViewById<View>(R.id.tv_emptview_add).performClick()
        val editIntent = Host.nextStarted()
        // The started intent is opened with Host.start to get the edit screen.
        val edit = Host.start(editIntent)
        assertTrue(Host.waitUntil { shows(edit, "阿森纳") })
        assertTrue(shows(edit, "英超") && shows(edit, "西甲") && shows(edit, "切尔西"))
        tap(rowView(edit, "阿森纳", R.id.tv_followteam_select))
        // The league title then carries the number of teams followed in it.
        assertTrue(Host.waitUntil { shows(edit, "英超(1)") })
        assertEquals("关注成功", Host.toast())
        edit.onBackPressed()
        // The edit screen's result code is handed back by hand, after which the follow screen is
        // expected to show the team.
        shadowOf(follow).receiveResult(editIntent, shadowOf(edit).resultCode, null)
        assertTrue(Host.waitUntil { shows(follow, "阿森纳") })
        assertEquals(setOf("501"), Host.server.userByPhone("p1").teams)
    }

    @Test
    fun expertHomeShowsHeaderAndFollows() {
        login()
        Host.startMain()
        val home = Host.route("/module_main/Expert", Bundle().apply { putInt("userId", 3001) })
        assertTrue(Host.waitUntil { shows(home, "老K看球") })
        assertTrue(shows(home, "1.2万") && shows(home, "专注英超十年"))
        val button = home.findViewById<View>(R.id.tv_experthome_follow)
        tap(button)
        // The button's selected state marks a followed expert.
        assertTrue(Host.waitUntil { button.isSelected })
        assertEquals("关注成功", Host.toast())
        assertEquals(setOf("3001"), Host.server.userByPhone("p1").experts)
    }

    @Test
    fun emptyListsShowEmptyViewsAndFollowThenUnfollowLeavesThemAsBefore() {
        login()
        Host.startMain()
        val follow = Host.route("/module_main/FollowTeam")
        assertTrue(Host.waitUntil { shows(follow, "暂无数据~") })
        teamTab(follow)
        assertTrue(Host.waitUntil { shows(follow, "添加关注") })

        val home = Host.route("/module_main/Expert", Bundle().apply { putInt("userId", 3001) })
        val button = home.findViewById<View>(R.id.tv_experthome_follow)
        assertTrue(Host.waitUntil { shows(home, "老K看球") })
        tap(button)
        assertTrue(Host.waitUntil { button.isSelected })
        // A second tap on the same button unfollows.
        tap(button)
        assertTrue(Host.waitUntil { !button.isSelected })
        assertEquals("取消关注", Host.toast())
        assertTrue(Host.server.userByPhone("p1").experts.isEmpty())

        val edit = Host.route("/module_main/EditFollowTeam")
        assertTrue(Host.waitUntil { shows(edit, "阿森纳") })
        tap(rowView(edit, "阿森纳", R.id.tv_followteam_select))
        assertTrue(Host.waitUntil { shows(edit, "英超(1)") })
        tap(rowView(edit, "阿森纳", R.id.tv_followteam_select))
        // With no team followed, the count in brackets goes away.
        assertTrue(Host.waitUntil { shows(edit, "英超") && !shows(edit, "英超(1)") })
        assertTrue(Host.server.userByPhone("p1").teams.isEmpty())

        // The server's refusal shows as a toast: here the session has ended.
        ScreenMatchStore.saveLoginInfo(LoginInfo().apply { accessToken = "ended" })
        // This token is not one the server issued, so the follow is refused.
        tap(rowView(edit, "切尔西", R.id.tv_followteam_select))
        assertTrue(Host.waitUntil { Host.toast() == "请先登录" })
    }
}
