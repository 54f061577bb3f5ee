package com.zendevo.coolfootbal

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ResourcesTest {
    @Test
    fun linkedResourcesLoad() {
        val context = RuntimeEnvironment.getApplication()
        assertEquals("com.zendevo.coolfootbal", context.packageName)
        assertEquals(0x7f05015d, com.zendevo.commain.R.color.white)
        context.resources.getColor(androidx.appcompat.R.color.abc_btn_colored_borderless_text_material, null)
    }
}
