/*
 * Gives ItemTouchHelper the drag rules: the movement flags decide whether a drag may start at all,
 * and onMove decides each step and hands the actual list change to the adapter.
 */
package com.zendevo.architecture.view.channelview

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Drag-to-reorder for [ChannelAdapter]: only the user's own channels move, never a fixed one, and
 * only onto another movable place. Drags are started by the adapter (long press), not here.
 */
class ItemDragHelperCallback(type: Int) : ItemTouchHelper.Callback() {

    /**
     * Uses the same rule as the adapter, so both agree on which channels are fixed.
     */
    private val fixedCount = ChannelAdapter.fixedCount(type)

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        if (!isMovable(viewHolder)) return 0
        // All four directions, so a channel can follow the finger to a neighbour on any side;
        // swiping stays off.
        val dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
        return makeMovementFlags(dragFlags, 0)
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        val adapter = recyclerView.adapter as? ChannelAdapter ?: return false
        // Checking the target too stops a drag from passing onto a header, another channel or a
        // fixed one.
        if (!isMovable(viewHolder) || !isMovable(target)) return false
        adapter.onItemMove(viewHolder.bindingAdapterPosition, target.bindingAdapterPosition)
        // true tells ItemTouchHelper that the move happened.
        return true
    }

    /** The fixed channels sit at positions 1..fixedCount and keep their places. */
    private fun isMovable(holder: RecyclerView.ViewHolder): Boolean =
        holder.itemViewType == ChannelAdapter.TYPE_MY && holder.bindingAdapterPosition > fixedCount

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

    override fun isLongPressDragEnabled(): Boolean = false

    override fun isItemViewSwipeEnabled(): Boolean = false
}
