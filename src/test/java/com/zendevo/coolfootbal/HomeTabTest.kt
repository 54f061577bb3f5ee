/*
 * Checks the Home tab against data loaded into the shared server: hot matches with live socket
 * updates, banners and the screens they open, the once-only discount pop-up, hot attitudes,
 * headline news and an article page. Each test joins JSON fragments into one object through load,
 * starts MainActivity through Host, and polls the main looper while network answers arrive.
 * Visible text is read through Host.screen, keyed by view id name, so only views actually on
 * screen count. Clicks go to real laid-out rows, and started screens are taken with
 * Host.nextStarted.
 */
package com.zendevo.coolfootbal

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.config.WebUrls
import app.util.KvStore
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.youth.banner.Banner
import com.zendevo.architecture.entity.BannerData
import com.zendevo.commain.R
import com.zendevo.commain.fragment.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import kotlinx.coroutines.job

/** Home tab: hot matches, banners, the discount pop-up, hot attitudes, headline news and an article. */
@RunWith(RobolectricTestRunner::class)
class HomeTabTest {
    /**
     * A key-and-value fragment rather than a full object; load wraps the fragments in braces.
     * Match 11 has status 7 with goals, and match 12 has status 0 with neither, which shows as "-"
     * and its kick-off time.
     */
    private val matches = """"matches": {
        "11": {"info": {"matchId": "11", "leagueName": "意甲", "homeName": "米兰", "awayName": "国米", "status": 7, "homeGoal": "1", "awayGoal": "0", "homeCtGoal": "1", "awayCtGoal": "0", "matchTime": "20:00", "hasLineUp": "Y"}},
        "12": {"info": {"matchId": "12", "leagueName": "德甲", "homeName": "拜仁", "awayName": "多特", "status": 0, "matchTime": "21:30"}}}"""
    /**
     * The content holds the entity &amp;, which is expected decoded on screen. The profit rate
     * "35" is expected as "35%".
     */
    private val notes = """"hotNotes": [{"id": "61", "userId": "31", "userName": "阿强", "content": "主队不败 &amp; 小球", "leagueName": "意甲", "homeName": "米兰",
        "awayName": "国米", "matchTime": "20:00", "price": "18", "isZhuanXiang": "N", "countRead": "12", "ownerRecord": {"label": ["近5中4"], "profit": {"title": "盈利率", "rate": "35"}}}]"""
    /**
     * The first article has an id, a type, entities and one img tag, for the article page. The
     * second lacks id and type, and the checks test expects it not to open.
     */
    private val articles = """"articles": [{"id": "71", "type": "news", "title": "米兰&amp;国米前瞻", "content": "<p>两队&lt;积分&gt;相同<img src=\"http://127.0.0.1:1/a.png\"></p>",
        "userName": "编辑部", "createTime": "2025-06-01 10:00:00"}, {"title": "无编号的快讯", "content": "x"}]"""

    /**
     * With no parts, it loads an empty object, so the server has nothing to return.
     */
    private fun load(vararg parts: String) = Host.server.load(Host.data("{" + parts.joinToString(",") + "}"))

    /** Texts of the visible views with this id, in screen order. */
    private fun texts(activity: Activity, id: String) =
        Host.screen(activity).filter { "#$id \"" in it }.map { it.substringAfter('"').removeSuffix("\"") }

    /**
     * Trimming a trailing '/' makes recorded paths match with or without one.
     */
    private fun requests(path: String) = Host.server.requests.filter { it.path.trimEnd('/') == path }

    /**
     * Only rows the RecyclerView has laid out are returned, so index 0 is the first visible row.
     */
    private fun rows(activity: Activity, id: Int) = activity.findViewById<RecyclerView>(id).let { r -> (0 until r.childCount).map { r.getChildAt(it) } }

    /** Taps tab i of a FlycoTabLayout (its tabs sit in the layout's first child). */
    private fun tab(activity: Activity, id: Int, i: Int) {
        ((activity.findViewById<ViewGroup>(id).getChildAt(0) as ViewGroup).getChildAt(i)).performClick()
        // Settling plays the tab change's animation and scrolling, so the new page's views count
        // as visible for Host.screen.
        settle(activity)
    }

