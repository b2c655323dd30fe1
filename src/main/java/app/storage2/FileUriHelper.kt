/*
 * Turns a File into a Uri, choosing the scheme by the Android version.
 */
package app.storage2

import android.content.Context
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import java.io.File

/**
 * @Description: uri工具
 */
object FileUriHelper {

    const val AUTHORITY_SUFFIX = ".commonFileProvider"

    /**
     * 获取 file 的 uri
     */
    fun getFileUri(context: Context, file: File): Uri = when {
        // Below Android N a plain file Uri is returned. From N on, FileProvider needs a provider
        // registered under packageName plus AUTHORITY_SUFFIX.
        Build.VERSION.SDK_INT < Build.VERSION_CODES.N -> Uri.fromFile(file)
        else -> FileProvider.getUriForFile(context, context.packageName + AUTHORITY_SUFFIX, file)
    }

}
