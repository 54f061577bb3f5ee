/*
 * Builds tappable agreement prompts by joining caller text with fixed link labels into a
 * SpannableStringBuilder, where each label carries a ClickableSpan and a blue ForegroundColorSpan.
 * Clicking a label makes its span class open an in-app web page through ARouter, with the page
 * chosen by the index the builder gave it. The service and auth-terms builders take labels from a
 * loop counter and put caller text between them. Their try/catch turns any exception into a null
 * result. Each span class overrides updateDrawState with an empty body, so the blue span alone
 * sets the link's look.
 */
package app.util

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter

class AgreementText {
  companion object SpanBuilder {
    /**
     * 服务协议文本
     */
    class ServiceClickSpan(private val index: Int) : ClickableSpan() {
      /**
       * The index is the builder's loop counter: 0 opens the service agreement page and 1 the
       * privacy policy page; any other value does nothing.
       */
      override fun onClick(widget: View) {
        when (index) {
          0 -> {
            ARouter.getInstance()
                .build("/module_login/Webview")
                .withString("title", "示例服务协议")
                .withString("url", "https://www.sample-app.example/xieyi.html")
                .navigation()
          }
          1 -> {
            ARouter.getInstance()
                .build("/module_login/Webview")
                .withString("title", "用户隐私政策")
                .withString("url", "https://www.sample-app.example/zhengce.html")
                .navigation()
          }
        }
      }

      /**
       * Left empty so the ClickableSpan default never underlines the label or paints it in the
       * link colour, leaving the colour to the ForegroundColorSpan.
       */
      override fun updateDrawState(ds: TextPaint) {
      }
    }

    /**
     * Produces headStr, service label, center, privacy label, endStr in that order, or null if any
     * step throws.
     */
    fun buildServiceAgreementText(
        context: Context, headStr: String, center: String, endStr: String,
    ): SpannableStringBuilder? {
      return try {
        val sb = SpannableStringBuilder()
        sb.append(headStr)
        for (i in 0..1) {
          val spb = SpannableStringBuilder()
          when (i) {
            0 -> {
              spb.append("示例服务协议", "")
            }
            1 -> {
              spb.append("用户隐私政策")
            }
          }
          // Both spans cover the whole label; exclusive bounds keep text appended next to the
          // label in sb from joining the link.
          spb.setSpan(ServiceClickSpan(i), 0, spb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
          spb.setSpan(
              ForegroundColorSpan(Color.parseColor("#5881FC")),
              0,
              spb.length,
              Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
          )
          sb.append(spb)
          // Text after each label depends on its index: center follows label 0 and endStr follows
          // label 1, so endStr closes the result.
          when (i) {
            0 -> {
              sb.append(center)
            }
            1 -> {
              sb.append(endStr)
            }
          }
        }
        sb
      } catch (e: Exception) {
        null
      }
    }

    /**
     * 充值协议
     */
    class RechargeClickSpan : ClickableSpan() {
      override fun onClick(widget: View) {
        ARouter.getInstance()
            .build("/module_base/H5")
            .withString("title", "用户充值付费协议")
            .withString("url", "https://www.sample-app.example/reader.html")
            .withBoolean("isShowTitle", true)
            .navigation()
      }

      override fun updateDrawState(ds: TextPaint) {
      }
    }

    /**
     * Gives headStr followed by one blue, clickable recharge-agreement label; unlike the other
     * builders it has no try/catch.
     */
    fun buildRechargeAgreementText(headStr: String): SpannableStringBuilder? {
      val sb = SpannableStringBuilder()
      sb.append(headStr)
      val spb = SpannableStringBuilder()
      spb.append("《用户充值付费协议》")
      spb.setSpan(RechargeClickSpan(), 0, spb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
      spb.setSpan(
          ForegroundColorSpan(Color.parseColor("#5881FC")),
          0,
          spb.length,
          Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
      )
      sb.append(spb)
      return sb
    }

    /**
     * 条款提示文本
     */
    class TermsClickSpan(private val index: Int) : ClickableSpan() {
      /**
       * Index 0 opens the auth terms page with its title bar shown, index 1 hides the title bar,
       * and index 2 passes no isShowTitle flag.
       */
      override fun onClick(widget: View) {
        when (index) {
          0 -> {
            // 认证

            ARouter.getInstance()
                .build("/module_base/H5")
                .withString("title", "123456789")
                .withString("url", "www.baidu.com")
                .withBoolean("isShowTitle", true)
                .navigation()
          }
          1 -> {
            // 服务
            ARouter.getInstance()
                .build("/module_base/H5")
                .withString("title", "")
                .withString("url", "www.baidu.com")
                .withBoolean("isShowTitle", false)
                .navigation()
          }
          2 -> {
            // 隐私
            ARouter.getInstance()
                .build("/module_base/H5")
                .withString("title", "")
                .withString("url", "www.baidu.com")
                .navigation()
          }
        }
      }

      override fun updateDrawState(ds: TextPaint) {
      }
    }

    /**
     * Gives headStr, label 0, center, label 1, endStr, label 2, with TermsClickSpan(i) on label i.
     */
    fun buildAuthTermsText(
        context: Context, headStr: String, center: String, endStr: String,
    ): SpannableStringBuilder? {
      return try {
        val sb = SpannableStringBuilder()
        sb.append(headStr)
        for (i in 0..2) {
          val spb = SpannableStringBuilder()
          when (i) {
            0 -> {
              spb.append("认证服务条款", "")
            }
            1 -> {
              spb.append("示例服务协议")
            }
            2 -> {
              spb.append("用户隐私政策")
            }
          }
          spb.setSpan(TermsClickSpan(i), 0, spb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
          spb.setSpan(
              ForegroundColorSpan(Color.parseColor("#5881FC")),
              0,
              spb.length,
              Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
          )
          sb.append(spb)
          // No branch handles index 2, so the third label ends the text with nothing after it.
          when (i) {
            0 -> {
              sb.append(center)
            }
            1 -> {
              sb.append(endStr)
            }
          }
        }
        sb
      } catch (e: Exception) {
        null
      }
    }
  }
}
