/*
 * The user centre's revoke-account screen (UserCenter.openRevoke): a reason from
 * RevokeReasonAdapter, an SMS code sent to the account's phone after the captcha, then the revoke
 * through PhoneBindViewModel.revokeAccount; a revoked account is logged out and the screen closes.
 */
package com.zalnevan.uc.revoke

import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.imagepick.AccountManager
import app.imagepick.BaseListAdapter
import app.usercenter.ui.PhoneBindViewModel
import app.usercenter.ui.RevokeReasonAdapter
import captcha.SliderCaptcha
import com.dordenia.common.app.KiiBaseActivity
import com.dordenia.common.utils.ToastUtils
import com.zalnevan.uc.databinding.JbuserActivityRevokeBinding
import listener.DebouncedClickListener

/**
 * The revoke screen shares PhoneBindViewModel with phone binding for sending the SMS code. The
 * code goes to the account's stored number, not to one the user types.
 */
class JBUserCenterRevokeActivity : KiiBaseActivity<JbuserActivityRevokeBinding>() {

    /**
     * This is a separate instance from the bind-phone screen's, because it is scoped to this
     * activity.
     */
    private val viewModel by lazy { ViewModelProvider(this).get(PhoneBindViewModel::class.java) }
    /**
     * Assigned in initViews. Any use before that throws UninitializedPropertyAccessException.
     */
    private lateinit var reasonAdapter: RevokeReasonAdapter

    override fun inflateBinding(inflater: LayoutInflater): JbuserActivityRevokeBinding {
        return JbuserActivityRevokeBinding.inflate(inflater)
    }

    override fun initViews() {
        binding.backView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                finish()
            }
        })
        reasonAdapter = RevokeReasonAdapter(this)
        // A tap marks the tapped row as the selected one in the adapter.
        reasonAdapter.setOnItemClickListener(object : BaseListAdapter.OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                reasonAdapter.setSelectedPosition(position)
            }
        })
        binding.reasonRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.reasonRecyclerView.adapter = reasonAdapter
        // The number is read once, when the views are built. If the profile or its number is null,
        // the view is blank and sending a code asks the user to bind a phone first.
        val phone = AccountManager.getProfile()?.getPhoneNumber()
        binding.phoneView.text = phone ?: ""
        binding.sendCodeView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                if (phone.isNullOrEmpty()) {
                    ToastUtils.showShortToastText("请先绑定手机号")
                    return
                }
                // The captured number is the one read in initViews, so a number bound later is not
                // used until the screen is rebuilt.
                SliderCaptcha.verify(this@JBUserCenterRevokeActivity) { random, ticket ->
                    viewModel.requestSmsCode(phone, random, ticket)
                }
            }
        })
        binding.confirmButton.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                // The id is read as the LiveData's current value at tap time, so it is null before
                // any code has been sent.
                val codeId = viewModel.getSmsCodeId().value
                val code = binding.codeEdit.text.toString().trim()
                if (codeId.isNullOrEmpty() || code.isEmpty()) {
                    ToastUtils.showShortToastText("请先获取并输入验证码")
                    return
                }
                // The account id is taken from AccountManager at confirm time, together with the
                // code id and the typed code.
                viewModel.revokeAccount(AccountManager.getCurrentAccountId(), codeId, code)
            }
        })
    }

    override fun registerEvents() {
        viewModel.getSmsCodeId().observe(this) { codeId ->
            if (codeId.isNullOrEmpty()) {
                ToastUtils.showShortToastText("验证码发送失败，请稍后重试")
            } else {
                binding.sendCodeView.text = "已发送"
            }
        }
        // true shows a success toast and closes the screen. false keeps the screen open so the
        // user can try again.
        viewModel.getRevokeResult().observe(this) { revoked ->
            if (revoked) {
                ToastUtils.showShortToastText("账号已注销")
                finish()
            } else {
                ToastUtils.showShortToastText("注销失败，请稍后重试")
            }
        }
    }
}
