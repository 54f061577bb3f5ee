/*
 * Shared harness object for the Robolectric tests. It starts one LocalServer lazily and publishes
 * the server's URLs as system properties. prepare(app), given each test's new Application, resets
 * process-wide state left by the last test, such as ARouter, the event bus, pop threads and
 * sockets, and supplies what a device would provide. Tests then open screens through start,
 * startMain or route, which first create and bind WebSocketService. idle and waitUntil pump the
 * main looper while answers arrive on other threads, and screen flattens visible views into text
 * lines that tests filter by id name.
 */
package com.zendevo.coolfootbal

import android.app.Activity
import android.app.Application
import android.content.ContentProvider
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.core.LiveEventBusCore
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.zendevo.commain.activity.MainActivity
import com.zendevo.commain.socket.WebSocketService
import app.util.PopEventQueue
import localserver.LocalServer
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowStatFs
import org.robolectric.shadows.ShadowToast
import java.io.File

/**
 * What the host (Robolectric here, a device in real life) does around the app: starts the local
 * server stand-in and points the app's settings at it, hands ARouter its route classes (a device
 * finds them by scanning the dex files, which Robolectric has not), and lets a run drive and read
 * the screens.
 */
object Host {
    /**
     * A relative path, resolved against the working directory of the test run.
     */
    val sampleData = File("stubs/localserver/sample-data.json")

    /** One server for the whole run; each test loads its own data into it. */
    val server: LocalServer by lazy {
        // The properties are set only as the server starts, so the app sees the server's URLs only
        // if it reads them after server is first touched.
        LocalServer(sampleData).start().also {
            System.setProperty("api.base.url", it.apiUrl)
            System.setProperty("socket.url", it.socketUrl)
        }
    }

    /**
     * The class names ARouter loads its routes from. prepare writes them into ARouter's cache by
     * name.
     */
    private val routeClasses = setOf(
        "com.alibaba.android.arouter.routes.ARouter\$\$Root\$\$arouterapi",
        "com.alibaba.android.arouter.routes.ARouter\$\$Providers\$\$arouterapi",
        "com.alibaba.android.arouter.routes.ARouter\$\$Root\$\$lib_base",
        "com.alibaba.android.arouter.routes.ARouter\$\$Interceptors\$\$lib_base"
    )

