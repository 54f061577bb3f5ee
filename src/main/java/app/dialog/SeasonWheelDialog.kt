/*
 * Shows a bottom sheet with a WheelView of strings and cancel and confirm buttons, and reports the
 * chosen position through CommitListener. Use create, because it sets titleMode before the
 * constructor reads it. titleMode is a companion field shared by every instance, and a value of 1
 * swaps in the season title. After construction, one of the two setData methods fills the wheel
 * and may preselect a row. The wheel's listener keeps selectedIndex current, and confirm passes
 * that index to the callback before dismissing.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.zendevo.architecture.R
import com.zendevo.architecture.view.WheelView

/**
 * 滚轮选择弹窗
 */
class SeasonWheelDialog: Dialog {

    companion object {
        // 为1时标题显示“选择赛季”
        private var titleMode = 0

        fun create(context: Context, type:Int, commitCallback: CommitListener): SeasonWheelDialog {
            titleMode = type
            return SeasonWheelDialog(context, R.style.CustomDialog, commitCallback)
        }
    }

    private var wheelView: WheelView? = null
    private var cancelButton: Button? = null
    private var confirmButton: Button? = null
    private var titleView: TextView? = null
    /**
     * The position the wheel last reported, a preselected one included.
     */
    private var selectedIndex = 0

    constructor(context: Context, theme: Int, commitCallback: CommitListener) : super(context, theme) {

        setContentView(R.layout.basic_dialog_wheelview)
        setCancelable(true)
        setCanceledOnTouchOutside(true)

        titleView = findViewById(R.id.tv_wheelview_title)
        wheelView = findViewById(R.id.wheelview)
        cancelButton = findViewById(R.id.btn_wheelview_cancle)
        confirmButton = findViewById(R.id.btn_wheelview_sure)

        if (titleMode == 1) {
            titleView?.text = "选择赛季"
        }

        wheelView?.apply {

            setSoundEffect(true)
            setOnItemSelectedListener(object : WheelView.OnItemSelectedListener {
                override fun onItemSelected(wheelView: WheelView, data: Any, position: Int) {
                    // selectedIndex changes only when the wheel calls this listener. It starts at
                    // 0, so confirming before any reported selection commits index 0.
                    this@SeasonWheelDialog.selectedIndex = position
                }
            })
        }

        cancelButton?.setOnClickListener {
            dismiss()
        }

        confirmButton?.setOnClickListener {
            // The callback runs before dismiss and receives a position in the list last given to
            // setDataItems.
            commitCallback.onCommit(selectedIndex)
            dismiss()
        }
    }

    fun setDataAndSelectTitle(dataList: List<String>, strTitle: String?): SeasonWheelDialog {

        wheelView?.setDataItems(dataList)
        // Every entry equal to strTitle triggers a select call, so with duplicate entries the last
        // match wins. With no match or a null strTitle, no select call is made.
        dataList.forEachIndexed { index: Int, item: String ->
            if (strTitle == item) {
                wheelView?.setSelectedItemPosition(index)
            }
        }
        return this
    }

    /**
     * Unlike setDataAndSelectTitle, this returns Unit and cannot be chained. index is passed to
     * the wheel without a range check here.
     */
    fun setDataAndSelectIndex(dataList: List<String>, index: Int) {
        wheelView?.setDataItems(dataList)
        wheelView?.setSelectedItemPosition(index)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Anchors at the bottom, full width and content height, with the shared popup animation
        // style.
        window?.setGravity(Gravity.BOTTOM)
        val lp = window?.attributes
        lp?.windowAnimations = R.style.main_popupwindow_anim
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun show() {
        // Repeated show calls while the dialog is visible return early.
        if (isShowing) {
            return
        }
        super.show()
    }

    /**
     * Declared as a fun interface, so callers can pass a lambda to create.
     */
    fun interface CommitListener {
        fun onCommit(index: Int)
    }
}
