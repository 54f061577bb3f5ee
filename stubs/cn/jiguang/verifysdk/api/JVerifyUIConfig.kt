// Stand-in for JVerification's cn.jiguang.verifysdk.api.JVerifyUIConfig (JVerification is not served; one-key sign-in is not rebuilt):
// the auth page never shows here, so its settings are taken and not used.
package cn.jiguang.verifysdk.api

import android.view.View
import android.widget.Toast

class JVerifyUIConfig private constructor() {
    /**
     * Every setter ignores its argument and returns the builder, and build gives an empty config,
     * while the SDK's builder records each setting for its auth page.
     */
    class Builder {
        fun setStatusBarColorWithNav(enable: Boolean) = this
        fun setNavTransparent(transparent: Boolean) = this
        fun setNavReturnBtnHidden(hidden: Boolean) = this
        fun setNavReturnImgPath(path: String) = this
        fun setLogoImgPath(path: String) = this
        fun setLogoOffsetY(offset: Int) = this
        fun setNumberColor(color: Int) = this
        fun setNumFieldOffsetY(offset: Int) = this
        fun setSloganTextColor(color: Int) = this
        fun setSloganOffsetY(offset: Int) = this
        fun setLogBtnText(text: String) = this
        fun setLogBtnTextSize(size: Int) = this
        fun setLogBtnImgPath(path: String) = this
        fun setLogBtnWidth(width: Int) = this
        fun setLogBtnHeight(height: Int) = this
        fun setLogBtnOffsetY(offset: Int) = this
        fun setAppPrivacyColor(baseColor: Int, linkColor: Int) = this
        fun setPrivacyText(start: String, end: String) = this
        fun setPrivacyTextSize(size: Int) = this
        fun setPrivacyTextCenterGravity(center: Boolean) = this
        fun setPrivacyOffsetX(offset: Int) = this
        fun setPrivacyCheckboxSize(size: Int) = this
        fun setPrivacyCheckboxHidden(hidden: Boolean) = this
        fun setCheckedImgPath(path: String) = this
        fun setUncheckedImgPath(path: String) = this
        fun setPrivacyNameAndUrlBeanList(list: List<PrivacyBean>) = this
        fun enableHintToast(enable: Boolean, toast: Toast) = this
        fun addNavControlView(view: View, callback: JVerifyUIClickCallback) = this
        fun addCustomView(view: View, finishFlag: Boolean, callback: JVerifyUIClickCallback) = this
        fun build() = JVerifyUIConfig()
    }
}