    private fun settle(activity: Activity) = Host.settle(activity.window.decorView)

    private fun clickBanner(activity: Activity, i: Int) {
        val banner = activity.findViewById<Banner<BannerData, *>>(R.id.banner_home)
        // The Banner library's loop layout puts an extra page before the first, so real item i
        // sits at adapter position i + 1. smoothScroll false lands on it at once.
        banner.setCurrentItem(i + 1, false)
        Host.idle()
        (banner.viewPager2.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(banner.currentItem)!!.itemView.performClick()
        // A tap on a banner posts the start to the main looper, so idling lets it happen before
        // nextStarted looks.
        Host.idle()
    }

    /**
     * Compares only the simple class name, so the expected names don't depend on each screen's
     * package.
     */
    private fun Intent.route() = component!!.shortClassName.substringAfterLast('.')

    @Test
    fun hotMatchesShowUpdateAndOpen() {
        // The home module lists the hot match ids, and their bodies come from the matches
        // fragment.
        load("\"home\": {\"module\": [{\"type\": \"hotMatchs\", \"matchIds\": [\"11\", \"12\"]}]}", matches)
        var main = Host.startMain()
        assertTrue(Host.waitUntil { texts(main, "tv_homepage_homename") == listOf("米兰", "拜仁") })
        // a second-half match without its period start shows the status alone; one not started shows its time
        assertEquals(listOf("下半场", "21:30"), texts(main, "tv_homepage_status"))
        // The match that hasn't started shows "-" in place of its score.
        assertEquals(listOf("1", "-"), texts(main, "tv_homepage_homescore"))

        // a goal and a kick-off pushed over the score socket
        Host.server.pushScore("11", 2, 0)
        // The socket update lands on another thread, so the test polls until the row shows 2.
        assertTrue(Host.waitUntil { texts(main, "tv_homepage_homescore").firstOrNull() == "2" })
        Host.server.pushStatus("12", 6)
        // Match 11's status stays unchanged while match 12's row changes to "上半场".
        assertTrue(Host.waitUntil { texts(main, "tv_homepage_status") == listOf("下半场", "上半场") })

        rows(main, R.id.recycler_homepage_header)[0].performClick()
        val details = Host.nextStarted()
        assertEquals("MatchItemDetailsActivity", details.route())
        assertEquals("11", details.getStringExtra("matchId"))
        // Tapping the first header row opens match 11 with sportId 1.
        assertEquals(1, details.getIntExtra("sportId", 0))

        // the next start shows the saved matches while the server has none to give
        load()
        // A fresh start with an empty server still lists both matches, so they come from what the
        // app saved.
        main = Host.startMain()
        assertTrue(Host.waitUntil { texts(main, "tv_homepage_homename") == listOf("米兰", "拜仁") })
    }

    @Test
    fun bannersOpenTheirScreens() {
        val banners = listOf(
            """{"type": "h5", "link": "http://h5.example/a"}""",
            """{"type": "article", "articleType": "news", "link": "71"}""",
            """{"type": "member", "link": "31"}""",
            """{"type": "match", "link": "11", "to": "zhenrong"}""",
            """{"type": "team", "link": "21", "to": "shuju"}""",
            """{"type": "index", "to": "ou", "sportId": 1}""",
            """{"type": "my", "to": "wodeguanzhu"}""",
            """{"type": "gamechannel"}""")
        // The list's order is the expected order of opened screens below.
        load("\"banners\": [" + banners.joinToString(",") + "]")
        val main = Host.startMain()
        val banner = main.findViewById<Banner<BannerData, *>>(R.id.banner_home)
        // realCount counts real items only, not the loop's extra pages.
        assertTrue(Host.waitUntil { banner.realCount == banners.size })
        // Every banner except the last starts an activity. The last switches tabs instead, so it
        // is tapped separately.
        val opened = (0 until banners.size - 1).map { clickBanner(main, it); Host.nextStarted() }
        assertEquals(listOf("H5Activity", "H5Activity", "ExpertHomeActivity", "MatchItemDetailsActivity", "TeamDetailsActivity", "CustomActivity", "FollowTeamActivity"),
            opened.map { it.route() })
        assertEquals("http://h5.example/a", opened[0].getStringExtra("url"))
        assertEquals(WebUrls.buildArticleUrl("news", "71"), opened[1].getStringExtra("url"))
        assertEquals(31, opened[2].getIntExtra("userId", 0))
        // The banner's to values are translated: "zhenrong" arrives as mChildStr "lineup", and
        // "shuju" as mTab 2.
        assertEquals("lineup", opened[3].getStringExtra("mChildStr"))
        assertEquals(2, opened[4].getIntExtra("mTab", 0))
        assertEquals("ou", opened[5].getStringExtra("type"))
        // a game channel switches to the match tab
        clickBanner(main, banners.size - 1)
        // Page 1 of the main ViewPager2 is the match tab.
        assertEquals(1, main.findViewById<ViewPager2>(R.id.viewpager_main).currentItem)
    }

    @Test
    fun discountPopShownOnce() {
        load("\"homePop\": {\"show\": \"Y\"}")
        val main = Host.startMain()
        // the first load has finished: its answer arriving during the pull would cancel that refresh
        val home = (main as FragmentActivity).supportFragmentManager.fragments.first { it is HomeFragment }
        // No child jobs left in the fragment's lifecycleScope means the first load's requests have
        // all returned.
        assertTrue(Host.waitUntil { home.lifecycleScope.coroutineContext.job.children.none() })
        // tapping Home again refreshes it (pull-to-refresh): the pop-up shows, once
        tab(main, R.id.tab_layout_main, 0)
        assertTrue(Host.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
        // The pop-up records "Y" under discountShowPop when it shows. The later refresh makes no
        // second isshowhomepop request.
        assertEquals("Y", KvStore.getStore().decodeString("discountShowPop"))
        ShadowDialog.getLatestDialog().findViewById<View>(com.zendevo.architecture.R.id.img_discount_jump).performClick()
        assertEquals(WebUrls.buildNzheliActivityUrl(), Host.nextStarted().getStringExtra("url"))
        // once that refresh has finished, tapping Home again refreshes it without asking for the pop-up
        val refresh = main.findViewById<SmartRefreshLayout>(R.id.smart_home)
        // Each pass advances the clock 100 ms so the refresh can end; the second tap is made only
        // after it has.
        assertTrue(Host.waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); refresh.state == RefreshState.None })
        tab(main, R.id.tab_layout_main, 0)
        // Three home index loads: the first start, the first tap and this tap.
        assertTrue(Host.waitUntil { requests("sns/home/index").size == 3 })
        assertEquals(1, requests("user/activity/isshowhomepop").size)
    }

