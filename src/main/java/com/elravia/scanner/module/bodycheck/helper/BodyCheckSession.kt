package com.elravia.scanner.module.bodycheck.helper

import android.os.SystemClock
import app.bodycheck.model.BodyCheckSample

/**
 * Collects the frames of one check in chunks of one second each (BodyCheckCompute reads five
 * chunks as five seconds), and tells the listener how many chunks are complete.
 */
class BodyCheckSession {

    interface BodyCheckListener {
        fun onCountChanged(count: Int)
    }

    private val samples = mutableListOf<MutableList<BodyCheckSample>>()
    private var chunk = mutableListOf<BodyCheckSample>()
    private var chunkStart = -1L
    private var listener: BodyCheckListener? = null

    fun setListener(listener: BodyCheckListener?) {
        this.listener = listener
    }

    /** Adds one frame: its mean red value [avgRed] and the other channels' mean [avgOther]. */
    @Synchronized
    fun addFrameSample(avgRed: Float, avgOther: Float) {
        val now = SystemClock.uptimeMillis()
        if (chunkStart < 0) chunkStart = now
        if (now - chunkStart >= 1000) {
            samples.add(chunk)
            chunk = mutableListOf()
            chunkStart += 1000
            listener?.onCountChanged(samples.size)
        }
        chunk.add(BodyCheckSample(avgRed, avgOther))
    }

    @Synchronized
    fun getSamples(): MutableList<MutableList<BodyCheckSample>> = ArrayList(samples)
}
