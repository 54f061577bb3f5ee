/*
 * Counts down on a text view, blocking clicks while ticking and restoring them with a retry label
 * when finished.
 */
package app.util

import android.os.CountDownTimer
import android.widget.TextView

/**
 * 倒计时期间暂时禁用按钮点击
 */
class ResendCodeTimer(
    tv:TextView,
    millisInFuture: Long,
    countDownInterval: Long) :
    CountDownTimer(millisInFuture, countDownInterval) {

    private var textView: TextView = tv

    override fun onFinish() {
        textView.isClickable = true
        textView?.text = "重新获取"
    }

    override fun onTick(millisUntilFinished: Long) {
        textView.isClickable = false
        // E.g. 59,400 ms left shows 59.
        textView?.text = (millisUntilFinished/1000).toString()+"s后重新获取"
    }
}
