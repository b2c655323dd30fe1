/*
 * Decodes images from content URIs and files into bitmaps that fit a target box, converts bitmaps
 * to and from Base64 text, draws a tiled diagonal text watermark, and computes fitted sizes and
 * centred rectangles. loadBitmapFromUri reads only the image bounds and passes them to
 * loadScaledUriBitmap. That method picks a subsampling factor with calculateSampleSize, decodes
 * the pixels, redraws them into an exactly sized ARGB_8888 bitmap, and then applies the EXIF
 * orientation. The URI path opens the input stream three times, for bounds, pixels and EXIF,
 * because each pass consumes and closes its stream. The object keeps no mutable state, and most
 * methods catch Throwable and return null, false or an empty Size instead of throwing.
 */
package com.elravia.scanner.home.helper

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import androidx.exifinterface.media.ExifInterface
import android.net.Uri
import android.util.Base64
import android.util.Size

import com.dordenia.common.utils.closeQuietly

import dimension.intToDp

import app.env.CommonConfig
import app.logger.Logger
import kotlin.math.roundToInt
import app.util.FontMetricsUtils

import java.io.ByteArrayOutputStream
import java.io.FileOutputStream

import kotlin.math.sqrt

object ScannerImgBitmapHelper {
    private const val LOG_TAG = "ScannerImgBitmapHelper"

    /**
     * 获取 Uri 对应的 Bitmap
     *
     * @param context 上下文
     * @param inputUri 输入的 Uri
     * @param isForRecoText 是否用于文本识别，用于文本识别的图片会进行压缩
     * @return 返回 Bitmap
     */
    fun loadBitmapFromUri(context: Context?, inputUri: Uri?, isForRecoText: Boolean = false): Bitmap? {
        // A null context or URI returns null before any stream is opened.
        if (null == context || null == inputUri) return null
        val bitmapResolver = context.contentResolver
        // If opening the stream throws, for example on a missing file or denied permission, the
        // method returns null instead of propagating the error.
        val imageInputStream = try {
            bitmapResolver?.openInputStream(inputUri)
        } catch (e: Throwable) {
            return null
        }
        // inJustDecodeBounds makes the decoder fill outWidth and outHeight without allocating
        // pixels, so this first pass is cheap even for very large images.
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeStream(imageInputStream, null, options)
        imageInputStream.closeQuietly()

        val originWidth: Int = options.outWidth
        val originHeight = options.outHeight
        if (CommonConfig.isDebug()) {
            Logger.debug(LOG_TAG, "get bitmap from uri: opt.width=${originWidth}, opt.height=${originHeight}")
        }
        // Text recognition caps the box at 1536x1536 and every other use at 3000x3000. For
        // example, a 4000x3000 photo loaded for recognition comes out as 1536x1152.
        return if (isForRecoText) {
            loadScaledUriBitmap(context, inputUri, originWidth, originHeight, 1536, 1536)
        } else {
            loadScaledUriBitmap(context, inputUri, originWidth, originHeight, 3000, 3000)
        }
    }

