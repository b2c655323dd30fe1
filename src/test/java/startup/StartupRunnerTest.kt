package startup

import app.protocol.ProtocolPrefs
import com.umeng.commonsdk.UMConfigure
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartupRunnerTest {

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
