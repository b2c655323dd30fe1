package com.elravia.scanner.module.uservip

import android.content.Intent
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import app.scanner.ucenter.UserSessionManager
import com.elravia.scanner.R
import com.elravia.scanner.module.ucenter.objects.ScannerVIPProduct
import com.elravia.scanner.module.uservip.vmodel.ScannerVipChargeViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ScannerVipChargeActivityTest {

    @Test
    fun theScreenShowsThePlansAndAPurchaseLeavesTheUserNonVip() {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, ScannerVipChargeActivity::class.java)
            .putExtra(ScannerVipChargeActivity.EXTRA_FROM, "home_top_button")
        val activity = Robolectric.buildActivity(ScannerVipChargeActivity::class.java, intent).setup().get()
        assertEquals(app.getString(R.string.vip_charge_title), activity.binding.vipChargeTitleView.text.toString())

        // No plans server answers here: the plans the server would send are handed to the view model.
        val plans = listOf(
            ScannerVIPProduct("p_year", "年度会员", 1, 98f, 198f, "0.27", "年"),
            ScannerVIPProduct("p_forever", "永久会员", 3, 168f, 398f, "0.46", "永久", true)
        )
        val viewModel = ViewModelProvider(activity).get(ScannerVipChargeViewModel::class.java)
        (viewModel.getProducts() as MutableLiveData).value = plans
        ShadowLooper.idleMainLooper()
        assertEquals(View.VISIBLE, activity.binding.vipChargeContentView.visibility)
        assertEquals(2, activity.binding.vipChargeRecyclerView.adapter!!.itemCount)
        assertEquals(app.getString(R.string.vip_charge_buy_price, "168"), activity.binding.vipChargeBottomPrice.text.toString())

        activity.binding.vipChargeRuleContainer.performClick()
        activity.binding.vipChargePayMethodAlipay.performClick()
        activity.binding.vipChargeBottomButton.performClick()
        ShadowLooper.idleMainLooper()

        assertEquals(app.getString(R.string.vip_charge_pay_failed), ShadowToast.getTextOfLatestToast())
        assertFalse(UserSessionManager.isVipActive())
        assertTrue(!activity.isFinishing)
    }
}
