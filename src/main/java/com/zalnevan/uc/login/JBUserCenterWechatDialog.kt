/*
 * Shows a dialog that starts a WeChat login once the agreement checkbox is ticked, and relays the
 * outcome to whoever set a callback. Results from WechatLoginHelper pass through an internal
 * callback that forwards them and dismisses the dialog on STATE_SUCCESS. The close button reports
 * STATE_CANCELLED and dismisses without involving the helper. The agreement line is one
 * spannable with two clickable ranges, and setExtraBundle must be called before the login button
 * is tapped for its bundle to reach the helper.
 */
package com.zalnevan.uc.login

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zalnevan.uc.R
import com.zalnevan.uc.databinding.JbuserDialogWechatLoginBinding
import com.dordenia.common.app.KiiBaseDialog
import com.dordenia.common.utils.AppUtils
import com.dordenia.common.utils.ScreenUtils
import com.dordenia.common.utils.ToastUtils
import listener.DebouncedClickListener
import app.login.LoginCallback
import app.login.WechatLoginHelper
import usercenter2.UserCenterManager
import span.ProtocolClickSpan
import dimension.intToDp
import app.common.resource.ResourceUtils

class JBUserCenterWechatDialog
    : KiiBaseDialog<JbuserDialogWechatLoginBinding>() {

    private val mWechatLoginHelper: WechatLoginHelper = WechatLoginHelper()
    private var mExtraBundle: Bundle? = null
    private var mLoginCallback: LoginCallback? = null

    // Registered with the helper in init, so it lives as long as the dialog; it reads
    // mLoginCallback at call time, so setLoginCallback may come after construction.
    private val mWechatLoginCallback: LoginCallback = object : LoginCallback {
        override fun onLoginComplete(state: Int, description: String?) {
            mLoginCallback?.onLoginComplete(state, description)
            // Only STATE_SUCCESS closes the dialog; any other state is forwarded and leaves the
            // dialog open for another attempt.
            if (state == LoginCallback.STATE_SUCCESS) {
                dismissAllowingStateLoss()
            }
        }
    }

    init {
        mWechatLoginHelper.setLoginCallback(mWechatLoginCallback)
    }

    override fun onInitializeView(savedInstanceState: Bundle?) {
        binding.closeButton.setOnClickListener(object: DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                mLoginCallback?.onLoginComplete(LoginCallback.STATE_CANCELLED)
                dismissAllowingStateLoss()
            }
        })
        binding.logoImage.setImageDrawable(UserCenterManager.getIcon())
        binding.loginButton.setOnClickListener(object: DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                startWechatLoginAction()
            }
        })
        // 用户协议相关UI
        binding.protocolText.text = getProtocolContent(ResourceUtils.getString(R.string.jbuser_login_protocol_read_agree))
        // Without LinkMovementMethod the text view does not route taps to spans, so the two
        // agreement ranges would not respond.
        binding.protocolText.movementMethod = LinkMovementMethod.getInstance()
        // Tapping anywhere in the row flips the checkbox, which is the only thing
        // startWechatLoginAction checks before starting.
        binding.protocolLayout.setOnClickListener(object: DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                binding.protocolCheckbox.isChecked = !binding.protocolCheckbox.isChecked
            }

        })
    }

    override fun getDialogWidth(): Int {
        // Leaves a 70dp margin in total; if dpToPx(70) returns 210, a 1080-pixel-wide screen gives
        // a dialog width of 870.
        return ScreenUtils.getScreenWidth() - intToDp(70).toInt()
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?,
        attachBinding: Boolean
    ): JbuserDialogWechatLoginBinding {
        return JbuserDialogWechatLoginBinding.inflate(inflater, container, attachBinding)
    }

    fun setExtraBundle(extra: Bundle?) {
        this.mExtraBundle = extra
    }

    fun setLoginCallback(callback: LoginCallback?) {
        this.mLoginCallback = callback
    }

    private fun startWechatLoginAction() {
        // An unticked box shows a toast and returns, so the helper is never called.
        if (!binding.protocolCheckbox.isChecked) {
            ToastUtils.showShortToastText("请先阅读并同意相关协议~")
            return
        }
        mWechatLoginHelper.startLogin(mExtraBundle)
    }

    private fun getProtocolName(): String {
        val protocolName = ResourceUtils.getString(R.string.jbuser_login_protocol_name)
        // An empty or missing resource falls back to the app name wrapped in 《》; otherwise the
        // resource is used as a format string with the app name as its argument.
        return if (protocolName.isNullOrEmpty()) {
            "《${AppUtils.getAppName(context)}用户协议》"
        } else {
            String.format(protocolName, AppUtils.getAppName(context))
        }
    }

    private fun getProtocolContent(prefix: String? = "请先阅读并同意")
        : Spannable {
        val spannable = SpannableStringBuilder()

        spannable.append(prefix ?: "请选阅读并同意")
        // 1.加入协议
        val protocolStart = spannable.length
        spannable.append(getProtocolName())
        val protocolEnd = spannable.length
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended right after the name, such as 和 and 。, out
        // of the clickable range.
        spannable.setSpan(
            ProtocolClickSpan(0),
            protocolStart, protocolEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        spannable.append("和")
        // 2.加入隐私政策
        val privacyPolicyStart = spannable.length
        spannable.append(ResourceUtils.getString(R.string.jbuser_login_privacy_name))
        val privacyPolicyEnd = spannable.length
        spannable.setSpan(
            ProtocolClickSpan(1),
            privacyPolicyStart, privacyPolicyEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.append("。")

        return spannable
    }
}
