package com.zendevo.coolfootbal

import android.os.Looper
import android.view.ViewGroup
import com.zendevo.commain.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LoginAccountTest {
    @Test
    fun explore() {
        println("time " + System.currentTimeMillis() + " " + Thread.currentThread().contextClassLoader)
        val main = Host.startMain()
        val tabs = main.findViewById<ViewGroup>(R.id.tab_layout_main).getChildAt(0) as ViewGroup
        tabs.getChildAt(3).performClick()
        Host.idle()
        println(Host.screen(main).joinToString("\n"))
        main.findViewById<android.view.View>(R.id.tv_mine_login).performClick()
        val login = Host.start(Host.nextStarted())
        Host.waitUntil { Host.server.lastCaptcha != null }
        println(Host.screen(login).joinToString("\n"))
        println("toast " + ShadowToast.getTextOfLatestToast() + " captcha " + Host.server.lastCaptcha)
        println("time " + System.currentTimeMillis())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        println("time " + System.currentTimeMillis())
    }
}
