package com.elravia.scanner.home.module.main

import android.view.LayoutInflater
import android.view.View
import app.stat.EventTracker
import app.stat.ToolEventIds
import com.dordenia.common.app.KiiBaseActivity
import com.elravia.scanner.databinding.ScannerActivityTextScanSetBinding
import com.elravia.scanner.home.helper.ScannerPermissionHelper
import com.elravia.scanner.module.scanprev.ScannerCameraPrevActivity
import camera.CameraPrevConfig
import doctype.DocumentTypeFormatter
import listener.DebouncedClickListener

/**
 * 功能: 首页"文字识别"入口，选择文字提取(3)或文字文档(36)后进入拍摄
 */
class ScannerTextScanSetActivity : KiiBaseActivity<ScannerActivityTextScanSetBinding>() {

    private lateinit var mPermissionHelper: ScannerPermissionHelper

    override fun inflateBinding(inflater: LayoutInflater): ScannerActivityTextScanSetBinding {
        return ScannerActivityTextScanSetBinding.inflate(inflater)
    }

    override fun isStatusBarEnabled(): Boolean = true

    override fun getStatusBarView(): View {
        return binding.statusBar
    }

    override fun initViews() {
        // Registers for permission results, which has to happen before the page starts.
        mPermissionHelper = ScannerPermissionHelper(this)

        binding.titleView.text = "文字识别"
        binding.pcTitleView.text = DocumentTypeFormatter.getTypeName(3)
        binding.cwTitleView.text = DocumentTypeFormatter.getTypeName(36)

        binding.titleBack.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                finish()
            }
        })
        binding.pcContainer.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                startTextScan(3)
            }
        })
        binding.cwContainer.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                startTextScan(36)
            }
        })
    }

    /**
     * The home tab's own entries go through openFunction, which records the index event and asks
     * for the camera and storage permissions; this page does the same for the mode chosen.
     */
    private fun startTextScan(func: Int) {
        EventTracker.trackEvent(ToolEventIds.indexEventName(func))
        // Once the permissions are granted the camera opens on the mode (scene = func), as in
        // ScannerTabPageActivity. A refusal leaves the user on this page.
        mPermissionHelper.requestPermissions(func) { granted ->
            if (granted) ScannerCameraPrevActivity.launch(this, CameraPrevConfig().apply { scene = func })
        }
    }
}
