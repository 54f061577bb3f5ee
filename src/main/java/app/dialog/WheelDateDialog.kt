/*
 * Shows a bottom dialog with a wheel of match dates, each labeled with a formatted weekday date
 * and a padded count. `populateWheel` stores the date list, builds the wheel labels from it and
 * preselects a given date. The wheel's selection listener maps the chosen position back into that
 * list and keeps its `matchDate`. Confirming passes the kept date to the callback and then closes
 * the dialog.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import app.util.DateUtils2
import app.util.ResHelper
import com.zendevo.architecture.R
import com.zendevo.architecture.entity.DatePositionInfo
import com.zendevo.architecture.view.WheelView

class WheelDateDialog : Dialog {

    interface DateSelectCallback {
        fun onDateSelected(date: String?)
    }

    /**
     * This is written only by the wheel listener, so it stays null until the wheel reports a
     * selection; that null is passed to the callback as is.
     */
    private var selectedDate: String? = null
    /**
     * This list runs parallel to the wheel labels, so a wheel position is also an index into it.
     */
    private var dates: List<DatePositionInfo> = ArrayList()
    private var titleText: TextView? = null
    private var wheelView: WheelView? = null
    private var cancleButton: Button? = null
    private var sureButton: Button? = null

    constructor(context: Context, themeResId: Int, commitCallback: DateSelectCallback) : super(context, themeResId) {
        setContentView(R.layout.basic_dialog_wheelview)
        setCancelable(true)
        setCanceledOnTouchOutside(true)

        titleText = findViewById(R.id.tv_wheelview_title)
        wheelView = findViewById(R.id.wheelview)
        cancleButton = findViewById(R.id.btn_wheelview_cancle)
        sureButton = findViewById(R.id.btn_wheelview_sure)

        titleText?.text = "选择日期"

        wheelView?.setSoundEffect(true)
        wheelView?.setOnItemSelectedListener(object : WheelView.OnItemSelectedListener {
            override fun onItemSelected(wheelView: WheelView, data: Any, position: Int) {
                selectedDate = dates[position].matchDate
            }
        })

        cancleButton?.setOnClickListener(View.OnClickListener { v -> onCancelClick(v) })

        sureButton?.setOnClickListener(View.OnClickListener { v -> onConfirmClick(commitCallback, v) })
    }

    private fun onCancelClick(v: View) {
        dismiss()
    }

    private fun onConfirmClick(commitCallback: DateSelectCallback, v: View) {
        // The callback runs before `dismiss`, while the dialog is still showing.
        commitCallback.onDateSelected(selectedDate)
        dismiss()
    }

    public fun populateWheel(dataList: List<DatePositionInfo>, s: String?) {
        dates = dataList
        val temp = ArrayList<String>()
        for (date in dataList) {
            // Counts are left-padded so labels line up for counts up to three digits: 7 becomes "
            // 7" and 42 becomes " 42", while 100–999 has no padding. Values outside 0–999 get an
            // empty count.
            if (date.siteSize in 0..9) {
                temp.add(ResHelper.getFormattedString(R.string.main_space_str, DateUtils2.formatDateWithWeekday(date.matchDate), "   ${date.siteSize}"))
            } else if (date.siteSize in 10..99) {
                temp.add(ResHelper.getFormattedString(R.string.main_space_str, DateUtils2.formatDateWithWeekday(date.matchDate), " ${date.siteSize}"))
            } else if (date.siteSize in 100..999) {
                temp.add(ResHelper.getFormattedString(R.string.main_space_str, DateUtils2.formatDateWithWeekday(date.matchDate), date.siteSize.toString()))
            } else {
                temp.add(ResHelper.getFormattedString(R.string.main_space_str, DateUtils2.formatDateWithWeekday(date.matchDate), ""))
            }
        }
        wheelView?.setDataItems(temp)

        // Every entry matching `s` is checked, so with duplicate dates the last match wins. When
        // nothing matches, the wheel keeps its default position.
        for (i in dataList.indices) {
            if (s == dataList[i].matchDate) {
                wheelView?.setSelectedItemPosition(i)
            }
        }
        //选择之前选中的
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window?.setGravity(Gravity.BOTTOM)
        window?.attributes?.windowAnimations = R.style.main_popupwindow_anim
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun show() {
        // Calling `show` while the dialog is already visible does nothing.
        if (isShowing)
            return
        super.show()
    }

    companion object Factory{

        fun create(context: Context,commitCallback:DateSelectCallback):WheelDateDialog{
            return WheelDateDialog(context,R.style.CustomDialog,commitCallback)
        }

    }
}
