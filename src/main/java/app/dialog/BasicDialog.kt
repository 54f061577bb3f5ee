/*
 * Builds a reusable alert dialog from a fixed layout and lets the caller set it up through chained
 * `with...` calls, each of which returns the same instance. The constructor's `init` block
 * inflates the layout and looks up the title, message, buttons, close icon and scroll view. The
 * setters only change those views or flags, so they can be called in any order before showing. Two
 * steps wait for display: `show` attaches the scroll-height cap, and `onCreate`, which runs on the
 * first show, sizes the window from the `small` flag.
 */
package app.dialog

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import com.blankj.utilcode.util.ActivityUtils
import com.zendevo.architecture.R

class BasicDialog(context: Activity, theme: Int) :
    Dialog(context, theme), DialogInterface {
    /**
     * The Activity this dialog was built with; its window manager supplies the screen metrics used
     * for sizing.
     */
    private val activity: Activity
    var titleView: TextView? = null

    var messageView: TextView? = null

    var negativeButton: Button? = null

    var positiveButton: Button? = null

    var closeIcon: ImageView? = null

    var scrollView: ScrollView? = null
    /**
     * Read only in `onCreate`, so `withSmall` has an effect only if it is called before the dialog
     * is first shown.
     */
    private var small = false

    fun withTitle(title: CharSequence): BasicDialog {
        titleView?.text = title
        return this
    }

    fun withMessage(message: CharSequence): BasicDialog {
        messageView?.text = message
        messageView?.gravity = Gravity.CENTER
        return this
    }

    fun withMessageGravity(message: CharSequence, gravity: Int): BasicDialog {
        messageView?.text = message
        messageView?.gravity = gravity
        return this
    }

    fun showCloseIcon(): BasicDialog {
        closeIcon?.visibility = View.VISIBLE
        // The close icon stays hidden until this method makes it visible; clicking it simply
        // dismisses the dialog.
        closeIcon?.setOnClickListener { v -> dismiss() }
        return this
    }

    fun withPositiveButton(listener: View.OnClickListener?): BasicDialog {
        positiveButton?.visibility = View.VISIBLE
        // The caller's listener runs first and the dialog is dismissed afterwards, so the listener
        // still sees the dialog open. A null listener just dismisses.
        positiveButton?.setOnClickListener { v ->
            if (listener != null) {
                listener.onClick(v)
            }
            dismiss()
        }
        return this
    }

    fun withPositiveButtonText(text: CharSequence): BasicDialog {
        positiveButton?.visibility = View.VISIBLE
        positiveButton?.text = text
        // Replaces any listener set by `withPositiveButton` with a plain dismiss, so calling this
        // after that method drops the caller's action.
        positiveButton?.setOnClickListener { v -> dismiss() }
        return this
    }

    fun withNegativeButton(listener: View.OnClickListener?): BasicDialog {
        negativeButton?.visibility = View.VISIBLE
        negativeButton?.setOnClickListener { v ->
            if (listener != null) {
                listener.onClick(v)
            }
            dismiss()
        }
        return this
    }

    fun withNegativeButtonText(text: CharSequence): BasicDialog {
        negativeButton?.visibility = View.VISIBLE
        negativeButton?.text = text
        // Like the positive variant, this overwrites the click listener from `withNegativeButton`
        // with a plain dismiss.
        negativeButton?.setOnClickListener { v -> dismiss() }
        return this
    }

    fun withCancelable(cancelable: Boolean): BasicDialog {
        this.setCancelable(cancelable)
        return this
    }

    fun withSmall(small: Boolean): BasicDialog {
        this.small = small
        return this
    }

    fun withCanceledOnTouchOutside(cancelable: Boolean): BasicDialog {
        this.setCanceledOnTouchOutside(cancelable)
        return this
    }

    // Caps the view's height at 60% of the screen height once it is laid out
    private fun limitHeight(mView: View) {
        // Runs on every layout pass and measures the screen again each time. For example, on a
        // 2000 px tall screen the cap is 1200 px, so a 1500 px scroll view gets new params: full
        // width and 1200 px high.
        mView.addOnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            val h = v.height
            val w = v.width
            val manager = activity.windowManager
            val outMetrics = DisplayMetrics()
            manager.defaultDisplay.getMetrics(outMetrics)
            val height = (outMetrics.heightPixels * 0.6).toInt()

            if (h > height) {
                //设置宽高
                var tmpHeight = height
                if (h < height) {
                    tmpHeight = LinearLayout.LayoutParams.WRAP_CONTENT
                }
                mView.layoutParams =
                    LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, tmpHeight)
            }
        }
    }

    override fun show() {
        // Attached here rather than in `init`, so it only acts when the dialog is actually shown.
        // A layout without the scroll view skips it.
        scrollView?.let { limitHeight(it) }
        super.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The default size gives the window full width and a height that wraps its content. The
        // small size is handled by `applyWidth`.
        if (!small) {
            val lp: WindowManager.LayoutParams? = window?.attributes
            lp?.height = ViewGroup.LayoutParams.WRAP_CONTENT
            lp?.width = ViewGroup.LayoutParams.MATCH_PARENT
            window?.attributes = lp as WindowManager.LayoutParams
        } else {
            applyWidth()
        }
    }

    private fun applyWidth() {
        val dm = DisplayMetrics()
        activity.windowManager.defaultDisplay.getMetrics(dm)
        val paddingW = dm.widthPixels
        val window: Window? = window
        val lp: WindowManager.LayoutParams?
        lp = window?.attributes
        // The small dialog's width is 90% of the screen width; for example, 1080 px becomes 972
        // px. The height is left as the theme sets it.
        lp?.width = (paddingW * 0.9).toInt()
        window?.attributes = lp
    }

    companion object {
        fun create(activity: Activity): BasicDialog {
            // When the given Activity is no longer alive, the dialog is attached to the current
            // top Activity instead, so it has a live window to show in.
            return if (!ActivityUtils.isActivityAlive(activity)) {
                BasicDialog(ActivityUtils.getTopActivity(), R.style.basic_dialog_style)
            } else BasicDialog(activity, R.style.basic_dialog_style)
        }
    }

    init {
        this.activity = context
        // Property initializers have already run, so the view fields are filled in here. Each one
        // is null if the layout has no view with that id, which is why every setter uses safe
        // calls.
        setContentView(R.layout.basic_dialog_layout)
        titleView = findViewById(R.id.basic_dialog_title_tv)
        messageView = findViewById(R.id.basic_dialog_message_tv)
        negativeButton = findViewById(R.id.basic_dialog_negative_btn)
        positiveButton = findViewById(R.id.basic_dialog_positive_btn)
        closeIcon = findViewById(R.id.iv_close)
        scrollView = findViewById(R.id.scroll_view)
    }
}
