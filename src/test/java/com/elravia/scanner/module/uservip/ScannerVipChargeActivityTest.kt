/*
 * Covers the VIP charge screen in four cases: its plan list and a failing Alipay purchase, the
 * entry from the home VIP button, a server-config red packet that lowers the price, and the video
 * guides a member opens from the mine tab. Every test starts as a non-member guest with both pay
 * channels switched on. Requests go to the server of the class rule in the companion object, which
 * the tests also query for orders. Screens are built from the intents earlier screens started, and
 * short polling loops idle the main looper until asynchronous loads land.
 */
package com.elravia.scanner.module.uservip

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.coupon.CouponStorage
import app.scanner.ucenter.UserSessionManager
import app.storage2.SharedPrefsHelper
import com.elravia.scanner.R
import com.elravia.scanner.config.ConfigUpdater
import com.elravia.scanner.config.ServerConfig
import com.elravia.scanner.home.ScannerTabPageActivity
import com.elravia.scanner.home.module.mine.ScannerVideoGuideActivity
import com.elravia.scanner.module.coupon.RecordRedPacketActivity
import com.elravia.scanner.module.uservip.adapter.ScannerChargePraiseAdapter
import com.elravia.scanner.module.ucenter.objects.ScannerUserVIPInfo
import device.DeviceStore
import androidx.viewpager2.widget.ViewPager2
import org.junit.Before
import org.junit.ClassRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.StandInServerRule
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ScannerVipChargeActivityTest {

    /** A guest without membership; the plans come from the stand-in's data/plans.json. */
    @Before
    fun guest() {
        DeviceStore.saveDeviceId("guest-device")
        // Prefs outlive a test: both pay methods on, as a fresh install has them.
        SharedPrefsHelper.putInt(ServerConfig.EXTRA_ALIPAY_CHANNEL_KEY, 1)
        SharedPrefsHelper.putInt(ServerConfig.EXTRA_WEIPAY_CHANNEL_KEY, 1)
        // A VIP info of type 0 with time 0 is reported as a success, so each test begins without
        // membership.
        UserSessionManager.UserInfoCallback(null, null, "guest-device").onSuccess(ScannerUserVIPInfo(0, 0L))
    }

    @Test
    fun theScreenShowsThePlansAndAPurchaseLeavesTheUserNonVip() {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, ScannerVipChargeActivity::class.java)
            .putExtra(ScannerVipChargeActivity.EXTRA_FROM, "home_top_button")
        val activity = Robolectric.buildActivity(ScannerVipChargeActivity::class.java, intent).setup().get()
        assertEquals(app.getString(R.string.vip_charge_title), activity.binding.vipChargeTitleView.text.toString())

        // Waits up to 100 passes of 50 ms for the content view to become visible; idleMainLooper
        // then runs whatever the last pass posted.
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (activity.binding.vipChargeContentView.visibility == View.VISIBLE) break
            Thread.sleep(50)
        }
        ShadowLooper.idleMainLooper()
        assertEquals(View.VISIBLE, activity.binding.vipChargeContentView.visibility)
        // The bottom price starts at 168, the permanent plan's price that the red-packet test also
        // starts from.
        assertEquals(3, activity.binding.vipChargeRecyclerView.adapter!!.itemCount)
        assertEquals(app.getString(R.string.vip_charge_buy_price, "168"), activity.binding.vipChargeBottomPrice.text.toString())

        // The rule container is tapped before the pay method and the buy button, in the same order
        // buyWithAlipay in VipPurchaseTest uses.
        activity.binding.vipChargeRuleContainer.performClick()
        activity.binding.vipChargePayMethodAlipay.performClick()
        activity.binding.vipChargeBottomButton.performClick()
        // The order is made on the server and the Alipay stand-in answers unpaid.
        for (i in 0 until 200) {
            // Up to 200 passes of 25 ms, about five seconds, for the pay-failed toast.
            shadowOf(Looper.getMainLooper()).idle()
            if (ShadowToast.getTextOfLatestToast() == app.getString(R.string.vip_charge_pay_failed)) break
            Thread.sleep(25)
        }

        assertEquals(app.getString(R.string.vip_charge_pay_failed), ShadowToast.getTextOfLatestToast())
        // A failed payment leaves isVipActive false and the screen open.
        assertFalse(UserSessionManager.isVipActive())
        assertTrue(!activity.isFinishing)
    }

    @Test
    fun theHomeVipButtonOpensTheScreenWithTheSixPrivilegePages() {
        val home = Robolectric.buildActivity(ScannerTabPageActivity::class.java).setup().get()
        // 600 ms of looper time passes before the tap, as in the other home-screen tests.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        home.findViewById<View>(R.id.home_main_top_vip_button).performClick()
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(ScannerVipChargeActivity::class.java.name, intent.component!!.className)

        val activity = Robolectric.buildActivity(ScannerVipChargeActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val banner = activity.binding.vipChargePraiseBannerView
        // The banner holds the pager among its children, so the pager is found by type rather than
        // by id.
        val pager = (0 until banner.childCount).map { banner.getChildAt(it) }.filterIsInstance<ViewPager2>().first()
        val praise = pager.adapter as ScannerChargePraiseAdapter
        assertEquals(6, praise.getDataSize())
        // The opening page shows the first privilege image.
        assertEquals(R.mipmap.vip_charge_privilege_image_1, praise.getItem(pager.currentItem))
    }

    @Test
    fun aRedPacketOfTheServerConfigOpensTheChargeScreenWithItsCoupon() {
        // The server config that the app's start fetches (DeferredStartupTask) brings the coupons.
        CouponStorage.saveCoupons(null)
        // Coupons are cleared first, so the poll below ends only once this request has stored new
        // ones.
        ConfigUpdater.request()
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (CouponStorage.loadCoupons() != null) break
            Thread.sleep(50)
        }
        val tabs = Robolectric.buildActivity(ScannerTabPageActivity::class.java).setup().get()
        tabs.findViewById<View>(R.id.home_tab_mine_view).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        tabs.findViewById<View>(R.id.mine_red_packet_container).performClick()
        val packets = Robolectric.buildActivity(RecordRedPacketActivity::class.java, shadowOf(tabs).nextStartedActivity).setup().get()
        val list = packets.binding.redPacketRecyclerView
        // A fixed 1080×1920 layout binds the rows, and the second packet's bottom must fit inside
        // that height.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        assertEquals(2, list.adapter!!.itemCount)
        // A packet takes its content's height: both are shown on one screen.
        val second = list.findViewHolderForAdapterPosition(1)?.itemView
        assertTrue(second != null && second.bottom <= list.height)
        // Tapping the first packet starts the charge screen with that packet's coupon.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val charge = Robolectric.buildActivity(ScannerVipChargeActivity::class.java, shadowOf(packets).nextStartedActivity).setup().get()
        assertEquals(View.VISIBLE, charge.binding.redPacketContainer.visibility)
        assertEquals("新人红包", charge.binding.redPacketNameView.text.toString())
        // The permanent plan (168) less the packet's 10, on the screen and in the server's order.
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (charge.binding.vipChargeContentView.visibility == View.VISIBLE) break
            Thread.sleep(50)
        }
        assertEquals(charge.getString(R.string.vip_charge_buy_price, "158"), charge.binding.vipChargeBottomPrice.text.toString())
        // The server rule lives for the whole class, so a new order is detected by comparing with
        // the last order number before the tap, not by checking for null.
        val before = server.lastOrderNo()
        charge.binding.vipChargeRuleContainer.performClick()
        charge.binding.vipChargePayMethodAlipay.performClick()
        charge.binding.vipChargeBottomButton.performClick()
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (server.lastOrderNo() != before) break
            Thread.sleep(25)
        }
        assertEquals("158", server.orderAmount(server.lastOrderNo()!!))
    }

    @Test
    fun aMemberOpensTheVideoGuidesFromTheMineTabAndATapPlaysOne() {
        // Only test code may make a member.
        UserSessionManager.UserInfoCallback(null, null, "guest-device")
            .onSuccess(ScannerUserVIPInfo(ScannerUserVIPInfo.VIP_TYPE_FOREVER, 0L))
        val tabs = Robolectric.buildActivity(ScannerTabPageActivity::class.java).setup().get()
        // The mine tab opens and 600 ms of looper time passes before any view on that tab is
        // tapped.
        tabs.findViewById<View>(R.id.home_tab_mine_view).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        tabs.findViewById<View>(R.id.mine_video_container).performClick()
        val guides = Robolectric.buildActivity(ScannerVideoGuideActivity::class.java, shadowOf(tabs).nextStartedActivity).setup().get()
        val title = guides.findViewById<TextView>(R.id.video_guide_name_1)
        // The guide list loads asynchronously, so the first title is polled until it is filled in.
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (title.text.isNotEmpty()) break
            Thread.sleep(50)
        }
        assertEquals("拍照扫描文件", title.text.toString())
        guides.binding.video1.performClick()
        val play = shadowOf(guides).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, play.action)
        // The play intent is an ACTION_VIEW whose data ends with the first guide's video path.
        assertTrue(play.dataString!!.endsWith("/videos/scan-document.mp4"))
        // The list has two guides: the third entry plays none.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        // Another 600 ms of looper time passes before the second tap.
        guides.binding.video3.performClick()
        assertEquals(guides.getString(R.string.video_guide_unavailable), ShadowToast.getTextOfLatestToast())
    }

    companion object {
        /**
         * As a ClassRule, one instance serves every test in the class.
         */
        @ClassRule @JvmField val server = StandInServerRule()
    }
}
