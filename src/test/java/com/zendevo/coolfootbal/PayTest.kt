/*
 * Drives the recharge page and the standalone H5 payment page under Robolectric against
 * Host.server, checking created orders, the balance text, toasts and where the web view is led.
 * Each test loads JSON data into the server, logs user p1 in with a token the server issues,
 * routes to the page and waits for the balance text before acting. pay() is the shared path: it
 * taps a preset or the pay button, picks a row in the TopPayDialog sheet and answers the newest
 * order key. PayTask's paid flag is set through a static call, so unpaid() clears it after every
 * test.
 */
package com.zendevo.coolfootbal

import android.app.Activity
import android.os.Bundle
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.dialog.BasicDialog
import app.dialog.TopPayDialog
import app.store.ScreenMatchStore
import com.alipay.sdk.app.PayTask
import com.google.gson.Gson
import com.zendevo.architecture.entity.LoginInfo
import com.zendevo.commain.R
import com.zendevo.lib_jsbridge.BridgeWebView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import android.os.Looper

/** Recharge, H5 payment page. */
@RunWith(RobolectricTestRunner::class)
class PayTest {

    /**
     * User p1 starts with 100 kMoney; one store entry (entityId 60) and two payment methods are on
     * sale. payChecks removes paymentList, or empties it, with regexes written against this exact
     * single-line layout, so reformatting the string would stop those replacements from matching.
     */
    private val data = """{"users": {"p1": {"userName": "小王", "kMoney": "100", "phone": "138****0000"}},
        "goods": {"storeList": [{"entityId": "60", "price": "6"}],
                  "paymentList": [{"id": 1, "title": "微信支付", "type": "wechat"}, {"id": 2, "title": "支付宝", "type": "alipay"}]}}"""

    /**
     * Runs after each test so a paid flag set in one test cannot carry into the next.
     */
    @After
    fun unpaid() = PayTask.setPaidForTest(false)

    /**
     * userByPhone runs before newToken for the same key; the stored LoginInfo makes the page's
     * requests go out as p1.
     */
    private fun login() {
        Host.server.userByPhone("p1")
        ScreenMatchStore.saveLoginInfo(Gson().fromJson(Host.server.newToken("p1"), LoginInfo::class.java))
    }

    /**
     * A non-empty balance text means the user info has arrived, which every tap in pay() needs
     * first.
     */
    private fun openPay(json: String = data): Activity {
        Host.server.load(Host.data(json))
        login()
        val activity = Host.route("/module_main/Pay")
        Host.waitUntil { activity.findViewById<TextView>(R.id.tv_pay_balance).text.isNotEmpty() }
        return activity
    }

    /** Taps the preset (or the pay button after typing), picks a payment row; answers the order the server created. */
    private fun pay(activity: Activity, row: Int, typed: String? = null): String? {
        // Counting first lets the wait below spot one new order even when earlier pay() calls
        // already made some.
        val before = Host.server.orders.size
        typed?.let { activity.findViewById<EditText>(R.id.money_edit).setText(it) }
        // Without typed text the first preset row is tapped; with it, the amount box is filled and
        // the pay button pressed.
        if (typed == null) activity.findViewById<RecyclerView>(R.id.recycler_pay).getChildAt(0).performClick()
        else activity.findViewById<Button>(R.id.btn_pay).performClick()
        Host.idle()
        // as? gives null when the latest dialog is not the payment sheet, as when a check toasts
        // instead; the function then answers null at once without waiting on orders.
        val dialog = ShadowDialog.getLatestDialog() as? TopPayDialog
        if (dialog?.isShowing != true) return null
        // row indexes the payment methods in data order (0 first, 1 second); with ?. an absent
        // row, as with an empty list, skips the pick and still presses pay.
        dialog.findViewById<RecyclerView>(com.zendevo.architecture.R.id.recycler_topay).getChildAt(row)?.performClick()
        dialog.findViewById<Button>(com.zendevo.architecture.R.id.btn_topay).performClick()
        // Waits only for the server to count one more order, not for the web view to load
        // anything.
        Host.waitUntil { Host.server.orders.size > before }
        // lastOrNull takes the most recently added key, so this depends on orders keeping
        // insertion order.
        return Host.server.orders.keys.lastOrNull()
    }

    private fun webView(activity: Activity) = activity.findViewById<BridgeWebView>(R.id.webview_pay)

    /** What the pay page does next: it leads the web view on to the given URL. */
    private fun pageNavigates(activity: Activity, url: String) =
        shadowOf(webView(activity)).webViewClient.shouldOverrideUrlLoading(webView(activity), url)

    private fun balance(activity: Activity) = activity.findViewById<TextView>(R.id.tv_pay_balance).text.toString()

