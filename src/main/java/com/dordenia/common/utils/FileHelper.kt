package com.dordenia.common.utils

import android.content.Context
import app.logger.Logger
import kotlin.math.max
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream
import java.net.URL

@Suppress("MemberVisibilityCanBePrivate")
object FileHelper {
    private const val WINDOWS_SEPARATOR = '\\'
    private const val UNIX_SEPARATOR = '/'

    private const val NOT_FOUND = -1

    /**
     * 创建一个文件，如果该文件的父目录不存在，则自动创建其父目录
     * @param path: String
     * @return Boolean
     */
    fun createFile(path: String?): Boolean {
        if (path.isNullOrEmpty()) {
            return false
        }
        return createFile(File(path))
    }

    /**
     * 创建文件，如果该文件的父目录不存在，则自动创建其父目录
     * @param file File?
     * @return Boolean
     */
    fun createFile(file: File?): Boolean {
        // An existing path succeeds only if it is a regular file. An existing directory at the
        // path returns false.
        return if (file == null) {
            false
        } else if (file.exists()) {
            file.isFile
        } else if (createDirectory(file.parentFile)) {
            // A path with no parent, such as a bare relative name, has a null parentFile, so
            // createDirectory fails and no file is created.
            return runCatching { file.createNewFile() }.getOrDefault(false)
        } else {
            false
        }
    }

    /**
     * 创建目录（如果该文件存在且是文件夹，或者创建文件夹成功，则返回true）
     * @param path: String
     * @return Boolean
     */
    fun createDirectory(path: String?): Boolean {
        if (path.isNullOrEmpty()) {
            return false
        }
        return createDirectory(File(path))
    }

    /**
     * 创建目录（如果该文件存在且是文件夹，或者创建文件夹成功，则返回true）
     * @param file File?
     * @return Boolean
     */
    fun createDirectory(file: File?): Boolean {
        return if (file == null) {
            false
        } else {
            // An existing regular file at the path returns false. mkdirs also creates missing
            // ancestors. Exceptions such as SecurityException map to false.
            return runCatching { if (file.exists()) file.isDirectory else file.mkdirs() }.getOrDefault(false)
        }
    }

    /**
     * 重命名文件
     * @param file File?
     * @param newName String?
     * @return Boolean
     */
    fun renameFile(file: File?, newName: String?): Boolean {
        if (file == null || newName.isNullOrEmpty()) {
            return false
        }
        // Renaming to the same name reports false rather than success.
        if (newName == file.name) {
            return false
        }
        val newFile = File(file.parent, newName)
        // Never overwrites: an existing target makes the rename fail.
        if (newFile.exists()) {
            return false
        }
        return file.renameTo(newFile)
    }

    /**
     * 删除文件
     * @param path String
     * @return Boolean
     */
    fun delete(path: String?): Boolean {
        if (path.isNullOrEmpty()) {
            return false
        }
        return delete(File(path))
    }

    /**
     * 删除文件
     * @param file File?
     * @return Boolean
     */
    fun delete(file: File?): Boolean {
        return if (file == null) {
            false
        } else {
            // Only regular files are deleted. Directories and missing paths give false.
            runCatching { file.exists() && file.isFile && file.delete() }.getOrDefault(false)
        }
    }

    fun deleteFile(path: String?): Boolean {
        return delete(path)
    }

    fun deleteFile(file: File?): Boolean {
        return delete(file)
    }

    /**
     * 复制文件
     * @param srcPath String
     * @param dstPath String
     * @return Boolean
     */
    fun copyFile(srcPath: String?, dstPath: String?): Boolean {
        if (srcPath.isNullOrEmpty() || dstPath.isNullOrEmpty()) {
            return false
        }
        return copyFile(File(srcPath), File(dstPath))
    }

    fun copyFile(srcFile: File?, dstFile: File?): Boolean {
        // Equality compares abstract paths, so only identical path strings are rejected here.
        if (srcFile == null || dstFile == null || srcFile == dstFile) {
            return false
        }
        if (!srcFile.exists() || !srcFile.isFile) {
            return false
        }
        // An existing destination is deleted before copying, so it is gone even if the copy then
        // fails.
        if (dstFile.exists() && !dstFile.delete()) {
            return false
        }
        if (!createDirectory(dstFile.parentFile)) {
            return false
        }
        var inputStream: InputStream? = null
        try {
            inputStream = FileInputStream(srcFile)
            if (writeStreamToFile(dstFile, inputStream)) {
                return true
            }
        } catch (e: Throwable) {
            // copy failed, report false below
        } finally {
            inputStream?.closeQuietly()
        }
        return false
    }

    /**
     * 移动文件
     * @param srcPath String
     * @param dstPath String
     * @return Boolean
     */
    fun moveFile(srcPath: String?, dstPath: String?): Boolean {
        if (srcPath.isNullOrEmpty() || dstPath.isNullOrEmpty()) {
            return false
        }
        return moveFile(File(srcPath), File(dstPath))
    }

    /**
     * 移动文件
     * @param srcFile File?
     * @param dstFile File?
     * @return Boolean
     */
    fun moveFile(srcFile: File?, dstFile: File?): Boolean {
        if (srcFile == null || dstFile == null || srcFile == dstFile) {
            return false
        }
        if (!srcFile.exists() || !srcFile.isFile) {
            return false
        }
        if (dstFile.exists() && !dstFile.delete()) {
            return false
        }
        if (!createDirectory(dstFile.parentFile)) {
            return false
        }
        var inputStream: InputStream? = null
        try {
            inputStream = FileInputStream(srcFile)
            // The source is deleted only after the full write succeeds. If that delete fails,
            // false is returned but the destination copy remains.
            if (writeStreamToFile(dstFile, inputStream) && delete(srcFile)) {
                return true
            }
        } catch (e: Throwable) {
            // move failed, report false below
        } finally {
            inputStream?.closeQuietly()
        }
        return false
    }

