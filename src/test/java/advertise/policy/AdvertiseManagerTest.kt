/*
 * Checks that AdvertiseManager.requestConfig fetches the ad policies from the server that
 * StandInServerRule runs for the class, and that the "kaiping" policy then allows showing, with
 * its two provider types in order.
 */
package advertise.policy

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandInServerRule

@RunWith(RobolectricTestRunner::class)
class AdvertiseManagerTest {

    @Test
    fun requestConfigAppliesTheFetchedPolicy() {
        AdvertiseManager.requestConfig()
        // Polls up to 100 times, running queued main-looper work and sleeping 50 ms each time, so
        // the answer has about five seconds to arrive.
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (AdvertiseManager.getPolicy("kaiping") != null) break
            Thread.sleep(50)
        }
        val policy = AdvertiseManager.getPolicy("kaiping")
        assertNotNull(policy)
        assertTrue(policy!!.isEnabled())
        assertEquals("csj", policy.firstProviderType())
        assertEquals("self", policy.secondProviderType())
        assertTrue(AdvertiseManager.canShow("kaiping"))
    }

    companion object {
        /** The ad host (ads.example) answers from stubs/server/data/ad-policies.json. */
        @ClassRule @JvmField val server = StandInServerRule()
    }
}
