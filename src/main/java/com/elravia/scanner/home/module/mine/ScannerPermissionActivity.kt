/*
 * Shows whether storage and camera permissions are granted and sends the user to this app's system
 * details page to change them. registerEvents wires the back, storage and camera rows, then fills
 * both status labels once. Both rows open the same settings page through settingsLauncher, and its
 * result callback refills the labels when the user comes back. The status-bar overrides supply the
 * binding's statusBar view and white as its color.
 */
package com.elravia.scanner.home.module.mine

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.dordenia.common.app.KiiBaseActivity
import app.binding.PermissionBinding
import listener.DebouncedClickListener
import app.permissions.PermissionChecks

/**
 * 权限管理
 */
class ScannerPermissionActivity : KiiBaseActivity<PermissionBinding>() {


    // Refreshes the permission states after returning from the system settings page
    private val settingsLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        refreshPermissionStatus()
    }

    /**
     * Each label gets the granted text when its check returns true and the not-granted text
     * otherwise; storage goes through a dedicated helper, while camera checks only the single
     * CAMERA permission.
     */
    private fun refreshPermissionStatus() {
        val hasStoragePermission = PermissionChecks.hasStoragePermissions(this@ScannerPermissionActivity)
        binding.storageStatus.text = if (!hasStoragePermission) "未允许" else "已允许"

        val hasCameraPermission = PermissionChecks.hasPermission(this@ScannerPermissionActivity, Manifest.permission.CAMERA)
        binding.cameraStatus.text = if (!hasCameraPermission) "未允许" else "已允许"
    }

    override fun registerEvents() {
        binding.titleBack.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                closePage()
            }
        })
        binding.storageContainer.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                openAppSettings()
            }
        })
        binding.cameraContainer.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(view: View?) {
                openAppSettings()
            }
        })
        // Filling the labels here covers the first display, because the launcher callback runs
        // only after a return from settings.
        refreshPermissionStatus()
    }

    private fun openAppSettings() {
        // runCatching swallows any failure to start the settings screen, for example when no
        // activity handles the intent, so the tap then does nothing.
        runCatching {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            // The package URI with this app's name points the intent at this app's own details
            // page.
            val uri = Uri.fromParts("package", packageName, null)
            intent.data = uri
            settingsLauncher.launch(intent)
        }
    }

    override fun isStatusBarEnabled() = true

    private fun closePage() {
        finish()
    }

    override fun inflateBinding(inflater: LayoutInflater): PermissionBinding {
        return PermissionBinding.inflate(inflater)
    }

    override fun getStatusBarView(): View {
        return binding.statusBar
    }

    override fun getStatusBarColor(): Int? {
        return Color.WHITE
    }
}
