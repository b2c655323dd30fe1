/*
 * Builds the account tab of the home screen. It wires click handlers for login, profile, VIP
 * purchase, orders, cloud storage, red packets, phone or WeChat binding, update checks, customer
 * service, feedback and help pages, and draws the user header from session state.
 * onViewInitialized registers every listener and subscribes to UserSessionManager's profile and
 * VIP LiveData. It then calls the three refresh methods once, so the views are filled before any
 * emission arrives. refreshHomeMineViews and refreshHomeMineVipTag both write the name, ID and
 * phone rows for a logged-out user, and the backdoor tap counter keeps its state in two fields
 * across clicks.
 */
package com.elravia.scanner.home.module.mine

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.Spannable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dordenia.common.profile.objects.AccountProfile
import com.dordenia.common.utils.AppUtils
import com.dordenia.common.utils.AppUtils2
import com.dordenia.common.utils.SpannableBuilder
import com.dordenia.common.utils.ToastUtils
import com.elravia.scanner.R
import com.elravia.scanner.config.ServerConfig
import com.elravia.scanner.home.ScannerTabBaseFragment
import com.elravia.scanner.home.helper.WeChatServiceHelper
import com.elravia.scanner.module.coupon.RecordRedPacketActivity
import com.elravia.scanner.module.ucenter.objects.ScannerUserVIPInfo
import com.elravia.scanner.module.uservip.ScannerVipChargeActivity
import com.elravia.scanner.usual.utils.TextHelper
import com.elravia.scanner.usual.widget.ScannerUsualImageDialog
import device.DeviceStore
import feedback.FeedbackHelper
import app.imageloader.loadCircle
import app.stat.EventTracker
import app.storage3.CloudSyncPrefs
import app.scanner.ucenter.UserSessionManager
import update.UpdatePrompt
import app.usercenter.UserCenter
import app.binding.MineFragmentBinding
import listener.DebouncedClickListener
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ScannerHomeMineFragment : ScannerTabBaseFragment<MineFragmentBinding>() {
    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): MineFragmentBinding {
        return MineFragmentBinding.inflate(inflater, parent, attachToParent)
    }

    /**
     * Formats VIP expiry timestamps as year-month-day in the device locale and is used only by
     * refreshHomeMineVipTag. SimpleDateFormat keeps mutable state, and here it is reached only
     * from view setup and LiveData observers, which run on the main thread.
     */
    private val mOverdueFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    /**
     * Created in onViewInitialized with auto-check enabled. The upgrade row calls checkUpdate
     * through ?., so a tap does nothing if setup has not assigned it.
     */
    private var mUpdateExecutor: UpdatePrompt? = null

    override fun provideStatusBarView(): View {
        return binding.statusHolder
    }

    override fun isStatusBarDarkMode(): Boolean {
        return true
    }

    /**
     * Only asks the session manager to reload the user each time the tab becomes visible. This
     * method does not touch the views; they are redrawn by the observers registered in
     * onViewInitialized.
     */
    override fun onVisibleToUser() {
        UserSessionManager.refreshUserInfo()
    }

    @SuppressLint("SetTextI18n")
    override fun onViewInitialized(view: View) {
        // Each tap feeds the five-tap counter in showBackdoorPageView. A plain listener is used
        // rather than DebouncedClickListener, since debouncing could drop the rapid taps the
        // counter needs.
        binding.backdoorView.setOnClickListener { showBackdoorPageView() }

        val callerActivity = requireActivity()
        // Auto-check is switched on when the prompt is built, before any tap on the upgrade row.
        val manager = UpdatePrompt(callerActivity)
        manager.setAutoCheck(true)
        mUpdateExecutor = manager

        binding.userContainerView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                dealWithLoginOrUserProfile()
            }
        })
        // Copies the account user ID, or the device ID when there is no profile or its ID is null.
        // This matches the ID text built by getUserIDShowString, and a toast confirms the copy.
        binding.userIdView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                val userId = UserCenter.getAccountProfile()?.getUserId()
                val deviceId = DeviceStore.deviceId()

                AppUtils.copyToClipboard(context, userId ?: deviceId)
                ToastUtils.showShortToastText("已复制到剪切板")
            }
        })
        binding.userForeverVipView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                EventTracker.trackEvent("mine_zsvipchs")
                ScannerVipChargeActivity.start(context, "mine_renew")
            }
        })
        // VIP status is checked again at click time because the banner's visibility changes only
        // when refreshHomeMineVipTag runs, so a VIP who taps before that refresh gets no action.
        binding.vipChargeView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                if (!UserSessionManager.isVip()) {
                    EventTracker.trackEvent("mine_zsvipsj")
                    ScannerVipChargeActivity.start(context, "mine_pay_banner")
                }
            }
        })
        binding.orderContainer.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                EventTracker.trackEvent("mine_mydd")
                AppUtils2.startActivityWithExtras(context, ScannerMyOrderActivity::class.java)
            }
        })
        binding.cloudContainer.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                EventTracker.trackEvent("mine_myyp")
                AppUtils2.startActivityWithExtras(context, ScannerMyCloudActivity::class.java)
            }
        })
        binding.redPacketContainer.setOnClickListener(object : DebouncedClickListener(){
            override fun onDebouncedClick(view: View?) {
                EventTracker.trackEvent("mine_myhb")
                AppUtils2.startActivityWithExtras(context, RecordRedPacketActivity::class.java)
            }
        })
        // Uses the same rule as refreshCouponViews, which runs again at the end of this method and
        // on each VIP emission: the red-packet row shows only for non-VIP users.
        val isVip = UserSessionManager.isVip()
        if (isVip) {
            binding.redPacketContainer.visibility = View.GONE
        } else {
            binding.redPacketContainer.visibility = View.VISIBLE
        }
        // Routing follows the login method. SMS or one-key accounts either get the unbind dialog
        // (when isAccountActive) or start WeChat binding, WeChat accounts open phone binding, and
        // a logged-out user is sent to login. A logged-in user matching none of these gets no
        // action.
        binding.phoneContainer.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                if (UserCenter.isSmsLogin() || UserCenter.isOneKeyLogin()) {
                    if (UserCenter.isAccountActive()) {
                        showUnbindWechatTipsDialog()
                    } else { // Bind wechat
                        EventTracker.trackEvent("mine_bdwx")
                        UserCenter.checkWechatBind(true)
                    }
                } else if (UserCenter.isWechatLogin()) {
                    EventTracker.trackEvent("mine_bdsj")
                    UserCenter.openBindPhone(context)
                } else if (!UserCenter.isLoggedIn()) {
                    UserCenter.login(context)
                }
            }
        })
        // Same routing as the phone row but without the WeChat-login branch. This row is made
        // visible only by refreshHomeMineViews, for a logged-out user whose VIP is active.
        binding.bwechatContainer.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                if (UserCenter.isSmsLogin() || UserCenter.isOneKeyLogin()) {
                    if (UserCenter.isAccountActive()) {
                        showUnbindWechatTipsDialog()
                    } else { // Bind wechat
                        EventTracker.trackEvent("mine_bdwx")
                        UserCenter.checkWechatBind(true)
                    }
                } else if (!UserCenter.isLoggedIn()) {
                    UserCenter.login(context)
                }
            }
        })

        // Adds a V prefix to the version name, e.g. 2.3.0 becomes V2.3.0.
        binding.versionView.text = "V${AppUtils.getVersionName(context)}"
        binding.upgradeContainer.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                EventTracker.trackEvent("mine_update")
                mUpdateExecutor?.checkUpdate()
            }
        })
        binding.wechatContainer.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                EventTracker.trackEvent("mine_lxkf")
                showJumpWechatServerConfirmDialog()
            }
        })
        // The server-provided text replaces the layout's default description only when it is
        // non-empty; null or empty keeps the default.
        val webCustomerTime = ServerConfig.getContactServerTime()
        if (!webCustomerTime.isNullOrEmpty()) {
            binding.wechatDesc.text = webCustomerTime
        }
        // The feedback settings are set on the shared helper right before opening, so each open
        // uses mode 1, the current token as user ID and the app's feedback theme.
        binding.feedbackContainer.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                EventTracker.trackEvent("mine_yjts")
                FeedbackHelper.setMode(1)
                FeedbackHelper.setUserId(UserCenter.getToken())
                FeedbackHelper.setTheme(R.style.FeedbackTheme)
                FeedbackHelper.openFeedback(context)
            }
        })
        binding.problemContainer.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                EventTracker.trackEvent("mine_cjwt")
                AppUtils2.startActivityWithExtras(context, ScannerProblemsActivity::class.java)
            }
        })
        binding.aboutusContainer.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                EventTracker.trackEvent("mine_aboutus")
                AppUtils2.startActivityWithExtras(context, ScannerAboutUsActivity::class.java)
            }
        })
        binding.videoContainer.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                EventTracker.trackEvent("mine_spjc")
                AppUtils2.startActivityWithExtras(context, ScannerVideoGuideActivity::class.java)
            }
        })
        // Switch shows "tips enabled", the preference stores "tips disabled"
        binding.csnwtSwitchButton.setCheckedImmediatelyNoEvent(!CloudSyncPrefs.isNoWifiTipsDisabled())
        // Inverted again when saving: checking the switch (tips on) stores disabled = false. The
        // initial state is applied before this listener is attached, so only later toggles reach
        // it and log the event.
        binding.csnwtSwitchButton.setOnCheckedChangeListener { _, isChecked ->
            EventTracker.trackEvent("mine_nowifitbnotice")
            CloudSyncPrefs.setNoWifiTipsDisabled(!isChecked)
        }

        // Both observers use this fragment as lifecycle owner. Each profile emission redraws the
        // header, and each VIP emission redraws the VIP tag and the red-packet row.
        UserSessionManager.getProfileLiveData().observe(this) { refreshHomeMineViews(it) }
        UserSessionManager.getVipLiveData().observe(this) {
            // The first element of the emitted pair carries the VIP info (the second is where the
            // refresh came from). A null pair or null info falls through to the non-VIP branch of
            // refreshHomeMineVipTag.
            refreshHomeMineVipTag(it?.first)
            refreshCouponViews()
        }

        // Initial draw from the currently held state, so the header is filled before either
        // LiveData emits. For a logged-out user, both this call and the next write the same name,
        // ID and phone values, so their order does not change the result.
        refreshHomeMineViews(UserCenter.getAccountProfile())
        refreshHomeMineVipTag(UserSessionManager.currentVip)
        refreshCouponViews()
    }

    /**
     * On a header tap, logged-in users open their profile (both true flags go straight to
     * UserCenter) and others start login; each path logs its own event.
     */
    private fun dealWithLoginOrUserProfile() {
        if (UserCenter.isLoggedIn()) {
            EventTracker.trackEvent("mine_myzl")
            UserCenter.openProfile(context, true, true)
        } else {
            EventTracker.trackEvent("mine_login")
            UserCenter.login(context)
        }
    }

    /**
     * @return userId & "复制"
     */
    private fun getUserIDShowString(): Spannable {
        // Falls back to the device ID when the profile or its user ID is null, giving "ID: " plus
        // that ID, two spaces and a colored copy label, which the ID row's click handler copies in
        // the same way.
        val userId = UserCenter.getAccountProfile()?.getUserId()
        val deviceId = DeviceStore.deviceId()
        val builder = SpannableBuilder()
        builder.appendText("ID: ").appendText(userId ?: deviceId).appendText("  ")
            .appendColor("复制", Color.parseColor("#227CFE"))
        return builder.getBuilder()
    }

    /**
     * Shows the red-packet entry only to non-VIP users, reading isVip() from the session manager
     * rather than any emitted VIP info.
     */
    @SuppressLint("SetTextI18n")
    private fun refreshCouponViews() {
        val isVip = UserSessionManager.isVip()
        if (isVip) {
            binding.redPacketContainer.visibility = View.GONE
        } else {
            binding.redPacketContainer.visibility = View.VISIBLE
        }
    }

    /**
     * Draws the avatar and identity rows from the profile plus session flags. A logged-out user
     * sees either a VIP-member layout (when isVipActive) that offers phone and WeChat binding, or
     * a plain login prompt, and the method returns early. A logged-in user gets the nickname, the
     * ID and a binding row whose meaning depends on how they signed in.
     */
    private fun refreshHomeMineViews(profile: AccountProfile?) {
        // A null profile makes the chain null, so it also gets the placeholder.
        if (profile?.getAvatarUrl().isNullOrEmpty()) {
            binding.userAvatarView.setImageResource(R.drawable.placeholder)
        } else {
            binding.userAvatarView.loadCircle(profile?.getAvatarUrl())
        }

        // This is VIP state. The later isAccountActive check is what picks the bound or unbound
        // WeChat label.
        val accountActive = UserSessionManager.isVipActive()
        val isLoggedIn = UserCenter.isLoggedIn()

        if (!isLoggedIn) {
            // Cleared first because the extra text may still hold a WeChat nickname or masked
            // phone from an earlier logged-in draw.
            binding.phoneExtra.text = null
            if (accountActive) {
                binding.userNameView.text = "超级会员"
                binding.userIdView.visibility = View.VISIBLE
                binding.userIdView.text = getUserIDShowString()
                binding.phoneContainer.visibility = View.VISIBLE
                binding.phoneText.text = "绑定手机号"
                binding.bwechatContainer.visibility = View.VISIBLE
            } else {
                binding.userNameView.text = "登录/注册"
                binding.userIdView.visibility = View.GONE
                binding.phoneContainer.visibility = View.GONE
                binding.bwechatContainer.visibility = View.GONE
            }
            return
        } else {
            binding.bwechatContainer.visibility = View.GONE
        }
        // A null profile or nickname shows an empty name instead of leaving the previous one.
        binding.userNameView.text = profile?.getNickname() ?: ""
        binding.userIdView.visibility = View.VISIBLE
        binding.userIdView.text = getUserIDShowString()
        binding.phoneContainer.visibility = View.VISIBLE
        if (UserCenter.isSmsLogin() || UserCenter.isOneKeyLogin()) { // offer wechat binding
            binding.phoneImage.setImageResource(R.drawable.ic_mine_wechat)
            if (UserCenter.isAccountActive()) {
                binding.phoneText.text = "已绑定微信"
                binding.phoneExtra.text = profile?.getWechatNickname()
            } else {
                binding.phoneText.text = "绑定微信"
                binding.phoneExtra.text = null
            }
        } else if (UserCenter.isWechatLogin()) { // offer phone binding
            binding.phoneImage.setImageResource(R.drawable.ic_mine_phone)
            // Negated isNullOrEmpty, so a null profile counts as having no phone and shows the
            // bind prompt.
            if (!profile?.getPhoneNumber().isNullOrEmpty()) { // phone already bound
                binding.phoneText.text = "已绑定手机号"
                binding.phoneExtra.text = TextHelper.maskPhone(profile?.getPhoneNumber())
            } else {
                binding.phoneText.text = "绑定手机号"
                binding.phoneExtra.text = null
            }
        } else {
            // A user logged in by any other method is offered no binding row.
            binding.phoneContainer.visibility = View.GONE
        }
    }

    /**
     * Draws VIP status from the given info. A valid but expired record shows the expired badge,
     * and a valid forever record shows permanent text. A valid dated record shows the expiry date
     * plus the userForeverVipView entry, and a null or invalid record hides the badge and shows a
     * join or login prompt. The charge banner and video row follow session flags rather than info.
     */
    @SuppressLint("SetTextI18n")
    private fun refreshHomeMineVipTag(info: ScannerUserVIPInfo?) {
        val accountActive = UserSessionManager.isVipActive()
        val isLoggedIn = UserCenter.isLoggedIn()

        if (info != null && info.isValid()) {
            binding.userVipTag.visibility = View.VISIBLE
            if (info.isExpired()) {
                binding.userVipEndDateView.text = "已过期"
                binding.userVipEndDateView.setTextColor(Color.parseColor("#999999"))
                binding.userVipTag.setImageResource(R.drawable.ic_user_vip_expired)
                binding.userForeverVipView.visibility = View.GONE
            } else {
                binding.userVipTag.setImageResource(R.drawable.ic_user_vip_effect)
                if (info.isForever()) {
                    binding.userVipEndDateView.text = "超级会员永久有效"
                    binding.userVipEndDateView.setTextColor(Color.parseColor("#C56A00"))
                    binding.userForeverVipView.visibility = View.GONE
                } else {
                    binding.userVipEndDateView.setTextColor(Color.parseColor("#333333"))
                    // expireTime goes to Date's constructor, so it is read as milliseconds since
                    // the epoch; only the formatted date part gets the accent color.
                    val builder = SpannableBuilder()
                    builder.appendText("有效期：")
                        .appendColor(mOverdueFormat.format(Date(info.expireTime)), Color.parseColor("#C56A00"))
                    binding.userVipEndDateView.text = builder.getBuilder()

                    binding.userForeverVipView.visibility = View.VISIBLE
                }
            }
        } else {
            binding.userVipTag.visibility = View.GONE
            binding.userForeverVipView.visibility = View.GONE
            if (isLoggedIn) {
                binding.userVipEndDateView.text = "开通会员尊享全部特权"
                binding.userVipEndDateView.setTextColor(Color.parseColor("#999999"))
            } else {
                binding.userVipEndDateView.text = "登录后体验更多功能"
                binding.userVipEndDateView.setTextColor(Color.parseColor("#999999"))
            }
        }

        // The charge banner depends on isVip(), while the video row below depends on
        // isVipActive(); the two flags are read separately.
        if (UserSessionManager.isVip()) {
            binding.vipChargeView.visibility = View.GONE
        } else {
            binding.vipChargeView.visibility = View.VISIBLE
        }
        if (accountActive) {
            binding.videoContainer.visibility = View.VISIBLE
        } else {
            binding.videoContainer.visibility = View.GONE
        }

        // Repeats the logged-out identity values from refreshHomeMineViews but leaves phoneExtra
        // and the bwechat row untouched. Because this runs on every VIP emission, the header
        // follows VIP changes even without a profile emission.
        if (!isLoggedIn) {
            if (accountActive) {
                binding.userNameView.text = "超级会员"
                binding.userIdView.visibility = View.VISIBLE
                binding.userIdView.text = getUserIDShowString()
                binding.phoneContainer.visibility = View.VISIBLE
                binding.phoneText.text = "绑定手机号"
            } else {
                binding.userNameView.text = "登录/注册"
                binding.userIdView.visibility = View.GONE
                binding.phoneContainer.visibility = View.GONE
            }
        }
    }

    /**
     * Streak state for showBackdoorPageView, kept only for the life of this fragment instance.
     */
    private var mClickCount = 0
    private var mClickTime = 0L

    companion object {
        /**
         * Largest gap in milliseconds between taps that still counts as the same streak; a gap of
         * exactly 300 still counts.
         */
        private const val INTERVAL_CLICK_TIME = 300L
    }

    // Five quick taps in a row open the backdoor page
    private fun showBackdoorPageView() {
        // Worked example: taps at 0, 200, 450, 700 and 950 ms are each within 300 ms of the
        // previous one, so the count runs from 1 to 5 and the fifth tap opens the page. A gap over
        // 300 ms restarts the count at 1, not 0, because that tap begins a new streak.
        val nowTime = System.currentTimeMillis()
        if (nowTime - mClickTime > INTERVAL_CLICK_TIME) {
            mClickCount = 1
        } else {
            mClickCount += 1
            if (mClickCount >= 5) {
                AppUtils2.startActivityWithExtras(context, ScannerBackdoorActivity::class.java)
                // After the reset, a sixth quick tap counts as 1, so five more quick taps in all
                // are needed to open the page again.
                mClickCount = 0
            }
        }
        // Stored on every tap, so each gap is measured from the previous tap, not from the start
        // of the streak.
        mClickTime = nowTime
    }

    /**
     * Asks for confirmation before leaving the app for WeChat customer service; only the confirm
     * callback acts, opening the service with this fragment's context.
     */
    private fun showJumpWechatServerConfirmDialog() {
        val dialog = ScannerUsualImageDialog()
        dialog.setShowTitle(false)
        dialog.setContentString("将跳转至\"微信\"打开客服聊天窗口")
        dialog.setContentGravity(Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL)
        dialog.setShowCancel(true)
        dialog.setOnDialogCallback(object : ScannerUsualImageDialog.DialogCallback {
            override fun onConfirm() {
                WeChatServiceHelper.openCustomerService(context)
            }
        })
        dialog.show(childFragmentManager, "confirm_kefu")
    }

    private fun showUnbindWechatTipsDialog() {
        // Returns without a dialog when the tab is not visible to the user, so a click handled
        // while the tab is hidden does not pop up a dialog.
        if (!isVisibleToUser) {
            return
        }
        val dialog = ScannerUsualImageDialog()
        dialog.setTitleString("解除绑定微信")
        dialog.setContentString("是否解除绑定微信?")
        dialog.setOnDialogCallback(object : ScannerUsualImageDialog.DialogCallback {
            override fun onConfirm() {
                // Confirming passes true to unbindWechat; this dialog does not redraw the header
                // itself.
                UserCenter.unbindWechat(true)
            }
        })
        dialog.show(childFragmentManager, "unbind_wx")
    }
}
