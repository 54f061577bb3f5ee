/*
 * Robolectric tests for the odds tab of match details and the screens its rows open, all against
 * one fake match, "7", built from the data fixture. openOdds seeds the server, routes to
 * ItemDetails and opens the 指数 tab. Tests then tap by visible text and check the texts on screen,
 * the intents started and the requests the server recorded. Visibility is decided by views(),
 * which counts only views that are visible and have a visible rectangle on screen. That way a page
 * hidden behind another tab does not match a text lookup.
 */
package com.zendevo.coolfootbal

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import app.dialog.DiskDialog
import app.store.ScreenMatchStore
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartView
import com.google.gson.Gson
import com.zendevo.architecture.entity.LoginInfo
import com.zendevo.commain.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLegacyCanvas

/** The match details' odds tab, its lists and the screens they open. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class OddsTest {
    /**
     * In the fixture, 公司A is checked and default while 公司B is not, which is why the custom screen
     * starts at "已选1家公司". The header lists only the odds column, and the change entry supplies the
     * "63'", 1.90 and 4.00 shown on the detail screens. The stat's draw count is "0", which the
     * last test taps.
     */
    private val data = """{
      "providers": {"ou": [{"id": "1", "name": "公司A", "country": "英国", "check": 1, "default": 1},
                           {"id": "2", "name": "公司B", "country": "马耳他", "check": 0, "default": 0}]},
      "matches": {"7": {
        "header": {"homeName": "甲队", "awayName": "乙队", "status": 0, "column": ["odds"]},
        "odds": {
          "ou": [{"companyId": 1, "companyName": "公司A", "start": {"home": "1.80", "draw": "3.40", "away": "4.20"}, "end": {"home": "1.70", "draw": "3.60", "away": "4.80"}},
                 {"companyId": 2, "companyName": "公司B", "start": {"home": "2.00", "draw": "3.20", "away": "3.80"}, "end": {"home": "1.90", "draw": "3.40", "away": "4.00"}}],
          "ah": [{"companyId": 1, "companyName": "公司A", "start": {"home": "0.90", "away": "0.96", "boundary": "0.5", "boundaryName": "半球"}, "end": {"home": "0.86", "away": "1.00", "boundary": "0.75", "boundaryName": "半/一"}}],
          "hodds": [{"companyId": 1, "companyName": "公司A", "boundary": 1, "start": {"home": "2.10", "draw": "3.30", "away": "3.10"}, "end": {"home": "2.05", "draw": "3.35", "away": "3.20"}}],
          "overunder": [{"companyId": 1, "companyName": "公司A", "start": {"over": "0.85", "boundary": "2.5", "under": "1.01"}, "end": {"over": "0.95", "boundary": "2.75", "under": "0.91"}, "change": {}}]
        },
        "changes": {"*": {"*": {"*": [{"odds": {"home": "1.90", "draw": "3.40", "away": "4.00"}, "timeCn": "63'"}]}}},
        "trend": {"*": {"*": {"h": {"first": [2.0, 1.9], "second": [1.8]}, "d": {"first": [3.2, 3.4]}, "a": {"first": [3.8, 4.0]}, "maxPoint": 4.0, "minPoint": 1.8}}},
        "stat": {"*": {"*": {"start": {"stat": {"home": "胜", "draw": "平", "away": "负"}, "all": {"home": "2", "draw": "0", "away": "1", "sum": "3"}}}}},
        "oddsHistory": {"*": {"*": {"*": {"*": {"*": {"title": "初赔同赔", "list": [{"leagueName": "英超", "matchDate": "2023-03-04", "homeName": "丙队", "awayName": "丁队", "homeScore": "2", "awayScore": "0", "result": "胜"}]}}}}}},
        "exchange": {"wdlTrade": {"hot": "3", "allOdds": {"home": "1.75", "draw": "3.50", "away": "4.60"}, "allTrade": {"home": "600", "draw": "250", "away": "150"}, "sumMoney": "1,000"}}
      }}
    }"""

    @Test
    fun oddsTabHoldsOnePagePerSubTab() {
        val details = openOdds()
        // The five sub-tabs, in strip order, each with its own pager page.
        assertEquals(listOf("欧指", "亚指", "让球", "大小", "必发"), texts(details.findViewById(R.id.commontab_index)))
        assertEquals(5, details.findViewById<ViewPager>(R.id.vp_index).adapter!!.count)
        tap(details, "必发")
        // 必发 is the fifth tab, so the pager moves to index 4.
        assertEquals(4, details.findViewById<ViewPager>(R.id.vp_index).currentItem)
    }

    @Test
    fun europeanOddsWithMaxMinAverage() {
        val details = openOdds()
        // Waits for the list to load before checking that the summary rows are hidden by default.
        assertTrue(Host.waitUntil { "公司B" in texts(details) })
        assertTrue(requested("odds/ou/getlist"))
        assertFalse("平均值" in texts(details))
        tap(details, "公司B")
        val next = Host.nextStarted("OuDetails")
        assertEquals("com.zendevo.commain.activity.OuDetailsActivity", next.component!!.className)
        assertEquals("甲队 VS 乙队", next.getStringExtra("title"))
        assertEquals(4, next.getIntExtra("position", -1))
        // The summary rows show with 最值 checked; 3.50 is the average of the latest draw odds.
        tap(details, "最值")
        assertTrue(texts(details).containsAll(listOf("最大值", "最小值", "平均值", "3.50")))
    }

    @Test
    fun asianHandicapList() {
        val details = openOdds()
        tap(details, "亚指")
        // 半球 is the boundaryName of 公司A's opening handicap, so seeing it proves the 亚指 list has
        // loaded.
        assertTrue(Host.waitUntil { "半球" in texts(details) })
        tap(details, "公司A")
        assertEquals("com.zendevo.commain.activity.YaDetailsActivity", Host.nextStarted("YaDetails").component!!.className)
    }

    @Test
    fun handicapList() {
        val details = openOdds()
        tap(details, "让球")
        assertTrue(Host.waitUntil { "3.30" in texts(details) })
        tap(details, "公司A")
        val next = Host.nextStarted("BallDetails")
        assertEquals("com.zendevo.commain.activity.BallDeatilsActivity", next.component!!.className)
        // The handicap and over/under lists open the same activity; the type extra tells them
        // apart, 0 here and 1 for 大小.
        assertEquals(0, next.getIntExtra("type", -1))
    }

    @Test
    fun overUnderList() {
        val details = openOdds()
        tap(details, "大小")
        assertTrue(Host.waitUntil { "2.75" in texts(details) })
        tap(details, "公司A")
        val next = Host.nextStarted("BallDetails")
        assertEquals("com.zendevo.commain.activity.BallDeatilsActivity", next.component!!.className)
        assertEquals(1, next.getIntExtra("type", -1))
    }

    @Test
    fun customBookmakersFilterTheList() {
        val details = openOdds()
        login()
        assertTrue(Host.waitUntil { "公司B" in texts(details) })
        tap(details, "定制公司")
        val custom = Host.start(Host.nextStarted("Custom"))
        assertTrue(Host.waitUntil { "已选1家公司" in texts(custom) })
        // Checks B and then unchecks A before confirming, so exactly one company remains.
        tapChild(custom, "公司B", R.id.img_custom_select)
        assertTrue("已选2家公司" in texts(custom))
        tapChild(custom, "公司A", R.id.img_custom_select)
        tap(custom, "确定")
        assertTrue(Host.waitUntil { custom.isFinishing })
        val saved = Host.server.requests.last { it.path == "user/odds/bookmakerprovider" }
        // The saved request carries the remaining company, 2.
        assertEquals("1" to "2", saved.param("bettingTypeId") to saved.param("company"))
        // The odds list reloads with the chosen company only.
        assertTrue(Host.waitUntil { "公司A" !in texts(details) && "公司B" in texts(details) })
    }

    @Test
    fun oneCompanysOddsMovementWithTrend() {
        val details = openOdds()
        assertTrue(Host.waitUntil { "公司B" in texts(details) })
        tap(details, "公司B")
        val ou = Host.start(Host.nextStarted("OuDetails"))
        assertTrue(Host.waitUntil { "63'" in texts(ou) })
        assertTrue(texts(ou).containsAll(listOf("甲队 VS 乙队 欧指", "公司A", "公司B", "指数变化", "历史同赔", "1.90")))
        // The trend is requested for the company that was tapped, 公司B.
        assertTrue(requested("odds/ou/gettrend", "companyId" to "2"))
        // The trend chart draws its three series.
        assertTrue(Host.waitUntil { drawnPaths(ou.findViewById(R.id.aachartview_ya)) >= 3 })
    }

    @Test
    fun sameOddsHistory() {
        val ya = openYaDetails()
        tap(ya, "历史同赔")
        assertTrue(Host.waitUntil { "全部比赛" in texts(ya) })
        // Taps the home count cell of the 全部比赛 row.
        tapCount(ya, "全部比赛", R.id.tv_disk_body_home)
        assertTrue(Host.waitUntil { diskDialog() != null })
        assertTrue(texts(diskDialog()!!.window!!.decorView).containsAll(listOf("初赔同赔", "丙队", "丁队")))
        // The history request names the side of the cell tapped.
        assertTrue(requested("odds/match/gethistory", "homeAway" to "home"))
    }

    @Test
    fun handicapMovementDetail() {
        val details = openOdds()
        tap(details, "让球")
        assertTrue(Host.waitUntil { "3.30" in texts(details) })
        tap(details, "公司A")
        val ball = Host.start(Host.nextStarted("BallDetails"))
        assertTrue(Host.waitUntil { "63'" in texts(ball) })
        // "公司A  1" is the company name followed by its boundary of 1, which the change-list
        // request also sends.
        assertTrue(texts(ball).containsAll(listOf("甲队 VS 乙队 让球", "公司A  1", "1.90", "4.00")))
        assertTrue(requested("odds/hodds/getchangelist", "boundary" to "1"))
    }

    @Test
    fun exchange() {
        val details = openOdds()
        tap(details, "必发")
        assertTrue(Host.waitUntil { "必发交易盈亏" in texts(details) })
        // The hot value "3" is shown as 第3位, beside the overall odds and trade amounts.
        assertTrue(texts(details).containsAll(listOf("第3位", "1.75", "600")))
    }

    @Test
    fun bookmakerChoiceChecksAndZeroCounts() {
        // Logged out, the custom bookmakers button opens Login.
        val details = openOdds()
        tap(details, "定制公司")
        assertEquals("com.zendevo.commain.activity.LoginActivity", Host.nextStarted("Login").component!!.className)
        // Confirming with no company chosen.
        login()
        // Host.route opens the custom screen directly, without going through the details screen.
        val custom = Host.route("/module_main/Custom", Bundle().apply { putInt("sportId", 1); putString("type", "ou") })
        assertTrue(Host.waitUntil { "已选1家公司" in texts(custom) })
        tap(custom, "清空")
        tap(custom, "确定")
        assertEquals("请至少选择一家公司", Host.toast())
        // Because the toast stops the confirm, nothing is saved.
        assertFalse(requested("user/odds/bookmakerprovider"))
        // Choosing beyond the limit.
        Host.server.load(Host.data("""{"providers": {"ou": [${(1..101).joinToString(",") { """{"id": "$it", "name": "公司$it", "check": ${if (it == 1) 0 else 1}}""" }}]}}"""))
        login()
        val full = Host.route("/module_main/Custom", Bundle().apply { putInt("sportId", 1); putString("type", "ou") })
        assertTrue(Host.waitUntil { "已选100家公司" in texts(full) })
        tapChild(full, "公司1", R.id.img_custom_select)
        // At 100 chosen, checking one more is refused with a toast and the count stays.
        assertEquals("选择的公司已达上限", Host.toast())
        assertTrue("已选100家公司" in texts(full))
        // At the limit a chosen company can still be unchosen.
        tapChild(full, "公司2", R.id.img_custom_select)
        assertTrue("已选99家公司" in texts(full))
        // A same-odds count of 0 is ignored.
        Host.server.load(Host.data(data))
        val ya = openYaDetails()
        tap(ya, "历史同赔")
        assertTrue(Host.waitUntil { "全部比赛" in texts(ya) })
        // The draw cell shows the fixture's count of "0".
        tapCount(ya, "全部比赛", R.id.tv_disk_body_draw)
        // The condition never holds, so this only waits 500 ms to see whether a request or dialog
        // appears.
        Host.waitUntil(500) { false }
        assertFalse(requested("odds/match/gethistory"))
        assertNull(diskDialog())
    }

    private fun openOdds(): Activity {
        Host.server.load(Host.data(data))
        val details = Host.route("/module_main/ItemDetails", Bundle().apply { putString("matchId", "7"); putInt("sportId", 1) })
        assertTrue(Host.waitUntil { "指数" in texts(details) })
        tap(details, "指数")
        assertTrue(Host.waitUntil { "欧指" in texts(details) })
        return details
    }

    private fun openYaDetails(): Activity {
        val details = openOdds()
        tap(details, "亚指")
        assertTrue(Host.waitUntil { "半球" in texts(details) })
        tap(details, "公司A")
        val ya = Host.start(Host.nextStarted("YaDetails"))
        assertTrue(Host.waitUntil { "历史同赔" in texts(ya) })
        return ya
    }

    private fun login() {
        Host.server.userByPhone("p1")
        ScreenMatchStore.saveLoginInfo(Gson().fromJson(Host.server.newToken("p1"), LoginInfo::class.java))
    }

    /**
     * Leading and trailing slashes are trimmed so paths match the recorded form. The parameter
     * check is skipped when no pair is given.
     */
    private fun requested(path: String, param: Pair<String, String>? = null) =
        Host.server.requests.any { it.path == path.trim('/') && (param == null || it.param(param.first) == param.second) }

    /**
     * Returns only a DiskDialog that is still showing, or null.
     */
    private fun diskDialog() = ShadowDialog.getShownDialogs().firstOrNull { it is DiskDialog && it.isShowing }

    /**
     * Draws the chart onto a 400×200 bitmap and returns how many paths the shadow canvas recorded.
     * One series draws at least one path, so three or more means all three series were drawn.
     */
    private fun drawnPaths(chart: AAChartView): Int {
        val canvas = Canvas(Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888))
        chart.draw(canvas)
        return Shadow.extract<ShadowLegacyCanvas>(canvas).pathPaintHistoryCount
    }

    /**
     * A view that is invisible or off screen drops its whole subtree, which keeps text on hidden
     * pages out of every lookup.
     */
    private fun views(root: View): List<View> =
        if (root.visibility != View.VISIBLE || !root.getGlobalVisibleRect(Rect())) emptyList()
        else listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /**
     * Collects the text of every TextView in view, in tree order.
     */
    private fun texts(root: View): List<String> = views(root).mapNotNull { (it as? TextView)?.text?.toString() }

    private fun texts(activity: Activity) = texts(activity.window.decorView)

    /**
     * When several views show the same text, the last one in tree order wins. last() throws if
     * none shows it.
     */
    private fun find(activity: Activity, text: String): View =
        views(activity.window.decorView).last { (it as? TextView)?.text?.toString() == text }

    /** Clicks what a user touching the text would: the text's nearest clickable ancestor. */
    private fun tap(activity: Activity, text: String) {
        var view: View? = find(activity, text)
        // A CompoundButton is clicked even without a listener, since performClick toggles it.
        while (view != null && !view.hasOnClickListeners() && view !is android.widget.CompoundButton) view = view.parent as? View
        view!!.performClick()
        // Host.settle lets the click's effects on the activity finish before the test reads the
        // screen again.
        Host.settle(activity.window.decorView)
    }

    /** Clicks the view with [id] in the list row that shows [text]. */
    private fun tapChild(activity: Activity, text: String, id: Int) {
        var row: View = find(activity, text)
        // Climbs from the text until the row that holds a view with the id is reached.
        while (row.findViewById<View>(id) == null) row = row.parent as View
        row.findViewById<View>(id).performClick()
        // Host.idle runs pending work so that the result of the click is visible.
        Host.idle()
    }

    /** Clicks the count cell [id] in the first row named [rowName] (the initial-odds section). */
    private fun tapCount(activity: Activity, rowName: String, id: Int) {
        // first() rather than last() picks the upper row, the one in the initial-odds section.
        var row: View = views(activity.window.decorView).first { (it as? TextView)?.text?.toString() == rowName }
        while (row.findViewById<View>(id) == null) row = row.parent as View
        // The cell itself is clicked, not its row, because each count cell opens its own history.
        row.findViewById<View>(id).performClick()
        Host.idle()
    }
}
