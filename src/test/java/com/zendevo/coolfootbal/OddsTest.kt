package com.zendevo.coolfootbal

import android.os.Bundle
import android.view.View
import com.flyco.tablayout.CommonTabLayout
import com.zendevo.commain.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OddsTest {
    @Test
    fun explore() {
        Host.server.load(Host.sampleData)
        val a = Host.route("/module_main/ItemDetails", Bundle().apply { putString("matchId", "9001"); putInt("sportId", 1) })
        Host.waitUntil(3000) { false }
        val tabs = a.findViewById<CommonTabLayout>(R.id.commontab_itemdetails)
        println("tabs=" + (0 until tabs.tabCount).map { tabs.getTitleView(it).text })
        tabs.getTitleView(tabs.tabCount - 1).performClick()
        Host.waitUntil(3000) { false }
        println(Host.screen(a).joinToString("\n"))
        println(Host.server.requests.joinToString("\n"))
    }
}
