package startup

import app.protocol.ProtocolPrefs
import app.storage2.SharedPrefsHelper
import com.umeng.commonsdk.UMConfigure
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartupRunnerTest {

    /**
     * The runner, Umeng and the stored preferences outlive one test in this JVM: all are put back
     * to a first start without an agreement.
     */
    @Before
    fun firstStart() {
        SharedPrefsHelper.removeKey("protocol_for_user_${ProtocolPrefs.VERSION}")
        for ((type, name) in listOf(StartupRunner::class.java to "initialized", UMConfigure::class.java to "initialized")) {
            type.getDeclaredField(name).apply { isAccessible = true }.set(null, false)
        }
    }

    @Test
    fun deferredTasksWaitForThePrivacyAgreement() {
        // The app has started (and called onPrivacyAgreed) without an agreement: Umeng, one of
        // the deferred tasks, is not initialised, nor by another call before agreeing.
        StartupRunner.onPrivacyAgreed()
        assertFalse(UMConfigure.getInitStatus())

        ProtocolPrefs.markAgreed()
        StartupRunner.onPrivacyAgreed()
        assertTrue(UMConfigure.getInitStatus())
    }
}
