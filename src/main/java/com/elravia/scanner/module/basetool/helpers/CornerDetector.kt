/*
 * Finds the four corners of a detected quadrilateral, either in a bitmap or in an image file, and
 * returns them ordered top-left, top-right, bottom-right, bottom-left. Both public methods pass a
 * bitmap to QuadDetector.detectQuad, read its flat int array as x,y pairs, and hand the points to
 * selectCornerPoints. The file variant also decodes a scaled bitmap, recycles it after detection
 * and divides coordinates by the scale. A missing input, a short result or any thrown error gives
 * null.
 */
package com.elravia.scanner.module.basetool.helpers

import android.graphics.Bitmap
import android.graphics.Point
import app.detect.QuadDetector
import com.elravia.scanner.home.helper.ScannerImgBitmapHelper

/**
 * 角点检测器 — 从四边形检测结果中选取四个角点。
 *
 * 说明：角点挑选使用 x+y / y-x 的简单启发式算法。
 */
object CornerDetector {

    /**
     * 从点集中选出四个角点。
     *
     * 使用 x+y（左上最小、右下最大）和 y-x（右上最小、左下最大）
     * 来挑选四个角落的近似点。
     *
     * @param points 输入点集
     * @return 角点列表（左上、右上、右下、左下顺序）
     */
    private fun selectCornerPoints(points: List<Point>): MutableList<Point> {
        // Example with points (10,10), (90,12), (88,95), (8,92): x+y gives 20, 102, 183, 100, so
        // (10,10) is top-left and (88,95) is bottom-right; y-x gives 0, -78, 7, 84, so (90,12) is
        // top-right and (8,92) is bottom-left. One point can win two slots, so duplicates are
        // possible.
        val orderTopLeft = points.minByOrNull { it.x + it.y } ?: Point()
        val orderTopRight = points.minByOrNull { it.y - it.x } ?: Point()
        val orderBottomRight = points.maxByOrNull { it.x + it.y } ?: Point()
        val orderBottomLeft = points.maxByOrNull { it.y - it.x } ?: Point()
        return mutableListOf(orderTopLeft, orderTopRight, orderBottomRight, orderBottomLeft)
    }

    /**
     * 对原始位图执行角点检测，返回四边形角点坐标。
     *
     * 等价于 [QuadDetector.detectQuad] 的调用 + int[] → 点列表的转换。
     *
     * @param srcBitmap 原始位图
     * @return 四个角点列表（左上、右上、右下、左下），失败返回 null
     */
    fun detectCorners(srcBitmap: Bitmap?): MutableList<Point>? {
        if (srcBitmap == null) return null
        return try {
            val quadArray = QuadDetector.detectQuad(srcBitmap)
            // At least four x,y pairs are needed; if more values come back, every pair becomes a
            // point and the heuristic chooses among them.
            if (quadArray == null || quadArray.size < 8) return null
            val points = mutableListOf<Point>()
            // With an odd array size the last i+1 read throws, and the catch below turns that into
            // null.
            for (i in quadArray.indices step 2) {
                points.add(Point(quadArray[i], quadArray[i + 1]))
            }
            selectCornerPoints(points)
        } catch (e: Throwable) {
            null
        }
    }

    /**
     * 对图片文件解码位图并执行角点检测，自动处理尺寸缩放和原图坐标还原。
     *
     * QuadDetector 返回的是解码后位图上的坐标，
     * 需根据 decodeFileBitmap 返回的 scale 值还原回原图尺寸。
     *
     * @param imagePath 图片文件路径
     * @return 四个角点列表（已还原到原图尺寸），失败返回 null
     */
    fun detectCornersFromPath(imagePath: String?): MutableList<Point>? {
        if (imagePath.isNullOrEmpty()) return null
        return try {
            val (bitmapScale, decodedBitmap) = ScannerImgBitmapHelper.decodeScaled(imagePath)
            if (decodedBitmap == null) return null
            val quadArray = QuadDetector.detectQuad(decodedBitmap)
            // Only the coordinate array is needed after detection, so the decoded bitmap is
            // released here.
            decodedBitmap.recycle()
            if (quadArray == null || quadArray.size < 8) return null

            val points = mutableListOf<Point>()
            // Dividing by the scale maps back to the original image, and toInt truncates: with
            // scale 0.5, a detected (300, 401) becomes (600, 802).
            for (i in quadArray.indices step 2) {
                points.add(
                    Point(
                        (quadArray[i] / bitmapScale).toInt(),
                        (quadArray[i + 1] / bitmapScale).toInt()
                    )
                )
            }
            selectCornerPoints(points)
        } catch (e: Throwable) {
            null
        }
    }
}
