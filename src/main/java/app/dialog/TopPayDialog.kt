/*
 * Shows a bottom dialog where the user picks a payment method for a store item and confirms it.
 * `setStore` and `setPayments` fill the amount texts and the method list after the dialog is
 * built. The adapter's `selectedPosition` tracks the chosen row. Tapping pay logs the choice,
 * reports the store and the matching payment, then dismisses. Every dismiss resets the selection
 * and reports `onDismiss` through a callback kept in the companion object.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.EventLogger
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zendevo.architecture.R
import com.zendevo.architecture.adapter.ToPayAdapter
import com.zendevo.architecture.entity.PaymentInfo
import com.zendevo.architecture.entity.StoreInfo

class TopPayDialog : Dialog {

    /**
     * Tapping pay calls `onPaySelected` and then `dismiss`, so a pay tap produces `onPaySelected`
     * followed by `onDismiss`.
     */
    interface PayCallback {
        fun onPaySelected(store: StoreInfo?, payment: PaymentInfo?)
        fun onDismiss()
    }

    private lateinit var moneyText: TextView
    private lateinit var kbText: TextView
    private lateinit var payButton: Button
    private lateinit var recycler: RecyclerView
    private lateinit var adapter: ToPayAdapter

    private var store:StoreInfo?=null
    private set

    private var payments: List<PaymentInfo>? = null
    private set

    constructor(context: Context, themeResId: Int, submitCallback: PayCallback) : super(context, themeResId) {
        setContentView(R.layout.topay_dialog_layout)
        setCancelable(true)
        setCanceledOnTouchOutside(true)

        val closeImg = findViewById<ImageView>(R.id.img_dialog_topay_colse)
        moneyText = findViewById(R.id.tv_topay_money)
        kbText = findViewById(R.id.tv_topak_kb)
        payButton = findViewById(R.id.btn_topay)

        recycler = findViewById(R.id.recycler_topay)
        adapter = ToPayAdapter(payments?.toMutableList())
        recycler.layoutManager = LinearLayoutManager(context)
        recycler.adapter = adapter


        adapter.setOnItemClickListener { quickAdapter, view, position -> onItemClick(quickAdapter, view, position) }



        closeImg.setOnClickListener(View.OnClickListener { v -> onCloseClick(v) })

        payButton.setOnClickListener(View.OnClickListener { v -> onPayClick(v) })

    }

    private fun  onItemClick(quickAdapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        // A row tap only records the index; the payment is looked up from it when pay is pressed.
        adapter.selectedPosition = i
    }

    private fun onCloseClick(v: View) {
        dismiss()
    }

    private fun onPayClick(v: View) {
        // Only positions 0 and 1 are logged under "recharge", each with its own fixed label; any
        // other position is not logged.
        when (adapter.selectedPosition) {
            0 -> EventLogger.trackSingleValue("recharge", "点击微信支付")
            1 -> EventLogger.trackSingleValue("recharge", "点击支付宝支付")
            else -> {
            }
        }

        // `getOrNull` yields a null payment when no list was set or the index is past its end.
        sCallback?.onPaySelected(store,payments?.getOrNull(adapter.selectedPosition))
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window?.setGravity(Gravity.BOTTOM)
        window?.attributes?.windowAnimations = R.style.main_popupwindow_anim
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * The same list goes to the adapter, so an adapter position matches the index used in
     * `onPayClick`.
     */
    fun setPayments(payments: List<PaymentInfo>?) {
        this.payments = payments
        adapter.setList(payments)
    }

    fun setStore(store: StoreInfo?) {
        this.store = store
        // The store's `entityId` feeds both texts; the second text adds a fixed suffix.
        moneyText.text = store?.entityId
        kbText.text = "${store?.entityId}K钻"
    }

    override fun show() {
        if (isShowing)
            return
        super.show()
    }

    override fun dismiss() {
        // Resetting to 0 means the next time the dialog is shown, the first row starts out
        // selected.
        adapter.selectedPosition = 0
        sCallback?.onDismiss()
        super.dismiss()
    }

    companion object Factory{

        /**
         * There is one callback slot shared by every instance. Each `create` call overwrites it,
         * so all dialogs report to the callback from the most recent `create`.
         */
        private var sCallback: PayCallback?=null

        fun create(context: Context,submitCallback: PayCallback):TopPayDialog{
            sCallback=submitCallback
            return TopPayDialog(context,R.style.CustomDialog,submitCallback)
        }

    }
}