    @Test
    fun rechargeWithAlipay() {
        val activity = openPay()
        assertEquals("100.00", balance(activity))
        activity.findViewById<CheckBox>(R.id.ck_pay).isChecked = true

        // the Alipay stand-in answers unpaid: no polling, the order stays unpaid, the balance as it was
        val unpaid = pay(activity, 1)!!
        // Waits until the page has loaded a URL naming this order before handing its client the
        // cashier URL.
        Host.waitUntil { shadowOf(webView(activity)).lastLoadedUrl?.contains(unpaid) == true }
        // The return_url points back at the server; with the paid flag off the page must neither
        // poll nor load it.
        pageNavigates(activity, "https://mclient.alipay.com/cashier?order=$unpaid&return_url=${Host.server.apiUrl}done")
        // A condition that never holds makes waitUntil simply let about a second pass for
        // background work.
        Host.waitUntil(1000) { false }
        // Advances the main looper by 25 s of virtual time, so any delayed status polling would
        // have fired before the checks below.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(25))
        Host.waitUntil(1000) { false }
        // No request on the order-status path shows the unpaid branch skipped polling.
        assertFalse(Host.server.requests.any { it.path == "trade/order/checkgoodsorderstatus" })
        assertEquals("100.00", balance(activity))

        // the test's own calls set paid: polling finds the order paid, the balance is what the server reports
        val paid = pay(activity, 1)!!
        // Both the SDK answer and the server's order record say paid; the flag is set before the
        // cashier URL is handed over.
        PayTask.setPaidForTest(true)
        Host.server.markOrderPaid(paid)
        pageNavigates(activity, "https://mclient.alipay.com/cashier?order=$paid&return_url=${Host.server.apiUrl}done")
        // 160.00 is the starting 100.00 plus the 60 recharged, as the server reports it once the
        // order is paid.
        assertTrue(Host.waitUntil { balance(activity) == "160.00" })
        // After a paid result the page loads the return_url carried in the cashier URL.
        assertEquals("${Host.server.apiUrl}done", shadowOf(webView(activity)).lastLoadedUrl)
        assertEquals("已成功充值60K钻", (ShadowDialog.getLatestDialog() as BasicDialog).messageView?.text.toString())
    }

    @Test
    fun payChecks() {
        val activity = openPay()
        // agreement unticked: a preset doesn't open the payment sheet
        assertEquals(null, pay(activity, 1))
        // Host.toast() reads the latest toast, so each check sits right after the action that
        // raised it.
        assertEquals("请阅读并同意《用户充值付费协议》", Host.toast())
        // blank amount
        activity.findViewById<CheckBox>(R.id.ck_pay).isChecked = true
        // A single space counts as no amount: the typed path stops with a toast and no sheet
        // opens.
        assertEquals(null, pay(activity, 1, typed = " "))
        assertEquals("请输入正确的金额", Host.toast())
        // WeChat not installed: its pay page leads on to the WeChat app, which nothing here opens
        shadowOf(Host.app()).checkActivities(true)
        val order = pay(activity, 0)!!
        // The order carries the entityId of the preset that was tapped.
        assertEquals("60", Host.server.orders[order]!!.entityId)
        Host.waitUntil { shadowOf(webView(activity)).lastLoadedUrl?.contains(order) == true }
        // true means the page's client took over the weixin URL instead of letting the web view
        // load it.
        assertTrue(pageNavigates(activity, "weixin://wap/pay?prepayid=$order"))
        assertEquals("支付失败,检测到您尚未安装微信!", Host.toast())

        // a cashier with no payment method: the order comes back without a pay page
        val bare = openPay(data.replace(Regex(""",\s*"paymentList".*]"""), ""))
        bare.findViewById<CheckBox>(R.id.ck_pay).isChecked = true
        // An order still comes back; the failure shows afterwards as a toast and the web view
        // never loads a URL.
        assertTrue(pay(bare, 0) != null)
        assertTrue(Host.waitUntil { Host.toast() == "创建订单失败..." })
        assertEquals(null, shadowOf(webView(bare)).lastLoadedUrl)
        // an empty list of payment methods goes the same way
        val empty = openPay(data.replace(Regex("""\[\{"id": 1.*]"""), "[]"))
        empty.findViewById<CheckBox>(R.id.ck_pay).isChecked = true
        assertTrue(pay(empty, 0) != null)
    }

    @Test
    fun h5PaymentPage() {
        // No login here: the H5 page opens by route with the payment URL as its only extra.
        Host.server.load(Host.data(data))
        val url = "${Host.server.apiUrl}trade/order/pay?goodsOrderId=9"
        val page = Host.route("/module_base/H5Payment", Bundle().apply { putString("url", url) })
        val web = page.findViewById<BridgeWebView>(com.zendevo.architecture.R.id.x5webview_h5)
        // Host.screen gives the page's texts in quotes, so the title is matched with its quote
        // marks.
        assertTrue(Host.screen(page).any { "\"K钻支付\"" in it })
        assertEquals(url, shadowOf(web).lastLoadedUrl)
        val client = shadowOf(web).webViewClient
        // an Alipay page is taken over; unpaid, nothing more loads
        val alipay = "https://mclient.alipay.com/cashier?order=9&return_url=${Host.server.apiUrl}done"
        assertTrue(client.shouldOverrideUrlLoading(web, alipay))
        // For the whole second the loaded URL stays the first one, so waitUntil answers false.
        assertFalse(Host.waitUntil(1000) { shadowOf(web).lastLoadedUrl != url })
        // paid through the test's own call: the page's return URL loads; other schemes are swallowed
        PayTask.setPaidForTest(true)
        // The same cashier URL again, now with the paid flag set.
        client.shouldOverrideUrlLoading(web, alipay)
        assertTrue(Host.waitUntil { shadowOf(web).lastLoadedUrl == "${Host.server.apiUrl}done" })
        assertTrue(client.shouldOverrideUrlLoading(web, "weixin://wap/pay?prepayid=9"))
        // The weixin URL was taken over and nothing new loaded, so the return page is still the
        // last URL.
        assertEquals("${Host.server.apiUrl}done", shadowOf(web).lastLoadedUrl)
    }
}
