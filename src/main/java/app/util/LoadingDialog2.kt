/*
 * Keeps one process-wide loading dialog in the shared INSTANCE. showLoading builds the dialog for
 * an activity and binds a new DialogHandler to it, but nothing appears until sendShowMessage posts
 * a show message, which the handler turns into show() plus the spinning icon animation.
 * sendDismissMessage posts the reverse: the handler stops the animation, dismisses the window,
 * cancels any countdown and clears the shared fields. The dismiss and cancel listeners clear the
 * same fields, so each showLoading after a dismissal builds a fresh dialog, and a show message
 * sent before any showLoading is dropped.
 */
package app.util

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.os.CountDownTimer
import android.os.Handler
import android.os.Message
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ActivityUtils
import com.zendevo.architecture.R
import java.lang.ref.WeakReference

class LoadingDialog2 {

    private var handler: DialogHandler? = null
    private var dialog: Dialog? = null
    private var loadingIcon: ImageView? = null
    private var timer: CountDownTimer? = null
    private var animationSet: AnimationSet? = null

    init {
        // Rotates from 0 to 359 degrees around the view's center, 600 ms per turn, repeating
        // without end at constant speed.
        animationSet = AnimationSet(true)
        val rotateAnimation = RotateAnimation(
            0f, 359f, Animation.RELATIVE_TO_SELF,
            0.5f, Animation.RELATIVE_TO_SELF, 0.5f
        )
        rotateAnimation.repeatCount = Animation.INFINITE
        rotateAnimation.startOffset = 0
        rotateAnimation.duration = 600
        val interpolator = LinearInterpolator()
        animationSet!!.setInterpolator(interpolator)
        animationSet!!.addAnimation(rotateAnimation)
    }

    fun sendShowMessage() {
        // Showing goes through the handler, so it runs on the looper of the thread that called
        // showLoading; if no handler exists yet, the call does nothing.
        INSTANCE.handler?.sendEmptyMessage(LoadingMessages.showMessage)
    }

