package app.util

import android.view.Gravity
import com.blankj.utilcode.util.ToastUtils
import com.zendevo.architecture.R

class ToastHelper {
    companion object ToastHelperImpl {
        fun showStyledToast(msg: String) {
            ToastUtils.p()
                .w(Gravity.CENTER, 0, 0)
                .s(R.drawable.main_toast_follow_bg)
                .D(-1)
                .O(msg)
        }

        fun showShortToast(msg: String) {
            ToastUtils.S(msg)
        }

        fun showLongToast(msg: String) {
            ToastUtils.W(msg)
        }
    }
}
