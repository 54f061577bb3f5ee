package com.zendevo.coolfootbal

import android.os.Bundle
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MatchDetailsTest {
    @Test
    fun probe() {
        Host.server.load(Host.sampleData)
        val a = Host.route("/module_main/ItemDetails", Bundle().apply { putString("matchId", "9001"); putInt("sportId", 1) })
        Host.waitUntil(4000) { false }
        println("---- screen")
        println(Host.screen(a).joinToString("\n"))
        println(Host.server.requests.joinToString("\n"))
        println(Host.server.socketMessages)
    }
}
