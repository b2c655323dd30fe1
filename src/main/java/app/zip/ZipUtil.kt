/*
 * Compresses a file or folder into a zip archive and extracts archives with zip4j, optionally
 * under a password. Both calls report the result as a Boolean instead of throwing. Blank paths, a
 * missing source or any exception all give false.
 */
package app.zip

import app.logger.Logger
import net.lingala.zip4j.ZipFile
import java.io.File
import net.lingala.zip4j.model.ZipParameters
import net.lingala.zip4j.model.enums.CompressionLevel
import net.lingala.zip4j.model.enums.CompressionMethod
import net.lingala.zip4j.model.enums.EncryptionMethod

object ZipUtil {

    fun zip(srcPath: String?, zipPath: String?, password: String? = null): Boolean {
        if (srcPath.isNullOrEmpty() || zipPath.isNullOrEmpty()) {
            return false
        }
        return try {
            val src = File(srcPath)
            if (!src.exists()) {
                return false
            }

            val zipParameters = ZipParameters()
            //文件压缩处理  平常的deflate算法
            zipParameters.setCompressionMethod(CompressionMethod.DEFLATE)
            //文件压缩级别
            zipParameters.setCompressionLevel(CompressionLevel.NORMAL)
            // An empty password counts as none, so the archive is written unencrypted; otherwise
            // entries are encrypted with zip4j's standard zip encryption under that password.
            val zipFile: ZipFile = if (password.isNullOrEmpty()) {
                ZipFile(zipPath)
            } else {
                zipParameters.setEncryptFiles(true)
                zipParameters.setEncryptionMethod(EncryptionMethod.ZIP_STANDARD)
                ZipFile(zipPath, password.toCharArray())
            }
            if (src.isDirectory) {
                zipFile.addFolder(src, zipParameters)
            } else {
                zipFile.addFile(src, zipParameters)
            }
            true
        } catch (e: Throwable) {
            // Errors are swallowed silently here, while unzip prints and logs them.
            false
        }
    }

    fun unzip(zipPath: String?, destPath: String?, password: String? = null): Boolean {
        if (zipPath.isNullOrEmpty() || destPath.isNullOrEmpty()) {
            return false
        }
        return try {
            val zip = File(zipPath)
            if (!zip.exists()) {
                return false
            }
            //判断父目录是否存在，不存在则创建
            val parent = File(destPath)
            // Creates the destination and any missing parent folders; the result of mkdirs is not
            // checked.
            if (!parent.exists()) {
                parent.mkdirs()
            }
            val zipFile: ZipFile = if (password.isNullOrEmpty()) {
                ZipFile(zipPath)
            } else {
                ZipFile(zipPath, password.toCharArray())
            }
            // A wrong password or a damaged archive throws here and is caught below, so the call
            // returns false.
            zipFile.extractAll(destPath)
            true
        } catch (e: Throwable) {
            e.printStackTrace()
            Logger.error("unzipFile", "error: ${e.getLocalizedMessage()}")
            false
        }
    }
}
