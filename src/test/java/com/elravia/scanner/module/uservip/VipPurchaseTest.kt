/*
 * Tests the pay chain against the class rule's server in three cases: an Alipay purchase that
 * stays unpaid, a purchase that first sends the user to login, and an invoice for an order that
 * test code marks paid. loggedOut clears the account and resets the pay switches before each test.
 * buyWithAlipay, orders and rows share the screen setup, while idleUntil and click run the main
 * looper so posted work can finish.
 */
package com.elravia.scanner.module.uservip

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.imagepick.AccountManager
import app.order.ui.OrderRecordAdapter
import app.scanner.ucenter.UserSessionManager
import app.storage2.SharedPrefsHelper
import com.elravia.scanner.R
import com.elravia.scanner.config.ServerConfig
import com.elravia.scanner.home.module.mine.ScannerMakeInvoiceActivity
import com.elravia.scanner.home.module.mine.ScannerMyOrderActivity
import com.zalnevan.uc.login.JBUserCenterLoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.StandInServerRule
import java.time.Duration

/** Buying VIP through the pay chain against the stand-in server: the order is made and stays unpaid. */
@RunWith(RobolectricTestRunner::class)
class VipPurchaseTest {

    @Before
    fun loggedOut() {
        AccountManager.clearAccountId()
        // Prefs outlive a test: the server config's pay switches as a fresh install has them.
        SharedPrefsHelper.putInt(ServerConfig.EXTRA_ALIPAY_CHANNEL_KEY, 1)
        SharedPrefsHelper.putInt(ServerConfig.EXTRA_WEIPAY_CHANNEL_KEY, 1)
        // Paying without login is on by default; the login test turns it off and restores it in
        // finally.
        SharedPrefsHelper.putBoolean(ServerConfig.EXTRA_PAY_WITHOUT_LOGIN_ENABLE_KEY, true)
    }

