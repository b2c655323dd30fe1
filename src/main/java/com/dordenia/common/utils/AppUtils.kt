/*
 * Groups stateless Android helpers used across the app: text sharing and clipboard, current
 * process name, screen metrics, device and app identity, channel lookup and queued downloads
 * through the system DownloadManager. The device-id, IMEI and Android ID lookups follow one
 * pattern. They return a value cached in SharedPrefsHelper, otherwise return null until
 * ProtocolPrefs reports consent, then query the system and cache any non-empty result.
 * Process-name lookup tries the framework API first and falls back to reading /proc. Most methods
 * accept a nullable Context and turn null input or any thrown Throwable into null, 0 or false
 * instead of propagating it.
 */
package com.dordenia.common.utils

import android.Manifest
import android.annotation.SuppressLint
import android.app.Application
import android.app.DownloadManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.content.res.Resources
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings
import android.telephony.TelephonyManager
import app.download.FileDownloader
import app.env.CommonConfig
import app.protocol.ProtocolPrefs
import app.storage2.SharedPrefsHelper
import java.io.BufferedReader
import java.io.FileReader
import java.security.MessageDigest
import java.util.Locale

object AppUtils {

    // ---------------------------------------------------------------------------------------------
    fun shareText(context: Context?, text: String?, shareTitle: String = "分享") {
        // ACTION_SEND with type text/plain lets any app that accepts plain text receive
        // EXTRA_TEXT. Wrapping it in a chooser titled shareTitle shows a picker each time instead
        // of a remembered default.
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_TEXT, text)
        AppUtils2.startActivitySafely(context, Intent.createChooser(intent, shareTitle))
    }

    // ---------------------------------------------------------------------------------------------
    /** 获取进程名称 */
    @SuppressLint("PrivateApi", "DiscouragedPrivateApi")
    private fun getProcessName(): String? {
        // (系统接口)App#getProcessName() / ActivityThread#currentProcessName()
        // 应用进程名称 = “包名”或者“xxx:process_tag”
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // From API 28 the public static Application.getProcessName() exists, so reflection is
            // only needed on older releases.
            Application.getProcessName()
        } else try {
            // Below API 28 the hidden static ActivityThread.currentProcessName() is invoked by
            // reflection. Class.forName is called with initialize=false, and invoke(null) works
            // because the method is static. A missing class or method, or a denied access, is
            // caught and yields null.
            @SuppressLint("PrivateApi")
            val activityThread = Class.forName(
                "android.app.ActivityThread", false,
                Application::class.java.classLoader
            )
            val currentProcessName = activityThread?.getDeclaredMethod("currentProcessName")
            currentProcessName?.apply { isAccessible = true }
            currentProcessName?.invoke(null) as? String
        } catch (ignore: Throwable) {
            null
        }
    }

    /**
     * The context argument is not used. The name comes from getProcessName, and only a null or
     * empty result falls back to reading /proc for this process's pid.
     */
    fun getCurrentProcessName(context: Context?): String? {
        val processName = getProcessName()
        return if (processName.isNullOrEmpty()) {
            getProcessNameByPid(android.os.Process.myPid())
        } else {
            processName
        }
    }

    /**
     * 该方法读取 "/proc/$PID/cmdline" 由于我们只需要第一次的结果, 所以我们直接使用File读取, 读完就结束读取。
     */
    private fun getProcessNameByPid(pid: Int): String? {
        // Only the first line of the cmdline file is read. If opening or reading throws,
        // processName stays null, and the reader is closed on both paths.
        var processName: String? = null
        var reader : BufferedReader? = null
        try {
            reader = BufferedReader(FileReader("/proc/$pid/cmdline"))
            val line = reader.readLine()
            if (line.isNotEmpty()) {
                processName = line.trim()
            }
        } catch (ignore: Throwable) {
        }
        reader.closeQuietly()
        return processName
    }

    /**
     * True only when the resolved name equals the package name exactly. A secondary process such
     * as "<package>:push", an unresolvable name or any exception gives false.
     */
    fun isMainProcess(context: Context): Boolean {
        try {
            val packageName = context.packageName
            var processName = getProcessName()
            if (processName.isNullOrEmpty()) {
                processName = getProcessNameByPid(android.os.Process.myPid())
            }

            return !processName.isNullOrEmpty() && processName == packageName
        } catch (ignore: Throwable) {
            return false
        }
    }

    // ---------------------------------------------------------------------------------------------
    /** 屏幕宽度 */
    fun getScreenWidth(): Int {
        // Uses the app context's display metrics, which follow the current orientation. Only if
        // resources or metrics are null does it fall back to system metrics, taking the shorter
        // side. For example, a 1080x2340 screen gives 1080.
        val widthPixels = CommonConfig.getAppContext().resources?.displayMetrics?.widthPixels
        return widthPixels ?: Math.min(
            Resources.getSystem().displayMetrics.widthPixels,
            Resources.getSystem().displayMetrics.heightPixels
        )
    }

    fun getScreenHeight(): Int {
        val heightPixels = CommonConfig.getAppContext().resources?.displayMetrics?.heightPixels
        // Mirrors getScreenWidth, but the fallback takes the longer side, 2340 for the same
        // screen.
        return heightPixels ?: Math.max(
            Resources.getSystem().displayMetrics.widthPixels,
            Resources.getSystem().displayMetrics.heightPixels
        )
    }

    fun getDensity(): Float {
        // Read from system resources, not from the app context used by the width and height
        // methods.
        return Resources.getSystem().displayMetrics.density
    }

    // ---------------------------------------------------------------------------------------------
    @SuppressLint("HardwareIds", "MissingPermission")
    fun getDeviceId(context: Context?): String? {
        // The cache is checked before consent and context. A stored identifier is therefore
        // returned even while ProtocolPrefs.isAgreed() is false or context is null.
        val cachedImei = readDeviceId()
        if (!cachedImei.isNullOrEmpty()) {
            return cachedImei
        }

        if (!ProtocolPrefs.isAgreed()) {
            return null
        }

        if (context == null) {
            return null
        }

        return try {
            val p = context.packageManager
            // READ_PHONE_STATE is checked through PackageManager for this package. Without it the
            // result is null and nothing is cached.
            if (p?.checkPermission(Manifest.permission.READ_PHONE_STATE, context.packageName)
                == PackageManager.PERMISSION_GRANTED
            ) {
                // From API 26 TelephonyManager.imei is read, earlier deviceId. Either may give
                // null, and a thrown exception becomes null through the catch below.
                val tm =
                    context.getSystemService(Context.TELEPHONY_SERVICE)
                            as TelephonyManager?
                val deviceId = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) tm?.imei else tm?.deviceId
                // 复用IMEI存储
                saveDeviceId(deviceId)
                deviceId
            } else {
                null
            }
        } catch (throwable: Throwable) {
            null
        }
    }

    /**
     * Only non-empty values are stored, so a failed lookup never overwrites an earlier cached
     * value, and the next call queries the system again.
     */
    private fun saveDeviceId(deviceId: String?) {
        if (!deviceId.isNullOrEmpty()) {
            // 复用IMEI存储
            SharedPrefsHelper.putString(SP_IMEI_STORAGE_KEY, deviceId)
        }
    }


    private fun readDeviceId(): String? {
        // 复用IMEI存储
        return SharedPrefsHelper.getString(SP_IMEI_STORAGE_KEY)
    }

    /**
     * Storage key for the cached device identifier written by saveDeviceId and saveImei.
     */
    private const val SP_IMEI_STORAGE_KEY = "sp_imei_storage_key"
    fun getDeviceBrand(): String {
        return Build.BRAND
    }

    fun getDeviceModel(): String {
        return Build.MODEL
    }

    fun getOsVersion(): String {
        return Build.VERSION.RELEASE
    }

    /** 获取IMEI */
    @SuppressLint("HardwareIds", "MissingPermission")
    fun getImei(context: Context?): String? {
        // Same flow as getDeviceId: cache, then consent, context, permission, system query and
        // caching.
        val cachedImei = readImei()
        if (!cachedImei.isNullOrEmpty()) {
            return cachedImei
        }

        if (!ProtocolPrefs.isAgreed()) {
            return null
        }

        if (context == null) {
            return null
        }

        return try {
            val p = context.packageManager
            if (p?.checkPermission(Manifest.permission.READ_PHONE_STATE, context.packageName)
                == PackageManager.PERMISSION_GRANTED
            ) {
                val tm =
                    context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
                val imei = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) tm?.imei else tm?.deviceId
                // 复用IMEI存储
                saveImei(imei)
                imei
            } else {
                null
            }
        } catch (throwable: Throwable) {
            null
        }
    }

    private fun saveImei(imei: String?) {
        if (!imei.isNullOrEmpty()) {
            SharedPrefsHelper.putString(SP_IMEI_STORAGE_KEY, imei)
        }
    }

    /**
     * Holds the same string as SP_IMEI_STORAGE_KEY. readImei, readDeviceId, saveImei and
     * saveDeviceId therefore all use one stored entry, and getImei and getDeviceId return the same
     * cached value.
     */
    private const val SP_IMSI_STORAGE_KEY = "sp_imei_storage_key"
    private fun readImei(): String? {
        return SharedPrefsHelper.getString(SP_IMSI_STORAGE_KEY)
    }

    fun getAndroidId(context: Context?): String? {
        val cachedAid = readAid()
        if (!cachedAid.isNullOrEmpty()) {
            return cachedAid
        }

        if (!ProtocolPrefs.isAgreed()) {
            return null
        }

        // A null context or content resolver gives null without throwing, and any exception also
        // becomes null.
        val aid = try {
            context?.contentResolver?.let {
                Settings.System.getString(it, Settings.Secure.ANDROID_ID)
            }
        } catch (throwable: Throwable) {
            null
        }
        // saveAid ignores null or empty values, so a failed lookup is retried on the next call.
        saveAid(aid)
        return aid
    }

    private fun saveAid(aid: String?) {
        if (!aid.isNullOrEmpty()) {
            SharedPrefsHelper.putString(SP_AID_STORAGE_KEY, aid)
        }
    }

    private fun readAid(): String? {
        return SharedPrefsHelper.getString(SP_AID_STORAGE_KEY)
    }

    private const val SP_AID_STORAGE_KEY = "sp_aid_storage_key"
    /**
     * OAID is only stored and read here and never queried by this object. readOaid stays null
     * until saveOaid has been given a non-empty value.
     */
    fun readOaid(): String? {
        return SharedPrefsHelper.getString(SP_OAID_STORAGE_KEY)
    }

    fun saveOaid(oaid: String?) {
        if (!oaid.isNullOrEmpty()) {
            SharedPrefsHelper.putString(SP_OAID_STORAGE_KEY, oaid)
        }
    }

    private const val SP_OAID_STORAGE_KEY = "sp_oaid_storage_key"

    // ---------------------------------------------------------------------------------------------
    /** 不确保返回结果的准确性，只是您保证 Context 以及您能接受 Application 的 packageName 以及 versionName 就可以 */
    fun getAppName(context: Context?): String? {
        if (context == null) {
            return null
        }

        return try {
            val pm: PackageManager? = context.packageManager
            // getApplicationInfo with flags 0 returns this package's info, whose label is turned
            // into a string. A lookup that throws yields null.
            pm?.getApplicationInfo(context.packageName, 0)?.let {
                context.packageManager.getApplicationLabel(it).toString()
            }
        } catch (throwable: Throwable) {
            null
        }
    }

    /**
     * 获取当前程序的版本code
     * 不确保返回结果的准确性，只是您保证 Context 以及您能接受 Application 的 packageName 以及 versionName 就可以
     */
    fun getVersionCode(context: Context?): Int {
        if (context == null) {
            return 0
        }

        return try {
            val packageManager = context.packageManager
            val packageInfo = packageManager?.getPackageInfo(context.packageName, PackageManager.GET_CONFIGURATIONS)
            // Below API 28 the int versionCode is read. From API 28 longVersionCode is narrowed
            // with toInt(), which keeps only the low 32 bits, so 0x100000005 returns 5.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                packageInfo?.versionCode ?: 0
            } else {
                packageInfo?.longVersionCode?.toInt() ?: 0
            }
        } catch (throwable: Throwable) {
            0
        }
    }

    /**
     * 获取当前程序的版本名
     * 不确保返回结果的准确性，只是您保证 Context 以及您能接受 Application 的 packageName 以及 versionName 就可以
     */
    fun getVersionName(context: Context?): String? {
        if (context == null) {
            return null
        }

        return try {
            val packageManager = context.packageManager
            val packageInfo = packageManager?.getPackageInfo(context.packageName, PackageManager.GET_CONFIGURATIONS)
            // versionName can itself be null, which is passed through unchanged.
            packageInfo?.versionName
        } catch (throwable: Throwable) {
            return null
        }
    }

    /** 获取当前的包名 */
    fun getAppPackageName(context: Context?): String? {
        return context?.packageName
    }

    /** 获取签名的SHA1值 */
    @SuppressLint("PackageManagerGetSignatures")
    fun getSignatureSha1(context: Context?): String? {
        if (context == null) {
            return null
        }

        return try {
            val packageInfo = context.packageManager.getPackageInfo(
                context.packageName,
                PackageManager.GET_SIGNATURES
            )
            // Only the first signature is hashed. A null signatures array gives null rather than
            // an exception.
            val signature: Signature? = packageInfo?.signatures?.firstOrNull()
            val publicKey: ByteArray = signature?.toByteArray() ?: return null
            // SHA1 yields 20 bytes, formatted below as 20 two-digit uppercase hex pairs joined by
            // 19 colons.
            val binary: ByteArray = MessageDigest.getInstance("SHA1").digest(publicKey)
            val builder = StringBuilder()
            for (index in binary.indices) {
                if (index != 0) {
                    builder.append(":")
                }
                // Masking with 0xFF maps a negative byte to 0..255 before formatting, so byte -1
                // becomes "FF", not "FFFFFFFF". A single digit such as "A" for 10 is padded to
                // "0A" below.
                val value = Integer.toHexString(0xFF and binary[index].toInt())
                    .uppercase(Locale.US)
                if (value.length == 1) {
                    builder.append("0")
                }
                builder.append(value)
            }
            builder.toString()
        } catch (throwable: Throwable) {
            null
        }
    }

    // ---------------------------------------------------------------------------------------------
    /**
     * 获取渠道
     * 优先级: 外部设置 >> JB_CHANNEL >> UMENG_CHANNEL_VALUE
     */
    fun getChannel(context: Context?): String {
        // Lookup order is a channel set in CommonConfig, then the JB_CHANNEL manifest meta-data,
        // then DEFAULT_CHANNEL returned as a literal string. At each step an empty value counts as
        // missing.
        val providedChannel = CommonConfig.getChannel()
        if (!providedChannel.isNullOrEmpty()) {
            return providedChannel
        }

        val manifestMetaChannel: String? = getMetaData(context, "JB_CHANNEL")
        if (!manifestMetaChannel.isNullOrEmpty()) {
            return manifestMetaChannel
        }

        return DEFAULT_CHANNEL
    }

    // ---------------------------------------------------------------------------------------------
    private const val DEFAULT_CHANNEL = "UMENG_CHANNEL_VALUE"
    /**
     * Returns null for a null context, an empty or absent key, or a value that is not a String. An
     * application with no meta-data bundle also gives null, because the resulting exception is
     * caught.
     */
    fun getMetaData(context: Context?, metaKey: String?): String? {
        if (context == null || metaKey.isNullOrEmpty()) {
            return null
        }

        return try {
            context.packageManager
                .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
                .metaData.getString(metaKey)
        } catch (throwable: Throwable) {
            null
        }
    }

    fun copyToClipboard(context: Context?, text: String?) {
        if (context == null) {
            return
        }

        try {
            // The clip has a null label and holds only plain text. Errors from the clipboard
            // service are swallowed.
            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE)
                    as ClipboardManager?
            val clip = ClipData.newPlainText(null, text)
            clipboard?.setPrimaryClip(clip)
        } catch(ignore: Throwable) { }
    }

    /** 下载文件 */
    fun downloadFile(context: Context?, downloadUrl: String?,
                     mimeType : String? = null): Boolean {
        // Returns true when the URL is already queued or a new request was enqueued. It returns
        // false on a null context, an empty URL or any exception.
        if (context == null || downloadUrl.isNullOrEmpty()) {
            return false
        }

        try {
            // A download of exactly this URL that has not failed is not enqueued again; the user
            // gets a toast and true is returned.
            val dm = context.getSystemService(Context.DOWNLOAD_SERVICE)
                    as DownloadManager?
            if (isDownloading(dm, downloadUrl)) {
                ToastUtils.showShortToastText("已加入下载队列")
                return true
            }

            val request = DownloadManager.Request(Uri.parse(downloadUrl))
            // The file is saved to the public Downloads directory under the name that
            // FileDownloader.fileNameFromUrl derives from the URL.
            request.setDestinationInExternalPublicDir(
                Environment.DIRECTORY_DOWNLOADS,
                FileDownloader.fileNameFromUrl(downloadUrl)
            )
            request.allowScanningByMediaScanner()
            // 下载中及下载完成后都在通知栏显示
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            // 设置MimeType
            if (downloadUrl.endsWith(".apk")) {
                // The .apk suffix check runs first, so an APK URL always gets the package-archive
                // type even when the caller passes mimeType. Otherwise mimeType is applied only
                // when it is non-null.
                request.setMimeType("application/vnd.android.package-archive")
            } else if (mimeType != null) {
                request.setMimeType(mimeType)
            }

            dm?.enqueue(request)
            return true
        } catch (ignore: Throwable) {

        }

        return false
    }

    private fun isDownloading(dm: DownloadManager?, downloadUrl: String?): Boolean {
        if (dm == null || downloadUrl.isNullOrEmpty()) {
            return false
        }

        // An empty Query applies no status filter, so every download the query returns is scanned.
        val cursor: Cursor? = dm.query(DownloadManager.Query())
        if(cursor != null) {
            val uriColumnIndex = cursor.getColumnIndex(DownloadManager.COLUMN_URI)
            val statusColumnIndex = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)
            while(cursor.moveToNext()) {
                val downloadingUrl = cursor.getString(uriColumnIndex)
                val status = cursor.getInt(statusColumnIndex)
                // The match is an exact string comparison with the stored URI. A failed entry for
                // the same URL is skipped so that a retry can be enqueued.
                if(downloadUrl == downloadingUrl) {
                    // 失败需要重新下载
                    if(status != DownloadManager.STATUS_FAILED) {
                        // This early return skips the close at the end, so the cursor is closed
                        // here first.
                        cursor.closeQuietly()
                        return true
                    }
                }
            }
        }

        cursor.closeQuietly()
        return false
    }
}
