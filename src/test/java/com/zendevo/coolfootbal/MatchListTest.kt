/*
 * Robolectric tests that drive the match tab of the main screen against a fake server seeded with
 * JSON fixtures. Each test follows the same steps: load() seeds Host.server, openMatchTab() starts
 * the main activity and taps the tab, then Host.waitUntil waits for the asynchronous loads to
 * finish. The tests tap views the way a user would, then check the texts shown on the current
 * channel page, the requests the server recorded with their parameters, the KvStore keys written
 * and the intents started. Views are found by id or text, and the helpers climb through parents
 * until they reach the row or clickable view that holds them.
 */
package com.zendevo.coolfootbal

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.RadioButton
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import app.util.KvStore
import banner.PrivacyState
import com.blankj.utilcode.util.TimeUtils
import com.google.gson.JsonObject
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.zendevo.architecture.view.WheelView
import com.zendevo.commain.R
import com.zendevo.commain.fragment.MacthTabFragment
import com.zendevo.architecture.R as AR
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Tab 1 "比赛": channel tabs, the match lists, follow, filters and settings. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class MatchListTest {

    /**
     * Builds one JSON member keyed by the id, meant to sit inside "matches". "英超" gives leagueId
     * and leagueLevel 1, and any other league gives 2. Only 9005 gets hot false, so it appears
     * under 全部 but not under 热门. The extra text is spliced into info right after awayName, so it
     * must start with a comma, as in ,"score": "2-2".
     */
    private fun match(id: String, league: String, date: String, home: String, status: Int = 0, extra: String = "") =
        """"$id": {"leagueId": "${if (league == "英超") 1 else 2}", "hot": ${id != "9005"}, "info": {"matchId": "$id", "leagueName": "$league",
           "leagueLevel": ${if (league == "英超") 1 else 2}, "matchDate": "$date", "matchTime": "20:00", "status": $status, "homeName": "$home", "awayName": "客队$id"$extra}}"""

    /** Today is 2025-06-01: one match in the week before, three this week, one the week after. */
    private fun load(extra: String = "") = Host.server.load(Host.data("""{"today": "2025-06-01",
      "columns": {"live": {"default": ["1"], "groups": {"热门赛事": [{"id": 1, "name": "英超", "logo": ""}, {"id": 2, "name": "西甲", "logo": ""}]}}},
      "matches": {${match("9001", "英超", "2025-06-01", "阿森纳", 7, ""","minute": "63", "score": "1-0", "realMatchTime": ${System.currentTimeMillis() / 1000 - 3600}""")},
        ${match("9002", "西甲", "2025-06-02", "皇马")}, ${match("9005", "西甲", "2025-06-03", "赫塔菲")},
        ${match("9003", "英超", "2025-05-28", "利物浦", 8, ""","score": "2-2"""")}, ${match("9004", "西甲", "2025-06-09", "马竞")}}$extra}"""))

    /**
     * The whole subtree of this view as a flat list, taken from Host.views. The other helpers
     * filter this list.
     */
    private fun View.all() = Host.views(this)

    /**
     * Keeps only the views that have this id and are shown, in tree order, and casts each to
     * TextView. The id must therefore belong to TextViews, and the order of the result is the
     * top-to-bottom order the assertions compare.
     */
    private fun texts(v: View, id: Int) = v.all().filter { it.id == id && it.isShown }.map { (it as TextView).text.toString() }

    /**
     * Returns every recorded request whose path matches exactly. Tests use .single() or .size on
     * it, so a repeated request counts and fails a single().
     */
    private fun requested(path: String) = Host.server.requests.filter { it.path == path }

    /** A tap after the screen's click guard has passed. */
    private fun tap(v: View) { v.setTag(v.id, null); v.performClick(); Host.idle() }

    /** Lets animations and delayed posts run (the pull header, dialogs). */
    private fun settle() { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); Host.idle() }

    /**
     * Each call starts a new main activity, so a second call sees the state the first visit saved.
     */
    private fun openMatchTab(): Activity {
        val main = Host.startMain()
        val bar = main.findViewById<ViewGroup>(R.id.tab_layout_main)
        // first() throws if no view in the bottom bar carries the label.
        var tab = ArrayList<View>().also { bar.findViewsWithText(it, "比赛", View.FIND_VIEWS_WITH_TEXT) }.first()
        // Climbs from the label until its grandparent is the bar, which leaves the tab item itself
        // to tap rather than its inner text.
        while ((tab.parent as View).parent !== bar) tab = tab.parent as View
        tap(tab)
        return main
    }

    /**
     * The titles of the channel strip's tabs that are shown, in strip order.
     */
    private fun tabTitles(main: Activity) = texts(main.findViewById(R.id.slidingtab_match), com.flyco.tablayout.R.id.tv_tab_title)

    private fun pager(main: Activity) = main.findViewById<ViewPager>(R.id.viewpager_match)

    /** Selects a channel tab as a user does, by tapping its title. */
    private fun selectTab(main: Activity, name: String) {
        val strip = main.findViewById<View>(R.id.slidingtab_match)
        // The tap goes to the title's parent, the tab item. first() throws if no tab has that
        // name.
        tap(strip.all().first { it.id == com.flyco.tablayout.R.id.tv_tab_title && (it as TextView).text == name }.parent as View)
    }

    /** The page of the current channel tab (the pager keeps the pages beside it shown too). */
    private fun page(main: Activity): View = (main as FragmentActivity).supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
        .filterIsInstance<MacthTabFragment>().last { it.isMenuVisible && it.view != null }.requireView()

    /**
     * The home team of each row on the current page, top to bottom. The tests use it as the list's
     * contents.
     */
    private fun homeNames(main: Activity) = texts(page(main), R.id.tv_match_item_homename)

    /** The row view [id] of the match whose home team is [home]. */
    private fun rowView(main: Activity, home: String, id: Int): View {
        // Takes the first row whose home name matches, so duplicate home names always resolve to
        // the upper row.
        var row = page(main).all().first { it.id == R.id.tv_match_item_homename && (it as TextView).text == home }
        // Climbs until the subtree holds a view with the id, which gives the row's own copy rather
        // than another row's.
        while (row.all().none { it.id == id }) row = row.parent as View
        return row.all().first { it.id == id }
    }

    /**
     * Each channel page has its own refresh layout, so this always acts on the current tab.
     */
    private fun refresh(main: Activity) = page(main).findViewById<SmartRefreshLayout>(R.id.smartref_matchtab)

    /** Waits until the pull header or load footer has closed again. */
    private fun refreshDone(main: Activity) = Host.waitUntil { settle(); refresh(main).state == RefreshState.None }

    /**
     * The decor view of the latest dialog. The !! fails the test if no dialog or window exists.
     */
    private fun dialogView(): View = ShadowDialog.getLatestDialog().window!!.decorView

    /** Taps what shows [text] in the latest dialog (the view itself, or the list item holding it). */
    private fun tapItem(text: String) {
        var item = dialogView().all().first { it is TextView && it.text == text && it.isShown }
        // Climbs to the first ancestor with a click listener, because list items often take the
        // click instead of their text.
        while (!item.hasOnClickListeners()) item = item.parent as View
        tap(item)
    }

    /**
     * Creates the user on the server and stores its token as LoginInfo, so the app counts as
     * logged in without going through the login screen.
     */
    private fun login() {
        Host.server.userByPhone("p1")
        app.store.ScreenMatchStore.saveLoginInfo(com.google.gson.Gson().fromJson(Host.server.newToken("p1"), com.zendevo.architecture.entity.LoginInfo::class.java))
    }

    @Test
    fun channelTabs() {
        load()
        val main = openMatchTab()
        // Three fixed tabs come first, then the default channel "1" from the columns, which the
        // group names 英超.
        assertTrue(Host.waitUntil { tabTitles(main) == listOf("关注", "热门", "全部", "英超") })
        // The pager opens on index 1, the 热门 tab.
        assertEquals(1, pager(main).currentItem)
        assertEquals("live", requested("soccer/live/getcolumns").single().param("type"))
        // The channels are saved under saveMatchTab, and the next visit reads them from there.
        assertTrue(KvStore.getStore().decodeString("saveMatchTab")!!.contains("英超"))
        // the next visit builds the tabs from the saved channels, without asking the server
        val again = openMatchTab()
        assertEquals(listOf("关注", "热门", "全部", "英超"), tabTitles(again))
        // The count is still one after the second visit.
        assertEquals(1, requested("soccer/live/getcolumns").size)
    }

    @Test
    fun editChannelsSavedToTheServerWhenLoggedIn() {
        load()
        login()
        val main = openMatchTab()
        assertTrue(Host.waitUntil { tabTitles(main).size == 4 })
        tap(main.findViewById(R.id.img_edit_match))
        assertTrue(Host.waitUntil { ShadowDialog.getLatestDialog() is com.zendevo.architecture.dialog.ChannelDialog })
        // The edit dialog sends the ids of the channels already held, here only "1".
        assertEquals("1", requested("soccer/live/geteditcolumns").single().param("localLeagueIds"))
        tapItem("西甲")
        tap(dialogView().findViewById(AR.id.img_edit_colse))
        assertTrue(Host.waitUntil { tabTitles(main) == listOf("关注", "热门", "全部", "英超", "西甲") })
        // Adding 西甲 posts both league ids. The tabs are then fetched again, which raises
        // getcolumns to two requests.
        assertEquals("1,2", requested("soccer/live/editcolumns").single().param("leagueIds"))
        assertEquals(2, requested("soccer/live/getcolumns").size)
    }

    @Test
    fun browseAChannelPagedByWeeksAndOpenAMatch() {
        load()
        val main = openMatchTab()
        // With today set to 06-01, 热门 shows this week's hot matches: 9001 and 9002. 9005 is not
        // hot, 9003 falls in the week before, and 9004 in the week after.
        assertTrue(Host.waitUntil { homeNames(main) == listOf("阿森纳", "皇马") })
        assertEquals(listOf("2025-06-01", "2025-06-02"), texts(page(main), R.id.tv_match_item_header).map { it.take(10) })
        // The first page asks for a seven-day window starting zero days from today.
        assertEquals(listOf("0" to "7"), requested("soccer/live/getlist").filter { it.param("type") == "hot" }.map { it.param("dateSkip") to it.param("dateLimit") })
        // pull down: the week before goes in front; pull up: the week after goes at the end
        refresh(main).autoRefresh(); settle()
        // The pull-down loads 9003, dated 05-28, at the head of the list.
        assertTrue(Host.waitUntil { homeNames(main).firstOrNull() == "利物浦" })
        assertTrue(refreshDone(main))
        refresh(main).autoLoadMore(); settle()
        assertTrue(Host.waitUntil { homeNames(main).lastOrNull() == "马竞" })
        assertTrue(refreshDone(main))
        // Pages are fetched in the order they are asked for: today's week, then seven days back,
        // then seven days ahead.
        assertEquals(listOf("0", "-7", "7"), requested("soccer/live/getlist").filter { it.param("type") == "hot" }.map { it.param("dateSkip") })
        // a tap opens the match's details with the match as shown
        tap(rowView(main, "阿森纳", R.id.ll_item_match_body))
        // nextStarted returns the intent the tap started, and the asserts read the match from its
        // extras.
        val details = Host.nextStarted()
        assertEquals("9001", details.getStringExtra("matchId"))
        assertTrue(details.getStringExtra("mChildStr")!!.contains("阿森纳"))
    }

    @Test
    fun liveScoresAndInPlayRefreshOnReturn() {
        load()
        val main = openMatchTab()
        assertTrue(Host.waitUntil { homeNames(main).size == 2 })
        // A pushed score updates the row without a list reload.
        Host.server.pushScore("9001", 2, 0)
        assertTrue(Host.waitUntil { texts(page(main), R.id.tv_match_item_score).firstOrNull() == "2-0" })
        // back from the background, the matches in play are asked for again
        (Host.server.data.getAsJsonObject("matches").getAsJsonObject("9001").getAsJsonObject("info")).addProperty("ctScore", "3-0")
        val controller = Host.controllers[main]!!
        controller.pause().stop()
        // ten seconds in the background (the app measures it by the wall clock)
        KvStore.getStore().encode("isForeground", TimeUtils.millis2String(System.currentTimeMillis() - 10000))
        controller.start().resume()
        assertTrue(Host.waitUntil { texts(page(main), R.id.tv_match_item_score).firstOrNull() == "3-0" })
        // Only 9001 has an in-play status, 7, so it is the only id asked for.
        assertEquals("9001", requested("soccer/match/getmatchinfobyids").single().param("matchIds"))
    }

    @Test
    fun followAMatchReachesTheFollowTab() {
        load()
        login()
        val main = openMatchTab()
        assertTrue(Host.waitUntil { homeNames(main).size == 2 })
        val star = rowView(main, "皇马", R.id.img_match_follow)
        tap(star)
        // The star turns selected only after the follow call has gone through.
        assertTrue(Host.waitUntil { star.isSelected })
        assertEquals("关注成功", Host.toast())
        assertEquals("9002", requested("soccer/match/follow").single().param("matchId"))
        selectTab(main, "关注")
        // The follow tab lists only the followed match.
        assertTrue(Host.waitUntil { homeNames(main) == listOf("皇马") })
        // unfollowing it there takes it off the list, and the hot tab's star goes out
        tap(rowView(main, "皇马", R.id.img_match_follow))
        assertTrue(Host.waitUntil { homeNames(main).isEmpty() })
        assertEquals("取消关注", Host.toast())
        assertEquals("9002", requested("soccer/match/unfollow").single().param("matchId"))
        selectTab(main, "热门")
        // Unfollowing on the follow tab also clears the star on the hot tab's row.
        assertFalse(rowView(main, "皇马", R.id.img_match_follow).isSelected)
    }

    @Test
    fun filterByLeagueAndJumpToADate() {
        load()
        val main = openMatchTab()
        selectTab(main, "全部")
        // 全部 also holds the non-hot 9005, but still only this week's matches.
        assertTrue(Host.waitUntil { homeNames(main) == listOf("阿森纳", "皇马", "赫塔菲") })
        tap(page(main).findViewById(R.id.img_matchtab_screen))
        assertTrue(ShadowDialog.getLatestDialog() is app.dialog.ScreenDialog)
        assertEquals(listOf("X", "Y"), texts(dialogView().findViewById(AR.id.recycler_screen_match), AR.id.tv_screen_match_header))
        tapItem("英超")
        // The count of 2 is this week's two 西甲 matches, 皇马 and 赫塔菲.
        assertEquals("隐藏了2场比赛", texts(dialogView(), AR.id.tv_screen_matchmsg).single())
        tap(dialogView().findViewById(AR.id.btn_screen_sure))
        assertEquals(listOf("阿森纳"), homeNames(main))
        assertEquals("全部已隐藏2场比赛", texts(page(main), R.id.tv_matchtab_msg).single())
        // The chosen filter is stored under soccerScreenMatchKey, and 还原 removes it.
        assertTrue(KvStore.getStore().decodeString(app.config.PrefKeys.soccerScreenMatchKey)!!.contains("英超"))
        tap(page(main).findViewById(R.id.tv_matchtab_restore))
        assertEquals(listOf("阿森纳", "皇马", "赫塔菲"), homeNames(main))
        assertNull(KvStore.getStore().decodeString(app.config.PrefKeys.soccerScreenMatchKey))
        // date jump: the wheel lists the days; a list longer than the screen scrolls to the day picked
        Host.server.load(Host.data("""{"today": "2025-06-01", "matches": {${(1..12).joinToString { match("${8010 + it}", "英超", "2025-06-0${(it + 2) / 3}", "队$it") }}}}"""))
        tap(page(main).findViewById(R.id.img_refresh))
        // The refresh button reloads the list from the new data.
        assertTrue(Host.waitUntil { homeNames(main).firstOrNull() == "队1" })
        tap(page(main).findViewById(R.id.img_matchtab_date))
        val wheel = dialogView().all().filterIsInstance<WheelView>().single()
        // Position 1 in the wheel is the second day the wheel offers.
        wheel.setSelectedItemPosition(1)
        tap(dialogView().findViewById(AR.id.btn_wheelview_sure))
        // settle lets the scroll to the picked day finish before the header is read.
        settle()
        // The first argument is the assertion message, so a failure prints the header that was
        // actually shown.
        assertTrue(texts(page(main), R.id.tv_matchtab_header).single(), texts(page(main), R.id.tv_matchtab_header).single().startsWith("06-02"))
        // the hot tab's dialog: first-tier leagues only
        selectTab(main, "热门")
        assertTrue(Host.waitUntil { homeNames(main).size == 2 })
        tap(page(main).findViewById(R.id.img_matchtab_screen))
        assertTrue(ShadowDialog.getLatestDialog() is app.dialog.HotScreenDialog)
        // Keeps first-tier leagues only. 皇马's league has level 2, so its match is hidden and the
        // count is 1.
        tap(dialogView().findViewById(AR.id.tv_screen_first))
        tap(dialogView().findViewById(AR.id.btn_screen_sure))
        assertEquals(listOf("阿森纳"), homeNames(main))
        assertEquals("热门已隐藏1场比赛", texts(page(main), R.id.tv_matchtab_msg).single())
    }

    @Test
    fun displayAndAlertSettings() {
        load()
        val main = openMatchTab()
        assertTrue(Host.waitUntil { homeNames(main).size == 2 })
        // Key-goal rows show by default for the match in play.
        assertTrue(rowView(main, "阿森纳", R.id.ll_item_keygoal).visibility == View.VISIBLE)
        tap(page(main).findViewById(R.id.img_matchtab_setting))
        // Host.start launches the activity from the recorded intent so that its views can be
        // tapped.
        val setting = Host.start(Host.nextStarted())
        assertEquals("MatchSettingActivity", setting.javaClass.simpleName)
        tap(setting.findViewById<CheckBox>(R.id.ck_setting_goalandred))
        tap(setting.findViewById(R.id.tv_goal_voice))
        tap(setting.findViewById<RadioButton>(R.id.rb_setting_follow))
        tap(setting.findViewById<CheckBox>(R.id.ck_setting_tips))
        // Each read passes the opposite of the expected value as its default, so a key that was
        // never written fails the assert.
        assertFalse(KvStore.getStore().decodeBool("isshowkeygoal", true))
        assertTrue(KvStore.getStore().decodeBool("goalVoice", false))
        assertFalse(KvStore.getStore().decodeBool("matchsettingFollow", true))
        assertFalse(KvStore.getStore().decodeBool("goalandredTips", true))
        // With tips turned off, the tip options are hidden.
        assertEquals(View.GONE, setting.findViewById<View>(R.id.ll_setting_showtip).visibility)
        // the list follows the key-goal switch at once
        assertEquals(View.GONE, rowView(main, "阿森纳", R.id.ll_item_keygoal).visibility)
        tap(setting.findViewById(R.id.tv_setting_jump))
        assertTrue(Host.nextStarted().component!!.className.endsWith("PushSettingActivity"))
    }

    @Test
    fun manageFollowsAndFirstFollowGuide() {
        load()
        val main = openMatchTab()
        assertTrue(Host.waitUntil { tabTitles(main).size == 4 })
        // logged out: the shortcut leads to login, and the follow tab shows no guide
        tap(main.findViewById(R.id.img_match_follow))
        // While logged out, the follow shortcut only leads to a login activity.
        assertTrue(Host.nextStarted().component!!.className.contains("Login"))
        selectTab(main, "关注")
        // The safe call treats a missing dialog as not showing.
        assertFalse(ShadowDialog.getLatestDialog()?.isShowing == true)
        // logged in: the shortcut opens my follows on its match tab; the guide shows on the first visit only
        login()
        PrivacyState.privacyAccepted = true // logged in, as the Mine tab leaves it
        tap(main.findViewById(R.id.img_match_follow))
        val follows = Host.nextStarted()
        assertTrue(follows.component!!.className.endsWith("FollowTeamActivity"))
        // The tab extra 1 opens the follows screen on its match tab.
        assertEquals(1, follows.getIntExtra("tab", 0))
        selectTab(main, "热门")
        // Leaving the follow tab and coming back runs its selection again, now while logged in.
        selectTab(main, "关注")
        assertTrue(Host.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
        tapItem("管理关注")
        assertEquals(1, Host.nextStarted().getIntExtra("tab", 0))
        // Showing the guide clears isFristFollow, so the second visit shows no dialog.
        assertFalse(KvStore.getStore().decodeBool("isFristFollow", true))
        selectTab(main, "热门")
        selectTab(main, "关注")
        assertFalse(ShadowDialog.getLatestDialog()?.isShowing == true)
    }

    @Test
    fun emptyListsAndTheNetworkErrorView() {
        // nothing followed; a league without matches
        load()
        val main = openMatchTab()
        assertTrue(Host.waitUntil { tabTitles(main).size == 4 })
        selectTab(main, "关注")
        assertTrue(Host.waitUntil { texts(page(main), R.id.tv_emptview_msg) == listOf("暂无关注比赛") })
        // Data holding only today, so every list comes back empty.
        Host.server.load(JsonObject().apply { addProperty("today", "2025-06-01") })
        selectTab(main, "英超")
        assertTrue(Host.waitUntil { texts(page(main), R.id.tv_emptview_msg) == listOf("这不经常发生,但现在确实没有比赛!") })
        // the server stopped, then refusing: the error view, whose retry loads the list once the server answers again
        val ports = Host.server.apiPort to Host.server.socketPort
        Host.server.stop()
        // The finally block restarts the server even when the assert fails, so the rest of the
        // test has a server to reach.
        try {
            selectTab(main, "全部")
            assertTrue(Host.waitUntil { texts(page(main), R.id.tv_emptview_msg) == listOf("网络不给力～") })
        } finally {
            Host.server.start(ports.first, ports.second)
        }
        // The refuse entry makes getlist answer with an error, so the retry still ends on the
        // error view.
        load(""", "refuse": {"soccer/live/getlist": "系统繁忙"}""")
        tap(page(main).findViewById(R.id.tv_emptview_refresh))
        assertTrue(Host.waitUntil { requested("soccer/live/getlist").isNotEmpty() })
        assertEquals(listOf("网络不给力～"), texts(page(main), R.id.tv_emptview_msg))
        load()
        tap(page(main).findViewById(R.id.tv_emptview_refresh))
        // Once the fixture is back, the retry shows this week's three matches under 全部.
        assertTrue(Host.waitUntil { homeNames(main) == listOf("阿森纳", "皇马", "赫塔菲") })
        // a row without a match id ignores the star
        Host.server.load(Host.data("""{"today": "2025-06-01", "matches": {"1": {"info": {"matchDate": "2025-06-01", "status": 0, "homeName": "无名"}}}}"""))
        tap(page(main).findViewById(R.id.img_refresh))
        assertTrue(Host.waitUntil { homeNames(main) == listOf("无名") })
        tap(rowView(main, "无名", R.id.img_match_follow))
        // The condition never holds, so this only waits 300 ms for any follow call to arrive.
        Host.waitUntil(300) { false }
        assertFalse(rowView(main, "无名", R.id.img_match_follow).isSelected)
        assertTrue(requested("soccer/match/follow").isEmpty())
    }

    @Test
    fun pagingEndsAndPagingErrors() {
        load()
        val main = openMatchTab()
        assertTrue(Host.waitUntil { homeNames(main).size == 2 })
        // a refused page: only a toast, the list stays
        load(""", "refuse": {"soccer/live/getlist": "系统繁忙"}""")
        refresh(main).autoLoadMore(); settle()
        // A refused page only raises a toast, and the rows already shown stay.
        assertTrue(Host.waitUntil { Host.toast() == "网络不给力" })
        assertEquals(2, homeNames(main).size)
        assertTrue(refreshDone(main))
        // nothing later: the end footer, and no more loading
        Host.server.load(JsonObject().apply { addProperty("today", "2025-06-01") })
        refresh(main).autoLoadMore(); settle()
        assertTrue(Host.waitUntil { page(main).all().any { it.id == R.id.ll_footer && it.isShown } })
        // the refused page is asked for again
        assertEquals("7", requested("soccer/live/getlist").last().param("dateSkip"))
        // Once the end footer shows, autoLoadMore returns false and starts nothing.
        assertFalse(refresh(main).autoLoadMore())
        assertTrue(refreshDone(main))
        // earlier weeks stop at 35 days back
        repeat(5) { refresh(main).autoRefresh(); settle(); refreshDone(main) }
        // Each pull goes seven days further back, down to -35. The !! relies on every getlist
        // request carrying dateSkip.
        assertEquals(listOf("-7", "-14", "-21", "-28", "-35"), requested("soccer/live/getlist").map { it.param("dateSkip") }.filter { it!!.startsWith("-") })
        // Past -35 a pull-down starts no request and returns false.
        assertFalse(refresh(main).autoRefresh())
    }
}