    /**
     * Polls at most 200 times, 25 ms apart, and returns quietly on timeout, so callers assert the
     * condition again afterwards.
     */
    private fun idleUntil(done: () -> Boolean) {
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(25)
        }
    }

    private fun click(view: View) {
        // Every tap is preceded by 600 ms of looper time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        view.performClick()
    }

    /** Buys the selected plan with Alipay on the charge screen; the Alipay stand-in answers unpaid. */
    private fun buyWithAlipay() {
        val app = RuntimeEnvironment.getApplication()
        // Built from an explicit intent with a source extra, then the taps run in order: rules,
        // Alipay, buy.
        val intent = Intent(app, ScannerVipChargeActivity::class.java).putExtra(ScannerVipChargeActivity.EXTRA_FROM, "mine_pay_banner")
        val charge = Robolectric.buildActivity(ScannerVipChargeActivity::class.java, intent).setup().get()
        idleUntil { charge.binding.vipChargeContentView.visibility == View.VISIBLE }
        click(charge.binding.vipChargeRuleContainer)
        click(charge.binding.vipChargePayMethodAlipay)
        click(charge.binding.vipChargeBottomButton)
        // A toast other than pay-failed ends the wait by timeout and fails the assert below.
        idleUntil { ShadowToast.getTextOfLatestToast() == app.getString(R.string.vip_charge_pay_failed) }
        assertEquals(app.getString(R.string.vip_charge_pay_failed), ShadowToast.getTextOfLatestToast())
    }

    private fun orders(): ScannerMyOrderActivity {
        val list = Robolectric.buildActivity(ScannerMyOrderActivity::class.java).setup().get()
        idleUntil { list.binding.contentView.visibility == View.VISIBLE }
        return list
    }

    /**
     * Casts the list's adapter; this fails if the content view holds another adapter type.
     */
    private fun rows(list: ScannerMyOrderActivity): OrderRecordAdapter = list.binding.contentView.adapter as OrderRecordAdapter

    @Test
    fun buyingVipEndsUnpaidAndTheListHoldsOnlyPaidOrders() {
        server.login("13900005555")
        buyWithAlipay()
        // The membership comes only from the server, which never turns an order paid.
        idleUntil { false }
        assertFalse(UserSessionManager.isVipActive())
        // The unpaid order is not listed: the list shows its empty state with a retry button.
        val list = Robolectric.buildActivity(ScannerMyOrderActivity::class.java).setup().get()
        idleUntil { list.binding.emptyView.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, list.binding.emptyView.visibility)

        // Only test code may set a payment paid; the row names its pay method.
        server.markPaid(server.lastOrderNo()!!)
        // The retry button reloads the list, which now includes the paid order.
        click(list.findViewById(R.id.empty_data_retry_button))
        idleUntil { list.binding.contentView.visibility == View.VISIBLE }
        assertEquals(1, rows(list).itemCount)
        val recycler: RecyclerView = list.binding.contentView
        // measure(0, 0) passes unspecified specs, and the layout then binds the row so its view
        // holder exists.
        recycler.measure(0, 0); recycler.layout(0, 0, 1080, 1920)
        val row = recycler.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("支付宝", row.findViewById<TextView>(R.id.my_order_item_method_value).text.toString())
    }

    @Test
    fun aPurchaseThatNeedsLoginComesBackToTheChargeScreenAfterLogin() {
        // The pref is restored in finally because prefs outlive a test and the other tests need
        // paying without login.
        SharedPrefsHelper.putBoolean(ServerConfig.EXTRA_PAY_WITHOUT_LOGIN_ENABLE_KEY, false)
        try {
            val app = RuntimeEnvironment.getApplication()
            val before = server.lastOrderNo()
            // No intent extras here, unlike buyWithAlipay.
            val charge = Robolectric.buildActivity(ScannerVipChargeActivity::class.java).setup().get()
            idleUntil { charge.binding.vipChargeContentView.visibility == View.VISIBLE }
            click(charge.binding.vipChargeRuleContainer)
            click(charge.binding.vipChargeBottomButton)
            // Without login, the buy tap starts the login screen instead of making an order.
            assertEquals(JBUserCenterLoginActivity::class.java.name, shadowOf(charge).nextStartedActivity.component?.className)

            server.login("13900007777")
            // Back on the charge screen, logged in, the same tap now makes the order.
            assertFalse(charge.isFinishing)
            click(charge.binding.vipChargePayMethodAlipay)
            click(charge.binding.vipChargeBottomButton)
            idleUntil { ShadowToast.getTextOfLatestToast() == app.getString(R.string.vip_charge_pay_failed) }
            // The last order number differs from the one taken before the first tap, so an order
            // was made.
            assertNotEquals(before, server.lastOrderNo())
        } finally {
            SharedPrefsHelper.putBoolean(ServerConfig.EXTRA_PAY_WITHOUT_LOGIN_ENABLE_KEY, true)
        }
    }

    @Test
    fun anInvoiceForAPaidOrderIsSubmittedAndTheOrderShowsIt() {
        server.login("13900006666")
        buyWithAlipay()
        // The newest order is the one this purchase made.
        val orderNo = server.lastOrderNo()!!
        // Only test code may set a payment paid.
        server.markPaid(orderNo)
        val list = orders()
        // A paid order starts out invoiceable.
        assertTrue(rows(list).getItem(0)!!.invoiceable)

        val recycler: RecyclerView = list.binding.contentView
        recycler.measure(0, 0); recycler.layout(0, 0, 1080, 1920)
        click(recycler.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.my_order_item_make_invoice))
        val intent = shadowOf(list).nextStartedActivity
        val invoice = Robolectric.buildActivity(ScannerMakeInvoiceActivity::class.java, intent).setup().get()
        invoice.binding.miTaitouEditView.setText("某某科技有限公司")
        invoice.binding.miSuihaoEditView.setText("91110000000000000X")
        invoice.binding.miEmailEditView.setText("invoice@example.com")
        click(invoice.binding.makeInvoiceButtonView)
        // The invoice screen finishes after the submit tap.
        idleUntil { invoice.isFinishing }
        assertTrue(invoice.isFinishing)
        // The list reloads on the invoice event: the invoiced order can no longer be invoiced.
        idleUntil { rows(list).getItem(0)?.invoiceable == false }
        assertFalse(rows(list).getItem(0)!!.invoiceable)
        // The server stored the title typed on the form.
        assertEquals("某某科技有限公司", server.invoiceTitle(orderNo))
    }

    companion object {
        /**
         * One instance serves every test in the class, which is why orders are compared with the
         * last order number.
         */
        @ClassRule @JvmField val server = StandInServerRule()
    }
}
