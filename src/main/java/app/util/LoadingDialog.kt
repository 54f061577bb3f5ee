/*
 * Keeps one shared loading dialog with a spinning image and optional tip text, built once and
 * reused until dismissed. Callers call showOnActivity or showOnCurrent to build or reuse the
 * dialog and bind a handler, then showDialog to post a show message; dismiss posts a dismiss
 * message. LoadingHandler handles both and touches the window only while the owner activity is not
 * finishing. Dismissing clears the held dialog and image, so the next call builds a fresh one.
 */
package app.util

import android.app.Activity
import android.app.Dialog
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

class LoadingDialog private constructor() {

    private var dialog: Dialog? = null
    private var handler: LoadingHandler? = null
    private var imageView: ImageView? = null
    private var animationSet: AnimationSet? = AnimationSet(true)
    /**
     * Set only when showOnActivity is asked to show a countdown; the dismiss message cancels and
     * clears it.
     */
    private var timer: CountDownTimer? = null

    init {
        // Pivots at the view's own centre; one turn takes 600 ms at constant speed and repeats
        // without end.
        val rotateAnimation = RotateAnimation(
            0.0f, 359.0f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )

        rotateAnimation.repeatCount = Animation.INFINITE
        rotateAnimation.startOffset = 0
        rotateAnimation.duration = 600
        val interpolator = LinearInterpolator()
        animationSet!!.interpolator = interpolator
        animationSet!!.addAnimation(rotateAnimation)

    }
    /**
     * Each second the tip becomes the tip text followed by the whole seconds left in brackets;
     * e.g. 14,980 ms left gives 14, so "Loading(14s)". Finishing leaves the last tick's text.
     */
    private class TipCountDown(
        private val textView: TextView,
        private val tips: String?,
        millisInFuture: Long
    ) :
        CountDownTimer(millisInFuture, 1000){
        override fun onTick(millisUntilFinished: Long) {
            val  m2s = (millisUntilFinished / 1000).toInt()
            textView.text = "$tips(${m2s}s)"
        }

        override fun onFinish() {
        }

    }

    /**
     * Handler 发送给UI线程的消息
     */
    private class LoadingHandler(mActivity: Activity) :
        Handler() {
        //弱引用 防止内存泄漏
        private var activityRef: WeakReference<Activity> = WeakReference(mActivity)

        override fun handleMessage(msg: Message) {
            // Drops the message once the activity that bound this handler has been collected.
            if (activityRef.get() == null) {
                return
            }
            when (msg.what) {
                LoadingMessages.showMessage -> try {
                    //如果dialog不为空并且dialog不显示的时候重新显示dialog
                    if (mInstance.dialog?.isShowing == false ) {
                        Companion.getActivity()?.let {
                            if (!it.isFinishing) {
                                mInstance.dialog?.show()
                                mInstance.imageView?.startAnimation(mInstance.animationSet)
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                LoadingMessages.dismissMessage -> {
                    Companion.getActivity()?.let {
                        if (!it.isFinishing) {
                            mInstance.animationSet?.cancel()
                            mInstance.imageView?.clearAnimation()
                            mInstance.dialog?.dismiss()
                        }
                    }
                    // These resets run even when the owner activity is finishing or missing, so a
                    // dismiss message always drops the dialog and timer.
                    mInstance.timer?.cancel()
                    mInstance.timer = null
                    mInstance.imageView = null
                    mInstance.dialog = null
                }
                else -> {}
            }
        }
    }

    /**
     * Does nothing until showOnActivity has set a handler; the show runs when the handler's looper
     * processes the message.
     */
    fun showDialog() {
        mInstance.handler?.sendEmptyMessage(LoadingMessages.showMessage)
    }




    companion object {
        //单例
        private val mInstance = LoadingDialog()

        /**
         * 显示Dialog
         */
        fun showOnCurrent(tips: String, isCancelable: Boolean = true,
                          isShowTime: Boolean = false): LoadingDialog? {
            // Returns null when there is no top activity or it is finishing.
            return ActivityUtils.getTopActivity()?.let {
                if (!it.isFinishing) {
                    return showOnActivity(context = it,tips,isCancelable,isShowTime)
                }
                return null
            }
        }


        fun showOnActivity(
            context: Activity,
            tips: String?,
            isCancelable: Boolean = true,
            isShowTime: Boolean = false
        ): LoadingDialog {
            // A held dialog is reused as is, so new tips, isCancelable and isShowTime values take
            // effect only after it is cleared.
            val dialog: Dialog? = mInstance.dialog ?: run {
                val inflate = LayoutInflater.from(context).inflate(R.layout.basic_dialog_blackloading, null)

                val mDialog = FullWidthDialog(context, R.style.loading_style)
                mDialog.window?.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
                mDialog.setContentView(inflate)
                mDialog.setCancelable(isCancelable)
                mDialog.setCanceledOnTouchOutside(false)
                mDialog.setOwnerActivity(context)
                // Both listeners clear the held dialog and image so the next call builds anew;
                // neither cancels the countdown timer.
                mDialog.setOnDismissListener {
                    mInstance.animationSet?.cancel()
                    mInstance.imageView?.clearAnimation()
                    mInstance.imageView = null
                    mInstance.dialog = null
                }
                mDialog.setOnCancelListener {
                    mInstance.animationSet?.cancel()
                    mInstance.imageView?.clearAnimation()
                    mInstance.imageView = null
                    mInstance.dialog = null
                }
                val img = inflate.findViewById<ImageView>(R.id.iv_ing)
                val tipstv = inflate.findViewById<TextView>(R.id.tv_show_tips_msg)
                mInstance.imageView = img
                if(isShowTime){
                    mInstance.timer = TipCountDown(tipstv,tips,15*1000).start()
                }
                // A non-null tip, even an empty one, makes the tip view visible.
                tips?.let {
                    tipstv.visibility = View.VISIBLE
                    tipstv.text = it
                }
                mDialog
            }
            mInstance.dialog = dialog
            // Replaced on every call, even when the dialog is reused; Handler() binds to the
            // calling thread's looper.
            mInstance.handler = LoadingHandler(context)
            return mInstance
        }

        fun dismiss() {
            mInstance.handler?.sendEmptyMessage(LoadingMessages.dismissMessage)
        }

        //获取Loading的context
        fun getActivity(): Activity? {
            // The activity passed to showOnActivity when the dialog was built, or null when no
            // dialog is held.
            return mInstance.dialog?.ownerActivity
        }

        //返回一个空的Dialog
        fun showEmpty(): LoadingDialog? {
            return showOnCurrent("")
        }

        class FullWidthDialog(private val activity: Activity, themeResId:Int) :
            Dialog(activity, themeResId) {
                /**
                 * Width is set to 80% of the display width after super.show; e.g. 1080 px gives
                 * 864 px.
                 */
                override fun show() {
                    super.show()
                    val displayMetrics = DisplayMetrics()
                    window?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
                    val attributes: WindowManager.LayoutParams? = window?.attributes
                    attributes?.width = (displayMetrics.widthPixels * 0.8).toInt()
                    attributes?.alpha = 1f                              //设置透明度
                    attributes?.dimAmount = 0.6f                        //设置窗口外黑暗度
                    window?.attributes = attributes
                }
            }
    }

}