    fun prepare(app: Application) {
        // Touching server starts it and sets the URL properties before anything in the app reads
        // them.
        server
        // ARouter reads the route class names from the cache it keeps for an installed version.
        val info = app.packageManager.getPackageInfo(app.packageName, 0)
        // Version name and code match the installed package, so ARouter takes the cached map as
        // current. commit writes at once, before ARouter starts.
        app.getSharedPreferences("SP_AROUTER_CACHE", Context.MODE_PRIVATE).edit()
            .putStringSet("ROUTER_MAP", routeClasses)
            .putString("LAST_VERSION_NAME", info.versionName)
            .putInt("LAST_VERSION_CODE", info.versionCode)
            .commit()
        // Each test stands for a new process in one JVM: ARouter starts again with the new
        // Application, and the event bus forgets the last test's sticky events and observers.
        (LiveEventBusCore::class.java.getDeclaredField("bus").apply { isAccessible = true }.get(LiveEventBusCore.get()) as MutableMap<*, *>).clear()
        // Clearing hasInit on both classes lets ARouter.init run again with the new Application.
        listOf(ARouter::class.java, Class.forName("com.alibaba.android.arouter.launcher._ARouter")).forEach {
            it.getDeclaredField("hasInit").apply { isAccessible = true }.setBoolean(null, false)
        }
        // Warehouse.clear drops the routes and providers loaded for the previous Application.
        Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredMethod("clear")
            .apply { isAccessible = true }.invoke(null)
        // The last test's pop threads (each MainActivity polls PopEventQueue) and socket connections end with it.
        Thread.getAllStackTraces().filter { (t, stack) -> t !== Thread.currentThread() && stack.any { it.className.startsWith(MainActivity::class.java.name + "$") } }
            .keys.forEach { it.interrupt() }
        // Clearing the queue stops the new test from seeing pops queued in the last one.
        PopEventQueue.clear()
        banner.PrivacyState.privacyAccepted = false
        // Sockets opened for the last test's pages are closed, so pushes reach only this test's
        // service.
        server.closeSocketConnections()
        // Android creates the manifest's content providers before Application.onCreate, Robolectric
        // doesn't: utilcode and OkDownload take the Application from theirs.
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS or PackageManager.GET_META_DATA).providers
            .filter { it.name.startsWith("com.blankj.") || it.name.startsWith("com.liulishuo.") }
            .forEach { Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it) }
        // A device has free disk space (Robolectric's StatFs answers none).
        ShadowStatFs.registerStats("/", 1 shl 16, 1 shl 16, 1 shl 16)
    }

    /**
     * Throws if the text is not a JSON object.
     */
    fun data(json: String): JsonObject = JsonParser.parseString(json).asJsonObject

    /**
     * Runs every task due at the current clock time, not delayed ones.
     */
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The view and all views under it. */
    fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** Runs a second of animations, then the scrolling a drawn frame would do (Robolectric draws none), so a tapped page settles. */
    fun settle(root: View) {
        // Advances the clock by one second, running animations and delayed tasks that fall within
        // it.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        // computeScroll is called on every view, twice, since Robolectric draws no frames that
        // would call it.
        repeat(2) { views(root).forEach { it.computeScroll() } }
        idle()
    }

    /** Turns the open wheel picker to a row and confirms. */
    fun pick(index: Int) {
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        org.junit.Assert.assertTrue(dialog.isShowing)
        // Sets the wheel position directly, then confirms as a user tap would.
        dialog.findViewById<com.zendevo.architecture.view.WheelView>(com.zendevo.architecture.R.id.wheelview).setSelectedItemPosition(index)
        dialog.findViewById<View>(com.zendevo.architecture.R.id.btn_wheelview_sure).performClick()
        idle()
    }

    /** The latest toast's text (utilcode's ToastUtils shows it in a view of its own). */
    fun toast(): String? = ShadowToast.getLatestToast()?.let { it.view?.findViewById<TextView>(android.R.id.message)?.text?.toString() }
        ?: ShadowToast.getTextOfLatestToast()

    /** Runs the main looper until the condition holds (network answers arrive on other threads). */
    fun waitUntil(timeoutMs: Long = 10000, condition: () -> Boolean): Boolean {
        // Defaults to 10 s. Each pass idles, checks, then sleeps 20 ms so other threads can
        // deliver.
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            idle()
            if (condition()) return true
            Thread.sleep(20)
        }
        // One last idle and check after the deadline, so an answer arriving at the end still
        // counts.
        idle()
        return condition()
    }

    /**
     * Goes through start, so the socket service is bound first.
     */
    fun startMain(): Activity = start(Intent(app(), MainActivity::class.java))

    /** The score socket's service, created as Android creates a bound service. */
    var socketService: WebSocketService? = null

    private fun bindServices() {
        // Reused while the Application is unchanged. Each test's new Application gets a new
        // service.
        if (socketService != null && socketService!!.application === app()) return
        // The app's start-up work posted from Application.onCreate (push registration storing the
        // device id) runs first: on a device the service is created only after MainActivity binds it.
        idle()
        val intent = Intent(app(), WebSocketService::class.java)
        val service = Robolectric.buildService(WebSocketService::class.java, intent).create().get()
        // After this, the app's bindService for this component receives the service's binder.
        shadowOf(app()).setComponentNameAndServiceForBindService(intent.component, service.onBind(intent))
        socketService = service
        // The socket opens on a thread of its own and the app drops what it sends before then: a
        // page started earlier would lose its subscription.
        waitUntil { service.socketClient?.isOpen == true }
    }

    fun start(intent: Intent): Activity {
        // Binding first means the socket is open before the screen subscribes to it.
        bindServices()
        // setup takes the activity through create, start, resume and visible, as a launch would.
        val controller = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup()
        // Weak keys let finished activities be collected with their controllers.
        controllers[controller.get()] = controller
        idle()
        return controller.get()
    }

    /** The lifecycle controllers of the activities started here: `controllers[a]!!.pause().stop()` sends one to the background as the system does. */
    val controllers = java.util.WeakHashMap<Activity, org.robolectric.android.controller.ActivityController<*>>()

    /** Opens a route as a caller in the app does, and starts the activity it leads to. */
    fun route(path: String, extras: Bundle = Bundle()): Activity {
        // navigation hands the start over on the main looper, so the intent is fetched after it.
        ARouter.getInstance().build(path).with(extras).navigation()
        // The path names what failed to start in the error message.
        val intent = nextStarted(path)
        return start(intent)
    }

    /** The next activity the app asked to start (ARouter hands over on the main looper, after its interceptors). */
    fun nextStarted(what: String = "activity"): Intent {
        var intent: Intent? = null
        // Polls because ARouter's interceptors finish before the start is recorded.
        waitUntil { intent = shadowOf(app()).nextStartedActivity; intent != null }
        return intent ?: throw AssertionError("nothing started for $what")
    }

    fun app(): Application = org.robolectric.RuntimeEnvironment.getApplication()

    /** The visible views of a screen in order, one line each: type, id name, text, checked/selected state. */
    fun screen(activity: Activity): List<String> {
        val lines = ArrayList<String>()
        fun walk(view: View, depth: Int) {
            // A false getGlobalVisibleRect means the view is off screen or fully clipped, and its
            // subtree is skipped.
            if (view.visibility != View.VISIBLE || !view.getGlobalVisibleRect(Rect())) return
            // Ids below 0x01000000 are not resource ids, such as those from View.generateViewId,
            // so no name lookup is made for them.
            val id = if (view.id ushr 24 != 0) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
            // Blank text falls back to the content description.
            val text = (view as? TextView)?.text?.toString()?.takeIf { it.isNotBlank() } ?: view.contentDescription?.toString()
            val state = listOfNotNull(
                (view as? CompoundButton)?.let { if (it.isChecked) "checked" else "unchecked" },
                if (view.isSelected) "selected" else null
            )
            // Views with nothing to match are skipped, but their children are still walked.
            if (id != null || text != null || state.isNotEmpty()) {
                // Two spaces of indent per depth, then class, #id, quoted text and state.
                // HomeTabTest's texts helper splits on the '#id "' part.
                lines += "  ".repeat(depth) + listOfNotNull(view.javaClass.simpleName, id?.let { "#$it" }, text?.let { "\"$it\"" }, state.joinToString(",").takeIf { it.isNotEmpty() }).joinToString(" ")
            }
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i), depth + 1)
        }
        walk(activity.window.decorView, 0)
        return lines
    }

    /**
     * Same list as screen.
     */
    fun texts(activity: Activity): List<String> = screen(activity)
}
