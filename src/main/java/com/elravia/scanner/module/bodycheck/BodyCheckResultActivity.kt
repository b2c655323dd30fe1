/*
 * Shows one body-check value passed in by extras and hides it unless the user is entitled. start
 * packs func, heart rate and oxygen into a Bundle, and readArguments unpacks them. initViews picks
 * the oxygen or heart-rate texts from func, asks BodyCheckAdapter for the status badge, places the
 * value on the indicator, and wires the history and VIP buttons. Whether the result is visible is
 * settled once in initViews, which may spend a trial use. refreshResultView applies that choice
 * again whenever the VIP LiveData emits.
 */
package com.elravia.scanner.module.bodycheck

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import app.binding.BodyCheckResultBinding
import app.scanner.trial.TrialManager
import app.scanner.ucenter.UserSessionManager
import bodycheck.BodyCheckAdapter
import com.dordenia.common.app.KiiBaseActivity
import com.dordenia.common.utils.AppUtils2
import com.elravia.scanner.R
import com.elravia.scanner.module.uservip.ScannerVipChargeActivity
import doctype.DocumentTypeFormatter
import listener.DebouncedClickListener

/**
 * The result of a heart-rate (33) or blood-oxygen (34) check: the value, its status and where it
 * lies on the scale, with the way to the history. As on the age check's result, a member or an
 * available trial sees it; others see the member cover.
 */
class BodyCheckResultActivity : KiiBaseActivity<BodyCheckResultBinding>() {

    companion object {
        private const val ARGS_FUNC = "args_func"
        private const val ARGS_HEART_RATE = "args_heart_rate"
        private const val ARGS_OXYGEN = "args_oxygen"

        /**
         * Both values always travel, though only one is shown; func decides which one is
         * displayed, and both go to the status lookup.
         */
        fun start(context: Context?, func: Int, heartRate: Int, oxygen: Int) {
            AppUtils2.startActivityWithExtras(context, BodyCheckResultActivity::class.java, Bundle().apply {
                putInt(ARGS_FUNC, func)
                putInt(ARGS_HEART_RATE, heartRate)
                putInt(ARGS_OXYGEN, oxygen)
            })
        }
    }

    private var func = 33
    private var heartRate = 0
    private var oxygen = 0
    /**
     * Set only in initViews; once true, the result stays visible for this screen even if
     * membership later lapses.
     */
    private var mForceShowRt = false

    override fun inflateBinding(inflater: LayoutInflater): BodyCheckResultBinding = BodyCheckResultBinding.inflate(inflater)

    override fun isStatusBarEnabled(): Boolean = true

    override fun getStatusBarView(): View = binding.statusBar

    override fun readArguments(bundle: Bundle?) {
        // A bundle without the key falls back to 33, and every func other than 34 is treated as
        // heart rate below.
        func = bundle?.getInt(ARGS_FUNC, 33) ?: func
        // A missing extra reads as 0, because getInt without a default returns 0.
        heartRate = bundle?.getInt(ARGS_HEART_RATE) ?: 0
        oxygen = bundle?.getInt(ARGS_OXYGEN) ?: 0
    }

    override fun initViews() {
        binding.titleView.text = DocumentTypeFormatter.getTypeName(func)
        binding.titleBack.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                finish()
            }
        })
        // Only 34 counts as oxygen: func 35, for example, shows heartRate with the unit Bmp.
        val isOxygen = func == 34
        val value = if (isOxygen) oxygen else heartRate
        binding.iconView.setImageResource(if (isOxygen) R.mipmap.scanner_body_check_bo_image else R.mipmap.scanner_body_check_hb_image)
        binding.textView.text = if (isOxygen) "你的血氧" else "你的心率"
        binding.numberView.text = value.toString()
        binding.unitView.text = if (isOxygen) "%" else "Bmp"
        val (status, color) = BodyCheckAdapter.getStatus(func, heartRate, oxygen)
        binding.showView.text = status
        binding.showView.setRoundBackgroundColor(color)
        binding.indicatorView.setValue(func, value)
        binding.referTitle.text = "参考范围"
        binding.referDetail.text = if (isOxygen) "血氧饱和度 95%~98% 为正常" else "成人静息心率 60~100 次/分为正常"
        binding.historyView.text = "历史记录"
        binding.historyView.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                BodyCheckHistoryActivity.start(this@BodyCheckResultActivity, func)
            }
        })
        binding.vipButton.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                ScannerVipChargeActivity.start(this@BodyCheckResultActivity, "body_check_$func")
            }
        })
        // Re-evaluates the cover when membership changes, so after buying VIP through vipButton
        // the result appears without reopening the screen.
        UserSessionManager.getVipLiveData().observe(this) { refreshResultView() }
        // A member or an available trial sees this result (one trial use), as on the age check.
        if (UserSessionManager.isVipActive() || TrialManager.isTrialAvailable()) {
            // Runs for either condition, so the count is also incremented when a member opens the
            // screen.
            TrialManager.incrementTrialCount()
            mForceShowRt = true
        }
        refreshResultView()
    }

    private fun refreshResultView() {
        // When not shown, the lock cover appears and the content becomes INVISIBLE rather than
        // GONE, so it keeps its space in the layout.
        val shown = mForceShowRt || UserSessionManager.isVipActive()
        binding.lockContainer.visibility = if (shown) View.GONE else View.VISIBLE
        binding.contentContainer.visibility = if (shown) View.VISIBLE else View.INVISIBLE
    }
}
