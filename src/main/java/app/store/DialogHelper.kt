/*
 * Builds each confirmation prompt as a BasicDialog chain of message, button texts, callbacks and
 * cancelability, then shows it at once. Callers supply only what should happen on each button.
 */
package app.store

import android.app.Activity
import android.view.View
import app.dialog.BasicDialog
import app.util.ResHelper
import com.zendevo.architecture.R

/**
 * 各处确认弹框，都用 BasicDialog：按钮点击先回调，再关闭弹框。
 */
object DialogHelper {

    /** 退出登录确认，确定后执行 onConfirm */
    fun showLogoutDialog(activity: Activity, onConfirm: () -> Unit) {
        // Only the confirm button has a callback, so 取消 just closes the prompt.
        BasicDialog.create(activity)
            .withMessage(ResHelper.getFormattedString(R.string.main_exitlogin_tips))
            .withNegativeButtonText("取消")
            .withPositiveButtonText("确定")
            .withPositiveButton { onConfirm() }
            .show()
    }

    /** 关注球队后提示开启推送：去开启执行 onOpen，暂不开启执行 onCancel */
    fun showPushSettingDialog(activity: Activity, onOpen: () -> Unit, onCancel: () -> Unit) {
        // The prompt is made not cancelable, so it ends through one of its two buttons and one of
        // the two callbacks runs.
        BasicDialog.create(activity)
            .withMessage(ResHelper.getFormattedString(R.string.main_pushsetting_tips))
            .withNegativeButtonText("暂不开启")
            .withNegativeButton { onCancel() }
            .withPositiveButtonText("去开启")
            .withPositiveButton { onOpen() }
            .withCancelable(false)
            .show()
    }

    /** 比赛页首次登录后的关注引导：前往管理关注执行 onFollowManageClick，知道了执行 onEmptyClick */
    fun showFollowDialog(context: Activity, onFollowManageClick: (View) -> Unit, onEmptyClick: (View) -> Unit) {
        // This overload hands each callback the View that BasicDialog passes on the click. The
        // payment overload below takes callbacks with no arguments.
        BasicDialog.create(context)
            .withMessage(ResHelper.getFormattedString(R.string.main_follow_tips))
            .withNegativeButtonText("知道了")
            .withNegativeButton { onEmptyClick(it) }
            .withPositiveButtonText("管理关注")
            .withPositiveButton { onFollowManageClick(it) }
            .show()
    }

    /** 充值后询问是否已完成支付：已完成执行 onFollowClick（继续查询结果），取消执行 onCloseClick */
    fun showFollowDialog(context: Activity, onFollowClick: () -> Unit, onCloseClick: () -> Unit) {
        // This prompt is not cancelable, so the user must choose between continuing the result
        // check and closing.
        BasicDialog.create(context)
            .withTitle("支付确认")
            .withMessage("请确认是否已完成支付")
            .withNegativeButtonText("取消")
            .withNegativeButton { onCloseClick() }
            .withPositiveButtonText("已完成支付")
            .withPositiveButton { onFollowClick() }
            .withCancelable(false)
            .show()
    }

    /** 没查到支付结果（type 1）：联系客服执行 onConfirmClick，关闭执行 onCloseClick */
    fun showPayResultDialog(context: Activity, onConfirmClick: () -> Unit, onCloseClick: () -> Unit, type: Int) {
        // type 1 gives the title 支付结果未确认 and any other value gives 支付失败. The message and buttons
        // stay the same.
        BasicDialog.create(context)
            .withTitle(if (type == 1) "支付结果未确认" else "支付失败")
            .withMessage("暂未查询到支付结果，如已扣款请联系客服")
            .withNegativeButtonText("关闭")
            .withNegativeButton { onCloseClick() }
            .withPositiveButtonText("联系客服")
            .withPositiveButton { onConfirmClick() }
            .show()
    }

    /** 充值到账提示，amount 为充值的 K钻数，确定后执行 onConfirm */
    fun showPaySuccessDialog(context: Activity, amount: String, onConfirm: () -> Unit) {
        // amount is inserted as given, so "60" yields 已成功充值60K钻. There is a single button.
        BasicDialog.create(context)
            .withTitle("充值成功")
            .withMessage("已成功充值${amount}K钻")
            .withPositiveButtonText("确定")
            .withPositiveButton { onConfirm() }
            .show()
    }
}
