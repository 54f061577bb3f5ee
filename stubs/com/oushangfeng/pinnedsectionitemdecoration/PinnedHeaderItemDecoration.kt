// Stand-in for PinnedSectionItemDecoration's PinnedHeaderItemDecoration (the library is not served):
// keeps the header of the section at the top of a RecyclerView drawn over it, pushed up by the next header.
package com.oushangfeng.pinnedsectionitemdecoration

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class PinnedHeaderItemDecoration private constructor(
    private val headerType: Int,
    private val dividerEnabled: Boolean
) : RecyclerView.ItemDecoration() {

    private var pinnedHolder: RecyclerView.ViewHolder? = null
    private val dividerPaint = Paint().apply { color = Color.LTGRAY }

    /**
     * This Builder offers only enableDivider, so the pinned header is drawn but takes no touches,
     * unlike the library's Builder, which can also set click ids and a click listener for the
     * pinned header.
     */
    class Builder(private val headerType: Int) {
        private var dividerEnabled = false

        fun enableDivider(enable: Boolean) = apply { dividerEnabled = enable }

        fun create() = PinnedHeaderItemDecoration(headerType, dividerEnabled)
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val adapter = parent.adapter ?: return
        val first = parent.getChildAt(0) ?: return
        val firstPosition = parent.getChildAdapterPosition(first)
        if (firstPosition == RecyclerView.NO_POSITION) return
        var headerPosition = firstPosition
        while (headerPosition >= 0 && adapter.getItemViewType(headerPosition) != headerType) headerPosition--
        if (headerPosition < 0) return
        val header = headerView(parent, adapter, headerPosition)
        // The next header on screen pushes the pinned one up as it reaches it.
        var offset = 0
        for (i in 1 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position > headerPosition && position != RecyclerView.NO_POSITION && adapter.getItemViewType(position) == headerType) {
                offset = minOf(0, child.top - header.height)
                break
            }
        }
        c.save()
        c.translate(parent.paddingLeft.toFloat(), (parent.paddingTop + offset).toFloat())
        header.draw(c)
        if (dividerEnabled) c.drawRect(0f, header.height - 1f, header.width.toFloat(), header.height.toFloat(), dividerPaint)
        c.restore()
    }

    @Suppress("UNCHECKED_CAST")
    private fun headerView(parent: RecyclerView, adapter: RecyclerView.Adapter<*>, position: Int): View {
        val typed = adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        val holder = pinnedHolder ?: typed.createViewHolder(parent, headerType).also { pinnedHolder = it }
        typed.bindViewHolder(holder, position)
        val view = holder.itemView
        val width = parent.width - parent.paddingLeft - parent.paddingRight
        view.measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        return view
    }
}
