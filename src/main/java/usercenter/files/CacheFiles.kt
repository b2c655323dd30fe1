/*
 * Builds image files in the app's cache directory and turns files into Uris that can be handed to
 * other apps. createImageFile() uses getCacheDir(), and getFileUri() turns the result into a Uri.
 * Both go through CommonConfig's application context, so that must be set.
 */
package usercenter.files

import android.content.Context
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import app.env.CommonConfig
import java.io.File

object CacheFiles {

    private const val PROVIDER_SUFFIX = ".jbuc.provider"

    fun getCacheDir(): File? {
        val context = CommonConfig.getAppContext()
        // Prefers external cache storage and falls back to internal cache when externalCacheDir is
        // null, for example when external storage is unmounted.
        return context.externalCacheDir ?: context.cacheDir
    }

    fun createImageFile(name: String? = null): File? {
        val cacheDir = getCacheDir()
        val fileName: String
        // A null or empty name gives "<current millis>.jpg", and "avatar" gives "avatar.jpg". Only
        // a File object is built; nothing is created on disk.
        if (name == null || name.isEmpty()) {
            fileName = System.currentTimeMillis().toString() + ".jpg"
        } else {
            fileName = name + ".jpg"
        }
        return if (cacheDir != null) File(cacheDir, fileName) else null
    }

    fun getFileUri(file: File?): Uri? {
        if(file == null) return null
        return try {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                Uri.fromFile(file)
            } else {
                val context = CommonConfig.getAppContext()
                FileProvider.getUriForFile(context, context.packageName + PROVIDER_SUFFIX, file)
            }
        }catch (ignore: Throwable) {
            null
        }
    }

}