    @Test
    fun hotAttitudes() {
        load(notes)
        val main = Host.startMain()
        assertTrue(Host.waitUntil { texts(main, "tv_username_auttitude") == listOf("阿强") })
        assertEquals(listOf("35%"), texts(main, "tv_rate_attitude"))
        assertEquals(listOf("主队不败 & 小球"), texts(main, "tv_content_attitude"))
        assertEquals(listOf("【意甲】  米兰  20:00  国米"), texts(main, "tv_match_attitude"))
        // Hot attitudes are requested 15 to a page.
        assertEquals("15", requests("sns/home/gethotnotelist").last().param("limit"))
        val row = rows(main, R.id.recycler_attitude)[0]
        row.findViewById<View>(R.id.ll_hotattitude_home).performClick()
        // The header part of the row opens the author's page, userId 31.
        assertEquals(31, Host.nextStarted().getIntExtra("userId", 0))
        row.findViewById<View>(R.id.ll_hotattiude_body).performClick()
        val h5 = Host.nextStarted()
        assertEquals("态度详情", h5.getStringExtra("title"))
        // The body part opens the note page through WebUrls.buildNoteUrl, titled "态度详情".
        assertEquals(WebUrls.buildNoteUrl("61"), h5.getStringExtra("url"))
    }

    @Test
    fun headlineNews() {
        load(articles)
        val main = Host.startMain()
        // Tab 1 of slidingtab_home is the news list.
        tab(main, R.id.slidingtab_home, 1)
        assertTrue(Host.waitUntil { texts(main, "tv_item_home_title").firstOrNull() == "米兰&国米前瞻" })
        // The list joins author and time with four spaces.
        assertEquals("编辑部    2025-06-01 10:00:00", texts(main, "tv_item_home_date").first())
        rows(main, R.id.recycler_article)[0].performClick()
        val article = Host.nextStarted()
        assertEquals("ArticleDetailsActivity", article.route())
        assertEquals("71", article.getStringExtra("id"))
        // The row's id and type are passed on unchanged.
        assertEquals("news", article.getStringExtra("type"))
    }

