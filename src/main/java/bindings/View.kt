package bindings

import android.view.View
import androidx.viewbinding.ViewBinding

/**
 * The binding kept on this view's tag (as inflateTabBinding leaves it), or null when the tag holds
 * no binding of that type.
 */
fun <VB : ViewBinding> View.findBinding(clazz: Class<VB>): VB? =
    tag?.takeIf { clazz.isInstance(it) }?.let { clazz.cast(it) }
