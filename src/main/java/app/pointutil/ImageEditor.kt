package app.pointutil

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Point
import com.elravia.scanner.home.helper.ImageSaver
import com.elravia.scanner.home.helper.ScannerImgBitmapHelper
import com.elravia.scanner.module.constant.ScannerFilterType
import com.elravia.scanner.module.database.objects.ScannerDocumentSign
import org.opencv.core.Mat
import org.opencv.core.MatOfPoint2f
import org.opencv.core.Size
import org.opencv.imgproc.Imgproc
import java.io.File
import kotlin.math.hypot
import kotlin.math.max

/**
 * Image operations on page files and OpenCV matrices.
 */
object ImageEditor {

    /**
     * Writes [src] with the text [text] tiled over it as a watermark to [dst]. An empty text writes
     * the page unmarked. Returns false when the source cannot be read or the target not written.
     */
    fun addWatermark(src: String?, dst: String?, text: String?): Boolean {
        if (src.isNullOrEmpty() || dst.isNullOrEmpty()) return false
        val bitmap = ScannerImgBitmapHelper.decodeFileBitmap(src, true) ?: return false
        try {
            // The text scales with the page: about a twentieth of its shorter side.
            val textSize = maxOf(minOf(bitmap.width, bitmap.height) / 20, 12)
            ScannerImgBitmapHelper.drawWatermark(bitmap, text, Color.GRAY, textSize, 0x80)
            return ImageSaver.saveBitmapToFile(bitmap, File(dst))
        } finally {
            bitmap.recycle()
        }
    }

    /**
     * Cuts the quadrilateral [points] (top-left, top-right, bottom-right, bottom-left) out of [src]
     * and straightens it into a rectangle as wide and high as its longer opposite sides.
     */
    fun warp(src: Mat, points: List<Point>): Mat {
        val (tl, tr, br, bl) = points
        val width = max(hypot((tr.x - tl.x).toDouble(), (tr.y - tl.y).toDouble()),
            hypot((br.x - bl.x).toDouble(), (br.y - bl.y).toDouble()))
        val height = max(hypot((bl.x - tl.x).toDouble(), (bl.y - tl.y).toDouble()),
            hypot((br.x - tr.x).toDouble(), (br.y - tr.y).toDouble()))
        val from = MatOfPoint2f(
            org.opencv.core.Point(tl.x.toDouble(), tl.y.toDouble()),
            org.opencv.core.Point(tr.x.toDouble(), tr.y.toDouble()),
            org.opencv.core.Point(br.x.toDouble(), br.y.toDouble()),
            org.opencv.core.Point(bl.x.toDouble(), bl.y.toDouble())
        )
        val to = MatOfPoint2f(
            org.opencv.core.Point(0.0, 0.0),
            org.opencv.core.Point(width, 0.0),
            org.opencv.core.Point(width, height),
            org.opencv.core.Point(0.0, height)
        )
        val transform = Imgproc.getPerspectiveTransform(from, to)
        val target = Mat()
        Imgproc.warpPerspective(src, target, transform, Size(width, height))
        from.release()
        to.release()
        transform.release()
        return target
    }

    /**
     * [bitmap] turned by [degrees] clockwise, as a new bitmap; null stays null, 0 gives a copy.
     */
    /** Rewrites the image file [path] through [matrix] (a turn of a captured card, say). */
    fun applyMatrix(path: String?, matrix: Matrix): Boolean {
        val source = ScannerImgBitmapHelper.decodeFileBitmap(path) ?: return false
        val target = Bitmap.createBitmap(source, 0, 0, source.width, source.height, matrix, true)
        val saved = ImageSaver.saveBitmapToFile(target, File(path!!))
        if (target !== source) target.recycle()
        source.recycle()
        return saved
    }

