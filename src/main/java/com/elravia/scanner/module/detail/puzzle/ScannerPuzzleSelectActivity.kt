/*
 * Lets the user choose between two capture options, then opens the camera preview for scene 35.
 * Each container tap first requests permission. Only a grant leads on to an optional tip toast and
 * the launch of ScannerCameraPrevActivity with a CameraPrevConfig; a refusal does nothing. The
 * choice travels as a boolean that ends up as the config's cameraId.
 */
package com.elravia.scanner.module.detail.puzzle

import android.view.LayoutInflater
import android.view.View
import camera.CameraPrevConfig
import com.dordenia.common.app.KiiBaseActivity
import com.elravia.scanner.databinding.ScannerActivityPuzzleSelectBinding
import com.elravia.scanner.home.tablet.ScannerHomeTabTypes
import com.elravia.scanner.module.scanprev.ScannerCameraPrevActivity
import listener.DebouncedClickListener
import com.elravia.scanner.home.helper.ScannerPermissionHelper
import utils.TabTipTexts
import com.dordenia.common.utils.ToastUtils

class ScannerPuzzleSelectActivity : KiiBaseActivity<ScannerActivityPuzzleSelectBinding>() {

    private val vb get() = binding
    private val presenter = ScannerPermissionHelper(this)

    override fun inflateBinding(inflater: LayoutInflater): ScannerActivityPuzzleSelectBinding {
        return ScannerActivityPuzzleSelectBinding.inflate(inflater)
    }

    override fun isStatusBarEnabled(): Boolean = true

    override fun getStatusBarView(): View? {
        return vb.puzzleSelectStatusBar
    }

    override fun initViews() {
        vb.puzzleSelectTitleBack.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                finishSelf()
            }
        })
        // vContainer passes true and hContainer passes false; these become cameraId -1 and 1
        // respectively.
        vb.puzzleSelectVContainer.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                requestPermissionAndStart(true)
            }
        })
        vb.puzzleSelectHContainer.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                requestPermissionAndStart(false)
            }
        })
    }

    private fun requestPermissionAndStart(isSelect: Boolean) {
        // The callback receives the grant result, and only a grant continues to the camera; the
        // same scene number 35 is used for the request, the tip and the config.
        presenter.requestPermissions(35) { isGrant ->
            if (isGrant) {
                startCameraAfterPermission(isSelect, ScannerHomeTabTypes.TAB_TYPE_HOME)
            }
        }
    }

    private fun startCameraAfterPermission(isSelect: Boolean, type: ScannerHomeTabTypes) {
        // This screen always passes TAB_TYPE_HOME, so the tip always comes from
        // TabTipTexts.homeTip.
        showTipForTab(35, type)
        val intent = CameraPrevConfig().apply {
            scene = 35
            // For example, a tap on hContainer gives isSelect false and therefore cameraId 1.
            cameraId = if (isSelect) -1 else 1
        }
        ScannerCameraPrevActivity.launch(this, intent)
    }

    private fun showTipForTab(scene: Int, type: ScannerHomeTabTypes) {
        val tip = if (type == ScannerHomeTabTypes.TAB_TYPE_HOME) {
            TabTipTexts.homeTip(scene)
        } else {
            TabTipTexts.otherTip(scene)
        }
        // A null or empty tip skips only the toast; the camera launch in the caller still happens
        // afterwards.
        if (tip.isNullOrEmpty()) {
            return
        }

        ToastUtils.showShortToastText(tip)
    }

    private fun finishSelf() {
        finish()
    }

}
