/*
 * The user centre's login screen, opened by LoginLauncher when one-tap login cannot start: SMS-code
 * login (the code requested after the captcha, then exchanged for a token and the profile through
 * LoginViewModel) and WeChat login through JBUserCenterWechatDialog. The outcome goes back to the
 * pending login request through LoginLauncher.finishLogin; leaving the screen reports a cancel.
 */
package com.zalnevan.uc.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.login.LoginLauncher
import app.login.LoginViewModel
import captcha.SliderCaptcha
import com.dordenia.common.app.KiiBaseActivity
import com.dordenia.common.utils.ToastUtils
import com.zalnevan.uc.databinding.JbuserActivityLoginBinding
import listener.DebouncedClickListener

/**
 * Both login paths end in onLoginSuccess. The reported flag makes sure LoginLauncher.finishLogin
 * is called with true and is not followed by a false from performDestroy.
 */
class JBUserCenterLoginActivity : KiiBaseActivity<JbuserActivityLoginBinding>() {

    /**
     * The view model is created on first use, scoped to this activity, and kept across
     * configuration changes.
     */
    private val viewModel by lazy { ViewModelProvider(this).get(LoginViewModel::class.java) }
    /**
     * The id from the latest SMS-code answer. It is overwritten on every answer, including a
     * failed one, so a failed resend clears an earlier id and blocks login until a new code
     * arrives.
     */
    private var smsCodeId: String? = null
    /**
     * The launch bundle, kept as given and passed unchanged to both the SMS login and the WeChat
     * dialog.
     */
    private var extra: Bundle? = null
    /**
     * Set only by onLoginSuccess. performDestroy reads it to decide whether to report a cancel.
     */
    private var reported = false

    override fun inflateBinding(inflater: LayoutInflater): JbuserActivityLoginBinding {
        return JbuserActivityLoginBinding.inflate(inflater)
    }

    override fun readArguments(bundle: Bundle?) {
        extra = bundle
    }

    override fun initViews() {
        binding.closeView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                finish()
            }
        })
        binding.protocolText.setText(com.zalnevan.uc.R.string.jbuser_login_agreement_string)
        binding.protocolLayout.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                binding.protocolCheckbox.isChecked = !binding.protocolCheckbox.isChecked
            }
        })
        binding.sendCodeView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                val phone = binding.phoneEdit.text.toString().trim()
                // Any trimmed input of exactly 11 characters passes. Any other length stops here
                // with a toast, before any captcha.
                if (phone.length != 11) {
                    ToastUtils.showShortToastText("请输入正确的手机号")
                    return
                }
                // The SMS request is made only from the captcha's callback, with its random and
                // ticket. The answer comes back through the getSmsCodeResult observer, not here.
                SliderCaptcha.verify(this@JBUserCenterLoginActivity) { random, ticket ->
                    viewModel.requestSmsCode(phone, random, ticket)
                }
            }
        })
        binding.loginButton.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                startSmsLogin()
            }
        })
        binding.wechatLoginView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                val dialog = JBUserCenterWechatDialog()
                dialog.setExtraBundle(extra)
                // A successful WeChat login takes the same exit as SMS login. A failure shows its
                // message only when there is one; otherwise the dialog's result is silent.
                dialog.setLoginCallback(object : app.login.LoginCallback {
                    override fun onLoginComplete(state: Int, msg: String?) {
                        if (state == app.login.LoginCallback.STATE_SUCCESS) onLoginSuccess()
                        else if (!msg.isNullOrEmpty()) ToastUtils.showShortToastText(msg)
                    }
                })
                dialog.show(supportFragmentManager, "wechat_login")
            }
        })
    }

    override fun registerEvents() {
        // The id is stored before it is checked, so after a failed send smsCodeId is null or empty
        // and startSmsLogin refuses to go on.
        viewModel.getSmsCodeResult().observe(this) { codeId ->
            smsCodeId = codeId
            if (codeId.isNullOrEmpty()) {
                ToastUtils.showShortToastText("验证码发送失败，请稍后重试")
            } else {
                ToastUtils.showShortToastText("验证码已发送")
                binding.sendCodeView.text = "已发送"
            }
        }
        // The result is destructured as (success, msg). A failure without a message falls back to
        // a generic toast.
        viewModel.getLoginResult().observe(this) { (success, msg) ->
            if (success) {
                onLoginSuccess()
            } else {
                ToastUtils.showShortToastText(msg ?: "登录失败，请稍后重试")
            }
        }
    }

    /**
     * The checks run in order: the agreement box, then a received code id, then a typed code. The
     * first one that fails shows its toast, so loginWithSmsCode runs only when all three pass.
     */
    private fun startSmsLogin() {
        if (!binding.protocolCheckbox.isChecked) {
            ToastUtils.showShortToastText("请先阅读并同意相关协议~")
            return
        }
        val codeId = smsCodeId
        if (codeId.isNullOrEmpty()) {
            ToastUtils.showShortToastText("请先获取验证码")
            return
        }
        val code = binding.codeEdit.text.toString().trim()
        if (code.isEmpty()) {
            ToastUtils.showShortToastText("请输入验证码")
            return
        }
        viewModel.loginWithSmsCode(codeId, code, extra)
    }

    /**
     * reported is set before finish, so the performDestroy that follows does not also report a
     * cancel for the same login.
     */
    private fun onLoginSuccess() {
        reported = true
        LoginLauncher.finishLogin(true)
        finish()
    }

    override fun performDestroy() {
        // Leaving the screen without logging in reports a cancel to the pending request.
        if (!reported) LoginLauncher.finishLogin(false)
    }
}
