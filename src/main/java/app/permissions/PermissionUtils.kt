/*
 * Checks and requests runtime permission groups for a FragmentActivity. Checks ask ContextCompat
 * first and, only when it reports something missing, fall back to PermissionRequester.isGranted
 * inside runSafety. Requests run the same check, then call PermissionRequester.request and map its
 * result onto one PermissionListener callback. A null activity, or a null from runSafety, is
 * treated as not granted.
 */
package app.permissions

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import kotlin.jvm.JvmStatic
import requester.PermissionRequester

/**
 * 权限请求：先用原生 API 判断，未授权时通过 PermissionRequester 请求并回调
 */
object PermissionUtils {

    /**
     * 获取存储权限
     *
     * @param activity 上下文
     * @return 是否已经有存储权限
     */
    @JvmStatic
    fun hasStoragePermissions(activity: FragmentActivity?): Boolean {
        // Needs both read and write external storage. One entry missing from the platform check
        // makes the group false unless the requester fallback reports it granted.
        return hasAllPermissions(activity, PERMISSION_STORAGE)
    }

    /**
     * 获取定位权限
     *
     * @param activity 上下文
     * @return 是否已经有定位权限
     */
    @JvmStatic
    fun hasLocationPermissions(activity: FragmentActivity?): Boolean {
        return hasAllPermissions(activity, PERMISSION_LOCATION)
    }

    /**
     * 获取电话状态权限
     *
     * @param activity 上下文
     * @return 是否已经有电话状态权限
     */
    @JvmStatic
    fun hasPhoneStatePermissions(activity: FragmentActivity?): Boolean {
        return hasAllPermissions(activity, PERMISSION_PHONE_STATE)
    }


    /**
     * 申请存储权限
     *
     * @param activity 上下文
     * @param listener 请求权限监听器
     */
    @JvmStatic
    fun requestStoragePermissions(activity: FragmentActivity?, listener: PermissionListener?) {
        requestPermissions(activity, PERMISSION_STORAGE, listener)
    }

    /**
     * 申请定位权限
     *
     * @param activity 上下文
     * @param listener 请求权限监听器
     */
    @JvmStatic
    fun requestLocationPermissions(activity: FragmentActivity?, listener: PermissionListener?) {
        requestPermissions(activity, PERMISSION_LOCATION, listener)
    }

    /**
     * 申请电话状态权限
     *
     * @param activity 上下文
     * @param listener 请求权限监听器
     */
    @JvmStatic
    fun requestPhoneStatePermissions(activity: FragmentActivity?, listener: PermissionListener?) {
        requestPermissions(activity, PERMISSION_PHONE_STATE, listener)
    }

    /**
     * 请求权限
     *
     * @param activity    上下文
     * @param permissions 请求的权限
     * @param requestCode 请求返回码
     */
    @JvmStatic
    fun requestPermissionsWithCode(activity: FragmentActivity?, permissions: Array<String>, requestCode: Int): Boolean {
        // Returns true once ActivityCompat.requestPermissions has been called and runSafety did
        // not yield null. The user's answer is not returned here; it arrives in the activity's
        // onRequestPermissionsResult with the same requestCode.
        return activity?.run Activity@{
            var executed = runSafety {
                ActivityCompat.requestPermissions(activity,
                        permissions, requestCode)
                true
            }
            if (executed == null) {
                false
            } else {
                executed
            }
        } ?: false
    }

    /**
     * 请求权限
     *
     * @param activity    上下文
     * @param permissions 请求的权限
     * @param listener    请求权限监听器
     */
    @JvmStatic
    @SuppressLint("CheckResult")
    fun requestPermissions(activity: FragmentActivity?, permissions: Array<String>, listener: PermissionListener?) {
        // executed stays null when activity is null or runSafety yields null. That case is
        // reported as onDenied below.
        val executed = activity?.run Activity@{
            runSafety {
                // 有权限就直接回调，没有权限，就走请求权限
                if (hasAllPermissions(activity, permissions)) {
                    // The permissions are already held, so no prompt is shown and onGranted is
                    // called directly, before this method returns.
                    listener?.onGranted(permissions)
                } else {
                    // The spread operator passes the array as varargs, and the callbacks come
                    // later through the subscription. Granted wins first; otherwise a true denied
                    // flag leads to onRationale, and anything else leads to onDenied.
                    PermissionRequester(activity).request(*permissions)
                            .subscribe({ result ->
                                when {
                                    result?.granted == true -> {
                                        listener?.onGranted(permissions)
                                    }
                                    result?.denied == true -> {
                                        listener?.onRationale(permissions)
                                    }
                                    else -> {
                                        listener?.onDenied(permissions)
                                    }
                                }
                            }, {
                                // An error from the request stream is reported the same way as a
                                // refusal.
                                listener?.onDenied(permissions)
                            })
                }
            }
        }
        // Covers a null activity, so the caller still gets a callback.
        if (executed == null) {
            listener?.onDenied(permissions)
        }
    }

    /**
     * 是否有此权限
     *
     * @param activity   上下文
     * @param permission 请求的权限
     */
    @JvmStatic
    fun hasPermission(activity: FragmentActivity?, permission: String): Boolean {
        return activity?.run Activity@{
            // The platform check answers first. PermissionRequester is asked only when it says not
            // granted, and a null from runSafety counts as false.
            if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) return@Activity true
            var executed = runSafety {
                PermissionRequester(activity).isGranted(permission)
            }
            executed ?: false
        } ?: false
    }

    /**
     * 是否有这些权限
     *
     * @param activity    上下文
     * @param permissions 请求的权限
     */
    @JvmStatic
    fun hasAllPermissions(activity: FragmentActivity?, permissions: Array<String>): Boolean {
        return activity?.run Activity@{
            var flag = true
            permissions.forEach {
                if (ContextCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED) flag = false
            }
            if (flag) return@Activity true
            else {
                // Fallback example: if the platform denies WRITE in the storage group, the
                // requester is asked about READ, then WRITE. The loop stops at the first entry the
                // requester does not report as granted.
                var executed = runSafety {
                    val requester = PermissionRequester(activity)
                    var granted = true
                    for (permission in permissions) {
                        if (!requester.isGranted(permission)) {
                            granted = false
                            break
                        }
                    }
                    granted
                }
                executed ?: false
            }
        } ?: false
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
