/*
 * Shows a full-width popup at the bottom of the screen describing one player transfer. Every view
 * is filled once in the constructor from the PlayerTransferInfo given to create. There is no
 * rebind method, so later changes to that object are not shown. A null playInfo leaves every text
 * null and requests no image. The close icon, the back key and a tap outside all dismiss it.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.util.ImageLoader
import com.zendevo.architecture.R
import com.zendevo.architecture.entity.PlayerTransferInfo

/**
 * 转会弹窗
 */
class PlayerDialog : Dialog {

    companion object {
        fun create(context: Context, playInfo: PlayerTransferInfo?): PlayerDialog {
            return PlayerDialog(context, R.style.CustomDialog, playInfo)
        }
    }

    constructor(context: Context, theme: Int, playInfo: PlayerTransferInfo?) : super(context, theme) {

        setContentView(R.layout.player_dialog_layout)
        setCancelable(true)
        setCanceledOnTouchOutside(true)

        val closeImg = findViewById<ImageView>(R.id.img_dialog_player_colse)
        val logoImg = findViewById<ImageView>(R.id.img_dialog_player_logo)
        val nameText = findViewById<TextView>(R.id.tv_dialog_player_name)
        val msgText = findViewById<TextView>(R.id.tv_dialog_player_msg)
        val dateText = findViewById<TextView>(R.id.tv_dialog_player_date)
        val describeText = findViewById<TextView>(R.id.tv_dialog_player_describe)

        closeImg.setOnClickListener {
            dismiss()
        }
        // The image is requested only when playerPic is non-null, with R.mipmap.main_icon_qy
        // passed along to ImageLoader.
        playInfo?.playerPic?.apply {
            ImageLoader.instance.loadTransformedImage(logoImg, this, R.mipmap.main_icon_qy)
        }
        nameText.text = playInfo?.playerName
        dateText.text = playInfo?.transferTime
        describeText.text = playInfo?.describe

        // Builds one line from country, position, height and weight, joined by " | ". Null fields
        // are skipped, and blank height or weight values are skipped too.
        val buffer = StringBuffer()
        playInfo?.country?.apply { buffer.append(this) }
        playInfo?.position?.apply { buffer.append(" | " + this) }
        playInfo?.height?.apply {
            if(!this.isBlank()) {
                // Height is divided by 100 and labelled 米. For example, "180" becomes 180.0/100 =
                // 1.8, giving " | 1.8米".
                buffer.append(" | " + this.toDouble()/100 + "米")
            }
        }
        playInfo?.weight?.apply {
            if(!this.isBlank()){
                // Weight is appended unchanged with the 公斤 label, for example "75" gives " |
                // 75公斤".
                buffer.append(" | " + this + "公斤")
            }
        }
        msgText.text = buffer
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Places the dialog at the bottom at full width with content height, using the shared
        // popup animation style.
        window?.setGravity(Gravity.BOTTOM)
        val lp = window?.attributes
        lp?.windowAnimations = R.style.main_popupwindow_anim
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun show() {
        // A second show call on an already visible dialog returns without calling super.show.
        if (isShowing) {
            return
        }
        super.show()
    }
}
