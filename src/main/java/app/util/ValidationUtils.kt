/*
 * Validates form input (a mobile number, a four-character image code and a mobile code) and
 * returns a Boolean. On failure it shows a short toast through ToastHelper. The combined checks
 * use &&, so they stop at the first failing field and show only that field's message.
 */
package app.util

import android.text.TextUtils
import com.blankj.utilcode.util.RegexUtils

class ValidationUtils {
    companion object {


        /**
         * 判断图形验证码是否有效
         */
        fun isValidImageCode(imageCode: String): Boolean {
            // The image code must be exactly 4 characters: "ab12" passes, while "ab1" fails with
            // the length message.
            if (!TextUtils.isEmpty(imageCode) && imageCode.length == 4) {
                return true
            }
            var toastTip = ""
            toastTip = if (TextUtils.isEmpty(imageCode)) {
                "图形验证码不能为空"
            } else if (imageCode.length < 4) {
                "图形验证码输入错误，请您重新输入"
            } else {
                ""
            }
            ToastHelper.showShortToast(toastTip)
            return false
        }

        /**
         * 判断手机号、图形验证码和手机验证码是否都有效
         */
        fun isValidAll(mobileNumber: String, imageCode: String, mobileCode: String): Boolean {
            // Fields are checked in order (mobile, image code, mobile code), so later checks run
            // only when earlier ones pass.
            return isValidMobile(mobileNumber) && isValidImageCode(imageCode) && isValidMobileCode(
                mobileCode
            )
        }

        /**
         * 判断手机号是否有效
         */
        fun isValidMobile(mobileNumber: String): Boolean {
            // The format check is delegated to RegexUtils.isMobileSimple. The branches below only
            // pick which toast text to show.
            if (RegexUtils.isMobileSimple(mobileNumber)) {
                return true
            }
            var toastTip = ""
            toastTip = if (TextUtils.isEmpty(mobileNumber)) {
                "请输入您的手机号"
            } else if (mobileNumber.length < 11) {
                "请输入正确的手机号码"
            } else {
                ""
            }
            ToastHelper.showShortToast(toastTip)
            return false
        }


        /**
         * 判断手机号和图形验证码是否有效
         */
        fun isValidMobileAndImage(mobileNumber: String, imageCode: String): Boolean {
            return isValidMobile(mobileNumber) && isValidImageCode(imageCode)
        }

        /**
         * 判断手机验证码是否有效
         */
        fun isValidMobileCode(mobileCode: String): Boolean {
            // The mobile code needs at least 4 characters: "12345" passes and "123" fails with the
            // short-length message.
            if (!TextUtils.isEmpty(mobileCode) && mobileCode.length >= 4) {
                return true
            }
            var toastTip = ""
            toastTip = if (TextUtils.isEmpty(mobileCode)) {
                "请输入动态密码，或点击获取重新发送"
            } else if (mobileCode.length < 4) {
                "动态密码输入的长度不能小于6位，请重新输入，或点击获取重新发送"
            } else {
                ""
            }
            ToastHelper.showShortToast(toastTip)
            return false
        }
    }
}
