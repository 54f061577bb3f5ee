/*
 * Binds a row showing a title above a nested vertical list built from the item's fiveList. The
 * owning adapter picks this provider by the given type and inflates the given layout, both
 * returned unchanged by the two overridden properties.
 */
package app.exchange

import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.ExChangeMultiEntity
import com.zendevo.commain.R
import com.zendevo.commain.adapter.exchange.ExBottomAdapter

class ExBottomProvider(private val type: Int, private val layoutRes: Int) : BaseItemProvider<ExChangeMultiEntity>() {
    override fun convert(helper: BaseViewHolder, item: ExChangeMultiEntity) {
        val titleView = helper.getView<TextView>(R.id.tv_exchange_title)
        val resView = helper.getView<RecyclerView>(R.id.recycler_exchang_bottom)
        // A new layout manager and adapter are set on every bind, so a recycled row never keeps
        // the previous item's list.
        resView.layoutManager = LinearLayoutManager(titleView.context)
        resView.adapter = ExBottomAdapter(item.fiveList)
        titleView.text = item.title
    }


    override val itemViewType: Int
        get() {
            return type
        }

    override val layoutId: Int
        get() {
            return layoutRes
        }

}