    companion object {
        val INSTANCE: LoadingDialog2 = LoadingDialog2()

        fun sendDismissMessage() {
            INSTANCE.handler?.sendEmptyMessage(LoadingMessages.dismissMessage)
        }

        fun getOwnerActivity(): Activity?{
            return INSTANCE.dialog?.ownerActivity
        }

        fun create(): LoadingDialog2? {
            // Passes empty tips, which are non-null, so the tips view becomes visible with empty
            // text.
            return showOnTopActivity("")
        }

        fun showLoading(
            context: Activity,
            tips: String?,
            isCancelable: Boolean = true,
            isShowTime: Boolean = false
        ): LoadingDialog2 {
            // A dialog that is still held is reused as is: the new tips, cancelable flag and
            // countdown are ignored and it keeps its first owner activity, while the handler is
            // still replaced with one bound to context.
            var mDialog = INSTANCE.dialog
            if (mDialog == null) {
                val view = LayoutInflater.from(context).inflate(R.layout.basic_dialog_loading, null)
                val loadingStyle = R.style.loading_style
                mDialog = FullWidthDialog(context, loadingStyle)
                // FLAG_SECURE keeps the dialog window out of screenshots.
                mDialog.window?.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
                mDialog.setContentView(view)
                mDialog.setCancelable(isCancelable)
                mDialog.setCanceledOnTouchOutside(false)
                mDialog.ownerActivity = context
                mDialog.setOnDismissListener { di -> onDialogDismiss(di) }
                mDialog.setOnCancelListener { di -> onDialogCancel(di) }
                INSTANCE.loadingIcon = view.findViewById(R.id.iv_ing)
                val tvTips = view.findViewById<TextView>(R.id.tv_show_tips_msg)
                if (isShowTime) {
                    // The 15 s countdown starts here, when the dialog is built, not when it is
                    // shown.
                    INSTANCE.timer = TipsCountdownTimer(tvTips, tips, 15000).apply { start() }
                }
                if (tips != null) {
                    tvTips.visibility = View.VISIBLE
                    tvTips.text = tips
                }
            }
            INSTANCE.dialog = mDialog
            // Handler() binds to the calling thread's Looper, so showLoading must run on a thread
            // that has one.
            INSTANCE.handler = DialogHandler(context)
            return INSTANCE
        }

        fun showOnTopActivity(
            tips: String,
            isCancelable: Boolean = true,
            isShowTime: Boolean = false
        ): LoadingDialog2? {
            // Returns null instead of showing when there is no top activity or it is finishing.
            val topActivity = ActivityUtils.getTopActivity()
            if (topActivity != null && !topActivity.isFinishing) {
                return showLoading(topActivity, tips, isCancelable, isShowTime)
            }
            return null
        }

        private fun onDialogDismiss(di: DialogInterface?) {
            INSTANCE.animationSet?.cancel()
            INSTANCE.loadingIcon?.clearAnimation()
            INSTANCE.loadingIcon = null
            INSTANCE.dialog = null
        }

        private fun onDialogCancel(di: DialogInterface) {
            INSTANCE.animationSet?.cancel()
            INSTANCE.loadingIcon?.clearAnimation()
            INSTANCE.loadingIcon = null
            INSTANCE.dialog = null
        }

        /**
         * Resizes after super.show() so the window exists: the width becomes 80% of the display,
         * e.g. 1080 px gives 864 px, with 0.6 dimming behind.
         */
        class FullWidthDialog(context: Activity, style: Int) : Dialog(context, style) {
            override fun show() {
                super.show()
                val dm = DisplayMetrics()
                window?.windowManager?.defaultDisplay?.getMetrics(dm)
                val width = dm.widthPixels
                val attributes = window?.attributes
                attributes?.width = (width * 0.8).toInt()
                attributes?.alpha = 1f
                attributes?.dimAmount = 0.6f
                window?.attributes = attributes
            }
        }

        private class TipsCountdownTimer(
            private val view: TextView,
            private val tips: String?,
            millisInFuture: Long
        ) :
            CountDownTimer(millisInFuture, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division floors, so about 14999 ms left shows as 14s.
                val second = (millisUntilFinished / 1000).toInt()
                view.text = "$tips(${second}s)"
            }

            override fun onFinish() {

            }
        }
    }

    /**
     * Holds the activity weakly and ignores every message once it has been collected.
     */
    private class DialogHandler internal constructor(mActivity: Activity) : Handler() {

        private var activityRef: WeakReference<Activity>

        init {
            activityRef = WeakReference(mActivity)
        }

        override fun handleMessage(msg: Message) {

            if (activityRef == null || activityRef.get() == null) {
                return
            }

            when (msg.what) {
                LoadingMessages.showMessage -> try {
                    // Shows only a built dialog that is not yet visible and whose owner activity
                    // is still alive; any exception from showing is printed and swallowed.
                    if (INSTANCE.dialog != null && !INSTANCE.dialog!!.isShowing) {
                        val mActivity = getOwnerActivity()
                        if (mActivity != null && !mActivity.isFinishing) {
                            INSTANCE.dialog?.show()
                            INSTANCE.loadingIcon?.startAnimation(INSTANCE.animationSet)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                LoadingMessages.dismissMessage -> {
                    val activity = getOwnerActivity()
                    // The window is touched only while its owner is alive, but the shared
                    // references are cleared either way.
                    if (activity != null && !activity.isFinishing) {
                        INSTANCE.animationSet?.cancel()
                        INSTANCE.loadingIcon?.clearAnimation()
                        INSTANCE.dialog?.dismiss()
                    }
                    INSTANCE.timer?.cancel()
                    INSTANCE.timer = null
                    INSTANCE.loadingIcon = null
                    INSTANCE.dialog = null
                }
                else -> {
                }
            }
        }
    }
}
