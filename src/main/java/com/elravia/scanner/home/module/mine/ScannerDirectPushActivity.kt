/*
 * Holds one switch that stores a direct-push on/off flag in shared preferences under
 * SP_DIRECT_PUSH_SWITCH_KEY. The switch starts from the stored value without firing its listener,
 * and each later toggle writes the new value right away.
 */
package com.elravia.scanner.home.module.mine

import android.view.LayoutInflater
import android.view.View
import com.dordenia.common.app.KiiBaseActivity
import app.binding.DirectPushBinding
import listener.DebouncedClickListener
import app.common.resource.ResourceUtils
import app.storage2.SharedPrefsHelper

class ScannerDirectPushActivity : KiiBaseActivity<DirectPushBinding>() {

    private val SP_DIRECT_PUSH_SWITCH_KEY = "sp_direct_push_switch_key"

    override fun isStatusBarEnabled(): Boolean = true

    override fun getStatusBarColor(): Int? = ResourceUtils.getColor(2131034334)

    override fun getStatusBarView(): View = binding.statusBar

    override fun inflateBinding(inflater: LayoutInflater): DirectPushBinding = DirectPushBinding.inflate(inflater)

    override fun initViews() {
        binding.titleBack.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                closeActivity()
            }
        })

        // Set without an event so that filling the view does not write the stored value back. The
        // listener is attached only afterwards.
        binding.switchView.setCheckedImmediatelyNoEvent(isDirectPushEnabled())
        binding.switchView.setOnCheckedChangeListener { _, isChecked ->
            setDirectPushEnabled(isChecked)
        }
    }

    // 是否开启直推
    private fun setDirectPushEnabled(enable: Boolean) {
        SharedPrefsHelper.putBoolean(SP_DIRECT_PUSH_SWITCH_KEY, enable)
    }

    // 是否开启直推
    private fun isDirectPushEnabled(): Boolean {
        // A missing key reads as true, so direct push counts as enabled until the user turns it
        // off.
        return SharedPrefsHelper.getBoolean(SP_DIRECT_PUSH_SWITCH_KEY, true)
    }

    private fun closeActivity() {
        finish()
    }
}