    /**
     * 直接获取缩放后的 Bitmap
     *
     * @param imageWidth 目标空间宽度
     * @param imageHeight 目标空间高度
     * @return 返回经过缩放后的 Bitmap
     */
    private fun loadScaledUriBitmap(
        context: Context,
        inputUri: Uri,
        originWidth: Int,
        originHeight: Int,
        imageWidth: Int,
        imageHeight: Int
    ): Bitmap? {
        // Non-positive dimensions mean the bounds pass could not read a header, so the method
        // returns null.
        if (originWidth <= 0 || originHeight <= 0) return null

        // 实际尺寸，用于生成目标空间大小的Bitmap
        var actualWidth = imageWidth
        // actualWidth and actualHeight start at the box size, and below one of them is shrunk to
        // keep the source aspect ratio.
        var actualHeight = imageHeight

        val sourceAspect = originWidth.toFloat() / originHeight
        val targetAspect = imageWidth.toFloat() / imageHeight

        // Only an image that exceeds the box on some side is shrunk; a smaller image keeps its own
        // size and is never enlarged. When the aspects are equal, both sides stay at the box size.
        if (originHeight > imageHeight || originWidth > imageWidth) {
            // A source narrower than the box keeps the box height and scales its width by the same
            // factor. For example, 2000x4000 into 3000x3000 gives 1500x3000.
            if (sourceAspect < targetAspect) {
                //原始图片的宽高比 < 目标区域的宽高比
                actualWidth = (originWidth * (imageHeight.toFloat() / originHeight.toFloat())).toInt()
            } else if (sourceAspect > targetAspect) {
                //原始图片的宽高比 > 目标区域的宽高比
                actualHeight = (originHeight * (imageWidth.toFloat() / originWidth.toFloat())).toInt()
            }
        } else {
            actualHeight = originHeight
            actualWidth = originWidth
        }
        if (CommonConfig.isDebug()) {
            Logger.debug(
                LOG_TAG,
                "get scaled bitmap: actual=$actualWidth*$actualHeight, origin=$originWidth*$originHeight"
            )
        }

        // 采样处理，获取BitmapFactory.Options
        val bitmapResolver = context.contentResolver
        // The URI is reopened because the bounds pass already consumed and closed its stream.
        val imageInputStream = bitmapResolver?.openInputStream(inputUri)
        val options = BitmapFactory.Options().apply {
            // 计算采样率
            inSampleSize = calculateSampleSize(originWidth, originHeight, actualWidth, actualHeight)
            // 解码实际像素
            inJustDecodeBounds = false
            // 当系统内存不够时，系统可以回收内存
            this.inPurgeable = true
            // 如果为 true，则需要引用计数的支持
            this.inInputShareable = true
            // 用于给 Bitmap 解码使用的临时内存空间 16 * 1024
            this.inTempStorage = ByteArray(16 * 1024)
        }
        // Any decode failure, including OutOfMemoryError, becomes null. The null check waits until
        // after the stream is closed.
        val originBitmap = try {
            BitmapFactory.decodeStream(imageInputStream, null, options)
        } catch (e: Throwable) {
            null
        }
        imageInputStream.closeQuietly()

        // 旋转矩阵，先根据原始图片的 Exif 信息，获取旋转矩阵
        var postMatrix: Matrix? = null
        // A third stream is opened only to read the EXIF orientation. Errors there are swallowed,
        // and the image is then returned without rotation.
        val exifInputStream = bitmapResolver?.openInputStream(inputUri)
        if (null != exifInputStream) {
            try {
                val reader = ExifInterface(exifInputStream)
                // A missing tag defaults to ORIENTATION_NORMAL, which falls into the else branch
                // and leaves postMatrix null.
                val exif = reader.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
                when (exif) {
                    ExifInterface.ORIENTATION_FLIP_HORIZONTAL -> postMatrix = Matrix().apply { preScale(-1.0f, 1.0f) }
                    ExifInterface.ORIENTATION_ROTATE_180 -> postMatrix = Matrix().apply { postRotate(180.0f) }
                    ExifInterface.ORIENTATION_FLIP_VERTICAL -> postMatrix = Matrix().apply { preScale(1.0f, -1.0f) }
                    // Transpose mirrors horizontally and then rotates 270 degrees, while
                    // transverse mirrors and then rotates 90 degrees. preScale puts the mirror
                    // before the rotation.
                    ExifInterface.ORIENTATION_TRANSPOSE -> postMatrix = Matrix().apply {
                        preScale(-1.0f, 1.0f)
                        postRotate(270f)
                    }
                    ExifInterface.ORIENTATION_ROTATE_90 -> postMatrix = Matrix().apply { postRotate(90.0f) }
                    ExifInterface.ORIENTATION_TRANSVERSE -> postMatrix = Matrix().apply {
                        preScale(-1.0f, 1.0f)
                        postRotate(90f)
                    }
                    ExifInterface.ORIENTATION_ROTATE_270 -> postMatrix = Matrix().apply { postRotate(270.0f) }
                    else -> {}
                }
            } catch (e: Throwable) {
                // ignore
            }
            exifInputStream.closeQuietly()
        }
        // 生成目标区域的 Bitmap
        val outBitmap = try {
            // ARGB_8888 uses four bytes per pixel, so a 3000x2250 output needs about 27 MB. An
            // allocation failure yields null.
            Bitmap.createBitmap(actualWidth, actualHeight, Bitmap.Config.ARGB_8888)
        } catch (e: Throwable) {
            null
        }
        if (null == originBitmap || null == outBitmap) return null

        // 根据缩放比例设置 Matrix，以中心点为缩放基准
        val scaleX = actualWidth.toFloat() / options.outWidth
        val scaleY = actualHeight.toFloat() / options.outHeight
        val pivotX = actualWidth.toFloat() / 2
        val pivotY = actualHeight.toFloat() / 2
        // Scaling about the output's centre, combined with drawing the source centred on that same
        // point, maps the source edges exactly onto the output edges. The left edge pivotX - W/2
        // maps to pivotX - actualWidth/2, which is 0.
        val matrix = Matrix().apply {
            setScale(scaleX, scaleY, pivotX, pivotY)
        }
        val canvas = Canvas(outBitmap)
        canvas.setMatrix(matrix)
        val leftOffset = pivotX - originBitmap.width / 2
        val topOffset = pivotY - originBitmap.height / 2
        // FILTER_BITMAP_FLAG smooths the scaled pixels. The source is recycled right after because
        // its pixels now live in outBitmap.
        canvas.drawBitmap(originBitmap, leftOffset, topOffset, Paint(Paint.FILTER_BITMAP_FLAG))
        originBitmap.recycle()

        // With an EXIF transform, the result is a new bitmap. Rotations of 90 or 270 degrees swap
        // its width and height.
        return if (null != postMatrix) {
            Bitmap.createBitmap(outBitmap, 0, 0, outBitmap.width, outBitmap.height, postMatrix, true)
        } else {
            outBitmap
        }
    }

