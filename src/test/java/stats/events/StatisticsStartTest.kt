package stats.events

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.device.DeviceIdManager
import app.protocol.ProtocolPrefs
import app.storage2.SharedPrefsHelper
import com.elravia.scanner.R
import com.elravia.scanner.splash.ScannerSplashActivity
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandInServerRule
import startup.StartupRunner
import statistic.storage.EventStore
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class StatisticsStartTest {

    companion object {
        @ClassRule @JvmField val server = StandInServerRule()
    }

    /**
     * A fresh install: no agreement, no statistics device id. The app's singletons outlive one test
     * in this JVM, so the start runner, the device-id lookup, the event store and the active-event
     * interval are put back to a first start too.
     */
    @Before
    fun freshInstall() {
        SharedPrefsHelper.removeKey("protocol_for_user_${ProtocolPrefs.VERSION}")
        SharedPrefsHelper.removeKey("sp_flag_app_version_key")
        SharedPrefsHelper.removeKey(DeviceIdManager.deviceIdKey)
        SharedPrefsHelper.removeKey("sp_active_event_count_key")
        setStatic(StartupRunner::class.java, "initialized", false)
        setStatic(DeviceIdManager::class.java, "loading", false)
        setStatic(EventStore::class.java, "dao", null)
        setStatic(Class.forName("app.statistic.EventFilter"), "lastActiveTime", 0L)
    }

    private fun setStatic(type: Class<*>, name: String, value: Any?) {
        type.getDeclaredField(name).apply { isAccessible = true }.set(null, value)
    }

    private fun waitFor(condition: () -> Boolean): Boolean {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return true
            Thread.sleep(50)
        }
        return false
    }

    @Test
    fun eventsReachTheServerOnlyAfterThePrivacyAgreement() {
        val before = server.running.statisticEventCount()
        val splash = Robolectric.buildActivity(ScannerSplashActivity::class.java).setup().get()
        // The privacy dialog is up: no device registered, nothing stored, nothing sent.
        assertTrue(waitFor { splash.supportFragmentManager.fragments.any { it is DialogFragment } })
        Thread.sleep(500)
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(DeviceIdManager.getDeviceId())
        assertNull(EventStore.query(Calendar.getInstance()))
        assertTrue(server.running.statisticEventCount() == before)

        val dialog = splash.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
        assertTrue(clickText(dialog.dialog!!.window!!.decorView, splash.getString(R.string.protocol_agree_string)))

        // Agreed: the device is registered with the statistics host and the start's active event
        // is sent, then dropped from the store.
        assertTrue(waitFor { !DeviceIdManager.getDeviceId().isNullOrEmpty() })
        assertTrue(waitFor { server.running.statisticEventCount() > before })
        assertTrue(waitFor { EventStore.query(Calendar.getInstance()).isNullOrEmpty() })
    }

    private fun clickText(view: View, text: String): Boolean {
        if (view is TextView && view.text.toString() == text) return view.performClick()
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) if (clickText(view.getChildAt(i), text)) return true
        }
        return false
    }
}
