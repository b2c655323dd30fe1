/*
 * Checks this app's permission state against the application context and opens the system
 * app-details settings screen. Single-permission checks through ContextCompat feed the array
 * check, which in turn backs the tip checks, while the storage check first branches on API level.
 */
package app.permission

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings
import androidx.core.content.ContextCompat
import app.env.CommonConfig
import com.zalnevan.permission.JBPermissionTips
import com.dordenia.common.utils.AppUtils2

object PermissionUtils {
    /**
     * 是否拥有存储权限
     */
    fun hasStoragePermission(): Boolean {
        // On Android 11 (API R) and later, storage access is judged by all-files access instead of
        // the legacy read/write runtime permissions.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Environment.isExternalStorageManager()
        } else {
            arePermissionsGranted(
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            )
        }
    }

    /**
     * 是否拥有全部提示中的权限
     */
    fun areAllTipsGranted(permissions: List<JBPermissionTips>): Boolean {
        var granted = true
        for (item in permissions) {
            // Every item is checked with no early exit; one failure makes the result false, and an
            // empty list returns true.
            if (!isTipGranted(item)) granted = false
        }
        return granted
    }

    /**
     * 是否拥有权限
     *
     * @param permission 待请求的权限
     */
    fun isPermissionGranted(permission: String): Boolean {
        return ContextCompat.checkSelfPermission(
            CommonConfig.getAppContext(),
            permission
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * 是否拥有权限
     *
     * @param permissions 待请求的权限集合
     */
    fun arePermissionsGranted(permissions: Array<String>): Boolean {
        var granted = true
        for (permission in permissions) {
            // An empty array returns true because no permission can fail.
            if (!isPermissionGranted(permission)) granted = false
        }
        return granted
    }

    /**
     * 打开app设置详情界面
     */
    fun openAppSettings(context: Context?) {
        // A null context falls back to the application context.
        val targetContext = context ?: CommonConfig.getAppContext()
        val packageName = targetContext.packageName
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // A "package:" URI with this app's own package name selects its details page.
        intent.data = Uri.fromParts("package", packageName, null)
        AppUtils2.startActivitySafely(targetContext, intent)
    }

    /**
     * 是否拥有提示中的全部权限，权限集合为空时返回 false
     */
    fun isTipGranted(permission: JBPermissionTips): Boolean {
        val set = permission.getPermissions()
        // A null or empty set returns false, so a tip listing no permissions never counts as
        // granted, unlike arePermissionsGranted on an empty array.
        if (set.isNullOrEmpty()) return false
        return arePermissionsGranted(set.toTypedArray())
    }
}
