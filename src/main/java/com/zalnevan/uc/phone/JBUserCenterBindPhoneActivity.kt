/*
 * The user centre's bind-phone screen (UserCenter.openBindPhone): a number, its SMS code after the
 * captcha, then the bind through PhoneBindViewModel; a bound number closes the screen.
 */
package com.zalnevan.uc.phone

import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import captcha.SliderCaptcha
import com.dordenia.common.app.KiiBaseActivity
import com.dordenia.common.utils.ToastUtils
import com.zalnevan.uc.databinding.JbuserActivityBindPhoneBinding
import listener.DebouncedClickListener
import usercenter.PhoneBindViewModel

/**
 * Phone validation, the captcha and the SMS request follow the same order as on the login screen.
 * The code id here lives in PhoneBindViewModel rather than in a field.
 */
class JBUserCenterBindPhoneActivity : KiiBaseActivity<JbuserActivityBindPhoneBinding>() {

    /**
     * The view model is created on first use and scoped to this activity.
     */
    private val viewModel by lazy { ViewModelProvider(this).get(PhoneBindViewModel::class.java) }

    override fun inflateBinding(inflater: LayoutInflater): JbuserActivityBindPhoneBinding {
        return JbuserActivityBindPhoneBinding.inflate(inflater)
    }

    override fun initViews() {
        binding.backView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                finish()
            }
        })
        binding.sendCodeView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                val phone = binding.phoneEdit.text.toString().trim()
                // Only the length is checked: a trimmed input of exactly 11 characters may request
                // a code.
                if (phone.length != 11) {
                    ToastUtils.showShortToastText("请输入正确的手机号")
                    return
                }
                // The code is sent only once the captcha passes. Its id arrives through the
                // getSmsCodeId observer.
                SliderCaptcha.verify(this@JBUserCenterBindPhoneActivity) { random, ticket ->
                    viewModel.sendSmsCode(phone, random, ticket)
                }
            }
        })
        binding.confirmButton.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                // The id is read as the LiveData's current value, so it is null before any answer,
                // and after a failed send it holds whatever the failed answer posted.
                val codeId = viewModel.getSmsCodeId().value
                val code = binding.codeEdit.text.toString().trim()
                if (codeId.isNullOrEmpty() || code.isEmpty()) {
                    ToastUtils.showShortToastText("请先获取并输入验证码")
                    return
                }
                // The number is read again at confirm time, so a number edited after the code was
                // sent is the one submitted.
                viewModel.bindPhone(binding.phoneEdit.text.toString().trim(), codeId, code)
            }
        })
    }

    override fun registerEvents() {
        // Shows the number currently on the account, or empty text when the profile or its number
        // is null.
        viewModel.getProfileData().observe(this) { profile ->
            binding.currentPhoneView.text = profile?.getPhoneNumber() ?: ""
        }
        viewModel.getSmsCodeId().observe(this) { codeId ->
            if (codeId.isNullOrEmpty()) {
                ToastUtils.showShortToastText("验证码发送失败，请稍后重试")
            } else {
                binding.sendCodeView.text = "已发送"
            }
        }
        // Only true acts: the view model drops its profile, then the screen closes. A false result
        // changes nothing here.
        viewModel.getBindResult().observe(this) { bound ->
            if (bound) {
                viewModel.resetProfile()
                finish()
            }
        }
    }
}
