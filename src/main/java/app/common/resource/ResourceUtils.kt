/*
 * Reads app resources through CommonConfig.getAppContext, or through a passed Context for assets
 * and raw files. Failures turn into null, 0 or 0.0f instead of exceptions. Name lookups share
 * findResourceId, which resolves a name and type to an id in the app's own package. Asset and raw
 * reads share readStream, which joins text lines. Callers must treat 0 and null as "not found or
 * failed".
 */
package app.common.resource

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.annotation.RawRes
import androidx.annotation.StringRes
import androidx.core.content.res.ResourcesCompat

import com.dordenia.common.utils.closeQuietly

import app.env.CommonConfig
import app.logger.Logger

import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader

object ResourceUtils {
    @JvmStatic
    fun decodeBitmap(@DrawableRes resId: Int): Bitmap? {
        // runCatching gives null when the resource is missing or the context call throws.
        // BitmapFactory also returns null for data it cannot decode.
        return runCatching {
            BitmapFactory.decodeResource(CommonConfig.getAppContext().resources, resId)
        }.getOrNull()
    }

    @JvmStatic
    fun getDrawable(@DrawableRes resId: Int): Drawable? {
        return runCatching {
            ResourcesCompat.getDrawable(CommonConfig.getAppContext().resources, resId, null)
        }.getOrNull()
    }

    @JvmStatic
    fun getString(@StringRes stringResId: Int): String? {
        return runCatching {
            CommonConfig.getAppContext().resources.getString(stringResId)
        }.getOrNull()
    }

    @JvmStatic
    fun readAssetFile(context: Context, fileName: String?): String? {
        // A null name returns null. A missing asset or a read error also returns null, since the
        // exception is swallowed.
        if (fileName == null) {
            return null
        }
        var inputStream: InputStream? = null
        var fileString: String? = null
        try {
            inputStream = context.assets.open(fileName)
            fileString = readStream(inputStream)
        } catch (ignore: Exception) {
        } finally {
            // The asset stream is closed here, after readStream, whether reading succeeded or not.
            inputStream.closeQuietly()
        }
        return fileString
    }

    @JvmStatic
    fun readRawResource(context: Context, resId: Int): String? {
        var inputStream: InputStream? = null
        var fileString: String? = null
        try {
            // Unlike readAssetFile, there is no guard on the input. An invalid id throws inside
            // the try and yields null.
            inputStream = context.resources.openRawResource(resId)
            fileString = readStream(inputStream)
        } catch (ignore: Exception) {
        } finally {
            inputStream.closeQuietly()
        }
        return fileString
    }

    @JvmStatic
    fun getColor(@ColorRes colorResId: Int): Int {
        return runCatching {
            // From API 23 on, the theme-aware overload is used with a null theme; older versions
            // use the single-argument call. On failure the result is 0, which is also a real color
            // value (transparent black).
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                CommonConfig.getAppContext().resources.getColor(
                    colorResId, null
                )
            } else {
                CommonConfig.getAppContext().resources.getColor(colorResId)
            }
        }.getOrElse { 0 }
    }

    @JvmStatic
    fun getDimensionSafely(@DimenRes dimenResId: Int): Float {
        // getDimension gives the value in pixels, scaled by the display metrics. On failure it
        // returns 0.0f.
        return runCatching {
            CommonConfig.getAppContext().resources.getDimension(dimenResId)
        }.getOrElse { 0.0f }
    }

    private fun findResourceId(name: String, defType: String): Int {
        // Starting at 0 means a thrown lookup returns 0. That is the same value getIdentifier
        // gives when no resource matches.
        var resId: Int? = 0
        try {
            val context = CommonConfig.getAppContext()
            val res = context.resources
            if (res != null) {
                resId = res.getIdentifier(name, defType, context.packageName)
            }
        } catch (th: Throwable) {
            Logger.errorDefault("Utils.runSafety", th)
        }

        return resId ?: 0
    }

    private fun readStream(inputStream: InputStream?): String? {
        if (inputStream == null) {
            return null
        }
        var result: String? = null
        var bufferedReader: BufferedReader? = null
        var inputStreamReader: InputStreamReader? = null
        try {
            inputStreamReader = InputStreamReader(inputStream)
            bufferedReader = BufferedReader(inputStreamReader)
            val sb = StringBuffer("")
            var str: String?
            while (bufferedReader.readLine().also { str = it } != null) {
                sb.append(str)
            }
            result = sb.toString()
        } catch (ignore: Exception) {
        } finally {
            // Closing the BufferedReader also closes the reader and stream beneath it.
            bufferedReader.closeQuietly()
            inputStreamReader.closeQuietly()
        }
        return result
    }

    /**
     * Each lookup below passes the resource type name, such as "raw". A name that is not found
     * returns 0.
     */
    @JvmStatic
    @RawRes
    fun getRawId(resourceName: String): Int {
        return findResourceId(resourceName, "raw")
    }

    @JvmStatic
    @DrawableRes
    fun getDrawableId(resourceName: String): Int {
        return findResourceId(resourceName, "drawable")
    }

    @JvmStatic
    @StringRes
    fun getStringId(resourceName: String): Int {
        return findResourceId(resourceName, "string")
    }

    @JvmStatic
    @ColorRes
    fun getColorId(resourceName: String): Int {
        return findResourceId(resourceName, "color")
    }

    @JvmStatic
    @LayoutRes
    fun getLayoutId(resourceName: String): Int {
        return findResourceId(resourceName, "layout")
    }

    @JvmStatic
    @DrawableRes
    fun getMipmapId(resourceName: String): Int {
        // This searches mipmap resources, not drawable ones, though the result is annotated
        // @DrawableRes.
        return findResourceId(resourceName, "mipmap")
    }
}
