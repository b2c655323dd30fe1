package bodycheck2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.bodycheck.model.BodyCheckSample
import app.document.repository.BodyCheckStore
import com.elravia.scanner.module.bodycheck.helper.BodyCheckCompute
import com.elravia.scanner.module.bodycheck.helper.BodyCheckMath
import com.elravia.scanner.module.bodycheck.helper.BodyCheckSession

class BodyCheckViewModel : ViewModel(), BodyCheckSession.BodyCheckListener {

    private val session = BodyCheckSession()
    val countLiveData = MutableLiveData<Int>()
    private val resultLiveData = MutableLiveData<Pair<Boolean, Float>>()
    /**
     * This default is saved with every result unless setFuncType is called first.
     */
    private var funcType = 33
    private var resultValue = 0
    private var resultOxygen = 0

    init { session.setListener(this) }


    private fun analyze(data: MutableList<BodyCheckSample>): Pair<Int, List<Int>>? {
        val rawData = extractValues(data)
        // Smooth the raw values twice before computing the statistics
        val denoised = BodyCheckMath.movingAverage(BodyCheckMath.movingAverage(rawData, 5), 3)
        return BodyCheckMath.findPeaks(denoised)
    }

    private fun extractValues(data: MutableList<BodyCheckSample>): MutableList<Float> = ArrayList<Float>().apply { for (item in data) this.add(item.red) }

    fun analyzeData(data: MutableList<MutableList<BodyCheckSample>>) {
        BodyCheckCompute.startComputation(data, object : BodyCheckCompute.ProgressCallback {
            override fun onResult(success: Boolean, avgBpm: Int, oxygen: Int) {
                // Only a successful run changes the stored averages and saves a record. After a
                // failed run, the previous values stay.
                if (success) { this@BodyCheckViewModel.resultValue = avgBpm; this@BodyCheckViewModel.resultOxygen = oxygen; BodyCheckStore.saveCheck(this@BodyCheckViewModel.funcType, avgBpm, oxygen) }
                // Progress 1.0 is posted whether or not the run succeeded, so observers should
                // check the flag to tell success from failure.
                resultLiveData.postValue(Pair(success, 1.0f))
            }
            // While the run is in progress the flag is false, so false with a value below 1.0
            // means still working, not failed.
            // The last window reports 1.0 too; it is left to onResult, so (false, 1.0) means failed.
            override fun onProgress(value: Float) { if (value < 1f) resultLiveData.postValue(Pair(false, value)) }
        })
    }

    /**
     * Gives (0, 0) until the first successful run.
     */
    val averages: Pair<Int, Int> get() = Pair(resultValue, resultOxygen)
    fun getSamples(): MutableList<MutableList<BodyCheckSample>> = session.getSamples()
    fun setFuncType(func: Int) { funcType = func }
    fun addSample(avgRed: Float, avgOther: Float) { session.addFrameSample(avgRed, avgOther) }
    fun getResultState(): MutableLiveData<Pair<Boolean, Float>> = resultLiveData

    override fun onCountChanged(count: Int) { countLiveData.postValue(count) }
}
