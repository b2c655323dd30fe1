/*
 * Wraps common Android platform calls (package lookups, starting activities and services,
 * installing an APK, soft keyboard and location checks) behind static helpers that accept nullable
 * arguments. Each helper that takes a context returns early when it or a required argument is
 * null. Platform calls run inside a catch of every Throwable, so callers get false, null or a
 * silent no-op instead of an exception. Helpers that start an activity from a given context add
 * FLAG_ACTIVITY_NEW_TASK only when that context is not an Activity. getSignatureHash builds on
 * getPackageInfo2 and isNotHttpUrl negates isHttpUrl; the helpers keep no state.
 */
package com.dordenia.common.utils

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.env.CommonConfig
import app.storage2.FileUriHelper
import java.io.File

object AppUtils2 {

    @JvmStatic
    fun isPackageInstalled(context: Context?, packageName: String?): Boolean {
        if (packageName == null) {
            return false
        }
        return try {
            val packageInfo = context?.packageManager?.getPackageInfo(packageName, 0)
            // A package that is not installed makes getPackageInfo throw, which the catch turns
            // into false. A null context leaves packageInfo null, which also gives false.
            packageInfo != null && packageName == packageInfo.packageName
        } catch (ignoreOfDataError: Throwable) {
            false
        }
    }