    /**
     * Bitmap 转 Base64
     *
     * @param inputBitmap 输入 Bitmap
     * @return Base64 结果
     */
    fun encodeBitmapToBase64(inputBitmap: Bitmap?): String? {
        // A recycled bitmap cannot be compressed, so it is treated like null input.
        if (inputBitmap == null || inputBitmap.isRecycled) return null
        val outputStream = ByteArrayOutputStream()
        return try {
            // PNG is lossless, so the quality value of 100 does not change the output.
            // Base64.DEFAULT wraps the text with line breaks every 76 characters.
            inputBitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
            Base64.encodeToString(outputStream.toByteArray(), Base64.DEFAULT)
        } catch (e: Throwable) {
            null
        } finally {
            outputStream.closeQuietly()
        }
    }

    /**
     * 获取图片尺寸信息
     *
     * @param inputPath 输入图片路径
     * @return 返回 Size 对象
     */
    fun getImageSize(inputPath: String?): Size {
        // Only the header is read, so this stays cheap for large files. A null or empty path, or
        // any exception, gives 0x0.
        if (inputPath.isNullOrEmpty()) return Size(0, 0)
        return try {
            val options = BitmapFactory.Options()
            options.inJustDecodeBounds = true
            BitmapFactory.decodeFile(inputPath, options)
            Size(options.outWidth, options.outHeight)
        } catch (e: Throwable) {
            Size(0, 0)
        }
    }

    /**
     * 解码 Base64Bitmap
     *
     * @param inputBase64 输入的 inputBase64
     * @return 返回解码出来的 Bitmap
     */
    fun decodeBase64Bitmap(inputBase64: String?): Bitmap? {
        if (inputBase64.isNullOrEmpty()) return null
        return try {
            // DEFAULT decoding accepts the line breaks that encodeBitmapToBase64 produces.
            // Malformed Base64 throws and becomes null, while valid Base64 that is not an image
            // makes decodeByteArray return null.
            val imageBytes = Base64.decode(inputBase64, Base64.DEFAULT)
            BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
        } catch (e: Throwable) {
            null
        }
    }

    /**
     * 解码 File Bitmap
     *
     * @param inputPath 输入图片路径
     * @return 返回解码后的 Bitmap 对象
     */
    fun decodeFileBitmap(inputPath: String?, isMutable: Boolean = false): Bitmap? {
        if (inputPath.isNullOrEmpty()) return null
        return try {
            // Pass isMutable = true when the bitmap will be drawn on, as drawWatermark does
            // through a Canvas.
            if (!isMutable) {
                BitmapFactory.decodeFile(inputPath)
            } else {
                val options = BitmapFactory.Options().apply { inMutable = true }
                BitmapFactory.decodeFile(inputPath, options)
            }
        } catch (e: Throwable) {
            null
        }
    }

