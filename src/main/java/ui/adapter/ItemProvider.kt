/*
 * Base class for one item type in a BaseProviderMultiAdapter. Each subclass supplies a layout, a
 * type number and the convert binding. It may also override the click, long-click, payload and
 * view lifecycle hooks, which do nothing or return false by default. The adapter is held through a
 * weak reference, so getAdapter returns null before setAdapter is called or once the adapter has
 * been collected.
 */
package ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import ui.inflateLayout
import java.lang.ref.WeakReference

abstract class ItemProvider<T> {

    private var adapterRef: WeakReference<BaseProviderMultiAdapter<T>>? = null

    /**
     * Reading context before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    @get:LayoutRes
    abstract val layoutId: Int

    open fun getAdapter(): BaseProviderMultiAdapter<T>? = adapterRef?.get()

    abstract val itemType: Int


    /**
     * Lazy without locking, so the list is allocated on the first add or get and access from
     * several threads is not guarded.
     */
    private val childClickIds: ArrayList<Int> by lazy(LazyThreadSafetyMode.NONE) {
        ArrayList<Int>()
    }

    private val childLongClickIds: ArrayList<Int> by lazy(LazyThreadSafetyMode.NONE) {
        ArrayList<Int>()
    }

    /**
     * Inflates layoutId against the parent through the inflateLayout extension; override to build
     * a different holder.
     */
    open fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(parent.inflateLayout(layoutId))
    }

    abstract fun convert(helper: BaseViewHolder, item: T)

    open fun convertPayloads(
        helper: BaseViewHolder, item: T, payloads: List<Any>
    ) { }

    fun setAdapter(adapter: BaseProviderMultiAdapter<T>) {
        this.adapterRef = WeakReference(adapter)
    }

    open fun onItemClick(
        helper: BaseViewHolder,
        view: View,
        data: T,
        position: Int,
    ) { }


    /**
     * Ids are appended without a duplicate check, so registering the same id twice lists it twice.
     */
    fun addChildClickViewIds(@IdRes vararg viewIds: Int) {
        viewIds.forEach {
            childClickIds.add(it)
        }
    }

    open fun onItemChildClick(
        helper: BaseViewHolder,
        view: View,
        data: T,
        position: Int,
    ) { }

    fun addChildLongClickViewIds(@IdRes vararg viewIds: Int) {
        viewIds.forEach {
            childLongClickIds.add(it)
        }
    }

    open fun onItemChildLongClick(
        helper: BaseViewHolder,
        view: View,
        data: T,
        position: Int,
    ): Boolean {
        // Defaults to false for every child view.
        return false
    }

    open fun onItemLongClick(helper: BaseViewHolder, view: View,data: T, position: Int): Boolean {
        return false
    }

    open fun onViewAttachedToWindow(holder: BaseViewHolder) { }

    open fun onViewDetachedFromWindow(holder: BaseViewHolder) { }

    open fun onViewRecycledAt(viewHolder: BaseViewHolder, position: Int) {}

    /**
     * Returns the live list, not a copy, so changes made by a caller are seen here too.
     */
    fun getChildClickViewIds(): ArrayList<Int> {
        return childClickIds
    }

    fun getChildLongClickViewIds(): ArrayList<Int> {
        return childLongClickIds
    }

}
