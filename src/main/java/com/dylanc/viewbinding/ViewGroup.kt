/*
 * Reflective helpers that call a ViewBinding class's static three-argument inflate method, using
 * an inflater from this ViewGroup's context.
 */
package com.dylanc.viewbinding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/**
 * 把ViewBinding绑定到[ViewGroup]，并且支持延迟绑定
 * @param attachToParent 是否要附加到父布局
 */
inline fun <reified VB : ViewBinding> ViewGroup.binding(attachToParent: Boolean = false): Lazy<VB> {
    // Inflation is deferred to first access. When attachToParent is false, no parent is passed, so
    // the root is inflated without this group as its parent.
    return lazy {
        VB::class.java
            .getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType
            ).invoke(null, LayoutInflater.from(context), if (attachToParent) this else null, attachToParent) as VB
    }
}

/**
 * 从xml里面填充布局出来，并把ViewBinding绑定到[ViewGroup]
 */
inline fun <reified VB : ViewBinding> ViewGroup.inflateBinding(): VB {
    // Inflates eagerly and always attaches the root to this group.
    return VB::class.java
        .getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.javaPrimitiveType
        ).invoke(null, LayoutInflater.from(context), this, true) as VB
}
