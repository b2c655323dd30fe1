/*
 * The VIP purchase screen that every paywall opens with a source tag: the plans from the server in
 * a single-choice list, WeChat or Alipay as pay method (whichever the server config enables), the
 * member agreement tick and the buy button. Buying creates an order through PayRequest2 and its
 * executor; the membership itself is only ever read back from the server (refreshUserInfo), the
 * screen never sets it.
 */
package com.elravia.scanner.module.uservip

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.scanner.ucenter.UserSessionManager
import app.usercenter.UserCenter
import com.dordenia.common.app.KiiBaseActivity
import com.dordenia.common.utils.AppUtils2
import com.dordenia.common.utils.NetworkUtils
import com.dordenia.common.utils.ToastUtils
import com.dordenia.common.widget.LoadingToast
import com.elravia.scanner.AppResources
import com.elravia.scanner.config.ServerConfig
import com.elravia.scanner.databinding.ScannerActivityVipChargeBinding
import com.elravia.scanner.home.helper.WeChatServiceHelper
import com.elravia.scanner.module.coupon.objects.ScannerCouponEntity
import com.elravia.scanner.module.ucenter.objects.ScannerVIPProduct
import com.elravia.scanner.module.uservip.adapter.ScannerChargePraiseAdapter
import com.elravia.scanner.module.uservip.adapter.ScannerVipProductAdapter
import com.elravia.scanner.module.uservip.vmodel.ScannerVipChargeViewModel
import device.DeviceStore
import listener.DebouncedClickListener
import pay.PayCallback2
import pay.PayMethod
import pay.PayRequest2

/**
 * bindCoupon in initViews reads couponId, so readArguments must have filled it first. The plan
 * observer is registered and the loading state shown before loadData asks the view model for
 * plans, and each result comes back through onProductsLoaded.
 */
class ScannerVipChargeActivity : KiiBaseActivity<ScannerActivityVipChargeBinding>() {

    companion object {
        const val EXTRA_FROM = "extra_from"
        const val EXTRA_COUPON_ID = "extra_coupon_id"

        /** Opens the screen; [from] tags the paywall it came from, [couponId] a red packet to use. */
        @JvmStatic
        @JvmOverloads
        fun start(context: Context?, from: String?, couponId: Int = 0) {
            val bundle = Bundle()
            if (!from.isNullOrEmpty()) bundle.putString(EXTRA_FROM, from)
            // An empty tag and non-positive ids are left out, so readArguments reads them back as
            // null and 0.
            if (couponId > 0) bundle.putInt(EXTRA_COUPON_ID, couponId)
            AppUtils2.startActivityWithExtras(context, ScannerVipChargeActivity::class.java, bundle)
        }
    }

    private var from: String? = null
    /**
     * 0 means no red packet; both bindCoupon and the order parameters check for a value above 0.
     */
    private var couponId: Int = 0
    private var coupon: ScannerCouponEntity? = null
    // 当前支付方式（1=支付宝, 2=微信）
    private var payMethod: Int = PayMethod.METHOD_2
    /**
     * Set once a payment executor has started and cleared by every callback. While it is set,
     * startPay refuses to create a second order.
     */
    private var paying = false
    private var loadingDialog: LoadingToast? = null
    private lateinit var productAdapter: ScannerVipProductAdapter

    /**
     * Obtained from the activity's ViewModelProvider, so the model and its loaded plans outlive a
     * configuration change.
     */
    private val viewModel by lazy { ViewModelProvider(this).get(ScannerVipChargeViewModel::class.java) }

    override fun inflateBinding(inflater: LayoutInflater): ScannerActivityVipChargeBinding {
        return ScannerActivityVipChargeBinding.inflate(inflater)
    }

    override fun readArguments(bundle: Bundle?) {
        from = bundle?.getString(EXTRA_FROM)
        couponId = bundle?.getInt(EXTRA_COUPON_ID, 0) ?: 0
    }

    override fun isStatusBarEnabled(): Boolean = true

    override fun isStatusBarLight(): Boolean = true

    override fun getStatusBarView(): View = binding.vipChargeStatusView