    /**
     * 给 Bitmap 上添加水印
     *
     * @param inputBitmap 输入 Bitmap
     * @param text 水印文本
     * @param color 字体颜色
     * @param textSize 字体大小
     * @param alpha 透明度 0-255
     */
    fun drawWatermark(inputBitmap: Bitmap?, text: String?, color: Int, textSize: Int, alpha: Int) {
        // The watermark is drawn in place, so the bitmap must be mutable. On an immutable bitmap
        // the Canvas constructor throws, and the catch below turns the call into a no-op.
        if (inputBitmap == null || inputBitmap.isRecycled || text.isNullOrEmpty()) return
        try {
            val canvas = Canvas(inputBitmap)
            // new antialised Paint
            val paint = Paint().apply {
                this.color = color
                this.isAntiAlias = true
                this.textSize = textSize.toFloat()
                this.alpha = alpha
            }
            // measure text width, fall back to 50dp
            val textWidth = FontMetricsUtils.measureTextSafe(text, paint)
            // A zero or negative measured width falls back to 50 dp, which keeps the horizontal
            // step below positive.
            val defaultTextWidth = if (textWidth > 0) textWidth else intToDp(50).toFloat()

            // The diagonal bounds the rotated grid. For a 1000x750 bitmap it is 1250.
            val diagonal: Int = sqrt(
                (inputBitmap.height * inputBitmap.height + inputBitmap.width * inputBitmap.width).toDouble()
            ).toInt()
            // Rows are laid out in the rotated space. x runs from -diagonal up to maxX and y
            // runs up to the diagonal, so the tilted rows span the whole bitmap.
            canvas.rotate(-45f, 0.5f, 0.5f)
            // Row spacing is a tenth of the diagonal, capped at four text sizes. With diagonal
            // 1250 and textSize 40 this gives min(125, 160) = 125, so rows fall at y = 125 up to
            // 1250, ten in all.
            var interval = diagonal / 10
            val maxInterval = textSize * 4
            if (interval > maxInterval) interval = maxInterval
            // a non-positive row interval would never advance the loop below
            if (interval <= 0) return
            val maxX = diagonal
            var y = interval
            var count = 0
            while (y <= diagonal) {
                // Every row starts at -diagonal, and odd rows start one text width further left,
                // so the tiles are staggered like bricks.
                var offsetX = -diagonal.toFloat() - defaultTextWidth * (count % 2)
                while (offsetX < maxX) {
                    canvas.drawText(text, offsetX, y.toFloat(), paint)
                    // The step is 1.5 text widths, leaving half a width of gap between repeats.
                    // With a text width of 200, an even row draws at -1250, -950 and so on up to
                    // 1150, which is nine copies.
                    offsetX += defaultTextWidth * 1.5f
                }
                y += interval
                count++
            }
        } catch (e: Throwable) {
            // ignore
        }
    }

