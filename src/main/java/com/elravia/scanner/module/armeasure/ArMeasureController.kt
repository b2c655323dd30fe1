/*
 * Turns screen taps on detected planes, from either ARCore or Huawei AR Engine frames, into a list
 * of measurement anchors, used either as distance segments or as the corners of a polygon whose
 * area is reported. recordTap queues a tap, and the next hit test that lands inside a plane
 * polygon consumes it to add or finish a point. Hit tests with no queued tap only move the
 * unfinished last anchor to the current hit. In area mode, a tap within 0.05 m of the first point
 * closes the polygon, computes the area and reports it through the listener. undoLastPoint and
 * reset unwind that state, and isClosed records whether the polygon is currently closed.
 */
package com.elravia.scanner.module.armeasure

import android.content.Context
import anchor.MeasureAnchor
import arcorepose.GooglePoint3D
import com.google.ar.core.Frame
import com.google.ar.core.Plane
import com.huawei.hiar.ARFrame
import com.huawei.hiar.ARPlane
import hiarpose.HuaweiPoint3D
import listener.MeasureListener
import point.Point3D
import java.text.DecimalFormat
import java.util.ArrayList
import java.util.concurrent.ArrayBlockingQueue
import kotlin.math.abs
import kotlin.math.sqrt

/**
 * AR测量控制器：管理测量锚点与面积计算，支持测距和测面积两种模式
 */