    fun rotateBitmap(bitmap: Bitmap?, degrees: Int): Bitmap? {
        if (bitmap == null) return null
        val matrix = Matrix().apply { postRotate(degrees.toFloat()) }
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    /**
     * Cuts the quadrilateral [points] out of the original [origin] into [cropped] (the whole image
     * when no points are given), then renders the filtered page into [filter].
     */
    fun cropAndRender(origin: String?, cropped: String?, filter: String?, points: List<Point>?,
                      orientation: Int, filterType: Int, docType: Int?, signedPath: String?,
                      signInfo: ScannerDocumentSign?, watermark: String? = null): Boolean {
        if (origin.isNullOrEmpty() || cropped.isNullOrEmpty()) return false
        val source = ScannerImgBitmapHelper.decodeFileBitmap(origin) ?: return false
        val target = if (points == null || points.size < 4) source else perspectiveCrop(source, points)
        val saved = ImageSaver.saveBitmapToFile(target, File(cropped))
        if (target !== source) target.recycle()
        source.recycle()
        return saved && renderFiltered(cropped, filter, orientation, filterType, docType, signedPath,
            signInfo, watermark)
    }

    /**
     * Renders the cropped page [cropped], turned by [orientation] degrees, through the filter
     * [filterType] and with the [watermark] text into [filter]. The signed image is not redrawn
     * here: [signedPath] and [signInfo] keep what the signature screen wrote.
     */
    fun renderFiltered(cropped: String?, filter: String?, orientation: Int, filterType: Int,
                       docType: Int?, signedPath: String?, signInfo: ScannerDocumentSign?,
                       watermark: String? = null): Boolean {
        if (cropped.isNullOrEmpty() || filter.isNullOrEmpty()) return false
        val source = ScannerImgBitmapHelper.decodeFileBitmap(cropped) ?: return false
        val rotated = if (orientation % 360 != 0) rotateBitmap(source, orientation)!! else source
        val filtered = applyFilter(rotated, filterType)
        if (rotated !== source) rotated.recycle()
        source.recycle()
        if (!watermark.isNullOrEmpty()) {
            val textSize = maxOf(minOf(filtered.width, filtered.height) / 20, 12)
            ScannerImgBitmapHelper.drawWatermark(filtered, watermark, Color.GRAY, textSize, 0x80)
        }
        val saved = ImageSaver.saveBitmapToFile(filtered, File(filter))
        filtered.recycle()
        return saved
    }

    /**
     * Writes the two pages [first] and [second] one above the other into [out] (the two sides of
     * a card), each through the filter [filterType], with the [watermark] text over the whole.
     */
    fun composePages(out: String?, first: String?, second: String?, filterType: Int, docType: Int?,
                     watermark: String?): Boolean {
        if (out.isNullOrEmpty()) return false
        val firstPage = ScannerImgBitmapHelper.decodeFileBitmap(first) ?: return false
        val secondPage = ScannerImgBitmapHelper.decodeFileBitmap(second)
        val width = max(firstPage.width, secondPage?.width ?: 0)
        val gap = if (secondPage == null) 0 else width / 20
        val result = Bitmap.createBitmap(width, firstPage.height + gap + (secondPage?.height ?: 0), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        canvas.drawColor(Color.WHITE)
        val paint = Paint(Paint.FILTER_BITMAP_FLAG).apply { colorFilter = filterOf(filterType) }
        canvas.drawBitmap(firstPage, ((width - firstPage.width) / 2).toFloat(), 0f, paint)
        secondPage?.let { canvas.drawBitmap(it, ((width - it.width) / 2).toFloat(), (firstPage.height + gap).toFloat(), paint) }
        firstPage.recycle()
        secondPage?.recycle()
        if (!watermark.isNullOrEmpty()) {
            ScannerImgBitmapHelper.drawWatermark(result, watermark, Color.GRAY,
                maxOf(minOf(result.width, result.height) / 20, 12), 0x80)
        }
        val saved = ImageSaver.saveBitmapToFile(result, File(out))
        result.recycle()
        return saved
    }

    /**
     * Joins the page images [paths] into [out], one below the other when [vertical], else side by
     * side, each centred across the other direction on white. Pages that cannot be read are left
     * out; returns false when none can be read or the file is not written.
     */
    fun concatImages(paths: ArrayList<CharSequence>, out: File?, vertical: Boolean): Boolean {
        out ?: return false
        val pages = paths.mapNotNull { ScannerImgBitmapHelper.decodeFileBitmap(it.toString()) }
        if (pages.isEmpty()) return false
        val width = if (vertical) pages.maxOf { it.width } else pages.sumOf { it.width }
        val height = if (vertical) pages.sumOf { it.height } else pages.maxOf { it.height }
        val result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        canvas.drawColor(Color.WHITE)
        var offset = 0
        pages.forEach {
            if (vertical) {
                canvas.drawBitmap(it, ((width - it.width) / 2).toFloat(), offset.toFloat(), null)
                offset += it.height
            } else {
                canvas.drawBitmap(it, offset.toFloat(), ((height - it.height) / 2).toFloat(), null)
                offset += it.width
            }
            it.recycle()
        }
        val saved = ImageSaver.saveBitmapToFile(result, out)
        result.recycle()
        return saved
    }

    private fun filterOf(filterType: Int): ColorMatrixColorFilter? {
        val matrix = ColorMatrix()
        when (filterType) {
            ScannerFilterType.STRONG.value -> matrix.set(contrast(1.5f, 0f))
            ScannerFilterType.BLACK_WHITE.value -> {
                matrix.setSaturation(0f)
                matrix.postConcat(contrast(3f, 0f))
            }
            ScannerFilterType.BRIGHT.value -> matrix.set(contrast(1.2f, 30f))
            ScannerFilterType.GREY.value -> matrix.setSaturation(0f)
            else -> return null
        }
        return ColorMatrixColorFilter(matrix)
    }

    /** Scales the colours about the middle grey by [scale] and adds [offset]. */
    private fun contrast(scale: Float, offset: Float): ColorMatrix {
        val shift = 128f * (1f - scale) + offset
        return ColorMatrix(floatArrayOf(
            scale, 0f, 0f, 0f, shift,
            0f, scale, 0f, 0f, shift,
            0f, 0f, scale, 0f, shift,
            0f, 0f, 0f, 1f, 0f))
    }

    private fun applyFilter(source: Bitmap, filterType: Int): Bitmap {
        val result = Bitmap.createBitmap(source.width, source.height, Bitmap.Config.ARGB_8888)
        Canvas(result).drawBitmap(source, 0f, 0f, Paint(Paint.FILTER_BITMAP_FLAG).apply {
            colorFilter = filterOf(filterType)
        })
        return result
    }

    /** [warp] on a bitmap, with the perspective mapping of android.graphics.Matrix. */
    private fun perspectiveCrop(source: Bitmap, points: List<Point>): Bitmap {
        val (tl, tr, br, bl) = points
        val width = max(hypot((tr.x - tl.x).toDouble(), (tr.y - tl.y).toDouble()),
            hypot((br.x - bl.x).toDouble(), (br.y - bl.y).toDouble())).toInt().coerceAtLeast(1)
        val height = max(hypot((bl.x - tl.x).toDouble(), (bl.y - tl.y).toDouble()),
            hypot((br.x - tr.x).toDouble(), (br.y - tr.y).toDouble())).toInt().coerceAtLeast(1)
        val matrix = Matrix()
        matrix.setPolyToPoly(
            floatArrayOf(tl.x.toFloat(), tl.y.toFloat(), tr.x.toFloat(), tr.y.toFloat(),
                br.x.toFloat(), br.y.toFloat(), bl.x.toFloat(), bl.y.toFloat()), 0,
            floatArrayOf(0f, 0f, width.toFloat(), 0f, width.toFloat(), height.toFloat(), 0f, height.toFloat()), 0, 4)
        val result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        Canvas(result).drawBitmap(source, matrix, Paint(Paint.FILTER_BITMAP_FLAG))
        return result
    }
}
