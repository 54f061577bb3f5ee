/*
 * Holds a PermissionBuilder and its current ChainTask, and shows a rationale dialog for that task
 * in one of three forms. Every method calls pb.showHandlePermissionDialog with true as the second
 * argument, which is all that sets it apart from ChainTaskFalse.
 */
package app.permission

import com.permissionx.guolindev.dialog.RationaleDialog
import com.permissionx.guolindev.dialog.RationaleDialogFragment
import com.permissionx.guolindev.request.ChainTask
import com.permissionx.guolindev.request.PermissionBuilder

/**
 * Only code in the same module can build one, since the constructor is internal.
 */
class ChainTaskTrue internal constructor(
    private val pb: PermissionBuilder,
    private val chainTask: ChainTask
) {
    /**
     * 展示自定义的 DialogFragment 弹窗
     */
    fun showRationaleDialog(dialogFragment: RationaleDialogFragment) {
        pb.showHandlePermissionDialog(chainTask, true, dialogFragment)
    }

    /**
     * 弹出提示框告知用户原因
     *
     * @param permissions 权限列表
     * @param message 需要告知用户的原因
     * @param positiveText 继续的文案
     * @param negativeText 取消的文案
     */
    @JvmOverloads
    fun requestWithRationale(
        permissions: List<String>, message: String, positiveText: String, negativeText: String? = null
    ) {
        // Omitting negativeText passes null; Java callers get this as a separate three-argument
        // overload.
        pb.showHandlePermissionDialog(chainTask, true, permissions, message, positiveText, negativeText)
    }

    /**
     * 展示自定义弹框
     */
    fun showCustomDialog(dialog: RationaleDialog) {
        pb.showHandlePermissionDialog(chainTask, true, dialog)
    }
}
