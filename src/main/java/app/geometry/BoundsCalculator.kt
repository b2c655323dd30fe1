/*
 * Fits the given RectF around a flat array of alternating x and y values, rounding each value to
 * one decimal before comparing.
 */
package app.geometry

import android.graphics.RectF

/**
 * 边界计算
 */
object BoundsCalculator {

    /**
     * 计算点集的边界矩形
     */
    fun fitBounds(rect: RectF, array: FloatArray) {
        // Multiplying by 10, rounding with rint and dividing back keeps one decimal, e.g. 3.14
        // becomes 3.1; rint rounds halves to even, so 0.25 becomes 0.2.
        val roundingFactor = 10

        // 初始化为反向的无穷矩形，便于逐点求最小/最大值
        rect.set(
                Float.POSITIVE_INFINITY,
                Float.POSITIVE_INFINITY,
                Float.NEGATIVE_INFINITY,
                Float.NEGATIVE_INFINITY
        )

        // 使用步长为 2 遍历 x, y 坐标
        for (i in 1 until array.size step 2) {
            // 坐标四舍五入到一位小数
            val x = array[i - 1].let { Math.rint((it * roundingFactor).toDouble()).toFloat() / roundingFactor }
            // The loop starts at 1 with step 2, so each y pairs with the x before it and a
            // trailing odd value is ignored.
            val y = array[i].let { Math.rint((it * roundingFactor).toDouble()).toFloat() / roundingFactor }

            // 更新最小边界
            if (x < rect.left) rect.left = x
            if (y < rect.top) rect.top = y

            // 更新最大边界
            if (x > rect.right) rect.right = x
            if (y > rect.bottom) rect.bottom = y
        }

        // sort() 进行最终整理，确保 left <= right 且 top <= bottom
        rect.sort()
    }
}
