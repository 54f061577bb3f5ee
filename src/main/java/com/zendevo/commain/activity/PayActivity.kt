/*
 * Runs the recharge screen, which loads cashier data into a three-column amount grid and a payment
 * dialog. The agreement checkbox must be ticked before the dialog opens, and choosing a payment
 * creates an order whose redirect URL loads in the bridge WebView. The WebView client sends weixin
 * pay URLs to an external app and lets the Alipay SDK intercept other URLs. A success result or a
 * return from the external app starts status polling, and payState counts the queries. A confirmed
 * payment refreshes the balance and posts it on the event bus.
 */
package com.zendevo.commain.activity

import android.content.Intent
import android.net.Uri
import android.os.CountDownTimer
import android.text.Editable
import android.text.InputType
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.CheckBox
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import banner.BannerJumper
import app.dialog.TopPayDialog
import app.store.DialogHelper
import app.util.AgreementText
import app.util.EventLogger
import app.util.LoadingDialog
import app.util.NumberUtils
import app.util.ToastHelper
import app.util.isNotNullOrEmpty
import app.util.launchAndCollect
import app.util.launchWithLoadingAndCollect
import com.alibaba.android.arouter.facade.annotation.Route
import com.alipay.sdk.app.PayTask
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zendevo.architecture.base.BaseActivity
import com.zendevo.architecture.entity.CashierData
import com.zendevo.architecture.entity.OrderInfo
import com.zendevo.architecture.entity.PaymentInfo
import com.zendevo.architecture.entity.StoreInfo
import com.zendevo.commain.adapter.PayAdapter
import com.zendevo.commain.databinding.ActivityPayBinding
import com.zendevo.commain.viewmodel.PayViewModel
import com.zendevo.lib_jsbridge.BridgeTiny
import com.zendevo.lib_jsbridge.BridgeWebView
import com.zendevo.lib_jsbridge.BridgeWebViewClient

@Route(path = "/module_main/Pay")
class PayActivity : BaseActivity<ActivityPayBinding>() {

    private val viewModel: PayViewModel by viewModels()

    /**
     * Total polling window; with the 5000 ms interval given in createCountDownTimer,
     * checkGoodsStatus runs roughly every 5 seconds until onFinish fires at about 20 seconds.
     */
    private val timeoutMillis = 20_000L

    private var timedOut = false
    /**
     * Set only when a weixin-scheme order page is loaded; onResume consumes it once to query the
     * order status after the user comes back from the external app.
     */
    private var awaitingReturn = false
    /**
     * Zero means no polling is in progress, and onFinish only shows the result dialog when it is
     * non-zero. Each query increments it before the request, so the first query sees 1.
     */
    private var payState = 0 // 订单状态查询次数

    private var timer: CountDownTimer? = null
    private var payDialog: TopPayDialog? = null
    private var orderInfo: OrderInfo? = null
    private var selectedStore: StoreInfo? = null

    /**
     * Null until applyCashier fills it, so the adapter starts empty.
     */
    private var storeList: MutableList<StoreInfo>? = null
    private var noticeText: SpannableStringBuilder? = null

    private lateinit var mRecyclerView: RecyclerView
    private lateinit var mEditText: AppCompatEditText
    private lateinit var mCheckbox: CheckBox
    private lateinit var mWebview: BridgeWebView
    private lateinit var mPayAdapter: PayAdapter

