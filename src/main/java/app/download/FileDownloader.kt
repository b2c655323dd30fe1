/*
 * Streams an OkHttp response body into a temporary file in the target's directory, then renames
 * that file to the target name. Progress, completion and failure are reported through an optional
 * ProgressDelivery. saveResponseBody throws no errors; each one becomes a postError call.
 * fileNameFromUrl derives a file name from the last segment of a URL path.
 */
package app.download

import com.dordenia.common.utils.FileHelper
import okhttp3.ResponseBody
import java.io.File
import java.io.RandomAccessFile

object FileDownloader {

    private const val BUFFER_SIZE = 1024 * 8 // buffer

    /**
     * Save responseBody to storeFile.
     * @param responseBody Response Body
     * @param storeFileName store file name
     * @param storeFileDir store file dir
     * @param delivery delivery
     */
    fun saveResponseBody(responseBody: ResponseBody?,
                         storeFileName: String?,
                         storeFileDir: File?,
                         delivery: ProgressDelivery?) {

        // Missing inputs are reported, not thrown; with a null delivery the call just returns.
        if (responseBody == null || storeFileName == null || storeFileDir == null) {
            delivery?.postError("Empty responseBody or storeFile!!")
            return
        }

        try {
            // delete storeFile
            val storeFile = File(storeFileDir, storeFileName)
            // Any file already at the target is removed first, so an earlier copy is not kept
            // under that name.
            FileHelper.delete(storeFile)

            ensureParentDirectory(storeFile)

            // 创建临时文件，下载结束后用这个临时文件重命名storeFile
            val tmpFile = File.createTempFile("tmp${storeFile.name}", null, storeFile.parentFile)

            // Total length
            val totalSize = responseBody.contentLength()
            var downloadedSize = 0L

            // Mode "rwd" writes file content to the storage device synchronously on every write.
            val raf = RandomAccessFile(tmpFile, "rwd")
            try {
                val buffer = ByteArray(BUFFER_SIZE) // BUFFER
                while (true) {
                    val len = responseBody.byteStream().read(buffer) // read
                    // read returns -1 at end of stream, which ends the loop.
                    if (len == -1) {
                        break
                    }

                    raf.write(buffer, 0, len) // write to tmp storeFile
                    downloadedSize += len
                    // Called after every chunk; ProgressDelivery decides which of these calls it
                    // actually posts.
                    delivery?.postProgress(downloadedSize, totalSize)
                }
                raf.close()
            } catch (e: Throwable) {
                // On failure the partial temp file is closed and deleted, and the error is
                // rethrown to the outer catch, which reports it through postError.
                runCatching { raf.close() }
                FileHelper.delete(tmpFile)
                throw e
            } finally {
                // The body is closed on both success and failure.
                responseBody.close()
            }

            // Reached only when the stream ended without an error.
            FileHelper.renameFile(tmpFile, storeFile.name)
            FileHelper.delete(tmpFile)

            delivery?.postFinished(storeFile)
        } catch (th: Throwable) {
            delivery?.postError("Save file error!! ==> " + th.localizedMessage)
        }
    }

    private fun ensureParentDirectory(storeFile: File) {
        val parentDir = storeFile.parentFile
        if (parentDir == null || !parentDir.exists()) {
            // mkdirs also creates any missing ancestor directories; when parentFile is null,
            // nothing is created.
            parentDir?.mkdirs()
        }
    }

    /**
     * Returns the text after the last '/', e.g. "a/b/c.apk" gives "c.apk". Without a '/',
     * lastIndexOf gives -1 and the whole string is returned, and a URL ending in '/' gives an
     * empty name. Null or empty input falls back to the current time in milliseconds.
     */
    fun fileNameFromUrl(url: String?): String {
        if (url.isNullOrEmpty()) {
            return System.currentTimeMillis().toString()
        }

        return try {
            url!!.substring(url.lastIndexOf("/") + 1)
        } catch (e: Exception) {
            System.currentTimeMillis().toString()
        }

    }

}