    fun copyAssetToFile(
        context: Context?,
        assetFileName: String?,
        dstFile: File?
    ): Boolean {
        if (context == null || assetFileName.isNullOrEmpty()) {
            return false
        }
        if (dstFile == null) {
            return false
        }

        // Unlike copyFile, an existing destination is not deleted first. writeStreamToFile opens
        // it without append, so its contents are replaced.
        if (!createDirectory(dstFile.parentFile)) {
            return false
        }
        var inputStream: InputStream? = null
        var copied = false
        try {
            inputStream = context.assets.open(assetFileName)
            copied = writeStreamToFile(dstFile, inputStream)
        } catch (e: Throwable) {
            // copy failed, report false below
        } finally {
            inputStream?.closeQuietly()
        }
        return copied
    }

    /**
     * Deletes a directory recursively.
     *
     * @param path  path of the directory to delete
     */
    fun deleteDirectory(path: String?): Boolean {
        if (path.isNullOrEmpty()) {
            return false
        }
        return deleteDirectory(File(path))
    }

    /**
     * Deletes a directory recursively.
     *
     * @param directory  directory to delete
     */
    fun deleteDirectory(directory: File?): Boolean {
        if (directory == null) {
            return false
        }

        if (!directory.exists()) {
            return false
        }

        if (!directory.isDirectory) {
            return false
        }

        val files = directory.listFiles()
        // listFiles returns null on an I/O error. Child deletion results are ignored, and any
        // leftover child makes the final delete, and so the return value, fail.
        if (files == null || files.isEmpty()) {
            // empty
        } else {
            for (file in files) {
                // recurse for sub directories
                if (file.isFile) {
                    deleteFile(file)
                } else if (file.isDirectory) {
                    deleteDirectory(file)
                }
            }
        }
        return directory.delete()
    }

    /**
     * Returns the name of the file from a full filename, and excludes the path.
     *
     *
     * This method will handle a path in either Unix or Windows format.
     * The method is entirely text based, and returns the text after the last forward
     * or backslash.
     *
     * <pre>
     * a.txt           - a.txt
     * a/b/c.txt       - c.txt
     * a.b/c.txt       - c.txt
     * a\b\c.txt       - c.txt
    </pre> *
     *
     * @param filename  the filename to query, null returns null
     * @return the name of the file without the path, or an empty string if none exists.
     * Returns null if the string contains null bytes
     */
    private fun getFileNameFromPath(filename: String?): String? {
        if (filename == null) {
            return null
        }
        if (!isValidPath(filename)) {
            return null
        }

        // Gives -1 when there is no separator, so substring(0) returns the whole string. Example:
        // "a/b/c.txt" has its last separator at 3, giving "c.txt". "a/b/" gives "".
        val index = getLastSeparatorIndex(filename)
        return filename.substring(index + 1)
    }

    /**
     * Returns the index of the last separate character.
     *
     * This method will handle a file names with a path in either Unix or Windows format.
     * The position of the last forward or backslash is returned.
     *
     * The output will be the same irrespective of the machine that the code is running on.
     *
     * @param filename  the filename to find the last path separator in, null returns -1
     * @return the index of the last separator character, or -1 if there
     * is no such character
     */
    private fun getLastSeparatorIndex(filename: String?): Int {
        if (filename == null) {
            return NOT_FOUND
        }
        // Each lastIndexOf yields -1 when that separator is absent.
        return max(
            filename.lastIndexOf(UNIX_SEPARATOR),
            filename.lastIndexOf(WINDOWS_SEPARATOR)
        )
    }

    /**
     * Checks whether string contains null byte characters.
     */
    private fun isValidPath(filePath: String): Boolean {
        // path must not contain null bytes
        val length = filePath.length
        var i = 0
        while (i < length) {
            // A single NUL character makes the whole path invalid.
            if (filePath[i].toInt() == 0) {
                return false
            }
            i++
        }
        return true
    }

    fun writeStreamToFile(dstFile: File?, inputStream: InputStream?, append: Boolean = false): Boolean {
        if (null != dstFile && null != inputStream) {
            // Fails when the destination exists as a directory or cannot be created.
            if (createFile(dstFile)) {
            } else {
                return false
            }
        } else {
            return false
        }

        var outputStream: BufferedOutputStream? = null
        try {
            // With append false, any existing content is truncated.
            outputStream = BufferedOutputStream(FileOutputStream(dstFile, append))
            // 8 KiB buffer, 8192 bytes per read.
            val data = ByteArray(1024 * 8)
            var count: Int
            while (inputStream.read(data).also { count = it } != -1) {
                outputStream.write(data, 0, count)
            }
            outputStream.flush()
            // The input stream is left open, so the caller owns and closes it.
            return true
        } catch (e: Throwable) {
            Logger.error("FileUtils", null, e)
        } finally {
            outputStream?.closeQuietly()
        }
        return false
    }

    fun getUrlFileName(url: String?): String {
        url?.let { realUrl ->
            runCatching {
                val urlInfo = URL(realUrl)
                val path = urlInfo.path
                var filename = getFileNameFromPath(path)
                if (filename == null) {
                    // filename is null only when the path contains a NUL character. In that case
                    // the MD5 text of the whole URL is used instead.
                    filename = Md5Utils.md5Text(realUrl)
                }
                // Falls back to the raw URL if md5Text returned null.
                filename ?: realUrl
            }.getOrNull()?.let { return it }
        }
        return RandomUtils.randomString(8)
    }
}
