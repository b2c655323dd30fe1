/*
 * Writes bitmaps and existing image files either to a plain File or into the shared MediaStore
 * images collection. The private helpers map an int format code, IMG_JPEG or IMG_PNG, to a file
 * extension, a MIME type and a Bitmap.CompressFormat, and they build default display names. The
 * MediaStore paths first insert a row holding the metadata, then open an output stream on the
 * returned Uri and fill it. If writing fails, they delete that row again so no empty entry is left
 * behind. Every public method reports success as a Boolean instead of throwing.
 */
package com.elravia.scanner.home.helper

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.content.ContentValues
import android.graphics.Bitmap
import android.provider.MediaStore
import com.dordenia.common.utils.RandomUtils
import com.dordenia.common.utils.closeQuietly
import app.env.CommonConfig
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.OutputStream
import java.text.SimpleDateFormat
import java.util.Locale

object ImageSaver {

    /**
     * One formatter is created with the locale current at class load and reused for every
     * timestamp.
     */
    @SuppressLint("ConstantLocale")
    private val mDateTimeFormat =
        SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault())

    private const val IMG_JPEG = 0

    private const val IMG_PNG = 1

    private fun getTimestamp(): String {
        return mDateTimeFormat.format(System.currentTimeMillis())
    }

    /**
     * Example: with IMG_JPEG the name is RandomUtils.randomString(5), then an underscore, then the
     * 14-digit yyyyMMddHHmmss timestamp, then ".jpg".
     */
    private fun generateFileName(imgMimeType: Int): String {
        val format = if (imgMimeType == IMG_PNG) "png" else "jpg"
        return "${RandomUtils.randomString(5)}_${getTimestamp()}.${format}"
    }

    private fun getMimeType(imgMimeType: Int): String {
        return if (imgMimeType == IMG_PNG) "image/png" else "image/jpeg"
    }

    /**
     * This receives File.extension, which is empty for names with no dot, so such files fall back
     * to JPEG; "scan.PNG" matches because case is ignored.
     */
    private fun isPngPath(extension: String?): Boolean {
        return extension?.endsWith("png", true) ?: false
    }

    private fun toCompressFormat(imgMimeType: Int): Bitmap.CompressFormat {
        return if (imgMimeType == IMG_PNG) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG
    }

    /**
     * The format follows the file's extension, not the bitmap. Quality 100 keeps JPEG at its
     * highest setting, and PNG ignores it. The result is Bitmap.compress's own success flag, or
     * false on any exception.
     */
    fun saveBitmapToFile(bitmap: Bitmap?, file: File?): Boolean {
        if(bitmap == null || bitmap.isRecycled || file == null) { return false }
        var fos: FileOutputStream? = null
        return try {
            fos = FileOutputStream(file)
            val format = toCompressFormat(if(isPngPath(file.extension)) IMG_PNG else IMG_JPEG)
            bitmap.compress(format, 100, fos)
        }
        catch (error: Throwable) {
            false
        }
        finally {
            fos?.closeQuietly()
        }
    }

    /**
     * Kotlin evaluates the default saveName on each call, so every call gets a fresh timestamp,
     * but the default always ends in .jpg even when imgMimeType is IMG_PNG.
     */
    fun saveBitmapToMediaStore(
        bitmap: Bitmap?,
        saveName: String = generateFileName(IMG_JPEG),
        imgMimeType: Int = IMG_JPEG
    ): Boolean {
        if(bitmap == null) { return false }
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, saveName)
            put(MediaStore.Images.Media.DESCRIPTION, saveName)
            put(MediaStore.Images.Media.MIME_TYPE, getMimeType(imgMimeType))
        }

        val context = CommonConfig.getAppContext()
        val resolver: ContentResolver = context.contentResolver
        // Returning here leaves nothing to clean up, because no row was created.
        val saveUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            ?: return false

        var fos: OutputStream? = null
        return try {
            fos = resolver.openOutputStream(saveUri)
            val format = toCompressFormat(imgMimeType)
            // Returning from inside try still runs the finally block, so the stream is closed on
            // this path too.
            if (!bitmap.compress(format, 100, fos)) {
                runCatching { resolver.delete(saveUri, null, null) }
                return false
            }
            true
        } catch (error: Throwable) {
            runCatching { resolver.delete(saveUri, null, null) }
            false
        } finally {
            fos?.closeQuietly()
        }
    }

    /**
     * Only .jpg, .jpeg or .png endings are accepted, matched ignoring case.
     */
    private fun isImagePath(imgPath: String?): Boolean {
        if(imgPath.isNullOrEmpty()) { return false }
        return imgPath.endsWith(".jpg", true) || imgPath.endsWith(".jpeg", true) || imgPath.endsWith(".png", true)
    }

    /**
     * The file's bytes are copied unchanged; imgMimeType only sets the MIME metadata and does not
     * convert the content.
     */
    fun saveFileToMediaStore(
        imagePath: String?,
        saveName: String = generateFileName(IMG_JPEG),
        imgMimeType: Int = IMG_JPEG
    ): Boolean {
        if(imagePath.isNullOrEmpty() || !isImagePath(imagePath)) { return false }
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, saveName)
            put(MediaStore.Images.Media.DESCRIPTION, saveName)
            put(MediaStore.Images.Media.MIME_TYPE, getMimeType(imgMimeType))
        }

        val context = CommonConfig.getAppContext()
        val resolver: ContentResolver = context.contentResolver
        val saveUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            ?: return false

        var fos: OutputStream? = null
        var fins: FileInputStream? = null
        return try {
            fos = resolver.openOutputStream(saveUri)

            fins = FileInputStream(imagePath)
            val bufferSize = 1024
            val buffer = ByteArray(bufferSize)
            // The loop reads 1024-byte chunks until read returns -1 at end of file. Each write
            // passes exactly bytesRead bytes, so the final partial chunk is not padded.
            while(true) {
                val bytesRead = fins.read(buffer)
                if(bytesRead == -1) {
                    break
                }
                fos?.write(buffer, 0, bytesRead)
            }
            fos?.flush()
            true
        } catch (error: Throwable) {
            runCatching { resolver.delete(saveUri, null, null) }
            false
        } finally {
            fins?.closeQuietly()
            fos?.closeQuietly()
        }
    }
}
