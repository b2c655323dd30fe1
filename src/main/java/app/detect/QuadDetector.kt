/*
 * Finds the largest four-cornered outline in an Android Bitmap with OpenCV and returns its corners
 * as eight ints. detectQuad converts the bitmap to an RGBA Mat and then to grey, and hands that to
 * findQuad. findQuad blurs the image, runs Canny edge detection, collects contours and keeps the
 * four-corner polygon approximation with the largest area. contourArea then measures the chosen
 * points again, and detectQuad rejects any result under 50. Each Mat is released as soon as its
 * step is done.
 */
package app.detect

import android.graphics.Bitmap
import org.opencv.android.Utils
import org.opencv.core.Mat
import org.opencv.core.MatOfPoint
import org.opencv.core.MatOfPoint2f
import org.opencv.core.Point as PixelPoint
import org.opencv.imgproc.Imgproc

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
        Imgproc.cvtColor(mat, converted, Imgproc.COLOR_RGBA2GRAY)
        mat.release()
        val points = findQuad(converted)
        converted.release()
        // An empty result from findQuad measures 0.0 and is rejected here too. A 10 by 10 square
        // measures 100 and is returned, while a 5 by 5 one measures 25 and gives null.
        if (contourArea(points) < 50.0) return null
        return points
    }

    private fun contourArea(points: IntArray): Double {
        // Any OpenCV failure while building or measuring the contour yields 0.0, so detectQuad
        // returns null instead of throwing.
        return runCatching {
            if (points.size != 8) return@runCatching 0.0
            val list = arrayListOf<PixelPoint>().also {
                repeat(4) { index ->
                    it.add(PixelPoint(points[index * 2].toDouble(), points[index * 2 + 1].toDouble()))
                }
            }
            val contour = MatOfPoint().apply { fromList(list) }
            Imgproc.contourArea(contour)
        }.getOrDefault(0.0)
    }

    /**
     * The largest four-cornered outline in the grey image [grey] (edges, then contours simplified
     * to polygons), as int[8]; an empty array when there is none.
     */
    private fun findQuad(grey: Mat): IntArray {
        val edges = Mat()
        Imgproc.GaussianBlur(grey, edges, org.opencv.core.Size(5.0, 5.0), 0.0)
        Imgproc.Canny(edges, edges, 50.0, 150.0)
        val contours = mutableListOf<MatOfPoint>()
        val hierarchy = Mat()
        Imgproc.findContours(edges, contours, hierarchy, Imgproc.RETR_LIST, Imgproc.CHAIN_APPROX_SIMPLE)
        edges.release()
        hierarchy.release()
        var best: Array<PixelPoint>? = null
        var bestArea = 0.0
        for (contour in contours) {
            val curve = MatOfPoint2f(*contour.toArray())
            val approx = MatOfPoint2f()
            // The tolerance is 2% of the closed perimeter, so a contour of length 400 may be
            // simplified by up to 8 pixels. Outlines that still end up with other than four
            // corners are skipped.
            Imgproc.approxPolyDP(curve, approx, 0.02 * Imgproc.arcLength(curve, true), true)
            val corners = approx.toArray()
            val area = Imgproc.contourArea(approx)
            if (corners.size == 4 && area > bestArea) {
                best = corners
                bestArea = area
            }
            curve.release()
            approx.release()
            contour.release()
        }
        // Coordinates are truncated toward zero and kept in the order approxPolyDP returned them,
        // without sorting.
        return best?.flatMap { listOf(it.x.toInt(), it.y.toInt()) }?.toIntArray() ?: IntArray(0)
    }

}