    @Test
    fun readAnArticle() {
        load(articles)
        // Routes straight to the article page, the same way a banner or list row would.
        val page = Host.route("/module_main/ArticleDetails", Bundle().apply { putString("id", "71"); putString("type", "news") })
        assertTrue(Host.waitUntil { page.findViewById<TextView>(R.id.tv_article_title).text.toString() == "米兰&国米前瞻" })
        // The article page joins author and time with three spaces, unlike the list's four.
        assertEquals("编辑部   2025-06-01 10:00:00", page.findViewById<TextView>(R.id.tv_article_date).text.toString())
        val body = page.findViewById<TextView>(R.id.tv_article_body).text
        // The img tag becomes U+FFFC carrying an ImageSpan. Removing it and trimming leaves the
        // decoded text.
        assertEquals("两队<积分>相同", body.toString().replace("\uFFFC", "").trim())
        // Exactly one image span, whose source is the tag's src.
        assertEquals("http://127.0.0.1:1/a.png", (body as Spanned).getSpans(0, body.length, ImageSpan::class.java).single().source)
    }

    @Test
    fun checks() {
        // The banner needs login, and no user is logged in.
        load(notes, articles, "\"banners\": [{\"type\": \"member\", \"link\": \"31\", \"needLogin\": \"Y\"}]")
        val main = Host.startMain()
        // past the last page of attitudes, a toast
        assertTrue(Host.waitUntil { texts(main, "tv_username_auttitude").isNotEmpty() })
        // autoLoadMore requests the next page, which has no items.
        main.findViewById<SmartRefreshLayout>(R.id.smart_attitude).autoLoadMore()
        settle(main)
        assertTrue(Host.waitUntil { Host.toast() == "没有更多态度啦" })
        // The load-more request asked for page 2.
        assertEquals("2", requests("sns/home/gethotnotelist").last().param("page"))
        // a news item without id and type is not opened; past the last page of news, a toast
        tab(main, R.id.slidingtab_home, 1)
        assertTrue(Host.waitUntil { texts(main, "tv_item_home_title") == listOf("米兰&国米前瞻", "无编号的快讯") })
        rows(main, R.id.recycler_article)[1].performClick()
        Host.idle()
        // The row with neither id nor type starts nothing.
        assertNull(shadowOf(Host.app()).nextStartedActivity)
        main.findViewById<SmartRefreshLayout>(R.id.smart_article).autoLoadMore()
        settle(main)
        // The news list shows its own no-more toast.
        assertTrue(Host.waitUntil { Host.toast() == "没有更多资讯啦" })
        // a banner that needs login, while logged out, opens Login with the banner
        val banner = main.findViewById<Banner<BannerData, *>>(R.id.banner_home)
        assertTrue(Host.waitUntil { banner.realCount == 1 })
        clickBanner(main, 0)
        val login = Host.nextStarted()
        assertEquals("LoginActivity", login.route())
        // Login receives the whole BannerData, so the banner can still be followed after login.
        assertEquals("31", (login.getSerializableExtra("bannerData") as BannerData).link)
    }
}
