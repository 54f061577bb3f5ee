package com.zendevo.architecture.view.channelview

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.zendevo.architecture.R
import com.zendevo.architecture.entity.TabChannel

/**
 * The channel editor grid: a "my channels" header, the user's channels, a "more channels" header
 * and the other channels. In edit mode (the header's button, or a long press) the user's channels
 * can be dragged into a new order and tapped to move them down; a tap on another channel moves it
 * up. Out of edit mode a tap on one of the user's channels opens it. With type 1 the first three
 * channels are fixed: never moved, dragged or removed.
 */
class ChannelAdapter(
    context: Context,
    private val touchHelper: ItemTouchHelper,
    private val myChannels: MutableList<TabChannel>,
    private val otherChannels: MutableList<TabChannel>,
    type: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val TYPE_MY_HEADER = 0
        const val TYPE_MY = 1
        const val TYPE_OTHER_HEADER = 2
        const val TYPE_OTHER = 3

        /** How many leading channels of the given dialog type are fixed. */
        fun fixedCount(type: Int) = if (type == 1) 3 else 0
    }

    private val inflater = LayoutInflater.from(context)
    private val fixedCount = fixedCount(type)
    private val initialIds = myChannels.map { it.id }
    private val fixedColor = ContextCompat.getColor(context, R.color.basic_text_color_explain)
    private val normalColor = ContextCompat.getColor(context, R.color.basic_threeblack_color)
    private var editing = false
    private var myItemClickListener: ((View, Int) -> Unit)? = null
    private var otherCountListener: ((Int) -> Unit)? = null

    fun setOnMyChannelItemClickListener(listener: (View, Int) -> Unit) {
        myItemClickListener = listener
    }

    /** Told the number of other channels each time it changes. */
    fun setOnOtherCountChangeListener(listener: (Int) -> Unit) {
        otherCountListener = listener
    }

    fun getMyChannels(): List<TabChannel> = myChannels

    /** True when the user's channels differ from the ones given, in members or in order. */
    fun isOrderChanged(): Boolean = myChannels.map { it.id } != initialIds

    fun stopEdit() {
        if (editing) {
            editing = false
            notifyDataSetChanged()
        }
    }

    /** Whether the adapter position holds one of the user's channels that may move. */
    fun isMovable(position: Int): Boolean =
        getItemViewType(position) == TYPE_MY && position - 1 >= fixedCount

    fun onItemMove(from: Int, to: Int) {
        val item = myChannels.removeAt(from - 1)
        myChannels.add(to - 1, item)
        notifyItemMoved(from, to)
    }

    override fun getItemCount() = myChannels.size + otherChannels.size + 2

    override fun getItemViewType(position: Int): Int = when {
        position == 0 -> TYPE_MY_HEADER
        position <= myChannels.size -> TYPE_MY
        position == myChannels.size + 1 -> TYPE_OTHER_HEADER
        else -> TYPE_OTHER
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layout = when (viewType) {
            TYPE_MY_HEADER -> R.layout.jrtt_channel_item_my_channel_header
            TYPE_MY -> R.layout.jrtt_channel_item_my
            TYPE_OTHER_HEADER -> R.layout.jrtt_channel_item_other_channel_header
            else -> R.layout.jrtt_channel__item_other
        }
        val holder = object : RecyclerView.ViewHolder(inflater.inflate(layout, parent, false)) {}
        when (viewType) {
            TYPE_MY_HEADER -> holder.itemView.findViewById<View>(R.id.tv_btn_edit)?.setOnClickListener {
                editing = !editing
                notifyDataSetChanged()
            }
            TYPE_MY -> {
                holder.itemView.setOnClickListener { v -> onMyChannelClick(v, holder.bindingAdapterPosition) }
                holder.itemView.setOnLongClickListener {
                    val position = holder.bindingAdapterPosition
                    if (!editing) {
                        editing = true
                        // A payload rebinds each holder in place, so the one dragged below stays.
                        notifyItemRangeChanged(0, itemCount, "editing")
                    }
                    if (isMovable(position)) touchHelper.startDrag(holder)
                    true
                }
            }
            TYPE_OTHER -> holder.itemView.setOnClickListener { onOtherChannelClick(holder.bindingAdapterPosition) }
        }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val view = holder.itemView
        when (getItemViewType(position)) {
            TYPE_MY_HEADER -> {
                view.findViewById<TextView>(R.id.tv_btn_edit)?.text = if (editing) "完成" else "编辑"
                view.findViewById<View>(R.id.edit_tips_text)?.visibility =
                    if (editing) View.VISIBLE else View.INVISIBLE
            }
            TYPE_MY -> {
                val fixed = position - 1 < fixedCount
                view.findViewById<TextView>(R.id.tv)?.apply {
                    text = myChannels[position - 1].name
                    setTextColor(if (fixed) fixedColor else normalColor)
                }
                view.findViewById<ImageView>(R.id.img_edit)?.apply {
                    setImageResource(R.mipmap.main_edit_delete)
                    visibility = if (editing && !fixed) View.VISIBLE else View.INVISIBLE
                }
            }
            TYPE_OTHER -> view.findViewById<TextView>(R.id.tv)?.text =
                otherChannels[position - myChannels.size - 2].name
        }
    }

    private fun onMyChannelClick(view: View, position: Int) {
        if (position == RecyclerView.NO_POSITION) return
        if (!editing) {
            myItemClickListener?.invoke(view, position - 1)
        } else if (isMovable(position)) {
            // Down to the head of the other channels.
            val channel = myChannels.removeAt(position - 1)
            otherChannels.add(0, channel)
            notifyItemMoved(position, myChannels.size + 2)
            notifyItemChanged(myChannels.size + 2)
            otherCountListener?.invoke(otherChannels.size)
        }
    }

    private fun onOtherChannelClick(position: Int) {
        if (position == RecyclerView.NO_POSITION) return
        val channel = otherChannels.removeAt(position - myChannels.size - 2)
        myChannels.add(channel)
        // Up to the end of the user's channels, just above the other header.
        notifyItemMoved(position, myChannels.size)
        notifyItemChanged(myChannels.size)
        otherCountListener?.invoke(otherChannels.size)
    }
}