    /**
     * 计算缩放比例
     *
     * @param limitWidth 目标空间宽度、高度
     * @param limitHeight 目标空间宽度、高度
     * @param imageWidth 原始空间宽度、高度
     * @param imageHeight 原始空间宽度、高度
     * @param isLessScale 图片小于目标空间时是否也缩放到目标空间
     * @return 返回经过换算后需要展示的尺寸
     */
    fun computeFitSize(
        imageWidth: Int,
        imageHeight: Int,
        limitWidth: Int,
        limitHeight: Int,
        isLessScale: Boolean = false
    ): Size {
        // A non-positive input on any side gives 0x0.
        if (imageWidth <= 0 || imageHeight <= 0 || limitWidth <= 0 || limitHeight <= 0) return Size(0, 0)

        var actualWidth = imageWidth
        var actualHeight = imageHeight

        val sourceAspect = actualWidth.toFloat() / actualHeight
        val targetAspect = limitWidth.toFloat() / limitHeight

        // Only oversized images are fitted, and the tighter side is pinned to its limit. For
        // example, 4000x3000 into 1080x1920 has aspect 1.33 > 0.5625, which gives 1080x810.
        if (actualHeight > limitHeight || actualWidth > limitWidth) {
            if (sourceAspect < targetAspect) {
                //原始图片的宽高比 < 目标区域的宽高比
                actualWidth = (imageWidth * (limitHeight.toFloat() / imageHeight.toFloat())).toInt()
                actualHeight = limitHeight
            } else if (sourceAspect > targetAspect) {
                //原始图片的宽高比 > 目标区域的宽高比
                actualHeight = (imageHeight * (limitWidth.toFloat() / imageWidth.toFloat())).toInt()
                actualWidth = limitWidth
            } else {
                actualHeight = limitHeight
                actualWidth = limitWidth
            }
        }

        // With isLessScale, the fit is recomputed unconditionally, so a small image is enlarged
        // until it touches the box. For example, 500x250 into 1000x1000 gives 1000x500.
        return if (isLessScale) {
            if (sourceAspect < targetAspect) {
                //原始图片的宽高比 < 目标区域的宽高比
                actualWidth = (imageWidth * (limitHeight.toFloat() / imageHeight.toFloat())).toInt()
                actualHeight = limitHeight
            } else if (sourceAspect > targetAspect) {
                //原始图片的宽高比 > 目标区域的宽高比
                actualHeight = (imageHeight * (limitWidth.toFloat() / imageWidth.toFloat())).toInt()
                actualWidth = limitWidth
            } else {
                actualHeight = limitHeight
                actualWidth = limitWidth
            }
            Size(actualWidth, actualHeight)
        } else {
            Size(actualWidth, actualHeight)
        }
    }

    /**
     * 计算当前矩形自适应中心后的位置
     *
     * @param width 中心矩形宽度
     * @param height 中心矩形高度
     * @param showWidth 展示区域宽度
     * @param showHeight 展示区域高度
     * @return 返回中心矩形的位置
     */
    fun computeCenteredRect(width: Int, height: Int, showWidth: Int, showHeight: Int): Rect {
        if (width <= 0 || height <= 0 || showWidth <= 0 || showHeight <= 0) return Rect()

        var actualWidth = width
        var actualHeight = height

        val sourceAspect = actualWidth.toFloat() / actualHeight
        val targetAspect = showWidth.toFloat() / showHeight

        // The same fit as computeFitSize without enlargement; the result is then centred in the
        // display area.
        if (height > showHeight || width > showWidth) {
            if (sourceAspect < targetAspect) {
                //原始图片的宽高比 < 目标区域的宽高比
                actualWidth = (width * (showHeight.toFloat() / height.toFloat())).toInt()
                actualHeight = showHeight
            } else if (sourceAspect > targetAspect) {
                //原始图片的宽高比 > 目标区域的宽高比
                actualHeight = (height * (showWidth.toFloat() / width.toFloat())).toInt()
                actualWidth = showWidth
            } else {
                actualHeight = showHeight
                actualWidth = showWidth
            }
        }

        // Integer halving centres the fitted size. For example, 1080x810 in 1080x1920 gives
        // Rect(0, 555, 1080, 1365).
        val padLeft = (showWidth - actualWidth) / 2
        val padTop = (showHeight - actualHeight) / 2
        val padRight = padLeft + actualWidth
        val padBottom = padTop + actualHeight
        return Rect(padLeft, padTop, padRight, padBottom)
    }

