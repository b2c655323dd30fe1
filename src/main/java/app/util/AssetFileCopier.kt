/*
 * Copies one bundled asset into a file on storage and deletes directory trees recursively,
 * reporting each outcome as a Boolean.
 */
package app.util

import android.content.Context
import com.dordenia.common.utils.FileHelper
import com.dordenia.common.utils.closeQuietly
import java.io.File
import java.io.InputStream

object AssetFileCopier {
    fun copyAssetToFile(
        context: Context?,
        assetFileName: String?,
        dstFile: File?
    ): Boolean {
        // 参数检查
        if (context == null || assetFileName.isNullOrEmpty() || dstFile == null) return false

        // 创建目标文件所属的文件夹
        if (!FileHelper.createDirectory(dstFile.parentFile)) {
            // The copy is abandoned when the destination's parent directory cannot be created.
            return false
        }

        // 将 assets 里的文件 copy 到存储路径下
        var success = false
        var inputStream: InputStream? = null
        // Any Throwable, such as a missing asset name or an I/O error, is swallowed here, so
        // success stays false.
        try {
            inputStream = context.assets.open(assetFileName)
            success = FileHelper.writeStreamToFile(dstFile, inputStream)
        } catch (e: Throwable) {
        } finally {
            // Runs whether the open or the write failed, so the asset stream is never left open.
            inputStream.closeQuietly()
        }
        return success
    }

    fun deleteDirectory(dirFile: File?, deleteSelf: Boolean = true): Boolean {
        // Returns false for a null path, a missing path, or a path that is a plain file.
        if (dirFile == null || !dirFile.exists() || !dirFile.isDirectory) {
            return false
        }
        // 遍历并删除文件夹下所有的文件
        val filesInDir = dirFile.listFiles()
        if (!filesInDir.isNullOrEmpty()) {
            for (item in filesInDir) {
                if (item.isFile) {
                    FileHelper.deleteFile(item)
                } else if (item.isDirectory) {
                    // Recursion uses the default deleteSelf = true, so nested folders are removed
                    // entirely; results of child deletions are ignored.
                    deleteDirectory(item)
                }
            }
        }

        // 最后删除当前文件夹
        if (deleteSelf) {
            // The result reflects only this final delete, which fails if any child was left
            // behind.
            return dirFile.delete()
        }
        return true
    }
}
