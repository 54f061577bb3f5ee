/*
 * Shows a wheel picker built from the page's options and returns the chosen option to the page as
 * JSON. Gson parses the payload into ShowPopupBoxData. Its items are filtered into two parallel
 * lists: labels for SeasonWheelDialog, and the original objects for the reply.
 */
package app.jsbridge

import android.content.Context
import app.dialog.SeasonWheelDialog
import com.blankj.utilcode.util.GsonUtils
import com.zendevo.architecture.entity.ShowPopupBoxData
import com.zendevo.lib_jsbridge.BridgeHandler
import com.zendevo.lib_jsbridge.CallBackFunction

/**
 *  弹出选择框
 *
 */
class PopupBoxHandler : BridgeHandler() {
    override fun handler(context: Context?, data: String?, function: CallBackFunction?) {
        if (data != null) {
            val popupBoxData = GsonUtils.fromJson(data, ShowPopupBoxData::class.java)

            val pickerDatas = ArrayList<String>()
            val pickerItems = ArrayList<Any>()
            var defaultSelect: String? = null
            // Type overview labels by item, and any other type labels by year. Items lacking that
            // property are left out of both lists, which keeps their indexes aligned.
            if (popupBoxData.type == "overview") {
                popupBoxData.items?.forEach {
                    if (it.item != null) {
                        pickerDatas.add(it.item!!)
                        pickerItems.add(it)
                    }
                }
                if (popupBoxData.default_value != null) {
                    defaultSelect = popupBoxData.default_value!!.item
                }
            } else {
                popupBoxData.items?.forEach {
                    if (it.year != null) {
                        pickerDatas.add(it.year!!)
                        pickerItems.add(it)
                    }
                }
                if (popupBoxData.default_value != null) {
                    defaultSelect = popupBoxData.default_value!!.year
                }
            }

            if (context != null) {
                val dialog = SeasonWheelDialog.create(context, 1, object : SeasonWheelDialog.CommitListener {
                    override fun onCommit(position: Int) {
                        // position indexes the label list, so it picks the matching object here.
                        // For example, with years 2021 and 2022, choosing the second returns the
                        // 2022 item.
                        val cupInfo = pickerItems[position]
                        function?.onCallBack(
                                GsonUtils.toJson(
                                        cupInfo
                                )
                        )
                    }
                })

                // With no labels the dialog is never shown, and the page gets no reply.
                if (pickerDatas.size > 0) {
                    dialog.setDataAndSelectTitle(pickerDatas, defaultSelect)
                    dialog.show()
                }
            }
        }
    }
}
