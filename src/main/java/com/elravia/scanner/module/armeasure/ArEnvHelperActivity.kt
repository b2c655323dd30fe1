/*
 * Shows a full-screen help page about the AR measuring environment, with a close button as its
 * only action; the button finishes the activity. The base activity inflates the layout through
 * createBinding and wires clicks in setupListeners. It takes the immersive flag, the white
 * status-bar color and the status-bar view from the overrides below.
 */
package com.elravia.scanner.module.armeasure

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View

import com.dordenia.common.app.KiiBaseActivity
import com.elravia.scanner.databinding.ScannerActivityArEnvHelperBinding

import listener.DebouncedClickListener

/**
 * AR 测量环境帮助页
 */
class ArEnvHelperActivity : KiiBaseActivity<ScannerActivityArEnvHelperBinding>() {

    override fun inflateBinding(inflater: LayoutInflater): ScannerActivityArEnvHelperBinding {
        return ScannerActivityArEnvHelperBinding.inflate(inflater)
    }

    override fun registerEvents() {
        // The close button is the only interactive view wired here, and it only finishes this
        // activity.
        getBinding().arEnvHelperClose.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                closePage()
            }
        })
    }

    fun closePage() {
        finish()
    }

    override fun isStatusBarEnabled(): Boolean {
        return true
    }

    override fun getStatusBarColor(): Int? {
        return Color.WHITE
    }

    /**
     * This view comes from this page's own layout binding, so the layout must contain
     * arEnvHelperStatusBar.
     */
    override fun getStatusBarView(): View {
        return getBinding().arEnvHelperStatusBar
    }
}
