/*
 * Finds every generated binding class by walking the source tree and inflates each one through
 * reflection in a Robolectric activity. The test fails once, with a list of every class that
 * threw, so one run reports all broken layouts.
 */
package com.zendevo.coolfootbal

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

/** Build check: every binding class inflates its layout, with each view it binds present and of its type. */
@RunWith(RobolectricTestRunner::class)
class BindingsTest {
    @Test
    fun everyBindingInflatesItsLayout() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val inflater = LayoutInflater.from(activity)
        val classes = File("src/main/java").walk()
            .filter { it.path.contains("/databinding/") && it.name.endsWith("Binding.java") }
            .map { it.path.substringAfter("src/main/java/").removeSuffix(".java").replace('/', '.') }.toList()
        val failed = classes.mapNotNull { name ->
            val type = Class.forName(name)
            runCatching {
                try {
                    type.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater)
                } catch (e: NoSuchMethodException) {
                    // Classes without the one-argument inflate get the two-argument form, with a
                    // fresh frame as parent.
                    type.getMethod("inflate", LayoutInflater::class.java, android.view.ViewGroup::class.java).invoke(null, inflater, FrameLayout(activity))
                }
            }.exceptionOrNull()?.let { "$name: ${(it.cause ?: it).let { c -> c.cause ?: c }}" }
        }
        // Comparing against an empty string prints every failure line, and the message says how
        // many classes were checked.
        assertEquals(classes.size.toString() + " bindings", "", failed.joinToString("\n"))
    }
}
