/*
 * Turns a picked image Uri into a file under the "propic" directory, either copied byte for byte
 * or decoded, shrunk to fit within 200 by 200 pixels and recompressed with falling quality.
 * uriToFile drives the flow. It reads only the bounds and MIME type, has createPictureFile make a
 * timestamp-named file, then hands off to decodeScaledBitmap and compressBitmap or to
 * copyUriToFile. decodeScaledBitmap uses calculateInSampleSize to decode a reduced bitmap before
 * drawing it at the exact target size. The only shared state is the timestamp counter behind file
 * names.
 */
package app.imagepick

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.net.Uri
import app.env.CommonConfig
import app.logger.Logger
import app.math.MathUtils
import app.storage2.StorageDirs
import com.dordenia.common.utils.closeQuietly
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

object ImageCompressor {
    private const val MAX_WIDTH = 200
    private const val MAX_HEIGHT = 200

    /**
     * Seeded with the load time; nextFileName adds 9 per call, so names rise strictly within one
     * process, e.g. a seed of 1000 gives 1009, then 1018.
     */
    private var lastTimestamp = System.currentTimeMillis()

    private fun nextFileName(): String {
        lastTimestamp += 9
        return lastTimestamp.toString()
    }

    private fun decodeScaledBitmap(context: Context, uri: Uri, width: Int, height: Int): Bitmap? {
        // Rejects empty or invalid bounds, which would otherwise reach the aspect ratio division
        // and the sample size math.
        if (width <= 0 || height <= 0) {
            return null
        }
        val widthf = width.toFloat()
        val heightf = height.toFloat()
        val scale = widthf / heightf

        var targetWidth = width
        var targetHeight = height
        // Only images over 200 on either edge are shrunk; smaller ones keep their size. Example:
        // 1000x500 gives scale 2, so the landscape branch yields 200 by 200/1000*500 = 100.
        if (height > MAX_HEIGHT || width > MAX_WIDTH) {
            if (scale < 1.0f) {
                // Portrait image, keep the long edge at the maximum size.
                targetWidth = (MAX_HEIGHT / heightf * widthf).toInt()
                targetHeight = MAX_HEIGHT
            } else if (scale > 1.0f) {
                // Landscape image, keep the long edge at the maximum size.
                targetWidth = MAX_WIDTH
                targetHeight = (MAX_WIDTH / widthf * heightf).toInt()
            } else {
                // Square image, scale both edges to the maximum size.
                targetWidth = MAX_WIDTH
                targetHeight = MAX_HEIGHT
            }
        }

        val inputStream: InputStream? = context.contentResolver?.openInputStream(uri)
        val options = BitmapFactory.Options().apply {
            // Decoding at a sample size cuts memory before the exact resize below; the bounds were
            // already read by uriToFile, so this pass decodes pixels.
            inSampleSize = calculateInSampleSize(width, height, targetWidth, targetHeight)
            inJustDecodeBounds = false
            inPurgeable = true
            inInputShareable = true
            inTempStorage = ByteArray(16 * 1024)
        }
        val sourceBitmap = try {
            BitmapFactory.decodeStream(inputStream, null, options)
        } catch (e: Throwable) {
            Logger.errorDefault("Utils.runSafety", e)
            null
        }
        // This is a second stream, because the bounds pass in uriToFile consumed and closed its
        // own.
        inputStream.closeQuietly()

        val scaledBitmap: Bitmap? = try {
            Bitmap.createBitmap(targetWidth, targetHeight, Bitmap.Config.ARGB_8888)
        } catch (e: Throwable) {
            Logger.errorDefault("Utils.runSafety", e)
            null
        }
        if (sourceBitmap == null || scaledBitmap == null) {
            return null
        }

        // With inJustDecodeBounds false, outWidth and outHeight hold the size of the sampled
        // bitmap, so these factors map it onto the target, e.g. 1000x500 sampled by 5 decodes to
        // 200x100 and scales by 1.
        val scaleX = targetWidth.toFloat() / options.outWidth.toFloat()
        val scaleY = targetHeight.toFloat() / options.outHeight.toFloat()
        val pivotX = targetWidth.toFloat() / 2f
        val pivotY = targetHeight.toFloat() / 2f
        val matrix = Matrix()
        // Scaling about the centre while the source is drawn centred on the same point makes the
        // scaled image fill the target bitmap.
        matrix.setScale(scaleX, scaleY, pivotX, pivotY)
        val canvas = Canvas(scaledBitmap)
        canvas.setMatrix(matrix)
        canvas.drawBitmap(
            sourceBitmap,
            pivotX - sourceBitmap.width / 2,
            pivotY - sourceBitmap.height / 2,
            Paint(Paint.FILTER_BITMAP_FLAG)
        )
        // The source is no longer needed once drawn; the returned bitmap is recycled by uriToFile
        // after compression.
        sourceBitmap.recycle()
        return scaledBitmap
    }