    override fun initViews() {
        binding.vipChargeTitleView.setText(AppResources.string.vip_charge_title)
        binding.vipChargeTitleBack.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View) {
                finish()
            }
        })
        binding.vipChargeTitleContact.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View) {
                WeChatServiceHelper.openCustomerService(this@ScannerVipChargeActivity)
            }
        })

        productAdapter = ScannerVipProductAdapter(this)
        binding.vipChargeRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.vipChargeRecyclerView.adapter = productAdapter
        productAdapter.setOnProductSelectListener(object : ScannerVipProductAdapter.OnProductSelectListener {
            override fun onProductSelected(product: ScannerVIPProduct?) {
                updateBuyButton()
            }

            // Every plan may be selected.
            override fun shouldSelect(product: ScannerVIPProduct?): Boolean = true
        })

        binding.vipChargePraiseBannerView.setBannerAdapter(ScannerChargePraiseAdapter())

        binding.vipChargeRuleView.setText(AppResources.string.vip_charge_agreement)
        // The agreement starts unticked and each tap on its container toggles it. startPay refuses
        // to buy until it is ticked.
        binding.vipChargeRuleView.isSelected = false
        binding.vipChargeRuleContainer.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View) {
                binding.vipChargeRuleView.isSelected = !binding.vipChargeRuleView.isSelected
            }
        })

        binding.vipChargePayMethodWechat.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View) {
                payMethod = PayMethod.METHOD_2
                updatePayMethodSelection()
            }
        })
        binding.vipChargePayMethodAlipay.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View) {
                payMethod = PayMethod.METHOD_1
                updatePayMethodSelection()
            }
        })
        initPayMethods()
        // initPayMethods may switch the choice to Alipay, so the selection is drawn only after it
        // has run.
        updatePayMethodSelection()

        bindCoupon()

        binding.vipChargeEmptyView.setRetryButtonListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View) {
                showState(loading = true)
                // The retry reloads plans behind the loading state; the answer arrives through the
                // observer registered below.
                viewModel.loadProducts()
            }
        })
        binding.vipChargeBottomButton.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View) {
                handlePayClick()
            }
        })

        // Every load, including retries and the reload in startPay, ends up in onProductsLoaded.
        viewModel.getProducts().observe(this) { onProductsLoaded(it) }
        showState(loading = true)
    }

    override fun loadData() {
        viewModel.loadProducts()
    }

    override fun onPause() {
        super.onPause()
        // Leaving for the payment app closes the dialog, but paying stays true until a callback
        // arrives.
        dismissLoadingDialog()
    }

    private fun onProductsLoaded(products: List<ScannerVIPProduct>?) {
        // A null or empty plan list shows the empty view with its retry button.
        if (products.isNullOrEmpty()) {
            showState(empty = true)
            return
        }
        showState()
        productAdapter.replaceItems(products.toMutableList())
        // 默认选中永久会员（类型 3），没有时保持第一项
        productAdapter.selectRecommended()
        updateBuyButton()
    }

    /** Shows the red packet [couponId] names when it is among the cached coupons. */
    private fun bindCoupon() {
        // A non-positive id passes null, so no red packet is looked up or shown.
        coupon = viewModel.findCoupon(if (couponId > 0) couponId.toString() else null)
        val coupon = coupon
        binding.redPacketContainer.visibility = if (coupon == null) View.GONE else View.VISIBLE
        if (coupon != null) {
            binding.redPacketNameView.text = coupon.name
            binding.redPacketNumberView.text = coupon.amount
        }
    }

    private fun updateBuyButton() {
        val product = productAdapter.getSelectedItem()
        binding.vipChargeBottomPrice.text = if (product == null) {
            getString(AppResources.string.vip_charge_buy)
        } else {
            // The shown red packet's amount comes off the price, as the server's order takes it off.
            val discount = coupon?.amount?.toFloatOrNull() ?: 0f
            // For a plan at 68 and a red packet amount of "10", the button shows 58. A non-numeric
            // amount counts as 0.
            getString(AppResources.string.vip_charge_buy_price, productAdapter.formatPrice(product.price - discount))
        }
    }

    /** Only the enabled pay methods show; with one enabled it is the chosen one. */
    private fun initPayMethods() {
        val canWeChat = ServerConfig.isWeipayEnabled()
        val canAliPay = ServerConfig.isAlipayEnabled()
        binding.vipChargePayMethodWechat.visibility = if (canWeChat || !canAliPay) View.VISIBLE else View.GONE
        binding.vipChargePayMethodAlipay.visibility = if (canAliPay || !canWeChat) View.VISIBLE else View.GONE
        // With only Alipay enabled, only Alipay shows and METHOD_1 is chosen. With neither
        // enabled, both show and WeChat, METHOD_2, is the default.
        payMethod = if (!canWeChat && canAliPay) PayMethod.METHOD_1 else PayMethod.METHOD_2
    }

    private fun updatePayMethodSelection() {
        binding.vipChargePayMethodWechat.isSelected = payMethod == PayMethod.METHOD_2
        binding.vipChargePayMethodAlipay.isSelected = payMethod == PayMethod.METHOD_1
    }

    private fun getPayChannel(): Int {
        // The channel id comes from the server config of whichever method is chosen.
        return if (payMethod == PayMethod.METHOD_1) ServerConfig.getAlipayChannel() else ServerConfig.getWeipayChannel()
    }

    private fun handlePayClick() {
        if (!NetworkUtils.isNetworkConnected(this)) {
            ToastUtils.showShortToastText(getString(AppResources.string.vip_charge_no_network))
            return
        }
        // Buying requires a login unless the server config allows guest payment. After logging in,
        // the user taps buy again.
        if (!UserCenter.isLoggedIn() && !ServerConfig.isPayWithoutLoginEnabled()) {
            UserCenter.login(this)
            return
        }
        startPay()
    }

    private fun startPay() {
        // With no selection, because plans are missing or failed, the plans are reloaded behind a
        // toast.
        val product = productAdapter.getSelectedItem() ?: run {
            ToastUtils.showShortToastText(getString(AppResources.string.vip_charge_no_product))
            viewModel.loadProducts()
            return
        }
        // 须先勾选会员服务协议
        if (!binding.vipChargeRuleView.isSelected) {
            ToastUtils.showShortToastText(getString(AppResources.string.vip_charge_agree_first))
            return
        }
        // Guards against a second order while the first payment's callbacks are still pending.
        if (paying) {
            ToastUtils.showShortToastText(getString(AppResources.string.vip_charge_paying))
            return
        }

        val params = mutableMapOf<String, String>()
        from?.let { params["from"] = it }
        // The source tag and the red packet go to the order, which is why updateBuyButton shows
        // the price after the discount.
        if (couponId > 0) params["coupon_id"] = couponId.toString()
        val request = PayRequest2(UserCenter.getToken(), DeviceStore.deviceId(), product.productId,
            getPayChannel(), payMethod, 0, params)
        // A missing executor is reported through the same error path as a failed payment, so the
        // state is reset, a failure toast shows and user info is refreshed.
        val executor = request.createPayment(this, payCallback) ?: run {
            payCallback.onError(0, "no pay channel")
            return
        }
        // The flag is set only once an executor exists, so a failed creation leaves the screen
        // ready to try again.
        paying = true
        showLoadingDialog()
        executor.startPay()
    }

    private val payCallback = object : PayCallback2 {
        override fun onSuccess() {
            onPayEnded()
            ToastUtils.showShortToastText(getString(AppResources.string.vip_charge_pay_success))
            // 会员状态只以服务器为准
            UserSessionManager.refreshUserInfo(true, from)
            finish()
        }

        override fun onCancel() {
            onPayEnded()
            ToastUtils.showShortToastText(getString(AppResources.string.vip_charge_pay_cancel))
        }

        override fun onError(errorCode: Int, errorMsg: String?) {
            onPayEnded()
            // 6：微信未安装
            ToastUtils.showShortToastText(getString(
                if (errorCode == 6) AppResources.string.vip_charge_no_wechat else AppResources.string.vip_charge_pay_failed))
            // As after success, membership is read back from the server on error too.
            UserSessionManager.refreshUserInfo(true, from)
        }

        override fun onComplete() {
            // onComplete may follow another callback; ending twice does no harm because onPayEnded
            // only clears the flag and the dialog reference.
            onPayEnded()
        }
    }

    private fun onPayEnded() {
        paying = false
        dismissLoadingDialog()
    }

    private fun showLoadingDialog() {
        // Any earlier dialog is closed first, so only one is ever tracked.
        loadingDialog?.dismissAllowingStateLoss()
        loadingDialog = ToastUtils.showLoadingToast(this, getString(AppResources.string.vip_charge_wait))
    }

    private fun dismissLoadingDialog() {
        // The state-loss variant is used because callbacks and onPause can arrive after the
        // activity has saved its state, when a plain dismiss would throw.
        loadingDialog?.dismissAllowingStateLoss()
        loadingDialog = null
    }

    private fun showState(loading: Boolean = false, empty: Boolean = false) {
        binding.vipChargeLoadingView.visibility = if (loading) View.VISIBLE else View.GONE
        binding.vipChargeEmptyView.visibility = if (empty) View.VISIBLE else View.GONE
        // The content shows only when neither loading nor empty is asked for; calling showState
        // with no arguments is the loaded state.
        binding.vipChargeContentView.visibility = if (loading || empty) View.GONE else View.VISIBLE
    }
}
