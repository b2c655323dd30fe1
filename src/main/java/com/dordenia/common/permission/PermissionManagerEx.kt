/*
 * Checks and requests Android runtime permissions for fixed groups (storage, location, phone state
 * and camera) on behalf of a FragmentActivity. Checks first ask ContextCompat.checkSelfPermission
 * and fall back to PermissionRequester only when that does not report every permission granted.
 * The fallback and all requests run inside runSafety, with a nullable or false flag that is set
 * only at the end of the block, so a block that does not finish yields false or onDenied. Requests
 * report to a PermissionListener through onGranted, onNeverAskAgain or onDenied, and a null
 * activity is treated as not granted.
 */
package com.dordenia.common.permission

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.dordenia.common.utils.runSafety
import requester.PermissionRequester
import kotlin.jvm.JvmStatic

object PermissionManagerEx {
    private val STORAGE_PERMISSIONS = arrayOf<String>(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    private val LOCATION_PERMISSIONS = arrayOf<String>(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )

    private val PHONE_STATE_PERMISSIONS = arrayOf<String>(Manifest.permission.READ_PHONE_STATE)

    private val CAMERA_PERMISSIONS = arrayOf(Manifest.permission.CAMERA)

    /**
     * The getters return the shared arrays themselves, so a caller that writes into one changes
     * what every later check and request in this object uses.
     */
    @JvmStatic
    fun getStoragePermissions(): Array<String> = STORAGE_PERMISSIONS

    @JvmStatic
    fun getLocationPermissions(): Array<String> = LOCATION_PERMISSIONS

    @JvmStatic
    fun getPhoneStatePermissions(): Array<String> = PHONE_STATE_PERMISSIONS

    @JvmStatic
    fun getCameraPermissions(): Array<String> = CAMERA_PERMISSIONS

    @JvmStatic
    fun hasLocationPermissions(activity: FragmentActivity?): Boolean {
        return hasPermissions(activity, LOCATION_PERMISSIONS)
    }

    @JvmStatic
    fun hasStoragePermissions(activity: FragmentActivity?): Boolean {
        return hasPermissions(activity, STORAGE_PERMISSIONS)
    }

    @JvmStatic
    fun hasPhoneStatePermissions(activity: FragmentActivity?): Boolean {
        return hasPermissions(activity, PHONE_STATE_PERMISSIONS)
    }

    @JvmStatic
    fun hasPermission(activity: FragmentActivity?, permission: String): Boolean {
        // A missing activity counts as not granted.
        activity ?: return false
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            return true
        }

        // Stays null unless the block reaches the assignment, and null becomes false below.
        var hasPermission: Boolean? = null
        runSafety {
            hasPermission = PermissionRequester(activity).hasPermission(permission)
        }
        return hasPermission ?: false
    }

    /**
     * APP是否已经全部授权
     */
    @JvmStatic
    fun hasPermissions(activity: FragmentActivity?, permissions: Array<String>): Boolean {
        activity ?: return false

        // all() is true for an empty array, so an empty permission list returns true here without
        // touching PermissionRequester.
        val selfPermissionGranted = permissions.all {
            ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED
        }
        if (selfPermissionGranted) {
            return true
        }

        var hasPermissions: Boolean? = null
        runSafety {
            // One requester instance is reused for every permission in the list.
            val permissionRequester = PermissionRequester(activity)
            hasPermissions = permissions.all { permissionRequester.hasPermission(it) }
        }
        return hasPermissions ?: false
    }

    @JvmStatic
    fun requestPermissionsSafely(activity: FragmentActivity?, permissions: Array<String>, permCode: Int): Boolean {
        var isOk: Boolean? = null
        runSafety {
            // With a null activity the lambda returns before isOk is set, so the result is false;
            // true only means the request was issued, not that it was granted.
            ActivityCompat.requestPermissions(activity ?: return@runSafety, permissions, permCode)
            isOk = true
        }
        return isOk ?: false
    }

    @JvmStatic
    @SuppressLint("CheckResult")
    fun checkAndGrantPermissions(
        activity: FragmentActivity?,
        permissions: Array<String>,
        listener: PermissionListener?
    ) {
        if (activity != null) {
            // Set only after the check or request has been started, so a block that stops early
            // falls through to onDenied below.
            var isHandled = false
            runSafety {
                if (hasPermissions(activity, permissions)) {
                    listener?.onGranted(permissions)
                } else {
                    PermissionRequester(activity).run {
                        request(*permissions)
                            .subscribe({
                                // granted takes priority over neverAskAgain, and a null result is
                                // reported as denied.
                                if (it?.granted == true) {
                                    listener?.onGranted(permissions)
                                } else if (it?.neverAskAgain == true) {
                                    listener?.onNeverAskAgain(permissions)
                                } else {
                                    listener?.onDenied(permissions)
                                }
                            }, {
                                // An error from the request stream is reported as a denial.
                                listener?.onDenied(permissions)
                            })
                    }
                }
                isHandled = true
            }
            if (isHandled) {
                return
            }
        }
        // No activity or the request failed
        listener?.onDenied(permissions)
    }

    @JvmStatic
    fun requestStoragePermissions(activity: FragmentActivity?, listener: PermissionListener?) {
        // Goes through checkAndGrantPermissions, so a null activity still reaches the listener as
        // onDenied.
        checkAndGrantPermissions(activity, STORAGE_PERMISSIONS, listener)
    }

    @JvmStatic
    fun requestLocationPermissions(activity: FragmentActivity?, listener: PermissionListener?) {
        checkAndGrantPermissions(activity, LOCATION_PERMISSIONS, listener)
    }

    @JvmStatic
    fun requestPhoneStatePermissions(activity: FragmentActivity?, listener: PermissionListener?) {
        checkAndGrantPermissions(activity, PHONE_STATE_PERMISSIONS, listener)
    }
}
