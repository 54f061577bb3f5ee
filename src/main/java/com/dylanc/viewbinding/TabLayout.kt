/*
 * Extensions that tie ViewBinding objects to the custom views of TabLayout tabs. inflateTabBinding
 * creates a binding reflectively, installs its root as the tab's custom view and keeps the binding
 * as that view's tag. The listener and getTabBinding later recover a binding from a tab's custom
 * view through findBinding, so a tab without a custom view gives no callback or gives null.
 */
package com.dylanc.viewbinding

import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import bindings.findBinding
import com.google.android.material.tabs.TabLayout

/**
 * 为标签页添加选择/取消选择/重新选择的事件回调，包括自定义视图的ViewBinding
 */
inline fun <reified VB : ViewBinding> TabLayout.doOnCustomTabSelected(
    noinline onTabUnselected: VB.(TabLayout.Tab) -> Unit = {},
    noinline onTabReselected: VB.(TabLayout.Tab) -> Unit = {},
    noinline onTabSelected: VB.(TabLayout.Tab) -> Unit = {}
) {
    addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            // Tabs with no custom view, or with no binding found for VB, skip the callback.
            tab.customView?.findBinding(VB::class.java)?.let { binding -> onTabSelected.invoke(binding, tab) }
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {
            tab.customView?.findBinding(VB::class.java)?.let { binding -> onTabUnselected.invoke(binding, tab) }
        }

        override fun onTabReselected(tab: TabLayout.Tab) {
            tab.customView?.findBinding(VB::class.java)?.let { binding -> onTabReselected.invoke(binding, tab) }
        }
    })
}

/**
 * 为标签页添加自定义视图，并支持ViewBinding绑定视图元素
 */
inline fun <reified VB : ViewBinding> TabLayout.Tab.inflateTabBinding(block: VB.() -> Unit) {
    // The tab must be attached, since the inflater is taken from the parent TabLayout's context.
    requireNotNull(parent) { "Tab not attached to a TabLayout" }
    val binding = VB::class.java
        .getMethod("inflate", LayoutInflater::class.java)
        .invoke(null, LayoutInflater.from(parent!!.context)) as VB
    binding.block()
    customView = binding.root
    customView?.tag = binding
}

/**
 * 根据索引获取标签页内置的视图ViewBinding对象
 */
inline fun <reified VB : ViewBinding> TabLayout.getTabBinding(index: Int, block: VB.() -> Unit): VB? =
    getTabAt(index)?.customView?.findBinding(VB::class.java)?.apply(block)
