/*
 * Shows a bottom sheet that shares a fixed web link, with a title, thumbnail and description, to
 * one of three platforms through the Umeng ShareAction API. create stores the host context in a
 * companion field. share2 and the permission request both cast that field to FragmentActivity, so
 * create must run before any button is tapped and the host must be a FragmentActivity. Each share
 * button logs an event, starts the share and dismisses the dialog. The QQ button first requests
 * storage write permission and shares only if it is granted. ShareListener receives the share
 * result and reports failures.
 */
package app.dialog

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.permissionx.guolindev.PermissionX
import app.util.EventLogger
import app.util.ToastHelper
import com.blankj.utilcode.util.LogUtils
import com.zendevo.architecture.R
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb

/**
 * 继承Dialog 实现分享弹框
 */
class ShareDialog(context: Context, themeResId: Int) : Dialog(context,themeResId) {

    companion object {

        // 宿主页面，用于申请权限和发起分享
        private lateinit var mContext: Context

        /**
         * 创建弹框并记录宿主，提供有参全局访问
         */
        fun create(context: Context): ShareDialog {
            mContext = context
            return ShareDialog(context,R.style.CustomDialog);
        }
    }

    init {
        setContentView(R.layout.share_dialog_layout)
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        val  shareWx = findViewById<TextView>(R.id.tv_share_wx);
        shareWx.setOnClickListener {
            EventLogger.trackSingleValue("share","分享至微信")
            share2(SHARE_MEDIA.WEIXIN);
            dismiss();
        }
        val shareQq = findViewById<TextView>(R.id.tv_share_qq);
        shareQq.setOnClickListener {
            EventLogger.trackSingleValue("share","分享至QQ")
            // The request is asynchronous: dismiss below runs at once, and share2 runs later only
            // if every requested permission is granted, so a denial shares nothing.
            PermissionX.init(mContext as FragmentActivity)
                .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .onExplainRequestReason{scope, deniedList ->
                    scope.showRequestReasonDialog(deniedList, "即将重新申请的权限是程序必须依赖的权限", "我已明白", "取消")
                }
                .onForwardToSettings{scope, deniedList ->
                    scope.showForwardToSettingsDialog(deniedList, "您需要去应用程序设置当中手动开启权限", "我已明白", "取消")
                }
                .request{allGranted, _, _ ->
                    if (allGranted){
                        share2(SHARE_MEDIA.QQ)
                    }
                }
            dismiss();
        }
        val sharePyq = findViewById<TextView>(R.id.tv_share_pyq);
        sharePyq.setOnClickListener {
            EventLogger.trackSingleValue("share","分享至朋友圈")
            share2(SHARE_MEDIA.WEIXIN_CIRCLE);
            dismiss();
        }
        val shareClose = findViewById<Button>(R.id.btn_share_close);
        shareClose.setOnClickListener {
            dismiss();
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val window: Window? = this.window
        val  params: WindowManager.LayoutParams? =window?.attributes;
        window?.setGravity(Gravity.BOTTOM)//设置窗口位置
        params?.windowAnimations = R.style.main_popupwindow_anim; // 设置动画
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)// 设置宽 高
    }
    // share web
    fun share2(platform: SHARE_MEDIA){
        val web = UMWeb("http://www.app-download.example/download.html")
        web.setTitle("分享给您一个看比赛和数据的APP")
        // The thumbnail is built from this dialog's context, while the share itself is launched
        // from the stored host.
        web.setThumb(UMImage(context, R.drawable.app_share_icon))
        web.setDescription("  全球赛事海量比赛，独家身价数据就在示例体育。")
        ShareAction(mContext as FragmentActivity).setPlatform(platform).withMedia(web)
            .setCallback(ShareListener())
            .share()
    }

     /**
      * Declared as a nested class, so it holds no reference to the dialog and reacts only through
      * static helpers.
      */
     class ShareListener : UMShareListener {

         override fun onStart(p0: SHARE_MEDIA?) {

         }

         override fun onResult(p0: SHARE_MEDIA?) {
             if (p0 == SHARE_MEDIA.QQ) {

             }
         }

             override fun onError(p0: SHARE_MEDIA?, p1: Throwable?) {
             // A toast appears only when the error carries a message containing the not-installed
             // text checked below, and every error is still logged.
             if (null != p1 && null != p1.message) {
                 if (p1.message!!.contains("没有安装应用")) {
                     ToastHelper.showShortToast("请安装要分享的应用在分享")
                 }
             }
             LogUtils.i("LLLLCCCCC", "MSG->" + p1?.message)
         }

         override fun onCancel(p0: SHARE_MEDIA?) {

         }
     }
}
