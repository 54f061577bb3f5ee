/*
 * Starts the main screen for a manual run and prints its visible texts, with system properties
 * choosing the data file and an optional routed screen and its extras.
 */
package com.zendevo.coolfootbal

import android.os.Bundle
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/**
 * The start (README): boots the app under Robolectric against the local server stand-in and prints
 * what the screen shows. -Dstart.data=FILE serves another data file; -Dstart.route=/module_main/...
 * with -Dstart.extras=key=value,key=value opens that screen after the main one, as ARouter would.
 */
@RunWith(RobolectricTestRunner::class)
class Start {
    @Test
    fun start() {
        System.getProperty("start.data")?.let { Host.server.load(File(it)) }
        var activity = Host.startMain()
        System.getProperty("start.route")?.let { path ->
            val extras = Bundle()
            // Items without '=' are dropped; limit 2 keeps later '=' in the value, so a=b=c gives
            // key a and value b=c.
            System.getProperty("start.extras").orEmpty().split(',').filter { '=' in it }.forEach {
                val (key, value) = it.split('=', limit = 2)
                // Numeric values become Int extras and the rest String: sportId=1 is put as Int 1.
                value.toIntOrNull()?.let { n -> extras.putInt(key, n) } ?: extras.putString(key, value)
            }
            activity = Host.route(path, extras)
        }
        // Lets about three seconds of loading pass before printing.
        Host.waitUntil(3000) { false }
        println("---- ${activity.javaClass.simpleName}")
        println(Host.screen(activity).joinToString("\n"))
    }
}
