/*
 * Shows a VIP purchase screen with a permanent card and a roughly yearly card, a payment-method
 * picker and an agreement checkbox, then runs the payment through PayManager. Products arrive from
 * the view model's LiveData in onProductsLoaded, which switches between the loading, error and
 * content views and fills both cards. Card taps set selectedProduct, which startPay later charges
 * for. The buy button and the exit-coupon dialog both go through handlePayClick (network and login
 * checks) into startPay (product, agreement and in-progress checks). The paying flag and
 * loadingDialog are shared by startPay, its result callbacks, onPause and onResume.
 */
package com.elravia.scanner.module.uservip

import account.AccountManager
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.activity.viewModels
import listener.DebouncedClickListener
import client.ClientInfo
import com.dordenia.common.app.KiiBaseActivity
import com.dordenia.common.utils.AppUtils2
import com.dordenia.common.utils.NetworkUtils
import com.dordenia.common.utils.ToastUtils
import com.dordenia.common.widget.LoadingToast
import com.elravia.scanner.AppResources
import com.elravia.scanner.config.AppConfig
import com.elravia.scanner.databinding.ScannerActivityVipSpecBinding
import com.elravia.scanner.module.ucenter.objects.ScannerVIPProduct
import com.elravia.scanner.module.uservip.adapter.ScannerSpecBannerAdapter
import com.elravia.scanner.module.uservip.vmodel.ScannerVipChargeViewModel
import com.elravia.scanner.module.uservip.widget.ScannerChargeExitDialog
import com.elravia.scanner.module.uservip.widget.ScannerMemberServDialog
import com.elravia.scanner.usual.widget.ScannerUsualImageDialog
import com.zackratos.ultimatebarx.ultimatebarx.java.UltimateBarX
import coupon.CouponManager
import app.logger.Logger
import login.OnLoginResultListener
import member.MemberManager
import pay.OnPayResultListener
import pay.PayManager
import pay.PayRequest
import span.ProtocolClickSpan
import statistics.StatisticsManager
import text.ClickSpanMovementMethod
import java.text.DecimalFormat
import kotlin.math.abs

class ScannerVipSpecActivity : KiiBaseActivity<ScannerActivityVipSpecBinding>() {

    companion object {
        const val EXTRA_FROM = "extra_from"

        /**
         * The extra is only put when from is non-empty, so readFromBundle sees null for both a
         * null and an empty source.
         */
        fun start(context: Context?, from: String?) {
            val bundle = Bundle()
            if (!from.isNullOrEmpty()) bundle.putString(EXTRA_FROM, from)
            AppUtils2.startActivityWithExtras(context, ScannerVipSpecActivity::class.java, bundle)
        }
    }

    /**
     * Read in readFromBundle; it is the default source for handlePayClick and ends up in the pay
     * request's ext map under "from".
     */
    private var from: String? = null
    private var loadingDialog: LoadingToast? = null

    /**
     * Stays null when loading the animation throws, because setupViews wraps the load in
     * runCatching.
     */
    private var chargeButtonAnimation: Animation? = null
    /**
     * Set just before PayManager.startPay and cleared by every pay callback and by onResume, so a
     * second tap during a payment only shows a toast.
     */
    private var paying: Boolean = false
    /**
     * Set by bindProducts to the last product whose type is 3.
     */
    private var permanentProduct: ScannerVIPProduct? = null
    /**
     * Set by bindProducts to the last product whose day count is within 10 of 365.
     */
    private var yearlyProduct: ScannerVIPProduct? = null
    /**
     * The product startPay charges for. It is set by bindProducts, the two card listeners and
     * showChargeExitDialog, and it is null until products load, in which case startPay reloads
     * instead of paying.
     */
    private var selectedProduct: ScannerVIPProduct? = null
    /**
     * Holds the exit dialog while it is shown; both of its listener callbacks clear it.
     */
    private var chargeExitDialog: ScannerChargeExitDialog? = null

    private val viewModel: ScannerVipChargeViewModel by viewModels()
    // 当前支付方式（1=支付宝, 2=微信）- 默认微信
    private var payMethod: Int = 2

