/*
 * Shows a cancelable, centered promotional dialog with two image buttons, both wired up in init
 * after the layout is set. The close button only dismisses. The jump button opens the
 * "/module_base/H5" route through ARouter with the title hidden and a url from WebUrls, then
 * dismisses. Window gravity, animation and full-width size are applied in onCreate, and create
 * builds the dialog with the CustomDialog style.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView

import app.config.WebUrls

import com.alibaba.android.arouter.launcher.ARouter
import com.zendevo.architecture.R

class DiscountDialog (context: Context, themeResId: Int) : Dialog(context, themeResId) {

  init {
    setContentView(R.layout.adiscount_dialog_layout)
    setCancelable(true)
    setCanceledOnTouchOutside(true)
    assignViews()

  }

  private fun assignViews(){
    val img_jump = findViewById<ImageView>(R.id.img_discount_jump)
    val img_close  = findViewById<ImageView>(R.id.img_discount_close)
    img_close.setOnClickListener(this::onCloseClick)
    img_jump.setOnClickListener(this::onJumpClick)
  }

  private fun onCloseClick(v: View){
    dismiss()
  }

  private fun onJumpClick(v: View){
    // Navigation is started before dismiss, so the dialog closes whether or not the route opens a
    // page.
    ARouter.getInstance().build("/module_base/H5")
            .withBoolean("isShowTitle", false)
            .withString("url", WebUrls.buildNzheliActivityUrl())
            .navigation()
    dismiss()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // 设置弹窗的样式
    window?.setGravity(Gravity.CENTER)
    val lp = window?.attributes
    lp?.windowAnimations = R.style.main_popupwindow_anim
    window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
  }

  override fun show() {
    // Repeated show calls while the dialog is visible are ignored.
    if (isShowing){
      return
    }
    super.show()
  }

  companion object{
    fun create(context: Context) : DiscountDialog {
      val dialog = DiscountDialog(context, R.style.CustomDialog)
      return dialog
    }
  }

}
