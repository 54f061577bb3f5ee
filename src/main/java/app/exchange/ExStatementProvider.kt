/*
 * Binds a statement row: a title plus a body that joins the statement's winLost, betfaScale and
 * jcScale with newlines, built in one buffer the provider reuses for every bind.
 */
package app.exchange

import android.widget.TextView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.ExChangeMultiEntity
import com.zendevo.commain.R

class ExStatementProvider(private val type: Int, private val layoutRes: Int) : BaseItemProvider<ExChangeMultiEntity>() {
    private val textBuilder = StringBuffer()

    override fun convert(helper: BaseViewHolder, item: ExChangeMultiEntity) {
        val buffer = textBuilder
        // Clearing first stops one row's text running on into the next, since every bind of this
        // provider shares this buffer.
        buffer.setLength(0)
        val titleView = helper.getView<TextView>(R.id.tv_exchange_title)
        val bodyView = helper.getView<TextView>(R.id.tv_exchange_body)
        titleView.text = item.title
        item.statement?.apply {
            // Only null parts are skipped: winLost "A", betfaScale null and jcScale "C" give
            // "A\nC", with no newline after the last part.
            if (winLost != null) {
                buffer.append(winLost + "\n")
            }
            if (betfaScale != null) {
                buffer.append(betfaScale + "\n")
            }
            if (jcScale != null) {
                buffer.append(jcScale)
            }
            bodyView.text = buffer
        }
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