    override fun init() {
        binding.toolbar.apply {
            titleText.text = "充值"; rightText.text = "明细"
            backButton.setOnLazyClickListener { finish() }
            rightText.setOnLazyClickListener {
                EventLogger.trackSingleValue("recharge", "点击明细"); BannerJumper.openApplet("applet_id_paylist")
            }
        }

        mEditText = binding.moneyEdit
        mRecyclerView = binding.payRecycler
        mCheckbox = binding.payCheckBox
        mWebview = binding.webView
        mPayAdapter = PayAdapter(storeList)

        mRecyclerView.layoutManager = GridLayoutManager(this@PayActivity, 3)
        mRecyclerView.adapter = mPayAdapter
        mEditText.inputType = InputType.TYPE_CLASS_NUMBER

        noticeText = AgreementText.buildRechargeAgreementText("充值即代表您已同意 ")
        if (noticeText != null) {
            // Links in the agreement text only respond to taps with LinkMovementMethod, and the
            // transparent highlight hides the tap background.
            binding.protocolText.movementMethod = LinkMovementMethod.getInstance()
            binding.protocolText.highlightColor = ContextCompat.getColor(this@PayActivity, android.R.color.transparent)
            binding.protocolText.text = noticeText
        }

        binding.payButton.setOnLazyClickListener {
            if (!mCheckbox.isChecked) { ToastHelper.showShortToast("请阅读并同意《用户充值付费协议》"); return@setOnLazyClickListener }
            if (getMoneyText().isBlank()) { ToastHelper.showShortToast("请输入正确的金额"); return@setOnLazyClickListener }
            EventLogger.trackSingleValue("recharge", "触发支付渠道弹窗")
            // A typed amount is wrapped in a new StoreInfo as its entityId, so the dialog handles
            // it the same way as a grid item.
            payDialog?.setStore(StoreInfo().apply { entityId = getMoneyText() })
            payDialog?.show()
        }

        mPayAdapter.setOnItemClickListener { _, _, pos ->
            if (!mCheckbox.isChecked) { ToastHelper.showShortToast("请阅读并同意《用户充值付费协议》"); return@setOnItemClickListener }
            EventLogger.trackSingleValue("recharge", "触发支付渠道弹窗")
            val data = (mPayAdapter.getItem(pos) as StoreInfo)
            mPayAdapter.setSelectedPosition(pos)
            payDialog?.setStore(data)
            payDialog?.show()
        }

        mEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Typing an amount clears the grid selection, so only one amount source appears
            // selected at a time.
            override fun afterTextChanged(s: Editable?) { if (!s.isNullOrEmpty() && s.length > 0) mPayAdapter.setSelectedPosition(-1) }
        })

        // Created before getCashier runs, so applyCashier can hand it the payment list. Dismissing
        // the dialog clears both the grid selection and the typed amount.
        payDialog = TopPayDialog.create(this@PayActivity, object : TopPayDialog.PayCallback {
            override fun onPaySelected(store: StoreInfo?, payment: PaymentInfo?) {
                selectedStore = store
                createOrder(store, payment)
            }
            override fun onDismiss() { clearSelection() }
        })

        mCheckbox.setOnCheckedChangeListener { _, _ -> }
        getCashier()
        setupWebView()
        createCountDownTimer()
    }

    private fun getCashier() {
        launchAndCollect({ viewModel.fetchCashier() }) {
            onSuccess { it?.let { data -> applyCashier(data) } }
        }
    }

    private fun applyCashier(data: CashierData) {
        binding.phoneText.text = data.account?.phone
        data.account?.kMoney?.let { binding.balanceText.text = NumberUtils.formatTwoDecimals(it) }
        storeList = data.storeList
        mPayAdapter.setList(storeList)
        payDialog?.setPayments(data.paymentList)
    }

    /**
     * Shows loading while the order is created and keeps the result in orderInfo for later status
     * queries. For a weixin urlScheme it adds a Referer header and flags awaitingReturn; any other
     * redirect loads plainly, and a missing URL shows a failure toast.
     */
    fun createOrder(store: StoreInfo?, payment: PaymentInfo?) {
        launchWithLoadingAndCollect({
            viewModel.createOrder(store?.entityId, payment?.id.toString(), payment?.type)
        }) {
            onSuccess { info ->
                orderInfo = info
                if (info?.redirectUrl.isNotNullOrEmpty()) {
                    info?.redirectUrl?.let { redirectUrl ->
                        if (info?.urlScheme?.startsWith("weixin://") == true) {
                            awaitingReturn = true
                            mWebview.loadUrl(redirectUrl,
                                HashMap<String, String>().apply { put("Referer", "http://merchant.example") })
                        } else {
                            mWebview.loadUrl(redirectUrl)
                        }
                    }
                } else ToastHelper.showShortToast("创建订单失败...")
            }
        }
    }

    /**
     * The outcome depends on the count after incrementing. SUCCESS stops everything, 1 offers a
     * follow-up dialog, and 5 gives up with the result dialog; any other count waits silently for
     * the next tick.
     */
    fun checkGoodsStatus() {
        payState++
        launchAndCollect({
            viewModel.fetchGoodsStatus(orderInfo?.goodsOrderId)
        }) {
            onSuccess { result ->
                if (result?.status == "SUCCESS") {
                    // Cancelling the timer stops further ticks, and resetting payState keeps
                    // onFinish from showing the failure dialog.
                    LoadingDialog.dismiss(); timer?.cancel()
                    payState = 0; queryBalance()
                } else if (payState == 1) {
                    LoadingDialog.dismiss()
                    // Choosing follow shows loading again and restarts the timer, whose ticks then
                    // raise payState through 2, 3, 4 and 5.
                    DialogHelper.showFollowDialog(this@PayActivity, onFollowClick = {
                        LoadingDialog.showOnCurrent("充值处理中,请稍等...", false, true)?.showDialog()
                        timer?.start()
                    }, onCloseClick = {
                        payState = 0; clearSelection()
                    })
                } else if (payState == 5) {
                    LoadingDialog.dismiss()
                    payState = 0
                    DialogHelper.showPayResultDialog(this@PayActivity, onConfirmClick = {
                        BannerJumper.openApplet("applet_id_lxkf")
                    }, onCloseClick = { clearSelection() }, type = 1)
                }
            }
        }
    }

    /**
     * Refreshes the account after a confirmed payment. The success dialog appears only if the
     * chosen store has an entityId, but the balance text and the event-bus update happen whenever
     * kMoney is present.
     */
    private fun queryBalance() {
        launchWithLoadingAndCollect({ viewModel.fetchAccount() }) {
            onSuccess { account ->
                account?.kMoney?.let { kMoney ->
                    selectedStore?.entityId?.let { entityId ->
                        DialogHelper.showPaySuccessDialog(this@PayActivity, entityId) { }
                    }
                    clearSelection()
                    binding.balanceText.text = NumberUtils.formatTwoDecimals(kMoney)
                    LiveEventBus.get<String>("tag_update_balance").post(kMoney)
                }
            }
        }
    }

    private fun clearSelection() {
        mPayAdapter.setSelectedPosition(-1); binding.moneyEdit.setText("")
    }

    /**
     * Runs only after timer?.start() is called, either from the SDK success callback or from the
     * follow-up dialog.
     */
    private fun createCountDownTimer() {
        timer = object : CountDownTimer(timeoutMillis, 5000L) {
            override fun onFinish() {
                // Only polls that are still unresolved at expiry (payState non-zero) produce the
                // result dialog.
                timedOut = true
                if (payState != 0) {
                    LoadingDialog.dismiss(); payState = 0
                    DialogHelper.showPayResultDialog(this@PayActivity, onConfirmClick = {
                        BannerJumper.openApplet("applet_id_lxkf")
                    }, onCloseClick = { clearSelection() }, type = 1)
                }
            }
            override fun onTick(millisUntilFinished: Long) { checkGoodsStatus() }
        }
    }

    private fun getMoneyText(): String = mEditText.text.toString().trim()

    private fun setupWebView() {
        val client = object : BridgeWebViewClient(mWebview, BridgeTiny(mWebview)) {
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                if (url == null) return false
                try {
                    // weixin pay URLs go to an external app through a VIEW intent. If starting it
                    // throws, a toast is shown and the URL is still consumed so the WebView does
                    // not try to load it.
                    if (url.startsWith("weixin://wap/pay")) {
                        startActivity(Intent("android.intent.action.VIEW", Uri.parse(url)))
                        return true
                    }
                } catch (e: Exception) {
                    ToastHelper.showShortToast("支付失败,检测到您尚未安装微信!")
                    return true
                }
                // The SDK reports whether it takes over this URL. Its callback switches to the UI
                // thread because it starts dialogs, the timer and WebView loads.
                val isHandle = PayTask(this@PayActivity).payInterceptorWithUrl(url, true) { result ->
                    val resultUrl = result.returnUrl
                    if (result.resultCode == "9000") runOnUiThread {
                        // Setting payState to 1 before starting the timer means the first tick
                        // makes it 2. The follow-up dialog is therefore skipped, and the count
                        // reaches 5 on the fourth tick.
                        payState = 1
                        LoadingDialog.showOnCurrent("充值处理中,请稍等...", false, true)?.showDialog()
                        timer?.start()
                    }
                    if (resultUrl.isNotBlank()) runOnUiThread { view?.loadUrl(resultUrl) }
                }
                // Web URLs the SDK did not take are loaded directly. Any other scheme returns
                // true, which blocks it from loading in the WebView.
                if (url.startsWith("http") || url.startsWith("https")) {
                    if (!isHandle) view?.loadUrl(url)
                    return false
                }
                return true
            }
        }
        mWebview.webViewClient = client
    }

    override fun onResume() {
        // The flag is cleared first so that later resumes do not query again. The single query
        // here makes payState 1, which leads to the follow-up dialog if the order is not yet paid.
        if (awaitingReturn) {
            awaitingReturn = false
            LoadingDialog.showOnCurrent("充值处理中,请稍等...", false)?.showDialog()
            checkGoodsStatus()
        }
        super.onResume()
    }

    override fun onDestroy() {
        // The timer is cancelled before teardown so that no tick queries status or shows dialogs
        // on a destroyed activity.
        timer?.cancel(); timer = null
        (mWebview.parent as ViewGroup).removeView(mWebview)
        mWebview.stopLoading()
        mWebview.settings.javaScriptEnabled = false
        mWebview.clearHistory()
        mWebview.clearView()
        mWebview.removeAllViews()
        mWebview.destroy()
        super.onDestroy()
    }
}
