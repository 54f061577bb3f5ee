package com.zendevo.architecture.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

/**
 * A popup attached to an anchor view, built once with [Builder] and shown again on each call.
 */
class AttachPopup private constructor(private val window: PopupWindow) {

    /**
     * Shows the popup below the anchor, shifted by the offsets; gravity aligns it to the anchor's
     * start, centre or end.
     */
    fun showAsDropDown(
        anchor: View,
        xOff: Int = 0,
        yOff: Int = 0,
        gravity: Int = Gravity.TOP or Gravity.START
    ): AttachPopup {
        if (!window.isShowing) {
            window.showAsDropDown(anchor, xOff, yOff, gravity)
        }
        return this
    }

    fun dismiss() {
        window.dismiss()
    }

    class Builder(private val context: Context) {
        private var contentView: View? = null
        private var focusable = false
        private var outsideTouchable = false

        fun setContentView(view: View): Builder {
            contentView = view
            return this
        }

        fun setFocusable(focusable: Boolean): Builder {
            this.focusable = focusable
            return this
        }

        /**
         * With true, a touch outside the popup closes it.
         */
        fun setOutsideTouchable(touchable: Boolean): Builder {
            outsideTouchable = touchable
            return this
        }

        fun build(): AttachPopup {
            val window = PopupWindow(
                contentView ?: View(context),
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                focusable
            )
            window.isOutsideTouchable = outsideTouchable
            // A background is what lets an outside touch reach the popup and close it.
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            return AttachPopup(window)
        }
    }
}
