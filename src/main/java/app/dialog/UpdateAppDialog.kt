/*
 * Wraps an update prompt in a dialog whose button row and progress views the caller switches.
 * setContent fills the texts, setupButtons arranges the prompt for a mode, and showProgress and
 * then updateProgress take over once downloading begins. The isForce flag stored by setupButtons
 * is read later by showProgress.
 */
package app.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ScreenUtils
import com.zendevo.architecture.R
import com.zendevo.architecture.databinding.BasicUpdateappDialogBinding

/**
 * 版本更新弹框：显示新版本号和更新说明。确认交给 onAgree（下载或安装），拒绝交给 onExit。
 * A forced update cannot be cancelled with back or the close icon, and its decline button quits;
 * once the download starts, the buttons give way to the progress bar.
 */
abstract class UpdateAppDialog(activity: FragmentActivity) : Dialog(activity, R.style.CustomDialog) {

    /**
     * Inflated with the dialog's own inflater at construction, so every view exists before any
     * setter is called.
     */
    private val binding = BasicUpdateappDialogBinding.inflate(layoutInflater)
    private var isForce = false

    init {
        setContentView(binding.root)
        // Until showProgress runs, only the button row is meant to be visible.
        binding.progressBarUpapp.visibility = View.GONE
        binding.btnHtDialogUpapp.visibility = View.GONE
        binding.btYesDialogUpapp.setOnClickListener { onAgree() }
        binding.btNoDialogUpapp.setOnClickListener { onExit() }
        // The close icon only dismisses the dialog, and onExit is not called.
        binding.ivClose.setOnClickListener { dismiss() }
        // 后台下载: the download goes on, its progress stays in the notification.
        binding.btnHtDialogUpapp.setOnClickListener { dismiss() }
    }

    /** The confirm button: download (mode 0) or install (mode 1). */
    abstract fun onAgree()

    /** The decline button. */
    abstract fun onExit()

    /**
     * Shows the button row for a fresh prompt; mode 0 offers the download, mode 1 the install of an
     * already downloaded package.
     */
    fun setupButtons(isForce: Boolean, mode: Int) {
        this.isForce = isForce
        setCancelable(!isForce)
        binding.ivClose.visibility = if (isForce) View.GONE else View.VISIBLE
        binding.btNoDialogUpapp.text = if (isForce) "退出应用" else "以后再说"
        binding.btYesDialogUpapp.text = if (mode == 0) "立即更新" else "立即安装"
        // Restores the button row and hides the progress views, so the same dialog can go back
        // from a download to a fresh prompt.
        binding.llBottomBtn.visibility = View.VISIBLE
        binding.progressBarUpapp.visibility = View.GONE
        binding.btnHtDialogUpapp.visibility = View.GONE
    }

    fun setContent(content: String, version: String) {
        binding.tvNoteDialogUpapp.text = content
        binding.tvBasicVersion.text = version
    }

    /** Swaps the buttons for the progress bar, from 0%. */
    fun showProgress() {
        binding.llBottomBtn.visibility = View.GONE
        binding.progressBarUpapp.visibility = View.VISIBLE
        // The background button appears only for an optional update. A forced one shows no button
        // while it downloads.
        binding.btnHtDialogUpapp.visibility = if (isForce) View.GONE else View.VISIBLE
        updateProgress(0)
    }

    /** progress is a whole percentage, 0..100. */
    fun updateProgress(progress: Int) {
        binding.progressBarUpapp.max = 100f
        // The bar's max is 100, so the integer percentage maps straight onto it: 42 fills the bar
        // to 42 of 100 with the text 42%.
        binding.progressBarUpapp.progress = progress.toFloat()
        binding.progressBarUpapp.setTextProgress("$progress%")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The width is 85% of the screen, truncated, so a 1080 px screen gives 918 px. The height
        // follows the content.
        window?.setLayout((ScreenUtils.getScreenWidth() * 0.85).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
