/*
 * Shows an about page whose rows each lead somewhere else. Back finishes the activity. The
 * agreement and policy rows log an event and then defer to AgreementLinks. The permission row
 * starts ScannerPermissionActivity, and the record line opens a web page in
 * ScannerWebViewActivity. All click wiring happens in initViews, and every handler subclasses
 * DebouncedClickListener, so its work runs from onDebouncedClick.
 */
package com.elravia.scanner.home.module.mine

import android.view.LayoutInflater
import android.view.View
import app.binding.AboutUsBinding
import app.common.resource.ResourceUtils
import app.stat.EventTracker
import com.dordenia.common.app.KiiBaseActivity
import com.dordenia.common.utils.AppUtils2
import com.elravia.scanner.R
import com.elravia.scanner.module.webview.ScannerWebViewActivity
import privacy.AgreementLinks
import listener.DebouncedClickListener

class ScannerAboutUsActivity : KiiBaseActivity<AboutUsBinding>() {

    override fun inflateBinding(inflater: LayoutInflater): AboutUsBinding {
        return AboutUsBinding.inflate(inflater)
    }

    override fun isStatusBarEnabled(): Boolean {
        return true
    }

    /**
     * Hands the base class the status bar view from the binding; isStatusBarEnabled returning true
     * is what makes this view matter.
     */
    override fun getStatusBarView(): View {
        return getBinding().statusBar
    }

    /**
     * Resolves the white color resource to an int, so the status bar is painted white rather than
     * left at any base default.
     */
    override fun getStatusBarColor(): Int? {
        return ResourceUtils.getColor(R.color.white)
    }

    override fun initViews() {
        getBinding().titleBack.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                closeActivity()
            }
        })
        getBinding().protocolContainer.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                EventTracker.trackEvent("my-useragree")
                AgreementLinks.openUserAgreement()
            }
        })
        getBinding().secretContainer.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                EventTracker.trackEvent("my-yinsipolicy")
                AgreementLinks.openPrivacyPolicy()
            }
        })

        // Uses the two-argument form of startActivityWithExtras, so the permission page starts
        // with no bundle.
        getBinding().permissionContainer.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                EventTracker.trackEvent("mine_quanxian")
                AppUtils2.startActivityWithExtras(this@ScannerAboutUsActivity, ScannerPermissionActivity::class.java)
            }
        })

        getBinding().directpushContainer.setVisibility(View.GONE)  // 隐藏入口
        getBinding().directpushContainer.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                EventTracker.trackEvent("my_directpush")
                AppUtils2.startActivityWithExtras(this@ScannerAboutUsActivity, ScannerDirectPushActivity::class.java)
            }
        })

        // The record number is a literal set in code rather than a string resource, so changing it
        // means editing this line.
        getBinding().icpRecord.text = "ICP备案号：沪ICP备2022006776号-3A"
        getBinding().icpRecord.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View?) {
                // The lookup site opens inside the app's own web view screen rather than in an
                // external browser.
                ScannerWebViewActivity.open(this@ScannerAboutUsActivity, "https://beian.miit.gov.cn/")
            }
        })
    }

    private fun closeActivity() {
        finish()
    }
}
