package app.detect

import android.graphics.Bitmap
import app.geometry.PixelPoint
import app.geometry.PointContour
import org.opencv.android.Utils
import org.opencv.core.Mat
import org.opencv.imgproc.Imgproc
import org.opencv.zalnevan.ImageProcessMgr

/**
 * OpenCV 轮廓检测（4 点四边形）。
 * 成功时返回点坐标 int[8] = [x1,y1, x2,y2, x3,y3, x4,y4]，
 * bitmap 为空或四边形面积小于 50 时返回 null。
 */
object QuadDetector {

    fun detectQuad(bitmap: Bitmap?): IntArray? {
        if (bitmap == null) return null
        val mat = Mat().also { Utils.bitmapToMat(bitmap, it) }
        val converted = Mat()
        Imgproc.cvtColor(mat, converted, 4)
        mat.release()
        val points = ImageProcessMgr.l(converted)
        converted.release()
        // Areas under 50, including the 0.0 given to malformed results, make detection return
        // null.
        if (contourArea(points) < 50.0) return null
        return points
    }

    private fun contourArea(points: IntArray): Double {
        return runCatching {
            // Any result that is not exactly four x,y pairs, and any exception, is scored 0.0.
            if (points.size != 8) return@runCatching 0.0
            val list = arrayListOf<PixelPoint>().also {
                repeat(4) { index ->
                    it.add(PixelPoint(points[index * 2], points[index * 2 + 1]))
                }
            }
            val contour = PointContour().apply { setPoints(list) }
            Imgproc.contourArea(contour)
        }.getOrDefault(0.0)
    }

}
