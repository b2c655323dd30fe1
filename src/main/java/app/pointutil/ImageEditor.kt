package app.pointutil

import android.graphics.Color
import android.graphics.Point
import com.elravia.scanner.home.helper.ImageSaver
import com.elravia.scanner.home.helper.ScannerImgBitmapHelper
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
}