    fun uriToFile(context: Context?, pictureUri: Uri?, process: Boolean): File? {
        if (context == null || pictureUri == null) return null
        var inputStream: InputStream? = context.contentResolver?.openInputStream(pictureUri)

        val options = BitmapFactory.Options().apply {
            inJustDecodeBounds = true
        }
        BitmapFactory.decodeStream(inputStream, null, options)
        inputStream.closeQuietly()

        // The MIME type drives both the file extension and the compress format; a type other than
        // JPEG or PNG gives a name without extension and JPEG output.
        val mimeType = options.outMimeType
        val destPictureFile = createPictureFile(context, mimeType) ?: return null
        // process chooses between a resized, recompressed copy and an unchanged byte copy of the
        // source.
        if (process) {
            val scaledBitmap = decodeScaledBitmap(context, pictureUri, options.outWidth, options.outHeight) ?: return null
            compressBitmap(destPictureFile, scaledBitmap, mimeType)
            scaledBitmap.recycle()
            // compressBitmap deletes the file when compression throws, so a missing file signals
            // failure here.
            if (!destPictureFile.exists()) return null
        } else {
            copyUriToFile(pictureUri, destPictureFile) ?: return null
        }
        return destPictureFile
    }

    fun writeBitmapJpeg(sourceBitmap: Bitmap?, destFile: File?): File? {
        if (sourceBitmap == null || destFile == null) return null
        var outputStream: FileOutputStream? = null
        var outArray: ByteArrayOutputStream? = null
        return try {
            outArray = ByteArrayOutputStream()
            // The whole image is buffered in memory at quality 100 before the file is opened; only
            // IOException maps to null, and other exceptions propagate.
            sourceBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outArray)
            outputStream = FileOutputStream(destFile)
            outputStream.write(outArray.toByteArray())
            outArray.flush()
            outputStream.flush()
            destFile
        } catch (e: IOException) {
            null
        } finally {
            outputStream.closeQuietly()
            outArray.closeQuietly()
        }
    }

    fun copyUriToFile(sourceUri: Uri?, destFile: File?): File? {
        if (sourceUri == null || destFile == null) return null
        // Takes the application context from CommonConfig rather than from a caller.
        val context = CommonConfig.getAppContext()
        var inputStream: InputStream? = null
        var fileOut: FileOutputStream? = null
        try {
            inputStream = context.contentResolver.openInputStream(sourceUri)
            if (inputStream == null) {
                return null
            }
            fileOut = FileOutputStream(destFile)

            val buffer = ByteArray(4 * 1024)
            var read: Int
            val bufferStream = BufferedInputStream(inputStream, 4 * 1024)
            val outStream = BufferedOutputStream(fileOut, 4 * 1024)
            // Copies in 4KB chunks until read returns -1 at end of stream; any Throwable during
            // the copy returns null.
            while (bufferStream.read(buffer, 0, buffer.size).also { read = it } != -1) {
                outStream.write(buffer, 0, read)
            }
            outStream.flush()
            bufferStream.close()
            outStream.close()
        } catch (t: Throwable) {
            return null
        } finally {
            // These close the underlying streams again on the early-return and failure paths,
            // where the wrappers above were never closed.
            inputStream.closeQuietly()
            fileOut.closeQuietly()
        }
        return destFile
    }

    private fun createPictureFile(
        context: Context,
        pictureMimeType: String? = "image/jpeg"
    ): File? {
        val cacheDir = StorageDirs.dirNamed(context, PICTURE_DIR) ?: return null
        // Only JPEG and PNG get an extension; any other or null type leaves the bare timestamp
        // name.
        var timeStamp = nextFileName()
        if (pictureMimeType == "image/jpeg") {
            timeStamp += ".jpg"
        }
        if (pictureMimeType == "image/png") {
            timeStamp += ".png"
        }
        val destPictureFile = File(cacheDir, timeStamp)
        // If createNewFile throws, the error is only logged and the File is still returned.
        if (!destPictureFile.exists()) {
            try {
                destPictureFile.createNewFile()
            } catch (e: Throwable) {
                Logger.errorDefault("Utils.runSafety", e)
            }
        }
        return destPictureFile
    }

    private fun calculateInSampleSize(width: Int, height: Int, reqWidth: Int, reqHeight: Int): Int {
        var sampleSize = 1
        // Starts from the smaller of the two rounded edge ratios. The loop then raises it until
        // the decoded pixel count is at most twice the target's. Example, 1000x500 to 200x100: the
        // cap is 40000, and a sample of 5 gives 500000/25 = 20000, so the loop adds nothing.
        if (height > reqHeight || width > reqWidth) {
            sampleSize = MathUtils
                .roundToInt(height.toFloat() / reqHeight.toFloat())
                .coerceAtMost(MathUtils.roundToInt(width.toFloat() / reqWidth.toFloat()))
        }
        val totalPixels = width.toFloat() * height.toFloat()
        val totalReqPixelsCap = reqWidth * reqHeight * 2.toFloat()
        while (totalPixels / (sampleSize * sampleSize).toFloat() > totalReqPixelsCap) {
            sampleSize++
        }
        return sampleSize
    }

    fun compressBitmapToFile(context: Context?, bitmap: Bitmap?): File? {
        if (context == null || bitmap == null) return null
        // Uses the default JPEG type, so the file gets .jpg and JPEG compression.
        val destPictureFile = createPictureFile(context) ?: return null
        compressBitmap(destPictureFile, bitmap)
        return destPictureFile
    }

    /**
     * Compresses the bitmap into the file, lowering the quality in steps of 10 while the output
     * is larger than 200KB and the quality is still above 15.
     */
    private fun compressBitmap(
        destPictureFile: File?,
        bitmap: Bitmap?,
        pictureMimeType: String? = "image/jpeg"
    ) {
        if (destPictureFile == null || bitmap == null) return
        val bitmapFormat = when (pictureMimeType) {
            "image/png" -> Bitmap.CompressFormat.PNG
            "image/jpeg" -> Bitmap.CompressFormat.JPEG
            else -> Bitmap.CompressFormat.JPEG
        }
        // Quality steps 95, 85 and so on down to 15. The loop stops once output is at most 200KB
        // or quality reaches 15, so the final buffer may still exceed the limit.
        var quality: Int = 95
        var useBytes = 1024 * 200
        var outStream: ByteArrayOutputStream? = null
        var fileOut: FileOutputStream? = null
        try {
            // The file is opened before compressing, so it is deleted if compression throws.
            fileOut = FileOutputStream(destPictureFile)
            with(ByteArrayOutputStream().also { outStream = it }) {
                bitmap.compress(bitmapFormat, quality, this)

                while (this@with.size() > useBytes && quality > 15) {
                    quality -= 10
                    reset()
                    bitmap.compress(bitmapFormat, quality, this)
                }
                // Only the last buffer, the one that fit or used quality 15, is written to the
                // file.
                writeTo(fileOut)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            destPictureFile.delete()
        } finally {
            outStream.closeQuietly()
            fileOut.closeQuietly()
        }
    }

    /**
     * Directory name that createPictureFile passes to StorageDirs.dirNamed for every picture file.
     */
    private const val PICTURE_DIR = "propic"
}