class ArMeasureController(
    val measureType: Int = 0        // 0=测距, 1=测面积
) {
    /** 最大锚点数量限制 */
    companion object {
        /**
         * Checked only in distance mode and only when a new anchor would be created, so area mode
         * has no cap and the 50th anchor can still be finished.
         */
        const val MAX_ANCHOR_COUNT = 50
    }

    /**
     * In area mode it is told of undo and close through updateDisplay and updateArea; reset calls
     * updateDisplay in both modes.
     */
    var listener: MeasureListener? = null           // 测量事件监听器
    /**
     * Holds up to 16 pending taps; the hit tests are the only place that takes them out, and taps
     * beyond 16 are dropped.
     */
    private val tapEventQueue = ArrayBlockingQueue<Long>(16)  // 点击事件时间戳队列
    /**
     * Order matters: the first anchor is the polygon's start point for closing, and the last one
     * is the only anchor the hit tests and undo ever edit.
     */
    private val measureAnchors = ArrayList<MeasureAnchor>()   // 已放置的锚点列表
    /**
     * Returns the backing list itself, so callers see every later add, remove and clear.
     */
    val anchors: List<MeasureAnchor>
        get() = measureAnchors                      // 获取锚点列表
    private val decimalFormat = DecimalFormat("0.00") // 格式化两位小数
    /**
     * Set to true only by showArea, and cleared by reset and by undo in area mode.
     */
    var isClosed = false
        private set                                 // 测量是否已闭合

    /**
     * 撤销最后一个测量点：
     * 若最后锚点已终结，仅解除其终结位置；否则删除该锚点，
     * 测面积模式下同时解除前一个锚点的终结位置
     */
    fun undoLastPoint() {
        // An empty list leaves nothing to undo.
        val lastAnchor = measureAnchors.lastOrNull() ?: return
        // In area mode the last anchor is finished only after showArea, so this undoes the closing
        // edge; in distance mode it reopens the second tap of a segment so previews can move it
        // again.
        if (lastAnchor.isFinished) {
            // 若最后锚点已终结，仅还原其终结位置，不删锚点
            lastAnchor.setPoint(null, false)
            if (measureType == 1) {
                isClosed = false
                listener?.updateDisplay(false)
            }
        } else {
            // 否则删除最后锚点
            val removed = measureAnchors.removeLastOrNull()
            removed?.release()
            if (measureType == 1) {
                // 测面积时解除前一个锚点的终结标志
                measureAnchors.lastOrNull()?.setPoint(null, false)
                isClosed = false
                listener?.updateDisplay(false)
            }
        }
    }

    /**
     * 判断两个空间点是否足够接近（阈值0.05m），用于闭环闭合检测
     */
    private fun isSamePoint(oldPoint: Triple<Float, Float, Float>, newPoint: Triple<Float, Float, Float>): Boolean {
        val diffX = oldPoint.first - newPoint.first
        val diffY = oldPoint.second - newPoint.second
        val diffZ = oldPoint.third - newPoint.third
        val distance = sqrt((diffX * diffX + diffY * diffY + diffZ * diffZ).toDouble())
        // Strict comparison of straight-line distance: corners 3 cm apart match, exactly 5 cm
        // apart do not.
        return distance < 0.05
    }

    /**
     * 在3D空间中添加新测量点，为其创建锚点
     *
     * @param context Android上下文
     * @param point 空间点坐标
     */
    private fun addPoint(context: Context, point: Point3D) {
        val lastAnchor = measureAnchors.lastOrNull()
        if (measureType == 1) {
            // 测面积模式
            if (lastAnchor != null) {
                // A finished last anchor here means the polygon is closed, so taps are ignored
                // until undo or reset.
                if (!lastAnchor.isFinished) {
                    // 将当前锚点标记为终结，并创建新锚点
                    lastAnchor.setPoint(point, true)
                    val anchor = MeasureAnchor(context)
                    anchor.bindPoint(point)
                    measureAnchors.add(anchor)
                }
            } else {
                // 首个锚点
                val anchor = MeasureAnchor(context)
                anchor.bindPoint(point)
                measureAnchors.add(anchor)
            }
        } else {
            // 测距模式：最后锚点已终结时创建新锚点
            if (lastAnchor != null && !lastAnchor.isFinished) {
                lastAnchor.setPoint(point, true)
            } else {
                // In distance mode two taps make one segment: the first creates an anchor, the
                // second finishes it.
                if (measureAnchors.size >= MAX_ANCHOR_COUNT) {
                    return
                }
                val anchor = MeasureAnchor(context)
                anchor.bindPoint(point)
                measureAnchors.add(anchor)
            }
        }
    }

    /**
     * 计算并显示测量面积结果
     */
    private fun showArea(context: Context) {
        // 将当前测量坐标设为首个点，形成闭环
        val firstPoint = measureAnchors.firstOrNull()?.point
        // The last edge is pinned to the start point before the area is computed, so the closing
        // edge ends exactly on the first corner.
        measureAnchors.lastOrNull()?.setPoint(firstPoint, true)
        val area = computeArea()
        // Areas under 1 m² are shown in cm²: 0.25 gives "2500.00cm²", while 1.5 gives "1.50m²".
        val areaText = if (area < 1f) {
            decimalFormat.format(area * 10000) + "cm²"
        } else {
            decimalFormat.format(area) + "m²"
        }
        isClosed = true
        listener?.updateArea(true, areaText)
        listener?.showMessage("当前测量面积：$areaText", false)
    }

    /**
     * 对ARCore帧执行平面命中测试，处理点击事件并添加对应测量点
     * @return true 表示有效命中，false 表示未命中
     */
    fun hitTestPlane(context: Context, frame: Frame, touchX: Float, touchY: Float): Boolean {
        // Only the first hit on a plane, inside that plane's polygon, is used. If no hit
        // qualifies, false is returned and any queued tap stays waiting.
        for (hit in frame.hitTest(touchX, touchY)) {
            val trackable = hit.trackable
            if (trackable is Plane && trackable.isPoseInPolygon(hit.hitPose)) {
                // Each qualifying frame takes at most one queued tap; with none, the frame is only
                // a live preview.
                val tapEvent = tapEventQueue.poll()
                if (tapEvent != null) {
                    // 测面积模式下，检查是否闭环
                    if (measureType == 1 && measureAnchors.size >= 3 && measureAnchors.lastOrNull()?.isFinished == false) {
                        val firstPoint = measureAnchors.firstOrNull()?.point
                        val hitPose = hit.hitPose
                        if (firstPoint != null && isSamePoint(
                                Triple(firstPoint.x, firstPoint.y, firstPoint.z),
                                Triple(hitPose.tx(), hitPose.ty(), hitPose.tz())
                            )
                        ) {
                            showArea(context)
                            return true
                        }
                    }
                    addPoint(context, GooglePoint3D(hit.hitPose))
                } else {
                    val lastAnchor = measureAnchors.lastOrNull()
                    if (lastAnchor != null && !lastAnchor.isFinished) {
                        // 测面积模式下，更新当前坐标并检查是否闭环
                        if (measureType == 1) {
                            val firstPoint = measureAnchors.firstOrNull()?.point
                            val hitPose = hit.hitPose
                            // Preview snapping needs only two anchors: the moving end jumps onto
                            // the first point without finishing, so the snap shows before the
                            // closing tap.
                            if (measureAnchors.size > 1 && firstPoint != null && isSamePoint(
                                    Triple(firstPoint.x, firstPoint.y, firstPoint.z),
                                    Triple(hitPose.tx(), hitPose.ty(), hitPose.tz())
                                )
                            ) {
                                lastAnchor.setPoint(firstPoint, false)
                                return true
                            }
                        }
                        lastAnchor.setPoint(GooglePoint3D(hit.hitPose), false)
                    }
                }
                // True for every qualifying plane hit, even when nothing changed, for example
                // after the polygon is closed and no tap is queued.
                return true
            }
        }
        return false
    }

    /**
     * 对华为ARFrame执行平面命中测试，处理点击事件并添加对应测量点
     * @return true 表示有效命中，false 表示未命中
     */
    fun hitTestHuaweiPlane(context: Context, arFrame: ARFrame, touchX: Float, touchY: Float): Boolean {
        // Follows hitTestPlane step for step with Huawei frame, plane and point types, so a change
        // to one path needs the same change in the other.
        for (hit in arFrame.hitTest(touchX, touchY)) {
            val trackable = hit.trackable
            if (trackable is ARPlane && trackable.isPoseInPolygon(hit.hitPose)) {
                val tapEvent = tapEventQueue.poll()
                if (tapEvent != null) {
                    if (measureType == 1 && measureAnchors.size >= 3 && measureAnchors.lastOrNull()?.isFinished == false) {
                        val firstPoint = measureAnchors.firstOrNull()?.point
                        val hitPose = hit.hitPose
                        if (firstPoint != null && isSamePoint(
                                Triple(firstPoint.x, firstPoint.y, firstPoint.z),
                                Triple(hitPose.tx(), hitPose.ty(), hitPose.tz())
                            )
                        ) {
                            showArea(context)
                            return true
                        }
                    }
                    addPoint(context, HuaweiPoint3D(hit.hitPose))
                } else {
                    val lastAnchor = measureAnchors.lastOrNull()
                    if (lastAnchor != null && !lastAnchor.isFinished) {
                        if (measureType == 1) {
                            val firstPoint = measureAnchors.firstOrNull()?.point
                            val hitPose = hit.hitPose
                            if (measureAnchors.size > 1 && firstPoint != null && isSamePoint(
                                    Triple(firstPoint.x, firstPoint.y, firstPoint.z),
                                    Triple(hitPose.tx(), hitPose.ty(), hitPose.tz())
                                )
                            ) {
                                lastAnchor.setPoint(firstPoint, false)
                                return true
                            }
                        }
                        lastAnchor.setPoint(HuaweiPoint3D(hit.hitPose), false)
                    }
                }
                return true
            }
        }
        return false
    }

    /**
     * 用叉积分量分解法计算多边形面积
     * 选择投影面积最大的坐标平面投影计算面积
     */
    private fun computeArea(): Float {
        // Anchors whose point is null are skipped, so they are not corners.
        val points = ArrayList<Point3D>()
        for (anchor in measureAnchors) {
            anchor.point?.let { points.add(it) }
        }
        if (points.size < 3) {
            return 0f
        }

        val pointCount = points.size
        // Repeating the first two points lets indices k+1, i and j run past the end without
        // modulo, while pointCount keeps the real corner count.
        points.add(points[0])
        points.add(points[1])

        // 由全部顶点计算法向量 (Newell), so corners in a line at the start still give the plane
        var cx = 0f
        var cy = 0f
        var cz = 0f
        // For the unit square (0,0,0),(1,0,0),(1,1,0),(0,1,0) this gives cx = cy = 0 and cz = 0 +
        // 0 + 2 + 0 = 2, which is twice the area along the normal.
        for (k in 0 until pointCount) {
            cx += (points[k].y - points[k + 1].y) * (points[k].z + points[k + 1].z)
            cy += (points[k].z - points[k + 1].z) * (points[k].x + points[k + 1].x)
            cz += (points[k].x - points[k + 1].x) * (points[k].y + points[k + 1].y)
        }

        val absCx = if (cx > 0f) cx else -cx
        val absCy = if (cy > 0f) cy else -cy
        val absCz = if (cz > 0f) cz else -cz

        // 确定平面外维度
        val projectionAxis = if (absCx > absCy) {
            if (absCx > absCz) {
                1 // 平面由第二、三维决定
            } else {
                3 // 平面由第一、二维决定
            }
        } else if (absCy > absCz) {
            2 // 平面由第一、三维决定
        } else {
            3 // 平面由第一、二维决定
        }

        var area = 0f
        // 核心控制变量：当前边的起点
        var startIndex = 0
        // 辅助控制变量
        var i = 1
        var j = 2

        // Each step adds a middle corner's coordinate times the difference of its neighbours,
        // which sums to twice the signed projected area. For the unit square the terms are 1, 1,
        // 0, 0, giving 2, and then 2 × 2 / (2 × 2) = 1.
        while (startIndex < pointCount) {
            when (projectionAxis) {
                1 -> area += points[i].y * (points[j].z - points[startIndex].z)
                2 -> area += points[i].x * (points[j].z - points[startIndex].z)
                3 -> area += points[i].x * (points[j].y - points[startIndex].y)
            }
            startIndex++
            i = startIndex + 1
            j = startIndex + 2
        }

        // 计算法线分量范数用于面积缩放
        val normLength = sqrt((cx * cx + cy * cy + cz * cz).toDouble()).toFloat()
        // All corners on one line enclose no area.
        if (normLength == 0f) {
            return 0f
        }
        // Multiplying by normLength over twice the chosen component turns this into the true area;
        // for the unit square normLength = cz, giving 1.
        when (projectionAxis) {
            1 -> area *= normLength / (2 * cx)
            2 -> area *= normLength / (2 * cy)
            3 -> area *= normLength / (2 * cz)
        }

        // The sign depends on whether the corners were tapped clockwise or anticlockwise, so only
        // the magnitude is returned.
        return abs(area)
    }

    /**
     * 释放所有锚点，重置测量状态
     */
    fun reset() {
        // Each anchor is released before the list is cleared, so none stays attached once dropped.
        for (anchor in measureAnchors) {
            anchor.release()
        }
        measureAnchors.clear()
        isClosed = false
        listener?.updateDisplay(false)
    }

    /**
     * 记录一次点击事件时间戳，供下一帧命中测试时识别为新增点
     */
    fun recordTap() {
        // offer returns false when the queue is full, and the timestamp is never read: the hit
        // tests only check whether a tap is waiting.
        tapEventQueue.offer(System.currentTimeMillis())
    }
}