    /**
     * 从文件 path 中读取并对 Bitmap 进行压缩
     *
     * @param filePath 图片路径
     * @return 返回 Pair(缩放比例，目标 Bitmap)
     */
    fun decodeScaled(filePath: String?, maxLimitSize: Int = 2048): Pair<Float, Bitmap?> {
        // The returned scale relates the two images: an original coordinate equals the scaled
        // coordinate divided by the scale. A null or empty path returns scale 1 with no bitmap.
        if (filePath.isNullOrEmpty()) return Pair(1.0f, null)
        var scale = 1.0f
        val resultBitmap = try {
            val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeFile(filePath, options)

            val opWidth = options.outWidth
            val opHeight = options.outHeight
            var targetWidth = maxLimitSize
            var targetHeight = maxLimitSize
            // The longer side is pinned to maxLimitSize. For example, 4096x3072 with the default
            // 2048 gives a scale of 0.5.
            if (opWidth > maxLimitSize || opHeight > maxLimitSize) {
                if (opWidth > opHeight) {
                    scale = maxLimitSize.toFloat() / opWidth
                    targetHeight = (opHeight * scale).toInt()
                } else {
                    scale = maxLimitSize.toFloat() / opHeight
                    targetWidth = (opWidth * scale).toInt()
                }
            } else {
                targetHeight = opHeight
                targetWidth = opWidth
                scale = 1.0f
            }

            Logger.debug(
                "TEST",
                "origin=[${opWidth} * ${opHeight}], scale = ${scale}, dst=[$targetWidth * $targetHeight]"
            )

            // The file is decoded at full resolution before scaling, so memory peaks at the
            // original size. If that throws, the pair still carries the computed scale with a null
            // bitmap.
            val originBitmap = BitmapFactory.decodeFile(filePath)

            val matrix = Matrix()
            matrix.postScale(scale, scale)
            if (scale != 1.0f) {
                // The bounds-pass width and height equal the full decode's size, so the whole
                // image is scaled with filtering.
                Bitmap.createBitmap(originBitmap, 0, 0, opWidth, opHeight, matrix, true)
            } else {
                originBitmap
            }
        } catch (e: Throwable) {
            null
        }
        return Pair(scale, resultBitmap)
    }

    /**
     * 计算采样倍数，使解码后的像素数不超过目标区域的两倍
     *
     * @param imageWidth 原始空间宽度
     * @param imageHeight 原始空间高度
     * @param targetWidth 目标空间宽度
     * @param targetHeight 目标空间高度
     * @return 返回采样倍数
     */
    private fun calculateSampleSize(
        imageWidth: Int,
        imageHeight: Int,
        targetWidth: Int,
        targetHeight: Int
    ): Int {
        var sampleSize = 1
        if (imageHeight > targetHeight || imageWidth > targetWidth) {
            // Each ratio is rounded to the nearest integer, and the smaller one is taken. For
            // example, 4000x3000 into 1536x1152 gives 2.6 → 3 on both axes.
            val heightRatio = (imageHeight.toFloat() / targetHeight.toFloat()).roundToInt()
            val widthRatio = (imageWidth.toFloat() / targetWidth.toFloat()).roundToInt()
            sampleSize = if (heightRatio >= widthRatio) {
                widthRatio
            } else {
                heightRatio
            }
        }

        // Converting to Float before multiplying keeps large pixel counts from overflowing Int.
        val totalPixels = imageWidth * imageHeight.toFloat()
        val desireTotal = (targetWidth * targetHeight * 2).toFloat()
        // The factor then grows until the sampled pixel count is at most twice the target area.
        // For example, 1450x1450 into 1000x1000 rounds to 1, but 2,102,500 exceeds 2,000,000, so
        // the result is 2.
        while (totalPixels / (sampleSize * sampleSize) > desireTotal) {
            sampleSize++
        }
        return sampleSize
    }

    /**
     * 把 Base64 编码内容保存为图片
     *
     * @param base64Data base64 编码字符串
     * @param toFile 要保存为的文件路径
     * @return 保存成功
     */
    fun saveBase64ToFile(base64Data: String?, toFile: String?): Boolean {
        // A null or empty string for either argument returns false without touching the file
        // system.
        if (base64Data.isNullOrEmpty() || toFile.isNullOrEmpty()) return false
        var target: FileOutputStream? = null
        return try {
            // The decoded bytes are written as they are, without checking that they form an image.
            // An existing file at toFile is overwritten, and any decode or write error returns
            // false.
            val imageBytes = Base64.decode(base64Data, Base64.DEFAULT)
            target = FileOutputStream(toFile)
            target.write(imageBytes)
            target.flush()
            true
        } catch (e: Throwable) {
            false
        } finally {
            // closeQuietly runs on every path, including when the FileOutputStream constructor
            // threw and target is still null.
            target.closeQuietly()
        }
    }
}
