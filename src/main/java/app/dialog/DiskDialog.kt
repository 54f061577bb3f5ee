/*
 * Shows a centred, cancelable popup that lists DiskMatchInfo rows taken from a DiskPopInfo. create
 * builds it with the CustomDialog style. The constructor inflates the layout and wires a vertical
 * LinearLayoutManager and a DiskAdapter over the dialog's own matchList, then adds a footer.
 * bindPopInfo replaces the title and the list contents and returns the dialog so show can be
 * chained. It can be called again on the same instance to rebind new data.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zendevo.architecture.R
import com.zendevo.architecture.adapter.DiskAdapter
import com.zendevo.architecture.entity.DiskMatchInfo
import com.zendevo.architecture.entity.DiskPopInfo

/**
 * 盘口信息弹窗
 */
class DiskDialog : Dialog {

    companion object {
        fun create(context: Context): DiskDialog {
            return DiskDialog(context, R.style.CustomDialog)
        }
    }

    private val titleView: TextView
    private val recyclerView: RecyclerView
    private var layoutManager: LinearLayoutManager? = null
    private var adapter: DiskAdapter? = null
    /**
     * This is the list handed to the adapter once in the constructor; bindPopInfo clears and
     * refills this same list instead of building a new adapter.
     */
    private val matchList: MutableList<DiskMatchInfo> by lazy { mutableListOf<DiskMatchInfo>() }

    constructor(context: Context, theme: Int) : super(context, theme) {

        setContentView(R.layout.disk_dialog_layout)
        setCancelable(true)
        setCanceledOnTouchOutside(true)

        titleView = findViewById(R.id.tv_disk_title)
        recyclerView = findViewById(R.id.recycler_disk)

        //设置RecyclerView
        layoutManager = LinearLayoutManager(context)
        recyclerView.layoutManager = layoutManager

        adapter = DiskAdapter(matchList)
        recyclerView.adapter = adapter

        // The footer takes its layout params from recyclerView, but attach is false, so it is not
        // added to the list directly and is passed to the adapter instead.
        layoutInflater.inflate(R.layout.item_disk_footer_layout, recyclerView, false).run {
            adapter?.addFooterView(this)
        }
    }

    fun bindPopInfo(popInfo: DiskPopInfo?): DiskDialog {

        // The list is cleared even when popInfo or its list is null, but notify and scroll run
        // only when new data is added. A null popInfo sets the title to null text.
        matchList.clear()
        titleView.text = popInfo?.title
        if (popInfo != null && popInfo.list != null) {
            matchList.addAll(popInfo.list!!)
            adapter?.notifyDataSetChanged()
            // Jumps to row 0 with a zero offset, so a rebound dialog does not keep the scroll
            // position from earlier data.
            layoutManager?.scrollToPositionWithOffset(0, 0)
        }

        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setGravity(Gravity.CENTER)
        val lp = window?.attributes
        lp?.windowAnimations = R.style.main_popupwindow_anim
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun show() {
        // A call made while the dialog is already visible returns without calling super.show
        // again.
        if (isShowing) {
            return
        }
        super.show()
    }
}
