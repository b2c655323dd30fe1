/*
 * Manages the log directory: one file per day named by date, pruning of old files, and export of
 * the whole directory as a zip. Names use the fixed-width yyyy-MM-dd form, so string comparison
 * orders them by date, which deleteExpired relies on.
 */
package app.logger

import android.annotation.SuppressLint
import app.env.CommonConfig
import app.storage2.StorageDirs
import com.dordenia.common.utils.FileHelper
import app.zip.ZipUtil
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object LogFiles {
    const val ZIP_FILE_NAME = "xs_export_log_files.zip"

    private const val LOG_SUFFIX = ".log"
    private const val MAX_FILE_COUNT = 7
    private const val RETAIN_DAYS = 5

    @SuppressLint("ConstantLocale")
    private val DATE_FORMAT = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

    /**
     * 导出日志 ZIP 文件
     */
    fun exportLogs(destDir: File?): File? {
        // 确保目标目录创建成功
        if (destDir == null || !FileHelper.createDirectory(destDir)) return null
        // 确保日志目录存在
        val srcDir = getLogDir()
        if (srcDir == null || !srcDir.exists()) return null

        // 删除旧的 ZIP 文件
        val zipFile = File(destDir, ZIP_FILE_NAME)
        // A previous export is deleted before zipping again.
        if (zipFile.exists()) {
            FileHelper.delete(zipFile)
        }

        // 写入日志数据到 ZIP 文件
        return try {
            // A false result or any thrown error yields null.
            if (!ZipUtil.zip(srcDir.absolutePath, zipFile.absolutePath)) null else zipFile
        } catch (e: Throwable) {
            if (CommonConfig.isDebug()) e.printStackTrace()
            null
        }
    }

    /**
     * 根据文件名获取日志目录下的日志文件
     */
    fun getFile(fileName: String): File? {
        val dir = getLogDir() ?: return null
        return File(dir, fileName)
    }

    /**
     * 根据时间获取对应的日志文件
     */
    fun getFileForTime(time: Long): File? {
        val dir = getLogDir() ?: return null
        return File(dir, formatFileName(time))
    }

    fun formatFileName(time: Long): String {
        return DATE_FORMAT.format(Date(time)) + LOG_SUFFIX
    }

    /**
     * 判断日志文件个数是否超过设置的最大数量
     */
    fun isOverLimit(): Boolean {
        val dir = getLogDir() ?: return false
        val files = dir.listFiles()
        // Counts every entry in the directory, not only .log files; more than seven counts as over
        // the limit.
        return (files?.size ?: 0) > MAX_FILE_COUNT
    }

    /**
     * 删除过期的日志文件
     */
    fun deleteExpired() {
        val dir = getLogDir() ?: return
        // The cutoff is now minus 5 days (432,000,000 ms); files named at or before that day sort
        // lower and are deleted, leaving today and the four days before.
        val expiredFileName = formatFileName(System.currentTimeMillis() - RETAIN_DAYS * 24 * 60 * 60 * 1000L)
        dir.listFiles()?.run {
            if (isEmpty()) return

            for (file in this) {
                if (file.name <= expiredFileName) {
                    FileHelper.delete(file)
                }
            }
        }
    }

    private fun getLogDir(): File? {
        return StorageDirs.loggerDir(CommonConfig.getAppContext())
    }
}
