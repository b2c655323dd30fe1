package update

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.storage2.SharedPrefsHelper
import app.storage2.StorageDirs
import com.elravia.scanner.R
import com.elravia.scanner.home.ScannerTabPageActivity
import com.elravia.scanner.module.upgrade.widgets.AppCheckUpgradeDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.StandInServerRule
import java.io.File

@RunWith(RobolectricTestRunner::class)
class UpdatePromptTest {

    companion object {
        @ClassRule @JvmField val server = StandInServerRule()

        /** UpdateReminder's flag: set by every finished check. */
        const val NEW_VERSION_FLAG_KEY = "sp_app_has_new_update_flag_key"
    }

    @Before
    fun noCheckYet() {
        // openMineTab waits for this flag to reappear, so a flag left over from an earlier test
        // would end that wait before this test's check had run.
        SharedPrefsHelper.removeKey(NEW_VERSION_FLAG_KEY)
        ShadowToast.reset()
    }

    /**
     * Alternates running queued main-looper work with 50 ms sleeps, so that work done on other
     * threads can post back. It gives up after 200 rounds (about 10 seconds plus idle time) and
     * returns false for the caller to assert.
     */
    private fun waitFor(condition: () -> Boolean): Boolean {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return true
            Thread.sleep(50)
        }
        return false
    }

    /** The installed version; the server offers 45 (stubs/server/data/upgrade.json). */
    private fun installedVersion(code: Int) {
        val app = RuntimeEnvironment.getApplication()
        @Suppress("DEPRECATION")
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionCode = code
    }

    /** Opens the mine tab, whose start checks the upgrade server silently. */
    private fun openMineTab(): ScannerTabPageActivity {
        val tabs = Robolectric.buildActivity(ScannerTabPageActivity::class.java).setup().get()
        tabs.findViewById<View>(R.id.home_tab_mine_view).performClick()
        assertTrue(waitFor { SharedPrefsHelper.containsKey(NEW_VERSION_FLAG_KEY) })
        // One more idle lets main-thread work still queued after the flag was stored run before
        // the caller inspects the fragments.
        shadowOf(Looper.getMainLooper()).idle()
        return tabs
    }

    private fun upgradeDialog(tabs: ScannerTabPageActivity): AppCheckUpgradeDialog? =
        tabs.supportFragmentManager.fragments.filterIsInstance<AppCheckUpgradeDialog>().firstOrNull()

    @Test
    fun aNewerVersionIsOfferedAndItsPackageDownloaded() {
        installedVersion(44)
        val tabs = openMineTab()
        val dialog = upgradeDialog(tabs)!!
        val window = (dialog as DialogFragment).dialog!!.window!!.decorView
        assertTrue(clickText(window, tabs.getString(R.string.notice_update_btn_text)))
        // Downloading: the progress bar shows in place of the buttons.
        assertTrue(window.findViewById<View>(R.id.update_dialog_progress_bar).isShown && !window.findViewById<View>(R.id.upgrade_dialog_confirm_view).isShown)

        val apk = File(StorageDirs.updateDir(tabs), "${tabs.packageName}_45.apk")
        assertTrue(waitFor { apk.isFile && apk.length() > 0 })
        assertEquals("stand-in package 1.4.4", apk.readText())
    }

    @Test
    fun theSameVersionIsCurrent() {
        installedVersion(45)
        val tabs = openMineTab()
        assertNull(upgradeDialog(tabs))

        // The manual check reports its result only as a toast, so the test waits on ShadowToast's
        // latest text rather than on the flag, which the automatic check has already set.
        tabs.findViewById<View>(R.id.mine_upgrade_container).performClick()
        val latest = tabs.getString(R.string.app_upgrade_current_is_latest_version)
        assertTrue(waitFor { ShadowToast.getTextOfLatestToast() == latest })
        assertNull(upgradeDialog(tabs))
    }

    private fun clickText(view: View, text: String): Boolean {
        if (view is TextView && view.text.toString() == text) return view.performClick()
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) if (clickText(view.getChildAt(i), text)) return true
        }
        return false
    }
}
