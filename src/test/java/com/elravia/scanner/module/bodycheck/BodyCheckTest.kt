/*
 * Checks heart-rate measuring from end to end and its computation in parts. pulse builds frames as
 * a sine of red values, chunks groups them into one-second lists of samples, and compute runs
 * BodyCheckCompute and blocks on a latch until its result arrives. The first test feeds frames
 * into the check screen and then follows it to the result and history screens. The other tests
 * cover the rate and oxygen values, the inputs that fail, and the edges of the status ranges.
 */
package com.elravia.scanner.module.bodycheck

import android.Manifest
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.bodycheck.model.BodyCheckSample
import app.env.CommonConfig
import app.scanner.trial.TrialManager
import app.scanner.ucenter.UserSessionManager
import app.storage2.SharedPrefsHelper
import bodycheck.BodyCheckAdapter
import com.elravia.scanner.R
import com.elravia.scanner.home.ScannerTabPageActivity
import com.elravia.scanner.home.tablet.ScannerHomeTabTypes
import com.elravia.scanner.module.bodycheck.helper.BodyCheckCompute
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlin.math.PI
import kotlin.math.sin

@RunWith(RobolectricTestRunner::class)
class BodyCheckTest {

    @Before
    fun setUp() {
        CommonConfig.setApplication(RuntimeEnvironment.getApplication())
        // Other tests in this JVM may leave a member or trials behind: a user with neither.
        UserSessionManager.UserInfoCallback(null, null, "guest-device").onError(1000, "no info")
        SharedPrefsHelper.putInt(TrialManager.TRIAL_COUNT_KEY, Int.MAX_VALUE / 2)
    }

    /** A finger on the lens: the red mean pulsing [bpm] times a minute at 30 frames a second. */
    private fun pulse(bpm: Int, seconds: Int): List<Pair<Float, Float>> = (0 until seconds * 30).map {
        // At 72 bpm the red value swings by 5 around 150 at 1.2 cycles a second, peaking at 155
        // and bottoming at 145, while the other channel stays at 100.
        val t = it / 30.0
        (150 + 5 * sin(2 * PI * bpm / 60.0 * t)).toFloat() to 100f
    }

    private fun chunks(frames: List<Pair<Float, Float>>) =
        frames.chunked(30).map { c -> c.map { BodyCheckSample(it.first, it.second) } }

    @Test
    fun aPulseUnderTheFingerBecomesAHeartRateThatIsStoredAndListed() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        val home = Robolectric.buildActivity(ScannerTabPageActivity::class.java).setup().get()
        home.openFunction(33, ScannerHomeTabTypes.TAB_TYPE_TOOL)
        val checkIntent = shadowOf(home).nextStartedActivity
        assertEquals(BodyCheckActivity::class.java.name, checkIntent.component!!.className)

        val check = Robolectric.buildActivity(BodyCheckActivity::class.java, checkIntent).setup().get()
        // One second more than MEASURE_SECONDS is fed, and each frame advances the looper by 1000
        // / 30 = 33 ms in integer division.
        for ((red, other) in pulse(72, BodyCheckActivity.MEASURE_SECONDS + 1)) {
            check.onPreviewFrame(red, other)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000L / 30))
        }
        var resultIntent = shadowOf(check).nextStartedActivity
        // The result screen may start some time after the last frame, so its intent is polled with
        // idling and 10 ms sleeps for up to 500 rounds.
        repeat(500) {
            if (resultIntent != null) return@repeat
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
            resultIntent = shadowOf(check).nextStartedActivity
        }
        assertEquals(BodyCheckResultActivity::class.java.name, resultIntent!!.component!!.className)

        val result = Robolectric.buildActivity(BodyCheckResultActivity::class.java, resultIntent).setup().get()
        assertEquals("72", result.binding.numberView.text.toString())
        assertEquals("正常", result.binding.showView.text.toString())
        // No member and no trial: the result stays behind the member cover.
        assertEquals(View.VISIBLE, result.binding.lockContainer.visibility)
        assertFalse(result.binding.numberView.isShown || result.binding.textView.isShown)

        result.binding.historyView.performClick()
        val historyIntent = shadowOf(result).nextStartedActivity
        val history = Robolectric.buildActivity(BodyCheckHistoryActivity::class.java, historyIntent).setup().get()
        val list = history.findViewById<RecyclerView>(R.id.body_check_history_recycler_view)
        // measure(0, 0) passes UNSPECIFIED specs; the layout to 1000 by 2000 binds the rows so
        // that each view holder can be read.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        val rows = (0 until list.adapter!!.itemCount).map {
            list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.bch_title_text_view).text.toString()
        }
        assertTrue(rows.toString(), rows.contains("你的心率：72Bmp"))
    }

    private fun compute(data: List<List<BodyCheckSample>>): Triple<Boolean, Int, Int> {
        val done = CountDownLatch(1)
        // The answer starts at (false, -1, -1) and onResult overwrites it before counting down;
        // the await fails the test if no result comes within ten seconds.
        var answer = Triple(false, -1, -1)
        BodyCheckCompute.startComputation(data, object : BodyCheckCompute.ProgressCallback {
            override fun onProgress(progress: Float) {
                // The tolerance just above 1 leaves room for rounding in the reported progress.
                assertTrue(progress in 0f..1.0001f)
            }

            override fun onResult(success: Boolean, heartRate: Int, oxygen: Int) {
                answer = Triple(success, heartRate, oxygen)
                done.countDown()
            }
        })
        assertTrue(done.await(10, TimeUnit.SECONDS))
        return answer
    }

    @Test
    fun theHeartRateIsTwelveTimesTheMeanPeaksOfFiveSecondsAndOxygenComesFromPeakToValley() {
        // Ten seconds at 60 bpm give one peak a second, so five seconds hold five peaks, and 5 ×
        // 12 = 60.
        val (success, heartRate, oxygen) = compute(chunks(pulse(60, 10)))
        assertTrue(success)
        assertEquals(60, heartRate)
        // Peak / valley red 155 / 145 with a steady reference: 109.3 - 11.2 × 1.069 ≈ 97.
        assertEquals(97, oxygen)
    }

    @Test
    fun fewerThanFiveSecondsOrSecondsWithoutFramesFail() {
        // Four one-second chunks are fewer than the five seconds the computation needs.
        assertEquals(Triple(false, 0, 0), compute(chunks(pulse(72, 4))))
        // Five seconds in which the camera gave no frame: no window to count, a failure, not a crash.
        assertEquals(Triple(false, 0, 0), compute(List(5) { emptyList() }))
    }

    @Test
    fun theStatusRangesIncludeTheirUpperBounds() {
        // For type 33, 60 and 100 get the same label while 59 and 101 each get a different one, so
        // both ends of that range are included; for type 34, 98 gets that same label while 94 and
        // 99 fall outside it.
        assertEquals("心动过缓", BodyCheckAdapter.getStatus(33, 59, 0).first)
        assertEquals("正常", BodyCheckAdapter.getStatus(33, 60, 0).first)
        assertEquals("正常", BodyCheckAdapter.getStatus(33, 100, 0).first)
        assertEquals("心动过速", BodyCheckAdapter.getStatus(33, 101, 0).first)
        assertEquals("供氧不足", BodyCheckAdapter.getStatus(34, 0, 94).first)
        assertEquals("正常", BodyCheckAdapter.getStatus(34, 0, 98).first)
        assertEquals("血氧偏高", BodyCheckAdapter.getStatus(34, 0, 99).first)
    }
}