    @JvmStatic
    fun openDeepLink(context: Context?, deepLink: String?) {
        if (context == null) {
            return
        }
        try {
            if (deepLink.isNullOrEmpty()) {
                return
            }
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(deepLink))
            // Starting an activity from a non-Activity context, such as the application context,
            // needs a new task, so the flag is added only in that case.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        } catch (ignoreOfDataError: Throwable) {
        }
    }

    @JvmStatic
    fun getSignatureHash(context: Context?): String? {
        return try {
            // Only the first signature is hashed. A null PackageInfo yields null through the let,
            // and an empty signatures array throws inside the try, which also returns null.
            val packageInfo = getPackageInfo2(context, PackageManager.GET_SIGNATURES)
            packageInfo?.let {
                Md5Utils.md5Bytes(it.signatures[0].toByteArray())
            }
        } catch (ignoreOfDataError: Throwable) {
            null
        }
    }

    @JvmStatic
    fun installApk(context: Context?, apkFile: File?) {
        if (context == null) {
            return
        }
        try {
            if (apkFile == null || !apkFile.exists() || !apkFile.isFile) {
                return
            }
            val installIntent = Intent(Intent.ACTION_VIEW)
            // The content URI is built with the application context from CommonConfig, not the
            // passed context. The read grant below lets the receiving installer open that URI.
            // NEW_TASK is added whatever the context type.
            installIntent.setDataAndType(
                FileUriHelper.getFileUri(CommonConfig.getAppContext(), apkFile),
                "application/vnd.android.package-archive"
            )
            installIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            installIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(installIntent)
        } catch (ignoreOfDataError: Throwable) {
        }
    }

    @JvmStatic
    fun isActivityRunning(context: Context?, clazz: Class<*>?): Boolean {
        if (context == null || clazz == null) {
            return false
        } else {
            try {
                val targetActivity = Intent(context, clazz)
                // Resolving first means a class with no matching activity returns false without
                // reading the task list.
                val resolveInfo = targetActivity.resolveActivity(context.packageManager)
                var isRunning = false
                if (resolveInfo != null) {
                    val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?
                    val taskInfoList = am?.getRunningTasks(10)
                    if (taskInfoList != null && taskInfoList.isNotEmpty()) {
                        // Compares the resolved component with the root activity of each of up to
                        // 10 running tasks, so an activity only counts as running when it sits at
                        // the base of a task.
                        isRunning = taskInfoList.any { resolveInfo == it.baseActivity  }
                    }
                }
                return isRunning
            } catch (ignoreOfDataError: Throwable) {
                return false
            }
        }
    }

    @JvmStatic
    fun startServiceCompat(context: Context?, intent: Intent?) {
        if (context == null || intent == null) {
            return
        }
        try {
            // API 26 and above use startForegroundService; older versions use plain startService.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(intent)
            } else {
                context.startService(intent)
            }
        } catch (ignoreOfDataError: Throwable) {
        }
    }

    @JvmStatic
    fun launchApp(context: Context?, packageName: String?) {
        if (context == null || packageName.isNullOrEmpty()) {
            return
        }
        try {
            // Unlike the other launch helpers, no NEW_TASK flag is added here. Any failure from a
            // missing launch intent or from startActivity ends in the catch.
            val intent = context.packageManager.getLaunchIntentForPackage(packageName)
            context.startActivity(intent)
        } catch (ignoreOfDataError: Throwable) {
        }
    }

    @JvmStatic
    fun startActivitySafely(context: Context?, intent: Intent?) {
        if (context == null || intent == null) {
            return
        }
        try {
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        } catch (ignoreOfDataError: Throwable) {
        }
    }

    @JvmStatic
    fun hasActivityForIntent(context: Context?, intent: Intent?): Boolean {
        if (context == null || intent == null) {
            return false
        }
        return try {
            val activityList = context.packageManager.queryIntentActivities(intent, 0)
            // Returns true when at least one activity matches the intent under the default query
            // flags.
            activityList != null && activityList.isNotEmpty()
        } catch (ignoreOfDataError: Throwable) {
            false
        }
    }

    @JvmStatic
    fun startActivityWithExtras(context: Context?, clazz: Class<*>?, extras: Bundle? = null) {
        if (context == null || clazz == null) {
            return
        }
        try {
            val intent = Intent(context, clazz)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            if (extras != null) {
                intent.putExtras(extras)
            }
            context.startActivity(intent)
        } catch (ignoreOfDataError: Throwable) {
        }
    }

    @JvmStatic
    fun getPackageInfo2(context: Context?, flags: Int = 0): PackageInfo? {
        if (context == null) {
            return null
        }
        return try {
            // Always looks up this app's own package. The caller's flags pass straight through, as
            // with GET_SIGNATURES from getSignatureHash.
            context.packageManager.getPackageInfo(context.packageName, flags)
        } catch (ignoreOfDataError: Throwable) {
            null
        }
    }

    fun hideSoftInput(context: Context?, view: View?) {
        if (context == null || view == null) {
            return
        }
        try {
            val inputManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.hideSoftInputFromWindow(view.windowToken, 0)
        } catch (ignoreOfDataError: Throwable) {
        }
    }

    fun isLocationEnabled(context: Context?): Boolean {
        if (context == null) {
            return false
        }
        return try {
            val lm = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager?
            val isGpsProviderOpen = lm?.isProviderEnabled(LocationManager.GPS_PROVIDER) ?: false
            val isNetworkProviderOpen = lm?.isProviderEnabled(LocationManager.NETWORK_PROVIDER) ?: false
            // Location counts as enabled when either the GPS or the network provider is on. A null
            // LocationManager makes both checks false.
            isGpsProviderOpen || isNetworkProviderOpen
        } catch (ignoreOfDataError: Throwable) {
            false
        }
    }

    fun showSoftInput2(context: Context?, view: View?) {
        if (context == null || view == null) {
            return
        }
        try {
            val inputManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.showSoftInput(view, 0)
        } catch (ignoreOfDataError: Throwable) {
        }
    }

    @JvmStatic
    fun startService(context: Context?, intent: Intent?) {
        if (context == null || intent == null) {
            return
        }
        try {
            context.startService(intent)
        } catch (ignoreOfDataError: Throwable) {
        }
    }

    @JvmStatic
    fun isHttpUrl(url: String?): Boolean {
        return !url.isNullOrEmpty() && (url.startsWith("http://") || url.startsWith("https://"))
    }

    @JvmStatic
    fun isNotHttpUrl(url: String?): Boolean {
        // Null and empty input return true here.
        return !isHttpUrl(url)
    }
}
