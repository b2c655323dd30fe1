/*
 * Converts a four-corner quadrilateral between a List<Point> and a JSON string keyed lt, rt, rb,
 * lb, and rotates, copies and compares such lists. List order is lt, rt, rb, lb: listToJson writes
 * indices 0 to 3 under those keys, and parsePoints adds them back in that same order, so a list
 * survives a round trip at scale 1. Every function treats a null list or one without exactly four
 * points as absent, and then returns null or does nothing. rotate changes the given Point objects
 * in place, so a caller that needs the original should rotate a list made by copyPoints.
 */
package app.pointutil

import android.graphics.Point
import org.json.JSONObject

object QuadPointCodec {

    /**
     * Reads the object stored under tag and builds a Point from its integer x and y; a missing key
     * or a non-integer value throws, and the caller's runCatching turns that into null.
     */
    private fun JSONObject.parsePoint(tag: String): Point? =
        this.getJSONObject(tag)?.run {
            Point(getInt("x"), getInt("y"))
        }


    /**
     * 坐标参数
     * json格式
     * {"lt":{"x":12,"y":21},"rt":{"x":30,"y":21},"rb":{"x":30,"y":34},"lb":{"x":12,"y":34}}
     */
    fun listToJson(points: List<Point>?): String? =
        if (points.isNullOrEmpty() || points.size != 4) null else toJson(points[0], points[1], points[2], points[3])

    /** 旋转list */
    fun rotate(points: MutableList<Point>?, rotate: Int, width: Int, height: Int) {
        if (points.isNullOrEmpty() || points.size != 4) return
        when (rotate) {
            // Moves each corner one slot forward, with old slot 3 wrapping into slot 0, and maps
            // (x, y) to (height - y, x). saved holds old slot 3 because slot 3 is overwritten
            // first. With height 50, (10,20) becomes (30,10).
            90 -> {
                val saved = Point(points[3])
                points[3].set(height - points[2].y, points[2].x)
                points[2].set(height - points[1].y, points[1].x)
                points[1].set(height - points[0].y, points[0].x)
                points[0].set(height - saved.y, saved.x)
            }
            // Swaps slots 0 and 2 and slots 1 and 3, reusing saved as the temp. Each point becomes
            // (width - x, height - y), e.g. 100x50: (10,20) -> (90,30).
            180 -> {
                val saved = Point(points[0])
                points[0].set(width - points[2].x, height - points[2].y)
                points[2].set(width - saved.x, height - saved.y)
                saved.set(points[1].x, points[1].y)
                points[1].set(width - points[3].x, height - points[3].y)
                points[3].set(width - saved.x, height - saved.y)
            }
            // Moves each corner one slot back, with old slot 0 wrapping into slot 3, and maps (x,
            // y) to (y, width - x). With width 100, (10,20) becomes (20,90). Any angle other than
            // 90, 180 or 270 leaves the list unchanged.
            270 -> {
                val saved = Point(points[0])
                points[0].set(points[1].y, width - points[1].x)
                points[1].set(points[2].y, width - points[2].x)
                points[2].set(points[3].y, width - points[3].x)
                points[3].set(saved.y, width - saved.x)
            }
        }
    }

    /**
     * 坐标参数
     * json格式
     * {"lt":{"x":12,"y":21},"rt":{"x":30,"y":21},"rb":{"x":30,"y":34},"lb":{"x":12,"y":34}}
     */
    fun toJson(lt: Point, rt: Point, rb: Point, lb: Point, scale: Float = 1f): String? {
        return runCatching {
            JSONObject().apply {
                fun jsonPoint(p: Point, tag: String) {
                    put(tag, JSONObject().apply {
                        // Each coordinate is divided by scale and truncated toward zero, so with
                        // scale 2f an x of 25 is written as 12. Any exception while building the
                        // JSON makes the function return null.
                        put("x", (p.x / scale).toInt())
                        put("y", (p.y / scale).toInt())
                    })
                }
                jsonPoint(lt, "lt")
                jsonPoint(rt, "rt")
                jsonPoint(rb, "rb")
                jsonPoint(lb, "lb")
            }.toString()
        }.getOrNull()
    }

    /**
     * json转List<Point>
     * json格式
     * {"lt":{"x":12,"y":21},"rt":{"x":30,"y":21},"rb":{"x":30,"y":34},"lb":{"x":12,"y":34}}
     */
    fun parsePoints(coordinates: String?): List<Point>? {
        if (coordinates.isNullOrEmpty()) return null
        return runCatching {
            mutableListOf<Point>().apply {
                // If a corner key is missing or malformed, the parse throws and runCatching yields
                // null. The size check keeps the list only when all four corners were added.
                JSONObject(coordinates).apply {
                    parsePoint("lt")?.apply { add(this) }
                    parsePoint("rt")?.apply { add(this) }
                    parsePoint("rb")?.apply { add(this) }
                    parsePoint("lb")?.apply { add(this) }
                }
            }.takeIf { points -> points.size == 4 } // 坐标数须为 4 个
        }.getOrNull()
    }

    /** 深拷贝 */
    fun copyPoints(from: List<Point>?): MutableList<Point>? =
        from?.map { Point(it) }?.toMutableList()

    /** 判断are equal */
    fun pointsEqual(p1: List<Point>?, p2: List<Point>?): Boolean {
        // Two null lists count as equal and one null list as unequal. Otherwise the sizes must
        // match and each pair of Points at the same index must be equal by x and y.
        if (p1 != null && p2 != null) {
            if (p1.size != p2.size) return false
            for (i in 0 until p1.size) {
                if (p1[i] != p2[i]) return false
            }
        } else if (p1 != null || p2 != null) {
            return false
        }
        return true
    }
}
