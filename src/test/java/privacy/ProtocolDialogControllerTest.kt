/*
 * Checks ProtocolDialogController on a bare AppCompatActivity. showIfNeeded shows a first dialog;
 * declining it swaps in a second dialog, and declining that one reports onDeclined. Agreeing
 * reports onAgreed and stores the agreement. A later showIfNeeded then reports onAgreed again
 * without showing any dialog. Each test first clears the stored agreement for the current
 * ProtocolPrefs.VERSION.
 */
package privacy

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import app.env.CommonConfig
import app.protocol.ProtocolPrefs
import app.storage2.SharedPrefsHelper
import com.elravia.scanner.R
import com.elravia.scanner.splash.protocol.ProtocolKindlyDialog
import com.elravia.scanner.splash.protocol.ProtocolStayDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ProtocolDialogControllerTest {

    private val results = mutableListOf<String>()
    private lateinit var activity: AppCompatActivity
    /**
     * JUnit builds a new instance for each test, so the controller and results start fresh every
     * time.
     */
    private val controller = ProtocolDialogController()

    @Before
    fun setUp() {
        CommonConfig.setApplication(RuntimeEnvironment.getApplication())
        // The key includes ProtocolPrefs.VERSION, so only the agreement for this version is
        // cleared.
        SharedPrefsHelper.removeKey("protocol_for_user_${ProtocolPrefs.VERSION}")
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        controller.setListener(object : ProtocolDialogController.ProtocolListener {
            override fun onAgreed() { results += "agreed" }
            override fun onDeclined() { results += "declined" }
        })
    }

    private fun click(tag: String, viewId: Int) {
        // Dialogs are found by fragment tag. Idling after the click lets the fragment transactions
        // that dismiss one dialog and show the next complete.
        val dialog = activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment
        dialog.requireView().findViewById<View>(viewId).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun decliningTwiceEndsInOnDeclined() {
        controller.showIfNeeded(activity)
        shadowOf(Looper.getMainLooper()).idle()
        val fm = activity.supportFragmentManager
        assertTrue(fm.findFragmentByTag("protocol_first") is ProtocolKindlyDialog)

        click("protocol_first", R.id.protocol_dialog_cancel_view)
        assertNull(fm.findFragmentByTag("protocol_first"))
        assertTrue(fm.findFragmentByTag("protocol_stay") is ProtocolStayDialog)
        // The first decline reports nothing; only the decline on the second dialog reaches the
        // listener.
        assertTrue(results.isEmpty())

        click("protocol_stay", R.id.protocol_dialog_cancel_view)
        assertEquals(listOf("declined"), results)
        assertFalse(ProtocolPrefs.isAgreed())
    }

    @Test
    fun agreeingStoresAgreementAndSkipsTheDialogsNextTime() {
        controller.showIfNeeded(activity)
        shadowOf(Looper.getMainLooper()).idle()
        click("protocol_first", R.id.protocol_dialog_confirm_view)
        assertEquals(listOf("agreed"), results)
        assertTrue(ProtocolPrefs.isAgreed())

        controller.showIfNeeded(activity)
        shadowOf(Looper.getMainLooper()).idle()
        // The second call answers at once from the stored agreement and adds no dialog.
        assertEquals(listOf("agreed", "agreed"), results)
        assertNull(activity.supportFragmentManager.findFragmentByTag("protocol_first"))
    }
}
