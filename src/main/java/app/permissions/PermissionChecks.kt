/*
 * Answers whether the app already holds runtime permissions, using only
 * ContextCompat.checkSelfPermission and never showing a prompt. A null context always counts as
 * not granted. The feature helpers pass one of the fixed arrays at the bottom into
 * hasAllPermissions, so a group counts as held only when every member is.
 */
package app.permissions

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import kotlin.jvm.JvmStatic

/**
 * 权限判断
 *
 */
object PermissionChecks {

    /**
     * 是否有此权限
     *
     * @param context    上下文
     * @param permission 请求的权限
     */
    @JvmStatic
    fun hasPermission(context: android.content.Context?, permission: String): Boolean {
        // A null context skips the check and yields false through the elvis operator. Otherwise
        // the result is whether the system reports PERMISSION_GRANTED for this one name.
        return context?.run {
            if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) true
            else false
        } ?: false
    }

    /**
     * 是否有这些权限
     *
     * @param context     上下文
     * @param permissions 请求的权限
     */
    @JvmStatic
    fun hasAllPermissions(context: android.content.Context?, permissions: Array<String>): Boolean {
        return context?.run {
            var flag = true
            permissions.forEach {
                // Every entry is checked, even after one fails, and flag only ever moves from true
                // to false. So an empty array returns true for a non-null context.
                if (ContextCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED) flag = false
            }
            flag
        } ?: false
    }

    /**
     * 获取电话状态权限
     *
     * @param context 上下文
     * @return 是否已经有电话状态权限
     */
    @JvmStatic
    fun hasPhoneStatePermissions(context: android.content.Context?): Boolean {
        // The group holds only READ_PHONE_STATE, so this matches hasPermission for that single
        // name.
        return hasAllPermissions(context, PERMISSION_PHONE_STATE)
    }

    /**
     * 获取相机权限
     *
     * @param context 上下文
     * @return 是否已经有相机权限
     */
    @JvmStatic
    fun hasCameraPermission(context: android.content.Context?): Boolean {
        return hasAllPermissions(context, PERMISSION_CAMERA)
    }

    /**
     * 获取存储权限
     *
     * @param context 上下文
     * @return 是否已经有存储权限
     */
    @JvmStatic
    fun hasStoragePermissions(context: android.content.Context?): Boolean {
        return hasAllPermissions(context, PERMISSION_STORAGE)
    }

    /**
     * 获取定位权限
     *
     * @param context 上下文
     * @return 是否已经有定位权限
     */
    @JvmStatic
    fun hasLocationPermissions(context: Context?): Boolean {
        // Fine and coarse location must both be granted. Holding only coarse location returns
        // false.
        return hasAllPermissions(context, PERMISSION_LOCATION)
    }

    /**
     * 存储权限
     */
    @JvmStatic
    val PERMISSION_STORAGE = arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE)

    /**
     * 定位权限
     */
    @JvmStatic
    val PERMISSION_LOCATION = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION)

    /**
     * 电话状态权限
     */
    @JvmStatic
    val PERMISSION_PHONE_STATE = arrayOf(
            Manifest.permission.READ_PHONE_STATE)

    /**
     * 相机权限
     */
    @JvmStatic
    val PERMISSION_CAMERA = arrayOf(
            Manifest.permission.CAMERA)

}
