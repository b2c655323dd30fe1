/*
 * Provides the signal helpers for the vitals estimate: a centred moving average that clips at the
 * edges, local-maximum and local-minimum finders that return a count and the indices, and an
 * integer median.
 */
package com.elravia.scanner.module.bodycheck.helper

import kotlin.math.max
import kotlin.math.min

object BodyCheckMath {
    fun movingAverage(data: List<Float>, windowSize: Int): List<Float> {
        // Invalid widths return the input unchanged. At the edges the window is clipped and
        // divided by its real size, so [1,2,3] with width 3 gives [1.5, 2, 2.5].
        if (windowSize % 2 == 0 || windowSize <= 0 || windowSize > data.size) return data
        var halfWindow = windowSize / 2
        val meanData = mutableListOf<Float>()
        for (i in data.indices) {
            var sum = 0f
            val start = max(0, i - halfWindow)
            val end = min(data.size - 1, i + halfWindow)
            for (j in start..end) {
                sum += data[j]
            }
            meanData.add(sum / (end - start + 1))
        }
        return meanData
    }

    fun findPeaks(data: List<Float>): Pair<Int, MutableList<Int>>? {
        if (data.size < 2) return null
        var peaksCount = 0
        val peakIndexList = mutableListOf<Int>()
        val len = data.size - 1
        // The last element is never tested. The first is compared against 0 on its left, so a
        // positive first value above its neighbour counts as a peak.
        for (i in 0 until len) {
            var prev = if (i == 0) 0.0f else data[i - 1]
            var next = data[i + 1]
            if (data[i] > prev && data[i] > next) {
                peaksCount++
                peakIndexList.add(i)
            }
        }
        return Pair(peaksCount, peakIndexList)
    }

    fun findValleys(data: List<Float>): Pair<Int, MutableList<Int>>? {
        if (data.size < 2) return null
        var valleysCount = 0
        val valleyIndexList = mutableListOf<Int>()
        val len = data.size - 1
        for (i in 0 until len) {
            // Float.MAX_VALUE makes the first element a valley whenever it is below the second.
            var prev = if (i == 0) Float.MAX_VALUE else data[i - 1]
            var next = data[i + 1]
            if (data[i] < prev && data[i] < next) {
                valleysCount++
                valleyIndexList.add(i)
            }
        }
        return Pair(valleysCount, valleyIndexList)
    }

    fun median(data: List<Int>): Int {
        val sorted = data.sorted()
        val size = sorted.size
        // The even-size average uses integer division, so [1,2,3,4] gives 2; an empty list throws
        // on the index access.
        return if (size % 2 == 0) {
            // 偶数个时取中间两个的平均
            (sorted[size / 2] + sorted[size / 2 - 1]) / 2
        } else {
            // 奇数个时取中间值
            sorted[size / 2]
        }
    }
}
