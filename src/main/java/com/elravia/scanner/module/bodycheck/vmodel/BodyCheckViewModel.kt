/*
 * Holds the state of a heart-rate or blood-oxygen measurement. Raw time and value samples go
 * through addSample into a SignalProcessor, which reports progress back through onProgress into
 * the progress LiveData. The grouped samples are later handed to startMeasurement. Its
 * MeasurementRunner callbacks post (done, progress) pairs to resultLiveData, and on success they
 * store the vitals and save a record tagged with measureType. setMeasureType must therefore be
 * called before a measurement completes, or the record keeps the default type 33.
 */
package com.elravia.scanner.module.bodycheck.vmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import record.MeasurementLogger

import signal.HeartRateAnalyzer
import signal.MeasurementRunner
import signal.SignalProcessor

import sampling.SamplePoint

class BodyCheckViewModel : ViewModel(), SignalProcessor.ProgressListener {

    // 33：心率，34：血氧
    private var measureType = 33
    private val signalProcessor = SignalProcessor()
    private val progress = MutableLiveData<Int>()
    /**
     * The first value is success and the second is progress: (false, p) while running, then
     * (success, 1.0) at the end, so a failure also arrives with progress 1.0.
     */
    private val resultLiveData = MutableLiveData<Pair<Boolean, Float>>()
    /**
     * Both values stay 0 until a measurement succeeds; a failed run leaves the previous values in
     * place.
     */
    private var heartRate = 0
    private var bloodOxygen = 0

    init {
        signalProcessor.setProgressListener(this)
    }

    fun addSample(time: Float, value: Float) {
        signalProcessor.addSample(time, value)
    }

    fun getSampleGroups(): List<List<SamplePoint>> {
        return signalProcessor.getSampleGroups()
    }

    fun getVitals(): Pair<Int, Int> {
        return Pair(heartRate, bloodOxygen)
    }

    fun startMeasurement(samples: List<List<SamplePoint>>) {
        MeasurementRunner.measure(samples, object : MeasurementRunner.MeasurementListener {
            override fun onProgress(progress: Float) {
                // postValue may be called from any thread, unlike setValue.
                resultLiveData.postValue(Pair(false, progress))
            }

            override fun onComplete(success: Boolean, measuredHeartRate: Int, measuredBloodOxygen: Int) {
                if (success) {
                    heartRate = measuredHeartRate
                    bloodOxygen = measuredBloodOxygen
                    MeasurementLogger.saveRecord(measureType, measuredHeartRate, measuredBloodOxygen)
                }
                resultLiveData.postValue(Pair(success, 1.0f))
            }
        })
    }

    /**
     * Runs two smoothing passes, the second over the first's output, then returns whatever pair
     * HeartRateAnalyzer.analyze produces.
     */
    fun analyzeHeartRate(samples: List<SamplePoint>): Pair<Int, List<Int>> {
        val values = extractValues(samples)
        val smoothed = HeartRateAnalyzer.smooth(values, 5)
        val weighted = HeartRateAnalyzer.smooth(smoothed, 3)
        return HeartRateAnalyzer.analyze(weighted)
    }

    fun extractValues(samples: List<SamplePoint>): List<Float> {
        val out = ArrayList<Float>()
        for (sample in samples) {
            out.add(sample.getValue())
        }
        return out
    }

    fun getProgressLiveData(): MutableLiveData<Int> {
        return progress
    }

    fun setMeasureType(type: Int) {
        measureType = type
    }

    fun getResultLiveDataOf(): MutableLiveData<Pair<Boolean, Float>> {
        return resultLiveData
    }

    /**
     * This is called by the SignalProcessor that registered this object in init.
     */
    override fun onProgress(value: Int) {
        progress.postValue(value)
    }
}
