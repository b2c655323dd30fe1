/*
 * Resolves app-specific directories, preferring the external files area and falling back to
 * private internal directories when the external one is unavailable. dirForType maps each
 * StorageDirType to one of the per-purpose getters, using the application context from
 * CommonConfig. The other functions take a Context that may be null and return null in that case.
 */
package app.storage2

import android.content.Context
import app.env.CommonConfig
import com.dordenia.common.storage.StorageDirType
import java.io.File

/**
 * 本地文件存储目录管理
 */
object StorageDirs {

    /**
     * 日志路径
     */
    const val LOGGER_DIR_NAME = "logger"
    /**
     * 文件路径
     */
    const val DOWNLOAD_DIR_NAME = "download"
    /**
     * 录音文件目录
     */
    const val VOICE_DIR_NAME = "voice"

    /**
     * 更新目录
     */
    const val UPDATE_DIR_NAME = "update"

    @JvmStatic
    fun dirForType(storageDirType: StorageDirType = StorageDirType.DOWNLOAD): File? {
        // Used as an expression with no else, so these four branches must match every
        // StorageDirType constant for this to compile.
        return when (storageDirType) {
            StorageDirType.DOWNLOAD -> downloadDir(CommonConfig.getAppContext())
            StorageDirType.UPDATE -> updateDir(CommonConfig.getAppContext())
            StorageDirType.CACHE -> cacheDir(CommonConfig.getAppContext())
            StorageDirType.VOICE -> voiceDir(CommonConfig.getAppContext())
        }
    }

    /**
     * 获取缓存目录
     * 可由系统自动切化到cache目录
     */
    @JvmStatic
    fun cacheDir(context: Context?, autoChoose: Boolean = true): File? {
        // With autoChoose, the external cache is tried first and the internal cache is the
        // fallback when that yields null; with false, only the internal cache is returned.
        if (autoChoose) {
            return context?.externalCacheDir ?: context?.cacheDir
        }
        return context?.cacheDir
    }

    /**
     * 获取sdcard[context.getExternalFilesDir]下的文件
     */
    @JvmStatic
    fun externalRoot(context: Context?): File? {
        // Passing null asks for the root of the app's external files area rather than a named
        // subdirectory.
        return context?.getExternalFilesDir(null)
    }

    /**
     * 录音文件目录
     */
    @JvmStatic
    fun voiceDir(context: Context?): File? {
        // getExternalFilesDir returns null when shared storage is unavailable; getDir then opens
        // or creates an internal directory, which Android names with an app_ prefix, for example
        // app_voice.
        return context?.getExternalFilesDir(VOICE_DIR_NAME)
            ?: context?.getDir(VOICE_DIR_NAME, Context.MODE_PRIVATE)
    }

    /**
     * 下载目录
     */
    @JvmStatic
    fun downloadDir(context: Context?): File? {
        return context?.getExternalFilesDir(DOWNLOAD_DIR_NAME)
            ?: context?.getDir(DOWNLOAD_DIR_NAME, Context.MODE_PRIVATE)
    }

    /**
     * 日志目录
     */
    @JvmStatic
    fun loggerDir(context: Context?): File? {
        return context?.getExternalFilesDir(LOGGER_DIR_NAME)
            ?: context?.getDir(LOGGER_DIR_NAME, Context.MODE_PRIVATE)
    }

    /**
     * 按名称获取目录
     */
    @JvmStatic
    fun dirNamed(context: Context?, directoryName: String?): File? {
        // Same external-then-internal fallback as the fixed-name getters, using the caller's name
        // for both locations.
        return context?.getExternalFilesDir(directoryName)
            ?: context?.getDir(directoryName, Context.MODE_PRIVATE)
    }

    /**
     * 更新目录
     */
    @JvmStatic
    fun updateDir(context: Context?): File? {
        return context?.getExternalFilesDir(UPDATE_DIR_NAME)
            ?: context?.getDir(UPDATE_DIR_NAME, Context.MODE_PRIVATE)
    }
}
