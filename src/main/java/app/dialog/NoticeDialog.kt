/*
 * Shows a centered dialog that asks the user to turn on notifications and, on agreement, opens the
 * system notification settings for this app. The constructor inflates the layout and wires the
 * buttons. onCreate then positions and animates the window, and show skips a second display. The
 * close icon and the disagree text only dismiss, while the agree button launches settings first
 * and then dismisses.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.zendevo.architecture.R

/**
 * 继承Dialog 实现提示开启通知弹框
 */
class NoticeDialog(context: Context, themeResId: Int) : Dialog(context, themeResId) {

    companion object {
        /**
         * 创建弹框，提供有参全局访问
         */
        fun create(context: Context): NoticeDialog {
            return NoticeDialog(context,R.style.CustomDialog);
        }
    }

    init {
        setContentView(R.layout.noticetips_dialog_layout)
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        findViewById<ImageView>(R.id.img_notice_close).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.tv_notice_disagree).setOnClickListener {
            dismiss()
        }
        findViewById<Button>(R.id.btn_notice_agree).setOnClickListener {
            openNotificationSettings()
            dismiss()
        }

    }

    fun openNotificationSettings() { //直接跳转到应用通知设置的代码：
        val intent = Intent()
        // From API 26 the settings screen reads the target package from EXTRA_APP_PACKAGE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { //android 8.0引导
            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) { //android 5.0-7.1
            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            intent.putExtra("app_package", context.packageName)
            intent.putExtra("app_uid", context.applicationInfo.uid)
        } else { //其他
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            intent.data = Uri.fromParts("package", context.packageName, null)
        }
        // The dialog's context need not be an Activity, so a new task is requested to let
        // startActivity launch from it.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val window: Window? = this.window
        val  params: WindowManager.LayoutParams? =window?.attributes;
        window?.setGravity(Gravity.CENTER)//设置窗口位置
        params?.windowAnimations = R.style.main_popupwindow_anim; // 设置动画
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)// 设置宽 高
    }

    override fun show() {
        // Returns early when the dialog is already visible, so repeated calls do not show it
        // again.
        if (isShowing) {
            return;
        }
        super.show()
    }
}
