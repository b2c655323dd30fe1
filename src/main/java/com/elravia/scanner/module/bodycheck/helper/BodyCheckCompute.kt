/*
 * Estimates a heart rate and an oxygen figure from frames of red-channel samples. startComputation
 * slides a five-frame window across the frames inside a background block. For each window,
 * computeVitals smooths the red values twice, counts peaks and averages a per-peak oxygen formula.
 * The per-window results are then averaged and reported through ProgressCallback, with progress
 * sent before work starts and after each window.
 */
package com.elravia.scanner.module.bodycheck.helper

import app.ext.runOnBackground
import app.logger.Logger
import app.bodycheck.model.BodyCheckSample

object BodyCheckCompute {
    interface ProgressCallback {
        fun onProgress(progress: Float)
        fun onResult(success: Boolean, heartRate: Int, oxygen: Int)
    }

    private fun extractValues(samples: List<BodyCheckSample>): MutableList<Float> {
        val values = mutableListOf<Float>()
        samples.forEach { sample ->
            values.add(sample.red)
        }
        return values
    }

    /**
     * Returns null when fewer than two values exist or no usable peak has a later valley;
     * otherwise pairs the raw peak count with the mean oxygen value.
     */
    private fun computeVitals(samples: List<BodyCheckSample>): Pair<Int, Float>? {
        var values: List<Float> = extractValues(samples)
        // 移动平均
        values = BodyCheckMath.movingAverage(values, 5)
        // 移动平均
        values = BodyCheckMath.movingAverage(values, 3)
        // 计算心率
        val peaks : Pair<Int, MutableList<Int>> = BodyCheckMath.findPeaks(values) ?: return null
        val valleys : Pair<Int, MutableList<Int>> = BodyCheckMath.findValleys(values) ?: return null
        val heartRate = peaks.first
        val peakIndexList = peaks.second
        val valleyIndexList = valleys.second
        // 计算血氧
        var oxygenTotal = 0f
        var oxygenCount = 0
        // Starts at 1, so the first peak never contributes. Smoothing keeps the list length, so
        // peak and valley indices address samples directly. Example: normalised peak and valley
        // both 0.9 give ratio 1, and 109.3 - 11.2 = 98.1.
        for (i in 1 until peakIndexList.size) {
            val peakIndex = peakIndexList[i]
            val valleyIndex = findNextGreater(valleyIndexList, peakIndex)
            if (valleyIndex < 0) {
                continue
            }
            val peakSample = samples[peakIndex]
            val peakRed = peakSample.red / peakSample.reference
            val valleySample = samples[valleyIndex]
            val valleyRed = valleySample.red / valleySample.reference
            val oxygen = 109.3f - 11.2f * (peakRed / valleyRed)
            oxygenTotal += oxygen
            oxygenCount += 1
        }
        if (oxygenCount == 0) return null
        val oxygen = oxygenTotal / oxygenCount
        return Pair(heartRate, oxygen)
    }

    /**
     * Returns the first entry above data, which is the nearest one because valley indices come out
     * ascending, or -1 if none exists.
     */
    private fun findNextGreater(datas: List<Int>, data: Int): Int {
        datas.forEach { index ->
            if (index > data) {
                return index
            }
        }
        return -1
    }

    fun startComputation(datas: List<List<BodyCheckSample>>, callback: ProgressCallback? = null) {
        val TAG_FIND_PEAK = "TEST"

        runOnBackground {
            callback?.onProgress(0f)

            if (datas.size < 5) {
                callback?.onResult(false, 0, 0)
                return@runOnBackground
            }

            // The first window plus datas.size - 5 slides gives datas.size - 4 windows, so with 7
            // frames progress goes 1/3, 2/3, 1.
            var progress = 1f / (datas.size - 4)


            val window = mutableListOf<BodyCheckSample>()
            for (i in 0..4) {
                window.addAll(datas[i])
            }

            val heartRates = mutableListOf<Int>()
            val oxygens = mutableListOf<Float>()

            // 计算初始心率
            val vitals = computeVitals(window)
            if (vitals != null) {
                heartRates.add(vitals.first)
                oxygens.add(vitals.second)
            }

            callback?.onProgress(progress)

            for (i in 5 until datas.size) {
                // Removes exactly as many samples as frame i-5 added, so the window again holds
                // frames i-4 through i.
                for (j in 0 until datas[i-5].size) {
                    window.removeFirst()
                }

                window.addAll(datas[i])

                val vitals = computeVitals(window)
                if (vitals != null) {
                    heartRates.add(vitals.first)
                    oxygens.add(vitals.second)
                }

                progress += 1f / (datas.size - 4)
                callback?.onProgress(progress)

            }
            Logger.error(TAG_FIND_PEAK, heartRates.toTypedArray().contentToString())
            Logger.error(TAG_FIND_PEAK, oxygens.toTypedArray().contentToString())
            // No window held two frames: nothing to average.
            if (heartRates.isEmpty()) {
                callback?.onResult(false, 0, 0)
                return@runOnBackground
            }
            // 平均峰值数乘以 12 作为心率
            val avgHeartRate = (heartRates.sum() / heartRates.size) * 12
            val avgOxygen = oxygens.sum().toFloat() / oxygens.size
            callback?.onResult(true, avgHeartRate, avgOxygen.toInt())
        }
    }
}
