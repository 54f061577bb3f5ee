/*
 * Lays out one side's formation. Each row of the outer list is a formation line, bound to a nested
 * grid whose column count comes from counts. For type 1 the row index is mapped back from the end,
 * and each line's players are reversed. The nested PlayerAdapter shows avatars with shirt numbers,
 * or only ratings after setShowAvatar(false), and a tap opens the player details route with the
 * player's id.
 */
package com.zendevo.commain.adapter.lineup

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.ImageLoader
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.FormatPlayer
import com.zendevo.commain.R

/**
 * One half of the pitch: each row is a line of the formation (the goalkeeper first for the home
 * side, last for the away side), its players spread across counts[row] columns. type 1 is the
 * away side, whose lines are mirrored left to right. Avatars or ability ratings are shown.
 */
class LineupChildAdapter(
    data: MutableList<MutableList<FormatPlayer>>?,
    private val counts: MutableList<Int>,
    private val type: Int = 0
) : BaseQuickAdapter<MutableList<FormatPlayer>, BaseViewHolder>(R.layout.item_lineupchild_layout, data) {

    /**
     * Read at bind time and passed into each new nested adapter, so a change needs a full rebind.
     */
    private var showAvatar = true

    fun setShowAvatar(showAvatar: Boolean) {
        this.showAvatar = showAvatar
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: MutableList<FormatPlayer>) {
        // The away rows were stored in reverse, so the row index maps back from the end.
        val row = if (type == 1) counts.size - 1 - holder.layoutPosition else holder.layoutPosition
        // A row with no entry in counts, for example when counts is shorter than the list, uses
        // the number of players in the line.
        val columns = counts.getOrNull(row) ?: item.size
        val recycler = holder.getView<RecyclerView>(R.id.recycler_lineupchild_child)
        // GridLayoutManager rejects a span count below 1, so an empty line still gets one column.
        recycler.layoutManager = GridLayoutManager(context, columns.coerceAtLeast(1))
        // Reversing mirrors the line left to right. reversed returns a new list, so the data this
        // adapter holds is not reordered.
        val players = if (type == 1) item.reversed().toMutableList() else item
        recycler.adapter = PlayerAdapter(players, showAvatar).apply {
            setOnItemClickListener { _, _, position ->
                getItem(position).playerId?.let {
                    ARouter.getInstance().build("/module_main/PlayerDetails")
                        .withString("playerId", it).navigation()
                }
            }
        }
    }

    private class PlayerAdapter(data: MutableList<FormatPlayer>, private val showAvatar: Boolean) :
        BaseQuickAdapter<FormatPlayer, BaseViewHolder>(R.layout.item_lineupchild_child_layout, data) {
        override fun convert(holder: BaseViewHolder, item: FormatPlayer) {
            holder.setText(R.id.tv_lineupchild_player_name, item.playerName)
            val pic = holder.getView<ImageView>(R.id.img_lineupchild_pic)
            if (showAvatar) {
                pic.visibility = View.VISIBLE
                // The placeholder is set before loading, so a reused cell never shows the previous
                // player's picture, and it stays when playerPic is null.
                pic.setImageResource(com.zendevo.architecture.R.mipmap.main_icon_qy)
                item.playerPic?.let {
                    ImageLoader.instance.loadImage(pic, it, com.zendevo.architecture.R.mipmap.main_icon_qy)
                }
                holder.setText(R.id.tv_lineupchild_player_num, item.shirtNumber)
            } else {
                pic.visibility = View.GONE
                // In rating mode the number view shows the rating in place of the shirt number.
                holder.setText(R.id.tv_lineupchild_player_num, item.rating)
            }
        }
    }
}
