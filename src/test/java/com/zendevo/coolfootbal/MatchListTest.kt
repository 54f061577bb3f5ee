package com.zendevo.coolfootbal

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.zendevo.commain.R

@RunWith(RobolectricTestRunner::class)
class MatchListTest {

    private fun openMatchTab(): Activity {
        val main = Host.startMain()
        val tabs = main.findViewById<ViewGroup>(R.id.tab_layout_main)
        val tabTexts = ArrayList<View>()
        tabs.findViewsWithText(tabTexts, "比赛", View.FIND_VIEWS_WITH_TEXT)
        var tab = tabTexts.first()
        while ((tab.parent as View).parent !== tabs) tab = tab.parent as View
        tab.performClick()
        Host.idle()
        return main
    }

    @Test
    fun probe() {
        val main = openMatchTab()
        Host.waitUntil(3000) { false }
        println(Host.screen(main).joinToString("\n"))
        println(Host.server.requests.joinToString("\n"))
    }
}
