/*
 * Guesses a file's MIME type from its path. It first uses NIO's content-type probe on Android O
 * and later, then falls back to the file's extension.
 */
package app.util

import android.os.Build
import android.webkit.MimeTypeMap
import java.io.File
import java.nio.file.Files

object MimeTypeUtils {
    fun getMimeType(mediaFilePath: String?): String? {
        if (mediaFilePath.isNullOrEmpty()) {
            return null
        }

        // 尝试通过 Files#probeContentType 获取
        val mimeType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Files.probeContentType is available only from API 26, and any exception it throws
            // falls through to the extension lookup.
            runCatching { Files.probeContentType(File(mediaFilePath).toPath()) }.getOrNull()
        } else {
            null
        }
        if (!mimeType.isNullOrEmpty()) {
            return mimeType
        }

        // 尝试通过 MimeTypeMap#getSingleton()
        val extension = MimeTypeMap.getFileExtensionFromUrl(mediaFilePath)
        // Returns null when the extension is not known to MimeTypeMap.
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
    }
}
