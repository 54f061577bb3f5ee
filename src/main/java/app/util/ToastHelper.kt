/*
 * Shows toasts through utilcode's ToastUtils: a centered one with a custom background, or plain
 * short and long ones.
 */
package app.util

import android.view.Gravity
import com.blankj.utilcode.util.ToastUtils
import com.zendevo.architecture.R

class ToastHelper {
    companion object ToastHelperImpl {
        fun showStyledToast(msg: String) {
            // As an ARGB int, -1 is 0xFFFFFFFF, which is opaque white text.
            ToastUtils.make()
                .setGravity(Gravity.CENTER, 0, 0)
                .setBgResource(R.drawable.main_toast_follow_bg)
                .setTextColor(-1)
                .show(msg)
        }

        fun showShortToast(msg: String) {
            ToastUtils.showShort(msg)
        }

        fun showLongToast(msg: String) {
            ToastUtils.showLong(msg)
        }
    }
}