    // 价格格式化：整数显示整数，有小数最多显示两位小数
    private val priceFormat = DecimalFormat("0.##")

    override fun inflateBinding(inflater: LayoutInflater): ScannerActivityVipSpecBinding {
        return ScannerActivityVipSpecBinding.inflate(inflater)
    }

    @SuppressLint("SetTextI18n")
    override fun initViews() {
        StatisticsManager.onEvent("kpcz_open")

        // 加载动画
        chargeButtonAnimation = runCatching {
            // runCatching turns a failed resource load into null instead of aborting the rest of
            // setup.
            AnimationUtils.loadAnimation(this, AppResources.anim.anim_vip_charge_button)
        }.getOrNull()

        // 关闭按钮
        requireBinding().specTitleClose.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View) {
                // When the exit coupon dialog can be shown, it takes over and the screen stays
                // open; only otherwise is the close event logged and the screen finished.
                if (!showChargeExitDialog()) {
                    StatisticsManager.onEvent("kpcz_fh")
                    finishActivity()
                }
            }
        })

        // 协议勾选
        requireBinding().chargeRuleView.text = buildAgreementText()
        requireBinding().chargeRuleView.movementMethod = ClickSpanMovementMethod
        // The initial tick comes from VipChargePrefs. The view's own selected flag is what
        // startPay checks later, so this state decides whether the agreement dialog appears.
        requireBinding().chargeRuleView.isSelected = VipChargePrefs.isAgreementChecked()
        requireBinding().chargeRuleContainer.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View) {
                // Only the view state flips here; nothing in this listener writes the choice back
                // to VipChargePrefs.
                requireBinding().chargeRuleView.isSelected = !requireBinding().chargeRuleView.isSelected
            }
        })

        // Banner
        requireBinding().specBannerView.setBannerAdapter(ScannerSpecBannerAdapter())

        // The first emission replaces the loading view that setupViews shows at its end.
        viewModel.getProducts().observe(this) { onProductsLoaded(it) }
        // Login events can end in the offer to leave the screen when the user turns out to be a
        // VIP already.
        MemberManager.getUserEventData().observe(this) { onLoginStateChanged(it) }

        // 原价文本添加删除线
        requireBinding().vspForeverOriginView.paintFlags = requireBinding().vspForeverOriginView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        // Both containers are updated so exactly one card looks chosen. selectedProduct then
        // points at this card's product, which is null if no product matched it.
        requireBinding().specProductForeverContainer.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View) {
                requireBinding().specProductForeverContainer.isSelected = true
                requireBinding().specProductOtherContainer.isSelected = false
                selectedProduct = permanentProduct
                updateBuyButton()
            }
        })
        requireBinding().vspOtherOriginView.paintFlags = requireBinding().vspOtherOriginView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        requireBinding().specProductOtherContainer.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View) {
                requireBinding().specProductForeverContainer.isSelected = false
                requireBinding().specProductOtherContainer.isSelected = true
                selectedProduct = yearlyProduct
                updateBuyButton()
            }
        })

        // 重试按钮
        requireBinding().specEmptyView.setRetryButtonListener(object : DebouncedClickListener() {
            // The loading view shows first; onProductsLoaded switches to content or error once the
            // LiveData emits again.
            override fun onDebouncedClick(view: View) {
                showLoadingView()
                viewModel.loadProducts()
            }
        })

        // 支付方式切换
        requireBinding().specPayMethodWechat.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View) {
                StatisticsManager.onEvent("kpcz_wxcz")
                payMethod = 2
                updatePayMethodSelection()
            }
        })
        requireBinding().specPayMethodAlipay.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View) {
                StatisticsManager.onEvent("kpcz_alipay")
                payMethod = 1
                updatePayMethodSelection()
            }
        })
        // initPayMethods has to run before updatePayMethodSelection because it may force payMethod
        // to the only enabled method.
        initPayMethods()
        updatePayMethodSelection()

        // 购买按钮
        requireBinding().specBottomButton.setOnClickListener(object : DebouncedClickListener() {
            // Uses the default source, which is the from value read from the bundle.
            override fun onDebouncedClick(view: View) {
                StatisticsManager.reportEvent("chongzhi_kaitong")
                StatisticsManager.onEvent("kpcz_ktan")
                handlePayClick()
            }
        })

        // The loading view stays up until onProductsLoaded runs.
        showLoadingView()
    }

    override fun loadData() {
        viewModel.loadProducts()
    }

    // region ---------- onBackPressed / lifecycle ----------

    override fun onBackPressed() {
        // Back mirrors the close button: if the exit dialog is shown, the back press is consumed
        // and the screen stays.
        if (!showChargeExitDialog()) {
            @Suppress("DEPRECATION")
            super.onBackPressed()
        }
    }

    override fun onPause() {
        super.onPause()
        // The loading toast is dropped whenever the screen leaves the foreground, for example
        // while another app handles the payment.
        dismissLoadingDialog()
    }

    override fun onResume() {
        super.onResume()
        // paying is cleared on every resume, so coming back to this screen unlocks the buy button
        // even before a pay callback arrives.
        paying = false
        PayManager.onActivityResume()
    }

    // endregion

    // region ---------- 系统状态栏 ----------

    override fun isStatusBarLight(): Boolean = true

    /**
     * The status bar is transparent and content is not fitted to the window, so getStatusView
     * receives a top padding to keep content clear of the bar.
     */
    override fun applySystemBars() {
        UltimateBarX.statusBar(this)
            .transparent()
            .fitWindow(false)
            .light(isStatusBarLight())
            .apply()
        UltimateBarX.addStatusBarTopPadding(getStatusBarView())
        UltimateBarX.navigationBar(this)
            .color(getNavigationBarColor())
            .light(isNavigationBarLight())
            .apply()
    }

    override fun getNavigationBarColor(): Int = -1

    override fun getStatusBarView(): View = requireBinding().vipSpecStatusView

    private fun requireBinding() = binding

    // endregion

    override fun readArguments(bundle: Bundle?) {
        from = bundle?.getString(EXTRA_FROM)
        // The view model countdown starts as soon as the bundle has been read, which happens
        // before products are requested.
        viewModel.startCountdown(50L)
    }

    /**
     * Maps payMethod to an AppConfig channel: 1 gives the Alipay channel and 2 the WeChat channel;
     * any other value yields 1.
     */
    private fun getPayChannel(): Int {
        return when (payMethod) {
            1 -> AppConfig.getAlipayChannel()   // 支付宝通道
            2 -> AppConfig.getWechatChannel()   // 微信通道
            else -> 1
        }
    }

    // region ---------- 业务方法 ----------

    private fun finishActivity() {
        finish()
    }

    /**
     * Does nothing when no dialog is held, and it nulls the field so that showLoadingDialog starts
     * fresh.
     */
    private fun dismissLoadingDialog() {
        loadingDialog?.dismissAllowingStateLoss()
        loadingDialog = null
    }

    @SuppressLint("SetTextI18n")
    private fun bindProducts(products: List<ScannerVIPProduct>?) {
        // A null or empty list leaves the earlier product fields and card texts untouched;
        // onProductsLoaded has already switched to the error view.
        if (products.isNullOrEmpty()) return

        // Both checks run for every product, so one product can fill both fields, and when several
        // products match, the later one wins.
        for (product in products) {
            if (product.getType() == 3) permanentProduct = product
            // Accepts 355 to 375 days: for example, 366 gives abs(1) = 1, which matches, while 380
            // gives 15, which does not.
            if (abs(product.getDays() - 365) <= 10) yearlyProduct = product
        }

        // With no type-3 product this falls back to the first product, and the permanent card is
        // still marked as selected.
        selectedProduct = permanentProduct ?: products.first()
        requireBinding().specProductForeverContainer.isSelected = true
        requireBinding().specProductOtherContainer.isSelected = false

        // 绑定永久产品
        requireBinding().vspForeverTitleView.text = permanentProduct?.getTitle()
        // A missing product shows "--" for the price and "￥--" for the original price; present
        // prices pass through formatPrice.
        requireBinding().vspForeverPriceView.text = permanentProduct?.getPrice()?.let { formatPrice(it) } ?: "--"
        requireBinding().vspForeverOriginView.text = permanentProduct?.let { "￥${formatPrice(it.getOriginPrice())}" } ?: "￥--"

        // 绑定年度产品
        requireBinding().vspOtherTitleView.text = yearlyProduct?.getTitle()
        requireBinding().vspOtherPriceView.text = yearlyProduct?.getPrice()?.let { formatPrice(it) } ?: "--"
        requireBinding().vspOtherOriginView.text = yearlyProduct?.let { "￥${formatPrice(it.getOriginPrice())}" } ?: "￥--"
    }

    @SuppressLint("SetTextI18n")
    private fun updateBuyButton() {
        // Copied to a local so that the smart cast on product holds through the checks below.
        val product = selectedProduct
        val price = product?.getPrice() ?: 0f
        val originPrice = product?.getOriginPrice() ?: 0f
        product?.getDiscount()

        // A missing product, or a price or original price of zero or below, leaves the generic
        // label and hides the description.
        if (originPrice <= 0f || price <= 0f) {
            requireBinding().specBottomPrice.text = "立即开通"
            requireBinding().specBottomDesc.visibility = View.GONE
            return
        }

        // Only a type-3 product gets the permanent-use label.
        if (product != null && product.getType() == 3) {
            requireBinding().specBottomPrice.text = "永久使用"
        } else {
            requireBinding().specBottomPrice.text = "立即开通"
        }
        requireBinding().specBottomDesc.visibility = View.GONE
    }

    /**
     * When exactly one method is enabled, only that row shows and it is preselected. When both or
     * neither are enabled, both rows show and WeChat (2) is preselected.
     */
    private fun initPayMethods() {
        val canWeChat = AppConfig.isWechatPayEnabled()
        val canAliPay = AppConfig.isAlipayEnabled()
        when {
            canWeChat && !canAliPay -> {
                requireBinding().specPayMethodWechat.visibility = View.VISIBLE
                requireBinding().specPayMethodAlipay.visibility = View.GONE
                payMethod = 2
            }
            !canWeChat && canAliPay -> {
                requireBinding().specPayMethodWechat.visibility = View.GONE
                requireBinding().specPayMethodAlipay.visibility = View.VISIBLE
                payMethod = 1
            }
            else -> {
                requireBinding().specPayMethodWechat.visibility = View.VISIBLE
                requireBinding().specPayMethodAlipay.visibility = View.VISIBLE
                payMethod = 2
            }
        }
    }

    /**
     * The rows are keyed directly on payMethod, so a value other than 1 or 2 leaves neither row
     * selected.
     */
    private fun updatePayMethodSelection() {
        requireBinding().specPayMethodWechat.isSelected = (payMethod == 2)
        requireBinding().specPayMethodAlipay.isSelected = (payMethod == 1)
    }

    /**
     * Confirming finishes this screen; with no other callback set, declining just closes the
     * dialog.
     */
    private fun showBackToParentDialog() {
        ScannerUsualImageDialog().apply {
            setContentString("您当前已是会员用户，是否需要返回上层页面？")
            setConfirmString("返回上层")
            setOnDialogCallback(object : ScannerUsualImageDialog.DialogCallback {
                override fun onConfirm() {
                    finishActivity()
                }
            })
            show(supportFragmentManager, "vip_exit")
        }
    }

    /**
     * The click span covers only the bracketed title. ClickSpanMovementMethod, set in setupViews,
     * is what makes it respond to taps.
     */
    private fun buildAgreementText(): Spanned {
        val builder = SpannableStringBuilder("已阅读并同意")
        val start = builder.length
        builder.append("《会员服务协议》")
        val end = builder.length
        // start and end are the builder lengths taken before and after the append, so the span
        // covers exactly the appended title.
        builder.setSpan(ProtocolClickSpan(2), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return builder
    }

    /**
     * Returns true when the dialog was shown and the caller must not finish. It returns false when
     * the prefs disallow it, the user is already a VIP, or there is no exit coupon, and callers
     * then close normally.
     */
    private fun showChargeExitDialog(): Boolean {
        if (!VipChargePrefs.canShowExitCoupon()) return false
        if (MemberManager.isVipUser()) return false
        val couponEntity = CouponManager.getExitCoupon()
        if (couponEntity == null) return false

        // 优惠券弹窗时定格选中永久产品
        selectedProduct = permanentProduct
        // The permanent card is forced as the selection, so paying from the dialog charges
        // permanentProduct.
        requireBinding().specProductForeverContainer.isSelected = true
        requireBinding().specProductOtherContainer.isSelected = false
        updateBuyButton()

        // The dialog starts from the current pay method and cannot be dismissed by tapping
        // outside. A method picked in it is copied back into payMethod before paying with the
        // source tag "vip_exit_dialog".
        val dialog = ScannerChargeExitDialog().apply {
            setCurrentPayMethod(payMethod)
            setShowCoupon(couponEntity)
            setCancelOutside(false)
            setOnChargeExitListener(object : ScannerChargeExitDialog.OnChargeExitListener {
                override fun onClosed() {
                    StatisticsManager.onEvent("chonzhi_vipadoff")
                    chargeExitDialog = null
                    finishActivity()
                }

                override fun onPayMethodSelected(method: Int) {
                    StatisticsManager.reportEvent("chongzhi_tckaitong")
                    StatisticsManager.onEvent("chonzhi_vipadkaitong")
                    chargeExitDialog = null
                    payMethod = method
                    updatePayMethodSelection()
                    handlePayClick("vip_exit_dialog")
                }
            })
        }
        dialog.show(supportFragmentManager, "charge_exit")
        chargeExitDialog = dialog
        // Recorded only after the dialog is actually shown; if an earlier check returns false,
        // nothing is recorded.
        VipChargePrefs.markExitCouponShown()
        return true
    }

    /**
     * Shown by startPay when the agreement is not ticked. Agreeing ticks the box and calls
     * startPay again with the same source, so the agreement check then passes; disagreeing does
     * nothing.
     */
    private fun showMemberServiceDialog(payFrom: String?) {
        val dialog = ScannerMemberServDialog().apply {
            setCancelOutside(false)
            setCallback(object : ScannerMemberServDialog.Callback {
                override fun onAgree() {
                    requireBinding().chargeRuleView.isSelected = true
                    startPay(payFrom)
                }

                override fun onDisagree() {}
            })
        }
        dialog.show(supportFragmentManager, "agree_member")
    }

    private fun formatPrice(price: Float): String {
        // Truncates the price to whole fen. A non-zero remainder uses DecimalFormat with up to two
        // decimals, otherwise the integer part is used: 9.5 gives 950 % 100 = 50, which yields
        // "9.5", while 30.0 gives 3000 % 100 = 0, which yields "30".
        val totalFen = (price * 100).toInt()
        return if (totalFen % 100 > 0) priceFormat.format(price) else price.toInt().toString()
    }

    /**
     * Without a network connection it stops with a toast. Without login, and unless AppConfig
     * allows paying without login, the user logs in first, and only a successful login goes on to
     * startPay; a failed login drops the tap.
     */
    private fun handlePayClick(source: String? = from) {
        StatisticsManager.reportEvent("splash_start_pay_button")

        if (!NetworkUtils.isNetworkConnected(this)) {
            ToastUtils.showShortToastText("网络未连接，请连网后重试")
            return
        }

        if (!AccountManager.isLoggedIn() && !AppConfig.isPayWithoutLogin()) {
            AccountManager.login(this, listener = object : OnLoginResultListener {
                override fun onLoginResult(success: Boolean, msg: String?) {
                    if (success) {
                        startPay(source)
                    }
                }
            })
        } else {
            startPay(source)
        }
    }

    /**
     * Checks run in order: product present, agreement ticked, no payment in flight. Each failed
     * check returns early, and only the agreement path comes back here through its dialog.
     */
    private fun startPay(payFrom: String?) {
        val entity = selectedProduct ?: run {
            ToastUtils.showShortToastText("未获取到产品信息，请稍后重试")
            viewModel.loadProducts()
            return
        }

        if (!requireBinding().chargeRuleView.isSelected) {
            showMemberServiceDialog(payFrom)
            return
        }

        if (paying) {
            ToastUtils.showShortToastText("支付中，请稍后...")
            return
        }

        // The ext map carries "from" only when the source is non-null.
        val ext = mutableMapOf<String, String>()
        payFrom?.let { ext["from"] = it }
        val order = PayRequest(
            AccountManager.getUserId(),
            ClientInfo.getClientId(),
            entity.getProductId(),
            getPayChannel(),
            payMethod,
            0,
            ext
        )

        Logger.info("VIPCharge", "start to pay: [userId: ${order.getUserId()}], [channel: ${order.getChannel()}], [method: ${order.getMethod()}]")
        // paying and the loading toast are set before control passes to PayManager, and every
        // callback below resets both.
        paying = true
        showLoadingDialog()
        PayManager.startPay(this, order, object : OnPayResultListener {
            override fun onSuccess() {
                paying = false
                dismissLoadingDialog()
                ToastUtils.showShortToastText("支付成功，您已成为超级会员")
                MemberManager.refreshVipInfo(true)
                // A user who paid without logging in is asked to log in, and the screen finishes
                // whatever the login result is.
                if (!AccountManager.isLoggedIn()) {
                    AccountManager.login(this@ScannerVipSpecActivity, listener = object : OnLoginResultListener {
                        override fun onLoginResult(success: Boolean, msg: String?) {
                            finishActivity()
                        }
                    })
                } else {
                    finishActivity()
                }
            }

            override fun onFailed(code: Int, msg: String?) {
                Logger.error("VIPCharge", "pay failed: $code, $msg")
                paying = false
                dismissLoadingDialog()
                // Code 6 gets its own toast instead of the failure dialog. VIP info is refreshed
                // after a failure as well.
                if (code == 6) {
                    ToastUtils.showShortToastText("支付失败，请安装微信后重试")
                } else {
                    showPayFailedDialog()
                }
                MemberManager.refreshVipInfo(true)
            }

            // A cancel only resets the state; VIP info is not refreshed.
            override fun onCancel() {
                paying = false
                dismissLoadingDialog()
                ToastUtils.showShortToastText("取消支付")
            }
        })
    }

    private fun showPayFailedDialog() {
        ScannerUsualImageDialog().apply {
            setTitleString("支付失败")
            setContentString("支付失败，请重新支付")
            setContentGravity(Gravity.CENTER)
            show(supportFragmentManager, "pay_failed")
        }
    }

    /**
     * Chooses the error view for a null or empty list and the content view otherwise.
     * updateBuyButton runs in both cases, so the button always reflects the current
     * selectedProduct.
     */
    private fun onProductsLoaded(products: List<ScannerVIPProduct>?) {
        if (products.isNullOrEmpty()) {
            showError()
        } else {
            showContentView()
        }
        bindProducts(products)
        updateBuyButton()
    }

    private fun onLoginStateChanged(event: Pair<String?, Any?>?) {
        val type = event?.first.orEmpty()
        // A null event or null type becomes an empty string and is ignored; only a login_success
        // event with valid VIP status shows the dialog.
        if (type == "login_success" && MemberManager.isVipValid()) {
            showBackToParentDialog()
        }
    }

    private fun showLoadingDialog() {
        // The previous toast is dismissed before a new one is stored, so at most one loading toast
        // is tracked.
        loadingDialog?.dismissAllowingStateLoss()
        loadingDialog = ToastUtils.showLoadingToast(this, "请稍后...")
    }

    /**
     * The loading, empty and content views are mutually exclusive: each of these three helpers
     * shows one of them and hides the other two.
     */
    private fun showError() {
        requireBinding().specLoadingView.visibility = View.GONE
        requireBinding().specEmptyView.visibility = View.VISIBLE
        requireBinding().specContentView.visibility = View.GONE
    }

    private fun showLoadingView() {
        requireBinding().specLoadingView.visibility = View.VISIBLE
        requireBinding().specEmptyView.visibility = View.GONE
        requireBinding().specContentView.visibility = View.GONE
    }

    private fun showContentView() {
        requireBinding().specLoadingView.visibility = View.GONE
        requireBinding().specEmptyView.visibility = View.GONE
        requireBinding().specContentView.visibility = View.VISIBLE
    }

    // endregion
}
